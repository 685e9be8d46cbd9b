package com.my.target;

/**
 * A full-screen banner: a video with a style, link options and an end card shown after it.
 */
public class f2 extends b2 {

    private g2<?> videoBanner;
    private b2 endCard;
    private int style;
    private boolean directLink;
    private boolean openInBrowser;

    public static f2 newBanner() {
        return new f2();
    }

    public void setVideoBanner(g2<?> videoBanner) {
        this.videoBanner = videoBanner;
    }

    public void setEndCard(b2 endCard) {
        this.endCard = endCard;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setDirectLink(boolean directLink) {
        this.directLink = directLink;
    }

    public void setOpenInBrowser(boolean openInBrowser) {
        this.openInBrowser = openInBrowser;
    }
}
