package com.torvofen.ads;

public final class BitSlots {

    public final int[] values = new int[10];
    public int mask;

    public final BitSlots put(int index, int itemValue) {
        if (index >= 0) {
            int[] val = values;
            if (index < val.length) {
                mask = 1 << index | mask;
                val[index] = itemValue;
            }
        }
        return this;
    }

    public final int getValue() {
        return (mask & 0x80) != 0 ? values[7] : 0xFFFF;
    }
}
