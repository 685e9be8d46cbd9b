/*
 * Adds authentication headers to every outgoing OkHttp request when an access token is stored,
 * reading it from TokenPreferences on each call. Without a token the request goes on unchanged.
 */
package com.ixlavex.trailers.data.remote;

import java.io.IOException;

import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.player.helpers.UserAgentProvider;
import com.ixlavex.trailers.util.AppConstants;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {

    public final TokenPreferences sessionManager;
    public AuthInterceptor(TokenPreferences sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request.Builder builder = new Request.Builder(chain.request());

        // With no stored token, none of the three headers is added, not even the User-Agent.
        if(sessionManager.getTokens().getAccessToken() != null){
            builder.addHeader("Authorization", "Bearer " + sessionManager.getTokens().getAccessToken());
            builder.addHeader("token", AppConstants.TOKEN);
            // addHeader appends, so a User-Agent already on the request is kept alongside this
            // one.
            builder.addHeader("User-Agent", UserAgentProvider.getUserAgent());
        }

        return chain.proceed(builder.build());
    }
}
