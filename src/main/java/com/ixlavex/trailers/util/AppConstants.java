package com.ixlavex.trailers.util;

/**
 * App-wide constants and settings (minimal: the member the resolver library reads until the util
 * part's AppConstants lands).
 */
public class AppConstants {
    /** Bearer token for the app's own API, set after sign-in. */
    public static String apiToken = "";
}
