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

    public g2<?> getVideoBanner() {
        return videoBanner;
    }

    public void setVideoBanner(g2<?> videoBanner) {
        this.videoBanner = videoBanner;
    }

    public b2 getEndCard() {
        return endCard;
    }

    public void setEndCard(b2 endCard) {
        this.endCard = endCard;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public boolean isDirectLink() {
        return directLink;
    }

    public void setDirectLink(boolean directLink) {
        this.directLink = directLink;
    }

    public boolean isOpenInBrowser() {
        return openInBrowser;
    }

    public void setOpenInBrowser(boolean openInBrowser) {
        this.openInBrowser = openInBrowser;
    }
}
