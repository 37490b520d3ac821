/*
 * Opens all leaderboards when the achievement button is released, and signs the player in first if
 * needed.
 */
package app.menu;

import app.ads.MenuButtonListener;
import app.core.MainGame;

import com.ads.api.gamecenter.GameHelper;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class LeaderboardClickListener extends MenuButtonListener {
	final MenuScreen owner;
	LeaderboardClickListener(MenuScreen owner) {
		this.owner = owner;
	}

	@Override
	public void touchUp(final InputEvent event, final float x, final float y,
			final int pointer, final int button) {
		if (GameHelper.isSignIn()) {
			owner.game.showAllLeaderboards();
		} else {
			// The listener is registered before sign-in starts, so a later success still opens the
			// leaderboards the player asked for.
			GameHelper.setGameHelperListener(new ScoreSubmitListener(this));
			MainGame.beginSignIn();
		}
		super.touchUp(event, x, y, pointer, button);
	}

}
