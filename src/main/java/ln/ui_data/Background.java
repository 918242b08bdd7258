/*
 * Immutable list of fills, empty for NIL; any background whose fills iterate to nothing also
 * counts as NIL.
 */
package ln.ui_data;

import java.util.Collections;

import com.lucanet.base.collection.iterate.ObjectIterable;

import org.jetbrains.annotations.NotNull;

/**
 * Fills painted one over the other, the first at the bottom.
 */
public final class Background
{
	public static final Background NIL = new Background(Collections::emptyIterator);

	private final ObjectIterable<Fill> fills;

	private Background(ObjectIterable<Fill> fills)
	{
		this.fills = fills;
	}

	public static Background valueOf(@NotNull ObjectIterable<Fill> fills)
	{
		return new Background(fills);
	}

	public boolean isNIL()
	{
		// Asks for a fresh iterator on each call, so the fills must be iterable more than once.
		return !fills.iterator().hasNext();
	}

	public ObjectIterable<Fill> getFills()
	{
		return fills;
	}
}
