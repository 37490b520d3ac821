/*
 * Pressing the close-styled button on LevelFailStage opens the menu dialog for that stage's game
 * and leaves saved data untouched. It then passes the press to the base listener.
 */
package app.intro;

import app.ads.MenuButtonListener;
import app.menu.DialogHelper;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class RestartClickListener extends MenuButtonListener {
	
	final LevelFailStage stage;
    RestartClickListener(LevelFailStage that) {
		super();
        stage = that;
    }

    @Override public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    	DialogHelper.showMenu(stage.game);
        return super.touchDown(event, x, y, pointer, button);
    }
}
