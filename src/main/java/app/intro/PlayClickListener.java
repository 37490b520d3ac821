package app.intro;

import app.ads.MenuButtonListener;
import app.menu.GameSession;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class PlayClickListener extends MenuButtonListener {
    final LevelStage stage;

	PlayClickListener(LevelStage levelStage) {
        stage = levelStage;
    }


    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Sets the play state as soon as the button is pressed, not when it is released.
        stage.controller.setState(GameSession.STATE_PLAY);
        return super.touchDown(event, x, y, pointer, button);
    }
}
