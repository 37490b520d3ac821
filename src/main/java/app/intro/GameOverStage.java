/*
 * Builds the game-over overlay from three horizontally centred images stacked at fixed heights. It
 * also offers a one-shot step that shows an interstitial ad, submits the session's score to the
 * leaderboard and logs a remotely configured ad mode. The adShown flag is the only state kept
 * between calls. The caller may run the step repeatedly, but only the first call has any effect.
 */
package app.intro;

import android.util.Log;

import app.core.MainGame;
import app.menu.GameSession;
import app.resource.Assets;
import com.ads.api.api.Admeng;
import com.ads.api.gamecenter.GameHelper;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class GameOverStage extends Stage{
    private final String tag = "GameOverStage";
    private boolean adShown = true;
    private MainGame game;
    private GameSession controller;
    
    public GameOverStage(MainGame game, GameSession controller) {
        super(800.0F, 1280.0F, true);
        this.game = game;
        this.controller = controller;
        
        Image fail = new Image(Assets.getInstance().failedBackground);
        // Centring puts x at half the leftover width, so a 600-wide image lands at x 100.
        fail.setPosition((800.0F - fail.getWidth()) / 2, 500.0F);
        addActor(fail);
		fail = new Image(Assets.getInstance().failedHeadBackground);
		fail.setPosition((800.0F - fail.getWidth()) / 2, 740.0F);
		addActor(fail);
		fail = new Image(Assets.getInstance().failedFont);
		fail.setPosition((800.0F - fail.getWidth()) / 2, 760.0F);
		addActor(fail);
    }
    
    // Shows the interstitial and submits the score only once
    public final void showAdAndSubmitScore(){
    	
    	if (adShown) {

        	Admeng.showAdmobI();
        	adShown = false;

        	GameHelper.submetToLeaderbiadrd(Admeng.getAdBasic().getLevelId(), (int)controller.getScore());

            String mode = Admeng.getAdBasic().getUmengVlaue(game.activity, "admob_interstitials_mode");
            Log.d(tag, "umeng admob_interstitials_mode : " +  mode);
    	}
    }
}
