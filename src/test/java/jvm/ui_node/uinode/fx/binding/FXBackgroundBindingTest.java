/*
 * Checks that a region bound to the binding shows the primary background's fills followed by the
 * secondary's, shows nothing while both are NIL, and tells a listener once for each of three
 * changes.
 */
package jvm.ui_node.uinode.fx.binding;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.layout.Background;
import javafx.scene.layout.BackgroundFill;
import javafx.scene.layout.Region;
import javafx.scene.paint.Color;

import com.lucanet.base.collection.list.IListBuilder;

import ln.base_binding.notnull.NotNullProperty;
import ln.ui_data.Fill;

import org.junit.jupiter.api.Test;

class FXBackgroundBindingTest {
    
    /**
     * Builds a background with one fill per colour, in argument order.
     */
    private static ln.ui_data.Background background(String... colors) {
        IListBuilder<Fill> fills = IListBuilder.of();
        fills.injectAll(() -> List.of(colors).stream().map(Fill::new).iterator());
        return ln.ui_data.Background.valueOf(fills.build());
    }
    
    @Test void regionFollowsBothLayers() {
        NotNullProperty<ln.ui_data.Background> primary = new NotNullProperty<>(ln.ui_data.Background.NIL);
        NotNullProperty<ln.ui_data.Background> secondary = new NotNullProperty<>(ln.ui_data.Background.NIL);
        FXBackgroundBinding binding = new FXBackgroundBinding(primary, secondary);
        List<Background> told = new ArrayList<>();
        binding.addListener((observable, oldValue, newValue) -> told.add(newValue));
        Region region = new Region();
        region.backgroundProperty().bind(binding);
        // Both layers NIL give the empty JavaFX background.
        assertEquals(Background.EMPTY, region.getBackground());
        
        primary.set(background("red"));
        secondary.set(background("#00ff00", "blue"));
        // The primary's red comes first; "#00ff00" parses to Color.LIME.
        assertEquals(List.of(Color.RED, Color.LIME, Color.BLUE),
                     region.getBackground().getFills().stream().map(BackgroundFill::getFill).toList());
        
        // Emptying the primary leaves just the secondary's two fills.
        primary.set(ln.ui_data.Background.NIL);
        assertEquals(List.of(Color.LIME, Color.BLUE),
                     region.getBackground().getFills().stream().map(BackgroundFill::getFill).toList());
        // One notification per set call: the two above and this one.
        assertEquals(3, told.size());
    }
    
}
