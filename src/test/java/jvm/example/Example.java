/*
 * Demo application: a grid with a twelve-row model and a capped preferred height, painted with two
 * layered single-fill backgrounds and clipped to its own bounds, above a button. Each button press
 * builds a new popup holding a region and a small corner handle. It wires the handle to resize
 * that region and shows the popup just below the button.
 */
package jvm.example;

import java.util.List;

import javafx.application.Application;
import javafx.geometry.Bounds;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.layout.Region;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.shape.Rectangle;
import javafx.stage.Stage;

import com.lucanet.base.collection.list.IListBuilder;

import jvm.ui_node.fx.widgets.selectionpopup.RightCornerResizer;
import jvm.ui_node.fx.widgets.stage.FXPopup;
import jvm.ui_node.uinode.fx.binding.FXBackgroundBinding;
import jvm.ui_node.uinode.fx.control.grid.simple.FXSimpleGrid;

import ln.base_binding.notnull.NotNullProperty;
import ln.ui_data.Background;
import ln.ui_data.Fill;
import ln.ui_node.control.grid.CellCoordinate;
import ln.ui_node.control.grid.model.GridContentModel;

import org.jetbrains.annotations.NotNull;

/**
 * A window with a simple grid of twelve rows on a layered background, and a button that opens a
 * popup whose region is resized by dragging its lower right corner.
 */
public class Example extends Application {
    
    public static void main(String[] args) {
        launch(args);
    }
    
    private static NotNullProperty<Background> background(String color) {
        IListBuilder<Fill> fills = IListBuilder.of();
        // A method reference to the list's iterator serves as the ObjectIterable.
        fills.injectAll(List.of(new Fill(color))::iterator);
        return new NotNullProperty<>(Background.valueOf(fills.build()));
    }
    
    @Override public void start(Stage stage) {
        // Capped, so the preferred height stops at 10 of the 12 rows.
        FXSimpleGrid grid = new FXSimpleGrid(new GridContentModel() {
            @Override public int getRowCount() {
                return 12;
            }
            
            @Override public Object getValue(@NotNull CellCoordinate coordinate) {
                // Rows are counted from zero, so row 0 shows "Row 1" and row 11 shows "Row 12".
                return "Row " + (coordinate.getRow() + 1);
            }
        }, true);
        // The first property's fills go below the second's, as the binding test checks, so the
        // translucent blue lies over the yellow.
        grid.backgroundProperty().bind(new FXBackgroundBinding(background("lightyellow"), background("#3366ff33")));
        // The clip follows the grid's size, so rows laid out past its height are not painted over
        // the button.
        Rectangle clip = new Rectangle();
        clip.widthProperty().bind(grid.widthProperty());
        clip.heightProperty().bind(grid.heightProperty());
        grid.setClip(clip);
        
        Button open = new Button("Open popup");
        open.setOnAction((event) -> {
            Region region = new Region();
            region.setPrefSize(200, 120);
            region.setStyle("-fx-background-color: lightblue; -fx-border-color: gray;");
            RightCornerResizer handle = new RightCornerResizer();
            // Without the max size the StackPane would stretch the handle over the whole region.
            handle.setMaxSize(12, 12);
            handle.setStyle("-fx-background-color: gray;");
            StackPane content = new StackPane(region, handle);
            StackPane.setAlignment(handle, Pos.BOTTOM_RIGHT);
            FXPopup popup = new FXPopup();
            popup.setAutoHide(true);
            popup.getContent().add(content);
            handle.activateResizing(popup, region);
            // The button's bounds in screen coordinates put the popup's corner at the button's
            // lower left.
            Bounds bounds = open.localToScreen(open.getBoundsInLocal());
            popup.show(open, bounds.getMinX(), bounds.getMaxY());
        });
        
        stage.setTitle("Controls example");
        stage.setScene(new Scene(new VBox(8, grid, open), 320, 400));
        stage.show();
    }
    
}
