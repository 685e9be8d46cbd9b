package com.ixlavex.trailers.ui.player.fsm.callback;

import com.ixvaria.easyplexsupportedhosts.Utils.AcceptJsonInterceptor;

import okhttp3.Interceptor;

/**
 * The interceptor of the app API client: asks for JSON answers.
 */
public final class CallbackInterceptors {
    public static final Interceptor callbackInterceptor = AcceptJsonInterceptor.FIRST;

    private CallbackInterceptors() {
    }
}
