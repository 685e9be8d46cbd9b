/*
 * Sets up shared HTTP plumbing once, when the class loads. It builds an OkHttp client carrying the
 * AUTH header interceptor and a Retrofit instance using the RxJava3 call adapter and the Gson
 * converter. The Retrofit instance is not handed httpClient, so its calls use Retrofit's own
 * default OkHttp client without that interceptor.
 */
package com.ixvaria.easyplexsupportedhosts.Utils;

import android.util.Base64;

import com.ixlavex.trailers.util.AppConstants;

import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory;

import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {


    public static final Retrofit retrofit;

    public static final OkHttpClient httpClient;


    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(ApiHeaderInterceptor.AUTH);

        httpClient = new OkHttpClient(builder);
        Retrofit.Builder b = new Retrofit.Builder();
        byte[] baseBytes = Base64.decode("aHR0cHM6Ly9hcGkuZW52YXRvLmNvbS92My8=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        // Retrofit requires a base URL whose path ends in '/'; otherwise build fails, and here
        // that surfaces as a class initialization error.
        b.baseUrl(AppConstants.SERVER_BASE_URL);
        b.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        b.addConverterFactory(GsonConverterFactory.create());
        retrofit = b.build();
    }
}
