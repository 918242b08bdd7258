/*
 * Makes the grid cell that shows the value at one coordinate.
 */
package jvm.ui_node.uinode.fx.control.grid.components.cell;

import ln.ui_node.control.grid.CellCoordinate;

import org.jetbrains.annotations.NotNull;

@FunctionalInterface
public interface FXGridCellBuilder {
    
    @NotNull FXGridCell initCell(@NotNull CellCoordinate coordinate);
    
}
