/*
 * Searches a page body for a file value ending in m3u8 and, if none is found, for one ending in
 * mp4. The first hit goes to the callback as a single Normal source with false as the second
 * argument. With neither, or on a request failure, onError is called. Each onResponse overwrites
 * the static LastUrlHolder.url with the value found, or with null. That field is therefore shared
 * by all instances and reflects only the latest response handled.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VidmolyResolver implements com.androidnetworking.interfaces.StringRequestListener {

    public final com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback callback;

    public VidmolyResolver(com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {

        ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources = new ArrayList<>();


        // The m3u8 pattern runs first, so a page offering both formats yields the m3u8 URL.
        Matcher mUrl = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", Pattern.MULTILINE)
                .matcher(response);


        // The static field is written before the check. Between this line and the mp4 search,
        // other readers can see null for a page without m3u8.
        LastUrlHolder.url = mUrl.find() ? mUrl.group(1) : null;

        if (LastUrlHolder.url != null && !LastUrlHolder.url.isEmpty()) {

            timber.log.Timber.Forest.d("URL IS : %s", LastUrlHolder.url);
            com.ixvaria.easyplexsupportedhosts.Model.VideoSource videoSource = new com.ixvaria.easyplexsupportedhosts.Model.VideoSource();
            videoSource.label = "Normal";
            videoSource.url = LastUrlHolder.url;
            sources.add(videoSource);


        } else {
            // This fallback runs on the same raw body. Backslash escapes in the captured value are
            // left in place, as with the m3u8 search.
            Matcher url = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.mp4)\"", Pattern.MULTILINE)
                    .matcher(response);


            LastUrlHolder.url = url.find() ? url.group(1) : null;


            if (LastUrlHolder.url != null) {
                com.ixvaria.easyplexsupportedhosts.Model.VideoSource videoSource = new com.ixvaria.easyplexsupportedhosts.Model.VideoSource();
                videoSource.label = "Normal";
                videoSource.url = LastUrlHolder.url;
                sources.add(videoSource);
            }

            // Logs null when neither format was found.
            timber.log.Timber.Forest.d("URL IS : %s", LastUrlHolder.url);
        }


        if (sources.isEmpty()) {
            callback.onError();
        } else {
            callback.onResult(sources, false);
        }

    }

    @Override
    public void onError(com.androidnetworking.error.ANError anError) {
        callback.onError();

    }

}
