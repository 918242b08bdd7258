package ln.ui_node.control.grid.cellnodefactory;

import ln.base_binding.Property;
import ln.base_data.other.Bool;
import ln.ui_node.control.grid.CellCoordinate;

import org.jetbrains.annotations.NotNull;

/**
 * Hands out cell contents and takes them back into a pile for reuse.
 */
public interface CachedCellNodeFactory
{
	/**
	 * Never returns null.
	 */
	@NotNull
	public GridCellContent getCellContent(@NotNull CellCoordinate cellCoordinate, boolean selected,
			@NotNull Property<Object> cellContentProperty);

	public void addUINodeToPile(@NotNull CellCoordinate cellCoordinate, GridCellContent cellNode, boolean selected,
			Property cellContentProperty, Bool selectedProperty);
}
