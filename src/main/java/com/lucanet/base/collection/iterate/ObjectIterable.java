package com.lucanet.base.collection.iterate;

@FunctionalInterface
public interface ObjectIterable<E> extends Iterable<E>
{
}
