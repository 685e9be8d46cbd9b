// Stand-in for com.appnext.core.AppnextAdCreativeType (Appnext SDK, not served).
package com.appnext.core;

/**
 * The kind of creative a loaded ad carries.
 */
public enum AppnextAdCreativeType {
    STATIC,
    VIDEO,
}
