/*
 * Shows a single translucent background image at the stage origin, with no buttons or listeners.
 */
package app.intro;

import app.resource.Assets;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class SplashStage extends Stage {
    public SplashStage() {
        super(800.0F, 1280.0F, false);
        final Image image = new Image(Assets.getInstance().translucentBackground);

        addActor(image);
    }
}
