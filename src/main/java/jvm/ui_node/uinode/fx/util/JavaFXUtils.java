package jvm.ui_node.uinode.fx.util;

public final class JavaFXUtils {
    
    private JavaFXUtils() {
    }
    
    /**
     * The value, raised to min or lowered to max where it lies outside them.
     */
    public static double clamp(double min, double value, double max) {
        // If min exceeds max, min wins: clamp(5, 3, 2) gives 5.
        return Math.max(min, Math.min(value, max));
    }
    
}
