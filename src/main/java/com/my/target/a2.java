package com.my.target;

/**
 * A companion of a video ad: an HTML or a static image resource shown beside or after the video.
 */
public class a2 extends b2 {

    private String htmlResource;
    private String staticResource;

    public String getHtmlResource() {
        return htmlResource;
    }

    public void setHtmlResource(String htmlResource) {
        this.htmlResource = htmlResource;
    }

    public String getStaticResource() {
        return staticResource;
    }

    public void setStaticResource(String staticResource) {
        this.staticResource = staticResource;
    }
}
