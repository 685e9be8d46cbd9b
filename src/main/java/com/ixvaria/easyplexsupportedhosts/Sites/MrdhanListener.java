/*
 * Turns the JSON reply of the mrdhan source API into a list for the resolve callback. The listener
 * is given to an AndroidNetworking string request. Each reply, failed or not, ends in exactly one
 * callback call, and entries are passed through DownloadComponents.prepareSources before onResult.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadComponents;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the mrdhan /api/source answer, a "data" array of objects with "file" and "label", into
 * sources ordered by quality; a body without sources ends in onError.
 */
public class MrdhanListener implements com.androidnetworking.interfaces.StringRequestListener {
    public final SupportedHostsResolver.ResolveCallback listener;

    public MrdhanListener(SupportedHostsResolver.ResolveCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<VideoSource> sources = new ArrayList<>();
        try {
            JSONObject root = new JSONObject(response);
            JSONArray data = root.optJSONArray("data");
            // A missing or non-array "data" gives null, so the loop adds nothing and the reply
            // ends in onError instead of throwing.
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                DownloadComponents.addSource(item.getString("file"), item.getString("label"), sources);
            }
        } catch (JSONException e) {
            // One malformed entry, such as one lacking "file" or "label", also discards the
            // entries already added, so a partly read list is never reported.
            sources.clear();
        }
        if (sources.isEmpty()) {
            listener.onError();
        } else {
            listener.onResult(DownloadComponents.prepareSources(sources), true);
        }
    }

    @Override
    public void onError(com.androidnetworking.error.ANError anError) {
        listener.onError();
    }
}
