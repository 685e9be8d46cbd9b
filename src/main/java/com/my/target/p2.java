/*
 * Immutable holder of three strings; the one-argument factory leaves the second and third null.
 */
package com.my.target;

public final class p2 {
    public final String a;
    public final String b;
    public final String c;

    public p2(String primary, String secondary, String tertiary) {
        this.a = primary;
        this.b = secondary;
        this.c = tertiary;
    }

    public static p2 a(String primary) {
        return a(primary, null, null);
    }

    public static p2 a(String primary, String secondary, String tertiary) {
        return new p2(primary, secondary, tertiary);
    }
}
