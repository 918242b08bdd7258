/*
 * Owns the single document model that records node ownership for styling.
 */
package ln.ui_node.styling;

public class UINodeStyleSheetManager
{
	private final StyleableUINodeDocumentModel documentModel = new StyleableUINodeDocumentModel();

	public StyleableUINodeDocumentModel getDocumentModel()
	{
		return documentModel;
	}
}
