package com.my.target;

/**
 * The settings of an ad request: the ad format asked for and whether mediation may be used.
 */
public class a {

    private final String format;
    private final boolean mediationEnabled;

    public a(String format, boolean mediationEnabled) {
        this.format = format;
        this.mediationEnabled = mediationEnabled;
    }

    public String getFormat() {
        return format;
    }

    public boolean isMediationEnabled() {
        return mediationEnabled;
    }
}
