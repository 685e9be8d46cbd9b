/*
 * Acts as the resolve callback for one anime episode. onResult routes playback through three
 * checks in order. With several qualities it opens a picker dialog whose
 * AnimeResolvedLinkClickListener receives the whole metadata set. With one quality it uses the
 * cast session if connected, else the player-chooser bottom dialog when the setting is 1, else it
 * starts IxvaRiaMainPlayer directly with a newly built media key. The dialog and player branches
 * read context and settings from the listener's fragment, and the direct-play branch writes the
 * fragment's mediaKey before starting the activity.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.google.android.gms.cast.framework.CastSession;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowBackgroundHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.animes.AnimeDialogUtils;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

import java.util.ArrayList;

/**
 * Receives resolved host links for one anime episode. It keeps all the episode metadata so the
 * chosen source can be cast, offered to external players, or opened in IxvaRiaMainPlayer without
 * another lookup.
 */
public class AnimeLinkResolver implements SupportedHostsResolver.ResolveCallback {

    /**
     * Page holder whose fragment supplies the context, settings, genre name and mediaKey slot used
     * by onResult; it is also the target of playOnCast.
     */
    public final MediaDetailsFragment.MediaActionListener listener;
    /** The same page holder, under the names the player and picker listeners read. */
    public final MediaDetailsFragment.MediaActionListener outerHolder;
    /**
     * A third name for the same holder, set from the same constructor argument.
     */
    public final MediaDetailsFragment.MediaActionListener actionListener;
    /**
     * May be null; onResult only casts when it is non-null and connected.
     */
    public final CastSession castSession;
    public final Media media;
    /**
     * Index into the item list of the first season's first episode group; it selects the title,
     * air date, still, overview and runtime of the played item.
     */
    public final int episodeIndex;
    public final String title;
    public final String originalTitle;
    public final Integer year;
    public final String genres;
    public final String overview;
    public final String posterPath;
    public final String backdropPath;
    public final String rating;
    public final String runtime;
    public final String quality;
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    /**
     * Passed unchanged to the picker listener, the in-app player listener and MediaFactory.create.
     */
    public final float progress;


    /**
     * Stores each argument as given; seasonName is accepted but not stored.
     */
    public AnimeLinkResolver(MediaDetailsFragment.MediaActionListener listener, CastSession castSession, Media media, int episodeIndex, String seasonName, String title, String originalTitle, Integer year, String genres, String overview, String posterPath, String backdropPath, String rating, String runtime, String quality, Integer seasonNumber, Integer episodeNumber, float progress) {
        this.listener = listener;
        this.outerHolder = listener;
        this.actionListener = listener;
        this.castSession = castSession;
        this.media = media;
        this.episodeIndex = episodeIndex;
        this.title = title;
        this.originalTitle = originalTitle;
        this.year = year;
        this.genres = genres;
        this.overview = overview;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.rating = rating;
        this.runtime = runtime;
        this.quality = quality;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.progress = progress;
    }

    @Override
    public void onResult(ArrayList<VideoSource> videoSources, boolean hasMultipleQualities) {
        // With several qualities the user picks from a list. Label i is taken from
        // videoSources.get(i), so the clicked index in AnimeResolvedLinkClickListener maps straight back to
        // its source.
        if (hasMultipleQualities) {
            // A null list with several qualities falls through to the toast branch below instead
            // of building a picker.
            if (videoSources != null){
                // One label slot per source, so for 3 sources indices 0 to 2 line up with
                // videoSources.
                CharSequence[] charSequenceItems = new CharSequence[videoSources.size()];

                int i = 0;
                while (i < videoSources.size()) {
                    charSequenceItems[i] = videoSources.get(i).label;
                    i++;
                }

                // Built on the fragment's context with MyAlertDialogTheme, so the picker belongs
                // to the page that started resolving.
                androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(listener.fragment.context, R.style.MyAlertDialogTheme);
                alertDialog.setTitle(listener.fragment.context.getString(R.string.select_qualities));

                alertDialog.setCancelable(true);

                // Final locals with the same values as the fields, handed to the picker listener
                // below.
                final CastSession castSession = this.castSession;
                final Media media = this.media;
                final int episodeIndex = this.episodeIndex;
                final String title = this.title;
                final String originalTitle = this.originalTitle;
                final Integer year = this.year;
                final String genres = this.genres;
                final String overview = this.overview;
                final String posterPath = this.posterPath;
                final String backdropPath = this.backdropPath;
                final String rating = this.rating;
                final String runtime = this.runtime;
                final String quality = this.quality;
                final Integer seasonNumber = this.seasonNumber;
                final Integer episodeNumber = this.episodeNumber;
                final float progress = this.progress;

                // The listener gets the type string "anime" and the full source list, so whichever
                // index is tapped is played with the same metadata as the single-source path.
                AnimeResolvedLinkClickListener qualityListener = new AnimeResolvedLinkClickListener(this, castSession, media, videoSources, episodeIndex, "anime", title, originalTitle, year, genres, overview, posterPath, backdropPath, rating, runtime, quality, seasonNumber, episodeNumber, progress);


                alertDialog.setItems(charSequenceItems, qualityListener);
                alertDialog.show();



            } else {

                Toast.makeText(listener.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Single-quality path: only the first source is used. Casting needs both a session and
            // a live connection; otherwise playback stays on the device.
            if (castSession != null && castSession.isConnected()){
                listener.playOnCast(media.getSeasons().get(0).getEpisodes().get(0), castSession, videoSources.get(0).url, media);
            } else {
                // Player type 1 opens the player chooser; any other setting goes straight to
                // IxvaRiaMainPlayer.
                if (listener.fragment.settingsPreferences.getSettings().getPlayerChooser() == 1){

                    Dialog bsd = new Dialog(listener.fragment.context);

                    int type = 0;

                    // DialogSetupHelper and WindowBackgroundHelper prepare the window with layout
                    // dialog_bottom_stream and yield the params edited below.
                    WindowManager.LayoutParams params = WindowBackgroundHelper.setBackgroundAndNewParams(type, DialogSetupHelper.setUpAndGetWindow(bsd, 1, R.layout.dialog_bottom_stream, false));

                    WindowAttributesCopier.copyWindowAttributes(bsd, params);

                    // Bottom aligned and full size; the edits reach the window only when
                    // setAttributes runs after show().
                    params.gravity = Gravity.BOTTOM;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    LinearLayout vlcClick = (LinearLayout) bsd.findViewById(R.id.vlc);
                    LinearLayout mxPlayer  =         (LinearLayout)  bsd.findViewById(R.id.mxPlayer);
                    LinearLayout ixvariaPlayer  =     (LinearLayout)bsd.findViewById(R.id.ixvariaPlayer);
                    LinearLayout webCast  =         (LinearLayout)bsd.findViewById(R.id.webCast);

                    // The three host-source rows share HostSourceClickListener and differ only in
                    // the last argument (0, 1 and 2); each listener also gets the dialog itself.
                    vlcClick.setOnClickListener(new HostSourceClickListener(this, videoSources, media, bsd, 0));
                    mxPlayer.setOnClickListener(new HostSourceClickListener(this, videoSources, media, bsd, 1));
                    webCast.setOnClickListener(new HostSourceClickListener(this, videoSources, media, bsd, 2));
                    // The in-app player row gets the full episode metadata instead, the same set
                    // the picker listener receives.
                    ixvariaPlayer.setOnClickListener(new StreamPlayClickListener(this, media, episodeIndex, "anime", title, videoSources, originalTitle, year, genres, overview, posterPath, backdropPath, rating, runtime, quality, seasonNumber, episodeNumber, progress, bsd));
                    bsd.show();
                    bsd.getWindow().setAttributes(params);

                    // Final styling pass with code 12, the close button and the same params.
                    AnimeDialogUtils.showConfiguredDialog(bsd, 12, bsd.findViewById(R.id.bt_close), params);

                } else {
                    // Builds the key the player reads. Episode title, air date, still, overview
                    // and runtime come from item episodeIndex of the first season's first episode
                    // group, with air date and runtime converted by MediaFactory.toInt. The URL is
                    // the first source's. The key is stored on the fragment, and that same value
                    // is put into the intent below.
                    listener.fragment.mediaKey = MediaFactory.create(this.media.getId(), null, media.getSeasons().get(0).getEpisodes().get(0).getItems().get(episodeIndex).getTitle(), "anime", title, videoSources.get(0).url,
                            originalTitle, null, year, genres, overview, posterPath, backdropPath, rating, null, runtime, media.getDurationFlag(),
                            MediaFactory.toInt(media.getSeasons().get(0).getEpisodes().get(0).getItems().get(episodeIndex).getAirDate()), null, null, quality, seasonNumber, episodeNumber, listener.fragment.genreName, media.getTitle(), progress, media.getSeasons().get(0).getEpisodes().get(0).getItems().get(episodeIndex).getStillPath(),
                            media.getSeasons().get(0).getEpisodes().get(0).getItems().get(episodeIndex).getOverview(), MediaFactory.toInt(media.getSeasons().get(0).getEpisodes().get(0).getItems().get(episodeIndex).getRuntime()));

                    Intent ixvariaMain = new Intent(listener.fragment.context, IxvaRiaMainPlayer.class);
                    // The player receives the key under "ixvaria_media_key" and the media under
                    // "movie".
                    ixvariaMain.putExtra("ixvaria_media_key", listener.fragment.mediaKey);
                    ixvariaMain.putExtra("movie", media);
                    listener.fragment.context.startActivity(ixvariaMain);
                }
            }
        }
    }

    @Override
    public void onError() {
        // A resolve failure only shows a short toast; no other source is tried.
        Toast.makeText(listener.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
