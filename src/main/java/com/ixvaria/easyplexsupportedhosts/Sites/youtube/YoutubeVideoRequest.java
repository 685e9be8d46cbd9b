/*
 * Volley string request that posts two form fields, "k" carrying the key and "vid" carrying the
 * video id, as a URL-encoded body. It sends the same no-cache and form content-type headers as the
 * search request. Both values are fixed at construction and read each time Volley builds the body.
 */
package com.ixvaria.easyplexsupportedhosts.Sites.youtube;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class YoutubeVideoRequest extends StringRequest {
    public final String apiKey;
    public final String videoId;

    public YoutubeVideoRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String apiKey, String videoId) {
        super(method, url, listener, errorListener);
        this.apiKey = apiKey;
        this.videoId = videoId;
    }

    @Override
    public Map<String, String> getHeaders() {
        return new HashMap<>(Map.of(
                "cache-control", "no-cache",
                "content-type", "application/x-www-form-urlencoded"
        ));
    }

    @Override
    public Map<String, String> getParams() {
        // As with the search request, these fields reach the server only when the method carries a
        // body.
        Map<String, String> param = new HashMap<>();
        param.put("k", apiKey);
        param.put("vid", videoId);

        return param;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded";
    }
}
