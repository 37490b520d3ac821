/*
 * Static helpers for changing screens: the menu, a level with or without a change of music, and
 * leaving the app. Each change sets a new screen instance, so a level is rebuilt from its saved
 * data every time.
 */
package app.menu;

import app.core.MainGame;
import app.resource.Assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;

/**
 * Moves between the screens. A level is named by its mode, "easy", "normal" or "hard", which is
 * also its SaveData key.
 */
public final class DialogHelper {
	public static void showMenu(MainGame game) {
		game.setScreen(new MenuScreen(game));
	}

	/**
	 * Plays the mode's music, then starts its level.
	 */
	public static void startGame(MainGame game, String mode) {
		final Assets assets = Assets.getInstance();
		// Any mode other than easy or normal gets the hard music, just as GameSession gives such a
		// mode five tile kinds.
		final Music music = "easy".equals(mode) ? assets.easyMusic
				: "normal".equals(mode) ? assets.normalMusic : assets.hardMusic;
		assets.playMusic(music);
		startLevel(game, mode);
	}

	/**
	 * Changes no music, so the track already playing carries on; the tests open levels this way.
	 */
	public static void startLevel(MainGame game, String name) {
		game.setScreen(new GameSession(game, name));
	}

	public static void exitGame(MainGame game) {
		// Ends the libGDX application instead of changing screens.
		Gdx.app.exit();
	}
}
