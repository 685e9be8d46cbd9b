/*
 * Turns an ok.ru embed page into one source per quality. The first element with a data-options
 * attribute is parsed as JSON, and its flashvars.metadata string is parsed again as JSON. Each
 * entry of that JSON's videos array goes through DownloadComponents.addSource, and the list is
 * passed through prepareSources before onResult. Every failure path ends in onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadComponents;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * Reads an ok.ru embed page: the player element's data-options JSON carries flashvars.metadata,
 * itself a JSON text whose "videos" array lists one link per quality ("name", "url").
 */
public class OkResolver implements com.androidnetworking.interfaces.StringRequestListener {
    public final SupportedHostsResolver.ResolveCallback listener;

    public OkResolver(SupportedHostsResolver.ResolveCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<VideoSource> sources = new ArrayList<>();
        // When no element has the attribute, selectFirst gives null, the list stays empty and the
        // reply ends in onError.
        Element player = Jsoup.parse(response).selectFirst("[data-options]");
        if (player != null) {
            try {
                JSONObject options = new JSONObject(player.attr("data-options"));
                // metadata holds JSON as a string rather than as a nested object, hence the second
                // parse. getString throws JSONException when flashvars or metadata is absent.
                JSONObject metadata = new JSONObject(options.getJSONObject("flashvars").getString("metadata"));
                JSONArray videos = metadata.getJSONArray("videos");
                for (int i = 0; i < videos.length(); i++) {
                    JSONObject video = videos.getJSONObject(i);
                    DownloadComponents.addSource(video.getString("url"), video.getString("name"), sources);
                }
            } catch (JSONException e) {
                // Any missing key or wrong type drops every video read so far, so the callback
                // never receives a partial list.
                sources.clear();
            }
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
