package app.core;

import android.os.Handler;
import android.os.Message;

import com.ads.api.gamecenter.GameHelper;

/**
 * A message handler for the game.
 * 
 */
final class GameMessageHandler extends Handler {
	/** Main Game instance */
	final MainGame	game;

	GameMessageHandler(final MainGame game) {
		this.game = game;
	}

	/**
	 * Handle message.
	 * 
	 * @param msg
	 *        message to handle.
	 */
	@Override
	public void handleMessage(final Message msg) {
		// Both achievement ids open achievements, and any other id is ignored.
		switch (msg.what) {
			case MainGame.MSG_ACHIEVEMENTS:
				GameHelper.showAchievement();
				break;
			case MainGame.MSG_ACHIEVEMENTS_ALT:
				GameHelper.showAchievement();
				break;
			case MainGame.MSG_LEADERBOARD:
				GameHelper.showLeaderbiadrd(
						"YOUR_LEADERBOARD_ID");
				break;
			case MainGame.MSG_ALL_LEADERBOARDS:
				GameHelper.showAllLeaderbiadrd();
				break;
		}
	}
}
