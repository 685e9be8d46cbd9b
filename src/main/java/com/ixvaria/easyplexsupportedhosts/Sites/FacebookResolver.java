package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.ArrayList;

/**
 * Builds up to two sources from one page: the value returned with false is labelled "SD", the one
 * with true "HD", in that order.
 */
public class FacebookResolver implements com.androidnetworking.interfaces.StringRequestListener {

    public final com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback callback;

    public FacebookResolver(com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {

        ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources = new ArrayList<>();

        String sd = androidx.appcompat.f.i(response, false);
        if (sd != null) {
            com.ixlavex.trailers.ui.downloadmanager.core.SourceUtils.addSource(sd, "SD", sources);
        }

        String hd = androidx.appcompat.f.i(response, true);
        if (hd != null) {
            com.ixlavex.trailers.ui.downloadmanager.core.SourceUtils.addSource(hd, "HD", sources);
        }

        // Either one alone is enough; onError comes only when the list ends up empty.
        if (!sources.isEmpty()) {
            callback.onResult(sources, true);
        } else {
            callback.onError();
        }
    }

    @Override
    public void onError(com.androidnetworking.error.ANError anError) {
        callback.onError();

    }

}
