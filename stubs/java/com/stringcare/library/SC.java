// Stand-in for com.stringcare.library.SC (StringCare, not served). SC.b is its string-reveal call
// under its R8 name.
package com.stringcare.library;

/**
 * The hidden-string helper without a decoder: a hidden string comes back as given, still hidden.
 */
public final class SC {

    private SC() {
    }

    /**
     * Decodes nothing: returns its input.
     */
    public static String b(String value) {
        return value;
    }
}
