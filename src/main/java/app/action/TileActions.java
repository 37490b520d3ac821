/*
 * Builds the move that slides a tile to the pixel corner of its grid cell, which is row and column
 * times the 80-pixel cell size.
 */
package app.action;

import app.board.Tile;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Board animations. A cell is 80x80 and the board's first cell sits at (0, 0).
 */
public final class TileActions {
	/**
	 * Moves the tile to its cell, taking its weight in seconds.
	 */
	public static Action fall(final Tile tile) {
		// Column 3, row 2 and weight 0.2 give a 0.2-second move to (240, 160). The cell is read
		// when the action is built, so row and column must be set first.
		return Actions.moveTo(tile.getColumn() * 80.0f, tile.getRow() * 80.0f, tile.getWeight());
	}
}
