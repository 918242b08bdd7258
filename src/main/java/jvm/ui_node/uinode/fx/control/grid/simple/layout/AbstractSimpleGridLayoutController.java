package jvm.ui_node.uinode.fx.control.grid.simple.layout;

import jvm.ui_node.uinode.fx.control.grid.simple.FXSimpleGridSkin;

import ln.ui_node.control.grid.IntermediateLine;
import ln.ui_node.control.grid.RowPair;

import org.jetbrains.annotations.NotNull;

/**
 * Measures the cells of a simple grid and answers its sizes and row positions.
 */
public abstract class AbstractSimpleGridLayoutController {
    
    private final FXSimpleGridSkin skin;
    private int rowCount;
    /**
     * Starts false, so the first validate always measures.
     */
    private boolean valid;
    
    protected AbstractSimpleGridLayoutController(@NotNull FXSimpleGridSkin skin) {
        this.skin = skin;
    }
    
    /**
     * The layout that gives every row the size of a prototype cell; capped, its preferred height
     * shows at most 10 rows.
     */
    public static @NotNull AbstractSimpleGridLayoutController create(@NotNull FXSimpleGridSkin skin, boolean capped) {
        // The flag only picks the height cap; both variants size rows from a prototype cell.
        return capped ? PrototypeSizedGridLayout.createCapped(skin) : PrototypeSizedGridLayout.createUncapped(skin);
    }
    
    public @NotNull FXSimpleGridSkin getSkin() {
        return this.skin;
    }
    
    /**
     * The content model's row count at the last validation.
     */
    public int getRowCount() {
        return this.rowCount;
    }
    
    public boolean hasNoCells() {
        // Also true before the first validation, because rowCount starts at 0.
        return this.rowCount == 0;
    }
    
    /**
     * Only marks the caches stale; the work happens at the next validate.
     */
    public void invalidate() {
        this.valid = false;
    }
    
    /**
     * Calculates the cell cache, then the grid cache, once after each invalidation.
     */
    public void validate() {
        if (!this.valid) {
            // Marked valid before calculating, so a validate call made during the calculations
            // returns at once instead of recursing.
            this.valid = true;
            // The row count is taken from the model here, before either cache is calculated.
            this.rowCount = this.skin.getSkinnable().getContentModel().getRowCount();
            // Order kept: the cell cache is calculated before the grid cache.
            calculateCellCache();
            calculateGridCache();
        }
    }
    
    /**
     * Called only from validate, after rowCount has been updated.
     */
    protected abstract void calculateCellCache();
    
    protected abstract void calculateGridCache();
    
    public abstract double getMinWidth(double height, double top, double right, double bottom, double left);
    
    public abstract double getMinHeight(double width, double top, double right, double bottom, double left);
    
    public abstract double getPrefWidth(double height, double top, double right, double bottom, double left);
    
    public abstract double getPrefHeight(double width, double top, double right, double bottom, double left);
    
    public abstract double getColumnWidth(int columnIndex);
    
    public abstract IntermediateLine getLineBetweenRows(@NotNull RowPair rowPair);
    
    /**
     * Offset from the top of the grid; the skin adds it to its layout y.
     */
    public abstract double getRowY(int rowIndex);
    
    public abstract double getRowHeight(int rowIndex);
    
    public abstract double getPrefHeight();
    
    public abstract double getPrefWidth();
    
    public abstract double getEndOfRow(int rowIndex);
    
    public abstract double getHeightOfLineBetweenLines(RowPair rowPair);
    
}
