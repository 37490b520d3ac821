/*
 * Pressing the close button of the quit dialog opens the menu dialog for the owning stage's game.
 * It then passes the press to the base listener.
 */
package app.intro;

import app.ads.MenuButtonListener;
import app.menu.DialogHelper;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class MenuPlayListener extends MenuButtonListener {
	final MainMenuStage menu;
	MenuPlayListener(MainMenuStage that){
		menu = that;
	}
    @Override public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    	DialogHelper.showMenu(menu.game);
    
    	return super.touchDown(event, x, y, pointer, button);
    }
}
