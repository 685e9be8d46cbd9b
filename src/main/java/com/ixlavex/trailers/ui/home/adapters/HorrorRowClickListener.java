/*
 * Opens a detail dialog for a HorrorRowAdapter row when it is tapped, passing the adapter reached
 * through the holder's outer field.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

/**
 * Tap handler for HorrorRowAdapter rows. mode picks the dialog: 0 anime, 1 serie, and any other value
 * movie.
 */
public final class HorrorRowClickListener implements View.OnClickListener {
   public final HorrorRowAdapter.MediaViewHolder holder;
   public final Media media;
   public final int mode;
   /**
    * Row index captured when the listener was built in onBindViewHolder; it is only forwarded to
    * the dialog methods.
    */
   public final int position;

   @Override
   public final void onClick(View view) {
	   switch (mode){
		   case 0:
			   HorrorRowAdapter.showAnimeDialog(this.holder.outer, media, this.position);
			   return;
		    case 1:
			   HorrorRowAdapter.showSerieDialog(this.holder.outer, media, this.position);
			   return;
			default:
				HorrorRowAdapter.showMovieDialog(this.holder.outer, media, this.position);
		                return;
	   }
     
   }

   /**
    * The argument order is position, then mode, matching the calls in onBindViewHolder.
    */
   public HorrorRowClickListener(HorrorRowAdapter.MediaViewHolder holder, Media media, int position, int mode) {
	   this.mode = mode;
      this.holder = holder;
      this.media = media;
      this.position = position;
   }
}
