/*
 * Click handler for one of the action buttons in an episode dialog. The mode fixed at construction
 * picks which EpisodeLauncher entry point receives the episode, its label and the enclosing
 * adapter's context and settings. After the launch, the dialog is hidden. Context and settings are
 * read through the holder's outer adapter when the click happens, not when the listener is built.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.util.EpisodeLauncher;

public final class DialogActionClickListener implements View.OnClickListener {
   public final LatestSerieEpisodesAdapter.LatestEpisodeViewHolder holder;
   public final String label;
   public final Dialog dialog;
   public final LatestEpisodes media;
   public final int mode;

   @Override
   public final void onClick(View v) {
	   // Only 0 and 1 are matched explicitly, so 2 and any other value, including negatives, take
	   // the tertiary launcher.
	   switch (mode) {
		   case 0:
			   EpisodeLauncher.openPrimary(this.holder.outer.context, this.label, this.media, this.holder.outer.appSettings);
			   this.dialog.hide();
			   return;
		   case 1:
			   EpisodeLauncher.openSecondary(this.holder.outer.context, this.label, this.media, this.holder.outer.appSettings);
			   this.dialog.hide();
			   return;
		   default:
			   EpisodeLauncher.openTertiary(this.holder.outer.context, this.label, this.media, this.holder.outer.appSettings);
			   this.dialog.hide();
			   return;
	   }
     
   }

   /**
    * The mode argument is last here, though it is the first field assigned. The holder must keep a
    * non-null outer adapter until the click, because onClick dereferences it.
    */
   public DialogActionClickListener(LatestSerieEpisodesAdapter.LatestEpisodeViewHolder holder, String label, LatestEpisodes media, Dialog dialog, int mode) {
       this.mode = mode;
      this.holder = holder;
      this.label = label;
      this.media = media;
      this.dialog = dialog;
   }
}
