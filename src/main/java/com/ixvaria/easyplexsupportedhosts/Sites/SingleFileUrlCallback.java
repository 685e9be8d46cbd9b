/*
 * String-response listener that takes the first file:'...' value from a page and passes it as a
 * one-item Normal source built by DownloadComponents.addSource. A miss or a failed request goes to
 * onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadComponents;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SingleFileUrlCallback implements com.androidnetworking.interfaces.StringRequestListener {
    public final SupportedHostsResolver.ResolveCallback listener;

    public SingleFileUrlCallback(SupportedHostsResolver.ResolveCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        String fileUrl = null;
        Pattern pattern = Pattern.compile("file:'([^']*)'", 8);
        Matcher matcher = pattern.matcher(response);
        if (matcher.find()) {
            fileUrl = matcher.group(1);
        }

        if (fileUrl != null) {
            ArrayList<VideoSource> sources = new ArrayList<>();
            DownloadComponents.addSource(fileUrl, "Normal", sources);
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
