/*
 * Pressing continue on a LevelStage stores the session score under the stage name. It then starts
 * the level with that name and passes the press to the base listener.
 */
package app.intro;

import app.ads.MenuButtonListener;
import app.menu.DialogHelper;
import app.resource.SaveData;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class NextLevelListener extends MenuButtonListener {
    final LevelStage stage;
	
    NextLevelListener(LevelStage that) {
        stage = that;
    }


    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    	SaveData.putLevel(stage.stageName, stage.controller.getScore());
        DialogHelper.startLevel(stage.game, stage.stageName);
        return super.touchDown(event, x, y, pointer, button);
    }
}
