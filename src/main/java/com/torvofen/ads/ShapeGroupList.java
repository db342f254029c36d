/*
 * The parsed keyframes of a shape's outline (see GroupParser); its animation gives the outline as a Path.
 */
package com.torvofen.ads;

import java.util.List;

public class ShapeGroupList extends PathKeyframeAnimation {
    public ShapeGroupList(List<PropertyKeyframe<ShapeData>> keyframes) {
        super(keyframes);
    }
}
