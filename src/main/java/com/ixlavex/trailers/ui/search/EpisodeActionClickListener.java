/*
 * Acts on a choice in a playback dialog for one media item. The mode picks both the player and
 * which video list is read, and index picks the entry in that list. Modes 0 to 7 read the link of
 * the video at index in the first episode of the first season. Modes 0–2 and 4–6 open that link
 * with default, external or alternate player helpers. Modes 3 and 7 hand it to the owner's series
 * or anime playback. Mode 8, mode 9 and any other value read a StreamLink from the media's own
 * videos list instead, and the dialog is hidden after every action.
 */
package com.ixlavex.trailers.ui.search;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.data.model.serie.SerieSeason;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.util.UiUtils;

public final class EpisodeActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 9 have their own branches, and any other value falls through to movie-stream
     * playback.
     */
    public final int mode;
    public final SuggestionAdapter.SuggestionViewHolder owner;
    public final Media media;
    /**
     * Must be a valid position in whichever list the mode reads: the first episode's videos for
     * modes 0–7, or the media's videos for the rest.
     */
    public final int index;
    /**
     * It is hidden with hide() rather than dismissed once the chosen action has been started.
     */
    public final Dialog dialog;

    public EpisodeActionClickListener(SuggestionAdapter.SuggestionViewHolder episodeActionListener, Media media, int index, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = episodeActionListener;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

//Episode action clicks    
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Only season 0 and episode 0 are read, so the media must hold at least one season
                // with at least one episode. For example, index 2 plays the third video of that
                // episode. The episode object is also passed to the helper alongside the link.
                UiUtils.openEpisodeInDefaultPlayer(this.owner.adapter.context,
                        ((EpisodeItem) ((Episode) ((SerieSeason) this.media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.index)).getLink(),
                        (Episode) ((SerieSeason) this.media.getSeasons().get(0)).getEpisodes().get(0),
                        this.owner.adapter.settingsManager);
                // Hiding comes after the player call, so if the call throws, the dialog stays on
                // screen.
                this.dialog.hide();
                return;
            }
            case 1: {
                UiUtils.openEpisodeInExternalPlayer(this.owner.adapter.context,
                        ((EpisodeItem) ((Episode) ((SerieSeason) this.media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.index)).getLink(),
                        (Episode) ((SerieSeason) this.media.getSeasons().get(0)).getEpisodes().get(0),
                        this.owner.adapter.settingsManager);
                this.dialog.hide();
                return;
            }
            case 2: {
                UiUtils.openEpisodeInAlternatePlayer(this.owner.adapter.context,
                        ((EpisodeItem) ((Episode) ((SerieSeason) this.media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.index)).getLink(),
                        (Episode) ((SerieSeason) this.media.getSeasons().get(0)).getEpisodes().get(0),
                        this.owner.adapter.settingsManager);
                this.dialog.hide();
                return;
            }
            case 3: {
                // The media title is passed here, not the episode's name.
                this.owner.playSerieEpisode(this.media,
                        ((EpisodeItem) ((Episode) ((SerieSeason) this.media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.index)).getLink(),
                        this.media.getTitle());
                this.dialog.hide();
                return;
            }
            case 4: {
                // Mode 4 makes exactly the same call as mode 0, as 5 does with 1 and 6 with 2, so
                // either value of each pair behaves identically.
                UiUtils.openEpisodeInDefaultPlayer(this.owner.adapter.context,
                        ((EpisodeItem) ((Episode) ((SerieSeason) this.media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.index)).getLink(),
                        (Episode) ((SerieSeason) this.media.getSeasons().get(0)).getEpisodes().get(0),
                        this.owner.adapter.settingsManager);
                this.dialog.hide();
                return;
            }
            case 5: {
                UiUtils.openEpisodeInExternalPlayer(this.owner.adapter.context,
                        ((EpisodeItem) ((Episode) ((SerieSeason) this.media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.index)).getLink(),
                        (Episode) ((SerieSeason) this.media.getSeasons().get(0)).getEpisodes().get(0),
                        this.owner.adapter.settingsManager);
                this.dialog.hide();
                return;
            }
            case 6: {
                UiUtils.openEpisodeInAlternatePlayer(this.owner.adapter.context,
                        ((EpisodeItem) ((Episode) ((SerieSeason) this.media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.index)).getLink(),
                        (Episode) ((SerieSeason) this.media.getSeasons().get(0)).getEpisodes().get(0),
                        this.owner.adapter.settingsManager);
                this.dialog.hide();
                return;
            }
            case 7: {
                // This is the same link lookup as mode 3, but it goes to the owner's anime
                // playback.
                this.owner.playAnimeEpisode(this.media,
                        ((EpisodeItem) ((Episode) ((SerieSeason) this.media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.index)).getLink(),
                        this.media.getTitle());
                this.dialog.hide();
                return;
            }
            case 8: {
                Context context = this.owner.adapter.context;
                // Modes 8 and 9 ignore seasons and read the media's videos list directly, and each
                // entry there is cast to StreamLink.
                String link = ((StreamLink) this.media.getVideos().get(this.index)).getLink();
                SettingsPreferences settingsManager = this.owner.adapter.settingsManager;
                StreamLink streamLink = (StreamLink) this.media.getVideos().get(this.index);
                // These stream helpers receive the whole media rather than an episode, together
                // with the adapter's settings manager.
                UiUtils.openStreamInExternalPlayer(context, link, this.media, settingsManager);
                this.dialog.hide();
                return;
            }
            case 9: {
                Context context = this.owner.adapter.context;
                String link = ((StreamLink) this.media.getVideos().get(this.index)).getLink();
                SettingsPreferences settingsManager = this.owner.adapter.settingsManager;
                StreamLink streamLink = (StreamLink) this.media.getVideos().get(this.index);
                UiUtils.openStreamInAlternatePlayer(context, link, this.media, settingsManager);
                this.dialog.hide();
                return;
            }
            default: {
                // Any mode outside 0–9, for example 10 or -1, lands here. It passes the index and
                // the StreamLink object itself, not just its link string.
                this.owner.playMovieStream(this.media, this.index, (StreamLink) this.media.getVideos().get(this.index));
                this.dialog.hide();
                return;
            }
        }
    }
}
