// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which no
// registry serves: only the members this project calls.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

/**
 * Receives a request's body as text, or the error that ended it, on the main thread.
 */
public interface StringRequestListener {
    void onResponse(String response);

    void onError(ANError anError);
}
