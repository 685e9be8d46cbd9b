/*
 * Builds a second Retrofit instance once, when the class loads, against
 * AppConstants.HOSTS_BASE_URL, using the RxJava3 call adapter and the Gson converter. Unlike
 * ApiClient, it routes calls through its own OkHttp client carrying AcceptJsonInterceptor.FIRST.
 * As a result, every request made through this instance asks for JSON.
 */
package com.ixvaria.easyplexsupportedhosts.Utils;

import android.util.Base64;

import com.ixlavex.trailers.util.AppConstants;

import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory;

import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SecondaryApiClient {

    /**
     * Not final, so any code can replace the instance; later readers see the replacement and not
     * the one built here.
     */
    public static Retrofit retrofit;

    public static final OkHttpClient httpClient;

    static {
        Retrofit.Builder b = new Retrofit.Builder();
        byte[] baseString = Base64.decode("aHR0cHM6Ly82Ni4yOS4xMzAuMTgxL3BhcmFtcy8=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        // A base URL whose path does not end in '/' makes build throw, which here fails class
        // initialization.
        b.baseUrl(AppConstants.HOSTS_BASE_URL);
        b.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        b.addConverterFactory(GsonConverterFactory.create());

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.addInterceptor(AcceptJsonInterceptor.FIRST);
        httpClient = new OkHttpClient(client);
        // Wiring httpClient in is what makes the interceptor apply to this instance's calls.
        b.client(httpClient);
        retrofit = b.build();

        // A second builder for the same base URL; it is configured (which validates the URL) but never built.
        byte[] unusedBase = Base64.decode("aHR0cHM6Ly82Ni4yOS4xMzAuMTgxL3BhcmFtcy8=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        new Retrofit.Builder()
                .baseUrl(AppConstants.HOSTS_BASE_URL)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
    }
}
