/*
 * Finds a stream URL in a host page with one regex over the reply. It passes the URL, labelled
 * "Normal", through DownloadComponents.addVideoSource to the ResolveCallback. onError is called
 * when nothing matches or the request fails.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadComponents;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class SourcesCallback implements StringRequestListener {

    public final ResolveCallback listener;

    public SourcesCallback(ResolveCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String html) {
                    // Parse link from html response
                    Pattern pattern = Pattern.compile(".*sources.*(https:.*)\".*", Pattern.MULTILINE);
                    Matcher matcher = pattern.matcher(html);
                    String encoded = null;
                    if (matcher.find()) {
                        encoded = matcher.group(1);
                    }
                    // Proceed if link was found
                    if (encoded != null) {
                        Timber.d(encoded);
                        ArrayList<VideoSource> list = new ArrayList<>();
                        DownloadComponents.addVideoSource(encoded, "Normal", list);
                        listener.onResult(list, false);
                    } else {
                        listener.onError();
                    }
    }

    @Override
    public void onError(ANError error) {
        // The error is logged at debug level only, then the failure is reported.
        Timber.d("Error : %s",error.getMessage());
        listener.onError();
    }
}
