/*
 * Exposes two properties that hold ui_data backgrounds as one JavaFX Background value. An
 * invalidation of either property fires a value-changed event. getValue builds a fresh result on
 * every call: it joins the fills of every background that is not NIL, primary first and secondary
 * after. When both are NIL it converts the NIL background instead.
 */
package jvm.ui_node.uinode.fx.binding;

import com.lucanet.base.collection.list.IListBuilder;

import javafx.beans.value.ObservableValueBase;
import javafx.scene.layout.Background;

import jvm.ui_node.uinode.fx.transform.FXTransformFacade;

import ln.base_binding.InvalidationListener;
import ln.base_binding.listener.WeakInvalidationListener;
import ln.base_binding.notnull.NotNullProperty;
import ln.ui_data.Fill;

public class FXBackgroundBinding extends ObservableValueBase<Background> {
    
    private NotNullProperty<ln.ui_data.Background> primary, secondary;
    
    public FXBackgroundBinding(NotNullProperty<ln.ui_data.Background> primary, NotNullProperty<ln.ui_data.Background> secondary) {
        this.primary = primary;
        this.secondary = secondary;
        // Field initializers run before the constructor body, so invalidationListener is already
        // set here even though it is declared below. The weak wrapper keeps the properties from
        // holding this binding alive; the field holds the only strong reference.
        this.primary.addInvalidationListener(new WeakInvalidationListener(this.invalidationListener));
        this.secondary.addInvalidationListener(new WeakInvalidationListener(this.invalidationListener));
    }
    
    private final InvalidationListener invalidationListener = (observable) -> fireValueChangedEvent();
    
    @Override public Background getValue() {
        ln.ui_data.Background primary = (ln.ui_data.Background) this.primary.getValueAsObject();
        ln.ui_data.Background secondary = (ln.ui_data.Background) this.secondary.getValueAsObject();
        
        // Both being NIL is handled on its own, so an empty fill list is never turned into a
        // background.
        if (primary.isNIL() && secondary.isNIL()) {
            return FXTransformFacade.toFXBackground(ln.ui_data.Background.NIL);
        }
        
        // Fill order matters: primary fills come first, so secondary fills come after them in the
        // combined background.
        IListBuilder<Fill> fills = IListBuilder.of();
        if (!primary.isNIL()) {
            fills.injectAll(primary.getFills());
        }
        if (!secondary.isNIL()) {
            fills.injectAll(secondary.getFills());
        }
        
        return FXTransformFacade.toFXBackground(ln.ui_data.Background.valueOf(fills.build()));
    }
    
}
