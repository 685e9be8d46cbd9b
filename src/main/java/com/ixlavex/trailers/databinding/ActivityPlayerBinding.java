/*
 * Inflates activity_player once and keeps its views in final fields, so player code reaches
 * panels, buttons and lists without repeated lookups. Several fields name an existing view instead
 * of a separate one: movieGenresLayout, serieGenresLayout and liveTvLayout all hold genresLayout,
 * upNextView holds nextMediaLayout, and movieGenresClose and serieGenresClose hold genresClose.
 * Building the binding also attaches behaviour, because the constructor wires four buttons to hide
 * panels. Only inflate creates instances.
 */
package com.ixlavex.trailers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.player.views.IxvaRiaPlayerView;

/**
 * View binding of the player screen (layout activity_player, which holds media_player): the
 * side panels (subtitles, streams, genres, episodes, details), the lock, speed and skip
 * controls and the up-next views that the player code reaches through the player activity's binding.
 */
public final class ActivityPlayerBinding implements ViewBinding {
    /**
     * The view getRoot returns. Every lookup except recyclerViewEpisodes starts from it.
     */
    public final FrameLayout rootView;
    /** The video view of the included media_player layout. */
    public final IxvaRiaPlayerView playerView;
    public final TextView adText;
    public final TextView currentSeasonName;
    public final TextView liveTvGenreTitle;
    public final TextView mediaGenreTitle;
    public final TextView selectedGenre;
    public final TextView selectedSeason;
    public final TextView upNextCountdown;
    public final TextView upNextEpisodeName;
    public final TextView upNextGenre;
    public final TextView upNextInfo;
    public final TextView upNextOverview;
    public final TextView upNextRatingText;
    public final TextView upNextSeasonText;
    public final TextView upNextTimerText;
    public final TextView upNextTitle;
    public final FrameLayout episodesLayout;
    public final FrameLayout genresLayout;
    public final FrameLayout mediaDetailsLayout;
    /**
     * The same object as genresLayout, not a separate view, so showing or hiding either one
     * changes both.
     */
    public final FrameLayout movieGenresLayout;
    public final FrameLayout serieGenresLayout;
    public final FrameLayout subtitlesLayout;
    public final FrameLayout nextMediaLayout;
    /** The genres panel, which lists live channels when a live TV genre is picked. */
    public final FrameLayout liveTvLayout;
    /** The up-next panel shown when a title ends. */
    public final FrameLayout upNextView;
    public final FrameLayout overlayLayout;
    public final FrameLayout upNextLayout;
    public final FrameLayout upNextContainer;
    public final FrameLayout nextContainer;
    public final FrameLayout lockContainer;
    public final FrameLayout skipContainer;
    public final FrameLayout speedContainer;
    public final FrameLayout subtitleContainer;
    public final FrameLayout timerContainer;
    public final FrameLayout playerControls;
    public final FrameLayout playerOverlay;
    public final FrameLayout nextMediaInfo;
    public final FrameLayout nextMediaOptions;
    public final FrameLayout nextMediaCountdown;
    public final FrameLayout titleOverlay;
    public final ImageView genresButton;
    public final ImageView genresClose;
    public final ImageView mediaDetailsButton;
    public final ImageView mediaDetailsClose;
    public final ImageView movieGenresButton;
    public final ImageView movieGenresClose;
    public final ImageView nextMediaButton;
    public final ImageView serieGenresButton;
    public final ImageView serieGenresClose;
    public final ImageView subtitlesClose;
    public final ImageView lockButton;
    public final ImageView muteButton;
    public final ImageView playButton;
    public final ImageView subtitleButton;
    public final ImageView unlockButton;
    public final ImageView upNextImage;
    public final ImageView upNextBackdrop;
    public final ImageView upNextBackground;
    /**
     * Looked up from the root, unlike recyclerViewEpisodes, so the two fields can hold different
     * views.
     */
    public final RecyclerView episodesRecyclerView;
    public final RecyclerView recyclerViewEpisodes;
    public final RecyclerView genreRecyclerView;
    public final RecyclerView rvStreams;
    public final RecyclerView rvSubtitles;
    public final SmartMaterialSpinner genresSpinner;
    public final SmartMaterialSpinner seasonsSpinner;
    public final RatingBar upNextRating;

    /**
     * Each findViewById searches depth-first below rootView and returns the first match, or null
     * for an id the layout lacks. Nothing here checks the results.
     */
    private ActivityPlayerBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.playerView = rootView.findViewById(R.id.tubitv_player);
        this.adText = rootView.findViewById(R.id.ad_text);
        this.currentSeasonName = rootView.findViewById(R.id.current_season_name);
        this.liveTvGenreTitle = rootView.findViewById(R.id.live_tv_genre_title);
        this.mediaGenreTitle = rootView.findViewById(R.id.media_genre_title);
        this.selectedGenre = rootView.findViewById(R.id.selected_genre);
        this.selectedSeason = rootView.findViewById(R.id.selected_season);
        this.upNextCountdown = rootView.findViewById(R.id.up_next_countdown);
        this.upNextEpisodeName = rootView.findViewById(R.id.up_next_episode_name);
        this.upNextGenre = rootView.findViewById(R.id.up_next_genre);
        this.upNextInfo = rootView.findViewById(R.id.up_next_info);
        this.upNextOverview = rootView.findViewById(R.id.up_next_overview);
        this.upNextRatingText = rootView.findViewById(R.id.up_next_rating_text);
        this.upNextSeasonText = rootView.findViewById(R.id.up_next_season_text);
        this.upNextTimerText = rootView.findViewById(R.id.up_next_timer_text);
        this.upNextTitle = rootView.findViewById(R.id.up_next_title);
        this.episodesLayout = rootView.findViewById(R.id.episodes_layout);
        this.genresLayout = rootView.findViewById(R.id.genres_layout);
        this.mediaDetailsLayout = rootView.findViewById(R.id.media_details_layout);
        // The one genre panel (its pick and its list), under the names the movie and series paths
        // open it by.
        this.movieGenresLayout = genresLayout;
        // These are the same instance, so a visibility change made through serieGenresLayout or
        // movieGenresLayout also shows on genresLayout and liveTvLayout.
        this.serieGenresLayout = genresLayout;
        this.subtitlesLayout = rootView.findViewById(R.id.subtitles_layout);
        this.nextMediaLayout = rootView.findViewById(R.id.next_media_layout);
        this.liveTvLayout = genresLayout;
        // upNextView is another name for nextMediaLayout, which has to be assigned above this
        // line. Java rejects reading a blank final field before it is assigned, so these aliases
        // must stay below their lookups.
        this.upNextView = nextMediaLayout;
        this.overlayLayout = rootView.findViewById(R.id.overlay_layout);
        this.upNextLayout = rootView.findViewById(R.id.up_next_layout);
        this.upNextContainer = rootView.findViewById(R.id.up_next_container);
        this.nextContainer = rootView.findViewById(R.id.next_container);
        this.lockContainer = rootView.findViewById(R.id.lock_container);
        this.skipContainer = rootView.findViewById(R.id.skip_container);
        this.speedContainer = rootView.findViewById(R.id.speed_container);
        this.subtitleContainer = rootView.findViewById(R.id.subtitle_container);
        this.timerContainer = rootView.findViewById(R.id.timer_container);
        this.playerControls = rootView.findViewById(R.id.player_controls);
        this.playerOverlay = rootView.findViewById(R.id.player_overlay);
        this.nextMediaInfo = rootView.findViewById(R.id.next_media_info);
        this.nextMediaOptions = rootView.findViewById(R.id.next_media_options);
        this.nextMediaCountdown = rootView.findViewById(R.id.next_media_countdown);
        this.titleOverlay = rootView.findViewById(R.id.title_overlay);
        this.genresButton = rootView.findViewById(R.id.genres_button);
        this.genresClose = rootView.findViewById(R.id.genres_close);
        this.mediaDetailsButton = rootView.findViewById(R.id.media_details_button);
        this.mediaDetailsClose = rootView.findViewById(R.id.media_details_close);
        this.movieGenresButton = rootView.findViewById(R.id.movie_genres_button);
        // Both genre close fields reuse genresClose. A listener set through either name lands on
        // the one shared view and replaces one set through the other.
        this.movieGenresClose = genresClose;
        this.nextMediaButton = rootView.findViewById(R.id.next_media_button);
        this.serieGenresButton = rootView.findViewById(R.id.serie_genres_button);
        this.serieGenresClose = genresClose;
        this.subtitlesClose = rootView.findViewById(R.id.subtitles_close);
        this.lockButton = rootView.findViewById(R.id.lock_button);
        this.muteButton = rootView.findViewById(R.id.mute_button);
        this.playButton = rootView.findViewById(R.id.play_button);
        this.subtitleButton = rootView.findViewById(R.id.subtitle_button);
        this.unlockButton = rootView.findViewById(R.id.unlock_button);
        this.upNextImage = rootView.findViewById(R.id.up_next_image);
        this.upNextBackdrop = rootView.findViewById(R.id.up_next_backdrop);
        this.upNextBackground = rootView.findViewById(R.id.up_next_background);
        this.episodesRecyclerView = rootView.findViewById(R.id.episodes_recycler_view);
        // The episodes panel's list (media_player holds a hidden one under the same id).
        this.recyclerViewEpisodes = mediaDetailsLayout.findViewById(R.id.recycler_view_episodes);
        this.genreRecyclerView = rootView.findViewById(R.id.genre_recycler_view);
        this.rvStreams = rootView.findViewById(R.id.rv_streams);
        this.rvSubtitles = rootView.findViewById(R.id.rv_subtitles);
        this.genresSpinner = rootView.findViewById(R.id.genres_spinner);
        this.seasonsSpinner = rootView.findViewById(R.id.seasons_spinner);
        this.upNextRating = rootView.findViewById(R.id.up_next_rating);
        // The panels' close taps click these (PlayerClickListener 10 and 13 for a series' or
        // anime's genres, 15 for a movie's, 9 for a live channel's, 0 for the details): each hides
        // its panel.
        this.unlockButton.setOnClickListener(v -> serieGenresLayout.setVisibility(View.GONE));
        this.muteButton.setOnClickListener(v -> movieGenresLayout.setVisibility(View.GONE));
        this.subtitleButton.setOnClickListener(v -> genresLayout.setVisibility(View.GONE));
        // For example, a tap on playButton sets mediaDetailsLayout to GONE, which also takes
        // recyclerViewEpisodes off screen, since that list was found inside this panel.
        this.playButton.setOnClickListener(v -> mediaDetailsLayout.setVisibility(View.GONE));
    }

    public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns activity_player's own root,
        // and the cast requires it to be a FrameLayout. The root's layout parameters are not
        // applied, and the caller adds getRoot() to its window.
        return new ActivityPlayerBinding((FrameLayout) inflater.inflate(R.layout.activity_player, null, false));
    }

    @Override
    public View getRoot() {
        // Returns the same rootView on every call. The binding holds nothing beyond its view
        // references.
        return rootView;
    }
}
