/*
 * Supplies a grid's row count and the value shown at each cell coordinate.
 */
package ln.ui_node.control.grid.model;

import ln.ui_node.control.grid.CellCoordinate;

import org.jetbrains.annotations.NotNull;

public interface GridContentModel
{
	public int getRowCount();

	public Object getValue(@NotNull CellCoordinate coordinate);
}
