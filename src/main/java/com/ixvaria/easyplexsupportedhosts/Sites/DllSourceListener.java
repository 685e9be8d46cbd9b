/*
 * Unpacks a packed script taken from a host page and pulls out the quoted src link that ends in
 * "dll". That link is handed to DownloadComponents.addSource as a single "Normal" source. Each
 * path that finds nothing (no unpackable script, no link, or nothing added) ends in onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;
import com.ixvaria.easyplexsupportedhosts.Utils.EvalScript;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadComponents;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DllSourceListener implements StringRequestListener {
    public final ResolveCallback callback;

    public DllSourceListener(ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        ArrayList sources;
        // The script is cut out of the page by Mp4UploadLinkParser.extractScript, and the
        // evaluator decides whether it can be unpacked.
        EvalScript evaluator = new EvalScript(Mp4UploadLinkParser.extractScript(response));
        if (evaluator.canUnpack()) {
            String link = evaluator.unpack();
            Matcher matcher = Pattern.compile("src:\\s*'((?:\\\\.|[^\"\\\\])*.dll)'", 8).matcher(link);
            String url = matcher.find() ? matcher.group(1) : null;
            if (url != null && url.length() > 0) {
                ArrayList found = new ArrayList();
                DownloadComponents.addSource(url, "Normal", found);
                // addSource may add nothing, so an empty list is turned into null and leads to
                // onError below.
                sources = found.isEmpty() ? null : found;


            } else {
                sources = null;
            }

        }else {
            sources = null;
        }
        if (sources != null && !sources.isEmpty()) {
            callback.onResult(sources, false);
        } else {
            callback.onError();
        }
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }
}
