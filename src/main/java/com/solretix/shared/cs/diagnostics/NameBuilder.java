/*
 * Appends the runtime class name of source to the builder and returns all the builder's text.
 */
package com.solretix.shared.cs.diagnostics;

import org.bouncycastle.crypto.h;

public final class NameBuilder {
    public static String appendClassName(h source, StringBuilder strBuilder) {
        Class<? extends h> clazz = source.getClass();
        strBuilder.append(clazz.getName());
        return strBuilder.toString();
    }
}
