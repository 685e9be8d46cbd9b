/*
 * Turns a fetched page into one playable source by finding the first quoted link on the
 * cdn3.k-cdn.online host and rebuilding its full URL. The result is a single "Normal" source
 * passed to the callback, or onError when the page has no such link or the request fails.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CdnListener implements StringRequestListener {

    public final ResolveCallback callback;

    public CdnListener(ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {

        ArrayList<VideoSource> sources = new ArrayList<>();
        Matcher matcher = Pattern.compile("\"https://cdn3.k-cdn.online/(.*?)\"",
                8).matcher(response);
        String url= matcher.find() ? matcher.group(1) : null;

        String downloadUrl = "https://cdn3.k-cdn.online/" + url;
        VideoSource videoSource = new VideoSource();
        videoSource.label = "Normal";
        videoSource.url = downloadUrl;
        // The source is added only when a path was captured, so a page without the link reaches
        // onError.
        if (url != null) sources.add(videoSource);

        if(sources.isEmpty()) {
            callback.onError();

        }  else {
            callback.onResult(sources, false);
        }

    }

    @Override
    public void onError(ANError anError) {
        callback.onError();

    }
}
