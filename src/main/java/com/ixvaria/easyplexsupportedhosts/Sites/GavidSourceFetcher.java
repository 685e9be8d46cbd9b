/*
 * Resolves a video page URL to its sources in two steps. First an id is cut from the URL with a
 * regex. Then a POST to the host's source API path with that id returns JSON whose "data" array
 * holds file and label pairs. Each pair goes through DownloadComponents.addSource, and the
 * callback gets onResult with true when at least one source was kept. It gets onError when the id
 * is missing, the request fails, the JSON is malformed or nothing was added.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadComponents;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GavidSourceFetcher {

    public static void fetchGavidSources(String videoUrl, ResolveCallback callback) {
        String videoId = null;
        // Takes the run after the first "v" or "f" that is followed by "/" or "=", up to the next
        // "/", "&", "?" or "#".
        Matcher matcher = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?").matcher(videoUrl);
        if (matcher.find()) {
            // Example: for a URL path /v/abc123?x=1 the match stops at ?, so videoId is abc123; an
            // earlier v or f followed by / or = anywhere in the URL would be taken first.
            videoId = matcher.group(3).replaceAll("&|\\/", "");
        }

        if (videoId == null) {
            callback.onError();
            return;
        }

        // No body is set on this request; the id travels only in the path.
        com.androidnetworking.common.ANRequest.PostRequestBuilder request = new com.androidnetworking.common.ANRequest.PostRequestBuilder<>(
                "https://gavid.xyz/api/source/" + videoId
        );

        new com.androidnetworking.common.ANRequest<>(request).getAsString(new com.androidnetworking.interfaces.StringRequestListener() {
            @Override
            public void onResponse(String response) {
                ArrayList<VideoSource> sources = new ArrayList<>();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("data")) {
                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject item = dataArray.getJSONObject(i);
                            String url = item.getString("file");
                            String label = item.getString("label");
                            DownloadComponents.addSource(url, label, sources);
                        }
                    } else {
                        sources = null;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    sources = null;
                }

                // Unlike DataSourceListener, an empty list here is reported as onError rather than
                // passed on.
                if (sources == null || sources.isEmpty()) {
                    callback.onError();
                } else {
                    callback.onResult(sources, true);
                }
            }

            @Override
            public void onError(com.androidnetworking.error.ANError error) {
                callback.onError();
            }
        });
    }
}
