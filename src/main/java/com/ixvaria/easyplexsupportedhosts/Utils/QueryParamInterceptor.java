/*
 * OkHttp interceptor with two behaviours chosen by its mode. FIRST (mode 0) passes a copy of the
 * request through unchanged. SECOND, or any other value, adds an Accept header of
 * application/json. Neither mode alters query parameters.
 */
package com.ixvaria.easyplexsupportedhosts.Utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class QueryParamInterceptor implements Interceptor {
    public static final QueryParamInterceptor FIRST = new QueryParamInterceptor(0);
    public static final QueryParamInterceptor SECOND = new QueryParamInterceptor(1);
    public final int mode;

    public QueryParamInterceptor(int i) {
        this.mode = i;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (this.mode) {
            case 0: {
                // Forwards an unchanged copy of the request.
                Request request = chain.request();
                Request.Builder builderF = request.newBuilder();
                return chain.proceed(builderF.build());
            }

            // Any mode other than 0 lands here; the header is appended, so an existing Accept
            // header is kept.
            default: {
                Request.Builder builderF = chain.request().newBuilder();
                builderF.addHeader("Accept", "application/json");
                return chain.proceed(builderF.build());
            }
        }
    }
}
