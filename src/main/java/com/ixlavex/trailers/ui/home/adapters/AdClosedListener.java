/*
 * Stores a playback call to make later and makes it when the ad-closed callback fires. The
 * constructor fixes the target, the argument and the media. onAdClosed reads them back, casts them
 * by type, and then either makes a single playback call or throws.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.appnext.core.callbacks.OnAdClosed;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

/**
 * One listener for two callers. Type 0 resumes playback on an MediaActionListener after an ad
 * closes, and type 1 resumes history playback on SerieDetailsActivity. The constructor used fixes
 * the type, which decides how target and argument are cast.
 */
public final class AdClosedListener implements OnAdClosed {
    public final int type;
    /**
     * Holds the kind string for type 0 and the History for type 1. onAdClosed casts it back by
     * type, so the pairing set by each constructor must be kept.
     */
    public final Object argument;
    public final Object target;
    public final Media media;

    public AdClosedListener(MediaDetailsFragment.MediaActionListener target, String kind, Media media) {
        this.type = 0;
        this.target = target;
        this.argument = kind;
        this.media = media;
    }

    public AdClosedListener(SerieDetailsActivity target, History history, Media media) {
        this.type = 1;
        this.target = target;
        this.argument = history;
        this.media = media;
    }

    @Override
    public final void onAdClosed() {
        switch (this.type) {
            case 0: {
                MediaDetailsFragment.MediaActionListener callback = (MediaDetailsFragment.MediaActionListener) this.target;
                String kind = (String) this.argument;
                // A null kind makes this String switch throw NullPointerException. A kind outside
                // the four cases reaches the IllegalStateException below, so a kind of "trailer"
                // would throw.
                switch (kind) {
                    case "streaming":
                        callback.playStreaming(this.media);
                        break;
                    case "anime":
                        callback.playAnime(this.media);
                        break;
                    case "movie":
                        callback.playMovie(this.media);
                        break;
                    case "serie":
                        callback.playMedia(this.media);
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + kind);
                }
                return;
            }
            // Every type other than 0 lands here. Since the constructors set no other value, in
            // practice that is only type 1.
            default:
                ((SerieDetailsActivity) this.target).playFromHistory((History) this.argument, this.media);
                return;
        }
    }
}
