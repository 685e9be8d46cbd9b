/*
 * Adapts a Retrofit reply carrying a LinkResponse to the resolver callback. A 2xx reply whose body
 * has a non-empty URL becomes one "Normal" source sent to onResult with the flag false. A
 * transport failure, a non-2xx status or an empty URL goes to onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.ixvaria.easyplexsupportedhosts.Core.LinkResponse;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitNormalListener implements Callback<LinkResponse> {

    public final ResolveCallback callback;

    public RetrofitNormalListener(ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull Call<LinkResponse> call, @NotNull Throwable t) {
        // Retrofit calls this when no HTTP response arrives at all, for example on a network or
        // conversion failure.
        callback.onError();
    }

    @Override
    public void onResponse(@NotNull Call<LinkResponse> call, @NotNull Response<LinkResponse> response) {
        // raw().isSuccessful() is true only for status codes 200 to 299. The URL must also be
        // non-null and non-empty before a source is built.
        if (response.raw().isSuccessful() && response.body().getUrl()!= null && !response.body().getUrl().isEmpty()) {
            ArrayList<VideoSource> sources = new ArrayList<>();
            VideoSource videoSource = new VideoSource();
            videoSource.label = "Normal";
            videoSource.url = response.body().getUrl();
            sources.add(videoSource);
            if (sources.isEmpty()) {
                callback.onError();
            } else {
                callback.onResult(sources, false);
            }

        } else {
            callback.onError();
        }
    }
}
