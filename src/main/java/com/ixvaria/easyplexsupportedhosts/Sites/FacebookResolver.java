/*
 * Parses a page as HTML and looks up its SD and HD download anchors by id. Whichever links exist
 * are passed to the callback, SD first and then HD, with true as the second argument. If neither
 * anchor has a non-empty href, or the request fails, onError is called instead.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.ArrayList;

public class FacebookResolver implements com.androidnetworking.interfaces.StringRequestListener {

    public final com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback callback;

    public FacebookResolver(com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {

        ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources = new ArrayList<>();

        // Each findLink call parses the whole page again, so the body is parsed twice per
        // response.
        String sd = findLink(response, false);
        if (sd != null) {
            com.ixlavex.trailers.ui.downloadmanager.core.SourceUtils.addSource(sd, "SD", sources);
        }

        String hd = findLink(response, true);
        if (hd != null) {
            com.ixlavex.trailers.ui.downloadmanager.core.SourceUtils.addSource(hd, "HD", sources);
        }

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

    /** The href of the page's HD (a#hdlink) or SD (a#sdlink) download link, or null. */
    public static String findLink(String page, boolean hd) {
        // selectFirst gives null when no anchor matches. An anchor whose href is missing or empty
        // is treated the same way, because jsoup's attr returns an empty string for a missing
        // attribute.
        org.jsoup.nodes.Element link = org.jsoup.Jsoup.parse(page).selectFirst(hd ? "a#hdlink" : "a#sdlink");
        return link == null || link.attr("href").isEmpty() ? null : link.attr("href");
    }
}
