/*
 * Lets the user resize a popup by dragging a corner handle styled with "resize-right". Activation
 * builds a drag handler that records the popup's width, height and the mouse's screen position
 * when a drag starts. On each drag event it adds the mouse movement since then to the starting
 * size. It clamps the result to the target region's minimum and maximum sizes and sets that as the
 * target region's preferred size. The handler reports a north-west resize cursor.
 */
package jvm.ui_node.fx.widgets.selectionpopup;

import javafx.scene.Cursor;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Region;

import jvm.ui_node.fx.widgets.stage.FXPopup;
import jvm.ui_node.uinode.fx.util.JavaFXUtils;

import ln.base_data.other.Symbol;

import org.jetbrains.annotations.NotNull;

public class RightCornerResizer extends ResizeRegion {
    
    private static final String RESIZE_RIGHT_STYLE_CLASS = "resize-right";
    
    public RightCornerResizer() {
        super(RESIZE_RIGHT_STYLE_CLASS);
    }
    
    /**
     * Holds the starting size and pointer position for one drag, so each drag event is measured
     * against the start of the drag rather than against the previous event.
     */
    private static final class NorthWestResizeDrag extends ResizeDragHandler {
        private double initialWidth;
        private double initialHeight;
        private double initialMouseX;
        private double initialMouseY;
        
        private NorthWestResizeDrag(@NotNull Region region,
                                    @NotNull FXPopup popup,
                                    @NotNull Region regionToResize) {
            super(region, popup, regionToResize);
        }
        
        @Override Cursor getCursor() {
            return Cursor.NW_RESIZE;
        }
        
        @Override protected void mouseDragged(MouseEvent event) {
            // Moving right or down grows the region. For example, a 300-wide popup dragged from
            // screen x 500 to 540 gives 340, before clamping.
            double deltaX = event.getScreenX() - this.initialMouseX;
            double width = this.initialWidth + deltaX;
            
            double deltaY = event.getScreenY() - this.initialMouseY;
            double height = this.initialHeight + deltaY;
            
            Region refNode = getResizedRegion();
            // Passing -1 asks for each limit without a fixed size in the other direction, which is
            // the usual JavaFX convention. Clamping keeps the drag from pushing the region past
            // its own limits.
            width = JavaFXUtils.clamp(refNode.minWidth(-1.0), width, refNode.maxWidth(-1.0));
            height = JavaFXUtils.clamp(refNode.minHeight(-1.0), height, refNode.maxHeight(-1.0));
            
            refNode.setPrefSize(width, height);
            // Consuming the event stops it from going on to other handlers once the resize has
            // been applied.
            event.consume();
        }
        
        @Override protected void cacheInitialValues(MouseEvent event) {
            // The starting size is taken from the popup, not from the region being resized, so
            // deltas are added to the popup's size at the moment the drag began.
            FXPopup popup = getPopup();
            this.initialWidth = popup.getWidth();
            this.initialHeight = popup.getHeight();
            this.initialMouseX = event.getScreenX();
            this.initialMouseY = event.getScreenY();
        }
    }
    
    @Override public @NotNull Symbol getSymbol() {
        return Symbol.FILE_16;
    }
    
    @Override public void activateResizing(@NotNull FXPopup popup, @NotNull Region regionToResize) {
        // The handler is not kept in a field; its constructor receives this resizer as the drag
        // region along with the popup and the region to resize.
        new NorthWestResizeDrag(this, popup, regionToResize);
    }
    
}
