// Stand-in for com.google.android.exoplayer2.ext.ima.ImaAdsLoader (ExoPlayer IMA extension, not
// served).
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

/**
 * An ads loader without a network: no ad tag can be fetched, so each start hands the player an ad
 * playback state without ad groups, the content plays at once, and the listener hears that all
 * ads are completed.
 */
public final class ImaAdsLoader implements AdsLoader {

    private final AdEvent.AdEventListener adEventListener;
    private Player player;

    private ImaAdsLoader(Builder builder) {
        this.adEventListener = builder.adEventListener;
    }

    @Override
    public void setPlayer(Player player) {
        this.player = player;
    }

    @Override
    public void release() {
        player = null;
    }

    @Override
    public void setSupportedContentTypes(int... contentTypes) {
    }

    @Override
    public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId, AdViewProvider adViewProvider, EventListener eventListener) {
        eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
        if (adEventListener != null) {
            adEventListener.onAdEvent(new AdEvent() {
                @Override
                public Ad getAd() {
                    return null;
                }

                @Override
                public AdEventType getType() {
                    return AdEventType.ALL_ADS_COMPLETED;
                }

                @Override
                public Map<String, String> getAdData() {
                    return Collections.emptyMap();
                }
            });
        }
    }

    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
    }

    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {
    }

    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup, IOException exception) {
    }

    /**
     * Builds an {@link ImaAdsLoader}.
     */
    public static final class Builder {

        private AdEvent.AdEventListener adEventListener;

        /**
         * The context would serve the IMA views; none are made here.
         */
        public Builder(Context context) {
        }

        public Builder setAdEventListener(AdEvent.AdEventListener listener) {
            this.adEventListener = listener;
            return this;
        }

        public ImaAdsLoader build() {
            return new ImaAdsLoader(this);
        }
    }
}
