package com.torvofen.ads;

/*
 * The views of an ObjectArraySet: each element is both key and value.
 */
public final class SetMapView<E> extends AbstractMapView<E, E> {
    public final ObjectArraySet<E> set;

    public SetMapView(ObjectArraySet<E> set) {
        this.set = set;
    }

    @Override
    public int colGetSize() {
        return set.size;
    }

    @Override
    public Object colGetEntry(int index, int offset) {
        return set.elements[index];
    }

    @Override
    public void colRemoveAt(int index) {
        set.removeAt(index);
    }
}
