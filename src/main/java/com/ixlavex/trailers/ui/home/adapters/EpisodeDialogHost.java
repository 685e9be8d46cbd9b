/*
 * Receives the outcome of resolving an episode's stream host and turns it into a playback step.
 * When the resolver reports several qualities, it lists their labels in a dialog and hands the
 * choice to a StreamSourceClickListener. With a single result it checks three routes in order: a
 * connected cast session, a bottom-sheet player chooser, or launching the built-in player
 * directly. The episode details captured at construction are passed on unchanged to each of these
 * routes.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;


import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;
import com.google.android.gms.cast.framework.CastSession;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowBackgroundHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.serie.SerieSeason;
import com.ixlavex.trailers.ui.animes.AnimeDialogUtils;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

import java.util.ArrayList;

/**
 * Instances are immutable: every field is set once in the constructor, so one host object serves
 * exactly one resolve request.
 */
public class EpisodeDialogHost implements ResolveCallback {
    /**
     * Gives access to the fragment's context, activity, settings and mediaKey slot, and to
     * castEpisode.
     */
    public final MediaDetailsFragment.MediaActionListener owner;
    /** The same page holder, under the names the source listeners read. */
    public final MediaDetailsFragment.MediaActionListener parent;
    public final MediaDetailsFragment.MediaActionListener listener;
   public final CastSession castSession;
   public final Media media;
   public final String sourceUrl;
   public final String host;
   public final int index;
	public final String title;
	public final Integer seasonNumber;
	public final String posterPath;
	public final String backdropPath;
	public final String overview;
	public final String releaseDate;
	public final String language;
	public final String imdbId;
	public final int runtime;
	public final String quality;
	public final Integer tmdbId;
	public final Integer mediaId;
	public final float rating;
	public final String genreLabel;
	public final String trailerKey;
	public final int duration;
	
	public EpisodeDialogHost(MediaDetailsFragment.MediaActionListener owner, CastSession castSession, Media media, String sourceUrl, String serverType, String host, int index, String title, Integer seasonNumber, String posterPath, String backdropPath, String overview, String releaseDate, String language, String imdbId, int runtime, String quality, Integer tmdbId, Integer mediaId, float rating, String genreLabel, String trailerKey, int duration) {
      super();
      this.owner = owner;
      // The parent and listener fields point to the very same object as owner.
      this.parent = owner;
      this.listener = owner;
      this.castSession = castSession;
      this.media = media;
      this.sourceUrl = sourceUrl;
      this.host = host;
      this.index = index;
		this.title = title;
		this.seasonNumber = seasonNumber;
		this.posterPath = posterPath;
		this.backdropPath = backdropPath;
		this.overview = overview;
		this.releaseDate = releaseDate;
		this.language = language;
		this.imdbId = imdbId;
		this.runtime = runtime;
		this.quality = quality;
		this.tmdbId = tmdbId;
		this.mediaId = mediaId;
		this.rating = rating;
		this.genreLabel = genreLabel;
		this.trailerKey = trailerKey;
		this.duration = duration;
   }

   @Override
   public void onResult(ArrayList<VideoSource> videoList, boolean multiQuality) {
      // The multiQuality flag alone picks the branch; the list contents are not inspected to
      // decide it.
      if (multiQuality) {
         if (videoList != null) {
            // Let the user pick one of the resolved qualities
            CharSequence[] qualities = new CharSequence[videoList.size()];
            // Labels are copied in list order, so the position tapped in the dialog matches the
            // same index in videoList when the listener receives the click.
            for (int i = 0; i < videoList.size(); i++) {
               qualities[i] = videoList.get(i).label;
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.fragment.context, R.style.MyAlertDialogTheme);
            builder.setTitle(owner.fragment.context.getString(R.string.select_qualities));
            builder.setCancelable(true);

            CastSession castSession = this.castSession;
          // The listener gets the whole list plus the literal "1" in the slot after sourceUrl, the
          // same literal used by the other two playback routes below.
          StreamSourceClickListener listener = new StreamSourceClickListener(this,castSession,media, videoList,sourceUrl,"1",host,index,title,seasonNumber,posterPath,backdropPath,overview,releaseDate,language,imdbId,runtime,quality,tmdbId,mediaId,rating,genreLabel,trailerKey,duration);
            builder.setItems(qualities, listener);

            builder.show();
         } else {

            // A null list in the multi-quality branch shows a short toast instead of a dialog and
            // does nothing more.
            android.widget.Toast.makeText(owner.fragment.activity, "NULL", android.widget.Toast.LENGTH_SHORT).show();

         }
      } else {

         // Cast the first episode when a cast session is connected
         if (castSession != null && castSession.isConnected()) {
            // A connected cast session takes precedence over the player setting and returns early.
            // It always casts the first episode of the first season, using the first resolved
            // source.
            owner.castEpisode(this.media.getSeasons().get(0).getEpisodes().get(0), castSession, videoList.get(0).url, media);
            return;
         }

	      // Only a chooser setting of exactly 1 shows the chooser sheet; any other value launches
	      // the built-in player straight away.
	      if (this.owner.fragment.settingsPreferences.getSettings().getPlayerChooser() == 1) {

            // Let the user choose the player
            Dialog dialog = new Dialog(owner.fragment.activity);
            WindowManager.LayoutParams layoutParams = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
		      WindowAttributesCopier.copyWindowAttributes(dialog, layoutParams);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored at the
            // bottom and fills the window.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new EpisodeHostExternalPlayerClickListener(this,videoList,media,dialog,0));

		      ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new EpisodeHostExternalPlayerClickListener(this,videoList,media,dialog,1));
		      ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new EpisodeHostExternalPlayerClickListener(this,videoList,media,dialog,2));
		      ((LinearLayout) dialog.findViewById(R.id.ixvariaPlayer)).setOnClickListener(new EpisodeHostAppPlayerClickListener(this,media,sourceUrl,"1",host,videoList,title,seasonNumber,posterPath,backdropPath,overview,releaseDate,language,imdbId,runtime,quality,tmdbId,mediaId,rating,genreLabel,trailerKey,duration,dialog));

		      // The params are applied again after show(), once the dialog's window is on screen.
		      dialog.show();
		      dialog.getWindow().setAttributes(layoutParams);

		      AnimeDialogUtils.showConfiguredDialog(dialog,16,dialog.findViewById(R.id.bt_close),layoutParams);

	      } else {

		      // The key is stored on the fragment before the intent is built, so the fragment
		      // keeps the last launched key. It uses the first resolved URL: for a list [a, b],
		      // a's url is played. Show duration, stream type and first air date come from media,
		      // while the genre name comes from the fragment.
		      owner.fragment.mediaKey = MediaFactory.create(media.getId(),null, sourceUrl, "1", host, videoList.get(0).url, title, null,seasonNumber,posterPath, backdropPath,overview,releaseDate,language,null,imdbId, this.media.getShowDuration(),runtime,null, this.media.getStreamType(), quality, tmdbId, mediaId, owner.fragment.genreName, this.media.getFirstAirDate(), rating,genreLabel,trailerKey, duration);
		      Intent intent = new Intent(owner.fragment.activity, IxvaRiaMainPlayer.class);
		      // The player activity receives the key under "ixvaria_media_key" and the Media
		      // object under "movie".
		      intent.putExtra("ixvaria_media_key", owner.fragment.mediaKey);
		      intent.putExtra("movie", media);
		      owner.fragment.activity.startActivity(intent);

	      }
      }
   }

   @Override
   public void onError() {
      // A failed resolve only shows a short toast; no player or dialog is opened and nothing is
      // retried.
      android.widget.Toast.makeText(owner.fragment.activity, "Error", android.widget.Toast.LENGTH_SHORT).show();
   }
}
