/*
 * The animation being parsed; it keeps the warnings the parsers report.
 */
package com.torvofen.ads;

import java.util.ArrayList;
import java.util.List;

public class AnimationData {
    public final List<String> warnings = new ArrayList<>();

    public void warn(String message) {
        warnings.add(message);
    }
}
