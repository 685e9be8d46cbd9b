/*
 * Looks for the first file value ending in mp4 in a page body. The match is passed to the callback
 * as one Normal source with false as the second argument. If nothing matches, or the request
 * fails, onError is called.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VedbomResolver implements com.androidnetworking.interfaces.StringRequestListener {

    public final com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback callback;

    public VedbomResolver(com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {

        ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources = new ArrayList<>();

        // The dot before mp4 is unescaped, so any character may come before mp4. The search runs
        // on the raw response, with no script unpacking.
        Matcher mEvalScript = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.mp4)\"", Pattern.MULTILINE)
                .matcher(response);

        String url = mEvalScript.find() ? mEvalScript.group(1) : null;
        // A null URL is logged as well, before the empty-list check decides the outcome.
        timber.log.Timber.Forest.d("URI %s", url);


        com.ixvaria.easyplexsupportedhosts.Model.VideoSource videoSource = new com.ixvaria.easyplexsupportedhosts.Model.VideoSource();
        videoSource.label = "Normal";
        videoSource.url = url;
        if (url != null) {
            sources.add(videoSource);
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
