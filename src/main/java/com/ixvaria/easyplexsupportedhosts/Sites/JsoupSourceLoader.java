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
        com.androidnetworking.common.c.d requestBuilder = new com.androidnetworking.common.c.d<>(url);
        new com.androidnetworking.common.c<>(requestBuilder).h(new com.androidnetworking.interfaces.e() {
            @Override
            public void a(String response) {
                ArrayList<VideoSource> videoSources = new ArrayList<>();

                // Parse the HTML response using Jsoup to find the source element
                org.jsoup.nodes.i doc = org.jsoup.a.a(response);
                // Check if the doc contains the source
                if(doc.L().contains("<source")) {
                    // get(0) needs at least one match; it runs only after the "<source" text check
                    // passes, and any later source elements are ignored.
                    org.jsoup.nodes.m element = (org.jsoup.nodes.i) doc.K("source").get(0);
                    if (element.n("src")) {
                        String src = element.d("src");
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
            public void b(com.androidnetworking.error.a anError) {
                // Handle the error
                callback.onError();
            }
        });
    }
}
