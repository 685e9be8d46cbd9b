package com.ixlavex.trailers.ui.downloadmanager.core.utils;

import java.util.regex.Pattern;

/** Shared checks of the download manager. */
public final class Utils {
    /** An http or https link, the only kind the download engine fetches. */
    public static final Pattern PATTERN = Pattern.compile("^https?://\\S+$", Pattern.CASE_INSENSITIVE);

    private Utils() {
    }
}
