/*
 * Builds a two-button confirmation dialog: a window image with its text, plus two buttons that
 * both open the menu dialog. The accept-styled button clears saved data before opening the menu,
 * while the close-styled button leaves saved data untouched. Both listeners read the
 * package-visible game field to reach the menu.
 */
package app.intro;

import app.core.MainGame;
import app.menu.MenuScreen;
import app.resource.Assets;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public final class LevelFailStage extends Stage {
    MainGame game;
	MenuScreen controller;

    public LevelFailStage(MainGame game, MenuScreen controller) {
        super(800.0F, 1280.0F, true);
        this.game = game;
        this.controller = controller;
        Image clear = new Image(Assets.getInstance().quitWindow);
        clear.setPosition((800.0F - clear.getWidth()) / 2, 600.0F);
        addActor(clear);
        Image clearText = new Image(Assets.getInstance().clearFont);
        clearText.setPosition((800.0F - clearText.getWidth()) / 2, 700.0F);
        addActor(clearText);

        // home button
        TextureRegionDrawable homeUpDrawable = new TextureRegionDrawable(Assets.getInstance().acceptButton);
        TextureRegionDrawable homeDownDrawable = new TextureRegionDrawable(Assets.getInstance().acceptDownButton);
        Button.ButtonStyle homeStyle = new Button.ButtonStyle(homeUpDrawable, homeDownDrawable, homeUpDrawable);
        Button homeButton = new Button(homeStyle);
        // The button sits one button width plus 40 to the right of the window's left edge. With a
        // 600-wide window and a 100-wide button, x = 100 + 40 + 100 = 240.
        homeButton.setPosition((800.0F - clear.getWidth()) / 2 + 40 + homeButton.getWidth(), 550.0F);
        homeButton.addListener(new HomeClickListener(this));
        addActor(homeButton);

        // restart button
        TextureRegionDrawable restartUpDrawable = new TextureRegionDrawable(Assets.getInstance().closeButton);
        TextureRegionDrawable restartDownDrawable = new TextureRegionDrawable(Assets.getInstance().closeDownButton);
        Button.ButtonStyle restartStyle = new Button.ButtonStyle(restartUpDrawable, restartDownDrawable, restartUpDrawable);
        Button restartButton = new Button(restartStyle);
        // The button is measured from the window's right edge, minus 40 and two button widths.
        // With the same sizes, x = 700 - 40 - 200 = 460, so the button spans 460 to 560.
        restartButton.setPosition((clear.getWidth() + 800.0F) / 2 - 40 - restartButton.getWidth() * 2, 550.0F);
        restartButton.addListener(new RestartClickListener(this));
        addActor(restartButton);
    }
}
