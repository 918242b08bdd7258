package jvm.ui_node.uinode.fx.control.grid.components.cell;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.control.Label;

import ln.ui_node.StyleService;
import ln.ui_node.styling.StyleableUINode;

/**
 * Cell node of a grid, showing one value as text.
 */
public class FXGridCell extends Label {
    
    /**
     * Gives the cell each style class of the styleable UINode that the style document model
     * records it under, with "-cell" appended, e.g. "my-grid-cell" for "my-grid", and applies CSS.
     */
    public void restyle() {
        // The cell must already be registered with the document model. An unregistered cell yields
        // null, and the next line then throws.
        StyleableUINode owner = StyleService.get().getUINodeStyleSheetManager().getDocumentModel().getStyleableUINode(this);
        // "label" comes first so the Label styling still applies beside the derived classes.
        List<String> styleClasses = new ArrayList<>(List.of("label"));
        owner.getStyleClass().forEach((styleClass) -> styleClasses.add(styleClass + "-cell"));
        // Unchanged classes are left alone, so measuring row after row does not redo the CSS pass.
        if (!getStyleClass().equals(styleClasses)) {
            getStyleClass().setAll(styleClasses);
            applyCss();
        }
    }
    
}
