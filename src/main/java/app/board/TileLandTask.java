/*
 * Runnable queued by Tile.explode. For the final index of an active chain, it ends the session's
 * explosion, plays the pop sound and awards a score.
 */
package app.board;

import app.resource.Assets;

final class TileLandTask implements Runnable
{
    final float delay;
    final boolean active;
    final Tile tile;
    final int count;
    final int index;
    final long duration;

    TileLandTask(Tile tileRef, boolean isActive, int totalCount, int idx, float timeDelay, long duration) {
        tile = tileRef;
        active = isActive;
        count = totalCount;
        index = idx;
        delay = timeDelay;
        this.duration = duration;
    }

    @Override
    public final void run() {
        // only the last tile of the chain finishes the explosion and scores
        if (active && count - 1 == index) {
            tile.board.finishExplosion();
            Assets.playSound(Assets.getInstance().popSound);
            // The score grows with the square of chain length: duration 5 and index 2 give 5 × 9 =
            // 45.
            tile.board.addExplosionScore(duration * ((index + 1) * (index + 1)), tile.getX(), tile.getY());
        }
    }
}
