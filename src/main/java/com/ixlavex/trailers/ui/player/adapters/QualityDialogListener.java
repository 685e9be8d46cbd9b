/*
 * Turns a click in a quality dialog into playback for one of three kinds of caller. Each
 * constructor stores the caller, the source list and the episode metadata, and fixes callerType.
 * onClick uses callerType to cast the caller back, builds a media with MediaFactory.create from
 * the clicked source's URL, stores it on the caller's adapter and starts it through that adapter's
 * context as an IxvaRiaMainPlayer. The dialog's item order must match the order of videos, because
 * the clicked position indexes the list directly.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.content.DialogInterface;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

import java.util.ArrayList;

/**
 * Plays the quality picked in the selection dialog; shared by the anime, episode and stream resolve callbacks.
 */
public final class QualityDialogListener implements DialogInterface.OnClickListener {
    // 0: AnimeQualityCallback, 1: HostSelectionCallbackWithMedia, 2: SeriesMediaPagingAdapter.ResolveHolder
    public final int callerType;
    /**
     * Held as Object and cast back in onClick; the cast only holds because callerType is set by
     * the constructor whose parameter type matches.
     */
    public final Object caller;
    /**
     * Supplies the id, premium flag and season number of the built media, and for callers 1 and 2
     * also its external id.
     */
    public final Media media;
    public final String name;
    public final String type;
    public final String episodeName;
    /**
     * Raw list of VideoSource entries; onClick casts each element it reads, so an element of any
     * other type throws ClassCastException.
     */
    public final ArrayList videos;
    public final String episodeUrl;
    public final Integer season;
    public final String title;
    public final String poster;
    public final String backdrop;
    public final String overview;
    public final String year;
    public final String runtime;
    public final int episodeNumber;
    public final String language;
    public final Integer total;
    public final Integer count;
    public final float rating;
    public final String tag;
    public final String extra;
    public final int flags;

    /**
     * The constructors differ only in the caller's static type and the callerType they record;
     * every other argument is copied field for field.
     */
    public QualityDialogListener(HostSelectionCallbackWithMedia caller, Media media, String name, String type, String episodeName, ArrayList videos, String episodeUrl, Integer season, String title, String poster, String backdrop, String overview, String year, String runtime, int episodeNumber, String language, Integer total, Integer count, float rating, String tag, String extra, int flags) {
        this.callerType = 1;
        this.caller = caller;
        this.media = media;
        this.name = name;
        this.type = type;
        this.episodeName = episodeName;
        this.videos = videos;
        this.episodeUrl = episodeUrl;
        this.season = season;
        this.title = title;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.year = year;
        this.runtime = runtime;
        this.episodeNumber = episodeNumber;
        this.language = language;
        this.total = total;
        this.count = count;
        this.rating = rating;
        this.tag = tag;
        this.extra = extra;
        this.flags = flags;
    }

    public QualityDialogListener(SeriesMediaPagingAdapter.ResolveHolder caller, Media media, String name, String type, String episodeName, ArrayList videos, String episodeUrl, Integer season, String title, String poster, String backdrop, String overview, String year, String runtime, int episodeNumber, String language, Integer total, Integer count, float rating, String tag, String extra, int flags) {
        this.callerType = 2;
        this.caller = caller;
        this.media = media;
        this.name = name;
        this.type = type;
        this.episodeName = episodeName;
        this.videos = videos;
        this.episodeUrl = episodeUrl;
        this.season = season;
        this.title = title;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.year = year;
        this.runtime = runtime;
        this.episodeNumber = episodeNumber;
        this.language = language;
        this.total = total;
        this.count = count;
        this.rating = rating;
        this.tag = tag;
        this.extra = extra;
        this.flags = flags;
    }

    public QualityDialogListener(AnimeQualityCallback caller, Media media, String name, String type, String episodeName, ArrayList videos, String episodeUrl, Integer season, String title, String poster, String backdrop, String overview, String year, String runtime, int episodeNumber, String language, Integer total, Integer count, float rating, String tag, String extra, int flags) {
        this.callerType = 0;
        this.caller = caller;
        this.media = media;
        this.name = name;
        this.type = type;
        this.episodeName = episodeName;
        this.videos = videos;
        this.episodeUrl = episodeUrl;
        this.season = season;
        this.title = title;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.year = year;
        this.runtime = runtime;
        this.episodeNumber = episodeNumber;
        this.language = language;
        this.total = total;
        this.count = count;
        this.rating = rating;
        this.tag = tag;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // callerType is final and only ever 0, 1 or 2, so the default branch handles exactly
        // callerType 2.
        switch (callerType) {
            case 0: {
                AnimeQualityCallback callback = (AnimeQualityCallback) caller;
                // i is the tapped item's position; for a dialog listing 480p, 720p and 1080p,
                // tapping 1080p gives i = 2 and plays videos.get(2).url. Unlike the series paths,
                // null goes where they pass media.getExternalId(), and the genre comes from the
                // MediaPagingAdapter behind parent.outer.outer.
                callback.parent.outer.outer.playbackMedia = MediaFactory.create(media.getId(), null, name, type, episodeName, ((VideoSource) videos.get(i)).url, episodeUrl, null, season, title, poster, backdrop, overview, year, null, runtime, media.getPremium(), episodeNumber, null, null, language, total, count, callback.parent.outer.outer.genreName, media.getSeasonNumber(), rating, tag, extra, flags);
                // The media is stored on the adapter first and then read back from it, so the
                // adapter's playbackMedia matches what this click started.
                MediaPagingAdapter adapter = callback.parent.outer.outer;
                ((IxvaRiaMainPlayer) adapter.context).startPlayback(adapter.playbackMedia);
                return;
            }
            case 1: {
                HostSelectionCallbackWithMedia callback = (HostSelectionCallbackWithMedia) caller;
                // Series callers store the result in SeriesMediaPagingAdapter.currentMedia rather
                // than playbackMedia, and take the genre from that adapter.
                callback.outer.currentMedia = MediaFactory.create(media.getId(), null, name, type, episodeName, ((VideoSource) videos.get(i)).url, episodeUrl, null, season, title, poster, backdrop, overview, year, null, runtime, media.getPremium(), episodeNumber, null, media.getExternalId(), language, total, count, callback.outer.genreName, media.getSeasonNumber(), rating, tag, extra, flags);
                SeriesMediaPagingAdapter adapter = callback.outer;
                ((IxvaRiaMainPlayer) adapter.context).startPlayback(adapter.currentMedia);
                return;
            }
            default: {
                SeriesMediaPagingAdapter.ResolveHolder resolveHolder = (SeriesMediaPagingAdapter.ResolveHolder) caller;
                // Same build as the HostSelectionCallbackWithMedia path; only the route to the
                // SeriesMediaPagingAdapter differs, going through the resolve holder's outer.
                resolveHolder.outer.currentMedia = MediaFactory.create(media.getId(), null, name, type, episodeName, ((VideoSource) videos.get(i)).url, episodeUrl, null, season, title, poster, backdrop, overview, year, null, runtime, media.getPremium(), episodeNumber, null, media.getExternalId(), language, total, count, resolveHolder.outer.genreName, media.getSeasonNumber(), rating, tag, extra, flags);
                SeriesMediaPagingAdapter adapter = resolveHolder.outer;
                ((IxvaRiaMainPlayer) adapter.context).startPlayback(adapter.currentMedia);
                return;
            }
        }
    }
}
