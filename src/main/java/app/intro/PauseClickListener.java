package app.intro;

import app.ads.MenuButtonListener;
import app.menu.GameSession;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class PauseClickListener extends MenuButtonListener {	
	final PauseStage parent;

	 PauseClickListener(PauseStage parent) {
		super();
		this.parent = parent;
	}
	/**
	 * Reacts on release rather than press, unlike the other buttons here, and sets the paused
	 * state.
	 */
	@Override public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		parent.controller.setState(GameSession.STATE_PAUSED);
		System.out.println("pausebutton clicked!!!");
		super.touchUp(event, x, y, pointer, button);
	}
}
