package jvm.ui_node.uinode.fx.control.grid.simple;

import javafx.scene.control.Control;
import javafx.scene.control.Skin;

import ln.ui_node.control.grid.model.GridContentModel;
import ln.ui_node.control.grid.observer.GridSizeHandler;
import ln.ui_node.styling.StyleableUINode;

import org.jetbrains.annotations.NotNull;

/**
 * Grid of one column showing a row of text per row of its content model.
 */
public class FXSimpleGrid extends Control implements StyleableUINode {
    
    private final GridContentModel contentModel;
    /**
     * Starts empty, and getSize of a type not yet reported throws when the null is unboxed.
     */
    private final GridSizeHandler sizeHandler = new GridSizeHandler();
    private final boolean capped;
    
    /**
     * @param capped whether the preferred height stops at 10 rows
     */
    public FXSimpleGrid(@NotNull GridContentModel contentModel, boolean capped) {
        this.contentModel = contentModel;
        this.capped = capped;
    }
    
    public @NotNull GridContentModel getContentModel() {
        return this.contentModel;
    }
    
    public @NotNull GridSizeHandler getSizeHandler() {
        return this.sizeHandler;
    }
    
    @Override protected Skin<?> createDefaultSkin() {
        // The cap is fixed at construction; a grid with the other setting needs a new control.
        return new FXSimpleGridSkin(this, this.capped);
    }
    
}
