/*
 * Starts sign-in from the sign-in button and sends the result to SignInStatusListener, which adds
 * a badge to the button.
 */
package app.menu;

import app.ads.MenuButtonListener;
import app.core.MainGame;

import com.ads.api.gamecenter.GameHelper;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class SignInClickListener extends MenuButtonListener {
	final MenuScreen owner;

	SignInClickListener(MenuScreen owner) {
		this.owner = owner;
	}

	@Override
	public void touchUp(final InputEvent event, final float x, final float y,
			final int pointer, final int button) {
		// The listener is replaced on every release, even when the player is already signed in;
		// sign-in begins only when not signed in.
		GameHelper.setGameHelperListener(new SignInStatusListener(this));

		if (!GameHelper.isSignIn()) {
			MainGame.beginSignIn();
		}

		super.touchUp(event, x, y, pointer, button);
	}
}
