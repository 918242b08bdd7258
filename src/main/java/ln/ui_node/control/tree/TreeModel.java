package ln.ui_node.control.tree;

import java.util.function.Function;

import ln.ui_node.control.grid.cellnodefactory.GridCellContentSupplier;

public interface TreeModel<T, C>
{
	/**
	 * Gives for each tree item the supplier of its cell content.
	 */
	public Function<T, GridCellContentSupplier<T>> cellContentSupplierFunction();
}
