/*
 * Base for host tests run under Robolectric on an 800x1280 mdpi screen, so screen pixels equal the
 * game's 800x1280 stage units. Each test gets a new activity and game, saved data bound to that
 * activity, newly loaded assets, sound and music flags set on, and the splash screen showing.
 * menu() waits for loading, frames() renders with a fixed 0.25-second delta, and tap() sends a
 * touch down and up through the current input processor. field() reads private state by
 * reflection, and logged() searches Robolectric's captured log.
 */
package app;

import static org.junit.Assert.assertTrue;

import app.ads.FeatureFlags;
import app.core.MainGame;
import app.menu.MenuScreen;
import app.menu.SplashScreen;
import app.resource.Assets;
import app.resource.SaveData;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.bratelor.candymania.activity.MainActivity;

import host.Device;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game on the host behind the key check, as MainGame.create() does before it, and
 * plays it with fixed frames and taps in screen pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
public abstract class HostTest {
	protected MainActivity activity;
	protected MainGame game;

	@Before
	public void startBehindKeyCheck() {
		// The flags are static and tests flip them, so they are set back before each test.
		FeatureFlags.soundEnabled = true;
		FeatureFlags.musicEnabled = true;
		activity = Device.start();
		game = (MainGame) activity.getApplicationListener();
		SaveData.init(activity);
		// Dropping the shared Assets instance makes loading start over for each test instead of
		// reusing the last test's instance.
		Assets.releaseInstance();
		Assets.getInstance().loadAssets();
		game.setScreen(new SplashScreen(game));
	}

	/** Lets the splash load the atlas, for ten seconds at most. */
	protected MenuScreen menu() throws InterruptedException {
		// 1000 rounds of one frame and a 10 ms sleep bound the wait; if loading never ends, the
		// cast below fails.
		for (int i = 0; i < 1000 && game.getScreen() instanceof SplashScreen; i++) {
			frames(1);
			Thread.sleep(10);
		}
		return (MenuScreen) game.getScreen();
	}

	protected void frames(int count) {
		for (int i = 0; i < count; i++) {
			// A fixed 0.25-second step makes the animations repeatable: four frames cover one
			// second.
			game.getScreen().render(0.25f);
		}
	}

	/** Taps an actor near its lower left corner. */
	protected void tap(Actor actor) {
		// The point (5, 5) is in the actor's own coordinates, so it lands inside the actor
		// wherever its parents have moved it.
		Vector2 point = actor.localToStageCoordinates(new Vector2(5, 5));
		tap(point.x, point.y);
	}

	/** Draws a frame, as a device does between taps, then taps a point of the 800x1280 stages. */
	protected void tap(float x, float y) {
		frames(1);
		// Stage y grows upward and screen y downward, so y is flipped against the 1280 height:
		// stage (40, 40) becomes screen (40, 1240).
		Gdx.input.getInputProcessor().touchDown((int) x, 1280 - (int) y, 0, 0);
		Gdx.input.getInputProcessor().touchUp((int) x, 1280 - (int) y, 0, 0);
	}

	protected static boolean logged(String tag, String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}

	protected static void assertLogged(String tag, String text) {
		assertTrue(tag + ": " + text, logged(tag, text));
	}

	@SuppressWarnings("unchecked")
	protected static <T> T field(Object owner, String name) {
		try {
			// getDeclaredField looks only at the object's runtime class, so a field declared in a
			// superclass is not found and the test fails with an AssertionError.
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
