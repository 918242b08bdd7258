package ln.ui_node.control.table;

public interface TableModel<E>
{
	/**
	 * @return the control model of the table that shows this model
	 */
	public TableControlModel getTableControlModel();
}
