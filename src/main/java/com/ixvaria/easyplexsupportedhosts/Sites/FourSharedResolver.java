package com.ixvaria.easyplexsupportedhosts.Sites;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * Fetches a 4shared video or embed page with a shared Volley queue of the application context and
 * takes the video element's first source as one "Normal" source.
 */
public class FourSharedResolver {

    public static void resolve(Context context, String url, SupportedHostsResolver.ResolveCallback callback) {
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            Element source = Jsoup.parse(response).selectFirst("video source[src]");
            if (source == null) {
                callback.onError();
                return;
            }
            ArrayList<VideoSource> sources = new ArrayList<>();
            VideoSource videoSource = new VideoSource();
            videoSource.label = "Normal";
            videoSource.url = source.attr("src");
            sources.add(videoSource);
            callback.onResult(sources, false);
        }, error -> callback.onError());
        SupportedHostsResolver.volleyQueue(context).add(request);
    }
}
