/*
 * Receives the result of resolving a series episode's host link. It either asks the viewer to pick
 * a quality or opens the single resolved stream in the player. The episode metadata captured in
 * the constructor is passed unchanged either to the QualityDialogListener or to
 * MediaFactory.create. owner supplies the Context for dialogs and toasts, and it receives the
 * built media in currentMedia.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.widget.Toast;


import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

import java.util.ArrayList;

public class HostSelectionCallbackWithMedia implements com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback {
    /**
     * Adapter whose context, genreName and currentMedia this callback reads and writes.
     */
    public final SeriesMediaPagingAdapter owner;
    /** The same adapter, as the quality dialog reads it. */
    public final SeriesMediaPagingAdapter outer;
    public final Media media;
    public final String subtitleLabel;
    public final String title;
    public final String artworkUri;
    public final Integer season;
    public final String seasonTitle;
    public final String quality;
    public final String overview;
    public final String backdropUrl;
    public final String language;
    public final String country;
    public final int runtime;
    public final String tagline;
    public final Integer rating;
    public final Integer voteCount;
    public final float popularity;
    public final String extra;
    public final String flags;
    public final int count;

    /**
     * Stores each value as given with no null checks, so a boxed season, rating or voteCount may
     * be null and is passed on as is.
     */
    public HostSelectionCallbackWithMedia(SeriesMediaPagingAdapter owner, Media media, String subtitleLabel, String mediaType, String title, String artworkUri, Integer season, String seasonTitle, String quality, String overview, String backdropUrl, String language, String country, int runtime, String tagline, Integer rating, Integer voteCount, float popularity, String extra, String flags, int count) {
        this.owner = owner;
        this.outer = owner;
        this.media = media;
        this.subtitleLabel = subtitleLabel;
        this.title = title;
        this.artworkUri = artworkUri;
        this.season = season;
        this.seasonTitle = seasonTitle;
        this.quality = quality;
        this.overview = overview;
        this.backdropUrl = backdropUrl;
        this.language = language;
        this.country = country;
        this.runtime = runtime;
        this.tagline = tagline;
        this.rating = rating;
        this.voteCount = voteCount;
        this.popularity = popularity;
        this.extra = extra;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public void onResult(ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> arrayList, boolean multiSource) {
        // When multiSource is true the viewer chooses among the entries; otherwise the first entry
        // is used at once.
        if (multiSource) {
            if (arrayList != null) {
                // One label per source, in list order, so a menu index matches the same index in
                // arrayList; for example three sources give a three-item menu with indices 0 to 2.
                CharSequence[] charSequences = new CharSequence[arrayList
                        .size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequences[i] = arrayList.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.context,
                        R.style.MyAlertDialogTheme);
                builder.setTitle(owner.context.getString(R.string.select_qualities));
                                // Cancelable, so a back press closes the menu without any choice
                                // being made.
                                builder.setCancelable(true);
                // The listener gets this callback, the whole source list and every captured field,
                // with the constant "1" in the fourth position as in the single-source branch.
                QualityDialogListener qualityDialogListener = new QualityDialogListener(this, media,
                        subtitleLabel, "1", title, arrayList, artworkUri,
                        season, seasonTitle, quality, overview, backdropUrl, language, country, runtime, tagline, rating, voteCount, popularity, extra, flags, count);
                builder.setItems(charSequences, qualityDialogListener);
                builder.show();
            } else {
                // A multi-source result with a null list only shows a short "NULL" toast; an empty
                // list still opens a menu with no items.
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Reads only the first entry, so a null or empty list throws. Id, premium flag, TMDB
            // id and poster come from media, and the genre from owner.genreName. owner.context
            // must be an IxvaRiaMainPlayer.
            owner.currentMedia = MediaFactory.create(media.getId(), null, subtitleLabel, "1", title, arrayList.get(0).url, artworkUri,
                    null, season, seasonTitle, quality, overview, backdropUrl, language, null, country, media.getPremium(), runtime,
                    null, media.getTmdbId(), tagline, rating, voteCount, owner.genreName, media.getPosterPath(), popularity, extra, flags, count);
            ((IxvaRiaMainPlayer) owner.context).openMedia(owner.currentMedia);
        }
    }

    @Override
    public void onError() {
        // A resolution failure shows a short "Error" toast and starts no playback.
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
