package jvm.ui_node.uinode.fx.transform;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.layout.Background;
import javafx.scene.layout.BackgroundFill;
import javafx.scene.paint.Color;

import ln.ui_data.Fill;

import org.jetbrains.annotations.NotNull;

/**
 * Turns toolkit-free UI data into JavaFX objects.
 */
public final class FXTransformFacade {
    
    private FXTransformFacade() {
    }
    
    /**
     * One fill of the background's colour per fill, in order; NIL gives the empty background.
     */
    public static @NotNull Background toFXBackground(@NotNull ln.ui_data.Background background) {
        // Any background without fills counts as NIL, not only the NIL constant.
        if (background.isNIL()) {
            return Background.EMPTY;
        }
        List<BackgroundFill> fills = new ArrayList<>();
        for (Fill fill : background.getFills()) {
            // Color.web throws IllegalArgumentException for a string it cannot parse. Null radii
            // and insets mean square corners filling the whole region.
            fills.add(new BackgroundFill(Color.web(fill.color()), null, null));
        }
        return new Background(fills, null);
    }
    
}
