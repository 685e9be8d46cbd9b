package com.ixlavex.trailers.util;

/**
 * The backend addresses as the host resolvers read them, and the request header and User-Agent of
 * the stream last picked.
 */
public final class Constants {

    public static final String serverBaseUrl = AppConstants.SERVER_BASE_URL;
    public static final String hostsBaseUrl = AppConstants.HOSTS_BASE_URL;
    public static final String defaultResolverConfig = AppConstants.SERVER_BASE_URL;
    public static final String HOSTS_TOKEN = AppConstants.TOKEN;

    public static String playerHeader;
    public static String playerUserAgent;
    public static String streamHeader;
    public static String streamUserAgent;

    private Constants() {
    }
}
