/*
 * End-to-end tests of a level. Each test opens a mode, replaces the random board with a chosen
 * layout, plays past the intro and taps cells. It then checks the score, the grid, the panels,
 * saved data and the ad and game-service logs. In these sums the score is 1 before any pop, a pop
 * of n tiles adds 5 * n * n, and the end bonus follows bonusFor.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.HostTest;
import app.board.Tile;
import app.intro.GameOverStage;
import app.intro.LevelClearStage;
import app.intro.LevelStage;
import app.resource.Assets;
import app.resource.SaveData;

import com.ads.api.gamecenter.GameHelper;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.function.IntBinaryOperator;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class GameSessionTest extends HostTest {
	private GameSession session;
	private Tile[][] grid;

	/** Opens the mode's level with the given kinds (-1: no tile) and plays through the intro. */
	private void play(String mode, IntBinaryOperator kinds) throws InterruptedException {
		// menu() waits out the splash; startLevel then opens the level without changing music.
		menu();
		DialogHelper.startLevel(game, mode);
		session = (GameSession) game.getScreen();
		grid = field(session, "grid");
		Stage board = field(session, "boardStage");
		for (int row = 0; row < 10; row++) {
			for (int column = 0; column < 10; column++) {
				// Each random tile leaves the stage before its replacement goes in. The
				// replacements go into the session's own grid array, so the session sees the new
				// layout.
				grid[row][column].remove();
				int kind = kinds.applyAsInt(row, column);
				// Kind -1 leaves a hole, which the session treats like a collected tile.
				grid[row][column] = kind < 0 ? null : new Tile(kind, row, column, grid, session, 0.2f);
				if (kind >= 0) {
					grid[row][column].setPosition(column * 80, row * 80);
					board.addActor(grid[row][column]);
				}
			}
		}
		// Twelve frames of 0.25 seconds, three seconds in all, let the intro finish so the session
		// is in play.
		frames(12);
	}

	private void tapCell(int row, int column) {
		// Taps the centre of a cell: row 5, column 5 is stage point (440, 440).
		tap(column * 80 + 40, row * 80 + 40);
	}

	private Actor button(String stage, String name) {
		// Reads a named private field of one of the session's stages, such as pauseStage's pause
		// button.
		return field(field(session, stage), name);
	}

	/** The label stands in the row of the caption image drawn from the region. */
	private static void assertBeside(Stage panel, TextureRegion caption, Actor label) {
		for (Actor actor : panel.getActors()) {
			// The caption is matched by region identity, so its drawable must be a
			// TextureRegionDrawable holding that same region.
			if (actor instanceof Image && ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion() == caption) {
				assertTrue(label.getY() >= actor.getY() && label.getY() < actor.getY() + actor.getHeight());
				return;
			}
		}
		throw new AssertionError("no caption");
	}

	/** A board with no group: kinds 0 and 1 in a checkerboard. */
	private static int checker(int row, int column) {
		// Touching cells always differ in kind, so no group of two exists.
		return (row + column) % 2;
	}

	@Test
	public void aGroupPopsForFiveNSquaredThenTilesFallAndEmptyColumnsClose() throws Exception {
		// Column 0 holds kind 2 in rows 0-1 and kind 3 in rows 2-3, with holes above. The two
		// kind-4 tiles at the top of column 9 keep a group on the board, so the level does not end
		// after the pops.
		play("easy", (row, column) -> column == 0 ? (row < 2 ? 2 : row < 4 ? 3 : -1)
				: column == 9 && row > 7 ? 4 : checker(row, column));
		Tile fallen = grid[2][0];
		Tile right = grid[0][1];
		// A lone tile scores nothing, so the score stays at its starting 1.
		tapCell(0, 1);
		assertEquals(1, session.getScore());
		// Popping the kind-2 pair adds 5 * 2 * 2 = 20, and the kind-3 pair falls two rows to the
		// bottom.
		tapCell(0, 0);
		frames(4);
		assertEquals(21, session.getScore());
		assertSame(fallen, grid[0][0]);
		assertEquals(0, fallen.getY(), 0);
		// The second pair empties column 0, so every column shifts one to the left and column 9
		// ends up empty.
		tapCell(0, 0);
		frames(4);
		assertEquals(41, session.getScore());
		assertSame(right, grid[0][0]);
		assertEquals(0, right.getX(), 0);
		assertNull(grid[0][9]);
		// The header's coins label shows the same total.
		assertEquals(41L, (long) field(field(field(session, "scoreStage"), "coinsLabel"), "value"));
	}

	@Test
	public void clearingAtTheTargetAddsTheBonusAndShowsScoreAndBest() throws Exception {
		SaveData.putHighScore("normal", 99999);
		// Row 0, columns 0, 2 and 4 get kinds 1, 2 and 1. The other 97 tiles are kind 0, all
		// joined through row 1.
		play("normal", (row, column) -> row == 0 && column % 2 == 0 && column < 5 ? column % 4 / 2 + 1 : 0);
		// One tap pops the 97 tiles. The three left close into columns 0 to 2 as kinds 1, 2, 1, so
		// no group remains and the level ends.
		tapCell(5, 5);
		frames(8);
		// 1 + 5 * 97 * 97 + (2000 - 20 * 3 * 3) for the three tiles left
		assertEquals(48866, session.getScore());
		LevelClearStage panel = field(session, "panelStage");
		assertEquals(48866L, (long) field(field(panel, "scoreLabel"), "value"));
		assertBeside(panel, Assets.getInstance().scoreImage, field(panel, "scoreLabel"));
		// The saved best of 99999 beats 48866, so the panel shows it and the save is left as it
		// was.
		assertEquals(99999L, (long) field(field(panel, "bestLabel"), "value"));
		assertBeside(panel, Assets.getInstance().bestScoreFont, field(panel, "bestLabel"));
		assertEquals(99999, SaveData.getHighScore("normal"));
		// The interstitial is shown exactly once for the cleared level.
		assertEquals(1, ShadowLog.getLogsForTag("Admeng").stream().filter(l -> l.msg.contains("interstitial")).count());
		assertLogged("GameHelper", "submitted 48866");
	}

	@Test
	public void withNoGroupLeftBelowTheTargetTheLevelFailsAndKeepsANewBest() throws Exception {
		// After the kind-2 pair pops, column 0 falls two rows, which keeps the checkerboard, so no
		// group is left.
		play("hard", (row, column) -> column == 0 && row < 2 ? 2 : checker(row, column));
		tapCell(0, 0);
		// Fifty frames give the 98 remaining tiles time to be collected. With 98 left the bonus is
		// 0, so 21 stays below the target and the level fails.
		frames(50);
		assertEquals(21, session.getScore());
		assertTrue(field(session, "panelStage") instanceof GameOverStage);
		// 21 beats the stored high score, so it is saved as the new best.
		assertEquals(21, SaveData.getHighScore("hard"));
		assertLogged("GameHelper", "submitted 21");
	}

	@Test
	public void pauseThenPlayResumesRetryRestartsAndMenuLeaves() throws Exception {
		play("easy", GameSessionTest::checker);
		// Pausing shows the help stage with the pause buttons.
		tap(button("pauseStage", "pauseButton"));
		assertTrue(field(session, "panelStage") instanceof Stage);
		// The same LevelStage serves every pause, so its buttons are still valid after resuming.
		LevelStage buttons = field(session, "panelButtons");
		tap(field(buttons, "playButton"));
		assertNull(field(session, "panelStage"));
		tap(button("pauseStage", "pauseButton"));
		// Retry builds a new GameSession in place of this one.
		tap(field(buttons, "retryButton"));
		GameSession retried = (GameSession) game.getScreen();
		assertTrue(retried != session);
		session = retried;
		// The new session has its own intro, which must pass before the pause button listens.
		frames(12);
		tap(button("pauseStage", "pauseButton"));
		// On the pause panel, panelButtons is the pause buttons stage, and its menu button goes
		// back to the menu.
		tap(button("panelButtons", "menuButton"));
		assertTrue(game.getScreen() instanceof MenuScreen);
	}

	@Test
	public void continueSavesTheScoreAndTheNextLevelStartsFromIt() throws Exception {
		// All 100 tiles are one kind. One tap pops them for 5 * 100 * 100 = 50000, the empty board
		// adds the full 2000 bonus, and 1 + 50000 + 2000 = 52001 clears the level.
		play("easy", (row, column) -> 0);
		tapCell(0, 0);
		frames(2);
		// Continue saves the score as the mode's progress and opens the next level from it, with a
		// target 1000 higher.
		tap(button("panelButtons", "continueButton"));
		assertEquals(52001, SaveData.getLevel("easy"));
		GameSession next = (GameSession) game.getScreen();
		assertEquals(52001L, next.getScore());
		assertEquals(53001L, (long) field(next, "target"));
	}

	@Test
	public void forwardOnTheFailedPanelRestartsFromTheSavedProgress() throws Exception {
		// The saved progress of 700 is the starting score; the pop takes it to 720, and the level
		// still fails below its 1700 target.
		SaveData.putLevel("hard", 700);
		play("hard", (row, column) -> column == 0 && row < 2 ? 2 : checker(row, column));
		tapCell(0, 0);
		frames(50);
		tap(button("panelButtons", "forwardButton"));
		GameSession again = (GameSession) game.getScreen();
		assertTrue(again != session);
		// The restarted level begins again from the saved 700, not from the 720 reached.
		assertEquals(700L, again.getScore());
	}

	@Test
	public void signInOnTheClearedPanelPutsTheBadgeOnIt() throws Exception {
		play("easy", (row, column) -> 0);
		tapCell(0, 0);
		frames(2);
		Actor signIn = button("panelStage", "signInButton");
		tap(signIn);
		assertTrue(GameHelper.isSignIn());
		// The badge Image is added as the sign-in button's last child.
		assertTrue(((Group) signIn).getChildren().peek() instanceof Image);
	}
}
