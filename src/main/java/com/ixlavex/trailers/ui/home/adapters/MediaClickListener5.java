package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

/**
 * Tap handler for MediaAdapter3 rows. mode picks the dialog: 0 anime, 1 serie, and any other value
 * movie.
 */
public final class MediaClickListener5 implements View.OnClickListener {
   public final MediaAdapter3.MediaViewHolder holder;
   public final Media media;
   public final int mode;
   public final int position;

   @Override
   public final void onClick(View view) {
	   switch (mode){
		   case 0:
			   MediaAdapter3.showAnimeDialog(this.holder.outer, media, this.position);
			   return;
		    case 1:
			   MediaAdapter3.showSerieDialog(this.holder.outer, media, this.position);
			   return;
			default:
				MediaAdapter3.showMovieDialog(this.holder.outer, media, this.position);
		                return;
	   }
     
   }

   /**
    * position is not used here; it is passed unchanged to the dialog helpers.
    */
   public MediaClickListener5(MediaAdapter3.MediaViewHolder holder, Media media, int position, int mode) {
	   this.mode = mode;
      this.holder = holder;
      this.media = media;
      this.position = position;
   }
}
