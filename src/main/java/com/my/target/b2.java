/*
 * Holds the fields every banner kind shares; the HTML, image, companion, video and full-screen
 * banners extend it and parsers fill it through the setters.
 */
package com.my.target;

/**
 * A banner: its click-through link, call-to-action text, statistics and open-measurement data.
 */
public class b2 {

    /**
     * Created once per banner and handed out by getStatHolder, so callers add statistics through
     * the returned holder.
     */
    private final StatHolder statHolder = new StatHolder();
    private String trackingLink;
    private String ctaText;
    private String omData;

    public StatHolder getStatHolder() {
        return statHolder;
    }

    public String getTrackingLink() {
        return trackingLink;
    }

    public void setTrackingLink(String trackingLink) {
        this.trackingLink = trackingLink;
    }

    public String getCtaText() {
        return ctaText;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public String getOmData() {
        return omData;
    }

    public void setOmData(String omData) {
        this.omData = omData;
    }
}
