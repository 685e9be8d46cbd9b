/*
 * String-response listener that parses a JSON object, logs each file URL through Timber, builds
 * one source per element of its data array from file and label via DownloadComponents.addSource,
 * and passes the prepared list to the listener.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadComponents;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoggingDataArrayCallback implements com.androidnetworking.interfaces.StringRequestListener {
    public final SupportedHostsResolver.ResolveCallback listener;

    public LoggingDataArrayCallback(SupportedHostsResolver.ResolveCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<VideoSource> sources = null;

        try {
            JSONObject root = new JSONObject(response);
            // No data key leaves sources null and ends in onError; an empty data array still goes
            // to onResult with an empty list.
            if (root.has("data")) {
                JSONArray data = root.getJSONArray("data");
                sources = new ArrayList<>();

                for(int i = 0; i < data.length(); ++i) {
                    JSONObject item = data.getJSONObject(i);
                    // file is read twice, once for this debug log and once below, so an element
                    // without a file key already throws at this log call.
                    timber.log.Timber.d("URL is :" + item.getString("file"), new Object[0]);
                    String file = item.getString("file");
                    String label = item.getString("label");
                    DownloadComponents.addSource(file, label, sources);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Any malformed element drops the whole list, including sources already added, and the
            // reply is reported as an error.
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
