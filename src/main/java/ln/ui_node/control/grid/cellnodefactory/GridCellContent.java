package ln.ui_node.control.grid.cellnodefactory;

import ln.base_data.other.Bool;
import ln.ui_node.UINode;

/**
 * Content of a grid cell, bound to one item at a time.
 */
public interface GridCellContent<T>
{
	public UINode doGetCellContentNode();

	public void bindContent(T item);

	/**
	 * Takes the item that was bound, together with its selection state.
	 */
	public void unbindContent(T item, Bool selected);
}
