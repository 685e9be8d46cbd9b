/*
 * Pulls one direct MP4 link out of a page whose player setup is wrapped in an eval(...) script.
 * The eval text is handed to EvalScript for decoding, and the decoded script is searched for a
 * 'file' entry. A single source labelled "Normal" reaches onResult with false, while any failed
 * step ends in onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;
import com.ixvaria.easyplexsupportedhosts.Utils.EvalScript;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadComponents;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class EvalScriptListener implements com.androidnetworking.interfaces.StringRequestListener {

    public final ResolveCallback listener;

    public EvalScriptListener(ResolveCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        // The match runs from the first "eval" to the end of that line, because . stops at line
        // breaks; with no match, tube is null.
        Matcher matcher = Pattern.compile("eval(.*)", Pattern.MULTILINE).matcher(response);
        String tube = matcher.find() ? matcher.group(0) : null;

        ArrayList<VideoSource> videoSources = null;

        EvalScript evalScript = new EvalScript(tube);
        if (evalScript.isDecodable()) {
            String script = evalScript.decode();

            // Group 1 starts at an https: and ends with any one character followed by mp4; the
            // greedy .* inside it stretches to the last such ending that still leaves a closing
            // quote after it.
            Matcher matcher1 = Pattern.compile("'file':'.*(https:.*.mp4).*'", Pattern.MULTILINE).matcher(script);
            String link = matcher1.find() ? matcher1.group(1) : null;
            if (link != null && link.length() > 0) {
                Timber.Forest.d("URL IS : %s", link);
                videoSources = new ArrayList<>();
                DownloadComponents.addSource(link, "Normal", videoSources);
                // If addSource added nothing for the link, the empty list is turned back into null
                // so the step below reports onError.
                if (videoSources.isEmpty()) {
                    videoSources = null;
                }
            }
        }

        if (videoSources == null) {
            listener.onError();
        } else {
            listener.onResult(videoSources, false);
        }
    }

    @Override
    public void onError(com.androidnetworking.error.ANError error) {
        listener.onError();
    }
}
