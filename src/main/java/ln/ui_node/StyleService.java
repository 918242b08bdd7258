/*
 * Process-wide holder, created when the class loads, of the one style sheet manager that grid
 * cells and skins share.
 */
package ln.ui_node;

import ln.ui_node.styling.UINodeStyleSheetManager;

public final class StyleService
{
	private static final StyleService INSTANCE = new StyleService();

	private final UINodeStyleSheetManager styleSheetManager = new UINodeStyleSheetManager();

	public static StyleService get()
	{
		return INSTANCE;
	}

	public UINodeStyleSheetManager getUINodeStyleSheetManager()
	{
		return styleSheetManager;
	}
}
