/*
 * Host tests of the menu: loading into it, the three mode buttons and their music, the sound and
 * music toggles, sign-in, achievements, rating, the clear-saved-data dialog and the back key.
 * Buttons with no public field are found by hit-testing the main stage at points in the button
 * row, some of them placed relative to the centred sign-in button. Results are read from the
 * flags, the playing music, the drawables, saved data and logged messages.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.HostTest;
import app.ads.FeatureFlags;
import app.resource.Assets;
import app.resource.SaveData;

import android.os.Looper;

import com.ads.api.gamecenter.GameHelper;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class MenuScreenTest extends HostTest {
	@Test
	public void splashLoadsThenTheMenuPlaysTheMainMusic() throws Exception {
		assertTrue(game.getScreen() instanceof SplashScreen);
		menu();
		assertTrue(Assets.getInstance().mainMusic.isPlaying());
	}

	@Test
	public void modeButtonsOpenTheirLevelWithTheirMusic() throws Exception {
		Assets assets = Assets.getInstance();
		MenuScreen menu = menu();
		tap(menu.easyButton);
		assertEquals("easy", field(game.getScreen(), "mode"));
		// Starting a mode swaps the main track for the mode's own track.
		assertTrue(assets.easyMusic.isPlaying() && !assets.mainMusic.isPlaying());
		// showMenu opens a new MenuScreen, so the next button is read from the new screen.
		DialogHelper.showMenu(game);
		tap(((MenuScreen) game.getScreen()).normalButton);
		assertEquals("normal", field(game.getScreen(), "mode"));
		assertTrue(assets.normalMusic.isPlaying());
		DialogHelper.showMenu(game);
		tap(((MenuScreen) game.getScreen()).hardButton);
		assertEquals("hard", field(game.getScreen(), "mode"));
		assertTrue(assets.hardMusic.isPlaying() && !assets.easyMusic.isPlaying());
	}

	@Test
	public void soundAndMusicButtonsFlipTheirFlagsAndIcons() throws Exception {
		MenuScreen menu = menu();
		Stage stage = field(menu, "mainStage");
		// x is the left edge of the centred sign-in button; the sound and music buttons are found
		// at fixed offsets from it in the same row.
		float x = (800 - menu.signInButton.getWidth()) / 2;
		Image sound = (Image) stage.hit(x - 285, 133, true);
		Image music = (Image) stage.hit(x + 295, 133, true);
		tap(sound);
		// One tap turns the sound flag off and switches its icon to the off region.
		assertFalse(FeatureFlags.soundEnabled);
		assertSame(Assets.getInstance().soundOffButton, ((TextureRegionDrawable) sound.getDrawable()).getRegion());
		tap(music);
		assertFalse(FeatureFlags.musicEnabled);
		// Turning music off also stops the main track, and turning it back on starts it again.
		assertFalse(Assets.getInstance().mainMusic.isPlaying());
		assertSame(Assets.getInstance().musicOffButton, ((TextureRegionDrawable) music.getDrawable()).getRegion());
		tap(music);
		tap(sound);
		assertTrue(FeatureFlags.soundEnabled && FeatureFlags.musicEnabled);
		assertTrue(Assets.getInstance().mainMusic.isPlaying());
		assertSame(Assets.getInstance().musicOnButton, ((TextureRegionDrawable) music.getDrawable()).getRegion());
	}

	@Test
	public void signInPutsTheBadgeOnTheButton() throws Exception {
		MenuScreen menu = menu();
		tap(menu.signInButton);
		assertTrue(GameHelper.isSignIn());
		assertTrue(menu.signInButton.getChildren().peek() instanceof Image);
	}

	@Test
	public void achievementsSignInFirstThenShowAllLeaderboards() throws Exception {
		MenuScreen menu = menu();
		// The child count is taken first, so a second badge added by the repeat tap would show up.
		int children = menu.signInButton.getChildren().size;
		Stage stage = field(menu, "mainStage");
		// The first tap, made while signed out, signs in, submits a score and then shows all
		// leaderboards.
		tap(stage.hit(405, 133, true));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(GameHelper.isSignIn());
		assertEquals(children + 1, menu.signInButton.getChildren().size);
		assertLogged("GameHelper", "submitted 1 to YOUR_LEADERBOARD_ID");
		assertLogged("GameHelper", "all leaderboards");
		// Once signed in, a repeat tap adds no badge, and the GameHelper log ends with four
		// entries in all.
		tap(stage.hit(405, 133, true));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(children + 1, menu.signInButton.getChildren().size);
		assertEquals(4, ShadowLog.getLogsForTag("GameHelper").size());
	}

	@Test
	public void rateOpensTheRatingPage() throws Exception {
		MenuScreen menu = menu();
		Stage stage = field(menu, "mainStage");
		tap(stage.hit((800 - menu.signInButton.getWidth()) / 2 + 155, 133, true));
		// The rate button logs a request for the app's rating page.
		assertLogged("Admeng", "rating page for com.bratelor.candymania");
	}

	@Test
	public void clearDialogAcceptWipesSavedDataAndCloseKeepsIt() throws Exception {
		SaveData.putHighScore("easy", 500);
		MenuScreen menu = menu();
		// The quit button puts the menu in mode 3 with its clearStage dialog.
		tap(menu.quitButton);
		assertEquals(3, menu.mode);
		Stage dialog = field(menu, "clearStage");
		// Actor 3 of the dialog closes it: a new menu replaces this one and the saved high score
		// survives.
		tap(dialog.getActors().get(3));
		assertNotSame(menu, game.getScreen());
		assertEquals(500, SaveData.getHighScore("easy"));
		menu = (MenuScreen) game.getScreen();
		tap(menu.quitButton);
		dialog = field(menu, "clearStage");
		// Actor 2 accepts: the saved data is wiped, the app keeps running, and the new menu is in
		// mode 2.
		tap(dialog.getActors().get(2));
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());
		assertEquals(0, SaveData.getHighScore("easy"));
		assertEquals(2, ((MenuScreen) game.getScreen()).mode);
	}

	@Test
	public void backOnTheMenuShowsTheExitPrompt() throws Exception {
		menu();
		// BACK goes straight to the menu's input processor, which logs the exit prompt.
		Gdx.input.getInputProcessor().keyDown(Input.Keys.BACK);
		assertLogged("Admeng", "exit prompt");
	}
}
