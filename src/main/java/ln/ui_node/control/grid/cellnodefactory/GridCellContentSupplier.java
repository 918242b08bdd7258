package ln.ui_node.control.grid.cellnodefactory;

import ln.base_data.text.Identifier;

public interface GridCellContentSupplier<T>
{
	/**
	 * Contents made by suppliers with equal keys may be reused for one another.
	 */
	public Identifier getCacheKey();

	public GridCellContent<T> createNewGridCellContent(T item, boolean selected);
}
