package jvm.ui_node.fx.widgets.selectionpopup;

import javafx.scene.layout.Region;

import jvm.ui_node.fx.widgets.stage.FXPopup;

import ln.base_data.other.Symbol;

import org.jetbrains.annotations.NotNull;

/**
 * Handle of a popup that resizes a region of the popup's content when dragged.
 */
public abstract class ResizeRegion extends Region {
    
    /**
     * The style class lets a stylesheet size and paint the handle.
     */
    protected ResizeRegion(@NotNull String styleClass) {
        getStyleClass().add(styleClass);
    }
    
    public abstract @NotNull Symbol getSymbol();
    
    /**
     * Makes this handle resize regionToResize inside the given popup while it is dragged.
     */
    public abstract void activateResizing(@NotNull FXPopup popup, @NotNull Region regionToResize);
    
}
