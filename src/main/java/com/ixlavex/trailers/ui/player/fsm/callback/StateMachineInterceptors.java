package com.ixlavex.trailers.ui.player.fsm.callback;

import com.ixvaria.easyplexsupportedhosts.Utils.AcceptJsonInterceptor;

import okhttp3.Interceptor;

/**
 * The interceptor of the hosts API client: asks for JSON answers.
 */
public final class StateMachineInterceptors {
    public static final Interceptor stateMachineInterceptor = AcceptJsonInterceptor.SECOND;

    private StateMachineInterceptors() {
    }
}
