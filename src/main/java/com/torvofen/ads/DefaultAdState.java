package com.torvofen.ads;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The order in which the ad sources are tried. The source names are hidden like every source name
 * the chains compare with, so the default order is empty here (one nameless source).
 */
public final class DefaultAdState {
    public static String DEFAULT_SOURCE = "";
    public final ArrayList<String> sources = new ArrayList<>();

    /** Replaces the order with the comma-separated names in spec. */
    public final void loadSources(String spec) {
        sources.clear();
        sources.addAll(Arrays.asList(spec.split(",")));
    }
}
