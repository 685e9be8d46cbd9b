package com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity;

/** A user agent the add-download form offers for the request. */
public class UserAgent {
    public final String userAgent;

    public UserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
