/*
 * Callback told which property just changed its value.
 */
package ln.base_binding;

@FunctionalInterface
public interface InvalidationListener
{
	public void invalidated(Property<?> observable);
}
