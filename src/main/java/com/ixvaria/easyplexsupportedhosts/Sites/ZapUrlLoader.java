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
 * Takes a video ID from a page URL, queries the source API for it, and reports the entries of the
 * reply's "data" array.
 */
public class ZapUrlLoader {
    public static void loadZapSource(String url, SupportedHostsResolver.ResolveCallback callback) {
        // Extract the video ID from the provided URL
        String videoId = null;
        // Group 3 takes the run after the first v or f followed by "/" or "=", up to the next "/",
        // "&", "?" or "#". For example, .../v/abc123/name gives abc123.
        Pattern pattern = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            videoId = matcher.group(3).replaceAll("&|/", "");
        }

        if (videoId != null) {
            // Construct the API URL using the extracted video ID
            String apiUrl = "https://zapurl.xyz/api/source/" + videoId;
            com.androidnetworking.common.ANRequest.PostRequestBuilder requestBuilder = new com.androidnetworking.common.ANRequest.PostRequestBuilder<>(apiUrl);

            // Make the HTTP request to the API URL
            new com.androidnetworking.common.ANRequest<>(requestBuilder).getAsString(new com.androidnetworking.interfaces.StringRequestListener() {
                @Override
                public void onResponse(String response) {
                    ArrayList<VideoSource> videoSources = new ArrayList<>();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.has("data")) {
                            JSONArray videoArray = jsonObject.getJSONArray("data");
                            for (int i = 0; i < videoArray.length(); i++) {
                                JSONObject videoObject = videoArray.getJSONObject(i);
                                String file = videoObject.getString("file");
                                String label = videoObject.getString("label");
                                DownloadComponents.addSource(file, label, videoSources);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Handle the error if the JSON parsing fails
                        videoSources = null;
                    }
                    // An empty or missing "data" array here goes to onError, unlike the "data"
                    // callbacks, which pass an empty list to onResult.
                    if (videoSources != null && !videoSources.isEmpty()) {
                        callback.onResult(videoSources, true);
                    } else {
                        callback.onError();
                    }
                }

                @Override
                public void onError(com.androidnetworking.error.ANError anError) {
                    // Handle request errors
                    callback.onError();
                }
            });
        } else {
            // Handle the case where the Video ID could not be found in the URL
            callback.onError();
        }
    }
}
