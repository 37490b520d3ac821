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
		// Cases must stay in step with the MSG_* ids in MainGame. 206 and 207 both open
		// achievements, and any other id is ignored.
		switch (msg.what) {
			case 206:
				GameHelper.showAchievement();
				break;
			case 207:
				GameHelper.showAchievement();
				break;
			case 208:
				GameHelper.showLeaderbiadrd(
						"YOUR_LEADERBOARD_ID");
				break;
			case 209:
				GameHelper.showAllLeaderbiadrd();
				break;
		}
	}
}
