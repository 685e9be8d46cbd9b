/*
 * Turns a chosen video source into an episode media item and starts playing it. All episode
 * details are captured at construction. On click, the index of the chosen dialog item picks a
 * source URL from the source list. The episode at episodeIndex supplies the name, ids, still image
 * and rating, and the player bindings supply the rest. The built item is stored on the player
 * before playMedia is called with it.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.content.DialogInterface;

import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;

import java.util.ArrayList;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    public final IxvaRiaMainPlayer.StreamLinksCallback playerHolder;
    public final String title;
    public final String sourceName;
    public final String sourceUrl;
    /**
     * A raw list whose elements are cast to VideoSource at click time. The dialog's items must
     * follow this list's order, because the clicked index selects an entry directly.
     */
    public final ArrayList sources;
    public final com.ixlavex.trailers.data.model.Season season;
    /**
     * This must be a valid index into season.getEpisodes(), or the click fails with an index
     * exception before anything plays.
     */
    public final int episodeIndex;
    public final String episodeId;
    public final int mediaType;
    public final int duration;
    public final int progress;
    public final String posterPath;
    public final String backdropPath;
    public final int resumeFlag;

    public StreamChoiceListener(IxvaRiaMainPlayer.StreamLinksCallback playerHolder, String title, String sourceName, String sourceUrl, ArrayList sources, com.ixlavex.trailers.data.model.Season season, int episodeIndex, String episodeId, int mediaType, int duration, int progress, String posterPath, String backdropPath, int resumeFlag) {
        this.playerHolder = playerHolder;
        this.title = title;
        this.sourceName = sourceName;
        this.sourceUrl = sourceUrl;
        this.sources = sources;
        this.season = season;
        this.episodeIndex = episodeIndex;
        this.episodeId = episodeId;
        this.mediaType = mediaType;
        this.duration = duration;
        this.progress = progress;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.resumeFlag = resumeFlag;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        IxvaRiaMainPlayer.StreamLinksCallback playerHolder = StreamChoiceListener.this.playerHolder;
        String title = StreamChoiceListener.this.title;
        String sourceName = StreamChoiceListener.this.sourceName;
        String sourceUrl = StreamChoiceListener.this.sourceUrl;
        ArrayList sources = StreamChoiceListener.this.sources;
        com.ixlavex.trailers.data.model.Season season = StreamChoiceListener.this.season;
        int episodeIndex = StreamChoiceListener.this.episodeIndex;
        String episodeId = StreamChoiceListener.this.episodeId;
        int mediaType = StreamChoiceListener.this.mediaType;
        int duration = StreamChoiceListener.this.duration;
        int progress = StreamChoiceListener.this.progress;
        String posterPath = StreamChoiceListener.this.posterPath;
        String backdropPath = StreamChoiceListener.this.backdropPath;
        int resumeFlag = StreamChoiceListener.this.resumeFlag;
        // The player is reached through the callback holder rather than held directly.
        IxvaRiaMainPlayer player = playerHolder.player;
        // The episode id is passed once as returned and twice as a String, and the external id
        // appears twice. The rating string goes through Float.parseFloat, so a null rating throws
        // NullPointerException and a non-numeric one throws NumberFormatException; in both cases
        // playMedia is never reached.
        player.mediaItem = com.ixlavex.trailers.data.model.media.MediaFactory.createEpisodeMedia(((PlayerBindings) player.getBindings()).getMediaPath(), null, title, sourceName, sourceUrl, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(which)).url, season.getEpisodes().get(episodeIndex).getName(), null, season.getEpisodes().get(episodeIndex).getId(), ((PlayerBindings) playerHolder.player.getBindings()).getExternalId(), String.valueOf(season.getEpisodes().get(episodeIndex).getId()), episodeId, season.getEpisodes().get(episodeIndex).getStillPath(), ((PlayerBindings) playerHolder.player.getBindings()).getExternalId(), episodeIndex, String.valueOf(season.getEpisodes().get(episodeIndex).getId()), ((PlayerBindings) playerHolder.player.getBindings()).getIntroSeconds(), mediaType, null, ((PlayerBindings) playerHolder.player.getBindings()).getShowId(), ((PlayerBindings) playerHolder.player.getBindings()).getUpNextSubtitle(), duration, progress, ((PlayerBindings) playerHolder.player.getBindings()).getDescription(), ((PlayerBindings) playerHolder.player.getBindings()).getMediaTitle(), Float.parseFloat(season.getEpisodes().get(episodeIndex).getRating()), posterPath, backdropPath, resumeFlag);
        IxvaRiaMainPlayer player2 = playerHolder.player;
        // playMedia receives the same object just stored in mediaItem, so later reads of mediaItem
        // see the item being played.
        player2.playMedia(player2.mediaItem);
    }
}
