package host;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.bratelor.candymania.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the game on the Robolectric host with an 800x1280 display and draws its frames, printing
 * the app's log and what became of the game.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
public class StartOnHost {
	@Test
	public void start() throws InterruptedException {
		MainActivity activity = Device.start();
		AndroidGraphics graphics = Device.graphics(activity);
		// The first surface change runs MainGame.create().
		graphics.onSurfaceChanged(Device.GL, 800, 1280);
		Game game = (Game) activity.getApplicationListener();
		try {
			for (int frame = 1; frame <= 120; frame++) {
				graphics.onDrawFrame(Device.GL);
				System.out.println("host: frame " + frame + ", screen " + game.getScreen().getClass().getSimpleName());
				Thread.sleep(16);
			}
		} catch (RuntimeException e) {
			System.out.println("host: the game stopped: " + e + " at " + e.getStackTrace()[0]);
		}
	}
}
