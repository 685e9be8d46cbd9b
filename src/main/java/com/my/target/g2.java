package com.my.target;

import java.util.ArrayList;
import java.util.List;

/**
 * A video banner: its media, companions, and whether the viewer may close, pause or
 * replay it, and after how many seconds closing is allowed.
 */
public class g2<T> extends b2 {

    private final List<a2> companionBanners = new ArrayList<>();
    private T mediaData;
    private boolean allowClose = true;
    private boolean allowPause = true;
    private boolean allowReplay = true;
    private float allowCloseDelay;

    public T getMediaData() {
        return mediaData;
    }

    public void setMediaData(T mediaData) {
        this.mediaData = mediaData;
    }

    public List<a2> getCompanionBanners() {
        return companionBanners;
    }

    public void addCompanion(a2 companion) {
        companionBanners.add(companion);
    }

    public void setAllowClose(boolean allowClose) {
        this.allowClose = allowClose;
    }

    public void setAllowPause(boolean allowPause) {
        this.allowPause = allowPause;
    }

    public void setAllowReplay(boolean allowReplay) {
        this.allowReplay = allowReplay;
    }

    public void setAllowCloseDelay(float allowCloseDelay) {
        this.allowCloseDelay = allowCloseDelay;
    }
}
