/*
 * Adapts a network string response into a ResolveCallback result by extracting one MP4 URL from
 * the returned page; network errors go straight to onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;

import java.util.ArrayList;

public class UrlDecodingListener implements com.androidnetworking.interfaces.StringRequestListener {

    public final ResolveCallback listener;

    public UrlDecodingListener(ResolveCallback listener) {
        this.listener = listener;
    }

    /**
     * Wraps the URL returned by UrlExtractor.extractMp4Url in a single "Normal" source and passes
     * it to onResult; a page without one gets onError.
     */
    @Override
    public void onResponse(String html) {
        ArrayList<VideoSource> videoSources = new ArrayList<>();
        // A null from the extractor is the only failure case; any non-null string, even an empty
        // one, is passed on as the source URL.
        String videoUrl = Mp4UrlExtractor.extractMp4Url(html);

        VideoSource source = new VideoSource();
        source.label = "Normal";
        source.url = videoUrl;
        if (videoUrl != null) videoSources.add(source);

        if (videoSources.isEmpty()) {
            listener.onError();
        } else {
            listener.onResult(videoSources, false);
        }
    }

    @Override
    public void onError(com.androidnetworking.error.ANError error) {
        listener.onError();
    }
}
