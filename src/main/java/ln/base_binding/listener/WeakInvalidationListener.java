package ln.base_binding.listener;

import java.lang.ref.WeakReference;

import ln.base_binding.InvalidationListener;
import ln.base_binding.Property;

/**
 * Passes each call on to the wrapped listener for as long as something else keeps that listener.
 */
public class WeakInvalidationListener implements InvalidationListener
{
	private final WeakReference<InvalidationListener> listener;

	public WeakInvalidationListener(InvalidationListener listener)
	{
		// The caller must keep the wrapped listener reachable. Once it is collected, calls are
		// dropped while this wrapper stays registered.
		this.listener = new WeakReference<>(listener);
	}

	@Override
	public void invalidated(Property<?> observable)
	{
		InvalidationListener listener = this.listener.get();
		if (listener != null)
		{
			listener.invalidated(observable);
		}
	}
}
