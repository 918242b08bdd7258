package ln.ui_node.control.grid.cellnodefactory;

/**
 * Content that can also take typed characters, one at a time.
 */
public interface KeyCharCapableGridCellContent<T> extends GridCellContent<T>
{
	/**
	 * @return whether the character was handled
	 */
	public boolean handleCharacter(char ch);
}
