/*
 * Pressing the accept-styled button on LevelFailStage first erases all saved data through
 * SaveData. It then opens the menu dialog and finally passes the press to the base listener.
 */
package app.intro;

import app.ads.MenuButtonListener;
import app.menu.DialogHelper;
import app.resource.SaveData;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class HomeClickListener extends MenuButtonListener {
	final LevelFailStage stage;
	
    HomeClickListener(LevelFailStage that) {
		super();
        stage = that;
    }
    @Override public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    	SaveData.clearAll();
        DialogHelper.showMenu(stage.game);
        return super.touchDown(event, x, y, pointer, button);
    }
}
