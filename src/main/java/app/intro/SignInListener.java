/*
 * Each press on the sign-in button registers a fresh SignInCallback with GameHelper. Only when the
 * player is not yet signed in does it then start sign-in through the game. The callback is
 * registered first so that the result can reach this stage's button.
 */
package app.intro;

import app.ads.MenuButtonListener;
import com.ads.api.gamecenter.GameHelper;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class SignInListener extends MenuButtonListener {
    final LevelClearStage parent;

    SignInListener(LevelClearStage parent) {
        super();

        this.parent = parent;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        GameHelper.setGameHelperListener(new SignInCallback(this));
        if (!GameHelper.isSignIn()) {
            parent.game.beginSignIn();
        }

        return super.touchDown(event, x, y, pointer, button);
    }
}
