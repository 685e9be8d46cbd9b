package com.ixlavex.trailers.ui.downloadmanager.core;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * Collects labelled source links and orders them by quality; the same rules as
 * DownloadComponents.
 */
public class SourceUtils {

    private SourceUtils() {
    }

    /** Adds the link under the label; a missing or empty link is left out. */
    public static void addSource(String url, String label, ArrayList sources) {
        DownloadComponents.addSource(url, label, sources);
    }

    /** Orders the sources from the highest quality label to the lowest and returns the list. */
    public static ArrayList<VideoSource> prepareSources(ArrayList sources) {
        return DownloadComponents.prepareSources(sources);
    }
}
