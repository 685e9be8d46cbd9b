/*
 * Builds shared HTTP setup once, at class load. It makes Retrofit instances with RxJava 3 call
 * adapters and Gson converters, aimed at the server, trailers and images base URLs. It also makes
 * an OkHttp builder with a 30 MiB disk cache, five-minute timeouts and two cache interceptors. No
 * Retrofit instance in the static block gets a client, so each starts on Retrofit's default one.
 * The first createService call adds logging and header interceptors to okHttpBuilder, builds a
 * client from it and rebuilds retrofit, so services made through createService get the cache and
 * interceptors.
 */
package com.ixlavex.trailers.data.remote;

import static java.net.HttpURLConnection.HTTP_GATEWAY_TIMEOUT;
import static java.net.HttpURLConnection.HTTP_INTERNAL_ERROR;
import static java.net.HttpURLConnection.HTTP_NOT_FOUND;
import static java.net.HttpURLConnection.HTTP_OK;

import com.ixvaria.easyplexsupportedhosts.Utils.AcceptJsonInterceptor;
import com.ixvaria.easyplexsupportedhosts.Utils.AppHeaderInterceptor;
import com.ixlavex.trailers.IxvaRiaApp;
import com.ixlavex.trailers.util.AppConstants;
import com.ixlavex.trailers.util.UiUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * Holds process-wide Retrofit instances built once in the static initializer. IxvaRiaApp.context
 * must already be set when this class loads, because the cache directory comes from it.
 */
public class RetrofitClient {

    /**
     * Shared, mutable setup for the cache-backed client. createService appends to it on first use,
     * so settings added after that call are not picked up by its later calls.
     */
    public static final OkHttpClient.Builder okHttpBuilder;
    /**
     * Built from its own builder with only the JSON accept interceptor, before the cache exists,
     * so it has no disk cache and OkHttp's default timeouts.
     */
    public static final OkHttpClient httpClient;
    public static final HttpLoggingInterceptor loggingInterceptor;
    public static final Retrofit.Builder primaryBuilder, trailersBuilder, imagesBuilder, defaultBuilder;
    public static Retrofit retrofit;
    /** Not final because the trailers provision rebuilds it with okHttpBuilder's client. */
    public static Retrofit trailersRetrofit;
    /**
     * Built without client(), so each uses Retrofit's default OkHttpClient rather than anything
     * from okHttpBuilder.
     */
    public static final Retrofit defaultRetrofit, secondaryRetrofit, imagesRetrofit;

    static {
        // OkHttp client
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        httpBuilder.addInterceptor(AcceptJsonInterceptor.FIRST);
        httpClient = new OkHttpClient(httpBuilder);

        // Cache
        File httpCacheDirectory = new File(IxvaRiaApp.context.getCacheDir(), "responses");
        // 30 * 1024 * 1024 = 31,457,280 bytes; the cache is attached only to okHttpBuilder, at the
        // end of this block.
        Cache cache = new Cache(httpCacheDirectory, 30 * 1024 * 1024);

        // Retrofit builders
        String serverUrl = AppConstants.SERVER_BASE_URL;
        primaryBuilder = new Retrofit.Builder().baseUrl(serverUrl);
        primaryBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        primaryBuilder.addConverterFactory(GsonConverterFactory.create());

        // Same base URL as primaryBuilder but held in a local, so the client createService later
        // sets on primaryBuilder does not reach secondaryRetrofit.
        Retrofit.Builder secondaryBuilder = new Retrofit.Builder().baseUrl(AppConstants.SERVER_BASE_URL);
        secondaryBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        secondaryBuilder.addConverterFactory(GsonConverterFactory.create());

        trailersBuilder = new Retrofit.Builder().baseUrl(AppConstants.TRAILERS_BASE_URL);
        trailersBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        trailersBuilder.addConverterFactory(GsonConverterFactory.create());

        Retrofit.Builder trailersKoBuilder = new Retrofit.Builder().baseUrl(AppConstants.TRAILERS_KO_BASE_URL);
        trailersKoBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        trailersKoBuilder.addConverterFactory(GsonConverterFactory.create());

        // Images builder
        imagesBuilder = new Retrofit.Builder().baseUrl(AppConstants.IMAGES_BASE_URL);
        imagesBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        imagesBuilder.addConverterFactory(GsonConverterFactory.create());

        defaultBuilder = new Retrofit.Builder().baseUrl(serverUrl);
        defaultBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        defaultBuilder.addConverterFactory(GsonConverterFactory.create());

        // okHttpBuilder does not exist yet, so this first primary instance runs on Retrofit's
        // default client until createService replaces it.
        retrofit = primaryBuilder.build();
        defaultRetrofit = defaultBuilder.build();
        secondaryRetrofit = secondaryBuilder.build();
        trailersRetrofit = trailersBuilder.build();
        trailersKoBuilder.build();
        imagesRetrofit = imagesBuilder.build();

        // Logging interceptor
        loggingInterceptor = new HttpLoggingInterceptor();
        // At NONE this interceptor writes nothing, even after createService adds it; a higher
        // level is needed to see request and response logs.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // OkHttp builder
        okHttpBuilder = new OkHttpClient.Builder();
        // A network interceptor runs between the cache and the server, so the Cache-Control it
        // rewrites is what the cache stores.
        okHttpBuilder.addNetworkInterceptor(new ResponseCacheInterceptor());
        // An application interceptor runs before the cache, so the header it sets decides whether
        // the cache may answer without the network.
        okHttpBuilder.addInterceptor(new OfflineCacheInterceptor());
        // Connect, read and write may each take up to five minutes before the call fails.
        okHttpBuilder.connectTimeout(5, TimeUnit.MINUTES);
        okHttpBuilder.readTimeout(5, TimeUnit.MINUTES);
        okHttpBuilder.writeTimeout(5, TimeUnit.MINUTES);
        okHttpBuilder.retryOnConnectionFailure(true);
        okHttpBuilder.followRedirects(true);
        okHttpBuilder.followSslRedirects(true);
        okHttpBuilder.cache(cache);
    }

    /**
     * Returns a Retrofit proxy for the interface on the primary base URL. The presence of
     * loggingInterceptor in the builder marks that setup has already run, so later calls go
     * straight to create.
     */
    public static <S> S createService(Class<S> serviceClass) {
        // The interceptors are added once; the primary client is then rebuilt with them
        if (!okHttpBuilder.interceptors().contains(loggingInterceptor)) {
            okHttpBuilder.addInterceptor(loggingInterceptor);
            okHttpBuilder.addInterceptor(new LoggingInterceptor());
            okHttpBuilder.addNetworkInterceptor(AppHeaderInterceptor.TRAILERS);
            primaryBuilder.client(new OkHttpClient(okHttpBuilder));
            retrofit = primaryBuilder.build();
        }

        return retrofit.create(serviceClass);
    }

    /**
     * Passes the response through untouched and writes one debug line chosen by status code; 500
     * and 504 share a line, and codes like 301 or 401 fall to default.
     */
    public static class LoggingInterceptor implements Interceptor {
        @NotNull
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);

            switch (response.code()) {
                case HTTP_OK:
                    Timber.Forest.d("200 - Found");
                    break;
                case HTTP_NOT_FOUND:
                    Timber.Forest.d("404 - Not Found");
                    break;
                case HTTP_INTERNAL_ERROR:
                case HTTP_GATEWAY_TIMEOUT:
                    Timber.Forest.d("500 - Server Broken");
                    break;
                default:
                    Timber.Forest.d("Network Unknown Error");
                    break;
            }
            return response;
        }
    }

    public static class OfflineCacheInterceptor implements Interceptor {
        @NotNull
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            if (!UiUtils.isNetworkAvailable(IxvaRiaApp.context)) {
                Timber.Forest.d("Offline cache applied");
                Request.Builder builder = new Request.Builder(request);
                builder.removeHeader("Pragma");
                builder.header("Cache-Control", "public, only-if-cached, " + "max-stale=" + (60 * 60 * 24 * 28));
                request = builder.build();
            } else Timber.Forest.d("Offline cache not applied");
            return chain.proceed(request);
        }
    }

    public static class ResponseCacheInterceptor implements Interceptor {
        @NotNull
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());
            String cacheControl = response.header("Cache-Control");
            if (cacheControl == null
                    || cacheControl.contains("no-store")
                    || cacheControl.contains("no-cache")
                    || cacheControl.contains("must-revalidate")
                    || cacheControl.contains("max-age=0")) {

                Timber.Forest.d("Response cache applied");
                Response.Builder builder = response.newBuilder();
                builder.removeHeader("Pragma");
                builder.header("Cache-Control", "public, max-age=60");
                response = builder.build();
            } else Timber.Forest.d("Response cache not applied");
            return response;
        }
    }
}
