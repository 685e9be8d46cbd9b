/*
 * Resumes history playback once a Vungle ad ends. The activity, history entry and media are
 * captured at construction and passed to the activity's playFromHistory when the three-argument
 * onAdEnd fires.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class SerieDetailsPlayAdCallback implements PlayAdCallback {

    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public SerieDetailsPlayAdCallback(SerieDetailsActivity activity, History history, Media media) {

        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCtaClicked) {
        activity.playFromHistory(history, media);
    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdStart(String id) {

    }

    @Override
    public void onAdEnd(String id) {

    }

    @Override
    public void onAdClick(String id) {

    }

    @Override
    public void onAdRewarded(String id) {

    }

    @Override
    public void onAdLeftApplication(String id) {

    }

    /**
     * onError does nothing here, so playFromHistory is reached only through the three-argument
     * onAdEnd.
     */
    @Override
    public void onError(String id, VungleException exception) {

    }

    @Override
    public void onAdViewed(String id) {

    }
}
