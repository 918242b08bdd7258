package ln.ui_node.control.treetable;

import ln.base_binding.Property;
import ln.ui_node.UINode;
import ln.ui_node.control.grid.cellnodefactory.GridCellContent;

/**
 * Node of a tree cell: the row's container and the content shown in it.
 */
public class UITreeCellContent implements UINode
{
	/**
	 * Both properties start null, so a new cell has neither content nor container until they are
	 * set.
	 */
	private final Property<GridCellContent<?>> content = new Property<>(null);
	private final Property<TreeGridNodeContainer<?>> container = new Property<>(null);

	public Property<GridCellContent<?>> propContent()
	{
		return content;
	}

	public Property<TreeGridNodeContainer<?>> propContainer()
	{
		return container;
	}
}
