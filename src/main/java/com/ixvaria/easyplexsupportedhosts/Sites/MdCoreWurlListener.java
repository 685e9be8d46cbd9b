/*
 * Unpacks an eval-packed script from a page, reads the quoted value assigned to MDCore.wurl, and
 * gives an http: scheme to a link that has no http: or https: scheme. The result is stored in the
 * shared static MdCoreState.url. It is then added as a single "Normal" source, and every failed
 * step leads to onError.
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

public class MdCoreWurlListener implements StringRequestListener {
    public final ResolveCallback callback;

    public MdCoreWurlListener(ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {

        ArrayList sources;
        Matcher finder = Pattern.compile("eval(.*)", 8).matcher(
                response);
        // group(0) covers "eval" through the end of its line, because flag 8 is MULTILINE and "."
        // stops at newlines.
        String evalCode = finder.find() ? finder.group(0) : null;
        EvalScript evaluator = new EvalScript(evalCode);
        if (evaluator.canUnpack()) {
            String link = evaluator.unpack();
            // The "." in the pattern matches any character, and the lazy group stops at the first
            // closing quote after "=". For example, MDCore.wurl="//host/v.mp4" gives //host/v.mp4.
            Matcher linkFinder = Pattern.compile("MDCore.wurl=\\s*\"(.*?)\"", 8).matcher(link);
            String url = linkFinder.find() ? linkFinder.group(1) : null;
            if (url != null && url.length() > 0) {
                ArrayList found = new ArrayList();
                // The value is kept in the static MdCoreState.url, so it outlives this call and
                // each response overwrites it.
                MdCoreState.url = url;
                // Links without an http: or https: scheme get http: prepended
                if (!MdCoreState.url.toLowerCase().startsWith("http:")
                        && !MdCoreState.url.toLowerCase().startsWith("https:")) {
                    MdCoreState.url = "http:" + url;

                }
                // The value read here is the shared static one, not the local url.
                DownloadComponents.addSource(MdCoreState.url, "Normal", found);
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
