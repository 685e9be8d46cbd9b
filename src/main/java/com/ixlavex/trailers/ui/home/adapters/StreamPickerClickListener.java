/*
 * Handles a tap in a list of video sources, where the tapped index picks the VideoSource. A
 * connected cast session wins: the chosen source's url is cast with the first episode of the
 * media's first season. Otherwise, when the player-chooser setting is 1, a bottom dialog offers
 * external players through HostDialogClickListener and the built-in one through
 * PlayerClickListener, each handed the same sources, index, media and dialog. If neither applies,
 * a media key is built from the stored fields, kept on the fragment and sent with the media to
 * IxvaRiaMainPlayer.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.CastSession;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowBackgroundHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.serie.SerieSeason;
import com.ixlavex.trailers.ui.animes.AnimeDialogUtils;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

import java.util.ArrayList;
import java.util.Objects;

public final class StreamPickerClickListener implements DialogInterface.OnClickListener {
    /**
     * Its listener reaches the fragment, whose context, settings, genreName and mediaKey the click
     * reads or writes.
     */
    public final MediaDetailsFragment.MediaActionListener.HostItemHolder adapterHolder;
    /**
     * May be null. onClick checks for null and calls isConnected before casting, so a disconnected
     * session falls through to the other branches.
     */
    public final CastSession castSession;
    public final Media media;
    /**
     * Untyped list whose elements are cast to VideoSource on use; an index past its end throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList videoSources;
    /**
     * The fields from here down are only passed on unchanged to PlayerClickListener or
     * MediaFactory.create; the cast branch reads none of them.
     */
    public final String mediaType;
    public final String mediaName;
    public final String quality;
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
     * i is the position tapped in the dialog's list and indexes videoSources; dialogInterface is
     * not used.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MediaDetailsFragment.MediaActionListener.HostItemHolder hostItemHolder = this.adapterHolder;
        CastSession castSession = this.castSession;
        Media media = this.media;
        ArrayList videoSources = this.videoSources;
        // Fails with NullPointerException before any branch runs if the holder is missing.
        Objects.requireNonNull(hostItemHolder);
        // Casting is checked before the chooser setting. It always sends the first episode of the
        // first season, whatever was tapped, so media needs at least one season with one episode
        // or get(0) throws.
        if (castSession != null && castSession.isConnected()) {
            hostItemHolder.listener.startCasting(media.getSeasons().get(0).getEpisodes().get(0),
                    castSession, ((VideoSource) videoSources.get(i)).url, media);
        } else if (hostItemHolder.listener.fragment.settingsPreferences.getSettings().getPlayerChooser() == 1) {
            // Let the user pick the player from a bottom dialog
            Dialog dialog = new Dialog(hostItemHolder.listener.fragment.context);
            // The helper calls set up the dialog with R.layout.dialog_bottom_stream and return the
            // LayoutParams that the next lines adjust and apply after show().
            WindowManager.LayoutParams params = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
            WindowAttributesCopier.copyWindowAttributes(dialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            // These four views come from dialog_bottom_stream. If an id is absent, findViewById
            // returns null and the setOnClickListener below throws.
            LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout ixvariaPlayerLayout = (LinearLayout) dialog.findViewById(R.id.ixvariaPlayer);
            LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
            // VLC, MX Player and web cast share HostDialogClickListener and are told apart by
            // codes 0, 1 and 2.
            vlcLayout.setOnClickListener(new HostDialogClickListener(hostItemHolder, videoSources, i, media, dialog, 0));
            mxPlayerLayout.setOnClickListener(new HostDialogClickListener(hostItemHolder, videoSources, i, media, dialog, 1));
            webCastLayout.setOnClickListener(new HostDialogClickListener(hostItemHolder, videoSources, i, media, dialog, 2));
            // The built-in player option gets PlayerClickListener with every stored field, the
            // tapped index, the dialog and code 0.
            ixvariaPlayerLayout.setOnClickListener(new PlayerClickListener(hostItemHolder, media, mediaType, mediaName,
                    quality, videoSources, i, externalSubtitle, episodeId, episodeName, seasonNumber, episodeNumber,
                    seasonId, seasonName, tvSeasonId, episodeRecap, episodeImage, hls, embed, voteAverage, drmUuid,
                    drmLicenseUri, drm, dialog, 0));
            // The params reach the window only after show(); AnimeDialogUtils then receives the
            // dialog, code 20, the close button and those params.
            dialog.show();
            dialog.getWindow().setAttributes(params);
            AnimeDialogUtils.showConfiguredDialog(dialog, 20, dialog.findViewById(R.id.bt_close), params);
        } else if (castSession != null && castSession.isConnected()) {
            hostItemHolder.listener.startCasting(media.getSeasons().get(0).getEpisodes().get(0),
                    castSession, ((VideoSource) videoSources.get(i)).url, media);
        } else if (hostItemHolder.listener.fragment.settingsPreferences.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(hostItemHolder.listener.fragment.context);
            WindowManager.LayoutParams params = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
            WindowAttributesCopier.copyWindowAttributes(dialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout ixvariaPlayerLayout = (LinearLayout) dialog.findViewById(R.id.ixvariaPlayer);
            LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
            vlcLayout.setOnClickListener(new HostDialogClickListener(hostItemHolder, videoSources, i, media, dialog, 3));
            mxPlayerLayout.setOnClickListener(new HostDialogClickListener(hostItemHolder, videoSources, i, media, dialog, 4));
            webCastLayout.setOnClickListener(new HostDialogClickListener(hostItemHolder, videoSources, i, media, dialog, 5));
            ixvariaPlayerLayout.setOnClickListener(new PlayerClickListener(hostItemHolder, media, mediaType, mediaName,
                    quality, videoSources, i, externalSubtitle, episodeId, episodeName, seasonNumber, episodeNumber,
                    seasonId, seasonName, tvSeasonId, episodeRecap, episodeImage, hls, embed, voteAverage, drmUuid,
                    drmLicenseUri, drm, dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            AnimeDialogUtils.showConfiguredDialog(dialog, 21, dialog.findViewById(R.id.bt_close), params);
        } else {
            // With no cast session and the chooser off, the tapped source plays directly. The key
            // mixes media's id, poster path (through MediaFactory.toInteger), IMDb id and backdrop
            // with the stored episode, stream and DRM fields and the fragment's genreName.
            hostItemHolder.listener.fragment.mediaKey = MediaFactory.create(media.getId(), null, mediaType, mediaName,
                    quality, ((VideoSource) videoSources.get(i)).url, externalSubtitle, null, episodeId, episodeName,
                    seasonNumber, episodeNumber, seasonId, seasonName, null, tvSeasonId, MediaFactory.toInteger(media.getPosterPath()),
                    episodeRecap, null, media.getImdbExternalId(), episodeImage, hls, embed,
                    hostItemHolder.listener.fragment.genreName, media.getBackdropPath(), voteAverage, drmUuid,
                    drmLicenseUri, drm);
            Intent intent = new Intent(hostItemHolder.listener.fragment.context, IxvaRiaMainPlayer.class);
            // The key and the media are always sent together, under "ixvaria_media_key" and
            // "movie".
            intent.putExtra("ixvaria_media_key", hostItemHolder.listener.fragment.mediaKey);
            intent.putExtra("movie", media);
            // The player activity is started from the fragment's context, and the fragment keeps
            // mediaKey after the start.
            hostItemHolder.listener.fragment.context.startActivity(intent);
        }
    }

    /**
     * Stores every argument by reference with no checks or copies, so later changes to the
     * caller's videoSources list show up at click time.
     */
    public StreamPickerClickListener(MediaDetailsFragment.MediaActionListener.HostItemHolder hostItemHolder,
            CastSession castSession, Media media, ArrayList videoSources, String mediaType, String mediaName,
            String quality, String externalSubtitle, Integer episodeId, String episodeName, String seasonNumber,
            String episodeNumber, String seasonId, String seasonName, String tvSeasonId, int episodeRecap,
            String episodeImage, Integer hls, Integer embed, float voteAverage, String drmUuid, String drmLicenseUri,
            int drm) {
        this.adapterHolder = hostItemHolder;
        this.castSession = castSession;
        this.media = media;
        this.videoSources = videoSources;
        this.mediaType = mediaType;
        this.mediaName = mediaName;
        this.quality = quality;
        this.externalSubtitle = externalSubtitle;
        this.episodeId = episodeId;
        this.episodeName = episodeName;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.seasonId = seasonId;
        this.seasonName = seasonName;
        this.tvSeasonId = tvSeasonId;
        this.episodeRecap = episodeRecap;
        this.episodeImage = episodeImage;
        this.hls = hls;
        this.embed = embed;
        this.voteAverage = voteAverage;
        this.drmUuid = drmUuid;
        this.drmLicenseUri = drmLicenseUri;
        this.drm = drm;
    }
}
