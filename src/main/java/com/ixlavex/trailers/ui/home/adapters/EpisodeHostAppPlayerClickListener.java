/*
 * Captures one episode's display and source details at construction. On click it turns them into a
 * media key through MediaFactory.create, stores that key in the owning screen's mediaKey field,
 * starts IxvaRiaMainPlayer with the key and the Media, then hides the dialog. The key lives on the
 * shared outer object, so every click overwrites whatever key an earlier click stored there.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

import java.util.ArrayList;

/**
 * Click listener that builds the player's media key from captured episode details, starts
 * IxvaRiaMainPlayer and hides the dialog. type records which constructor ran. With 0, holder is a
 * MediaActionListener and hostList a String. With 1, holder is an EpisodeDialogHost and hostList
 * an ArrayList.
 */
public final class EpisodeHostAppPlayerClickListener implements View.OnClickListener {
    public final String genre;
    /**
     * Declared as Object because the two constructors store different types here; onClick casts it
     * back according to type, so a value of the wrong type fails with a ClassCastException.
     */
    public final Object hostList;
    public final String extra;
    public final String language;
    public final int season;
    public final float rating;
    public final String posterPath;
    public final String subtitleUrl;
    public final String certification;
    public final String label;
    public final Integer episodeNumber;
    public final int position;
    public final String overview;
    public final String sourceUrl;
    public final String title;
    public final Dialog dialog;
    public final Media media;
    public final Integer runtime;
    public final String referrer;
    public final String host;
    public final Integer seasonNumber;
    public final String releaseDate;
    /**
     * Fixed by the constructor that ran, so only 0 or 1 occur; onClick sends every nonzero value
     * down the EpisodeDialogHost branch.
     */
    public final int type;
    public final Object holder;

    /**
     * Constructor for the details-screen path. It sets type 0, and its String hostList ends up as
     * a plain argument to MediaFactory.create.
     */
    public EpisodeHostAppPlayerClickListener(MediaDetailsFragment.MediaActionListener listener, Media media, String title, String posterPath, String overview, String releaseDate, String genre, Integer runtime, String certification, String referrer, String host, String language, String subtitleUrl, String extra, int season, String label, Integer seasonNumber, Integer episodeNumber, float rating, String sourceUrl, String hostList, int position, Dialog dialog) {
        this.type = 0;
        this.holder = listener;
        this.media = media;
        this.title = title;
        this.posterPath = posterPath;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.genre = genre;
        this.runtime = runtime;
        this.certification = certification;
        this.referrer = referrer;
        this.host = host;
        this.language = language;
        this.subtitleUrl = subtitleUrl;
        this.extra = extra;
        this.season = season;
        this.label = label;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.rating = rating;
        this.sourceUrl = sourceUrl;
        this.hostList = hostList;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Constructor for the episode-dialog path. It sets type 1, takes its parameters in a different
     * order from the other constructor and stores hostName in the host field. hostList must hold
     * at least one VideoSource, since onClick reads its first entry.
     */
    public EpisodeHostAppPlayerClickListener(EpisodeDialogHost host, Media media, String title, String posterPath, String overview, ArrayList hostList, String releaseDate, Integer runtime, String genre, String certification, String referrer, String hostName, String language, String subtitleUrl, int season, String extra, Integer seasonNumber, Integer episodeNumber, float rating, String label, String sourceUrl, int position, Dialog dialog) {
        this.type = 1;
        this.holder = host;
        this.media = media;
        this.title = title;
        this.posterPath = posterPath;
        this.overview = overview;
        this.hostList = hostList;
        this.releaseDate = releaseDate;
        this.runtime = runtime;
        this.genre = genre;
        this.certification = certification;
        this.referrer = referrer;
        this.host = hostName;
        this.language = language;
        this.subtitleUrl = subtitleUrl;
        this.season = season;
        this.extra = extra;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.rating = rating;
        this.label = label;
        this.sourceUrl = sourceUrl;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (type != 0) {
            EpisodeDialogHost host = (EpisodeDialogHost) holder;
            Media media = this.media;
            String title = this.title;
            String posterPath = this.posterPath;
            String overview = this.overview;
            ArrayList hostList = (ArrayList) this.hostList;
            String releaseDate = this.releaseDate;
            Integer runtime = this.runtime;
            String genre = this.genre;
            String certification = this.certification;
            String referrer = this.referrer;
            String hostName = this.host;
            String language = this.language;
            String subtitleUrl = this.subtitleUrl;
            int season = this.season;
            String extra = this.extra;
            Integer seasonNumber = this.seasonNumber;
            Integer episodeNumber = this.episodeNumber;
            float rating = this.rating;
            String label = this.label;
            String sourceUrl = this.sourceUrl;
            int position = this.position;
            Dialog dialog = this.dialog;
            // hostList.get(0) throws IndexOutOfBoundsException on an empty list, and the cast
            // needs a VideoSource there; its url becomes the sixth argument. The two create calls
            // pass the captured fields in different slot orders; for example, releaseDate is
            // seventh here and sixth in the other branch. Check each slot against create's
            // parameters before editing either call. The genre name comes from
            // host.owner.fragment, not from the captured fields.
            host.parent.outer.mediaKey = MediaFactory.create(media.getId(), null, title, posterPath, overview,
                    ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) hostList.get(0)).url, releaseDate, null, runtime,
                    genre, certification, referrer, hostName, language, null, subtitleUrl, MediaFactory.toInteger(media.getQuality()), season,
                    null, media.getYear(), extra, seasonNumber, episodeNumber, host.owner.fragment.genreName,
                    media.getLanguageCode(), rating, label, sourceUrl, position);
            // The player is started from the outer object's context, the same object whose
            // mediaKey was just written and is read back for the extra.
            Intent intent = new Intent(host.parent.outer.context, IxvaRiaMainPlayer.class);
            intent.putExtra("ixvaria_media_key", host.parent.outer.mediaKey);
            intent.putExtra("movie", media);
            host.parent.outer.context.startActivity(intent);
            // hide() only hides the window; unlike dismiss(), it keeps the Dialog object alive so
            // it could be shown again.
            dialog.hide();
        } else {
            // Details-screen path: the listener's outer object supplies the context and receives
            // the key, and listener.fragment supplies the genre name.
            MediaDetailsFragment.MediaActionListener listener = (MediaDetailsFragment.MediaActionListener) this.holder;
            Media media = this.media;
            String title = this.title;
            String posterPath = this.posterPath;
            String overview = this.overview;
            String releaseDate = this.releaseDate;
            String genre = this.genre;
            Integer runtime = this.runtime;
            String certification = this.certification;
            String referrer = this.referrer;
            String host = this.host;
            String language = this.language;
            String subtitleUrl = this.subtitleUrl;
            String extra = this.extra;
            int season = this.season;
            String label = this.label;
            Integer seasonNumber = this.seasonNumber;
            Integer episodeNumber = this.episodeNumber;
            float rating = this.rating;
            String sourceUrl = this.sourceUrl;
            // Cast back to String to match the type-0 constructor; it is passed second to last to
            // create, just before position.
            String hostList = (String) this.hostList;
            int position = this.position;
            Dialog dialog = this.dialog;
            // Unlike the other branch, no source URL is read from a list here. Quality is
            // converted with MediaFactory.toInteger, and year and language code come from the
            // Media itself.
            listener.outer.mediaKey = MediaFactory.create(media.getId(), null, title, posterPath, overview,
                    releaseDate, genre, null, runtime, certification, referrer, host, language, subtitleUrl, null,
                    extra, MediaFactory.toInteger(media.getQuality()), season, null, media.getYear(), label, seasonNumber, episodeNumber,
                    listener.fragment.genreName, media.getLanguageCode(), rating, sourceUrl, hostList, position);
            Intent intent = new Intent(listener.outer.context, IxvaRiaMainPlayer.class);
            intent.putExtra("ixvaria_media_key", listener.outer.mediaKey);
            intent.putExtra("movie", media);
            listener.outer.context.startActivity(intent);
            dialog.hide();
        }
    }
}
