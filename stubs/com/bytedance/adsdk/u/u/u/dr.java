/*
 * Stand-in for a bytedance SDK loader (com.bytedance.adsdk.u.u.u.dr): its pending queue, its state fields
 * and the call made when the queue runs empty.
 */
package com.bytedance.adsdk.u.u.u;

import java.util.ArrayList;
import java.util.Collection;

public class dr {
    public Collection<?> ಬ = new ArrayList<>();
    public int ะ;
    public int oOoo00Oo;
    public boolean o0Oo0oo0;

    public void ڱ() {
    }
}
