/*
 * Click listener that plays the click sound on every press and then leaves press tracking to
 * ClickListener; the menu's button listeners extend it.
 */
package app.ads;

import app.resource.Assets;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Base of every button listener: a press plays the click.
 */
public class MenuButtonListener extends ClickListener {
	@Override
	public boolean touchDown(final InputEvent event, final float x, final float y,
			final int pointer, final int button) {
		Assets.playClick();
		// Returning the base result keeps ClickListener's press tracking, so touchUp and clicked
		// still reach subclasses.
		return super.touchDown(event, x, y, pointer, button);
	}
}
