/*
 * Holds only the in-game pause button, placed near the top-right corner. Releasing the button
 * makes PauseClickListener set the shared session to the paused state, which is why controller is
 * package-visible.
 */
package app.intro;

import app.core.MainGame;
import app.menu.GameSession;
import app.resource.Assets;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public final class PauseStage extends Stage {
	private MainGame game;
	GameSession controller;
	Button pauseButton;

	public PauseStage(MainGame game, GameSession controller) {
		super(800.0F, 1280.0F, true);
		this.game = game;
		this.controller = controller;
		
		TextureRegionDrawable pausedUpDrawable = new TextureRegionDrawable(Assets.getInstance().pausedButton);
		TextureRegionDrawable pausedDownDrawable = new TextureRegionDrawable(Assets.getInstance().pausedButtonAlt);
		Button.ButtonStyle pausedStyle = new Button.ButtonStyle(pausedUpDrawable, pausedDownDrawable, pausedUpDrawable);
		pauseButton = new Button(pausedStyle);
		// The position comes from the stage size rather than the texture: 0.9 × 800 = 720 across
		// and 0.91 × 1280 = 1164.8 up.
		pauseButton.setPosition(getWidth() * 0.9f, getHeight() * 0.91f);
		pauseButton.setBounds(pauseButton.getX(), pauseButton.getY(), pauseButton.getWidth(), pauseButton.getHeight());
		pauseButton.hit(pauseButton.getX(), pauseButton.getY(), true);
		pauseButton.addListener(new PauseClickListener(this));
		addActor(pauseButton);
	}
}
