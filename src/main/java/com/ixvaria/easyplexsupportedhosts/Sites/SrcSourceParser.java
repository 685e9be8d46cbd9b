/*
 * Pulls the first quoted value that follows src: on a line and ends in a quote and comma, and
 * wraps it as a single VideoSource labelled Normal. A match goes to callback.onResult with false;
 * no match, or a network error, goes to callback.onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SrcSourceParser implements StringRequestListener {
    public final SupportedHostsResolver.ResolveCallback callback;

    public SrcSourceParser(SupportedHostsResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<VideoSource> video = null;
        // At least one character must sit between src: and the opening quote. So src: "a.mp4",
        // yields a.mp4, but src:"a.mp4", does not match. Group 1 stops at the first quote that is
        // followed by a comma, and neither part crosses a line break.
        Pattern patternFiles = Pattern.compile("src:.+?\"(.*?)\",", Pattern.MULTILINE);
        Matcher matcherFiles = patternFiles.matcher(response);
        String urlMatch = null;
        if (matcherFiles.find()) {
            urlMatch = matcherFiles.group(1);
        }
        // Any match counts, so an empty quoted value still yields a source with an empty url.
        if (urlMatch != null) {
            VideoSource videoSource = new VideoSource();
            videoSource.url = urlMatch;

            System.out.println(videoSource.url);

            videoSource.label = "Normal";
            video = new ArrayList<>();
            video.add(videoSource);
        }
        if (video != null) {
            callback.onResult(video, false);
        } else {
            callback.onError();
        }
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }
}
