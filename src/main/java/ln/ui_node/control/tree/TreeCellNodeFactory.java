/*
 * Pools tree cell content for a grid, keyed by the supplier's cache key and the selected flag.
 * getCellContent asks the model for a supplier for the row's item, then takes an idle cell with a
 * matching key or builds a new one, and binds it to the cell property. addUINodeToPile unbinds a
 * cell and queues it under its own key for later reuse. All pools live in one map, which dispose
 * empties.
 */
package ln.ui_node.control.tree;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

import ln.base_binding.Property;
import ln.base_data.other.Bool;
import ln.base_data.text.Identifier;
import ln.ui_node.UINode;
import ln.ui_node.UINodeService;
import ln.ui_node.control.grid.CellCoordinate;
import ln.ui_node.control.grid.cellnodefactory.CachedCellNodeFactory;
import ln.ui_node.control.grid.cellnodefactory.GridCellContent;
import ln.ui_node.control.grid.cellnodefactory.GridCellContentSupplier;
import ln.ui_node.control.grid.cellnodefactory.KeyCharCapableGridCellContent;
import ln.ui_node.control.treetable.TreeGridNodeContainer;
import ln.ui_node.control.treetable.UITreeCellContent;

import org.jetbrains.annotations.NotNull;

public class TreeCellNodeFactory<T> implements CachedCellNodeFactory
{
	private final TreeModel<T, ?> model;

	/**
	 * Wraps grid cell content in a tree cell node and keeps the key it was created under, so it
	 * returns to the same queue.
	 */
	private static class PooledTreeCell<T> implements KeyCharCapableGridCellContent<Property>
	{
		private final CacheKey cacheKey;
		private final GridCellContent content;
		private final UITreeCellContent treeContent;

		public PooledTreeCell(CacheKey cacheKey, GridCellContent content)
		{
			this.treeContent = UINodeService.get().getNodeFactory().newTreeCellContent();
			this.cacheKey = cacheKey;
			this.content = content;
			// The content is placed in the tree node only once; later binds change only the
			// container and the item.
			this.treeContent.propContent().set(content);
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see ln.ui_node.control.grid.cellnodefactory.GridCellContent#doGetCellContentNode()
		 */
		@Override
		public UINode doGetCellContentNode()
		{
			return treeContent;
		}

		@Override
		public void bindContent(@NotNull Property cellProperty)
		{
			// The property holds a TreeGridNodeContainer: the tree node binds to the property
			// itself, while the inner content binds to the container's item.
			T cellItem = (T) ((TreeGridNodeContainer) cellProperty.getValueAsObject()).getItem();

			this.treeContent.propContainer().bindTo(cellProperty);
			this.content.bindContent(cellItem);
		}

		@Override
		public void unbindContent(@NotNull Property cellProperty, Bool selected)
		{
			T cellItem = (T) ((TreeGridNodeContainer) cellProperty.getValueAsObject()).getItem();

			this.treeContent.propContainer().unbind();
			this.content.unbindContent(cellItem, selected);
		}

		public CacheKey getCacheKey()
		{
			return cacheKey;
		}

		@Override
		public boolean handleCharacter(char ch)
		{
			// Key input is forwarded only when the wrapped content can take it; otherwise false
			// reports the key as unhandled.
			if (this.content instanceof KeyCharCapableGridCellContent)
			{
				return ((KeyCharCapableGridCellContent) this.content).handleCharacter(ch);
			}
			return false;
		}
	}

	/**
	 * Two cells share a pool only if both the supplier key and the selected flag match, so one
	 * identifier gives two separate queues.
	 */
	private static class CacheKey
	{
		private final Identifier identifier;
		private final boolean forTreeCursor;

		public CacheKey(Identifier identifier, boolean forTreeCursor)
		{
            this.identifier = identifier;
            this.forTreeCursor = forTreeCursor;
		}

		@Override
		public boolean equals(Object o)
		{
			if (this == o)
			{
				return true;
			}
			if (o == null || getClass() != o.getClass())
			{
				return false;
			}

			CacheKey cacheKey = (CacheKey) o;

			if (forTreeCursor != cacheKey.forTreeCursor)
			{
				return false;
			}
			return identifier.equals(cacheKey.identifier);
		}

		@Override
		public int hashCode()
		{
			int result = identifier.hashCode();
			result = 31 * result + (forTreeCursor ? 1 : 0);
			return result;
		}
	}

	/**
	 * Idle cells per key. A queue is created when the first cell is returned and stays in the map
	 * after it empties.
	 */
	private final Map<CacheKey, Queue<PooledTreeCell<T>>> queuesByKey = new HashMap<>();

	public TreeCellNodeFactory(TreeModel<T, ?> model)
	{
		this.model = model;
	}

	/**
	 * {@inheritDoc}
	 **/
	@Override
	@NotNull
	public GridCellContent getCellContent(@NotNull CellCoordinate cellCoordinate, boolean selected,
			@NotNull Property<Object> cellContentProperty)
	{
		T t = (T) ((TreeGridNodeContainer) cellContentProperty.getValueAsObject()).getItem();
		GridCellContentSupplier cellContentSupplier = this.model.cellContentSupplierFunction().apply(t);

		final CacheKey cacheKey = new CacheKey(cellContentSupplier.getCacheKey(), selected);
		final Queue<PooledTreeCell<T>> queue = queuesByKey.get(cacheKey);

		PooledTreeCell<T> pooledCell;

		// With no queue or an empty one, a new cell is built from the supplier; otherwise the head
		// of the queue is reused.
		if (queue == null || queue.isEmpty())
		{
			pooledCell = new PooledTreeCell<>(cacheKey,
					cellContentSupplier.createNewGridCellContent(t, selected));
		}
		else
		{
			pooledCell = queue.poll();
		}

		// Binding runs on both paths, so a reused cell shows the new row's item.
		pooledCell.bindContent(cellContentProperty);

		return pooledCell;
	}

	@Override
	public void addUINodeToPile(@NotNull CellCoordinate cellCoordinate, GridCellContent cellNode, boolean selected,
			Property cellContentProperty, Bool selectedProperty)
	{
		PooledTreeCell cachedUINode = (PooledTreeCell) cellNode;

		// Unbinding first detaches the cell from its old row before another row can take it.
		cachedUINode.unbindContent(cellContentProperty, selectedProperty);
		Queue<PooledTreeCell<T>> queue = this.queuesByKey.get(cachedUINode.getCacheKey());

		if (queue == null)
		{
			queue = new LinkedList<>();
			this.queuesByKey.put(cachedUINode.getCacheKey(), queue);
		}
		queue.add(cachedUINode);
	}

	public void dispose()
	{
		// Drops only the idle cells; cells currently handed out are not tracked.
		this.queuesByKey.clear();
	}
}
