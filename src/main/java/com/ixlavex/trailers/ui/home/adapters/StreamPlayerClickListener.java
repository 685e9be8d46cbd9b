/*
 * Click listener for a player option that plays the first video source in IxvaRiaMainPlayer. It
 * builds a media key with MediaFactory.create from the stored media, episode, stream and DRM
 * fields plus the fragment's genreName, and stores it on the fragment. It then starts the player
 * with the key and media and hides the dialog. Code 0 and every other code run the same steps.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

import java.util.ArrayList;

public final class StreamPlayerClickListener implements View.OnClickListener {
    /**
     * Only selects a branch in onClick and in the constructor; both branches of each do the same
     * work.
     */
    public final int type;
    /**
     * Its listener's fragment supplies context and genreName and receives the new mediaKey.
     */
    public final MediaDetailsFragment.MediaActionListener.HostItemHolder hostItemHolder;
    public final Media media;
    public final String mediaType;
    public final String mediaName;
    public final String quality;
    /**
     * Only element 0 is read, whatever option was tapped; an empty list makes onClick throw
     * IndexOutOfBoundsException before the key is stored.
     */
    public final ArrayList videoSources;
    public final String externalSubtitle;
    public final Integer episodeId;
    public final String episodeName;
    public final String seasonNumber;
    public final String episodeNumber;
    public final String seasonId;
    public final String seasonName;
    public final String tvSeasonId;
    public final int episodeRecap;
    public final String episodeImage;
    public final Integer hls;
    public final Integer embed;
    public final float voteAverage;
    public final String drmUuid;
    public final String drmLicenseUri;
    public final int drm;
    /**
     * Hidden, not dismissed, after the player starts; Dialog.hide keeps the dialog so it can be
     * shown again.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    MediaDetailsFragment.MediaActionListener b = hostItemHolder.listener;
                    // The key combines media's id, its poster path via MediaFactory.toInteger, its
                    // IMDb id and its backdrop with the stored fields. If create throws, the
                    // fragment keeps its old mediaKey.
                    b.fragment.mediaKey = MediaFactory.create(media.getId(), null, mediaType, mediaName, quality,
                            ((VideoSource) videoSources.get(0)).url, externalSubtitle, null, episodeId, episodeName,
                            seasonNumber, episodeNumber, seasonId, seasonName, null, tvSeasonId, MediaFactory.toInteger(media.getPosterPath()),
                            episodeRecap, null, media.getImdbExternalId(), episodeImage, hls, embed,
                            b.fragment.genreName, media.getBackdropPath(), voteAverage, drmUuid, drmLicenseUri, drm);
                    // The key is stored on the fragment first. It is then sent with the media
                    // under "ixvaria_media_key" and "movie".
                    Intent intent = new Intent(b.fragment.context, IxvaRiaMainPlayer.class);
                    intent.putExtra("ixvaria_media_key", b.fragment.mediaKey);
                    intent.putExtra("movie", media);
                    // If startActivity throws, hide is never reached and the dialog stays on
                    // screen.
                    b.fragment.context.startActivity(intent);
                    dialog.hide();
                    return;
                }
            default:
                {
                    MediaDetailsFragment.MediaActionListener b = hostItemHolder.listener;
                    // Repeats code 0 step for step, so a change to the key or extras must be made
                    // in both branches to keep the codes alike.
                    b.fragment.mediaKey = MediaFactory.create(media.getId(), null, mediaType, mediaName, quality,
                            ((VideoSource) videoSources.get(0)).url, externalSubtitle, null, episodeId, episodeName,
                            seasonNumber, episodeNumber, seasonId, seasonName, null, tvSeasonId, MediaFactory.toInteger(media.getPosterPath()),
                            episodeRecap, null, media.getImdbExternalId(), episodeImage, hls, embed,
                            b.fragment.genreName, media.getBackdropPath(), voteAverage, drmUuid, drmLicenseUri, drm);
                    // The intent extras use the same keys as code 0.
                    Intent intent = new Intent(b.fragment.context, IxvaRiaMainPlayer.class);
                    intent.putExtra("ixvaria_media_key", b.fragment.mediaKey);
                    intent.putExtra("movie", media);
                    b.fragment.context.startActivity(intent);
                    dialog.hide();
                    return;
                }
        }
    }

    /**
     * Arguments are stored by reference with no checks, so a null holder or dialog fails only when
     * clicked.
     */
    public StreamPlayerClickListener(MediaDetailsFragment.MediaActionListener.HostItemHolder hostItemHolder,
            Media media, String mediaType, String mediaName, String quality, ArrayList videoSources,
            String externalSubtitle, Integer episodeId, String episodeName, String seasonNumber, String episodeNumber,
            String seasonId, String seasonName, String tvSeasonId, int episodeRecap, String episodeImage, Integer hls,
            Integer embed, float voteAverage, String drmUuid, String drmLicenseUri, int drm, Dialog dialog, int type) {
        this.type = type;
        // Both branches assign the same fields from the same arguments, so type does not change
        // what is stored; the remaining fields are assigned after the if.
        if (type != 1) {
            this.hostItemHolder = hostItemHolder;
            this.media = media;
            this.mediaType = mediaType;
            this.mediaName = mediaName;
            this.quality = quality;
            this.videoSources = videoSources;
            this.externalSubtitle = externalSubtitle;
            this.episodeId = episodeId;
            this.episodeName = episodeName;
            this.seasonNumber = seasonNumber;
            this.episodeNumber = episodeNumber;
            this.seasonId = seasonId;
            this.seasonName = seasonName;
            this.tvSeasonId = tvSeasonId;
        } else {
            this.hostItemHolder = hostItemHolder;
            this.media = media;
            this.mediaType = mediaType;
            this.mediaName = mediaName;
            this.quality = quality;
            this.videoSources = videoSources;
            this.externalSubtitle = externalSubtitle;
            this.episodeId = episodeId;
            this.episodeName = episodeName;
            this.seasonNumber = seasonNumber;
            this.episodeNumber = episodeNumber;
            this.seasonId = seasonId;
            this.seasonName = seasonName;
            this.tvSeasonId = tvSeasonId;
        }
        this.episodeRecap = episodeRecap;
        this.episodeImage = episodeImage;
        this.hls = hls;
        this.embed = embed;
        this.voteAverage = voteAverage;
        this.drmUuid = drmUuid;
        this.drmLicenseUri = drmLicenseUri;
        this.drm = drm;
        this.dialog = dialog;
    }
}
