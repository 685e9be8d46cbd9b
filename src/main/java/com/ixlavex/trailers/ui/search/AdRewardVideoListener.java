/*
 * Turns a finished rewarded video into a source choice for one media item. The same object serves
 * AdMob's reward callback and StartApp's video-completed callback. Each maps the type code to the
 * matching source-selection method on the holder: "0" movie, "1" anime, "2" serie, otherwise
 * stream.
 */
package com.ixlavex.trailers.ui.search;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ixlavex.trailers.data.local.entity.Media;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class AdRewardVideoListener implements VideoListener, OnUserEarnedRewardListener {
    public final SuggestionAdapter.SuggestionViewHolder owner;
    public final String type;
    public final Media media;

    public AdRewardVideoListener(SuggestionAdapter.SuggestionViewHolder owner, String type, Media media, int i2) {
        this.owner = owner;
        this.type = type;
        this.media = media;
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Unlike onVideoCompleted, every code other than "0", "1" and "2" falls to
        // selectStreamSource here, not only "streaming".
        switch (type) {
            case "0":
                owner.selectMovieSource(media);
                break;
            case "1":
                owner.selectAnimeSource(media);
                break;
            case "2":
                owner.selectSerieSource(media);
                break;
            default:
                owner.selectStreamSource(media);
                break;
        }
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.VideoListener
    public void onVideoCompleted() {
        if ("0".equals(type)) {
            owner.selectMovieSource(media);
        } else if ("1".equals(type)) {
            owner.selectAnimeSource(media);
        } else if ("2".equals(type)) {
            owner.selectSerieSource(media);
        }
        // This check is separate from the chain above. Only the exact string "streaming" reaches
        // the stream source, and any other unknown code selects nothing.
        if (type.equals("streaming")) {
            owner.selectStreamSource(media);
        }
    }
}
