// Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions (play-services-ads 20+ API;
// the served 19.0.1 lacks it).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/**
 * Options for loading native ads: here the video options.
 */
public final class NativeAdOptions {

    private final VideoOptions videoOptions;

    private NativeAdOptions(Builder builder) {
        this.videoOptions = builder.videoOptions;
    }

    /**
     * Builds {@link NativeAdOptions}.
     */
    public static final class Builder {

        private VideoOptions videoOptions;

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
