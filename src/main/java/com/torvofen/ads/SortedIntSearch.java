package com.torvofen.ads;

/*
 * Binary search in the first size entries of a sorted int array.
 */
public final class SortedIntSearch {
    /** The index of value, or ~insertionPoint when it is absent. */
    public static int binarySearch(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
