/*
 * Opens rating through the ads SDK, using the game's activity, when the rate button is released.
 */
package app.menu;

import app.ads.MenuButtonListener;

import com.ads.api.api.Admeng;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class RateClickListener extends MenuButtonListener {
	final MenuScreen menu; 
	
	RateClickListener(MenuScreen menu) {
		this.menu=menu;
	}
	
	@Override
	public void touchUp(final InputEvent event, final float x, final float y,
			final int pointer, final int button) {
		// The parent handler runs before the rating call.
		super.touchUp(event, x, y, pointer, button);
		Admeng.toRating(menu.game.getActivity());
	}

}
