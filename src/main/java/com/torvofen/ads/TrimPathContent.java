/*
 * Links a trim-path description to its three animations: start, end and offset. It registers each
 * animation with the host layer and listens to all three. Any change in one of them is passed on
 * to every listener in its own list.
 */
package com.torvofen.ads;

import com.bytedance.adsdk.lottie.z.f.t;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements Animation.AnimationListener, Content {
    public final t.u type;
    public final Animation<?, Float> start;
    public final Animation<?, Float> end;
    public final Animation<?, Float> offset;
    public final List<Animation.AnimationListener> listeners = new ArrayList<>();
    public final boolean hidden;

    public TrimPathContent(AnimationHost baseLayer, t trimPath) {
        this.hidden = trimPath.ಬ;
        this.type = trimPath.getType();
        this.start = trimPath.আ.u();
        this.end = trimPath.oOoo00Oo.u();
        this.offset = trimPath.ะ.u();
        baseLayer.addAnimation(this.start);
        baseLayer.addAnimation(this.end);
        baseLayer.addAnimation(this.offset);
        this.start.listeners.add(this);
        this.end.listeners.add(this);
        this.offset.listeners.add(this);
    }

    public t.u getType() {
        return this.type;
    }

    @Override
    public void onValueChanged() {
        // The loop reads the list size on each pass, so the list is re-checked at every step.
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onValueChanged();
        }
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }

}
