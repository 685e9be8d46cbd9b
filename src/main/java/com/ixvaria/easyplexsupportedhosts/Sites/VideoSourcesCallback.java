/*
 * String-response listener that reads the video.sources array from a JSON reply and turns each
 * element's file and label into a source through DownloadComponents.addSource. The list then goes
 * through DownloadComponents.prepareSources to the listener, and both the response and any request
 * error are traced through Timber.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadComponents;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoSourcesCallback implements com.androidnetworking.interfaces.StringRequestListener {
    public final SupportedHostsResolver.ResolveCallback listener;

    public VideoSourcesCallback(SupportedHostsResolver.ResolveCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        timber.log.Timber.d("onResponse", new Object[0]);
        ArrayList<VideoSource> sources = null;

        try {
            JSONObject root = new JSONObject(response);
            // Unlike the data-array callbacks, a missing video object or sources array throws here
            // and ends in onError instead of being skipped.
            JSONObject video = root.getJSONObject("video");
            JSONArray videoSources = video.getJSONArray("sources");
            sources = new ArrayList<>();

            for(int i = 0; i < videoSources.length(); ++i) {
                JSONObject item = videoSources.getJSONObject(i);
                String file = item.getString("file");
                String label = item.getString("label");
                DownloadComponents.addSource(file, label, sources);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Any bad element discards the whole list, so a reply with one malformed entry yields
            // no sources at all.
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
        timber.log.Timber.d("onError%s", new Object[]{anError.getMessage()});
        this.listener.onError();
    }
}
