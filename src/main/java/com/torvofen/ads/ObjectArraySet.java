package com.torvofen.ads;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * ArraySet 是一个针对内存效率进行了优化的通用集合。
 * 它不为每个元素创建额外的对象，而是使用一个有序的哈希值整数数组和一个元素数组。
 * 插入和删除的时间与数组的大小成正比，因此不适合存放大量元素。
 */
@SuppressWarnings("rawtypes")
public final class ObjectArraySet<E> implements Collection<E>, Set<E> {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static Object[] cachedSmallArrays;
    public static int cachedSmallCount;
    public static Object[] cachedBigArrays;
    public static int cachedBigCount;
    public AbstractMapView<E, E> mapCollections;
    /**
     * 包含所有项目的哈希值的数组。 此数组始终保持排序。
     */
    public int[] hashes = EMPTY_INTS;

    /**
     * 包含所有项的数组，这些项的哈希值与 {@link #hashes} 中的值的逻辑索引相匹配。
     */
    public Object[] elements = EMPTY_OBJECTS;

    /**
     * 当前存储在集合中的项目数。
     */
    public int size = 0;

    public ObjectArraySet() {
    }

    /**
     * 如果数组大小为 4 或 8，则将其放入缓存以便复用，每种大小最多缓存 10 组。
     */
    public static void recycleArrays(int[] oldHashes, Object[] oldElements, int size) {
        if (oldHashes.length == 8) {
            synchronized (ObjectArraySet.class) {
                if (cachedBigCount < 10) {
                    oldElements[0] = cachedBigArrays;
                    oldElements[1] = oldHashes;
                    for (int i = size - 1; i >= 2; i--) {
                        oldElements[i] = null;
                    }
                    cachedBigArrays = oldElements;
                    cachedBigCount++;
                }
            }
        } else if (oldHashes.length == 4) {
            synchronized (ObjectArraySet.class) {
                if (cachedSmallCount < 10) {
                    oldElements[0] = cachedSmallArrays;
                    oldElements[1] = oldHashes;
                    for (int i = size - 1; i >= 2; i--) {
                        oldElements[i] = null;
                    }
                    cachedSmallArrays = oldElements;
                    cachedSmallCount++;
                }
            }
        }
    }

    /**
     * 将指定的元素添加到此集中（如果尚不存在）。
     */
    @Override
    public boolean add(E value) {
        final int hash;
        int index;
        if (value == null) {
            hash = 0;
            index = indexOfNull();
        } else {
            hash = value.hashCode();
            index = indexOfWithHash(value, hash);
        }
        if (index >= 0) {
            return false;
        }

        index = ~index;
        if (size >= hashes.length) {
            final int n = size >= 8
                    ? (size + (size >> 1))
                    : (size >= 4 ? 8 : 4);

            final int[] ohashes = hashes;
            final Object[] oelements = elements;
            allocArrays(n);

            if (hashes.length > 0) {
                System.arraycopy(ohashes, 0, hashes, 0, ohashes.length);
                System.arraycopy(oelements, 0, elements, 0, oelements.length);
            }

            recycleArrays(ohashes, oelements, size);
        }

        if (index < size) {
            System.arraycopy(hashes, index, hashes, index + 1, size - index);
            System.arraycopy(elements, index, elements, index + 1, size - index);
        }

        hashes[index] = hash;
        elements[index] = value;
        size++;
        return true;
    }

    /**
     * 将指定集合中的所有元素添加到此集合。
     */
    @Override
    public boolean addAll(Collection<? extends E> collection) {
        boolean added = false;
        final int N = collection.size() + size;
        final int[] ohashes = hashes;
        final int ohashesCapacity = ohashes.length;
        if (ohashesCapacity < N) {
            // Need to grow...
            final Object[] oelements = elements;
            allocArrays(N);
            if (size > 0) {
                System.arraycopy(ohashes, 0, hashes, 0, size);
                System.arraycopy(oelements, 0, elements, 0, size);
            }
            recycleArrays(ohashes, oelements, size);
        }

        for (E value : collection) {
            added |= add(value);
        }
        return added;
    }

    /**
     * 从数组集中移除所有元素。若可以，则释放用于缓冲它们的内存。
     */
    @Override
    public void clear() {
        if (size != 0) {
            recycleArrays(hashes, elements, size);
            hashes = EMPTY_INTS;
            elements = EMPTY_OBJECTS;
            size = 0;
        }
    }

    /**
     * 如果在集合中能够找到传递的项目，则为 true。时间复杂度为 O(log n）。
     */
    @Override
    public boolean contains(Object o) {
        return indexOf(o) >= 0;
    }

    /**
     * 如果此集包含指定集中的所有元素，则为 true。
     */
    @Override
    public boolean containsAll(Collection<?> collection) {
        for (Object o : collection) {
            if (!contains(o)) {
                return false;
            }
        }
        return true;
    }

    @Override
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof Set) {
            Set<?> set = (Set<?>) object;
            if (size() != set.size()) {
                return false;
            }

            try {
                for (int i = 0; i < size; i++) {
                    if (!set.contains(elements[i])) {
                        return false;
                    }
                }
            } catch (NullPointerException ignored) {
                // 另一个集合不支持 null 元素时会发生这种情况。
                return false;
            } catch (ClassCastException ignored) {
                // 如果另一个集合的类型与我们不同，就会发生这种情况。
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 对于集合中的每个条目，返回项目的哈希值总和。
     */
    @Override
    public int hashCode() {
        final int[] hashes = this.hashes;
        int result = 0;
        for (int i = 0, s = size; i < s; i++) {
            result += hashes[i];
        }
        return result;
    }

    /**
     * 如果集合为空，则返回 true；如果它保存一个或多个项，则返回 false。
     */
    @Override
    public boolean isEmpty() {
        return size <= 0;
    }

    /**
     * 返回一个迭代器，该迭代器允许遍历集合中的元素。
     */
    @Override
    public Iterator<E> iterator() {
        if (mapCollections == null) {
            mapCollections = new SetMapView(this);
        }
        AbstractMapView<E, E> collections = this.mapCollections;
        if (collections.keySet == null) {
            collections.keySet = collections.new KeySet();
        }
        return collections.keySet.iterator();
    }

    /**
     * 类似 {@link #indexOf(Object)} 的变体，但会解析 {@code null} 值。
     */
    public final int indexOfNull() {
        final int N = this.size;
        if (N == 0) {
            return -1;
        }
        int index = SortedIntSearch.binarySearch(hashes, N, 0);
        if (index < 0) {
            return index;
        }
        if (null == elements[index]) {
            return index;
        }
        int end;
        for (end = index + 1; end < N && hashes[end] == 0; end++) {
            if (null == elements[end]) {
                return end;
            }
        }
        int start;
        for (start = index - 1; start >= 0 && hashes[start] == 0; start--) {
            if (null == elements[start]) {
                return start;
            }
        }
        return ~end;
    }

    /**
     * 类似 {@link #indexOf(Object)} 的变体，但带提升的、预计算的哈希值。
     */
    public final int indexOfWithHash(Object key, int hash) {
        final int N = this.size;
        if (N == 0) {
            return -1;
        }
        int index = SortedIntSearch.binarySearch(hashes, N, hash);
        if (index < 0) {
            return index;
        }
        if (key.equals(elements[index])) {
            return index;
        }
        int end;
        for (end = index + 1; end < N && hashes[end] == hash; end++) {
            if (key.equals(elements[end])) {
                return end;
            }
        }
        int start;
        for (start = index - 1; start >= 0 && hashes[start] == hash; start--) {
            if (key.equals(elements[start])) {
                return start;
            }
        }
        return ~end;
    }

    /**
     * 如果同时找到传递的项，则从集合中删除该项目。时间复杂度为 O(log n）。
     */
    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    /**
     * 从此集中移除指定集合中包含的所有元素。
     */
    @Override
    public boolean removeAll(Collection<?> collection) {
        boolean removed = false;
        for (Object o : collection) {
            removed |= remove(o);
        }
        return removed;
    }

    /**
     * 仅保留此集合中也包含在指定集合中的元素。
     */
    @Override
    public boolean retainAll(Collection<?> collection) {
        boolean removed = false;
        for (int i = this.size - 1; i >= 0; i--) {
            if (!collection.contains(elements[i])) {
                removeAt(i);
                removed = true;
            }
        }
        return removed;
    }

    /**
     * 返回数组集中的项数。
     */
    @Override
    public int size() {
        return size;
    }

    @Override
    public Object[] toArray() {
        Object[] result = new Object[size];
        System.arraycopy(elements, 0, result, 0, size);
        return result;
    }

    @SuppressWarnings({"unchecked", "SuspiciousSystemArraycopy"})
    @Override
    public <T> T[] toArray(T[] array) {
        if (array.length < size) {
            @SuppressWarnings("unused")
            T[] newArray = (T[]) Array.newInstance(array.getClass().getComponentType(), size);
            array = newArray;
        }
        System.arraycopy(elements, 0, array, 0, size);
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder buffer = new StringBuilder(this.size * 14);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            Object value = elements[i];
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Set)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }

    /**
     * 分配指定大小的数组；大小为 4 或 8 时优先复用缓存中的数组。
     */
    public final void allocArrays(final int size) {
        if (size == 8) {
            synchronized (ObjectArraySet.class) {
                if (ObjectArraySet.cachedBigArrays != null) {
                    final Object[] array = ObjectArraySet.cachedBigArrays;
                    elements = array;
                    ObjectArraySet.cachedBigArrays = (Object[]) array[0];
                    hashes = (int[]) array[1];
                    array[1] = null;
                    array[0] = null;
                    ObjectArraySet.cachedBigCount--;
                    return;
                }
            }
        } else if (size == 4) {
            synchronized (ObjectArraySet.class) {
                if (ObjectArraySet.cachedSmallArrays != null) {
                    final Object[] array = ObjectArraySet.cachedSmallArrays;
                    elements = array;
                    ObjectArraySet.cachedSmallArrays = (Object[]) array[0];
                    hashes = (int[]) array[1];
                    array[1] = null;
                    array[0] = null;
                    ObjectArraySet.cachedSmallCount--;
                    return;
                }
            }
        }

        hashes = new int[size];
        elements = new Object[size];
    }

    /**
     * 返回指定值的索引值，值可以为 {@code null}。
     *
     * @param value 要在集合中搜索的值
     * @return 此集合中 {@code value} 的索引；未找到时为负数
     */
    public int indexOf(Object value) {
        return value == null ? indexOfNull() : indexOfWithHash(value, value.hashCode());
    }

    /**
     * 从数组中删除项目。如果数组容量大于 8 且元素数少于容量的三分之一，则缩小数组。
     *
     * @param index 从零开始的索引，不得为负且不包括大小
     * @return 存储在指定索引下的元素。
     */
    @SuppressWarnings({"UnusedReturnValue", "unchecked"})
    public E removeAt(int index) {
        final Object old = elements[index];
        if (size <= 1) {
            // 只剩下最后一个，不用复杂地聪明，只是清空一切。
            recycleArrays(hashes, elements, size);
            hashes = EMPTY_INTS;
            elements = EMPTY_OBJECTS;
            size = 0;
        } else {
            final int osize = size;
            if (hashes.length > 8 && size < hashes.length / 3) {
                // 这个数组有点大了，让我们缩小一点。
                final int n = osize > 8 ? (osize + (osize >> 1)) : 8;
                final int[] ohashes = hashes;
                final Object[] oelements = elements;
                allocArrays(n);
                size--;
                if (index > 0) {
                    System.arraycopy(ohashes, 0, hashes, 0, index);
                    System.arraycopy(oelements, 0, elements, 0, index);
                }
                if (index < size) {
                    System.arraycopy(ohashes, index + 1, hashes, index, size - index);
                    System.arraycopy(oelements, index + 1, elements, index, size - index);
                }
            } else {
                size--;
                if (index < size) {
                    System.arraycopy(hashes, index + 1, hashes, index, size - index);
                    System.arraycopy(elements, index + 1, elements, index, size - index);
                }
                elements[size] = null;
            }
        }
        return (E) old;
    }
}
