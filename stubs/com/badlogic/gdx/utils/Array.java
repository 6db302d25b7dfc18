// Stand-in for libGDX's Array: a list with a public size.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Array<T> implements Iterable<T> {
    public int size;
    private final List<T> items = new ArrayList<T>();

    public void add(T value) {
        items.add(value);
        size++;
    }

    public T get(int index) {
        return items.get(index);
    }

    public T removeIndex(int index) {
        size--;
        return items.remove(index);
    }

    /**
     * A fresh list iterator on each call, whereas libGDX's Array reuses its iterator.
     */
    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }
}
