/*
 * Property whose starting value is marked not null; otherwise it behaves the same.
 */
package ln.base_binding.notnull;

import ln.base_binding.Property;

import org.jetbrains.annotations.NotNull;

public class NotNullProperty<T> extends Property<T>
{
	public NotNullProperty(@NotNull T value)
	{
		super(value);
	}
}
