/*
 * Runnable that ends a clear effect by taking both the effect and its collected tile off the stage
 * in one step.
 */
package app.board;

/**
 * Removes the effect and its collected tile from the stage once the effect has played.
 */
final class ClearEffectEndTask implements Runnable
{
    private final ClearEffect effect;
    private final Tile tile;

    ClearEffectEndTask(ClearEffect effect, Tile tile) {
        this.effect = effect;
        this.tile = tile;
    }

    @Override
    public final void run() {
        // Removing an actor that has no parent does nothing, so running this twice does no harm.
        effect.remove();
        tile.remove();
    }
}
