/*
 * Parses the reply HTML with Jsoup and collects the src of each source element as a "Normal"
 * VideoSource. The list goes to the ResolveCallback, or onError is called when none is found.
 * Request errors print their message and call onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;

import java.util.ArrayList;

import org.jsoup.Jsoup;

import timber.log.Timber;

public class SourceTagCallback implements StringRequestListener {

    public final ResolveCallback listener;

    public SourceTagCallback(ResolveCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onError(ANError error) {
        System.out.println(error.getMessage());
        listener.onError();

    }

    @Override
    public void onResponse(String s) {
        ArrayList<VideoSource> list = new ArrayList<>();
        org.jsoup.nodes.Document doc = Jsoup.parse(s);
        // Jsoup's html() is the document serialized again, so this test sees normalized markup
        // rather than the raw reply.
        if (doc.html().contains("<source")) {
            // select returns a list of Element, held here as a raw list, so each item is cast
            // back.
            ArrayList elements = doc.select("source");
            for (int i = 0; i < elements.size(); i++) {
                org.jsoup.nodes.Element e = (org.jsoup.nodes.Element) elements.get(i);
                // Source elements without src are skipped. A src that is present but empty is
                // still added, as an empty URL.
                if (e.hasAttr("src")) {

                    String url = e.attr("src");
                    Timber.d("URL IS : " + url);
                    VideoSource videoSource = new VideoSource();
                    videoSource.url = url;
                    videoSource.label = "Normal";
                    list.add(videoSource);
                }

            }
        }
        if (list.isEmpty()) {
            listener.onError();
        } else {
            listener.onResult(list, false);
        }
    }
}
