package com.ixlavex.trailers.util;

/**
 * The app's backend addresses, keys and the per-stream request values the players read.
 * Every base URL derives from the system property {@code trailers.server.url}, which points at
 * the backend on this machine (default {@code http://localhost:8280/}).
 */
public final class AppConstants {

    /** The backend's root URL, always ending in "/". */
    public static final String BASE_URL = withSlash(System.getProperty("trailers.server.url", "http://localhost:8280/"));

    /** The backend's JSON API, the base of ApiService and of the host resolvers' server calls. */
    public static final String SERVER_BASE_URL = BASE_URL + "api/";

    public static final String baseUrl = SERVER_BASE_URL;
    public static final String ixvariaBaseUrl = SERVER_BASE_URL;
    public static final String domain = SERVER_BASE_URL;
    public static final String HOSTS_BASE_URL = SERVER_BASE_URL;

    /** Trailer lookups and their Korean-language twin, served by the same backend. */
    public static final String TRAILERS_BASE_URL = SERVER_BASE_URL + "trailers/";
    public static final String TRAILERS_KO_BASE_URL = SERVER_BASE_URL + "trailers/ko/";

    /** Image lookups. */
    public static final String IMAGES_BASE_URL = SERVER_BASE_URL + "images/";

    /** Sent with every authorised request as the "token" header. */
    public static final String TOKEN = "";

    /** The bearer token for the host resolvers' server calls. */
    public static final String apiToken = TOKEN;
    public static final String HOSTS_KEY = TOKEN;

    // The hidden names of the settings' purchase-key preference (PROTECTED_KEY, read back as
    // OBFUSCATED_KEY) and of the served "extra" value (PROTECTED_ENTRY, also the purchase key's
    // default, OBFUSCATED_DEFAULT); SC.b hands them back as given.
    public static final String PROTECTED_KEY = "protected_key";
    public static final String OBFUSCATED_KEY = PROTECTED_KEY;
    public static final String PROTECTED_ENTRY = "protected_entry";
    public static final String OBFUSCATED_DEFAULT = PROTECTED_ENTRY;

    /** Request header and User-Agent of the stream last picked, read by the players. */
    public static String header;
    public static String userAgent;
    public static String referer;
    public static String playerHeader;
    public static String playerUserAgent;
    public static String PLAYER_HEADER;
    public static String PLAYER_USER_AGENT;

    /** Subtitle links of the episode last picked. */
    public static String subtitleUrl;
    public static String altSubtitleUrl;

    private AppConstants() {
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
