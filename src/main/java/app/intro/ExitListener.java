/*
 * Pressing the exit button in the quit dialog asks libGDX to end the application. It then passes
 * the press on to the base button listener.
 */
package app.intro;

import app.ads.MenuButtonListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class ExitListener extends MenuButtonListener {
	final MainMenuStage menu;
	ExitListener(MainMenuStage that){
		menu = that;
	}
	
	@Override public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
		Gdx.app.exit();	
		return super.touchDown(event, x, y, pointer, button);
	}
}
