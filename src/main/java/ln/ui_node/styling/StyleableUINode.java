/*
 * UINode that carries a list of style class names.
 */
package ln.ui_node.styling;

import java.util.List;

import ln.ui_node.UINode;

public interface StyleableUINode extends UINode
{
	public List<String> getStyleClass();
}
