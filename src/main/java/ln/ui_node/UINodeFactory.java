/*
 * Creates UI nodes; each call gives a new, empty tree cell content.
 */
package ln.ui_node;

import ln.ui_node.control.treetable.UITreeCellContent;

public class UINodeFactory
{
	public UITreeCellContent newTreeCellContent()
	{
		return new UITreeCellContent();
	}
}
