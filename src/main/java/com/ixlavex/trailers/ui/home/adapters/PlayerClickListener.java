/*
 * Captures everything needed to play one chosen video source. On click it builds a media key
 * through MediaFactory, stores it on the fragment, launches IxvaRiaMainPlayer with that key and
 * the media, and then hides the dialog. Both constructors fill the same final fields. One takes an
 * EpisodeDialogHost and fixes type to 2, and the other takes a HostItemHolder and a type chosen by
 * the caller. onClick casts host according to type, so the type must agree with the kind of host
 * passed in. The stream URL is read from sources at position when the click happens, not when the
 * listener is built.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

import java.util.ArrayList;

public final class PlayerClickListener implements View.OnClickListener {
    // Selects which host type this listener was created for.
    public final int type;
    /**
     * Holds either a HostItemHolder or an EpisodeDialogHost, depending on the constructor used.
     * onClick casts it according to type.
     */
    public final Object host;
    /**
     * Supplies the id, media type, rating and quality for the key, and is also sent to the player
     * as the "movie" extra.
     */
    public final Media media;
    public final String name;
    public final String category;
    public final String quality;
    /**
     * A raw list whose element at position is cast to VideoSource on click. Only that element's
     * url is used.
     */
    public final ArrayList sources;
    /**
     * Must be a valid index into sources when the click arrives, or get throws
     * IndexOutOfBoundsException before anything is launched.
     */
    public final int position;
    public final String title;
    /**
     * The boxed season and episode values may be null and are passed to MediaFactory unchanged.
     */
    public final Integer seasonId;
    public final String episodeName;
    public final String seasonName;
    public final String episodeNumber;
    public final String overview;
    public final String stillPath;
    public final String backdropPath;
    public final int episodeId;
    public final String posterPath;
    public final Integer seasonIndex;
    public final Integer episodeIndex;
    public final float voteAverage;
    /**
     * These three config values become the last three MediaFactory arguments, in this order.
     */
    public final String configKey;
    public final String configValue;
    public final int configFlag;
    /**
     * Hidden only after startActivity returns, so an exception while starting the player leaves it
     * showing.
     */
    public final Dialog dialog;

    /**
     * Episode-dialog constructor. Type is fixed at 2 here, so onClick always takes the default
     * branch and casts host to EpisodeDialogHost.
     */
    public PlayerClickListener(EpisodeDialogHost episodeDialogHost, Media media, String name, String category, String quality, ArrayList sources, int position, String title, Integer seasonId, String episodeName, String seasonName, String episodeNumber, String overview, String stillPath, String backdropPath, int episodeId, String posterPath, Integer seasonIndex, Integer episodeIndex, float voteAverage, String configKey, String configValue, int configFlag, Dialog dialog) {
        this.type = 2;
        this.host = episodeDialogHost;
        this.media = media;
        this.name = name;
        this.category = category;
        this.quality = quality;
        this.sources = sources;
        this.position = position;
        this.title = title;
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.seasonName = seasonName;
        this.episodeNumber = episodeNumber;
        this.overview = overview;
        this.stillPath = stillPath;
        this.backdropPath = backdropPath;
        this.episodeId = episodeId;
        this.posterPath = posterPath;
        this.seasonIndex = seasonIndex;
        this.episodeIndex = episodeIndex;
        this.voteAverage = voteAverage;
        this.configKey = configKey;
        this.configValue = configValue;
        this.configFlag = configFlag;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0 and 1 both cast host to HostItemHolder and run the same steps. Any other value,
        // including the 2 set by the episode constructor, goes to the default branch.
        switch (this.type) {
            case 0: {
                // Each field is copied into a local of the same name, so the MediaFactory call
                // below reads only locals and the fragment.
                MediaDetailsFragment.MediaActionListener.HostItemHolder hostItemHolder = (MediaDetailsFragment.MediaActionListener.HostItemHolder) this.host;
                Media media = this.media;
                String name = this.name;
                String category = this.category;
                String quality = this.quality;
                ArrayList sources = this.sources;
                int position = this.position;
                String title = this.title;
                Integer seasonId = this.seasonId;
                String episodeName = this.episodeName;
                String seasonName = this.seasonName;
                String episodeNumber = this.episodeNumber;
                String overview = this.overview;
                String stillPath = this.stillPath;
                String backdropPath = this.backdropPath;
                int episodeId = this.episodeId;
                String posterPath = this.posterPath;
                Integer seasonIndex = this.seasonIndex;
                Integer episodeIndex = this.episodeIndex;
                float voteAverage = this.voteAverage;
                String configKey = this.configKey;
                String configValue = this.configValue;
                int configFlag = this.configFlag;
                Dialog dialog = this.dialog;
                // Several MediaFactory arguments are passed as null. The genre is read from the
                // fragment's genreName at click time rather than captured earlier. The key is
                // stored on the fragment first and read back from there for the intent extra.
                hostItemHolder.listener.fragment.mediaKey = MediaFactory.create(media.getId(), null, name, category, quality, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(position)).url, title, null, seasonId, episodeName, seasonName, episodeNumber, overview, stillPath, null, backdropPath, media.getMediaType(), episodeId, null, media.getRating(), posterPath, seasonIndex, episodeIndex, hostItemHolder.listener.fragment.genreName, media.getQuality(), voteAverage, configKey, configValue, configFlag);
                // The fragment's context is used both to build the intent and to start the
                // activity.
                Intent intent = new Intent(hostItemHolder.listener.fragment.context, IxvaRiaMainPlayer.class);
                // Same extra keys as InAppPlayerChoiceClickListener type 0, so both paths hand the player the
                // same shape of intent.
                intent.putExtra("ixvaria_media_key", hostItemHolder.listener.fragment.mediaKey);
                intent.putExtra("movie", media);
                hostItemHolder.listener.fragment.context.startActivity(intent);
                // Runs after startActivity, so the dialog stays up until the launch call returns.
                dialog.hide();
                return;
            }
            case 1: {
                // Produces the same key, intent and dialog handling as case 0, so types 0 and 1
                // lead to an identical player launch.
                MediaDetailsFragment.MediaActionListener.HostItemHolder hostItemHolder = (MediaDetailsFragment.MediaActionListener.HostItemHolder) this.host;
                Media media = this.media;
                String name = this.name;
                String category = this.category;
                String quality = this.quality;
                ArrayList sources = this.sources;
                int position = this.position;
                String title = this.title;
                Integer seasonId = this.seasonId;
                String episodeName = this.episodeName;
                String seasonName = this.seasonName;
                String episodeNumber = this.episodeNumber;
                String overview = this.overview;
                String stillPath = this.stillPath;
                String backdropPath = this.backdropPath;
                int episodeId = this.episodeId;
                String posterPath = this.posterPath;
                Integer seasonIndex = this.seasonIndex;
                Integer episodeIndex = this.episodeIndex;
                float voteAverage = this.voteAverage;
                String configKey = this.configKey;
                String configValue = this.configValue;
                int configFlag = this.configFlag;
                Dialog dialog = this.dialog;
                hostItemHolder.listener.fragment.mediaKey = MediaFactory.create(media.getId(), null, name, category, quality, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(position)).url, title, null, seasonId, episodeName, seasonName, episodeNumber, overview, stillPath, null, backdropPath, media.getMediaType(), episodeId, null, media.getRating(), posterPath, seasonIndex, episodeIndex, hostItemHolder.listener.fragment.genreName, media.getQuality(), voteAverage, configKey, configValue, configFlag);
                Intent intent = new Intent(hostItemHolder.listener.fragment.context, IxvaRiaMainPlayer.class);
                intent.putExtra("ixvaria_media_key", hostItemHolder.listener.fragment.mediaKey);
                intent.putExtra("movie", media);
                hostItemHolder.listener.fragment.context.startActivity(intent);
                dialog.hide();
                return;
            }
            default: {
                // Reached for type 2 from the episode constructor, and for any other type outside
                // 0 and 1.
                EpisodeDialogHost episodeDialogHost = (EpisodeDialogHost) this.host;
                Media media = this.media;
                String name = this.name;
                String category = this.category;
                String quality = this.quality;
                ArrayList sources = this.sources;
                int position = this.position;
                String title = this.title;
                Integer seasonId = this.seasonId;
                String episodeName = this.episodeName;
                String seasonName = this.seasonName;
                String episodeNumber = this.episodeNumber;
                String overview = this.overview;
                String stillPath = this.stillPath;
                String backdropPath = this.backdropPath;
                int episodeId = this.episodeId;
                String posterPath = this.posterPath;
                Integer seasonIndex = this.seasonIndex;
                Integer episodeIndex = this.episodeIndex;
                float voteAverage = this.voteAverage;
                String configKey = this.configKey;
                String configValue = this.configValue;
                int configFlag = this.configFlag;
                Dialog dialog = this.dialog;
                // The key is written through owner's fragment, and the extra below reads it back
                // through owner as well, so the stored and sent keys are the same object.
                episodeDialogHost.owner.fragment.mediaKey = MediaFactory.create(media.getId(), null, name, category, quality, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(position)).url, title, null, seasonId, episodeName, seasonName, episodeNumber, overview, stillPath, null, backdropPath, media.getMediaType(), episodeId, null, media.getRating(), posterPath, seasonIndex, episodeIndex, episodeDialogHost.owner.fragment.genreName, media.getQuality(), voteAverage, configKey, configValue, configFlag);
                // The context for the intent and for startActivity is taken through listener
                // rather than owner.
                Intent intent = new Intent(episodeDialogHost.listener.fragment.context, IxvaRiaMainPlayer.class);
                intent.putExtra("ixvaria_media_key", episodeDialogHost.owner.fragment.mediaKey);
                intent.putExtra("movie", media);
                episodeDialogHost.listener.fragment.context.startActivity(intent);
                // As in the other branches, the dialog is hidden only once the player launch call
                // has returned.
                dialog.hide();
                return;
            }
        }
    }

    /**
     * Host-item constructor. The caller's type selects case 0 or 1 in onClick, and any other value
     * routes to the default branch, which casts host to EpisodeDialogHost.
     */
    public PlayerClickListener(MediaDetailsFragment.MediaActionListener.HostItemHolder hostItemHolder, Media media, String name, String category, String quality, ArrayList sources, int position, String title, Integer seasonId, String episodeName, String seasonName, String episodeNumber, String overview, String stillPath, String backdropPath, int episodeId, String posterPath, Integer seasonIndex, Integer episodeIndex, float voteAverage, String configKey, String configValue, int configFlag, Dialog dialog, int type) {
        // Unlike the episode constructor, type is not fixed here, so its value is entirely up to
        // the caller.
        this.type = type;
        this.host = hostItemHolder;
        this.media = media;
        this.name = name;
        this.category = category;
        this.quality = quality;
        this.sources = sources;
        this.position = position;
        this.title = title;
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.seasonName = seasonName;
        this.episodeNumber = episodeNumber;
        this.overview = overview;
        this.stillPath = stillPath;
        this.backdropPath = backdropPath;
        this.episodeId = episodeId;
        this.posterPath = posterPath;
        this.seasonIndex = seasonIndex;
        this.episodeIndex = episodeIndex;
        this.voteAverage = voteAverage;
        this.configKey = configKey;
        this.configValue = configValue;
        this.configFlag = configFlag;
        this.dialog = dialog;
    }
}
