/*
 * Retrofit callback for LinkResponse replies. It passes the reply's url, labelled "Normal", to
 * DownloadComponents.addVideoSource and sends the resulting list to the ResolveCallback if it is
 * non-empty. A network failure, an unsuccessful status or an empty list calls onError.
 */
package com.ixvaria.easyplexsupportedhosts.Core;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadComponents;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LinkCallback implements Callback<LinkResponse> {

    public final ResolveCallback listener;

    public LinkCallback(ResolveCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(@NotNull Call<LinkResponse> call, @NotNull Throwable t) {
        listener.onError();
    }

    @Override
    public void onResponse(@NotNull Call<LinkResponse> call, @NotNull Response<LinkResponse> response) {
        ArrayList<VideoSource> list = new ArrayList<>();
        if (response.isSuccessful()) {
            DownloadComponents.addVideoSource(response.body().getUrl(), "Normal", list);
        }

        // The list is tested rather than the status, so a successful reply that adds nothing still
        // ends in onError.
        if (!list.isEmpty()) {
            // KanavidResolver, which can return several labelled entries, passes true here
            // instead.
            listener.onResult(list, false);
        } else {
            listener.onError();
        }
    }

}
