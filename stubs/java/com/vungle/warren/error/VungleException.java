// Stand-in for com.vungle.warren.error.VungleException (Vungle SDK 6, not served).
package com.vungle.warren.error;

/**
 * An ad error with its Vungle error code.
 */
public class VungleException extends Exception {

    public VungleException(int code) {
        super("Vungle error " + code);
    }
}
