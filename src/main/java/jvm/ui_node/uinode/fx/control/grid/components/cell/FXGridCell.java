package jvm.ui_node.uinode.fx.control.grid.components.cell;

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
        StyleableUINode owner = StyleService.get().getUINodeStyleSheetManager().getDocumentModel().getStyleableUINode(this);
        getStyleClass().setAll("label");
        owner.getStyleClass().forEach((styleClass) -> getStyleClass().add(styleClass + "-cell"));
        applyCss();
    }
    
}
