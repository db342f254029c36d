/*
 * A repeater item: how many copies, the offset of the first one, the transform each copy adds
 * (with the start and end opacity) and whether it is hidden.
 */
package com.torvofen.ads;

public class RepeaterData {
    public final FloatKeyframeAnimation copies;
    public final FloatKeyframeAnimation offset;
    public final TransformData transform;
    public final boolean hidden;

    public RepeaterData(FloatKeyframeAnimation copies, FloatKeyframeAnimation offset, TransformData transform, boolean hidden) {
        this.copies = copies;
        this.offset = offset;
        this.transform = transform;
        this.hidden = hidden;
    }
}
