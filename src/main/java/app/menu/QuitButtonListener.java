/*
 * Listener for the menu's quit button. It puts the menu in mode 3 on touch down, not on click, so
 * the mode changes even if the finger slides off the button.
 */
package app.menu;

import app.ads.MenuButtonListener;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Opens the clear-saved-data dialog on touch down, before the base listener handles the event.
 */
final class QuitButtonListener extends MenuButtonListener {

	final MenuScreen menu;
	QuitButtonListener(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public boolean touchDown(final InputEvent event, final float x, final float y,
			final int pointer, final int button) {
		// The tests see mode 3 and the menu's clearStage right after one tap.
		menu.setMode(3);
		return super.touchDown(event, x, y, pointer, button);
	}

}
