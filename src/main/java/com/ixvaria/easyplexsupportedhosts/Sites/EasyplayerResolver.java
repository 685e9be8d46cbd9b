/*
 * Takes the body of a fetched page as a string and turns the first double-quoted string in it into
 * one stream source labelled Normal. That source goes to the stored callback with false as the
 * second argument. A body with no quoted string, or a failed request, leads to the callback's
 * onError instead.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EasyplayerResolver implements com.androidnetworking.interfaces.StringRequestListener {

    public final com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback callback;

    public EasyplayerResolver(com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {

        ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources = new ArrayList<>();

        // The capture is the contents of a double-quoted string and allows backslash escapes
        // inside it. Only the first match anywhere in the body is used, whatever key or tag it
        // belongs to.
        Matcher mUrl = Pattern.compile("\"((?:\\\\.|[^\"\\\\])*)\"", Pattern.MULTILINE)
                .matcher(response);

        String url = mUrl.find() ? mUrl.group(1) : null;
        if (url == null) {
            // Returning here ensures that no source is ever built from a null URL.
            callback.onError();
            return;
        }
        // unescape JSON-style "\/" sequences
        url = url.replace("\\/", "/");

        com.ixvaria.easyplexsupportedhosts.Model.VideoSource videoSource = new com.ixvaria.easyplexsupportedhosts.Model.VideoSource();
        videoSource.label = "Normal";
        videoSource.url = url;
        sources.add(videoSource);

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
