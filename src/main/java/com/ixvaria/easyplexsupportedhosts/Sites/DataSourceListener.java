/*
 * Turns a JSON response body into video sources for a ResolveCallback. Each entry of the top-level
 * "data" array gives a file and a label to DownloadComponents.addSource. The gathered list goes
 * through DownloadComponents.prepareSources to onResult, with true as the second argument.
 * Malformed JSON or a missing "data" key ends in onError instead.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadComponents;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class DataSourceListener implements com.androidnetworking.interfaces.StringRequestListener {

    public final ResolveCallback listener;

    public DataSourceListener(ResolveCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<VideoSource> videoSources = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(response);
            // An empty "data" array still reaches onResult, with an empty list passed to
            // prepareSources; only an absent key or a parse failure counts as an error.
            if (jsonObject.has("data")) {
                JSONArray dataArray = jsonObject.getJSONArray("data");

                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject item = dataArray.getJSONObject(i);
                    // getString throws JSONException when an item lacks "file" or "label", which
                    // discards every source gathered so far and leads to onError.
                    String file = item.getString("file");
                    Timber.Forest.d("URLS : " + file);

                    String label = item.getString("label");
                    DownloadComponents.addSource(file, label, videoSources);
                }
            } else {
                videoSources = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            videoSources = null;
        }

        if (videoSources != null) {
            listener.onResult(DownloadComponents.prepareSources(videoSources), true);
        } else {
            listener.onError();
        }
    }

    @Override
    public void onError(com.androidnetworking.error.ANError error) {
        listener.onError();
    }
}
