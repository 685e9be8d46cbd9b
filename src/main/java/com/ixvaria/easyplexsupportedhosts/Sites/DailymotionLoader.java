/*
 * Works out a Dailymotion video id from a link and requests that video's player metadata through
 * the shared Volley queue. A successful reply goes to DailymotionMetadataListener together with an
 * empty sources list. A failed request is logged and reported through onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DailymotionLoader {


    public static void loadDailymotion(String response, final ResolveCallback resolveCallback, Context context) {
        final ArrayList sources = new ArrayList();
        // The video id follows "com/" in the link; without a match the input is used as the id
        Matcher matcher = Pattern
                .compile("com\\/([^']*)")
                .matcher(response);
        String url = matcher.find() ? matcher.group(1).replace("video/", "") : response;
        String API_DAILYMOTION = "https://www.dailymotion.com/player/metadata/video/" + url;
        // A single RequestQueue is shared across calls.
        RequestQueue queue = SupportedHostsResolver.volleyQueue(context);
        StringRequest strReq = new StringRequest(Request.Method.GET,
                API_DAILYMOTION, new DailymotionMetadataListener(sources, resolveCallback), error -> {
                    timber.log.Timber.d("Dailymotion : %s", error.getMessage());
                    resolveCallback.onError();
                });
        queue.add(strReq);
    }
}
