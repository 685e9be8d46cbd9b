package com.ixlavex.trailers.ui.downloadmanager.core.system;

/** What the system tells about itself to the download core. */
public class SystemFacade {

    /** The user agent of the system's own HTTP stack, or null when it has none. */
    public String getSystemUserAgent() {
        return System.getProperty("http.agent");
    }
}
