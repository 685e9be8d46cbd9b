/*
 * Pulls the video id from a watch or embed link, fetches that video's JSON from the site's v1
 * videos API asynchronously, and turns it into sources for the callback. A link without an id, a
 * network error, a JSON error or an empty result all end in callback.onError(). Only a non-empty
 * list reaches onResult, after prepareSources.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadComponents;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Resolves a bittube.video watch or embed link through the site's PeerTube video API: each entry
 * of "files" gives a link ("fileUrl") and its quality (resolution.label); without files, the
 * first streaming playlist is taken as one "Normal" source.
 */
public class BitTubeResolver {

    public static void resolve(String url, SupportedHostsResolver.ResolveCallback callback) {
        // Group 2 is the id: it stops at a slash, query or fragment, so
        // ".../videos/embed/abc123?start=5" yields "abc123".
        Matcher matcher = Pattern.compile("videos\\/(watch|embed)\\/([^\\/?#]+)").matcher(url);
        if (!matcher.find()) {
            callback.onError();
            return;
        }
        String apiUrl = "https://bittube.video/api/v1/videos/" + matcher.group(2);
        com.androidnetworking.common.ANRequest.GetRequestBuilder request = new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(apiUrl);
        new com.androidnetworking.common.ANRequest<>(request).getAsString(new com.androidnetworking.interfaces.StringRequestListener() {
            @Override
            public void onResponse(String response) {
                ArrayList<VideoSource> sources = new ArrayList<>();
                try {
                    JSONObject video = new JSONObject(response);
                    JSONArray files = video.optJSONArray("files");
                    // The null check sits in the loop condition, so a response with no "files"
                    // array skips the loop instead of failing.
                    for (int i = 0; files != null && i < files.length(); i++) {
                        JSONObject file = files.getJSONObject(i);
                        DownloadComponents.addSource(file.getString("fileUrl"), file.getJSONObject("resolution").getString("label"), sources);
                    }
                    JSONArray playlists = video.optJSONArray("streamingPlaylists");
                    // The playlist fallback runs only when no file produced a source, so a
                    // response that has both yields file entries alone.
                    if (sources.isEmpty() && playlists != null && playlists.length() > 0) {
                        DownloadComponents.addSource(playlists.getJSONObject(0).getString("playlistUrl"), "Normal", sources);
                    }
                } catch (JSONException e) {
                    // Any JSON error discards sources already added, so a partly parsed response
                    // is reported as an error rather than as a partial list.
                    sources.clear();
                }
                if (sources.isEmpty()) {
                    callback.onError();
                } else {
                    callback.onResult(DownloadComponents.prepareSources(sources), true);
                }
            }

            @Override
            public void onError(com.androidnetworking.error.ANError anError) {
                // Request failures get the same no-argument onError as parse failures, so the
                // caller cannot tell them apart.
                callback.onError();
            }
        });
    }
}
