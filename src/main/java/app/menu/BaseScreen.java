/*
 * Screen base that keeps the game for subclasses and stubs every lifecycle method, so each screen
 * overrides only what it uses. It also has a helper that steps and draws one stage.
 */
package app.menu;

import app.core.MainGame;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Base of the screens. It holds the game that the screen's listeners reach.
 */
public abstract class BaseScreen implements Screen {
	protected final MainGame game;

	public BaseScreen(MainGame game) {
		this.game = game;
	}

	/**
	 * Accepts null, because render() can run before show() has created the stages.
	 */
	static void renderStage(Stage stage, float delta) {
		if (stage != null) {
			// act runs before draw, so actions applied this frame are drawn this frame.
			stage.act(delta);
			stage.draw();
		}
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
