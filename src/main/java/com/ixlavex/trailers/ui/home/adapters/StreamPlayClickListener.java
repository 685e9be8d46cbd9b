/*
 * On click, fills the mediaKey field of hostsHolder.outerHolder.owner through MediaFactory.create.
 * It then starts IxvaRiaMainPlayer with that key under "ixvaria_media_key" and the media under
 * "movie", and hides the options dialog last. The stream url is the first source cast to
 * VideoSource. The tmdb id, still path, hls, embed and drm values are read from item position of
 * the first episode of the first season.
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
 * Builds a media key for one episode item and opens IxvaRiaMainPlayer with it. Every value except
 * the episode item is fixed when the listener is created.
 */
public final class StreamPlayClickListener implements View.OnClickListener {

    /**
     * Two paths are used through this holder: outerHolder.owner supplies mediaKey and the context,
     * and listener.fragment supplies genreName.
     */
    public final AnimeLinkResolver hostsHolder ;
    public final Media media;
    public final int position;
    public final String title;
    public final String quality;
    /**
     * Only element 0 is read, and it must be a VideoSource.
     */
    public final ArrayList sources;
    public final String host;
    public final Integer season;
    public final String subtitle;
    public final String language;
    public final String context;
    public final String tag;
    public final String overview;
    public final String runtime;
    public final String referer;
    public final Integer episodeNumber;
    public final Integer episodeIndex;
    public final float rating;
    public final Dialog dialog;

    public StreamPlayClickListener(AnimeLinkResolver hostsHolder, Media media, int position, String title, String quality, ArrayList sources, String host, Integer season, String subtitle, String language, String context, String tag, String overview, String runtime, String referer, Integer episodeNumber, Integer episodeIndex, float rating, Dialog playerOptionsDialog) {
        this.hostsHolder = hostsHolder;
        this.media = media;
        this.position = position;
        this.title = title;
        this.quality = quality;
        this.sources = sources;
        this.host = host;
        this.season = season;
        this.subtitle = subtitle;
        this.language = language;
        this.context = context;
        this.tag = tag;
        this.overview = overview;
        this.runtime = runtime;
        this.referer = referer;
        this.episodeNumber = episodeNumber;
        this.episodeIndex = episodeIndex;
        this.rating = rating;
        this.dialog = playerOptionsDialog;
    }

    @Override
    public final void onClick(View v) {

        // The key is stored on the owner before the Intent is built, because the extra reads it
        // back from that field; each click overwrites it. The backdrop and still paths pass
        // through MediaFactory converters. hls and embed become strings via String.valueOf, so a
        // null value turns into "null". The media needs a first season with a first episode, and
        // position must index its items.
        hostsHolder.outerHolder.owner.mediaKey = MediaFactory.create(media.getId(), null,
                media.getSeasons().get(0).getEpisodes().get(0).getItems().get(position).getTmdbId(),title,quality, ((VideoSource) sources.get(0)).url,host,null,season,subtitle,language,context,tag,overview,null,runtime, MediaFactory.toInteger(media.getBackdropPath()),MediaFactory.toInt(media.getSeasons().get(0).getEpisodes().get(0).getItems().get(position).getStillPath()),null, media.getTitle(),referer, episodeNumber, episodeIndex, hostsHolder.listener.fragment.genreName,media.getGenreName(),rating,String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getItems().get(position).getHls()),String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getItems().get(position).getEmbed()),media.getSeasons().get(0).getEpisodes().get(0).getItems().get(position).getDrm());

        Intent intent = new Intent(hostsHolder.outerHolder.owner.context, IxvaRiaMainPlayer.class);
        intent.putExtra("ixvaria_media_key", hostsHolder.outerHolder.owner.mediaKey);
        intent.putExtra("movie", media);
        hostsHolder.outerHolder.owner.context.startActivity(intent);
        // The dialog is hidden only after startActivity returns. If building the key throws, the
        // dialog stays visible.
        dialog.hide();
    }
}
