package com.my.target;

/**
 * A statistics entry: the event type it is sent for and the URL to call.
 */
public class b3 {

    public final String type;
    public final String url;

    public b3(String type, String url) {
        this.type = type;
        this.url = url;
    }
}
