/*
 * Click listener for one home list row that opens a detail dialog for the row's media, choosing
 * the dialog by an integer code fixed at construction and passing on the adapter reached through
 * the view holder.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

public final class MediaClickListener implements android.view.View.OnClickListener {
   public final int action;
   public final HomeMediaAdapter.MediaViewHolder holder;
   public final Media media;
   public final int position;

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      // Code 0 opens the anime dialog and 1 the series dialog; every other value, not only 2,
      // falls to the episode dialog.
      case 0:
            HomeMediaAdapter.MediaViewHolder holder = this.holder;
            Media media = this.media;
            int position = this.position;
            HomeMediaAdapter.showAnimeDialog(holder.adapter, media, position);
            return;
      case 1:
            HomeMediaAdapter.MediaViewHolder holder1 = this.holder;
            Media media1 = this.media;
            int position1 = this.position;
            HomeMediaAdapter.showSerieDialog(holder1.adapter, media1, position1);
            return;
      default:
            HomeMediaAdapter.MediaViewHolder holder2 = this.holder;
            Media media2 = this.media;
            int position2 = this.position;
            HomeMediaAdapter.showEpisodeDialog(holder2.adapter, media2, position2);
            return;
      }
   }

      /**
       * Holder, media and position are captured when the listener is built, so a later click uses
       * these stored values rather than looking the row up again.
       */
      public MediaClickListener(final HomeMediaAdapter.MediaViewHolder holder, final Media media, final int position, final int action) {
      this.action = action;
      this.holder = holder;
      this.media = media;
      this.position = position;
   }
}
