/*
 * String-response listener that takes the first downloadUrl value out of the raw reply text with a
 * regex and reports it as one Normal source. It calls onError when the pattern is absent or the
 * request fails.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DownloadUrlCallback implements com.androidnetworking.interfaces.StringRequestListener {
    public final SupportedHostsResolver.ResolveCallback listener;

    public DownloadUrlCallback(SupportedHostsResolver.ResolveCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        String downloadUrl = null;
        Pattern pattern = Pattern.compile("downloadUrl\":\"(.*?)\"", 8);
        Matcher matcher = pattern.matcher(response);
        if (matcher.find()) {
            downloadUrl = matcher.group(1);
        }

        ArrayList<VideoSource> sources = null;
        if (downloadUrl != null) {
            VideoSource source = new VideoSource();
            source.url = downloadUrl;
            source.label = "Normal";
            sources = new ArrayList<>();
            sources.add(source);
        }

        if (sources != null) {
            this.listener.onResult(sources, false);
        } else {
            this.listener.onError();
        }

    }

    @Override
    public void onError(com.androidnetworking.error.ANError anError) {
        this.listener.onError();
    }
}
