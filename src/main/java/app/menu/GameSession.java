/*
 * Screen for one level. It builds a random 10x10 board, runs the intro, then takes taps until no
 * two touching tiles share a level. The level ends cleared or failed, depending on whether the
 * score reached a target 1000 above the saved score. collectTile and finishExplosion keep the grid
 * shared with the tiles in step with the screen, addExplosionScore scores each pop and starts the
 * end collection, and addCollectScore decides the result. setState swaps the input processors and
 * the panel over the board, and render draws the stages back to front.
 */
package app.menu;

import app.board.ClearEffect;
import app.board.NumberLabel;
import app.board.Tile;
import app.core.MainGame;
import app.intro.GameOverStage;
import app.intro.HelpStage;
import app.intro.IntroStage;
import app.intro.LevelClearStage;
import app.intro.LevelStage;
import app.intro.PauseStage;
import app.intro.ScoreStage;
import app.resource.Assets;
import app.resource.SaveData;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;

/**
 * One level of a mode: a 10x10 board of 80x80 tiles under the header and the pause button. The
 * level starts from the score saved for the mode and is cleared at 1000 points more.
 */
public final class GameSession extends BaseScreen {
	public static final int STATE_INTRO = 0;
	public static final int STATE_PLAY = 1;
	public static final int STATE_PAUSED = 2;
	public static final int STATE_CLEARED = 3;
	public static final int STATE_FAILED = 4;

	/**
	 * One of "easy", "normal" or "hard"; it picks the tile kinds and keys the saved progress and
	 * high score.
	 */
	private final String mode;
	/** grid[row][column], row 0 at the bottom. A collected tile leaves a null. */
	private final Tile[][] grid = new Tile[10][10];
	private long score;
	private long target;
	private long best;
	private int state;
	/**
	 * Holds the background, the tiles, the clear effects and the point labels; it is the only
	 * stage that stands still while paused.
	 */
	private Stage boardStage;
	private ScoreStage scoreStage;
	private PauseStage pauseStage;
	private IntroStage introStage;
	private HelpStage helpStage;
	/**
	 * Built once in show and reused every time the game pauses.
	 */
	private LevelStage pauseButtons;
	/** The panel and the buttons of the state being shown over the board, if any. */
	private Stage panelStage;
	private LevelStage panelButtons;

	public GameSession(MainGame game, String mode) {
		super(game);
		this.mode = mode;
	}

	@Override
	public void show() {
		score = SaveData.getLevel(mode);
		// With 52001 saved the target is 53001, as a test checks; each cleared level saved as
		// progress raises the next target.
		target = score + 1000;
		best = SaveData.getHighScore(mode);
		// 800x1280 virtual stage that keeps its aspect ratio; tiles at column*80, row*80 fill its
		// lower 800x800.
		boardStage = new Stage(800.0f, 1280.0f, true);
		boardStage.addActor(new Image(Assets.getInstance().playBackground));
		// easy draws from 3 kinds, normal from 4 and any other mode from 5. MathUtils.random(n)
		// includes n, so kinds - 1 gives 0 to kinds - 1.
		final int kinds = "easy".equals(mode) ? 3 : "normal".equals(mode) ? 4 : 5;
		for (int row = 0; row < grid.length; row++) {
			for (int column = 0; column < grid[row].length; column++) {
				Tile tile = new Tile(MathUtils.random(kinds - 1), row, column, grid, this, 0.2f);
				tile.setPosition(column * 80.0f, row * 80.0f);
				grid[row][column] = tile;
				boardStage.addActor(tile);
			}
		}
		// The board is full here, so the bonus shown at first is bonusFor(100) = 0.
		scoreStage = new ScoreStage(game, this, target, best, score, bonusFor(tilesLeft().size()));
		pauseStage = new PauseStage(game, this);
		helpStage = new HelpStage(game, this);
		pauseButtons = new LevelStage(game, this, mode, 1);
		introStage = new IntroStage(target, this);
		introStage.setupScene();
		// The intro state adds no processor, so no tap does anything until the intro calls
		// startLevel.
		setState(STATE_INTRO);
	}

	/**
	 * Called by the intro when its bounce ends, once for each actor that it drops.
	 */
	public void startLevel(int level) {
		// Only the first call leaves the intro; later calls from other dropped actors, or any call
		// made while paused, change nothing.
		if (state == STATE_INTRO) {
			setState(STATE_PLAY);
		}
	}

	/**
	 * Each state installs its own input. Entering cleared or failed plays its sound, keeps a new
	 * best and shows the ad once.
	 */
	public void setState(int state) {
		this.state = state;
		// A new multiplexer each time drops whatever the last state listened to.
		final InputMultiplexer inputMultiplexer = new InputMultiplexer();
		// Cleared first, so the intro and play states draw no panel.
		panelStage = null;
		panelButtons = null;
		switch (state) {
		case STATE_PLAY:
			// The pause stage comes before the board, so a touch on the pause button is handled
			// there before the board sees it.
			inputMultiplexer.addProcessor(pauseStage);
			inputMultiplexer.addProcessor(boardStage);
			break;
		case STATE_PAUSED:
			// The help stage is the pause panel. The board gets no input, so no tile can be popped
			// while paused.
			panelStage = helpStage;
			panelButtons = pauseButtons;
			break;
		case STATE_CLEARED:
		case STATE_FAILED:
			Assets.playSound(state == STATE_CLEARED ? Assets.getInstance().winSound
					: Assets.getInstance().loseSound);
			// The best is saved before the panel is built, so the cleared panel shows the new
			// best. A score that only ties the best keeps the old one.
			if (score > best) {
				best = score;
				SaveData.putHighScore(mode, best);
			}
			if (state == STATE_CLEARED) {
				LevelClearStage clearStage = new LevelClearStage(game, this, score, best, mode);
				clearStage.showAdAndSubmitScore();
				panelStage = clearStage;
			} else {
				GameOverStage overStage = new GameOverStage(game, this);
				overStage.showAdAndSubmitScore();
				panelStage = overStage;
			}
			// LevelStage variant 3 for a cleared level and 2 for a failed one; the pause panel
			// built in show uses 1.
			panelButtons = new LevelStage(game, this, mode, state == STATE_CLEARED ? 3 : 2);
			break;
		}
		if (panelButtons != null) {
			// The buttons come before the panel, so a button takes a touch before the panel behind
			// it.
			inputMultiplexer.addProcessor(panelButtons);
			inputMultiplexer.addProcessor(panelStage);
		}
		Gdx.input.setInputProcessor(inputMultiplexer);
	}

	public long getScore() {
		return score;
	}

	/**
	 * Takes the tile off the grid and plays the clear effect where it stood. The effect removes
	 * the tile when it ends.
	 */
	public void collectTile(Tile tile) {
		// Nulling the cell first keeps tilesLeft, hasGroup and the fall pass from seeing the tile
		// again while its effect still plays.
		grid[tile.getRow()][tile.getColumn()] = null;
		ClearEffect effect = new ClearEffect(tile);
		effect.setPosition(tile.getX(), tile.getY());
		boardStage.addActor(effect);
	}

	/**
	 * Collects the matched tiles, lets the tiles above fall into the gaps and closes empty columns
	 * to the left.
	 */
	public void finishExplosion() {
		// tilesLeft returns a new list, so collectTile can null grid cells during this loop.
		for (Tile tile : tilesLeft()) {
			if (tile.isMatched()) {
				collectTile(tile);
			}
		}
		// column is the next column to fill. It only moves on when the source column kept a tile,
		// and that is how empty columns close.
		int column = 0;
		for (int from = 0; from < 10; from++) {
			int row = 0;
			for (int r = 0; r < 10; r++) {
				Tile tile = grid[r][from];
				if (tile != null) {
					// The source is cleared before the destination is written because they can be
					// the same cell; the other order would null the tile just placed.
					grid[r][from] = null;
					grid[row][column] = tile;
					// A tile that stays put gets no fall. For the others, row and column are set
					// before animateFall so the move aims at the new cell.
					if (tile.getRow() != row || tile.getColumn() != column) {
						tile.setRow(row);
						tile.setColumn(column);
						tile.animateFall();
					}
					row++;
				}
			}
			// If column 0 was emptied and column 1 holds tiles in rows 0 to 4, those tiles land in
			// column 0, rows 0 to 4, and column 1 takes the next column that has tiles.
			if (row > 0) {
				column++;
			}
		}
	}

	/**
	 * Scores a pop. When no group of two is left, the remaining tiles are collected one after
	 * another and the last one adds the bonus.
	 */
	public void addExplosionScore(long points, float x, float y) {
		score += points;
		showPoints(points, x, y);
		// The bonus depends on how many tiles are still on the grid when this is called.
		final ArrayList<Tile> left = tilesLeft();
		final long bonus = bonusFor(left.size());
		scoreStage.updateLabels(bonus, score);
		// While a group remains the level goes on; only a board with no group left ends it.
		if (hasGroup()) {
			return;
		}
		// An empty board has no tile to run the end collection, so the bonus is added at once at
		// (400, 400) and the loop below does nothing.
		if (left.isEmpty()) {
			addCollectScore(bonus, 400.0f, 400.0f);
		}
		for (int i = 0; i < left.size(); i++) {
			// Each remaining tile gets its index among left.size() tiles and the bonus to hand on
			// when its collection ends.
			left.get(i).moveAndCollect(left.get(i), left.size(), bonus, i, true, 0.0f);
		}
	}

	/**
	 * Adds the level-end bonus; the level is cleared when the score reaches the target.
	 */
	public void addCollectScore(long bonus, float x, float y) {
		score += bonus;
		showPoints(bonus, x, y);
		scoreStage.updateLabels(bonus, score);
		// The bonus counts toward the target: a score of 900 plus a bonus of 200 against a target
		// of 1001 clears the level.
		setState(score >= target ? STATE_CLEARED : STATE_FAILED);
	}

	/**
	 * The bonus for n tiles left on the board.
	 */
	static long bonusFor(int n) {
		// 0 tiles give 2000 and 3 give 1820. From 10 tiles on the bonus is 0: n = 10 gives exactly
		// 0, and the max stops larger n going below it. n is at most 100 here, so 20 * n * n fits
		// in an int.
		return Math.max(0, 2000 - 20 * n * n);
	}

	private ArrayList<Tile> tilesLeft() {
		// Bottom row first, left to right within a row; each call builds a new list.
		final ArrayList<Tile> tiles = new ArrayList<Tile>();
		for (Tile[] row : grid) {
			for (Tile tile : row) {
				if (tile != null) {
					tiles.add(tile);
				}
			}
		}
		return tiles;
	}

	private boolean hasGroup() {
		// Only the tile above and the one to the right are checked. Every touching pair is seen
		// from its lower or left tile, so this covers all four directions.
		for (int row = 0; row < 10; row++) {
			for (int column = 0; column < 10; column++) {
				Tile tile = grid[row][column];
				if (tile != null && ((row < 9 && grid[row + 1][column] != null
						&& grid[row + 1][column].getLevel() == tile.getLevel())
						|| (column < 9 && grid[row][column + 1] != null
						&& grid[row][column + 1].getLevel() == tile.getLevel()))) {
					return true;
				}
			}
		}
		return false;
	}

	private void showPoints(long points, float x, float y) {
		// Each call makes a new label that rises 80 pixels over 0.8 seconds and then removes
		// itself from the board stage.
		NumberLabel label = new NumberLabel("font/score_font.fnt", true);
		label.setValue(points);
		label.setPosition(x, y);
		label.addAction(Actions.sequence(Actions.moveBy(0, 80.0f, 0.8f), Actions.removeActor()));
		boardStage.addActor(label);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// The board stands still while the game is paused.
		renderStage(boardStage, state == STATE_PAUSED ? 0 : delta);
		// Back to front: board, score header, pause button, intro, then the state's panel with its
		// buttons on top. Null stages are skipped.
		renderStage(scoreStage, delta);
		renderStage(pauseStage, delta);
		renderStage(introStage, delta);
		renderStage(panelStage, delta);
		renderStage(panelButtons, delta);
	}
}
