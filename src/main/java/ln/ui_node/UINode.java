package ln.ui_node;

/**
 * A UI node independent of any toolkit.
 */
public interface UINode
{
}
