/*
 * Runnable queued by Tile.moveAndCollect. When active, it has the session collect the target and
 * plays a pop for every tile, and it scores once per chain.
 */
package app.board;

import app.resource.Assets;

final class TileMoveTask implements Runnable
{
    private final Tile tile;
    private final boolean active;
    private final Tile target;
    private final int count;
    private final int index;
    private final long duration;

    TileMoveTask(Tile tile, boolean isActive, Tile targetTile, int totalCount, int idx, long duration) {
        this.tile = tile;
        active = isActive;
        target = targetTile;
        count = totalCount;
        index = idx;
        this.duration = duration;
    }

    @Override
    public final void run() {
        if (active) {
            tile.board.collectTile(target);
            Assets.playSound(Assets.getInstance().popSound);
            if (count - 1 == index) {
                // Only the last index scores, and duration is added unscaled: with count 5,
                // scoring happens at index 4.
                tile.board.addCollectScore(duration, target.getX(), target.getY());
            }
        }
    }
}
