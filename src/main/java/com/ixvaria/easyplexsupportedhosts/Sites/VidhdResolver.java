/*
 * Extracts a URL ending in v.mp4, and its label, from the eval script found on the first eval line
 * of a page. When EvalScript rejects that line, or no URL is found, a short Error toast is shown
 * through the stored Context before onError is called. A found URL becomes one source via
 * addSource and reaches the callback through prepareSources with false. Toast.makeText needs a
 * thread with a Looper, so onResponse must be delivered on such a thread, usually the main one.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VidhdResolver implements com.androidnetworking.interfaces.StringRequestListener {

    /**
     * Used only to show the error toasts, and held for the listener's whole lifetime.
     */
    public final Context context;
    public final com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback callback;

    public VidhdResolver(Context context, com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {

        ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources = null;


        // (.*) cannot cross a line end, so only the rest of the first eval line is handed to
        // EvalScript.
        Matcher mEvalScript = Pattern.compile("eval(.*)", Pattern.MULTILINE)
                .matcher(response);

        com.ixvaria.easyplexsupportedhosts.Utils.EvalScript evalScript = new com.ixvaria.easyplexsupportedhosts.Utils.EvalScript(mEvalScript.find() ? mEvalScript.group(0) : null);

        if (evalScript.isValid()) {

            String url = null;
            String label = null;


            // The unescaped dot means the value must end in v, any single character, then mp4.
            Matcher mUrl = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*v.mp4)\"", Pattern.MULTILINE)
                    .matcher(evalScript.getScript());


            url = mUrl.find() ? mUrl.group(1) : null;

            Matcher mLabel = Pattern.compile("label:\\s*\"((?:\\\\.|[^\"\\\\])*)\"", Pattern.MULTILINE)
                    .matcher(evalScript.getScript());
            label = mLabel.find() ? mLabel.group(1) : null;

            if (url != null && url.length() > 0) {
                sources = new ArrayList<>();
                // grouplabel and urlstring are copies used only for the two debug logs.
                String grouplabel = label;
                String urlstring = url;

                timber.log.Timber.Forest.d(grouplabel);
                timber.log.Timber.Forest.d(urlstring);
                com.ixlavex.trailers.ui.downloadmanager.core.SourceUtils.addSource(url, label, sources);

                if (sources.isEmpty()) {
                    sources = null;
                }
            } else {
                // Reached when a valid script has no matching file value. The toast is shown, and
                // onError still follows below.
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
            }


        } else {
            // Shown when the page has no eval line or EvalScript rejects it; onError is called
            // afterwards as well.
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();

        }

        if (sources != null) {
            // The second argument is false here, whereas the other eval-based parser in this
            // package passes true.
            callback.onResult(com.ixlavex.trailers.ui.downloadmanager.core.SourceUtils.prepareSources(sources), false);
        } else {
            callback.onError();
        }
    }

    @Override
    public void onError(com.androidnetworking.error.ANError anError) {
        callback.onError();

    }

}
