/*
 * Finds the first line of a fetched page that contains an eval call, decodes it with EvalScript,
 * and pulls one file value out of a v-bind:file attribute in the decoded script. That value goes
 * to DownloadComponents.addVideoSource with the label Normal. If anything was added, the callback
 * gets onResult with the list and false; otherwise, or on a network error, it gets onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.ixvaria.easyplexsupportedhosts.Utils.EvalScript;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadComponents;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EvalSourceParser implements StringRequestListener {
    public final SupportedHostsResolver.ResolveCallback callback;

    public EvalSourceParser(SupportedHostsResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<VideoSource> video = null;
        // Without DOTALL the dot stops at a line break, so group 0 runs from the first eval to the
        // end of that line only, and later lines of a multi-line script are left out.
        Pattern patternFirstEval = Pattern.compile("eval(.*)", Pattern.MULTILINE);
        Matcher matcherFirstEval = patternFirstEval.matcher(response);
        String firstUrlMatch = null;
        if (matcherFirstEval.find()) {
            firstUrlMatch = matcherFirstEval.group(0);
        }
        // If no eval was found, null is passed to EvalScript as is, and isValid decides whether
        // anything is decoded.
        EvalScript evalScript = new EvalScript(firstUrlMatch);
        if (evalScript.isValid()) {
            // The decoded text replaces the raw match and is the only text searched below.
            firstUrlMatch = evalScript.decode();
            // Captures the text between "{&quot;" and the next ":0}" inside a v-bind:file
            // attribute. Only the first match is used.
            Pattern patternLabel = Pattern.compile("v-bind:file\\s*=\\s*\\\"\\{&quot;\\s*(.*?):0}", Pattern.MULTILINE);
            Matcher matcherLabel = patternLabel.matcher(firstUrlMatch);
            String firstLabelMatch = null;
            if (matcherLabel.find()) {
                // For text such as v-bind:file="{&quot;abc:0} group 1 is abc.
                firstLabelMatch = matcherLabel.group(1);
            }
            // An empty capture is treated the same as no match.
            if (firstLabelMatch != null && firstLabelMatch.length() > 0) {
                video = new ArrayList<>();
                DownloadComponents.addVideoSource(firstLabelMatch, "Normal", video);
                // If addVideoSource appended nothing, the list goes back to null so the check
                // below reports an error.
                if (video.isEmpty())
                    video = null;
            }
        }
        if (video != null && !video.isEmpty()) {
            callback.onResult(video, false);
        } else {
            callback.onError();
        }
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }
}
