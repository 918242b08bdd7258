// Stand-in for the maker's base collection library, which this project does not have.
package com.lucanet.base.collection.iterate;

/**
 * Functional through Iterable's iterator(), so an iterator-returning lambda or method reference
 * fits.
 */
@FunctionalInterface
public interface ObjectIterable<E> extends Iterable<E>
{
}
