/*
 * Toggles the shared music flag when the menu's music button is released, starting or stopping the
 * main music and swapping the button image to match.
 */
package app.menu;

import app.ads.FeatureFlags;
import app.ads.MenuButtonListener;
import app.resource.Assets;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

final class SoundToggleListener extends MenuButtonListener {
	final MenuScreen menu;
	final Image image;
	final TextureRegionDrawable onDrawable;
	final TextureRegionDrawable offDrawable;

	SoundToggleListener(MenuScreen menu, Image image,
			TextureRegionDrawable onDrawable, TextureRegionDrawable offDrawable) {
		this.menu = menu;
		this.image = image;
		this.onDrawable = onDrawable;
		this.offDrawable = offDrawable;
	}

	@Override
	public void touchUp(final InputEvent event, final float x, final float y,
			final int pointer, final int button) {
		super.touchUp(event, x, y, pointer, button);
		// FeatureFlags.musicEnabled is static and is also read by MenuScreen.show(), so the
		// setting outlives this screen. Example: true becomes false, so the music stops and
		// offDrawable is shown.
		FeatureFlags.musicEnabled = !FeatureFlags.musicEnabled;
		if (FeatureFlags.musicEnabled) {
			Assets.getInstance().playMusic(
					Assets.getInstance().mainMusic);
			image.setDrawable(onDrawable);
		} else {
			Assets.stopMusic(Assets.getInstance().mainMusic);
			image.setDrawable(offDrawable);
		}
	}

}
