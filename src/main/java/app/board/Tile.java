/*
 * Represents one 80 by 80 board cell whose level picks its texture: -1 selects the empty region,
 * and any other value selects the candy region numbered one higher. It keeps its row, column and
 * the flags that the shared GameSession reads, and draws its own region over the image.
 * moveAndCollect queues a collect task delayed by 0.1 s per chain index, and explode queues a land
 * task at once; both lock the tile they are given.
 */
package app.board;

import app.action.TileActions;
import app.menu.GameSession;
import app.resource.Assets;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class Tile extends Image
{
    private int row;
    private int column;
    boolean active;
    private int level;
    Tile[][] grid;
    GameSession board;
    TextureRegion image;
    boolean matched;
    boolean hidden;
    boolean locked;
    float weight;
    float scale;

    public Tile(final int level, final int row, final int column, final Tile[][] grid, final GameSession board, final float weight) {
        this.hidden = false;
        this.locked = false;
        this.scale = 0.0f;
        this.row = row;
        this.column = column;
        this.level = level;
        this.grid = grid;
        this.board = board;
        // Every new tile ends construction inactive.
        this.active = false;
        this.weight = weight;
        if (this.level == -1) {
            this.image = Assets.getInstance().emptyRegion;
        }
        else {
            // Level 0 selects atlas region candy1, and level 2 selects candy3.
            this.image = Assets.getInstance().loadCandy(this.level + 1);
        }
        // Position stays at the actor's current coordinates, zero on a new actor; only the size is
        // set here.
        this.setBounds(this.getX(), this.getY(), 80.0f, 80.0f);
        this.hit(this.getWidth(), this.getHeight(), true);
        this.addListener(new TileListener(this));
    }
    
    public final void setRow(final int row) {
        this.row = row;
    }
    
    public final int getRow() {
        return this.row;
    }
    
    public final void setColumn(final int column) {
        this.column = column;
    }
    
    public final int getColumn() {
        return this.column;
    }
    
    public final int getLevel() {
        return this.level;
    }
    
    public final float getWeight() {
        return this.weight;
    }
    
    public final void setMatched(final boolean matched) {
        this.matched = matched;
    }
    
    public final boolean isMatched() {
        return this.matched;
    }
    
    public final void setLocked(final boolean locked) {
        this.locked = locked;
    }
    
    public final boolean isLocked() {
        return this.locked;
    }
    
    @Override
    public final void act(final float delta) {
        super.act(delta);
    }
    
    /**
     * Locks the passed tile, not this one; for example, index 3 starts the collect task after 0.3
     * s.
     */
    public final void moveAndCollect(final Tile tile, final int count, final long duration, final int index, final boolean visible, final float n4) {
        tile.locked = true;
        this.addAction(Actions.parallel(Actions.sequence(Actions.delay(index * 0.1f), Actions.run(new TileMoveTask(this, true, tile, count, index, duration)))));
    }
    
    public final void explode(final Tile tile, final int count, final int index, final boolean visible, final float n3) {
        tile.locked = true;
        // With count 4 and index 3, the land task is the last of its chain and scores 5 × 16 = 80.
        this.addAction(Actions.parallel(Actions.sequence(Actions.run(new TileLandTask(this, true, count, index, index * 0.1f, 5L)))));
    }
    
    public final void setHidden(final boolean hidden) {
        this.hidden = hidden;
    }
    
    public final boolean isHidden() {
        return this.hidden;
    }
    
    @Override
    public final void draw(final SpriteBatch spriteBatch, final float parentAlpha) {
        super.draw(spriteBatch, parentAlpha);
        // Uses the region's own size rather than the 80 by 80 bounds, and pivots at the region's
        // centre for scale and rotation.
        spriteBatch.draw(this.image, this.getX(), this.getY(), this.image.getRegionWidth() / 2, this.image.getRegionHeight() / 2, this.image.getRegionWidth(), this.image.getRegionHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
    }
    
    public final void animateFall() {
        // The fall motion comes from TileActions and runs through this actor's action queue.
        this.addAction(TileActions.fall(this));
    }
}
