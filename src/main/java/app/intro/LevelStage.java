package app.intro;

import app.core.MainGame;
import app.menu.GameSession;
import app.resource.Assets;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Overlay stage on a fixed 800x1280 virtual screen. The stage number given to the constructor
 * decides which buttons it shows.
 */
public final class LevelStage extends Stage{

    MainGame game;
    GameSession controller;

    Button levelButton, startButton, rankButton, helpButton, optionsButton;
    
	String stageName;
	int stage;
    
    public LevelStage(MainGame game, GameSession controller, String stageName, int stage) {
		// The viewport is a fixed 800x1280 with aspect kept, so every position below is in these
		// virtual units.
		super(800.0F, 1280.0F, true);
        this.game = game;
        this.controller = controller;
		this.stageName = stageName;
		this.stage = stage;

        // A value other than 1, 2 or 3 adds no actors and leaves the stage empty. Only the button
        // field for the chosen case is set; the others stay null.
        switch (this.stage) {
		case 1:
	        // play button
	        addStageButton(1);
	        TextureRegionDrawable playUpDrawable = new TextureRegionDrawable(Assets.getInstance().playButton);
	        TextureRegionDrawable playDownDrawable = new TextureRegionDrawable(Assets.getInstance().playDownButton);
	        Button.ButtonStyle playStyle = new Button.ButtonStyle(playUpDrawable, playDownDrawable, playUpDrawable);
	        startButton = new Button(playStyle);
	        // This centres the button on both axes. For example, a 200-wide texture lands at x =
	        // (800 - 200) / 2 = 300.
	        startButton.setPosition((800.0F - startButton.getWidth()) / 2, (1280.0F - startButton.getHeight()) / 2);
	        startButton.addListener(new PlayClickListener(this));
	        addActor(startButton);
	
	
	        // retry button
	        TextureRegionDrawable optionsUpDrawable = new TextureRegionDrawable(Assets.getInstance().retryButton);
	        TextureRegionDrawable optionsDownDrawable = new TextureRegionDrawable(Assets.getInstance().retryDownButton);
	        Button.ButtonStyle optionsStyle = new Button.ButtonStyle(optionsUpDrawable, optionsDownDrawable, optionsUpDrawable);
	        optionsButton = new Button(optionsStyle);
	        // The retry button shares the play button's vertical centre line, but it has a fixed
	        // x.
	        optionsButton.setPosition(580.0F, (1280.0F - optionsButton.getHeight()) / 2);
	        optionsButton.addListener(new RetryListener(this));
	        addActor(optionsButton);
			break;
		case 2:
	        // forward button
	        addStageButton(2);
	        TextureRegionDrawable rankUpDrawable = new TextureRegionDrawable(Assets.getInstance().forwardButton);
	        TextureRegionDrawable rankDownDrawable = new TextureRegionDrawable(Assets.getInstance().forwardDownButton);
	        Button.ButtonStyle rankStyle = new Button.ButtonStyle(rankUpDrawable, rankDownDrawable, rankUpDrawable);
	        rankButton = new Button(rankStyle);
	        rankButton.setPosition(530.0F, 375.0F);
	        rankButton.addListener(new StartLevelListener(this));
	        addActor(rankButton);
			break;
		case 3:
	        // save level and continue button
	        addStageButton(3);
	        TextureRegionDrawable helpUpDrawable = new TextureRegionDrawable(Assets.getInstance().retryButton);
	        TextureRegionDrawable helpDownDrawable = new TextureRegionDrawable(Assets.getInstance().retryDownButton);
	        Button.ButtonStyle helpStyle = new Button.ButtonStyle(helpUpDrawable, helpDownDrawable, helpUpDrawable);
	        helpButton = new Button(helpStyle);
	        helpButton.setPosition(540.0F, 575.0F);
	        helpButton.addListener(new NextLevelListener(this));
	        addActor(helpButton);
	        break;

		default:
			break;
		}
    }
    
	/**
	 * Adds the menu button that leads back, placed to match the layout of the case given by index.
	 * Each call replaces the levelButton field.
	 */
	private void addStageButton(int index) {
        TextureRegionDrawable upDrawable = new TextureRegionDrawable(Assets.getInstance().menuButton);
        TextureRegionDrawable downDrawable = new TextureRegionDrawable(Assets.getInstance().menuDownButton);
        Button.ButtonStyle style = new Button.ButtonStyle(upDrawable, downDrawable, upDrawable);
        levelButton = new Button(style);
        // An index outside 1..3 leaves the button at (0, 0).
        if(index==1){
        	levelButton.setPosition(100.0F, (1280.0F - levelButton.getHeight()) / 2);
        }else if(index==2){
        	levelButton.setPosition(160.0F, 380.0F);
        }else if(index==3){
        	levelButton.setPosition(150.0F, 575.0F);
        }
        levelButton.addListener(new BackClickListener(this));
        addActor(levelButton);
	}
    
}
