/*
 * Lays out a single column of text cells, one per content-model row, with sizes and row positions
 * taken from a layout controller chosen by the capped flag. Each layout pass first validates the
 * controller and drops surplus cells. It then refreshes the text of kept cells, builds, registers
 * and styles new ones, and places every cell at its row. Size queries pass straight to the same
 * controller.
 */
package jvm.ui_node.uinode.fx.control.grid.simple;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.control.SkinBase;

import jvm.ui_node.uinode.fx.control.grid.components.cell.FXGridCell;
import jvm.ui_node.uinode.fx.control.grid.components.cell.FXGridCellBuilder;
import jvm.ui_node.uinode.fx.control.grid.simple.layout.AbstractSimpleGridLayoutController;

import ln.ui_node.StyleService;
import ln.ui_node.control.grid.CellCoordinate;

import org.jetbrains.annotations.NotNull;

public class FXSimpleGridSkin extends SkinBase<FXSimpleGrid> {
    
    private final AbstractSimpleGridLayoutController layout;
    /**
     * The cells showing the rows, one per row in row order.
     */
    private final List<FXGridCell> cells = new ArrayList<>();
    
    public FXSimpleGridSkin(@NotNull FXSimpleGrid grid, boolean capped) {
        super(grid);
        this.layout = AbstractSimpleGridLayoutController.create(this, capped);
    }
    
    /**
     * Measures again when the model's row count changed since the last measurement, then
     * validates the layout.
     */
    public void checkStateAndValidate() {
        // Only a change in row count forces re-measurement: going from 12 to 15 rows invalidates,
        // while a changed value in an existing row does not.
        if (this.layout.getRowCount() != getSkinnable().getContentModel().getRowCount()) {
            this.layout.invalidate();
        }
        this.layout.validate();
    }
    
    public @NotNull FXGridCellBuilder getPrototypeNodeBuilder() {
        // The cell is registered under the grid before its text is set, so FXGridCell.restyle can
        // look up its owner later.
        return (coordinate) -> {
            FXGridCell cell = new FXGridCell();
            StyleService.get().getUINodeStyleSheetManager().getDocumentModel().addStyleableUINode(getSkinnable(), cell);
            updateCell(cell, coordinate);
            return cell;
        };
    }
    
    public void updateCell(@NotNull FXGridCell cell, @NotNull CellCoordinate coordinate) {
        // String.valueOf shows a null value as the text "null".
        cell.setText(String.valueOf(getSkinnable().getContentModel().getValue(coordinate)));
    }
    
    /**
     * @param visible whether the cell is one of the cells showing the rows
     */
    public void removeCell(@NotNull FXGridCell cell, boolean visible) {
        getChildren().remove(cell);
        // Only cells showing rows are kept in the cell list; other cells are just detached from
        // the children.
        if (visible) {
            this.cells.remove(cell);
        }
    }
    
    @Override protected double computeMinWidth(double height, double top, double right, double bottom, double left) {
        return this.layout.getMinWidth(height, top, right, bottom, left);
    }
    
    @Override protected double computeMinHeight(double width, double top, double right, double bottom, double left) {
        return this.layout.getMinHeight(width, top, right, bottom, left);
    }
    
    @Override protected double computePrefWidth(double height, double top, double right, double bottom, double left) {
        return this.layout.getPrefWidth(height, top, right, bottom, left);
    }
    
    @Override protected double computePrefHeight(double width, double top, double right, double bottom, double left) {
        return this.layout.getPrefHeight(width, top, right, bottom, left);
    }
    
    @Override protected void layoutChildren(double x, double y, double width, double height) {
        checkStateAndValidate();
        int rowCount = this.layout.getRowCount();
        // Always removes index rowCount until the list is short enough: 5 cells for 3 rows removes
        // index 3 twice.
        while (this.cells.size() > rowCount) {
            removeCell(this.cells.get(rowCount), true);
        }
        for (int row = 0; row < rowCount; row++) {
            CellCoordinate coordinate = CellCoordinate.create(row, 0);
            FXGridCell cell;
            if (row < this.cells.size()) {
                cell = this.cells.get(row);
                updateCell(cell, coordinate);
            } else {
                // New cells join the children before restyle, so the CSS pass runs on a node that
                // is in the grid's scene.
                cell = getPrototypeNodeBuilder().initCell(coordinate);
                this.cells.add(cell);
                getChildren().add(cell);
                cell.restyle();
            }
            // Every cell spans column 0's width, and y is offset by the row's position from the
            // layout.
            cell.resizeRelocate(x, y + this.layout.getRowY(row), this.layout.getColumnWidth(0), this.layout.getRowHeight(row));
        }
    }
    
}
