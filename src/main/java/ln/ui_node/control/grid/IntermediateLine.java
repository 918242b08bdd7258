package ln.ui_node.control.grid;

/**
 * The line drawn between two rows.
 */
public interface IntermediateLine
{
}
