/*
 * Resolves a stream in two requests. It searches the first page's HTML for a data-video attribute
 * pointing at an asianembed.io path, fetches that page with a desktop browser user agent, and
 * searches its script for a single-quoted file value ending in m3u8. The URL found goes to the
 * ResolveCallback as one "Normal" source. A missing match at either step, or an error on either
 * request, calls onError instead.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class AsianEmbedResolver implements StringRequestListener {

    public final ResolveCallback listener;

    public AsianEmbedResolver(ResolveCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String html) {
        Pattern pattern = Pattern.compile("data-video=\"https://asianembed.io/(.*?)\"", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(html);
        // Only the first data-video match is used. Returning here means the second request is
        // never made.
        if (!matcher.find()) {
            listener.onError();
            return;
        }
        String url = "https://asianembed.io/" + matcher.group(1);
        String userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";

        com.androidnetworking.common.ANRequest.GetRequestBuilder request  = new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
        request.setUserAgent( userAgent);
        com.androidnetworking.common.ANRequest call = new com.androidnetworking.common.ANRequest<>(request);
        call.getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                // Handle valid response
                ArrayList<VideoSource> list = new ArrayList<>();
                String strfile;
                Pattern pattern = Pattern.compile("file:\\s*'((?:\\\\.|[^\"\\\\])*.m3u8)'", Pattern.MULTILINE);
                Matcher matcher = pattern.matcher(response);
                if (matcher.find()) {
                    strfile = matcher.group(1);
                } else {
                    strfile = null;
                }
                Timber.d(strfile);
                if (strfile != null) {
                    VideoSource videoSource = new VideoSource();
                    videoSource.url = strfile;
                    videoSource.label = "Normal";
                    list.add(videoSource);
                }
                if (list.isEmpty()) {
                    listener.onError();
                } else {
                    listener.onResult(list, false);
                }
            }

            @Override
            public void onError(ANError error) {
                // Handle Error
                listener.onError();
            }
        });

    }

    /**
     * This handles failure of the first page request, which this object listens to directly.
     */
    @Override
    public void onError(ANError error) {
        listener.onError();
    }
}
