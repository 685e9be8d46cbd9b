/*
 * Dialog click handler that runs when the user picks a stream host from a list, using the clicked
 * position as an index into the raw hosts list. It sends the chosen URL one of three ways. With a
 * connected cast session it starts casting. When the player-chooser setting is 1, it opens a
 * bottom sheet whose buttons hand the host to HostPickClickListener or
 * InternalPlayerClickListener. Otherwise it goes straight to the built-in player, with a media
 * model built from the metadata captured at construction. The cast check comes first, so it wins
 * over the setting.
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
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.serie.SerieSeason;
import com.ixlavex.trailers.ui.animes.DialogHelper;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

import java.util.ArrayList;

public final class StreamSourceClickListener implements DialogInterface.OnClickListener {

    public final EpisodeDialogHost adapter;
    public final CastSession castSession;
    public final Media media;
    /**
     * Raw list whose elements are cast to VideoSource; the dialog's click position must be a valid
     * index into it.
     */
    public final ArrayList hosts;
    public final String title;
    public final String backdrop;
    public final String poster;
    public final int hostIndex;
    public final String hostLink;
    public final Integer season;
    public final String episodeTitle;
    public final String overview;
    public final String imagePath;
    public final String trailerKey;
    public final String releaseDate;
    public final String genre;
    public final int runtime;
    public final String tagline;
    public final Integer rating;
    public final Integer voteCount;
    public final float popularity;
    public final String language;
    public final String status;
    public final int duration;

    /**
     * Only stores the values; nothing is looked up or checked until onClick.
     */
    public StreamSourceClickListener(EpisodeDialogHost adapter, CastSession castSession, Media media, ArrayList hosts, String title, String backdrop, String poster, int hostIndex, String hostLink, Integer season, String episodeTitle, String overview, String imagePath, String trailerKey, String releaseDate, String genre, int runtime, String tagline, Integer rating, Integer voteCount, float popularity, String language, String status, int duration) {
        this.adapter = adapter;
        this.castSession = castSession;
        this.media = media;
        this.hosts = hosts;
        this.title = title;
        this.backdrop = backdrop;
        this.poster = poster;
        this.hostIndex = hostIndex;
        this.hostLink = hostLink;
        this.season = season;
        this.episodeTitle = episodeTitle;
        this.overview = overview;
        this.imagePath = imagePath;
        this.trailerKey = trailerKey;
        this.releaseDate = releaseDate;
        this.genre = genre;
        this.runtime = runtime;
        this.tagline = tagline;
        this.rating = rating;
        this.voteCount = voteCount;
        this.popularity = popularity;
        this.language = language;
        this.status = status;
        this.duration = duration;
    }


    @Override
    public final void onClick(DialogInterface dialog, int position) {
        // A null or disconnected session falls through to the player-chooser check. The cast call
        // uses the first episode of the first season, so the media needs at least one of each.
        if (castSession != null && castSession.isConnected()) {
            adapter.owner.startCasting(media.getSeasons().get(0).getEpisodes().get(0), castSession,
                    ((VideoSource) hosts.get(position)).url, media);
        } else if (adapter.owner.fragment.settingsPreferences.getSettings().getPlayerChooser() == 1) {
            // Bottom sheet that lets the user pick a player for the selected host
            Dialog streamDialog = new Dialog(adapter.owner.searchFragment.episodeRepository);
            // The dialog_bottom_stream layout is passed in here, and the four buttons looked up
            // below are expected in it; a missing id makes the matching setOnClickListener throw.
            WindowManager.LayoutParams params = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(streamDialog, 1, R.layout.dialog_bottom_stream, false));
            WindowAttributesCopier.copyWindowAttributes(streamDialog, params);
            // Gravity and size are only set on params here; they reach the window through
            // setAttributes after show().
            params.gravity = 80;
            params.width = -1;
            params.height = -1;

            LinearLayout vlc = (LinearLayout) streamDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
            LinearLayout internalPlayer = (LinearLayout) streamDialog.findViewById(R.id.ixvariaPlayer);
            LinearLayout webCast = (LinearLayout) streamDialog.findViewById(R.id.webCast);

            // Every button gets its own listener carrying the same hosts, position and dialog.
            // Codes 0, 1 and 2 select VLC, MX Player and casting, and the internal player listener
            // also receives all the metadata fields.
            vlc.setOnClickListener(new HostPickClickListener(adapter, hosts, position, media, streamDialog, 0));
            mxPlayer.setOnClickListener(new HostPickClickListener(adapter, hosts, position, media, streamDialog, 1));
            webCast.setOnClickListener(new HostPickClickListener(adapter, hosts, position, media, streamDialog, 2));
            internalPlayer.setOnClickListener(new InternalPlayerClickListener(adapter, media, title, backdrop, poster, hosts,
                    position, hostLink, season, episodeTitle, overview, imagePath, trailerKey, releaseDate, genre, runtime,
                    tagline, rating, voteCount, popularity, language, status, duration, streamDialog));

            streamDialog.show();
            // The params edited above are written back to the dialog's window only here, after
            // show().
            streamDialog.getWindow().setAttributes(params);
            DialogHelper.bindCloseButton(streamDialog, 17, streamDialog.findViewById(R.id.bt_close), params);
        } else {
            // This branch takes the URL from the clicked position. The mediaModel is stored on the
            // fragment before it is passed to the player.
            adapter.owner.fragment.mediaKey = MediaFactory.create(media.getId(), null, title, backdrop, poster,
                    ((VideoSource) hosts.get(position)).url, hostLink, null, season, episodeTitle, overview, imagePath,
                    trailerKey, releaseDate, null, genre, media.getMediaType(), runtime, null, media.getExternalId(), tagline,
                    rating, voteCount, adapter.owner.fragment.genreName, String.valueOf(media.getVoteAverage()), popularity,
                    language, status, duration);
            // Reached when no session is connected and the chooser setting is anything other than
            // 1, such as 0 or 2. The Intent uses the episodeRepository field as its Context, and
            // the same object starts the activity below.
            Intent intent = new Intent(adapter.owner.searchFragment.episodeRepository, IxvaRiaMainPlayer.class);
            // The player reads the model under "ixvaria_media_key" and the media under "movie".
            intent.putExtra("ixvaria_media_key", adapter.owner.fragment.mediaKey);
            intent.putExtra("movie", media);
            adapter.owner.searchFragment.episodeRepository.startActivity(intent);
        }
    }
}
