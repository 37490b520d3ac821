/*
 * Pressing the back button on a LevelStage opens the menu dialog for that stage's game. It then
 * hands the press to the base listener and returns its result.
 */
package app.intro;

import app.ads.MenuButtonListener;
import app.menu.DialogHelper;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class BackClickListener extends MenuButtonListener {
    final LevelStage stage;
	
    BackClickListener(LevelStage that) {
        stage = that;
    }


    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
       DialogHelper.showMenu(stage.game);
        return super.touchDown(event, x, y, pointer, button);
    }
}
