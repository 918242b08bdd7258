/*
 * Keys for the total preferred width and height a grid reports.
 */
package ln.ui_node.control.grid.observer;

public enum SizeType
{
	TOTAL_PREF_WIDTH, TOTAL_PREF_HEIGHT
}
