/*
 * Rebuilds the episode list each time a season is picked from the adapter view. On selection it
 * first lets the activity refresh its session state and finishes the task stack when validation
 * has failed. It then builds a fresh EpisodeAdapter for the chosen season and installs it on the
 * episodes list.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.serie.SerieSeason;

public class SerieSelectedListener implements AdapterView.OnItemSelectedListener {

    public final SerieDetailsActivity activity;
    public final Media media;

    public SerieSelectedListener(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.sessionEnded = true;
        activity.reloadData();
        // finishAffinity does not return early, so the season's adapter is still built below while
        // the activity is finishing.
        if (!activity.validated) {
            activity.finishAffinity();
        }
        SerieSeason season = (SerieSeason) parent.getItemAtPosition(position);
        String seasonId = String.valueOf(season.getNumber());
        String seasonName = season.getName();
        String slug = season.getSeasonUrl();

        activity.binding.episodesList.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.episodesList.setHasFixedSize(true);
        activity.adapter = new EpisodeAdapter(media.getId(), slug, seasonId, seasonName, season.getEpisodes(), activity.authManager, activity.settingsManager, activity.tokenManager,
                media.getName(), media.getPremium(), activity, activity,
                media.getPosterPath(), activity.mediaRepository, media, activity.mediaGenre);
        // seasonId is overwritten with the season's id, while the constructor received the season
        // number as a string, so the adapter holds both values.
        activity.adapter.seasonId = season.getId();
        activity.adapter.notifyDataSetChanged();
        activity.binding.episodesList.setAdapter(activity.adapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing.
    }
}
