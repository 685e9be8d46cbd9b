/*
 * Finds the first line containing eval in a page and hands it to EvalScript. When EvalScript
 * reports the script as valid, the script text is searched for a file value ending in v.mp4 and
 * for a label value. A found URL becomes one source via SourceUtils.addSource and goes through
 * prepareSources to the callback with true. Anything else, or a request failure, results in
 * onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyviidResolver implements com.androidnetworking.interfaces.StringRequestListener {

    public final com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback callback;

    public MyviidResolver(com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {

        // sources stays null until a URL is actually added, so null is the single failure signal
        // checked at the end.
        ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources = null;


        // (.*) stops at a line end, so group 0 is eval plus the rest of that one line only.
        Matcher mEvalScript = Pattern.compile("eval(.*)", Pattern.MULTILINE)
                .matcher(response);

        // EvalScript receives null when the page has no eval at all. Its isValid result decides
        // whether any further search is made.
        com.ixvaria.easyplexsupportedhosts.Utils.EvalScript evalScript = new com.ixvaria.easyplexsupportedhosts.Utils.EvalScript(mEvalScript.find() ? mEvalScript.group(0) : null);

        if (evalScript.isValid()) {

            String url = null;
            String label = null;


            // The dot before mp4 is unescaped and matches any character, so the value must end in
            // v, one more character, then mp4. For example, a value ending in "1080v.mp4" matches.
            Matcher mUrl = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*v.mp4)\"", Pattern.MULTILINE)
                    .matcher(evalScript.getScript());
            url = mUrl.find() ? mUrl.group(1) : null;

            Matcher mLabel = Pattern.compile("label:\\s*\"((?:\\\\.|[^\"\\\\])*)\"", Pattern.MULTILINE)
                    .matcher(evalScript.getScript());
            // label stays null when the script has no label entry, and it is passed to addSource
            // as is.
            label = mLabel.find() ? mLabel.group(1) : null;

            if (url != null && url.length() > 0) {

                sources = new ArrayList<>();

                com.ixlavex.trailers.ui.downloadmanager.core.SourceUtils.addSource(url, label, sources);

                // If addSource added nothing, resetting to null restores the failure signal so
                // that onError is called below.
                if (sources.isEmpty()) {
                    sources = null;
                }
            }


        }

        if (sources != null) {
            callback.onResult(com.ixlavex.trailers.ui.downloadmanager.core.SourceUtils.prepareSources(sources), true);
        } else {
            callback.onError();
        }
    }

    @Override
    public void onError(com.androidnetworking.error.ANError anError) {
        callback.onError();

    }

}
