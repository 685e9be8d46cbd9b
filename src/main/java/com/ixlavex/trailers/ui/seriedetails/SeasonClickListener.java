package com.ixlavex.trailers.ui.seriedetails;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.util.UiUtils;

public final class SeasonClickListener implements View.OnClickListener {
    public final int action;
    public final SerieDetailsActivity.SerieDetailsTask handler;
    public final HomeResponse season;
    public final int position;
    public final Dialog dialog;

    public SeasonClickListener(SerieDetailsActivity.SerieDetailsTask handler, HomeResponse season, int position, Dialog dialog, int action) {
        this.action = action;
        this.handler = handler;
        this.season = season;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Runs once, for the first episode in the season. It sends the first episode's video at
        // position together with that episode. An empty season does nothing.
        for (Episode episode : season.getEpisodes()) {

            UiUtils.streamFromVlc(handler.this$0,
                    season.getEpisodes().get(0).getVideos().get(position).getLink(), episode, handler.this$0.settingsManager);
            dialog.hide();
            break;
        }
    }
}
