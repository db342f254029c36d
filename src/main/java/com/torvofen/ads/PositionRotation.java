package com.torvofen.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * The float icon's gravities, taken in turn (callers rotate the list under its lock).
 */
public final class PositionRotation {
    public final List<Integer> positions = new ArrayList<>(Arrays.asList(21, 53, 85, 19, 83, 51));
}
