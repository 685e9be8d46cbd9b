/*
 * OkHttp interceptor that adds headers according to its mode. AUTH (mode 0) and DEFAULT (any value
 * other than 0 or 1) run identical code: both the header name and its value are Base64-decoded
 * from constants on each request, and an Accept header of application/json is added. TRAILERS
 * (mode 1) adds Accept, a fixed packagename header, an Authorization header built from
 * AppConstants.apiToken and a User-Agent from UserAgentProvider. Because the token and user agent
 * are read per request, changing them affects the next request without rebuilding the client.
 * Every header is appended, not replaced.
 */
package com.ixvaria.easyplexsupportedhosts.Utils;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import com.ixlavex.trailers.ui.player.helpers.UserAgentProvider;
import com.ixlavex.trailers.util.AppConstants;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AppHeaderInterceptor implements Interceptor {
    public static final AppHeaderInterceptor AUTH = new AppHeaderInterceptor(0);
    public static final AppHeaderInterceptor TRAILERS = new AppHeaderInterceptor(1);
    public static final AppHeaderInterceptor DEFAULT = new AppHeaderInterceptor(2);
    public final int mode;

    public AppHeaderInterceptor(int i) {
        this.mode = i;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (this.mode) {



            // The decoded bytes become a String with the platform default charset.
            case 0: {
                Request.Builder builder = chain.request().newBuilder();
                String stringContent = "QXV0aG9yaXphdGlvbg==";
                byte[] bytes = Base64.decode(stringContent.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                stringContent = new String(bytes);
                builder.addHeader(stringContent, new String(Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)));
                builder.addHeader("Accept", "application/json");
                return chain.proceed(builder.build());
            }
            case 1: {
                Request.Builder builder = chain.request().newBuilder();
                builder.addHeader("Accept", "application/json");
                builder.addHeader("packagename", "com.ixlavex.trailers");
                // String concatenation turns a null apiToken into the literal text "Bearer null".
                builder.addHeader("Authorization", "Bearer " + AppConstants.apiToken);
                builder.addHeader("User-Agent", UserAgentProvider.getUserAgent());
                return chain.proceed(builder.build());
            }

            // Same steps as mode 0, so AUTH and DEFAULT are interchangeable.
            default: {
                Request.Builder builder = chain.request().newBuilder();
                String stringContent = "QXV0aG9yaXphdGlvbg==";
                byte[] bytes = Base64.decode(stringContent.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                stringContent = new String(bytes);
                builder.addHeader(stringContent, new String(Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)));
                builder.addHeader("Accept", "application/json");
                return chain.proceed(builder.build());
            }
        }
    }
}
