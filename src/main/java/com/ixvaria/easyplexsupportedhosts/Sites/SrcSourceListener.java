/*
 * Takes the first quoted src: value from a fetched page and reports it to the ResolveCallback as a
 * single "Normal" source with false, or calls onError when the page has none.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class SrcSourceListener implements com.androidnetworking.interfaces.StringRequestListener {

    public final ResolveCallback listener;

    public SrcSourceListener(ResolveCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<VideoSource> videoSources = new ArrayList<>();

        // Group 1 keeps escaped characters and must hold at least one character: for src:
        // "a\"b.mp4" it is a\"b.mp4, with the backslash still there.
        Matcher matcher = Pattern.compile("src:\\s*\"((?:\\\\.|[^\"\\\\])*.)\"", Pattern.MULTILINE).matcher(response);
        String link = matcher.find() ? matcher.group(1) : null;

        if (link != null) {
            Timber.Forest.d("URL IS :%s", link);

            VideoSource source = new VideoSource();
            source.label = "Normal";
            source.url = link;
            videoSources.add(source);
        }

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
