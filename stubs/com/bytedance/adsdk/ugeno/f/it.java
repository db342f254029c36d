/*
 * Stand-in for the bytedance template SDK's animation property descriptor (com.bytedance.adsdk.ugeno.f.it):
 * it carries the template's property name as both its type name and the animated property name.
 */
package com.bytedance.adsdk.ugeno.f;

public class it {
    private final String name;

    private it(String name) {
        this.name = name;
    }

    public static it oOOo0o(String property) {
        return new it(property);
    }

    public String oOoo00Oo() {
        return name;
    }

    public String ڱ() {
        return name;
    }
}
