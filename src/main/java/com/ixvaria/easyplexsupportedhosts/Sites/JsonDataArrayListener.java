/*
 * String-response listener that parses a JSON object and builds one source per element of its data
 * array from the file and label keys via DownloadComponents.addSource. The list goes through
 * DownloadComponents.prepareSources before reaching the listener.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadComponents;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonDataArrayListener implements com.androidnetworking.interfaces.StringRequestListener {
    public final SupportedHostsResolver.ResolveCallback listener;

    public JsonDataArrayListener(SupportedHostsResolver.ResolveCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<VideoSource> sources = null;

        try {
            JSONObject root = new JSONObject(response);
            // A missing data key leaves sources null and ends in onError, while an empty data
            // array still reaches onResult with an empty list.
            if (root.has("data")) {
                JSONArray data = root.getJSONArray("data");
                sources = new ArrayList<>();

                for(int i = 0; i < data.length(); ++i) {
                    JSONObject item = data.getJSONObject(i);
                    String file = item.getString("file");
                    String label = item.getString("label");
                    DownloadComponents.addSource(file, label, sources);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // One malformed element (not an object, or no file or label) discards every source
            // read so far and turns the reply into an error.
            sources = null;
        }

        if (sources != null) {
            this.listener.onResult(DownloadComponents.prepareSources(sources), true);
        } else {
            this.listener.onError();
        }

    }

    @Override
    public void onError(com.androidnetworking.error.ANError anError) {
        this.listener.onError();
    }
}
