/*
 * String-response listener that parses a JSON object, turns each element of its data array into a
 * source with DownloadComponents.addSource from the file and label keys, and passes the list
 * through DownloadComponents.prepareSources to the listener.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadComponents;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonDataArrayCallback implements com.androidnetworking.interfaces.StringRequestListener {
    public final SupportedHostsResolver.ResolveCallback listener;

    public JsonDataArrayCallback(SupportedHostsResolver.ResolveCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<VideoSource> sources = null;

        try {
            JSONObject root = new JSONObject(response);
            // Without a data key, sources stays null and the reply ends in onError; a data array
            // that is present but empty gives an empty list that still goes to onResult.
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
            // An element that is not an object or lacks file or label throws, and the whole reply
            // then fails instead of keeping the sources already read.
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
