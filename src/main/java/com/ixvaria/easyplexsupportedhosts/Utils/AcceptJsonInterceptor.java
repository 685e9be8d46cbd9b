/*
 * OkHttp interceptor that copies each outgoing request, adds an Accept header of application/json
 * and passes the copy down the chain. FIRST and SECOND differ only in mode, and both branches do
 * the same thing, so either instance gives the same requests.
 */
package com.ixvaria.easyplexsupportedhosts.Utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AcceptJsonInterceptor implements Interceptor {
    public static final AcceptJsonInterceptor FIRST = new AcceptJsonInterceptor(0);
    public static final AcceptJsonInterceptor SECOND = new AcceptJsonInterceptor(1);
    public final int mode;

    public AcceptJsonInterceptor(int i) {
        this.mode = i;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Mode 0 and every other value produce the same request.
        switch (this.mode) {
            case 0: {
                Request request = chain.request();
                Request.Builder b = request.newBuilder();
                // addHeader appends rather than replaces, so a request that already has an Accept
                // header ends up with two.
                b.addHeader("Accept", "application/json");
                return chain.proceed(b.build());
            }

            default: {
                Request.Builder builderF = chain.request().newBuilder();
                builderF.addHeader("Accept", "application/json");
                return chain.proceed(builderF.build());
            }
        }
    }
}
