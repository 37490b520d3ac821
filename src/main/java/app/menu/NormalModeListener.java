/*
 * Starts a normal game when the normal button is pressed.
 */
package app.menu;

import app.ads.MenuButtonListener;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class NormalModeListener extends MenuButtonListener {

	final MenuScreen menu;
	NormalModeListener(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public boolean touchDown(final InputEvent event, final float x, final float y,
			final int pointer, final int button) {
		// This fires on press, not on release, and the parent listener's result is returned
		// unchanged.
		DialogHelper.startGame(menu.game, "normal");
		return super.touchDown(event, x, y, pointer, button);
	}

}
