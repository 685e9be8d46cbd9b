// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which no
// registry serves: only the members this project calls, doing real HTTP through the OkHttp client
// given to AndroidNetworking.initialize.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One GET or POST request built by a GetRequestBuilder or PostRequestBuilder. The answer is
 * delivered to the listener on the main thread.
 */
public class ANRequest<T extends ANRequest> {
    private final String url;
    private final Map<String, String> headers;
    private final String userAgent;
    /** Form fields of a POST; null for a GET. */
    private final Map<String, String> bodyParameters;

    public ANRequest(GetRequestBuilder builder) {
        this.url = builder.url;
        this.headers = builder.headers;
        this.userAgent = builder.userAgent;
        this.bodyParameters = null;
    }

    public ANRequest(PostRequestBuilder builder) {
        this.url = builder.url;
        this.headers = builder.headers;
        this.userAgent = builder.userAgent;
        this.bodyParameters = builder.bodyParameters;
    }

    /** Sends the request and hands the body text, or the failure, to the listener. */
    public void getAsString(StringRequestListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Request.Builder request = new Request.Builder();
        try {
            request.url(url);
        } catch (IllegalArgumentException e) {
            main.post(() -> listener.onError(new ANError(e)));
            return;
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        if (userAgent != null) {
            request.header("User-Agent", userAgent);
        }
        if (bodyParameters != null) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> field : bodyParameters.entrySet()) {
                form.add(field.getKey(), field.getValue());
            }
            request.post(form.build());
        }
        AndroidNetworking.getClient().newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onError(new ANError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                response.close();
                if (response.isSuccessful()) {
                    main.post(() -> listener.onResponse(body));
                } else {
                    main.post(() -> listener.onError(new ANError(response.code(), body)));
                }
            }
        });
    }

    /** Collects the URL, headers and user agent of a GET request. */
    public static class GetRequestBuilder<T extends GetRequestBuilder> {
        final String url;
        final Map<String, String> headers = new LinkedHashMap<>();
        String userAgent;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public T addHeaders(String key, String value) {
            headers.put(key, value);
            return (T) this;
        }

        public T addHeaders(Map<String, String> headerMap) {
            if (headerMap != null) {
                headers.putAll(headerMap);
            }
            return (T) this;
        }

        public T setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return (T) this;
        }

    }

    /** Collects the URL, headers, user agent and form fields of a POST request. */
    public static class PostRequestBuilder<T extends PostRequestBuilder> {
        final String url;
        final Map<String, String> headers = new LinkedHashMap<>();
        final Map<String, String> bodyParameters = new LinkedHashMap<>();
        String userAgent;

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        public T addHeaders(String key, String value) {
            headers.put(key, value);
            return (T) this;
        }

        public T addHeaders(Map<String, String> headerMap) {
            if (headerMap != null) {
                headers.putAll(headerMap);
            }
            return (T) this;
        }

        public T addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return (T) this;
        }

        public T setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return (T) this;
        }

    }
}
