package com.torvofen.ads;

import java.util.Comparator;

/** Orders cipher suite names lexicographically, ignoring their four-character prefix. */
public final class SuiteNameComparator implements Comparator {
    public static final SuiteNameComparator INSTANCE = new SuiteNameComparator();

    @Override
    public final int compare(Object object, Object object2) {
        String a = (String) object;
        String b = (String) object2;
        // Compare chars after the four-character prefix of each name
        int minLen = Math.min(a.length(), b.length());
        for (int i = 4; i < minLen; i++) {
            char c = a.charAt(i);
            char c2 = b.charAt(i);
            if (c != c2) {
                return c < c2 ? -1 : 1;
            }
        }
        int lengthA = a.length();
        int lengthB = b.length();
        if (lengthA == lengthB) {
            return 0;
        }
        return lengthA < lengthB ? -1 : 1;
    }
}
