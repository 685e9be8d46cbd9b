/*
 * Finds a line that starts an eval-packed script in a page, unpacks it, and takes the first
 * double-quoted "file:" link ending in "m3u8". The link is added as one "Normal" source through
 * DownloadComponents.addSource. Any step that finds nothing leads to onError, and so does a failed
 * request.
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

public class EvalM3u8Listener implements StringRequestListener {
    public final ResolveCallback callback;

    public EvalM3u8Listener(ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        ArrayList sources;
        // With flag 8 (MULTILINE), "." does not match newlines. group(0) is therefore "eval" plus
        // the rest of that one line. When nothing matches, null is handed to the evaluator, which
        // then decides canUnpack.
        Matcher finder = Pattern.compile("eval(.*)", 8).matcher(
                response);
        String evalCode = finder.find() ? finder.group(0) : null;
        // Unpack the eval-packed script and look for the m3u8 link inside it
        EvalScript evaluator = new EvalScript(evalCode);
        if (evaluator.canUnpack()) {
            String link = evaluator.unpack();
            Matcher linkFinder = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", 8).matcher(link);
            String url = linkFinder.find() ? linkFinder.group(1) : null;
            if (url != null && url.length() > 0) {
                ArrayList found = new ArrayList();
                DownloadComponents.addSource(url, "Normal", found);
                // An empty list from addSource is treated the same as no link at all.
                sources = found.isEmpty() ? null : found;
            } else {
                sources = null;
            }
        } else {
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
