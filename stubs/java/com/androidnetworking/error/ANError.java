// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which no
// registry serves: only the members this project calls.
package com.androidnetworking.error;

/**
 * A failed request: a connection failure, or an answer whose HTTP status is not a success.
 */
public class ANError extends Exception {

    public ANError(Throwable cause) {
        super(cause);
    }

    public ANError(int errorCode, String errorBody) {
        super("HTTP " + errorCode + ": " + errorBody);
    }
}
