/*
 * Builds the level-cleared panel, which shows the final and best scores and a sign-in button. It
 * also offers the same one-shot ad and leaderboard step as the game-over overlay. The score and
 * best values are drawn once in the constructor, and nothing here refreshes the labels afterwards.
 * Pressing the sign-in button hands control to SignInListener, whose callback later adds to
 * signInButton, which is why that field is package-visible.
 */
package app.intro;

import android.util.Log;

import app.board.NumberLabel;
import app.core.MainGame;
import app.menu.GameSession;
import app.resource.Assets;
import com.ads.api.api.Admeng;
import com.ads.api.gamecenter.GameHelper;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public final class LevelClearStage extends Stage {
    private final String tag = "GameSuccessStage";
    MainGame game;

    Button signInButton;
    private GameSession controller;
    private long score;
    private long best;
    private String levelName;

    private boolean adShown = true;

    NumberLabel scoreLabel = new NumberLabel("font/score_font.fnt", true);
    NumberLabel bestLabel = new NumberLabel("font/score_font.fnt", true);

    public LevelClearStage(MainGame game, GameSession controller, long score, long best, String levelName) {
        super(800.0F, 1280.0F, true);

        this.game = game;
        this.controller = controller;
        this.score = score;
        this.best = best;
        this.levelName = levelName;

        Image success = new Image(Assets.getInstance().successPanel);
        success.setPosition((800.0F - success.getWidth()) / 2, 400.0F);
        addActor(success);
        
        Image scoreFontImage = new Image(Assets.getInstance().scoreImage);
        // The caption's right edge is pinned to x 400, the middle of the screen, while the number
        // labels start at x 500, leaving a 100-unit gap between caption and value.
        scoreFontImage.setPosition(400.0F - scoreFontImage.getWidth(), 800.0F);
        addActor(scoreFontImage);

        Image bestScoreFontImage = new Image(Assets.getInstance().bestScoreFont);
        bestScoreFontImage.setPosition(400.0F - bestScoreFontImage.getWidth(), 700.0F);
        addActor(bestScoreFontImage);

        scoreLabel.setValue(score);
        // Each number label sits 40 units above its caption: 840 against 800, and 740 against 700.
        scoreLabel.setPosition(500.0F, 840.0F);
        addActor(scoreLabel);
        
        bestLabel.setValue(best);
        bestLabel.setPosition(500.0F, 740.0F);
        addActor(bestLabel);

        // sign-in button
        TextureRegionDrawable signInUpDrawable = new TextureRegionDrawable(Assets.getInstance().shareButton);
        TextureRegionDrawable signInDownDrawable = new TextureRegionDrawable(Assets.getInstance().shareDownButton);
        // The third drawable is the checked state, so a checked button looks the same as an
        // unpressed one.
        Button.ButtonStyle signInStyle = new Button.ButtonStyle(signInUpDrawable, signInDownDrawable, signInUpDrawable);
        signInButton = new Button(signInStyle);
        signInButton.setPosition((800.0F - signInButton.getWidth()) / 2, 530.0F);
        // The sign-in callback reaches signInButton through this stage, so the field must be set
        // before any sign-in completes.
        signInButton.addListener(new SignInListener(this));
        addActor(signInButton);

    }
    
    // Shows the interstitial and submits the score only once
    public final void showAdAndSubmitScore(){
    	// adShown starts true and is cleared straight after the ad call, so any later call skips
    	// everything, including the leaderboard submission. The submitted value is the
    	// controller's current score narrowed to int, not the score field given to the
    	// constructor.
    	if (adShown) {
			Admeng.showAdmobI();
			adShown = false;
	    	GameHelper.submetToLeaderbiadrd(Admeng.getAdBasic().getLevelId(), (int)controller.getScore());

	        String mode = Admeng.getAdBasic().getUmengVlaue(game.activity, "admob_interstitials_mode");
	        Log.d(tag, "umeng admob_interstitials_mode : " +  mode);
		}
		
    }

}
