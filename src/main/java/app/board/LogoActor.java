/*
 * Actor that draws the target panel's background region at its position, sized to the region so
 * layout and hit tests match the image.
 */
package app.board;

import app.resource.Assets;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * The target panel that the intro drops in. The target number itself is a NumberLabel beside it.
 */
public final class LogoActor extends Actor
{
    private final TextureRegion region = Assets.getInstance().getTargetBackground();

    public LogoActor(final long target) {
        this.setSize(this.region.getRegionWidth(), this.region.getRegionHeight());
    }

    @Override
    public final void draw(final SpriteBatch spriteBatch, final float parentAlpha) {
        // Draws at the region's natural size; the actor's scale, rotation, colour and parentAlpha
        // are not applied.
        spriteBatch.draw(this.region, this.getX(), this.getY());
    }
}
