/*
 * Checks that the game's service requests reach GameHelper. Two public calls are posted to the
 * main looper and run when it idles, and three message codes go straight to a GameMessageHandler.
 * The final count holds the GameHelper log to four entries, so an extra or repeated request fails
 * the test.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.HostTest;

import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class MainGameTest extends HostTest {
	@Test
	public void gameServiceRequestsReachGameHelperOnTheMainLooper() {
		game.showAchievements();
		game.showAllLeaderboards();
		// The posted requests are logged only once the looper runs its queue, so the asserts come
		// after idle().
		shadowOf(Looper.getMainLooper()).idle();
		assertLogged("GameHelper", "achievements");
		assertLogged("GameHelper", "all leaderboards");
		GameMessageHandler handler = new GameMessageHandler(game);
		// handleMessage is called directly, not through the queue, so these messages run at once
		// on the test thread.
		handler.handleMessage(Message.obtain(handler, 207));
		handler.handleMessage(Message.obtain(handler, 208));
		handler.handleMessage(Message.obtain(handler, 210));
		assertLogged("GameHelper", "leaderboard YOUR_LEADERBOARD_ID");
		assertEquals(4, ShadowLog.getLogsForTag("GameHelper").size());
	}
}
