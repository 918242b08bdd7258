package ln.base_binding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds a value and tells its listeners when the value changes.
 */
public class Property<T>
{
	private final List<InvalidationListener> listeners = new ArrayList<>();
	/**
	 * Copies the followed property's current value into this one.
	 */
	private final InvalidationListener follower = (observable) -> set((T) observable.getValueAsObject());
	private Property<? extends T> boundTo;
	private T value;

	public Property(T value)
	{
		this.value = value;
	}

	public Object getValueAsObject()
	{
		return value;
	}

	public void set(T value)
	{
		// Equal values notify no one. This also ends the echo between two properties bound to each
		// other.
		if (!Objects.equals(this.value, value))
		{
			this.value = value;
			// Iterates over a copy, so a listener may add or remove listeners while it is being
			// notified.
			for (InvalidationListener listener : new ArrayList<>(listeners))
			{
				listener.invalidated(this);
			}
		}
	}

	/**
	 * Takes the other property's value now and follows it until {@link #unbind()}.
	 */
	public void bindTo(Property<? extends T> other)
	{
		// Unbinding first means a property follows at most one other at a time.
		unbind();
		boundTo = other;
		other.addInvalidationListener(follower);
		set(other.value);
	}

	public void unbind()
	{
		if (boundTo != null)
		{
			boundTo.listeners.remove(follower);
			boundTo = null;
		}
	}

	public void addInvalidationListener(InvalidationListener listener)
	{
		listeners.add(listener);
	}
}
