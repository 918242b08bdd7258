/*
 * Tests that the tree cell factory wraps each cell content in a tree cell node whose container
 * follows the row property while the cell is in use. Cells put back on the pile are unbound from
 * their item and detached from their row, and are pooled by cache key and selection. A pooled cell
 * is handed out again only for a matching request and is then bound to the new item. After
 * dispose, a pooled cell is not handed out again.
 */
package ln.ui_node.control.tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.Function;

import ln.base_binding.Property;
import ln.base_data.other.Bool;
import ln.base_data.text.Identifier;
import ln.ui_node.UINode;
import ln.ui_node.control.grid.CellCoordinate;
import ln.ui_node.control.grid.cellnodefactory.GridCellContent;
import ln.ui_node.control.grid.cellnodefactory.GridCellContentSupplier;
import ln.ui_node.control.grid.cellnodefactory.KeyCharCapableGridCellContent;
import ln.ui_node.control.treetable.TreeGridNodeContainer;
import ln.ui_node.control.treetable.UITreeCellContent;

import org.junit.jupiter.api.Test;

class TreeCellNodeFactoryTest
{
	/**
	 * Records the item it is bound to so the test can see binding, unbinding and rebinding; it
	 * supplies no node of its own.
	 */
	private static class Content implements GridCellContent<String>
	{
		String boundItem;

		@Override
		public UINode doGetCellContentNode()
		{
			return null;
		}

		@Override
		public void bindContent(String item)
		{
			boundItem = item;
		}

		@Override
		public void unbindContent(String item, Bool selected)
		{
			boundItem = null;
		}
	}

	/**
	 * Takes only the character 'x', so a true answer shows the key-capable content was used.
	 */
	private static class KeyContent extends Content implements KeyCharCapableGridCellContent<String>
	{
		@Override
		public boolean handleCharacter(char ch)
		{
			return ch == 'x';
		}
	}

	/**
	 * Items starting with "k" get content that takes key characters, under another cache key.
	 */
	private static class Supplier implements GridCellContentSupplier<String>, TreeModel<String, Void>
	{
		/**
		 * Chooses both the cache key and the kind of content this supplier makes.
		 */
		private final boolean keys;

		Supplier(boolean keys)
		{
			this.keys = keys;
		}

		@Override
		public Function<String, GridCellContentSupplier<String>> cellContentSupplierFunction()
		{
			// Each item gets a new supplier: items starting with "k" get the key-capable one, the
			// others the plain one.
			return (item) -> new Supplier(item.startsWith("k"));
		}

		@Override
		public Identifier getCacheKey()
		{
			// Only two keys occur, so cells of the two kinds are pooled apart.
			return new Identifier(keys ? "keys" : "plain");
		}

		@Override
		public GridCellContent<String> createNewGridCellContent(String item, boolean selected)
		{
			return keys ? new KeyContent() : new Content();
		}
	}

	/**
	 * Wraps an item in a tree node container held in a property, which serves as the cell's row
	 * source.
	 */
	private static Property<Object> row(String item)
	{
		return new Property<>(new TreeGridNodeContainer<>(item));
	}

	/**
	 * Reaches through the factory's tree cell node to the content the supplier made.
	 */
	private static Content inner(GridCellContent cell)
	{
		return (Content) ((UITreeCellContent) cell.doGetCellContentNode()).propContent().getValueAsObject();
	}

	@Test
	void cellsArePooledPerKeyAndSelectionAndRebound()
	{
		TreeCellNodeFactory<String> factory = new TreeCellNodeFactory<>(new Supplier(false));
		CellCoordinate coordinate = CellCoordinate.create(0, 0);
		Property<Object> first = row("a");
		GridCellContent cell = factory.getCellContent(coordinate, false, first);
		UITreeCellContent node = (UITreeCellContent) cell.doGetCellContentNode();
		assertEquals("a", inner(cell).boundItem);
		// The node's container property follows the row property, as the change on the next lines
		// shows.
		assertSame(first.getValueAsObject(), node.propContainer().getValueAsObject());
		TreeGridNodeContainer<String> other = new TreeGridNodeContainer<>("b");
		first.set(other);
		assertSame(other, node.propContainer().getValueAsObject());

		GridCellContent second = factory.getCellContent(coordinate, false, row("c"));
		// Putting the cells back unbinds their content and detaches them from their rows, so the
		// later change to first is not followed.
		factory.addUINodeToPile(coordinate, cell, false, first, Bool.FALSE);
		factory.addUINodeToPile(coordinate, second, false, row("c"), Bool.FALSE);
		assertEquals(null, inner(cell).boundItem);
		first.set(new TreeGridNodeContainer<>("unrelated"));
		assertSame(other, node.propContainer().getValueAsObject());

		// A selected request and a "key" item each get a different cell, since neither matches the
		// pooled cell's selection and key.
		assertNotSame(cell, factory.getCellContent(coordinate, true, row("d")));
		assertNotSame(cell, factory.getCellContent(coordinate, false, row("key")));
		// A matching unselected plain request gets back cell, which was pooled before second, and
		// binds it to "e".
		assertSame(cell, factory.getCellContent(coordinate, false, row("e")));
		assertEquals("e", inner(cell).boundItem);
		// Dispose empties the pool, so second, still pooled, is not handed out.
		factory.dispose();
		assertNotSame(second, factory.getCellContent(coordinate, false, row("f")));

		GridCellContent keys = factory.getCellContent(coordinate, false, row("key"));
		// The cell for "key" forwards 'x' to its key-capable content, while the plain cell answers
		// false even though it can be cast the same way.
		assertTrue(((KeyCharCapableGridCellContent) keys).handleCharacter('x'));
		assertFalse(((KeyCharCapableGridCellContent) cell).handleCharacter('x'));
	}
}
