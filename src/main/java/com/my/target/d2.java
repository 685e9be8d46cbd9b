package com.my.target;

/**
 * A banner made of HTML, with the mraid.js script it runs with.
 */
public class d2 extends b2 {

    private String source;
    private String mraidJs;

    public void setSource(String source) {
        this.source = source;
    }

    public void setMraidJs(String mraidJs) {
        this.mraidJs = mraidJs;
    }

    /**
     * An HTML banner from a companion's HTML resource, keeping its link and statistics.
     */
    public static d2 fromCompanion(a2 companion) {
        d2 banner = new d2();
        banner.setSource(companion.getHtmlResource());
        banner.setTrackingLink(companion.getTrackingLink());
        for (b3 stat : companion.getStatHolder().a("click")) {
            banner.getStatHolder().a(stat);
        }
        return banner;
    }
}
