package com.torvofen.ads;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/*
 * Collection views over an array-backed container; the container supplies the hooks.
 */
public abstract class AbstractMapView<K, V> {
    public KeySet keySet;

    public abstract int colGetSize();

    public abstract Object colGetEntry(int index, int offset);

    public abstract void colRemoveAt(int index);

    public final class KeySet extends AbstractSet<K> {
        @Override
        public Iterator<K> iterator() {
            return new Iterator<K>() {
                int index;
                boolean canRemove;

                @Override
                public boolean hasNext() {
                    return index < colGetSize();
                }

                @SuppressWarnings("unchecked")
                @Override
                public K next() {
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    }
                    canRemove = true;
                    return (K) colGetEntry(index++, 0);
                }

                @Override
                public void remove() {
                    if (!canRemove) {
                        throw new IllegalStateException();
                    }
                    canRemove = false;
                    colRemoveAt(--index);
                }
            };
        }

        @Override
        public int size() {
            return colGetSize();
        }
    }
}
