package ln.ui_node.control.grid;

/**
 * Two neighbouring rows.
 */
public record RowPair(int upperRow, int lowerRow)
{
}
