/*
 * Stand-in for the bytedance component library's named worker thread (com.bytedance.sdk.component.dr.it.z).
 */
package com.bytedance.sdk.component.dr.it;

public class z extends Thread {
    public z(String name) {
        super(name);
    }
}
