/*
 * Base for a drag handle that resizes a region inside a popup. The constructor sets the handle's
 * cursor and registers a press handler and a drag handler, so a subclass starts working just by
 * being constructed. The press records the starting values that later drags measure against.
 */
package jvm.ui_node.fx.widgets.selectionpopup;

import javafx.scene.Cursor;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Region;

import jvm.ui_node.fx.widgets.stage.FXPopup;

import org.jetbrains.annotations.NotNull;

/**
 * Resizing by dragging a handle; attaches itself to the handle when made.
 */
public abstract class ResizeDragHandler {
    
    private final FXPopup popup;
    private final Region regionToResize;
    
    /**
     * getCursor runs here, before a subclass's own fields are assigned, so an override must not
     * read them.
     */
    protected ResizeDragHandler(@NotNull Region handle, @NotNull FXPopup popup, @NotNull Region regionToResize) {
        this.popup = popup;
        this.regionToResize = regionToResize;
        handle.setCursor(getCursor());
        handle.addEventHandler(MouseEvent.MOUSE_PRESSED, this::cacheInitialValues);
        handle.addEventHandler(MouseEvent.MOUSE_DRAGGED, this::mouseDragged);
    }
    
    abstract Cursor getCursor();
    
    protected abstract void cacheInitialValues(MouseEvent event);
    
    protected abstract void mouseDragged(MouseEvent event);
    
    protected @NotNull FXPopup getPopup() {
        return this.popup;
    }
    
    protected @NotNull Region getResizedRegion() {
        return this.regionToResize;
    }
    
}
