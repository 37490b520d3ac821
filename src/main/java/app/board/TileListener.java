/*
 * Input listener on each board tile: on touch down it flood-fills the connected tiles of the same
 * level through the board's shared grid, marks them matched and starts each one's explosion.
 * Because the grid is the board's own array, the holes left by collected tiles and the new places
 * of moved tiles are seen at once. Returning true claims the touch; returning false for a lone or
 * locked tile leaves it unhandled.
 */
package app.board;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import java.util.ArrayList;

/**
 * On touch down, finds the tiles of the same level joined to this one up, down, left or right. A
 * group of two or more is marked and exploded; a lone or locked tile does nothing.
 */
final class TileListener extends InputListener
{
    private final Tile tile;

    TileListener(final Tile tile) {
        this.tile = tile;
    }

    @Override
    public final boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
        // The tapped tile passes the same checks as its neighbours, so a locked tapped tile leaves
        // the group empty.
        final ArrayList<Tile> group = new ArrayList<Tile>();
        this.collect(this.tile.getRow(), this.tile.getColumn(), group);
        if (group.size() < 2) {
            return false;
        }
        for (final Tile member : group) {
            member.setMatched(true);
        }
        // Every member is marked before the first explode call, so the whole group is already
        // matched when any explosion starts. A pair pops with indices 0 and 1 and a size of 2.
        for (int i = 0; i < group.size(); ++i) {
            group.get(i).explode(group.get(i), group.size(), i, true, 0.0f);
        }
        return true;
    }

    /**
     * Depth-first fill over the four neighbours. Out-of-range cells, holes, locked tiles and other
     * levels end a branch, and the contains check stops revisits, so each tile joins once. Each
     * call adds a tile before it recurses, so the depth is at most the group size, 100 on a full
     * board of one level.
     */
    private void collect(final int row, final int column, final ArrayList<Tile> group) {
        final Tile[][] grid = this.tile.grid;
        if (row < 0 || row >= grid.length || column < 0 || column >= grid[row].length) {
            return;
        }
        final Tile next = grid[row][column];
        if (next == null || next.isLocked() || next.getLevel() != this.tile.getLevel() || group.contains(next)) {
            return;
        }
        group.add(next);
        this.collect(row + 1, column, group);
        this.collect(row - 1, column, group);
        this.collect(row, column + 1, group);
        this.collect(row, column - 1, group);
    }
}
