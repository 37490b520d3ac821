/*
 * Reacts to the game-center sign-in result for a LevelClearStage. On success it adds the
 * googleIcon image as a child of that stage's sign-in button, reached through SignInListener. On
 * failure it does nothing.
 */
package app.intro;

import app.resource.Assets;
import com.ads.api.gamecenter.GameHelperListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class SignInCallback implements GameHelperListener {
    final SignInListener parent;

    SignInCallback(SignInListener that) {
        parent = that;
    }

    @Override
    public final void onSignInFailed() {
    }

    @Override
    public final void onSignInSucceeded() {
        Image badge = new Image(Assets.getInstance().googleIcon);
        parent.parent.signInButton.addActor(badge);
    }
}
