/*
 * Builds the quit confirmation dialog shown over the menu: a window image with its text and two
 * buttons. The accept-styled button exits the application, and the close-styled button opens the
 * menu dialog instead. The game field is package-visible because MenuPlayListener reads it to
 * reach the menu.
 */
package app.intro;

import app.core.MainGame;
import app.menu.MenuScreen;
import app.resource.Assets;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public final class MainMenuStage extends Stage{
    private MenuScreen controller;
    MainGame game;
    public MainMenuStage(MainGame game, MenuScreen controller) {
        super(800.0F, 1280.0F, true);
        this.controller = controller;
        this.game = game;


        Image leave = new Image(Assets.getInstance().quitWindow);
        leave.setPosition((800.0F - leave.getWidth()) / 2, 600.0F);
        addActor(leave);
        Image leaveText = new Image(Assets.getInstance().quitFont);
        leaveText.setPosition((800.0F - leaveText.getWidth()) / 2, 700.0F);
        addActor(leaveText);

        // exit button
        TextureRegionDrawable exitUpDrawable = new TextureRegionDrawable(Assets.getInstance().acceptButton);
        TextureRegionDrawable exitDownDrawable = new TextureRegionDrawable(Assets.getInstance().acceptDownButton);
        Button.ButtonStyle exitStyle = new Button.ButtonStyle(exitUpDrawable, exitDownDrawable, exitUpDrawable);
        Button exitButton = new Button(exitStyle);
        // The button sits one button width plus 40 to the right of the window's left edge. With a
        // 600-wide window and a 100-wide button, x = 100 + 40 + 100 = 240.
        exitButton.setPosition((800.0F - leave.getWidth()) / 2 + 40 + exitButton.getWidth(), 550.0F);
        exitButton.addListener(new ExitListener(this));
        addActor(exitButton);

        // close button
        TextureRegionDrawable closeUpDrawable = new TextureRegionDrawable(Assets.getInstance().closeButton);
        TextureRegionDrawable closeDownDrawable = new TextureRegionDrawable(Assets.getInstance().closeDownButton);
        Button.ButtonStyle closeStyle = new Button.ButtonStyle(closeUpDrawable, closeDownDrawable, closeUpDrawable);
        Button closeButton = new Button(closeStyle);
        // The button is measured from the window's right edge, minus 40 and two button widths.
        // With the same sizes, x = 700 - 40 - 200 = 460.
        closeButton.setPosition((leave.getWidth() + 800.0F) / 2 - 40 - closeButton.getWidth() * 2, 550.0F);
        closeButton.addListener(new MenuPlayListener(this));
        addActor(closeButton);
    }
}
