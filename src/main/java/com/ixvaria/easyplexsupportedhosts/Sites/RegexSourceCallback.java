/*
 * String-response listener that runs Mp4UrlExtractor over the page and reports the first mp4 URL
 * found as one Normal source, or calls onError when none is found or the request fails.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;

import java.util.ArrayList;

public class RegexSourceCallback implements com.androidnetworking.interfaces.StringRequestListener {
    public final SupportedHostsResolver.ResolveCallback listener;

    public RegexSourceCallback(SupportedHostsResolver.ResolveCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<VideoSource> list = new ArrayList<>();

        String extractedUrl = Mp4UrlExtractor.extractMp4Url(response);

        VideoSource videoSource = new VideoSource();
        videoSource.label = "Normal";
        videoSource.url = extractedUrl;

        // The source is built before the check but added only when a URL was found, so an empty
        // list here means no match.
        if (extractedUrl != null) list.add(videoSource);

        if (list.isEmpty()) {
            this.listener.onError();
        } else {
            this.listener.onResult(list, false);
        }
    }

    @Override
    public void onError(com.androidnetworking.error.ANError anError) {
        this.listener.onError();
    }
}
