/*
 * Turns a fetched HTML page into a list of HLS stream sources. As the listener for a string
 * request, it parses the response with Jsoup and passes each inline JavaScript block to
 * EvalScript. For each block that EvalScript detects, it searches the unpacked text for a quoted
 * file value ending in m3u8. Each match becomes a source labelled "Normal". The collected list
 * goes to the resolve callback, and a failed request reaches the same callback's error method.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.Utils.EvalScript;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class M3u8ScriptParser implements StringRequestListener {
    public final ResolveCallback listener;

    public M3u8ScriptParser(ResolveCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(final String string) {
        ArrayList<VideoSource> arrayList = new ArrayList<>();
        Document document = Jsoup.parse(string);
        for (Element element : document.getElementsByTag("script")) {
            // Only script tags whose type attribute is exactly text/javascript are examined; a tag
            // with no type attribute gives an empty string and is skipped.
            if (element.attr("type").contentEquals("text/javascript")) {

                EvalScript evalScript = new EvalScript(element.data());
                if (evalScript.detect()) {

                    String str = evalScript.unpack();
                    // Group 1 is the text between the quotes, with backslash escapes kept as
                    // written: for file: "a\/b.m3u8" the captured URL is a\/b.m3u8, not a/b.m3u8.
                    Pattern compile = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", Pattern.MULTILINE);
                    Matcher matcher = compile.matcher(str);

                    // Only the first match in each script is used, so a page can contribute at
                    // most one source per qualifying script tag.
                    String file = matcher.find() ? matcher.group(1) : null;
                    if (file != null && file.length() > 0) {
                        VideoSource source = new VideoSource();
                        source.label = "Normal";
                        source.url = file;
                        arrayList.add(source);
                    }
                }
            }

        }
        // An empty list is reported as an error rather than as an empty result, whether no script
        // qualified or none matched.
        if (arrayList.isEmpty()) listener.onError();
        else {
            listener.onResult(arrayList, false);
        }
    }

    @Override
    public void onError(ANError error) {
        listener.onError();
    }
}
