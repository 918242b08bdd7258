/*
 * Tests that a simple grid gives every row the height of its first row and reports a content width
 * of 115 until a wider text makes it grow. Each grid goes into the same shown stage with padding
 * top 2, right 3, bottom 4 and left 5, and is laid out before its sizes are read. Labels measured
 * in the same scene supply the expected heights and widths. A capped grid limits its preferred
 * height to ten rows but still holds one child per row, while an uncapped grid prefers the height
 * of all its rows.
 */
package jvm.ui_node.uinode.fx.control.grid.simple.layout;

import static jvm.ui_node.FXTestSupport.onFX;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

import jvm.ui_node.uinode.fx.control.grid.simple.FXSimpleGrid;

import ln.ui_node.control.grid.CellCoordinate;
import ln.ui_node.control.grid.model.GridContentModel;
import ln.ui_node.control.grid.observer.SizeType;

import org.jetbrains.annotations.NotNull;
import org.junit.jupiter.api.Test;

class PrototypeSizedGridLayoutTest {
    
    /**
     * One-column model whose row count follows the list's size, so rows added later show up after
     * a new layout pass; getValue ignores the column and returns the row's text.
     */
    private static final class ListModel implements GridContentModel {
        final List<String> rows = new ArrayList<>();
        
        ListModel(int count, String text) {
            this.rows.addAll(Collections.nCopies(count, text));
        }
        
        @Override public int getRowCount() {
            return this.rows.size();
        }
        
        @Override public Object getValue(@NotNull CellCoordinate coordinate) {
            return this.rows.get(coordinate.getRow());
        }
    }
    
    /**
     * Insets take top, right, bottom, left, so every expected height adds 2 + 4 and every expected
     * width adds 5 + 3. CSS and layout are applied before returning so that the sizes read next
     * are already computed.
     */
    private static FXSimpleGrid shown(VBox root, ListModel model, boolean capped, String... styleClasses) {
        FXSimpleGrid grid = new FXSimpleGrid(model, capped);
        grid.getStyleClass().addAll(styleClasses);
        grid.setPadding(new Insets(2, 3, 4, 5));
        root.getChildren().add(grid);
        root.applyCss();
        root.layout();
        return grid;
    }
    
    /**
     * CSS is applied so the label's preferred size uses the scene's font, matching the grid's
     * cells.
     */
    private static Label measured(VBox root, String text) {
        Label label = new Label(text);
        root.getChildren().add(label);
        label.applyCss();
        return label;
    }
    
    @Test void rowsTakeTheFirstRowsHeightAndTheWidestText() throws Exception {
        onFX(() -> {
            VBox root = new VBox();
            Stage stage = new Stage();
            stage.setScene(new Scene(root, 800, 2000));
            stage.show();
            ListModel model = new ListModel(25, "a");
            // The first row gets two lines so its height differs from the others; the checks in
            // the loop below show every row takes this height.
            model.rows.set(0, "two\nlines");
            FXSimpleGrid capped = shown(root, model, true);
            FXSimpleGrid uncapped = shown(root, model, false);
            
            // The expected sizes are rounded up, because the grid's asserted row heights equal the
            // label's height rounded up to whole pixels.
            double rowHeight = Math.ceil(measured(root, "two\nlines").prefHeight(-1));
            double oneLine = Math.ceil(measured(root, "a").prefHeight(-1));
            assertTrue(rowHeight > oneLine);
            // Capped: 2 + 10 rows + 4, although the model has 25 rows.
            assertEquals(2 + 10 * rowHeight + 4, capped.prefHeight(-1));
            assertEquals(2 + 25 * rowHeight + 4, uncapped.prefHeight(-1));
            assertEquals(25, uncapped.getChildrenUnmodifiable().size());
            for (int row = 0; row < 25; row++) {
                Node cell = uncapped.getChildrenUnmodifiable().get(row);
                assertEquals(2 + row * rowHeight, cell.getLayoutY());
                assertEquals(rowHeight, cell.getLayoutBounds().getHeight());
            }
            // Only the capped grid adds its 115 content width to its minimum width, so 5 + 115 + 3
            // = 123; the uncapped grid's minimum width is its padding, 8.
            assertEquals(5 + 115 + 3, capped.minWidth(-1));
            assertEquals(5 + 3, uncapped.minWidth(-1));
            assertEquals(115, capped.getSizeHandler().getSize(SizeType.TOTAL_PREF_WIDTH));
            // The size handler's totals cover all 25 rows even when the preferred height is
            // capped.
            assertEquals(25 * rowHeight, capped.getSizeHandler().getSize(SizeType.TOTAL_PREF_HEIGHT));
            
            String longText = "a row much wider than the default column of the grid";
            model.rows.add(longText);
            // The grid is asked for a new layout so that it picks up the 26th row.
            capped.requestLayout();
            root.layout();
            // The total width becomes the long text's preferred width plus one, rounded up,
            // replacing 115.
            assertEquals(Math.ceil(measured(root, longText).prefWidth(-1) + 1), capped.getSizeHandler().getSize(SizeType.TOTAL_PREF_WIDTH));
            assertEquals(26 * rowHeight, capped.getSizeHandler().getSize(SizeType.TOTAL_PREF_HEIGHT));
            assertEquals(26, capped.getChildrenUnmodifiable().size());
            
            // An empty model leaves only padding: a height of 6, a width of 8 and no children.
            FXSimpleGrid empty = shown(root, new ListModel(0, ""), false);
            assertEquals(2 + 4, empty.prefHeight(-1));
            assertEquals(5 + 3, empty.prefWidth(-1));
            assertEquals(0, empty.getChildrenUnmodifiable().size());
            
            // Cells take their grid's style classes with "-cell" appended.
            root.getScene().getStylesheets().add("data:text/css,.tall-cell { -fx-padding: 10 0 0 0; }");
            // The 10 pixels of top padding from "tall-cell" add to the one-line row: 2 + oneLine +
            // 10 + 4.
            assertEquals(2 + oneLine + 10 + 4, shown(root, new ListModel(1, "a"), false, "tall").prefHeight(-1));
            return null;
        });
    }
    
}
