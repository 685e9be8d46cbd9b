/*
 * Holds an image and a text fixed at construction, plus an option list set later through a(List).
 * Nested a is an immutable record of label, key, value and selected flag.
 */
package com.my.target;

import com.my.target.common.models.ImageData;

import java.util.List;

public class p1 {
    /**
     * Null until a(List) is called; the list is stored and returned as given.
     */
    public List<a> c;
    public final ImageData a;
    public final String b;

    public p1(ImageData imageData, String text) {
        a = imageData;
        b = text;
    }

    public static p1 a(ImageData imageData, String text) {
        return new p1(imageData, text);
    }

    public List<a> a() {
        return c;
    }

    public void a(List<a> options) {
        c = options;
    }

    public String b() {
        return b;
    }

    public ImageData c() {
        return a;
    }

    public static class a {
        public final String a;
        public final String b;
        public final String c;
        public final boolean d;

        public a(String label, String key, String value, boolean selected) {
            a = label;
            b = key;
            c = value;
            d = selected;
        }

        public static a a(String label, String key, String value, boolean selected) {
            return new a(label, key, value, selected);
        }
    }
}
