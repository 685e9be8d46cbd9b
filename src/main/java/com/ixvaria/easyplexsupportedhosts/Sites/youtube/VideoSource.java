/*
 * Holds one stream's quality, MIME type and URL, all set by the constructor and publicly writable.
 */
package com.ixvaria.easyplexsupportedhosts.Sites.youtube;

public class VideoSource {
    public String quality;
    public String mimeType;
    public String url;

    public VideoSource(String quality, String mimeType, String url) {
        this.quality = quality;
        this.mimeType = mimeType;
        this.url = url;
    }
}
