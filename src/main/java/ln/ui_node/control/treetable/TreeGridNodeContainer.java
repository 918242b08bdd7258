package ln.ui_node.control.treetable;

/**
 * Holds the tree item of one row of a tree grid.
 */
public class TreeGridNodeContainer<T>
{
	/**
	 * Fixed at construction: a container holds one item for its whole life.
	 */
	private final T item;

	public TreeGridNodeContainer(T item)
	{
		this.item = item;
	}

	public T getItem()
	{
		return item;
	}
}
