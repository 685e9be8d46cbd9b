// Stand-in for com.my.target.common.models.ImageData (myTarget SDK, not served).
package com.my.target.common.models;

/**
 * An ad image: its URL and size in pixels.
 */
public final class ImageData {

    public final String url;
    public final int width;
    public final int height;

    public ImageData(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
