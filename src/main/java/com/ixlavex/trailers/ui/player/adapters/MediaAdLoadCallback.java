/*
 * Receives the result of an AdMob interstitial load for a media row. On success it stores the ad
 * on the paging adapter, shows it over the player activity and attaches an AdDismissCallback; that
 * callback clears the stored ad and plays the media once the ad is dismissed. On failure the
 * stored ad is cleared.
 */
package com.ixlavex.trailers.ui.player.adapters;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

import org.jetbrains.annotations.NotNull;

public class MediaAdLoadCallback extends InterstitialAdLoadCallback {

    public final MediaPagingAdapter.MediaViewHolder holder;
    public final Media media;

    public MediaAdLoadCallback(MediaPagingAdapter.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The ad reference stays null until
        // an ad is loaded.
        holder.adapter.adMobAd = interstitialAd;
        // The adapter's context must be IxvaRiaMainPlayer, or this cast throws.
        holder.adapter.adMobAd.show(((IxvaRiaMainPlayer) holder.adapter.context));

        // The dismiss callback is attached after show() is called, and it reads holder and media
        // back from this object.
        holder.adapter.adMobAd.setFullScreenContentCallback(new AdDismissCallback(this));


    }

    @Override
    public void onAdFailedToLoad(@NonNull @NotNull LoadAdError loadAdError) {
        // Handle the error
        holder.adapter.adMobAd = null;

    }




}
