/*
 * Turns a tap on a link row into playback of that link. Each constructor captures the episode's
 * display fields once, and onClick reads them back into locals before building the player's media
 * key with MediaFactory.create. The first kind casts when its session is connected; otherwise it
 * either shows a bottom player-picker dialog or starts IxvaRiaMainPlayer at once, as the
 * player-chooser setting says. The second kind always starts IxvaRiaMainPlayer. Episode details
 * such as the episode id, number and recap times come from the items of the Media's first season's
 * first episode entry.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.serie.SerieSeason;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Handles a tap in a host or episode dialog. Kind 0 comes from AnimeLinkResolver and kind 1 from
 * HostsCallback. `which` is the tapped row and is used as an index into links, so the dialog's
 * list must match links in order and size.
 */
public final class AnimeResolvedLinkClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    /**
     * Holds the CastSession for kind 0 and a String for kind 1, and onClick casts it back by kind,
     * so the two must not be swapped.
     */
    public final Object extra;
    public final Media media;
    /**
     * A raw list whose elements are read as VideoSource, so any other element type fails with
     * ClassCastException at the tap.
     */
    public final ArrayList links;
    /**
     * Kind 0 uses it to pick the item among the first season's episode items, while kind 1 passes
     * it into the media key as a plain value and reads recap data from item 0 instead.
     */
    public final int episodeIndex;
    public final String referer;
    public final String name;
    public final String language;
    public final Integer season;
    public final String hostName;
    public final String poster;
    public final String backdrop;
    public final String overview;
    public final String tagline;
    public final String year;
    public final String genres;
    public final Integer runtime;
    public final Integer voteCount;
    public final float rating;

    /**
     * For kind 0 the cast session is kept in extra and may be null, which means local playback.
     */
    public AnimeResolvedLinkClickListener(AnimeLinkResolver owner, CastSession castSession, Media media, ArrayList links, int episodeIndex, String referer, String name, String language, Integer season, String hostName, String poster, String backdrop, String overview, String tagline, String year, String genres, Integer runtime, Integer voteCount, float rating) {
        this.kind = 0;
        this.owner = owner;
        this.extra = castSession;
        this.media = media;
        this.links = links;
        this.episodeIndex = episodeIndex;
        this.referer = referer;
        this.name = name;
        this.language = language;
        this.season = season;
        this.hostName = hostName;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.tagline = tagline;
        this.year = year;
        this.genres = genres;
        this.runtime = runtime;
        this.voteCount = voteCount;
        this.rating = rating;
    }

    /**
     * For kind 1 the trailing String goes into extra and reaches the media key unchanged.
     */
    public AnimeResolvedLinkClickListener(MediaDetailsFragment.MediaActionListener.HostsCallback owner, Media media, String referer, String name, String language, ArrayList links, String hostName, Integer season, String poster, String backdrop, String overview, String tagline, String year, String genres, int episodeIndex, String extra, Integer runtime, Integer voteCount, float rating) {
        this.kind = 1;
        this.owner = owner;
        this.media = media;
        this.referer = referer;
        this.name = name;
        this.language = language;
        this.links = links;
        this.hostName = hostName;
        this.season = season;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.tagline = tagline;
        this.year = year;
        this.genres = genres;
        this.episodeIndex = episodeIndex;
        this.extra = extra;
        this.runtime = runtime;
        this.voteCount = voteCount;
        this.rating = rating;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only 0 is matched, so kind 1 and any other value take the default branch.
        switch (this.kind) {
            case 0: {
                AnimeLinkResolver episodeDialogHolder = (AnimeLinkResolver) this.owner;
                CastSession castSession = (CastSession) this.extra;
                Media media = this.media;
                ArrayList links = this.links;
                Integer season = this.season;
                Integer voteCount = this.voteCount;
                float rating = this.rating;
                // Fails fast with NullPointerException when the owner is null, before any dialog
                // or intent is built.
                Objects.requireNonNull(episodeDialogHolder);
                // A null or disconnected session means local playback, and only a connected one
                // casts.
                if (castSession == null || !castSession.isConnected()) {
                    // Choice 1 lets the user pick a player first. Any other value opens
                    // IxvaRiaMainPlayer directly.
                    if (episodeDialogHolder.listener.fragment.settingsPreferences.getSettings().getPlayerChooser() == 1) {
                        // The picker is built on the action listener's context and is not
                        // cancelable, so back and outside taps leave it open.
                        Dialog streamDialog = new Dialog(episodeDialogHolder.actionListener.outer.context);
                        // Feature 1 is Window.FEATURE_NO_TITLE, and the transparent ColorDrawable
                        // lets the layout draw its own background.
                        streamDialog.requestWindowFeature(1);
                        streamDialog.setContentView(R.layout.dialog_bottom_stream);
                        streamDialog.setCancelable(false);
                        streamDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(streamDialog.getWindow().getAttributes());
                        // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the picker fills
                        // the window anchored at the bottom.
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        LinearLayout vlcLayout = (LinearLayout) streamDialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerLayout = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
                        LinearLayout ixvariaPlayerLayout = (LinearLayout) streamDialog.findViewById(R.id.ixvariaPlayer);
                        LinearLayout webCastLayout = (LinearLayout) streamDialog.findViewById(R.id.webCast);
                        // The three external-player rows share the tapped index which and differ
                        // only in the trailing selector.
                        vlcLayout.setOnClickListener(new StreamDialogClickListener(episodeDialogHolder, links, which, media, streamDialog, 0));
                        mxPlayerLayout.setOnClickListener(new StreamDialogClickListener(episodeDialogHolder, links, which, media, streamDialog, 1));
                        webCastLayout.setOnClickListener(new StreamDialogClickListener(episodeDialogHolder, links, which, media, streamDialog, 2));
                        // The app-player row receives every captured field plus which and the
                        // picker dialog itself.
                        ixvariaPlayerLayout.setOnClickListener(new PlayerLaunchClickListener(episodeDialogHolder, media, this.episodeIndex, this.referer, this.name, links, which, this.language, season, this.hostName, this.poster, this.backdrop, this.overview, this.tagline, this.year, this.genres, this.runtime, voteCount, rating, streamDialog));
                        streamDialog.show();
                        streamDialog.getWindow().setAttributes(layoutParams);
                        // The close button is the picker's only exit besides the player rows.
                        streamDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(streamDialog, 13));
                        streamDialog.show();
                        streamDialog.getWindow().setAttributes(layoutParams);
                    } else {
                        // Example: which = 2 and episodeIndex = 0 give the third link's url and
                        // the first item's episode id, number and recap times. An empty seasons,
                        // episodes or items list, or an episodeIndex past the items, throws
                        // IndexOutOfBoundsException here.
                        episodeDialogHolder.listener.fragment.mediaKey = MediaFactory.create(media.getId(), null, media.getSeasons().get(0).getEpisodes().get(0).getItems().get(this.episodeIndex).getEpisodeId(), this.referer, this.name, ((VideoSource) links.get(which)).url, this.language, null, season, this.hostName, this.poster, this.backdrop, this.overview, this.tagline, null, this.year, MediaFactory.toInteger(media.getTmdbId()), MediaFactory.toInt(media.getSeasons().get(0).getEpisodes().get(0).getItems().get(this.episodeIndex).getEpisodeNumber()), null, null, this.genres, this.runtime, voteCount, episodeDialogHolder.listener.fragment.genreName, String.valueOf(media.getPremium()), rating, media.getSeasons().get(0).getEpisodes().get(0).getItems().get(this.episodeIndex).getHasRecap(), media.getSeasons().get(0).getEpisodes().get(0).getItems().get(this.episodeIndex).getSkipRecapStartIn(), MediaFactory.toInt(media.getSeasons().get(0).getEpisodes().get(0).getItems().get(this.episodeIndex).getSkipRecapEndIn()));
                        Intent intent = new Intent(episodeDialogHolder.actionListener.outer.context, IxvaRiaMainPlayer.class);
                        // The player reads the key under "ixvaria_media_key" and the Media under
                        // "movie". The key is also kept in outer.mediaKey.
                        intent.putExtra("ixvaria_media_key", episodeDialogHolder.actionListener.outer.mediaKey);
                        intent.putExtra("movie", media);
                        episodeDialogHolder.actionListener.outer.context.startActivity(intent);
                    }
                } else {
                    // Casting passes the first season's first episode entry, the tapped link's url
                    // and the Media, and no media key is built on this path.
                    episodeDialogHolder.actionListener.castEpisode(media.getSeasons().get(0).getEpisodes().get(0), castSession, ((VideoSource) links.get(which)).url, media);
                }
                // Returns so that the kind-0 case never falls through into the default branch.
                return;
            }
            default: {
                MediaDetailsFragment.MediaActionListener.HostsCallback hostsCallback = (MediaDetailsFragment.MediaActionListener.HostsCallback) this.owner;
                Media media = this.media;
                String referer = this.referer;
                String name = this.name;
                String language = this.language;
                ArrayList links = this.links;
                String hostName = this.hostName;
                Integer season = this.season;
                String poster = this.poster;
                String backdrop = this.backdrop;
                String overview = this.overview;
                String tagline = this.tagline;
                String year = this.year;
                String genres = this.genres;
                int episodeIndex = this.episodeIndex;
                // Only the kind-1 constructor stores a String here.
                String extra = (String) this.extra;
                Integer runtime = this.runtime;
                Integer voteCount = this.voteCount;
                float rating = this.rating;
                // Recap fields always come from item 0 of the first season's first episode entry,
                // whatever episodeIndex is. The url is links.get(which).url, so a tap on row 1
                // plays the second link.
                hostsCallback.parent.fragment.mediaKey = MediaFactory.create(media.getId(), null, referer, name, language, ((VideoSource) links.get(which)).url, hostName, null, season, poster, backdrop, overview, tagline, year, null, genres, MediaFactory.toInteger(media.getTmdbId()), episodeIndex, null, null, extra, runtime, voteCount, hostsCallback.parent.fragment.genreName, String.valueOf(media.getPremium()), rating, media.getSeasons().get(0).getEpisodes().get(0).getItems().get(0).getHasRecap(), media.getSeasons().get(0).getEpisodes().get(0).getItems().get(0).getSkipRecapStartIn(), MediaFactory.toInt(media.getSeasons().get(0).getEpisodes().get(0).getItems().get(0).getSkipRecapEndIn()));
                Intent intent = new Intent(hostsCallback.parent.outer.context, IxvaRiaMainPlayer.class);
                // The extras use the same keys as the kind-0 direct start, so the player reads
                // either path the same way.
                intent.putExtra("ixvaria_media_key", hostsCallback.parent.outer.mediaKey);
                intent.putExtra("movie", media);
                hostsCallback.parent.outer.context.startActivity(intent);
                return;
            }
        }
    }
}
