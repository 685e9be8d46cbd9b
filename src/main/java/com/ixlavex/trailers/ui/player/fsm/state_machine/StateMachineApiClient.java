package com.ixlavex.trailers.ui.player.fsm.state_machine;

import com.ixlavex.trailers.util.AppConstants;

import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit base of the hosts API (HostsApiService); its address comes from the server setting (AppConstants).
 */
public final class StateMachineApiClient {
    public static final OkHttpClient httpClient = com.ixlavex.trailers.ui.player.fsm.callback.NetworkConstants.httpObject;
    public static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(AppConstants.HOSTS_BASE_URL)
            .client(httpClient)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    private StateMachineApiClient() {
    }
}
