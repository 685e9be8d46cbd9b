/*
 * Drives a rewarded ad for one Media. When the video plays to the end, it opens that Media through
 * the listener method that matches the type given at construction. Each time an ad is shown, it
 * starts loading the fragment's next rewarded ad. The remaining callbacks do nothing.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.ixlavex.trailers.data.local.entity.Media;

public class RewardedAdListener implements MaxRewardedAdListener {


    public final MediaDetailsFragment.MediaActionListener listener;
    public final String type;
    public final Media media;

    public RewardedAdListener(MediaDetailsFragment.MediaActionListener listener, String type, Media media) {
        this.listener = listener;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {


    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

        // Reloading as soon as one ad is displayed lets the next ad load while the current one
        // plays.
        listener.fragment.maxRewardedAd.loadAd();

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {


    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {


        // Matching is exact and case-sensitive. An unknown type throws IllegalStateException and a
        // null type throws NullPointerException, in both cases after the user has watched the
        // whole video.
        switch (type) {

            case "movie":

                listener.openMovie(media);

                break;

            case "serie":

                listener.openSerie(media);

                break;

            case "anime":

                listener.openAnime(media);

                break;

            case "streaming":

                listener.openStreaming(media);

                break;

            default:

                throw new IllegalStateException("Unexpected value: " + type);

        }
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
