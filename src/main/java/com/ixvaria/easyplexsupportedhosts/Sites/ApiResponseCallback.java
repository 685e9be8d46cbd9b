/*
 * Retrofit callback that turns a DirectLinkResponse reply into a one-item source list for the
 * resolve listener. A network failure, a missing body or a missing result object goes to onError
 * instead.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Builds one "Normal" source from the result URL of an DirectLinkResponse reply.
 */
public class ApiResponseCallback implements retrofit2.Callback<DirectLinkResponse> {
    public final SupportedHostsResolver.ResolveCallback listener;

    public ApiResponseCallback(SupportedHostsResolver.ResolveCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(@NotNull retrofit2.Call<DirectLinkResponse> call, @NotNull Throwable throwable) {
        this.listener.onError();
    }

    @Override
    public void onResponse(@NotNull retrofit2.Call<DirectLinkResponse> call, @NotNull retrofit2.Response<DirectLinkResponse> response) {
        // Both checks are needed: Retrofit's body() is null when the HTTP reply is not successful,
        // and getResult() is null when the JSON has no result key.
        if (response.body() == null || response.body().getResult() == null) {
            this.listener.onError();
            return;
        }
        ArrayList<VideoSource> sources = new ArrayList<>();
        VideoSource source = new VideoSource();
        source.label = "Normal";
        source.url = response.body().getResult().getUrl();
        sources.add(source);
        if (sources.isEmpty()) {
            this.listener.onError();

        } else {
            // The false flag is the one the other single-source callbacks pass; the JSON list
            // callbacks pass true.
            this.listener.onResult(sources, false);
        }
    }

}
