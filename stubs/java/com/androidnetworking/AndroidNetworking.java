// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which no
// registry serves: only the members this project calls, doing real HTTP through OkHttp.
package com.androidnetworking;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * Entry point of the networking library: holds the OkHttp client that every request runs on.
 */
public class AndroidNetworking {
    private static OkHttpClient client = new OkHttpClient();

    private AndroidNetworking() {
    }

    /** Makes later requests run on the given client. */
    public static void initialize(Context context, OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** The client that requests run on. */
    public static OkHttpClient getClient() {
        return client;
    }
}
