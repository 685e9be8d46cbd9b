// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which no
// registry serves: only the members this project calls.
package com.androidnetworking.error;

/**
 * A failed request: a connection failure, or an answer whose HTTP status is not a success.
 */
public class ANError extends Exception {
    private final int errorCode;
    private final String errorBody;

    public ANError(Throwable cause) {
        super(cause);
        this.errorCode = 0;
        this.errorBody = null;
    }

    public ANError(int errorCode, String errorBody) {
        super("HTTP " + errorCode);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }

}
