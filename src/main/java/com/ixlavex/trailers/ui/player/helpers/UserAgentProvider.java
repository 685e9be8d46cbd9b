package com.ixlavex.trailers.ui.player.helpers;

/**
 * Supplies the User-Agent the app sends with its own API requests.
 */
public class UserAgentProvider {

    private UserAgentProvider() {
    }

    /** The system HTTP agent (the platform's http.agent), or "Dalvik" when it is not set. */
    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent != null ? agent : "Dalvik";
    }
}
