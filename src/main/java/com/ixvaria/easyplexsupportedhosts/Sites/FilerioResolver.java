/*
 * Resolves a filerio page link to one playable source. It makes a single asynchronous GET with a
 * desktop browser user agent and runs a regex over the returned page text. Each outcome reaches
 * the callback once: onResult with one source, or onError on a network failure or when no link is
 * found.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fetches a filerio page and takes the first quoted file: "..." link of its player setup as one
 * "Normal" source.
 */
public class FilerioResolver {

    public static void resolve(String url, SupportedHostsResolver.ResolveCallback callback) {
        com.androidnetworking.common.ANRequest.GetRequestBuilder request = new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
        request.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
        new com.androidnetworking.common.ANRequest<>(request).getAsString(new com.androidnetworking.interfaces.StringRequestListener() {
            @Override
            public void onResponse(String response) {
                // The group takes the quoted text after file:, escaped characters such as \"
                // included, so file: "https:\/\/h\/v.mp4" yields https:\/\/h\/v.mp4; only the
                // first match is used.
                Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])+)\"").matcher(response);
                if (matcher.find()) {
                    ArrayList<VideoSource> sources = new ArrayList<>();
                    VideoSource source = new VideoSource();
                    source.label = "Normal";
                    source.url = matcher.group(1).replace("\\/", "/");
                    sources.add(source);
                    callback.onResult(sources, false);
                } else {
                    callback.onError();
                }
            }

            @Override
            public void onError(com.androidnetworking.error.ANError anError) {
                callback.onError();
            }
        });
    }
}
