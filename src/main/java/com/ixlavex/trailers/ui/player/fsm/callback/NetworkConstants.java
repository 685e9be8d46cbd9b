package com.ixlavex.trailers.ui.player.fsm.callback;

import okhttp3.OkHttpClient;

/**
 * The HTTP client the app's API clients start from.
 */
public final class NetworkConstants {
    public static final OkHttpClient httpObject = new OkHttpClient();

    private NetworkConstants() {
    }
}
