package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;

import java.util.ArrayList;

import org.jsoup.Jsoup;

import timber.log.Timber;

/**
 * Collects each source element's src from an HTML page as a "Normal" source. An empty result is
 * reported as onError.
 */
public class SourceTagCallback implements StringRequestListener {

    public final ResolveCallback listener;

    public SourceTagCallback(ResolveCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onError(ANError error) {
        // The error is printed, then passed on as a plain onError that carries no detail.
        System.out.println(error.a);
        listener.onError();

    }

    @Override
    public void onResponse(String s) {
        ArrayList<VideoSource> list = new ArrayList<>();
        org.jsoup.nodes.i doc = Jsoup.a(s);
        // This substring check gates the element scan. A page without "<source" yields an empty
        // list and onError.
        if (doc.L().contains("<source")) {
            ArrayList elements = doc.K("source");
            for (int i = 0; i < elements.size(); i++) {
                org.jsoup.nodes.m e = (org.jsoup.nodes.i) elements.get(i);
                if (e.n("src")) {

                    String url = e.d("src");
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
