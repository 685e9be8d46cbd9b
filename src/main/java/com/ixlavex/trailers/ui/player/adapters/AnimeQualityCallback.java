/*
 * Takes the result of resolving one anime episode's hosted link and turns it into playback. When
 * the resolver reports several sources, their labels are shown in a quality dialog whose clicks go
 * to QualityDialogListener, and that listener builds the playable media itself. With one source,
 * the first entry's URL is used straight away. Either way, the built media is stored as
 * playbackMedia on the MediaPagingAdapter reached through parent.outer.outer, and that adapter's
 * context, cast to IxvaRiaMainPlayer, then starts it. The episode metadata is captured once in the
 * constructor and copied unchanged into each media built.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

import java.util.ArrayList;

/**
 * Receives the resolved video sources of an anime episode and starts playback, asking for a quality when several are found.
 */
public class AnimeQualityCallback implements SupportedHostsResolver.ResolveCallback {

    /**
     * Episode metadata passed through unchanged into MediaFactory.create; season, total and count
     * are boxed and may carry null.
     */
    public final String animeName;
    public final String episodeName;
    public final String episodeUrl;
    /**
     * The adapter reached through parent.outer.outer supplies the context for dialogs, toasts and
     * playback. That context must be an IxvaRiaMainPlayer.
     */
    public final MediaPagingAdapter.MediaViewHolder.AnimeResolveHolder parent;
    public final Integer season;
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
    public final String title;
    public final int flags;

    // type is not stored; "anime" is always used instead
    public AnimeQualityCallback(MediaPagingAdapter.MediaViewHolder.AnimeResolveHolder parent, String animeName, String type, String episodeName, String episodeUrl, Integer season, String title, String poster, String backdrop, String overview, String year, String runtime, int episodeNumber, String language, Integer total, Integer count, float rating, String tag, String extra, int flags) {
        this.parent = parent;
        this.animeName = animeName;
        this.episodeName = episodeName;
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
    public void onResult(final ArrayList<VideoSource> video_list, boolean multipleVideos) {


        // The resolver's flag, not the size of the list, decides whether the user is asked to
        // choose.
        if (multipleVideos) {
            if (video_list != null) {

                // Labels are filled in list order, so dialog position i maps back to
                // video_list.get(i) in QualityDialogListener; for example, sources labelled 360p
                // and 720p become items 0 and 1, and tapping 720p plays the second source's URL.
                final CharSequence[] items = new CharSequence[video_list.size()];
                for (int i = 0; i < video_list.size(); i++) {
                    items[i] = video_list.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(parent.outer.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(parent.outer.outer.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The literal "anime" is passed as the type and this callback as the caller, which
                // sends the listener down its callerType 0 path.
                builder.setItems(items, new QualityDialogListener(this, parent.media, animeName, "anime", episodeName, video_list, episodeUrl, season, title, poster, backdrop, overview, year, runtime, episodeNumber, language, total, count, rating, tag, extra, flags));
                builder.show();


            } else {

                //Error
                Toast.makeText(parent.outer.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {
            // Single-source path: the media id, premium flag and season number come from
            // parent.media, the genre comes from the adapter, and everything else comes from the
            // fields captured at construction.
            parent.outer.outer.playbackMedia = MediaFactory.create(parent.media.getId(), null, animeName, "anime",
                    episodeName, video_list.get(0).url, episodeUrl, null,
                    season, title, poster, backdrop, overview, year,
                    null, runtime, parent.media.getPremium(), episodeNumber,
                    null, null, language, total, count, parent.outer.outer.genreName,
                    parent.media.getSeasonNumber(),
                    rating,
                    tag, extra, flags
            );

            ((IxvaRiaMainPlayer) parent.outer.outer.context).startPlayback(parent.outer.outer.playbackMedia);
        }

    }

    @Override
    public void onError() {

        // A failed resolve only shows a short toast; nothing is played, and playbackMedia keeps
        // its previous value.
        Toast.makeText(parent.outer.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
