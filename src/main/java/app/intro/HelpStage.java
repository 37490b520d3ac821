/*
 * Builds a pause overlay from three images: a dim layer centred on both axes, then a panel and its
 * text centred horizontally at fixed heights. They are added in that order, so each later image
 * draws over the earlier ones.
 */
package app.intro;

import app.core.MainGame;
import app.menu.GameSession;
import app.resource.Assets;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class HelpStage extends Stage{
    private MainGame game;
    private GameSession controller;
    public HelpStage(MainGame game, GameSession controller) {
        super(800.0F, 1280.0F, true);
        this.game = game;
        this.controller = controller;

        Image pause = new Image(Assets.getInstance().pausedDimBackground);
        // Centring on both axes places a 400 by 200 image at (200, 540).
        pause.setPosition((800.0F - pause.getWidth()) / 2, (1280.0F - pause.getHeight()) / 2);
        addActor(pause);
        pause = new Image(Assets.getInstance().pausedBackground);
        pause.setPosition((800.0F - pause.getWidth()) / 2, 770.0F);
        addActor(pause);
        pause = new Image(Assets.getInstance().pausedFont);
        pause.setPosition((800.0F - pause.getWidth()) / 2, 790.0F);
        addActor(pause);
    }
}
