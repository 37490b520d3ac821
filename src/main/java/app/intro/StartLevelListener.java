/*
 * Pressing forward on a LevelStage starts the level named by the stage's stageName, without saving
 * any score first. It then passes the press to the base listener.
 */
package app.intro;

import app.ads.MenuButtonListener;
import app.menu.DialogHelper;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class StartLevelListener extends MenuButtonListener {
    final LevelStage stage;

	StartLevelListener(LevelStage levelStage) {
        stage = levelStage;
    }


    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

    	DialogHelper.startLevel(stage.game, stage.stageName);
        return super.touchDown(event, x, y, pointer, button);
    }
}
