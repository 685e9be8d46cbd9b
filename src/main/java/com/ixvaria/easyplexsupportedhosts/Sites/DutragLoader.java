/*
 * Finds a video slug in a link, POSTs to that slug's Dutrag source API, and reads the JSON reply
 * into labelled sources. Every entry of the reply's "data" array is added through
 * DownloadComponents.addSource. A non-empty list goes to onResult with the flag true. A missing
 * slug, a network error, bad JSON or a reply without "data" each end in onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadComponents;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DutragLoader {

    public static void loadDutrag(String response, final ResolveCallback callback) {
        Matcher videoSlugFinder = Pattern
                .compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?")
                .matcher(response);
        String videoSlug = videoSlugFinder.find() ? videoSlugFinder.group(3).replaceAll("&|/", "") : null;
        if (videoSlug != null) {
            String apiUrl = "https://dutrag.com/api/source/" + videoSlug;

            // The builder is given only the URL, so the POST carries no parameters.
            com.androidnetworking.common.ANRequest.PostRequestBuilder request = new com.androidnetworking.common.ANRequest.PostRequestBuilder<>(apiUrl);

           new com.androidnetworking.common.ANRequest<>(request)
                   .getAsString(new StringRequestListener() {
                       @Override
                       public void onResponse(String link) {
                           ArrayList<VideoSource> sources = new ArrayList<>();
                           JSONObject json;
                           try {
                               json = new JSONObject(link);

                               // Each entry of "data" carries a file URL and its quality label
                               if (json.has("data")) {
                                   JSONArray jsonFound = json.getJSONArray("data");
                                   for (int i = 0; i < jsonFound.length(); i++) {
                                       JSONObject jsonSub = jsonFound.getJSONObject(i);
                                       // getString throws when an entry lacks "file" or "label".
                                       // The catch below then discards every source already
                                       // collected, not just that entry.
                                       DownloadComponents.addSource(jsonSub.getString("file"), jsonSub.getString("label"), sources);
                                   }
                               } else {
                                   sources = null;

                               }
                           } catch (JSONException e) {
                               e.printStackTrace();
                               sources = null;

                           }
                           if (sources != null && !sources.isEmpty()) {
                               callback.onResult(sources, true);

                           }else {
                               callback.onError();
                               }

                       }

                       @Override
                       public void onError(ANError anError) {
                           callback.onError();

                       }
                   });

        }else {
            // Without a slug no request is made, and the caller is told at once.
            callback.onError();}


    }

}
