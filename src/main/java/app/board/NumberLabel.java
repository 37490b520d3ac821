/*
 * Actor that draws a long value as text in a bitmap font. The font is loaded on first use and then
 * shared by every label built for the same file.
 */
package app.board;

import app.resource.Assets;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Draws a number in a bitmap font. Each font file is loaded once, by the shared AssetManager.
 */
public final class NumberLabel extends Actor
{
    private final BitmapFont font;
    private long value;

    public NumberLabel(final String fontFile, final boolean visible) {
        final Assets assets = Assets.getInstance();
        // The check stops a second label for the same file from queuing it again. finishLoading
        // blocks until the queue is done, so the get below finds the font.
        if (!assets.isLoaded(fontFile)) {
            assets.load(fontFile, BitmapFont.class);
            assets.finishLoading();
        }
        this.font = assets.get(fontFile, BitmapFont.class);
        this.setVisible(visible);
    }

    /**
     * Only stores the value; the text is rebuilt from it on every draw, so the next frame shows
     * it.
     */
    public final void setValue(final long value) {
        this.value = value;
    }

    @Override
    public final void draw(final SpriteBatch spriteBatch, final float parentAlpha) {
        // y is passed straight to BitmapFont, which takes it as the top of the text, not its
        // bottom.
        this.font.draw(spriteBatch, String.valueOf(this.value), this.getX(), this.getY());
    }
}
