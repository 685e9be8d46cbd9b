package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

/**
 * Long-press counterpart of MediaClickListener5, with the same mode mapping: 0 anime, 1 serie,
 * other movie.
 */
public final class MediaLongClickListener5 implements View.OnLongClickListener {
   public final MediaAdapter3.MediaViewHolder holder;
   public final Media media;
   public final int mode;
   public final int position;

   @Override
   public final boolean onLongClick(View view) {
      switch (mode) {
		  case 0:
			  MediaAdapter3.showAnimeDialog(this.holder.outer, media, this.position);
			  // Returning false reports the long press as unconsumed to the framework in every
			  // branch.
			  return false;
		  case 1:
		  MediaAdapter3.showSerieDialog(this.holder.outer, media, this.position);
			  return false;
		  default:
			  MediaAdapter3.showMovieDialog(this.holder.outer, media, this.position);
			  return false;
	  }
   }

   public MediaLongClickListener5(MediaAdapter3.MediaViewHolder holder, Media media, int position, int mode) {
	    this.mode = mode;
      this.holder = holder;
      this.media = media;
      this.position = position;
   }
}
