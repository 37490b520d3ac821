/*
 * Adds the sign-in badge image to the menu's sign-in button when sign-in succeeds, and ignores
 * failure.
 */
package app.menu;

import app.resource.Assets;

import com.ads.api.gamecenter.GameHelperListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class SignInStatusListener implements GameHelperListener {
	final SignInClickListener parent;

	SignInStatusListener(SignInClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onSignInFailed() {
	}

	@Override
	public void onSignInSucceeded() {
		final Image badge = new Image(Assets.getInstance().googleIcon);
		// parent.owner is the MenuScreen whose signInButton was created in show().
		parent.owner.signInButton.addActor(badge);
	}

}
