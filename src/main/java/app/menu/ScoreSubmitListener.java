/*
 * Handles the sign-in started from the leaderboard button. On success it opens all leaderboards,
 * adds a sign-in badge and submits a score of 1; on failure it does nothing.
 */
package app.menu;

import app.resource.Assets;

import com.ads.api.gamecenter.GameHelper;
import com.ads.api.gamecenter.GameHelperListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class ScoreSubmitListener implements GameHelperListener {
	final LeaderboardClickListener parent;

	ScoreSubmitListener(LeaderboardClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onSignInFailed() {
	}

	@Override
	public void onSignInSucceeded() {
		// Reaches the game through parent.owner, the MenuScreen that built the leaderboard button.
		parent.owner.game.showAllLeaderboards();
		final Image badge = new Image(Assets.getInstance().googleIcon);
		parent.owner.signInButton.addActor(badge);
		GameHelper
				.submetToLeaderbiadrd(
						"YOUR_LEADERBOARD_ID",
						1);
	}

}
