/*
 * Volley error listener for the yt1s search request. Any failure is passed on as onError of the
 * callback held in the shared request context, and the VolleyError itself is dropped.
 */
package com.ixvaria.easyplexsupportedhosts.Sites.youtube;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ixvaria.easyplexsupportedhosts.Sites.ConvertRequestContext;

/**
 * Reports a failed yt1s search as onError.
 */
public class AjaxSearchErrorListener implements Response.ErrorListener {
    public final ConvertRequestContext requestContext;

    public AjaxSearchErrorListener(ConvertRequestContext requestContext) {
        this.requestContext = requestContext;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        requestContext.listener.onError();
    }
}
