package ln.ui_node.control.grid;

/**
 * The one predefined line between rows.
 */
public enum DefaultIntermediateLine implements IntermediateLine
{
	/**
	 * An invisible line of no height.
	 */
	TRANSPARENT_0
}
