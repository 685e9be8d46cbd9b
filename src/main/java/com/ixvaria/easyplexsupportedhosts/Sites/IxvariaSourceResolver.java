/*
 * Reads a JSON object whose data array lists file and label pairs and builds one source per pair.
 * Each file URL is logged at debug level through Timber. The collected list goes through
 * SourceUtils.prepareSources to the callback with true. A missing data key or any JSONException
 * gives onError, while a present but empty data array gives onResult with no sources.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IxvariaSourceResolver implements com.androidnetworking.interfaces.StringRequestListener {

    public final com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback callback;

    public IxvariaSourceResolver(com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback callback) {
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
                    // If an entry has no file key, the exception is thrown here, before anything
                    // is logged or added for that entry. Entries already added are then dropped
                    // along with the list.
                    timber.log.Timber.Forest.d("URLS : " + dataObject.getString("file"));
                    com.ixlavex.trailers.ui.downloadmanager.core.SourceUtils.addSource(dataObject.getString("file"), dataObject.getString("label"), sources);
                }
            } else {
                sources = null;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // Any parse failure is collapsed into null, so the caller only ever sees onError,
            // never a partial list.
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
