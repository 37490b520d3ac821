/*
 * Builds one of three button layouts, chosen by the stage number, and each layout has a menu
 * button that opens the menu dialog. Layout 1 adds play, which switches the session to the play
 * state, and retry, which restarts the level named by stageName. Layout 2 adds forward, which
 * starts that level. Layout 3 adds continue, which first saves the session score under stageName
 * and then starts the level. The listeners read game, controller and stageName directly from this
 * object, so the constructor assigns those fields before building any button.
 */
package app.intro;

import app.core.MainGame;
import app.menu.GameSession;
import app.resource.Assets;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public final class LevelStage extends Stage{

    MainGame game;
    GameSession controller;

    /**
     * Only the buttons of the chosen layout are created; the others stay null, so reading
     * forwardButton on a layout 1 stage gives null.
     */
    Button menuButton, playButton, forwardButton, continueButton, retryButton;
    
	String stageName;
	int stage;
    
    public LevelStage(MainGame game, GameSession controller, String stageName, int stage) {
		super(800.0F, 1280.0F, true);
        this.game = game;
        this.controller = controller;
		this.stageName = stageName;
		this.stage = stage;

        // Any stage value other than 1, 2 or 3 goes to default and leaves the stage with no actors
        // at all.
        switch (this.stage) {
		case 1:
	        // play button
	        addStageButton(1);
	        TextureRegionDrawable playUpDrawable = new TextureRegionDrawable(Assets.getInstance().playButton);
	        TextureRegionDrawable playDownDrawable = new TextureRegionDrawable(Assets.getInstance().playDownButton);
	        Button.ButtonStyle playStyle = new Button.ButtonStyle(playUpDrawable, playDownDrawable, playUpDrawable);
	        playButton = new Button(playStyle);
	        playButton.setPosition((800.0F - playButton.getWidth()) / 2, (1280.0F - playButton.getHeight()) / 2);
	        playButton.addListener(new PlayClickListener(this));
	        addActor(playButton);
	
	
	        // retry button
	        TextureRegionDrawable retryUpDrawable = new TextureRegionDrawable(Assets.getInstance().retryButton);
	        TextureRegionDrawable retryDownDrawable = new TextureRegionDrawable(Assets.getInstance().retryDownButton);
	        Button.ButtonStyle retryStyle = new Button.ButtonStyle(retryUpDrawable, retryDownDrawable, retryUpDrawable);
	        retryButton = new Button(retryStyle);
	        // Retry is vertically centred like play, but it sits at a fixed x of 580 instead of
	        // being centred across.
	        retryButton.setPosition(580.0F, (1280.0F - retryButton.getHeight()) / 2);
	        retryButton.addListener(new RetryListener(this));
	        addActor(retryButton);
			break;
		case 2:
	        // forward button
	        addStageButton(2);
	        TextureRegionDrawable forwardUpDrawable = new TextureRegionDrawable(Assets.getInstance().forwardButton);
	        TextureRegionDrawable forwardDownDrawable = new TextureRegionDrawable(Assets.getInstance().forwardDownButton);
	        Button.ButtonStyle forwardStyle = new Button.ButtonStyle(forwardUpDrawable, forwardDownDrawable, forwardUpDrawable);
	        forwardButton = new Button(forwardStyle);
	        forwardButton.setPosition(530.0F, 375.0F);
	        forwardButton.addListener(new StartLevelListener(this));
	        addActor(forwardButton);
			break;
		case 3:
	        // save level and continue button
	        addStageButton(3);
	        // Continue reuses the retry art; only its listener and position differ.
	        TextureRegionDrawable continueUpDrawable = new TextureRegionDrawable(Assets.getInstance().retryButton);
	        TextureRegionDrawable continueDownDrawable = new TextureRegionDrawable(Assets.getInstance().retryDownButton);
	        Button.ButtonStyle continueStyle = new Button.ButtonStyle(continueUpDrawable, continueDownDrawable, continueUpDrawable);
	        continueButton = new Button(continueStyle);
	        continueButton.setPosition(540.0F, 575.0F);
	        continueButton.addListener(new NextLevelListener(this));
	        addActor(continueButton);
	        break;

		default:
			break;
		}
    }
    
	/**
	 * Adds the menu button that leads back, placed to match the layout of the case given by index.
	 * Each call replaces the menuButton field.
	 */
	private void addStageButton(int index) {
        TextureRegionDrawable upDrawable = new TextureRegionDrawable(Assets.getInstance().menuButton);
        TextureRegionDrawable downDrawable = new TextureRegionDrawable(Assets.getInstance().menuDownButton);
        Button.ButtonStyle style = new Button.ButtonStyle(upDrawable, downDrawable, upDrawable);
        menuButton = new Button(style);
        // An index outside 1 to 3 leaves the button at a new actor's initial position of (0, 0);
        // the constructor only passes 1, 2 or 3.
        if(index==1){
        	menuButton.setPosition(100.0F, (1280.0F - menuButton.getHeight()) / 2);
        }else if(index==2){
        	menuButton.setPosition(160.0F, 380.0F);
        }else if(index==3){
        	menuButton.setPosition(150.0F, 575.0F);
        }
        menuButton.addListener(new BackClickListener(this));
        addActor(menuButton);
	}
    
}
