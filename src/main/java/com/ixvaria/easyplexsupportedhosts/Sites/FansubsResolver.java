package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.ArrayList;

/**
 * Collects sources from the source tags of an HTML page, each labelled by its label attribute.
 */
public class FansubsResolver implements com.androidnetworking.interfaces.StringRequestListener {

    public final com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback callback;

    public FansubsResolver(com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {

        ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sourcesList = new ArrayList<>();

        org.jsoup.nodes.i html = org.jsoup.a.a(response);
        // Without "<source" in this string, no sources are collected and the result is onError.
        boolean b = html.L().contains("<source");

        if (b) {


            ArrayList<org.jsoup.nodes.i> sElement = html.K("source");

            for (int i = 0; i < sElement.size(); i++) {

                org.jsoup.nodes.m source = sElement.get(i);


                if (source.n("src")) {
                    com.ixlavex.trailers.ui.downloadmanager.core.SourceUtils.addSource(source.d("src"), source.d("label"), sourcesList);
                }

            }
        }

        // Only a non-empty list reaches prepareSources.
        if (sourcesList.size() != 0) {
            callback.onResult(com.ixlavex.trailers.ui.downloadmanager.core.SourceUtils.prepareSources(sourcesList), true);
        } else {
            callback.onError();
        }
    }

    @Override
    public void onError(com.androidnetworking.error.ANError anError) {

        System.out.println(anError.a);
        callback.onError();

    }

}
