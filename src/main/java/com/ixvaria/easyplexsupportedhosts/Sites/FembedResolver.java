/*
 * Parses a JSON response whose data array holds objects with file and label strings, and turns
 * each object into a source. The list goes through SourceUtils.prepareSources to the callback with
 * true. A missing data key, or any JSON error, leads to onError; this includes an entry that lacks
 * file or label. An empty data array still reaches onResult, with an empty list.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FembedResolver implements com.androidnetworking.interfaces.StringRequestListener {

    public final com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback callback;

    public FembedResolver(com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {

        ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources = new ArrayList<>();

        try {
            JSONObject object = new JSONObject(response);

            if (object.has("data")) {
                JSONArray dataArray = object.getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.getJSONObject(i);
                    // getString throws JSONException when a key is missing, which abandons the
                    // whole list, not just this entry.
                    com.ixlavex.trailers.ui.downloadmanager.core.SourceUtils.addSource(dataObject.getString("file"), dataObject.getString("label"), sources);
                }
            } else {
                // null marks failure for the check below and is kept distinct from an empty list,
                // which still counts as success.
                sources = null;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            sources = null;
        }

        if (sources != null) {
            callback.onResult(com.ixlavex.trailers.ui.downloadmanager.core.SourceUtils.prepareSources(sources), true);
        } else {
            callback.onError();
        }
    }

    @Override
    public void onError(com.androidnetworking.error.ANError anError) {
        callback.onError();

    }

}
