/*
 * Volley string request that sends a search query as the form field "q" in a URL-encoded body.
 * Headers disable caching and declare the form content type. The reply reaches the given listeners
 * as a string, and getParams is what Volley reads when it builds the body.
 */
package com.ixvaria.easyplexsupportedhosts.Sites.youtube;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class YoutubeSearchRequest extends StringRequest {
    public final String query;

    public YoutubeSearchRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String query) {
        super(method, url, listener, errorListener);
        this.query = query;
    }

    @Override
    public Map<String, String> getHeaders() {

        // Map.of gives an immutable map; copying it into a HashMap lets Volley or callers add
        // entries.
        return new HashMap<>(Map.of(
                "cache-control", "no-cache",
                "content-type", "application/x-www-form-urlencoded"
        ));
    }

    @Override
    public Map<String, String> getParams() {
        // Volley encodes these parameters into the body only for methods that carry one, such as
        // POST; with GET the query is not sent.
        Map<String, String> param = new HashMap<>();
        param.put("q", query);

        return param;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded";
    }
}
