/*
 * Turns a JSON object's data array of file and label entries into sources. These are handed to the
 * callback with true exactly as built, without going through prepareSources. The response goes to
 * onError if it is not valid JSON, if it lacks data, if any entry is missing a key, or if the
 * array yields no sources.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonArraySourceParser implements com.androidnetworking.interfaces.StringRequestListener {

    public final com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback callback;

    public JsonArraySourceParser(com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback callback) {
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
                    com.ixlavex.trailers.ui.downloadmanager.core.SourceUtils.addSource(dataObject.getString("file"), dataObject.getString("label"), sources);
                }
            } else {
                sources = null;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            sources = null;
        }

        // An empty list counts as failure here too, so onResult is only reached with at least one
        // source.
        if (sources != null && !sources.isEmpty()) {
            callback.onResult(sources, true);
        } else {
            callback.onError();
        }

    }

    @Override
    public void onError(com.androidnetworking.error.ANError anError) {
        callback.onError();

    }

}
