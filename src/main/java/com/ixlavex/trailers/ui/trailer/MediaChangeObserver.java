/*
 * Takes a Media emitted by one of TrailerPreviewActivity's LiveData sources and fills the preview
 * screen from it. The kind chosen at construction picks the branch: kind 0 reads the display name
 * with getTitle, and every other kind uses getName. Each branch first chooses how to play. The
 * "All" trailer source goes to playWithHosts. The "Youtube" source with a non-empty trailer id
 * goes to playTrailer through the resolver. Otherwise a non-empty trailer URL plays directly, and
 * when none of these apply a no-trailer dialog is shown. After that, each branch sets the poster,
 * title, genres, overview, toolbar, logo and the media-type label.
 */
package com.ixlavex.trailers.ui.trailer;

import androidx.lifecycle.Observer;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.util.DialogHelper;

/**
 * Observer that runs once a {@link Media} payload is loaded on
 * {@link TrailerPreviewActivity}. Populates the trailer preview UI and
 * starts the playback flow based on the user's preferred source.
 */
public final class MediaChangeObserver implements Observer {

    public final TrailerPreviewActivity activity;
    /**
     * TrailerPreviewActivity passes 0 for movies, 1 for anime and 2 for series.
     */
    public final int kind;

    public MediaChangeObserver(TrailerPreviewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        // Case 1 and the default run identical steps. Only case 0 differs, by using getTitle
        // instead of getName.
        switch (kind) {
            case 0: {
                TrailerPreviewActivity activity = this.activity;
                // The observed LiveData must emit Media, otherwise this cast throws
                // ClassCastException.
                Media movie = (Media) t;
                // matchesSource compares with equals, so the setting must match "All" exactly,
                // including case. Both the trailer id and the trailer URL are passed on, and the
                // URL is used only if resolving fails.
                if (SourceMatcher.matchesSource(activity.sessionManager, "All")) {
                    activity.playWithHosts(movie.getTrailerId(), movie.getTitle(), movie.getLogo(), movie.getTrailerUrl());
                } else if (activity.sessionManager.getSettings().getTrailerSource().equals("Youtube") && movie.getTrailerId() != null && !movie.getTrailerId().isEmpty()) {
                    // true routes the id through SupportedHostsResolver. With "Youtube" set but an
                    // empty id, control falls through to the URL check below, so a non-empty
                    // trailer URL still plays directly.
                    activity.playTrailer(movie.getTrailerId(), movie.getTitle(), movie.getLogo(),true);
                } else {
                    if (movie.getTrailerUrl() != null && !movie.getTrailerUrl().isEmpty()) {
                        activity.playTrailer(movie.getTrailerUrl(), movie.getTitle(), movie.getLogo(), false);
                    }else{
                        // Reached when there is neither a usable YouTube id under the "Youtube"
                        // source nor any trailer URL.
                        DialogHelper.showNoTrailerDialog(activity);
                    }
                }

                // These screen updates run after the playback call returns, whichever playback
                // branch was taken.
                activity.loadPoster(movie.getPosterPath());
                activity.setTitle(movie.getTitle());


                activity.setGenres(movie.getGenres());
                activity.setSubtitle(movie.getOverview());
                activity.setupAds();
                activity.setupLayout();
                // setMediaType decides the label on its own, from isAnime and then getName,
                // without looking at kind.
                activity.setMediaType(movie);


                break;
            }
            case 1: {
                TrailerPreviewActivity activity = this.activity;
                Media media = (Media) t;
                if (SourceMatcher.matchesSource(activity.sessionManager, "All")) {
                    activity.playWithHosts(media.getTrailerId(), media.getName(), media.getLogo(), media.getTrailerUrl());

                } else if (activity.sessionManager.getSettings().getTrailerSource().equals("Youtube") && media.getTrailerId() != null && !media.getTrailerId().isEmpty()) {
                    activity.playTrailer(media.getTrailerId(), media.getName(), media.getLogo(),true);

                } else if (media.getTrailerUrl() != null && !media.getTrailerUrl().isEmpty()) {
                    activity.playTrailer(media.getTrailerUrl(), media.getName(), media.getLogo(), false);
                }else{
                    DialogHelper.showNoTrailerDialog(activity);

                }
                activity.loadPoster(media.getPosterPath());
                activity.setTitle(media.getName());
                activity.setGenres(media.getGenres());
                activity.setSubtitle(media.getOverview());
                activity.setupAds();
                activity.setupLayout();
                activity.setMediaType(media);


                break;
            }
            // Handles kind 2 (series), and any other value, exactly like kind 1.
            default: {
                TrailerPreviewActivity activity = this.activity;
                Media media = (Media) t;
                if (SourceMatcher.matchesSource(activity.sessionManager, "All")) {
                    activity.playWithHosts(media.getTrailerId(), media.getName(), media.getLogo(), media.getTrailerUrl());

                } else if (activity.sessionManager.getSettings().getTrailerSource().equals("Youtube") && media.getTrailerId() != null && !media.getTrailerId().isEmpty()) {
                    activity.playTrailer(media.getTrailerId(), media.getName(), media.getLogo(),true);
                } else if (media.getTrailerUrl() != null && !media.getTrailerUrl().isEmpty()) {
                    activity.playTrailer(media.getTrailerUrl(), media.getName(), media.getLogo(), false);
                }else{
                    DialogHelper.showNoTrailerDialog(activity);
                }

                activity.loadPoster(media.getPosterPath());
                activity.setTitle(media.getName());


                activity.setGenres(media.getGenres());
                activity.setSubtitle(media.getOverview());
                activity.setupAds();
                activity.setupLayout();
                activity.setMediaType(media);


                break;
            }
        }
    }
}
