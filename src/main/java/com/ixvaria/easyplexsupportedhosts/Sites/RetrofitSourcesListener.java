/*
 * Adapts a Retrofit reply carrying an ApiResponse, whose result maps quality keys to entries with
 * a URL, into labelled sources. Only the keys o, l, n and h are used. Each is added through
 * DownloadComponents.addSource, and the list is passed to onResult with the flag true. An error
 * status, a missing body or result, or no usable key leads to onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadComponents;

import java.util.ArrayList;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitSourcesListener implements Callback<ApiResponse> {

    public final ResolveCallback callback;

    public RetrofitSourcesListener(ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull Call<ApiResponse> call, @NotNull Throwable t) {
       // Reached when the call fails without any HTTP response.
       callback.onError();
    }

    @Override
    public void onResponse(@NotNull Call<ApiResponse> call, @NotNull Response<ApiResponse> response) {
        ArrayList<VideoSource> sources = new ArrayList<>();
        // A failed response, or a body without a result map, only gets onError.
        if (!response.raw().isSuccessful() || response.body() == null || response.body().getResult() == null) {
            callback.onError();
            return;
        }
            // Keys o, l, n and h stand for the original, low, normal and high qualities
            for (Map.Entry item : response.body().getResult().entrySet()) {
                if (item.getKey().equals("o")) {
                    // "o" is tested in its own if, apart from the l/n/h chain. Because map keys
                    // are distinct, each entry still gets at most one label.
                    DownloadComponents.addSource(response.body().getResult().get(item.getKey()).getUrl(), "Original", sources);
                }
                if (item.getKey().equals("l")) {
                    DownloadComponents.addSource(response.body().getResult().get(item.getKey()).getUrl(), "Low", sources);
                } else if (item.getKey().equals("n")) {
                    DownloadComponents.addSource(response.body().getResult().get(item.getKey()).getUrl(), "Normal", sources);
                } else if (item.getKey().equals("h")) {
                    DownloadComponents.addSource(response.body().getResult().get(item.getKey()).getUrl(), "High", sources);
                }
            }
            if (!sources.isEmpty()) {
                callback.onResult(sources, true);
            } else {
                // For example, a result holding only unknown keys, or entries addSource did not
                // add, leaves the list empty.
                callback.onError();
            }

        }

}
