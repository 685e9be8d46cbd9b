/*
 * Scans a fetched page for the first double-quoted "src:" value ending in "m3u8". A match becomes
 * one "Normal" source passed to onResult with the flag false. No match, or a failed request, ends
 * in onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SrcM3u8Listener implements StringRequestListener {

    public final ResolveCallback callback;

    public SrcM3u8Listener(ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<VideoSource> sources = new ArrayList<>();

        Matcher matcher = Pattern
                .compile("src:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", 8)
                .matcher(response);
        String videoSlug= matcher.find() ? matcher.group(1) : null;

        VideoSource videoSource = new VideoSource();
        videoSource.label = "Normal";
        videoSource.url = videoSlug;
        // The source is built before the check but added only when a link was found. An empty list
        // then means onError.
        if (videoSlug != null) sources.add(videoSource);

        if (sources.isEmpty()) {
            callback.onError();
        }else {
            callback.onResult(sources, false);
        }

    }

    @Override
    public void onError(ANError anError) {
        callback.onError();

    }
}
