package com.ixvaria.easyplexsupportedhosts.Sites;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;

import java.util.ArrayList;

/**
 * Fetches a page and takes the src of its first source element as one "Normal" source.
 */
public class JsoupSourceLoader {
    public static void loadJsoupSource(String url, SupportedHostsResolver.ResolveCallback callback) {
        // Request the page at the given URL
        com.androidnetworking.common.ANRequest.GetRequestBuilder requestBuilder = new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
        new com.androidnetworking.common.ANRequest<>(requestBuilder).getAsString(new com.androidnetworking.interfaces.StringRequestListener() {
            @Override
            public void onResponse(String response) {
                ArrayList<VideoSource> videoSources = new ArrayList<>();

                // Parse the HTML response using Jsoup to find the source element
                org.jsoup.nodes.Document doc = org.jsoup.Jsoup.parse(response);
                // Check if the doc contains the source
                if(!doc.select("source").isEmpty()) {
                    // get(0) needs at least one match; it runs only after the source element check
                    // passes, and any later source elements are ignored.
                    org.jsoup.nodes.Element element = doc.select("source").get(0);
                    if (element.hasAttr("src")) {
                        String src = element.attr("src");
                        VideoSource videoSource = new VideoSource();
                        videoSource.label = "Normal";
                        videoSource.url = src;
                        videoSources.add(videoSource);
                    }
                }

                // Empty unless a src value was taken, in which case onError is reported instead of
                // an empty result.
                if (videoSources.isEmpty()) {
                    callback.onError();
                } else {
                    callback.onResult(videoSources, false);
                }
            }

            @Override
            public void onError(com.androidnetworking.error.ANError anError) {
                // Handle the error
                callback.onError();
            }
        });
    }
}
