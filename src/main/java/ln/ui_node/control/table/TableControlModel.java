package ln.ui_node.control.table;

/**
 * State of the table control that belongs to one table model.
 */
public class TableControlModel
{
}
