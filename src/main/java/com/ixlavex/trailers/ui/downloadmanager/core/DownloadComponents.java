package com.ixlavex.trailers.ui.downloadmanager.core;

import android.content.Context;

import com.ixlavex.trailers.ui.downloadmanager.core.settings.DownloadSettings;
import com.ixlavex.trailers.ui.downloadmanager.core.settings.DownloadSettingsPrefs;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers the host resolvers share to collect the sources they find: adding a labelled
 * link to a list, ordering a list by quality, and taking the base of a page URL.
 */
public class DownloadComponents {

    private DownloadComponents() {
    }

    /** Adds the link under the label; a missing or empty link is left out. */
    public static void addSource(String url, String label, ArrayList sources) {
        if (url == null || url.isEmpty()) {
            return;
        }
        VideoSource source = new VideoSource();
        source.label = label;
        source.url = url;
        sources.add(source);
    }

    /** Same as addSource. */
    public static void addVideoSource(String url, String label, ArrayList sources) {
        addSource(url, label, sources);
    }

    /** Orders the sources from the highest quality label to the lowest and returns the list. */
    public static ArrayList<VideoSource> prepareSources(ArrayList sources) {
        Collections.sort(sources, Collections.reverseOrder());
        return sources;
    }

    /** Same as prepareSources. */
    public static ArrayList<VideoSource> arrangeSources(ArrayList sources) {
        return prepareSources(sources);
    }

    /** Returns the scheme and host of the URL, e.g. "https://host.net" for "https://host.net/a/b". */
    public static String getBaseUrl(String url) {
        Matcher matcher = Pattern.compile("^(https?://[^/]+)").matcher(url);
        return matcher.find() ? matcher.group(1) : url;
    }

    /** The download manager's settings, kept in the app's preferences. */
    public static DownloadSettings provideSettings(Context context) {
        return new DownloadSettingsPrefs(context);
    }
}
