/*
 * A Volley response listener that parses Dailymotion metadata and adds each quality's urls to the
 * caller's list. It then reports onResult when the list is non-empty, and onError otherwise.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.android.volley.Response;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadComponents;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads Dailymotion player metadata: "qualities" maps a quality name ("auto", "720", ...) to a
 * list of {type, url}; every url becomes a source labelled with its quality name.
 */
public class DailymotionMetadataListener implements Response.Listener<String> {
    /**
     * The list is supplied and owned by the caller and is filled in place. Entries already in it
     * count toward the non-empty check.
     */
    public final ArrayList sources;
    public final ResolveCallback callback;

    public DailymotionMetadataListener(ArrayList sources, ResolveCallback callback) {
        this.sources = sources;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        try {
            // A response without a "qualities" object throws here and goes to the error path.
            JSONObject qualities = new JSONObject(response).getJSONObject("qualities");
            Iterator<String> names = qualities.keys();
            while (names.hasNext()) {
                String name = names.next();
                JSONArray links = qualities.getJSONArray(name);
                for (int i = 0; i < links.length(); i++) {
                    DownloadComponents.addSource(links.getJSONObject(i).getString("url"), name, sources);
                }
            }
        } catch (JSONException e) {
            // On a JSON error the whole shared list is cleared, including entries the caller put
            // there before.
            sources.clear();
        }
        if (sources.isEmpty()) {
            callback.onError();
        } else {
            callback.onResult(sources, true);
        }
    }
}
