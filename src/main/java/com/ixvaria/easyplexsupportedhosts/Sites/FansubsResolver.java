/*
 * Collects every source element that has a src attribute from an HTML response and uses its label
 * attribute as the quality name. The list goes through SourceUtils.prepareSources to the callback
 * with true. If no usable source is found, or the request fails, onError is called; on a request
 * failure the error message is also printed to standard output first.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.ArrayList;

public class FansubsResolver implements com.androidnetworking.interfaces.StringRequestListener {

    public final com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback callback;

    public FansubsResolver(com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {

        ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sourcesList = new ArrayList<>();

        org.jsoup.nodes.Document html = org.jsoup.Jsoup.parse(response);
        // The text check runs on the document as jsoup re-serialises it, not on the raw response
        // string.
        boolean b = html.html().contains("<source");

        if (b) {


            // Assigning the result to an ArrayList works because jsoup's Elements type extends
            // ArrayList of Element.
            ArrayList<org.jsoup.nodes.Element> sElement = html.select("source");

            for (int i = 0; i < sElement.size(); i++) {

                org.jsoup.nodes.Element source = sElement.get(i);


                // Elements without src are skipped. A missing label attribute yields an
                // empty-string label rather than null.
                if (source.hasAttr("src")) {
                    com.ixlavex.trailers.ui.downloadmanager.core.SourceUtils.addSource(source.attr("src"), source.attr("label"), sourcesList);
                }

            }
        }

        if (sourcesList.size() != 0) {
            callback.onResult(com.ixlavex.trailers.ui.downloadmanager.core.SourceUtils.prepareSources(sourcesList), true);
        } else {
            callback.onError();
        }
    }

    @Override
    public void onError(com.androidnetworking.error.ANError anError) {

        System.out.println(anError.getMessage());
        callback.onError();

    }

}
