/*
 * Unpacks a packed script cut from a host page and takes the first quoted argument of a player.src
 * call as the stream link. The link is added as one "Normal" source through
 * DownloadComponents.addSource. No unpackable script, no call found, or nothing added each lead to
 * onError, as does a failed request.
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

public class PlayerSrcListener implements StringRequestListener {


    public final ResolveCallback callback;

    public PlayerSrcListener(ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        ArrayList sources;
        EvalScript evaluator = new EvalScript(Mp4UploadLinkParser.extractScript(response));
        if (evaluator.canUnpack()) {
            String link = evaluator.unpack();
            Matcher matcher = Pattern.compile(".*player.src\\s*\\(\"(([*])*.*?)\"",
                    8).matcher(link);
            String url = matcher.find() ?matcher.group(1) : null;
            if (url != null && url.length() > 0) {
                ArrayList found = new ArrayList();
                DownloadComponents.addSource(url, "Normal", found);
                // addSource may add nothing, and an empty list then counts as failure.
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
