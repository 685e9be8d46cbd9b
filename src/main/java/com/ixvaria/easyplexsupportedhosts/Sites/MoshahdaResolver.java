/*
 * Scans a page body for the first file value written as file: followed by a quoted string. If one
 * is found, it goes to the callback as one source labelled Normal, with false as the second
 * argument. No match, or a failed request, leads to onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MoshahdaResolver implements com.androidnetworking.interfaces.StringRequestListener {

    public final com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback callback;

    public MoshahdaResolver(com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {

        ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources = new ArrayList<>();


        // Backslash escapes inside the value are returned exactly as written, without being
        // unescaped.
        Matcher mEvalScript = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.)\"", Pattern.MULTILINE)
                .matcher(response);


        String url = mEvalScript.find() ? mEvalScript.group(1) : null;


        com.ixvaria.easyplexsupportedhosts.Model.VideoSource videoSource = new com.ixvaria.easyplexsupportedhosts.Model.VideoSource();
        videoSource.label = "Normal";
        videoSource.url = url;
        // The source object is built even when url is null, but it is added only when a URL was
        // found. An empty list therefore means failure.
        if (url != null) sources.add(videoSource);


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
