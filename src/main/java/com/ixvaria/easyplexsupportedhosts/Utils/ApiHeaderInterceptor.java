/*
 * OkHttp interceptor whose behaviour depends on the mode passed at construction. AUTH (mode 0) and
 * DEFAULT (any value other than 0 or 1) add only an Accept header of application/json. TRAILERS
 * (mode 1) also adds an Authorization header. Its value is Base64-decoded from a constant on every
 * request, not cached.
 */
package com.ixvaria.easyplexsupportedhosts.Utils;

import android.util.Base64;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiHeaderInterceptor implements Interceptor {
    public static final ApiHeaderInterceptor AUTH = new ApiHeaderInterceptor(0);
    public static final ApiHeaderInterceptor TRAILERS = new ApiHeaderInterceptor(1);
    public static final ApiHeaderInterceptor DEFAULT = new ApiHeaderInterceptor(2);
    public final int mode;

    public ApiHeaderInterceptor(int i) {
        this.mode = i;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (this.mode) {



            case 0: {
                Request.Builder builder = chain.request().newBuilder();
                builder.addHeader("Accept", "application/json");
                return chain.proceed(builder.build());
            }
            // Authorization is added before Accept; both use addHeader, so existing headers of the
            // same names are kept alongside.
            case 1: {
                Request.Builder builder = chain.request().newBuilder();
                builder.addHeader("Authorization", new String(Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs", Base64.DEFAULT)));
                builder.addHeader("Accept", "application/json");
                return chain.proceed(builder.build());
            }

            default: {
                Request.Builder builder = chain.request().newBuilder();
                builder.addHeader("Accept", "application/json");
                return chain.proceed(builder.build());
            }
        }
    }
}
