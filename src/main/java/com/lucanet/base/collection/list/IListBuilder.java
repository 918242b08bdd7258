// Stand-in for the maker's base collection library, which this project does not have.
package com.lucanet.base.collection.list;

import java.util.ArrayList;
import java.util.List;

import com.lucanet.base.collection.iterate.ObjectIterable;

/**
 * Collects elements in order and builds an unmodifiable list of them.
 */
public final class IListBuilder<E>
{
	private final List<E> elements = new ArrayList<>();

	public static <E> IListBuilder<E> of()
	{
		return new IListBuilder<>();
	}

	public void injectAll(ObjectIterable<? extends E> elements)
	{
		elements.forEach(this.elements::add);
	}

	public ObjectIterable<E> build()
	{
		// The snapshot is taken now, so later injects don't show in it. A null element throws
		// NullPointerException here.
		return List.copyOf(elements)::iterator;
	}
}
