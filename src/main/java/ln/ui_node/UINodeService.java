/*
 * Process-wide singleton, created at class load, giving access to one shared node factory.
 */
package ln.ui_node;

public final class UINodeService
{
	private static final UINodeService INSTANCE = new UINodeService();

	private final UINodeFactory nodeFactory = new UINodeFactory();

	public static UINodeService get()
	{
		return INSTANCE;
	}

	public UINodeFactory getNodeFactory()
	{
		return nodeFactory;
	}
}
