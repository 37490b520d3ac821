/*
 * Toggle for the sound button: each release flips the global sound flag and swaps the button image
 * to match. The flag is static, so the choice holds across screens until it is flipped again.
 */
package app.menu;

import app.ads.FeatureFlags;
import app.ads.MenuButtonListener;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * This listener is wired to the sound button and toggles FeatureFlags.soundEnabled.
 */
final class SoundEffectToggleListener extends MenuButtonListener {
	final MenuScreen menu;
	final Image image;
	final TextureRegionDrawable onDrawable;
	final TextureRegionDrawable offDrawable;

	SoundEffectToggleListener(MenuScreen menu, Image image,
			TextureRegionDrawable onDrawable, TextureRegionDrawable offDrawable) {
		this.menu = menu;
		this.image = image;
		this.onDrawable = onDrawable;
		this.offDrawable = offDrawable;
	}

	@Override
	public void touchUp(final InputEvent event, final float x, final float y,
			final int pointer, final int button) {
		// The flip follows the base touchUp and happens on release; the click sound already played
		// on press, before the flag changed.
		super.touchUp(event, x, y, pointer, button);
		FeatureFlags.soundEnabled = !FeatureFlags.soundEnabled;
		// The image follows the new flag: onDrawable when sound is on, offDrawable when it is off.
		image.setDrawable(FeatureFlags.soundEnabled ? onDrawable : offDrawable);
	}

}
