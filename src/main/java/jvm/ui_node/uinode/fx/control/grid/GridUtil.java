package jvm.ui_node.uinode.fx.control.grid;

public final class GridUtil {
    
    private GridUtil() {
    }
    
    /**
     * Rounds a size up to whole pixels.
     */
    public static double snapSize(double size) {
        // For example, 20.2 gives 21.0; whole numbers stay unchanged.
        return Math.ceil(size);
    }
    
}
