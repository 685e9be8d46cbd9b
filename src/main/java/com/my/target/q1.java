package com.my.target;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings a response carries beside its banners: the viewer's close, pause and replay rights,
 * the close delay (negative when unset), the link options, and any further additional data.
 * Flags are null when the response does not set them.
 */
public class q1 {

    private final List<q1> additionalData = new ArrayList<>();
    public Boolean allowClose;
    public Boolean allowPause;
    public Boolean allowReplay;
    public Boolean directLink;
    public Boolean openInBrowser;
    public float closeDelay = -1;

    public void a(q1 data) {
        additionalData.add(data);
    }

    public Boolean b() {
        return allowClose;
    }

    public float c() {
        return closeDelay;
    }

    public Boolean d() {
        return allowPause;
    }

    public Boolean e() {
        return allowReplay;
    }

    public Boolean o() {
        return directLink;
    }

    public Boolean v() {
        return openInBrowser;
    }
}
