/*
 * Everything the handler needs is fixed at construction. On click it builds a model with
 * MediaFactory.create and writes it into the fragment's shared mediaKey. It then reads that field
 * back for the launch intent, so the fragment keeps the last model built.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

/**
 * Builds a media model from the first episode of the first season, starts IxvaRiaMainPlayer with
 * it, then hides the dialog.
 */
public final class EpisodePlayClickListener implements View.OnClickListener {


    public final Media media;
    /**
     * Index into the video list of the first episode of the first season; it selects the link,
     * server, language, header, user agent and embed value.
     */
    public final int position;
    public final String name;
    public final String subtitle;
    public final Integer seasonNumber;
    public final String category;
    public final String source;
    public final String server;
    public final String host;
    public final String fileUrl;
    public final String quality;
    public final String language;
    public final Integer episodeNumber;
    public final Integer totalEpisodes;
    public final float rating;
    public final Dialog dialog;
    public final MediaDetailsFragment.MediaActionListener listener;

    @Override
    public final void onClick(View v) {
        // The fields are final, so these locals always hold the values given to the constructor.
        MediaDetailsFragment.MediaActionListener listener = this.listener;
        Media media = this.media;
        int position = this.position;
        String name = this.name;
        String subtitle = this.subtitle;
        Integer seasonNumber = this.seasonNumber;
        String category = this.category;
        String source = this.source;
        String server = this.server;
        String host = this.host;
        String fileUrl = this.fileUrl;
        String quality = this.quality;
        String language = this.language;
        Integer episodeNumber = this.episodeNumber;
        Integer totalEpisodes = this.totalEpisodes;
        float rating = this.rating;
        Dialog dialog = this.dialog;

        // The type is fixed to "anime" whatever was passed to the constructor. Each of the six
        // lookups walks seasons[0].episodes[0].videos[position]. An empty seasons or episodes
        // list, or a position outside the videos list, throws IndexOutOfBoundsException here,
        // before mediaKey changes or any activity starts. The video's language goes through
        // MediaFactory.toInt.
        listener.fragment.mediaKey = MediaFactory.create(
            media.getId(),
            null,
            media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink(),
                "anime",
                name,
                media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getServer(),
                subtitle,
                null,
                seasonNumber,
                category,
                source,
                server,
                host,
                fileUrl,
                null,
                quality,
                media.getShowDuration(),
                MediaFactory.toInt(media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLang()),
                null,
                null,
                language,
                episodeNumber,
                totalEpisodes,
                listener.fragment.genreName,
                media.getName(),
                rating,
                media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getHeader(),
                media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getUserAgent(),
                media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getEmbed()
        );

        // The model goes under ixvaria_media_key and the Media under movie, so the intent carries
        // the same model object just stored on the fragment.
        Intent ep = new Intent(listener.fragment.context, IxvaRiaMainPlayer.class);
        ep.putExtra("ixvaria_media_key", listener.fragment.mediaKey);
        ep.putExtra("movie", media);
        listener.fragment.context.startActivity(ep);

            // Runs only after startActivity returns; hide keeps the dialog instance without
            // dismissing it.
            dialog.hide();

        }
        /**
         * The type argument is accepted but not stored; every other argument goes to the field of
         * the same name.
         */
        public EpisodePlayClickListener(MediaDetailsFragment.MediaActionListener listener, Media media, int position, String type, String name, String subtitle, Integer seasonNumber, String category, String source, String server, String host, String fileUrl, String quality, String language, Integer episodeNumber, Integer totalEpisodes, float rating, Dialog dialog) {

            this.listener = listener;
            this.media = media;
            this.position = position;
            this.name = name;
            this.subtitle = subtitle;
            this.seasonNumber = seasonNumber;
            this.category = category;
            this.source = source;
            this.server = server;
            this.host = host;
            this.fileUrl = fileUrl;
            this.quality = quality;
            this.language = language;
            this.episodeNumber = episodeNumber;
            this.totalEpisodes = totalEpisodes;
            this.rating = rating;
            this.dialog = dialog;
        }
}
