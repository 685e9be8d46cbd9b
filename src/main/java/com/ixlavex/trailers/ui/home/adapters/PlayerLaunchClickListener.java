/*
 * Carries the full description of one playable video so a tap can hand it to the player. onClick
 * turns the stored fields, plus values read from the media, into a key through
 * MediaFactory.create. It writes that key to the mediaKey field of the adapter the holder points
 * to, puts the key and the media into an Intent under "ixvaria_media_key" and "movie", starts the
 * player and hides the dialog. Because the key lives on the shared adapter, each click overwrites
 * the key left by the previous one. The two kinds differ in where the stream URL comes from and in
 * the argument order passed to the factory.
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

/**
 * Handles a click in a host-choice dialog. It builds a media key, starts IxvaRiaMainPlayer with
 * it and the media, then hides the dialog. Kind 0 comes from an
 * MediaDetailsFragment.MediaActionListener, kind 1 from an AnimeLinkResolver.
 */
public final class PlayerLaunchClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * A MediaDetailsFragment.MediaActionListener for kind 0 or an AnimeLinkResolver for kind 1;
     * onClick casts it by kind.
     */
    public final Object holder;
    public final Media media;
    public final String value;
    public final String cast;
    /**
     * A String for kind 0, and an ArrayList of VideoSource for kind 1, where it is indexed by
     * hostIndex.
     */
    public final Object hosts;
    public final String quality;
    public final String subtitle;
    public final Integer runtime;
    /**
     * Position in the video list of the first episode of the first season; both kinds read link or
     * label and the extra fields of that video.
     */
    public final int episodeIndex;
    public final String backdropUrl;
    public final String posterUrl;
    public final String director;
    /**
     * Kind 0 passes it straight to the factory; kind 1 uses it to pick the host URL and passes the
     * video's converted kind in that slot instead.
     */
    public final int hostIndex;
    public final String title;
    public final Integer season;
    public final String overview;
    public final Integer year;
    public final String genres;
    public final float rating;
    public final Dialog dialog;

    /**
     * Kind 0 constructor; parameter order differs from field order and from the kind 1
     * constructor, so match arguments by name, not position.
     */
    public PlayerLaunchClickListener(MediaDetailsFragment.MediaActionListener holder, Media media, String value,
                                     String cast, String quality, int episodeIndex, String subtitle,
                                     Integer runtime, String backdropUrl, String posterUrl, String director,
                                     String title, String overview, String genres, int hostIndex, String hosts,
                                     Integer season, Integer year, float rating, Dialog dialog) {
        this.kind = 0;
        this.holder = holder;
        this.media = media;
        this.value = value;
        this.cast = cast;
        this.quality = quality;
        this.episodeIndex = episodeIndex;
        this.subtitle = subtitle;
        this.runtime = runtime;
        this.backdropUrl = backdropUrl;
        this.posterUrl = posterUrl;
        this.director = director;
        this.title = title;
        this.overview = overview;
        this.genres = genres;
        this.hostIndex = hostIndex;
        this.hosts = hosts;
        this.season = season;
        this.year = year;
        this.rating = rating;
        this.dialog = dialog;
    }

    /**
     * Kind 1 constructor; here hosts is a list of VideoSource, and hostIndex must be a valid
     * position in it.
     */
    public PlayerLaunchClickListener(AnimeLinkResolver holder, Media media, int episodeIndex, String value,
                                     String cast, ArrayList<VideoSource> hosts, int hostIndex, String quality,
                                     Integer runtime, String subtitle, String backdropUrl, String posterUrl,
                                     String director, String title, String overview, String genres,
                                     Integer season, Integer year, float rating, Dialog dialog) {
        this.kind = 1;
        this.holder = holder;
        this.media = media;
        this.episodeIndex = episodeIndex;
        this.value = value;
        this.cast = cast;
        this.hosts = hosts;
        this.hostIndex = hostIndex;
        this.quality = quality;
        this.runtime = runtime;
        this.subtitle = subtitle;
        this.backdropUrl = backdropUrl;
        this.posterUrl = posterUrl;
        this.director = director;
        this.title = title;
        this.overview = overview;
        this.genres = genres;
        this.season = season;
        this.year = year;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0 -> {
                // Locals copy each field before use. The callback's outer adapter holds the
                // context and the shared mediaKey, and its fragment supplies genreName.
                MediaDetailsFragment.MediaActionListener callback = (MediaDetailsFragment.MediaActionListener) this.holder;
                Media media = this.media;
                String value = this.value;
                String cast = this.cast;
                String quality = this.quality;
                int episodeIndex = this.episodeIndex;
                String subtitle = this.subtitle;
                Integer runtime = this.runtime;
                String backdropUrl = this.backdropUrl;
                String posterUrl = this.posterUrl;
                String director = this.director;
                String title = this.title;
                String overview = this.overview;
                String genres = this.genres;
                int hostIndex = this.hostIndex;
                String hosts = (String) this.hosts;
                Integer season = this.season;
                Integer year = this.year;
                float rating = this.rating;
                Dialog dialog = this.dialog;
                // The URL slot gets the link of the video at episodeIndex; for example, index 2
                // reads the third video of the first episode of the first season, which must
                // exist. The same video also supplies the three extra fields at the end.
                callback.outer.mediaKey = MediaFactory.create(media.getId(), null, value, cast, quality,
                        media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(episodeIndex).getLink(),
                        subtitle, null, runtime, backdropUrl, posterUrl, director, title, overview, null, genres,
                        MediaFactory.toInteger(media.getPosterPath()), hostIndex, null, media.getName(), hosts, season, year,
                        callback.fragment.genreName, media.getBackdropPath(), rating,
                        media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(episodeIndex).getExtraValue(),
                        media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(episodeIndex).getExtraKey(),
                        MediaFactory.toInt(media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(episodeIndex).getExtraType()));
                // The Intent is built from the adapter's context, and the key is read back from
                // the adapter field just set.
                Intent intent = new Intent(callback.outer.context, IxvaRiaMainPlayer.class);
                intent.putExtra("ixvaria_media_key", callback.outer.mediaKey);
                intent.putExtra("movie", media);
                callback.outer.context.startActivity(intent);
                // Hidden only after startActivity returns, so the dialog stays if building the key
                // or starting the player throws.
                dialog.hide();
            }
            default -> {
                // The resolver reaches the adapter through outerHolder.outer and the fragment
                // through listener.fragment, a different path than kind 0.
                AnimeLinkResolver resolver = (AnimeLinkResolver) this.holder;
                Media media = this.media;
                int episodeIndex = this.episodeIndex;
                String value = this.value;
                String cast = this.cast;
                ArrayList<VideoSource> hosts = (ArrayList<VideoSource>) this.hosts;
                int hostIndex = this.hostIndex;
                String quality = this.quality;
                Integer runtime = this.runtime;
                String subtitle = this.subtitle;
                String backdropUrl = this.backdropUrl;
                String posterUrl = this.posterUrl;
                String director = this.director;
                String title = this.title;
                String overview = this.overview;
                String genres = this.genres;
                Integer season = this.season;
                Integer year = this.year;
                float rating = this.rating;
                Dialog dialog = this.dialog;
                // Unlike kind 0, the URL slot gets hosts.get(hostIndex).url; for example,
                // hostIndex 1 picks the second VideoSource. The video at episodeIndex supplies its
                // label, its kind through MediaFactory.toInt, and the extra fields. Positions here
                // do not match the kind 0 call, so check MediaFactory.create's parameters before
                // moving any argument.
                resolver.outerHolder.outer.mediaKey = MediaFactory.create(media.getId(), null,
                        media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(episodeIndex).getLabel(),
                        value, cast, hosts.get(hostIndex).url, quality, null, runtime, subtitle, backdropUrl,
                        posterUrl, director, title, null, overview, MediaFactory.toInteger(media.getPosterPath()),
                        MediaFactory.toInt(media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(episodeIndex).getKind()),
                        null, media.getName(), genres, season, year, resolver.listener.fragment.genreName,
                        media.getBackdropPath(), rating,
                        media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(episodeIndex).getExtraValue(),
                        media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(episodeIndex).getExtraKey(),
                        MediaFactory.toInt(media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(episodeIndex).getExtraType()));
                Intent intent = new Intent(resolver.outerHolder.outer.context, IxvaRiaMainPlayer.class);
                // Same extra names as kind 0, so both paths attach the key and media under
                // identical extra names.
                intent.putExtra("ixvaria_media_key", resolver.outerHolder.outer.mediaKey);
                intent.putExtra("movie", media);
                resolver.outerHolder.outer.context.startActivity(intent);
                dialog.hide();
            }
        }
    }
}
