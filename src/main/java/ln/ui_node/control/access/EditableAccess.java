/*
 * Decides for each object whether it may be edited. Two shared constants answer true or false for
 * any argument. The factory methods return them with an unchecked cast, which works because
 * neither lambda reads its argument.
 */
package ln.ui_node.control.access;

@FunctionalInterface
public interface EditableAccess<T> {
    
    @SuppressWarnings("unchecked")
    static <T> EditableAccess<T> editableAccess() {
        return (EditableAccess<T>) EDITABLE;
    }
    
    @SuppressWarnings("unchecked")
    static <T> EditableAccess<T> notEditableAccess() {
        return (EditableAccess<T>) NOT_EDITABLE;
    }
    
    boolean isEditable(T object);
    
    @SuppressWarnings("all") EditableAccess<?> EDITABLE = (o) -> true;
    @SuppressWarnings("all") EditableAccess<?> NOT_EDITABLE = (o) -> false;
    
}
