/*
 * Gives each table model its own TableControlModel, created with the instance and returned by the
 * final getter.
 */
package ln.ui_node.control.table;

public abstract class AbstractTableModel<E> implements TableModel<E>
{
	private final TableControlModel tableControlModel = new TableControlModel();

	/**
	 * {@inheritDoc}
	 **/
	@Override
	public final TableControlModel getTableControlModel()
	{
		return tableControlModel;
	}

}
