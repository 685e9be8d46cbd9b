/*
 * Adapts a Retrofit reply carrying an UptoboxResponse to the resolver callback by reading the
 * download link from the body's data. A usable link becomes one "Normal" source sent to onResult
 * with the flag false. A transport failure or any missing piece of the reply ends in onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.Sites.uptoboxapi.UptoboxResponse;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UptoboxListener implements Callback<UptoboxResponse> {

    public final ResolveCallback callback;

    public UptoboxListener(ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull Call<UptoboxResponse> call, @NotNull Throwable t) {
        // Called when no HTTP response is received, for example on a connection or parsing
        // failure.
        callback.onError();
    }

    @Override
    public void onResponse(@NotNull Call<UptoboxResponse> call, @NotNull Response<UptoboxResponse> response) {
        ArrayList<VideoSource> sources = new ArrayList<>();

        VideoSource videoSource = new VideoSource();
        videoSource.label = "Normal";
        // Expects a body with data and its link. An error status or a response without them goes
        // to onError.
        if (!response.isSuccessful() || response.body() == null || response.body().getData() == null
                || response.body().getData().getDownloadLink() == null) {
            callback.onError();
            // The early return means nothing after this runs without a body, data and a download
            // link.
            return;
        }
        // For example, a 2xx reply whose data holds a download link gives that link as the single
        // source's URL.
        videoSource.url = response.body().getData().getDownloadLink();
        sources.add(videoSource);
        if (sources.isEmpty()) {
            callback.onError();

        }else {
            callback.onResult(sources, false);
        }



    }
}
