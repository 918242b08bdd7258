/*
 * Lays out a simple grid in which every row has the same height and the grid has one column width,
 * both measured from a prototype cell. calculateCellCache measures column 0 of each row with a
 * CellSizeProbe and stores the result in columnWidth and rowHeight. invalidate resets both to -1
 * until the next measurement. Row positions and total sizes are products of rowHeight and a row
 * index or count, with no space between rows. Min and preferred size queries first call
 * checkStateAndValidate on the skin, then go to the strategy fixed at creation: the uncapped one
 * counts all rows, the capped one at most ten.
 */
package jvm.ui_node.uinode.fx.control.grid.simple.layout;

import java.util.function.Function;
import java.util.stream.IntStream;

import jvm.ui_node.uinode.fx.control.grid.GridUtil;
import jvm.ui_node.uinode.fx.control.grid.components.cell.FXGridCell;
import jvm.ui_node.uinode.fx.control.grid.simple.FXSimpleGridSkin;

import ln.base_util.MathUtil;
import ln.ui_node.StyleService;
import ln.ui_node.control.grid.CellCoordinate;
import ln.ui_node.control.grid.DefaultIntermediateLine;
import ln.ui_node.control.grid.IntermediateLine;
import ln.ui_node.control.grid.RowPair;
import ln.ui_node.control.grid.model.GridContentModel;
import ln.ui_node.control.grid.observer.SizeType;
import ln.ui_node.styling.StyleableUINode;
import ln.ui_node.styling.StyleableUINodeDocumentModel;

import org.jetbrains.annotations.NotNull;

final class PrototypeSizedGridLayout extends AbstractSimpleGridLayoutController {
    
    /**
     * Lower bound for the column width. The probe starts from this value and only raises it.
     */
    private static final int DEFAULT_CELL_WIDTH = 115;
    /**
     * Most rows the capped strategy counts when reporting preferred height.
     */
    private static final int MAX_CAPPED_ROWS = 10;
    
    static AbstractSimpleGridLayoutController createUncapped(@NotNull FXSimpleGridSkin skin) {
        return new PrototypeSizedGridLayout(skin, UncappedSizeStrategy::new);
    }
    
    static AbstractSimpleGridLayoutController createCapped(@NotNull FXSimpleGridSkin skin) {
        return new PrototypeSizedGridLayout(skin, CappedSizeStrategy::new);
    }
    
    private final GridContentModel contentModel;
    
    private final SizeStrategy sizeStrategy;
    private double columnWidth;
    private double rowHeight;
    
    private PrototypeSizedGridLayout(@NotNull FXSimpleGridSkin skin, Function<PrototypeSizedGridLayout, SizeStrategy> strategyFactory) {
        super(skin);
        // The factory receives this before contentModel is assigned. The strategies only read
        // layout fields when they are queried, so they see the assigned value.
        this.sizeStrategy = strategyFactory.apply(this);
        this.contentModel = skin.getSkinnable().getContentModel();
        
        applySize(Size.UNSET);
    }
    
    @Override protected void calculateCellCache() {
        // When hasNoCells reports true, the size becomes 0 by 0 and no prototype cell is built or
        // measured.
        applySize(hasNoCells() ? Size.create(0, 0) : new CellSizeProbe().toSize());
    }
    
    @Override protected void calculateGridCache() {
        getSkin().getSkinnable().getSizeHandler().changeSize(SizeType.TOTAL_PREF_WIDTH, this.columnWidth);
        // One column wide, and all rows tall. For example, a row height of 20 with 5 rows reports
        // 100.
        getSkin().getSkinnable().getSizeHandler().changeSize(SizeType.TOTAL_PREF_HEIGHT, this.rowHeight * getRowCount());
    }
    
    @Override public double getMinWidth(double height, double top, double right, double bottom, double left) {
        getSkin().checkStateAndValidate();
        return this.sizeStrategy.getMinWidth(height, top, right, bottom, left);
    }
    
    @Override public double getMinHeight(double width, double top, double right, double bottom, double left) {
        getSkin().checkStateAndValidate();
        return this.sizeStrategy.getMinHeight(width, top, right, bottom, left);
    }
    
    @Override public double getPrefWidth(double height, double top, double right, double bottom, double left) {
        getSkin().checkStateAndValidate();
        return this.sizeStrategy.getPrefWidth(height, top, right, bottom, left);
    }
    
    @Override public double getPrefHeight(double width, double top, double right, double bottom, double left) {
        getSkin().checkStateAndValidate();
        return this.sizeStrategy.getPrefHeight(width, top, right, bottom, left);
    }
    
    @Override public double getColumnWidth(int columnIndex) {
        return this.columnWidth;
    }
    
    @Override public IntermediateLine getLineBetweenRows(@NotNull RowPair rowPair) {
        // Rows have no separator line and a gap height of 0, so each row starts where the one
        // before it ends.
        return DefaultIntermediateLine.TRANSPARENT_0;
    }
    
    @Override public double getRowY(int rowIndex) {
        // With a row height of 20, row 3 starts at 60 and getEndOfRow(3) gives 80.
        return rowIndex * this.rowHeight;
    }
    
    @Override public double getRowHeight(int rowIndex) {
        return this.rowHeight;
    }
    
    @Override public double getPrefHeight() {
        return this.rowHeight * getRowCount();
    }
    
    @Override public double getPrefWidth() {
        return this.columnWidth;
    }
    
    @Override public double getEndOfRow(int rowIndex) {
        return (rowIndex + 1) * this.rowHeight;
    }
    
    @Override public double getHeightOfLineBetweenLines(RowPair rowPair) {
        return 0.0d;
    }
    
    @Override public void invalidate() {
        super.invalidate();
        // Resets both cached sizes to the -1 marker after the superclass has invalidated, so stale
        // measurements are not reused.
        applySize(Size.UNSET);
    }
    
    private void applySize(Size size) {
        this.columnWidth = size.width;
        this.rowHeight = size.height;
    }
    
    private interface SizeStrategy {
        double getMinWidth(double height, double top, double right, double bottom, double left);
        
        double getMinHeight(double width, double top, double right, double bottom, double left);
        
        double getPrefWidth(double height, double top, double right, double bottom, double left);
        
        double getPrefHeight(double width, double top, double right, double bottom, double left);
        
        double getColumnWidth(int columnIndex);
    }
    
    /**
     * Lets the grid shrink horizontally to its insets alone and vertically to one row. The
     * preferred height covers every row in the content model.
     */
    private static final class UncappedSizeStrategy implements SizeStrategy {
        
        private final PrototypeSizedGridLayout layout;
        
        private UncappedSizeStrategy(@NotNull PrototypeSizedGridLayout layout) {
            this.layout = layout;
        }
        
        @Override public double getMinWidth(double height, double top, double right, double bottom, double left) {
            return left + right;
        }
        
        @Override public double getMinHeight(double width, double top, double right, double bottom, double left) {
            return top + this.layout.rowHeight + bottom;
        }
        
        @Override public double getPrefWidth(double height, double top, double right, double bottom, double left) {
            return left + this.layout.getPrefWidth() + right;
        }
        
        @Override public double getPrefHeight(double width, double top, double right, double bottom, double left) {
            return top + (this.layout.contentModel.getRowCount() * this.layout.rowHeight) + bottom;
        }
        
        @Override public double getColumnWidth(int columnIndex) {
            return this.layout.columnWidth;
        }
    }
    
    /**
     * Fixes the width at one column width for both minimum and preferred size, so the grid neither
     * grows nor shrinks horizontally past it.
     */
    private static final class CappedSizeStrategy implements SizeStrategy {
        
        private final PrototypeSizedGridLayout layout;
        
        private CappedSizeStrategy(@NotNull PrototypeSizedGridLayout layout) {
            this.layout = layout;
        }
        
        @Override public double getMinWidth(double height, double top, double right, double bottom, double left) {
            return left + this.layout.columnWidth + right;
        }
        
        @Override public double getMinHeight(double width, double top, double right, double bottom, double left) {
            return top + this.layout.rowHeight + bottom;
        }
        
        @Override public double getPrefWidth(double height, double top, double right, double bottom, double left) {
            return left + this.layout.columnWidth + right;
        }
        
        @Override public double getPrefHeight(double width, double top, double right, double bottom, double left) {
            // For example, 25 rows of height 18 with insets of 2 give 2 + 10 × 18 + 2 = 184, while
            // 4 rows give 2 + 72 + 2 = 76.
            final int rowCount = Math.min(MAX_CAPPED_ROWS, this.layout.contentModel.getRowCount());
            return top + (rowCount * this.layout.rowHeight) + bottom;
        }
        
        @Override public double getColumnWidth(int columnIndex) {
            return this.layout.columnWidth;
        }
    }
    
    /**
     * Immutable width and height pair. UNSET uses -1 for both as a "not measured" marker and is
     * built through the private constructor, which bypasses the non-negative assertions in create.
     * Those assertions only run when Java assertions are enabled.
     */
    private static final class Size {
        
        static Size UNSET = new Size(-1.0d, -1.0d);
        
        final double width;
        final double height;
        
        private Size(double width, double height) {
            this.width = width;
            this.height = height;
        }
        
        static Size create(double width, double height) {
            assert 0.0d <= width : "negative width: " + width;
            assert 0.0d <= height : "negative height: " + height;
            return new Size(width, height);
        }
    }
    
    /**
     * Measures as soon as it is constructed, so toSize can be called right after new.
     */
    private class CellSizeProbe {
        
        final StyleableUINode skinnable;
        final FXGridCell prototypeCell;
        double maxWidth;
        double maxHeight;
        
        CellSizeProbe() {
            this.skinnable = getSkin().getSkinnable();
            this.prototypeCell = getSkin().getPrototypeNodeBuilder().initCell(CellCoordinate.create(0, 0));
            this.maxWidth = DEFAULT_CELL_WIDTH;
            // The -1 height marker means "not measured yet". Height is measured only while this
            // marker is still in place, which in practice means from the first row only, while
            // width is checked on every row.
            this.maxHeight = Size.UNSET.height;
            measure();
        }
        
        private void measure() {
            // The prototype cell is attached to the skin and registered with the style document
            // model so CSS applies while it is measured. It is removed from the skin after the
            // loop.
            getSkin().getChildren().add(this.prototypeCell);
            getDocumentModel().addStyleableUINode(this.skinnable, this.prototypeCell);
            for (CellCoordinate coords : rowCoordinates()) {
                configureCell(coords);
                updateMaxWidth();
                // Double.compare gives an exact match against the -1 marker.
                if (Double.compare(this.maxHeight, Size.UNSET.height) == 0) {
                    updateMaxHeight();
                }
            }
            getSkin().removeCell(this.prototypeCell, false);
        }
        
        private Iterable<CellCoordinate> rowCoordinates() {
            // Produces coordinates (row, 0) for each row index. Each call to iterator() builds a
            // new stream, so the Iterable works in a for-each loop.
            return IntStream.range(0, getRowCount()).mapToObj((index) -> CellCoordinate.create(index, 0))::iterator;
        }
        
        private void updateMaxWidth() {
            // One pixel is added before snapping, and the result only replaces the current maximum
            // if it is larger. For example, a preferred width of 100 becomes 101, which leaves the
            // default 115 in place.
            this.maxWidth = MathUtil.max(this.maxWidth, GridUtil.snapSize(this.prototypeCell.prefWidth(-1) +
                                                                          1));
        }
        
        private void updateMaxHeight() {
            this.maxHeight = MathUtil.max(this.maxHeight, GridUtil.snapSize(this.prototypeCell.prefHeight(-1)));
        }
        
        private void configureCell(CellCoordinate coordinate) {
            // The cell is registered again, its content is set for the given coordinate, and then
            // CSS is applied and the cell restyled, so the preferred size read next reflects this
            // row's content and style.
            getDocumentModel().setUIStyleableNode(this.skinnable, this.prototypeCell);
            getSkin().updateCell(this.prototypeCell, coordinate);
            this.prototypeCell.applyCss();
            this.prototypeCell.restyle();
        }
        
        Size toSize() {
            return Size.create(this.maxWidth, this.maxHeight);
        }
    }
    
    private StyleableUINodeDocumentModel getDocumentModel() {
        // The document model comes from the shared StyleService instance, so the prototype cell is
        // styled under the same style sheets as the rest of the UI.
        return StyleService.get().getUINodeStyleSheetManager().getDocumentModel();
    }
    
}
