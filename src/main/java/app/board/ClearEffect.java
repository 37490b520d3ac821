/*
 * Plays the looping effect animation while the actor grows to three times its size, then runs an
 * end task that holds the given tile. The animation keeps its own clock, which draw advances by
 * each frame's delta, while the actor's act drives the scale action and its end task.
 */
package app.board;

import app.resource.Assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public final class ClearEffect extends Actor
{
    private Animation animation;
    private float stateTime;
    private float frameDuration;
    private float totalDuration;
    private int imageWidth;

    public ClearEffect(final Tile tile) {
        this.stateTime = 0.0f;
        this.frameDuration = 0.2f;
        this.animation = new Animation(this.frameDuration, Assets.getInstance().effectRegions);
        // Scaling lasts one pass through the frames: two loaded effect frames at 0.2 s each give
        // 0.4 s.
        this.totalDuration = Assets.getInstance().effectRegions.size * this.frameDuration;
        this.imageWidth = Assets.getInstance().effectRegions.get(0).getRegionWidth();
        this.addAction(Actions.sequence(Actions.scaleTo(3.0f, 3.0f, this.totalDuration), Actions.run(new ClearEffectEndTask(this, tile))));
    }
    
    @Override
    public final void draw(final SpriteBatch spriteBatch, final float parentAlpha) {
        this.stateTime += Gdx.graphics.getDeltaTime();
        // Draws a square the width of the first frame, pivoting at its centre so the scale-up
        // grows it in place.
        spriteBatch.draw(this.animation.getKeyFrame(this.stateTime, true), this.getX(), this.getY() + 30.0f - this.imageWidth / 2, this.imageWidth / 2, this.imageWidth / 2, this.imageWidth, this.imageWidth, this.getScaleX(), this.getScaleY(), this.getRotation());
    }
}
