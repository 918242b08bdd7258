/*
 * Checks that a table model returns the same control model on every call and that two separate
 * models do not share one.
 */
package ln.ui_node.control.table;

import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class AbstractTableModelTest
{
	@Test
	void eachModelKeepsItsOwnControlModel()
	{
		TableModel<String> model = new AbstractTableModel<>()
		{
		};
		assertSame(model.getTableControlModel(), model.getTableControlModel());
		assertNotSame(model.getTableControlModel(), new AbstractTableModel<String>()
		{
		}.getTableControlModel());
	}
}
