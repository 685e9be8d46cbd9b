/*
 * String-response listener that finds an eval(...) script in a page, unpacks it with EvalScript
 * and searches the unpacked text for a file URL, reporting it as one Normal source. A miss at any
 * step (no eval, a script that cannot be decoded, or no URL) leaves the list empty and ends in
 * onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.ixvaria.easyplexsupportedhosts.Utils.EvalScript;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EvalScriptCallback implements com.androidnetworking.interfaces.StringRequestListener {
    public final SupportedHostsResolver.ResolveCallback listener;

    public EvalScriptCallback(SupportedHostsResolver.ResolveCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<VideoSource> sources = new ArrayList<>();
        String script = null;
        // Since . stops at line ends, group(0) is the word eval plus the rest of that one line
        // only.
        Pattern evalPattern = Pattern.compile("eval(.*)", 8);
        Matcher evalMatcher = evalPattern.matcher(response);
        if (evalMatcher.find()) {
            script = evalMatcher.group(0);
        }

        EvalScript evalScript = new EvalScript(script);
        if (evalScript.canDecode()) {
            String decoded = evalScript.decode();
            // The greedy groups settle on the last https: run on the line that ends in 3 directly
            // before a quote, so any URL captured here ends with the character 3.
            Pattern filePattern = Pattern.compile(".*file.*(https:.*3)\".*", 8);
            Matcher fileMatcher = filePattern.matcher(decoded);
            String fileUrl = null;
            if (fileMatcher.find()) {
                fileUrl = fileMatcher.group(1);
            }

            VideoSource source = new VideoSource();
            source.label = "Normal";
            source.url = fileUrl;
            if (fileUrl != null) sources.add(source);
        }

        if (sources.isEmpty()) {
            this.listener.onError();
        } else {
            this.listener.onResult(sources, false);
        }

    }

    @Override
    public void onError(com.androidnetworking.error.ANError anError) {
        this.listener.onError();
    }
}
