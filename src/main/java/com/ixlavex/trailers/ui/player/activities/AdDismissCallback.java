/*
 * Resumes playback after a Google Mobile Ads interstitial closes. It keeps the
 * SeasonEpisodeInterstitialLoadCallback that loaded the ad and reads the player, media item and
 * index from it. On dismissal it clears the player's stored interstitial and then starts playback
 * through playMedia when the controller reports media type "1", or through playMediaAfterAd for
 * any other type.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;

public class AdDismissCallback extends FullScreenContentCallback {
    /**
     * The load callback that built this instance. Player, media and index are read from it at
     * dismissal time, not copied in the constructor.
     */
    public final SeasonEpisodeInterstitialLoadCallback parent;

    public AdDismissCallback(SeasonEpisodeInterstitialLoadCallback interstitialLoadCallback2) {
        this.parent = interstitialLoadCallback2;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdDismissedFullScreenContent() {
        // This matches onAdFailedToLoad in the load callback, so the player's interstitialAd field
        // only holds an ad between a successful load and its dismissal.
        this.parent.player.interstitialAd = null;
        Object[] args = new Object[0];
        timber.log.Timber.d("The ad was dismissed.", args);
        // The controller must be a PlayerBindings. Any other controller type throws
        // ClassCastException here, before playback resumes.
        PlayerBindings bindings = (PlayerBindings) this.parent.player.getPlayerController();
        String mediaType = bindings.getMediaType();
        // The comparison is exact. Type "1" goes to playMedia, and any other value, such as "2",
        // falls through to playMediaAfterAd. A null media type throws NullPointerException here.
        if (mediaType.equals("1")) {
            SeasonEpisodeInterstitialLoadCallback loadCallback = this.parent;
            IxvaRiaMainPlayer player = loadCallback.player;
            com.ixlavex.trailers.data.model.HomeResponse media = loadCallback.media;
            SeasonEpisodeInterstitialLoadCallback indexCallback = this.parent;
            player.playMedia(media, indexCallback.index);
            return;
        }
        SeasonEpisodeInterstitialLoadCallback loadCallback = this.parent;
        IxvaRiaMainPlayer player = loadCallback.player;
        com.ixlavex.trailers.data.model.HomeResponse media2 = loadCallback.media;
        SeasonEpisodeInterstitialLoadCallback indexCallback = this.parent;
        player.playMediaAfterAd(media2, indexCallback.index);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdShowedFullScreenContent() {
        Object[] args = new Object[0];
        timber.log.Timber.d("The ad was shown.", args);
    }
}
