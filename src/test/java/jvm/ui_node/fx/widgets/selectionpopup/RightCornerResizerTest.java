/*
 * Checks that the corner handle shows the north-west resize cursor and that a press followed by a
 * drag sets the region's preferred size to the popup's size plus the drag distance. It also checks
 * that the popup follows after a layout, and that the region's max and min sizes bound the result.
 */
package jvm.ui_node.fx.widgets.selectionpopup;

import static jvm.ui_node.FXTestSupport.onFX;
import static org.junit.jupiter.api.Assertions.assertEquals;

import javafx.event.Event;
import javafx.scene.Cursor;
import javafx.scene.Scene;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Region;
import javafx.scene.layout.StackPane;
import javafx.stage.Stage;

import jvm.ui_node.fx.widgets.stage.FXPopup;

import org.junit.jupiter.api.Test;

class RightCornerResizerTest {
    
    /**
     * Fires a primary-button mouse event at the given screen position straight at the handle; the
     * scene coordinates stay 0.
     */
    private static void mouse(Region handle, javafx.event.EventType<MouseEvent> type, double screenX, double screenY) {
        Event.fireEvent(handle, new MouseEvent(type, 0, 0, screenX, screenY, MouseButton.PRIMARY, 1,
                                               false, false, false, false, true, false, false, false, false, false, null));
    }
    
    @Test void dragOfTheHandleResizesTheRegionWithinItsLimits() throws Exception {
        onFX(() -> {
            Stage stage = new Stage();
            stage.setScene(new Scene(new Pane(), 300, 300));
            stage.show();
            Region region = new Region();
            region.setPrefSize(200, 100);
            region.setMaxSize(260, 150);
            region.setMinSize(50, 40);
            RightCornerResizer handle = new RightCornerResizer();
            StackPane content = new StackPane(region, handle);
            FXPopup popup = new FXPopup();
            popup.getContent().add(content);
            popup.show(stage);
            handle.activateResizing(popup, region);
            assertEquals(Cursor.NW_RESIZE, handle.getCursor());
            
            double width = popup.getWidth();
            double height = popup.getHeight();
            // Pressing at (500, 500) and dragging to (530, 520) is a move of 30 by 20.
            mouse(handle, MouseEvent.MOUSE_PRESSED, 500, 500);
            mouse(handle, MouseEvent.MOUSE_DRAGGED, 530, 520);
            assertEquals(width + 30, region.getPrefWidth());
            assertEquals(height + 20, region.getPrefHeight());
            popup.getScene().getRoot().layout();
            assertEquals(width + 30, popup.getWidth());
            assertEquals(height + 20, popup.getHeight());
            
            // Drags are measured from the press, not from the previous drag: a move of 400 each
            // way is clamped to the max of 260 by 150.
            mouse(handle, MouseEvent.MOUSE_DRAGGED, 900, 900);
            assertEquals(260, region.getPrefWidth());
            assertEquals(150, region.getPrefHeight());
            // A move of -500 each way is clamped to the min of 50 by 40.
            mouse(handle, MouseEvent.MOUSE_DRAGGED, 0, 0);
            assertEquals(50, region.getPrefWidth());
            assertEquals(40, region.getPrefHeight());
            return null;
        });
    }
    
}
