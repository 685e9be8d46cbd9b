/*
 * Opens the same detail dialogs as HorrorRowClickListener when a HorrorRowAdapter row is
 * long-pressed.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

/**
 * Long-press counterpart of HorrorRowClickListener, with the same mode mapping: 0 anime, 1 serie,
 * other movie.
 */
public final class HorrorRowLongClickListener implements View.OnLongClickListener {
   public final HorrorRowAdapter.MediaViewHolder holder;
   public final Media media;
   public final int mode;
   public final int position;

   @Override
   public final boolean onLongClick(View view) {
      switch (mode) {
		  case 0:
			  HorrorRowAdapter.showAnimeDialog(this.holder.outer, media, this.position);
			  // Every branch returns false, so the long press is not reported to the view as
			  // consumed.
			  return false;
		  case 1:
		  HorrorRowAdapter.showSerieDialog(this.holder.outer, media, this.position);
			  return false;
		  default:
			  HorrorRowAdapter.showMovieDialog(this.holder.outer, media, this.position);
			  return false;
	  }
   }

   /**
    * Same argument order as the tap listener: position before mode.
    */
   public HorrorRowLongClickListener(HorrorRowAdapter.MediaViewHolder holder, Media media, int position, int mode) {
	    this.mode = mode;
      this.holder = holder;
      this.media = media;
      this.position = position;
   }
}
