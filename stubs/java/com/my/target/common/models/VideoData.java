// Stand-in for com.my.target.common.models.VideoData (myTarget SDK, not served).
package com.my.target.common.models;

/**
 * An ad video file: its URL, size in pixels and bitrate.
 */
public final class VideoData {

    public final String url;
    public final int width;
    public final int height;
    public final int bitrate;

    public VideoData(String url, int width, int height, int bitrate) {
        this.url = url;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
    }
}
