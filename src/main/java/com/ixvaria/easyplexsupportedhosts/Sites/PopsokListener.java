/*
 * Parses a fetched HTML page with jsoup and takes the href of the first anchor with class "popsok"
 * as the stream link. Matching elements are collected by walking the whole document tree with a
 * visitor that tests each element against the compiled selector. A non-empty href becomes one
 * "Normal" source. An empty or absent href, like a failed request, ends in onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.helper.Validate;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;
import org.jsoup.select.NodeTraversor;
import org.jsoup.select.QueryParser;

public class PopsokListener implements StringRequestListener {

    public final ResolveCallback callback;

    public PopsokListener(ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {

        final ArrayList<VideoSource> sources = new ArrayList<>();
        Matcher matcher = Pattern
                .compile("aria-label=\"Download file\"\n.+href=\"(.*)\"", 8)
                .matcher(response);
        String url= matcher.find() ? matcher.group(1) : null;

        Document doc = Jsoup.parse(response);
        // Collect every element matching "a.popsok"
        Validate.notEmpty("a.popsok");
        // The selector string is compiled once, and the visitor below reuses it for each element.
        Evaluator eval = QueryParser.parse("a.popsok");
        Validate.notNull(eval);
        Validate.notNull(doc);
        Elements index = new Elements();
        // The traversal visits nodes in document order, so index.get(0) is the earliest matching
        // anchor in the page.
        NodeTraversor.traverse(new org.jsoup.select.NodeVisitor() {
            public void head(org.jsoup.nodes.Node node, int depth) {
                if (node instanceof Element && eval.matches(doc, (Element) node)) {
                    index.add((Element) node);
                }
            }
        }, doc);
        Element first = index.isEmpty() ? null : index.get(0);
        String _M3u8 = first != null ? first.attr("href") : null;

        VideoSource videoSource;
        if (_M3u8 != null && !_M3u8.isEmpty()) {
            videoSource = new VideoSource();
            videoSource.label = "Normal";
            videoSource.url = _M3u8;
            sources.add(videoSource);

            if (sources.isEmpty()) {
                callback.onError();
            } else {
                callback.onResult(sources, false);
            }

        } else {
            callback.onError();
        }

    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }
}
