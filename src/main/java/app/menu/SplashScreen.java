/*
 * First screen. Each render clears the frame and moves asset loading on one step; when the manager
 * reports done, it pulls out the regions and sounds and opens the menu.
 */
package app.menu;

import app.core.MainGame;
import app.resource.Assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;

/**
 * Shown while the AssetManager loads the atlas. Once it is done, the regions and sounds are taken
 * out and the menu is shown.
 */
public final class SplashScreen extends BaseScreen {
	public SplashScreen(MainGame game) {
		super(game);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// update() returns true once all queued assets are loaded. Until then each frame loads a
		// slice, so this screen stays up for many frames.
		if (Assets.getInstance().update()) {
			// loadTextures runs once, in the frame that loading ends, because the screen is
			// replaced right after.
			Assets.getInstance().loadTextures();
			game.setScreen(new MenuScreen(game));
		}
	}
}
