package com.torvofen.ads;

public final class IntRange {
    public final int step;
    public final int minValue;
    public int maxValue = Integer.MAX_VALUE;

    public IntRange(int base, int step, int maxValue) {
        this.minValue = base;
        this.step = step;
        if (maxValue > 0) {
            this.maxValue = maxValue;
        }
    }
}
