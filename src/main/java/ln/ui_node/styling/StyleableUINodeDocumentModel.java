/*
 * Weakly keyed map from toolkit nodes to the styleable UINode that owns them; an entry goes once
 * its node is otherwise unreachable.
 */
package ln.ui_node.styling;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Records which styleable UINode each toolkit node belongs to.
 */
public class StyleableUINodeDocumentModel
{
	private final Map<Object, StyleableUINode> owners = new WeakHashMap<>();

	public void addStyleableUINode(StyleableUINode owner, Object node)
	{
		// Keeps the first owner recorded; setUIStyleableNode replaces it.
		owners.putIfAbsent(node, owner);
	}

	public void setUIStyleableNode(StyleableUINode owner, Object node)
	{
		owners.put(node, owner);
	}

	public StyleableUINode getStyleableUINode(Object node)
	{
		return owners.get(node);
	}
}
