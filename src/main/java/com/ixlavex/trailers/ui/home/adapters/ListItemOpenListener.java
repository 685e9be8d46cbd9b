/*
 * Opens a details screen for one media item when a row of LatestMediaRowAdapter is tapped, and a
 * kind number fixed at construction picks the screen. For every kind the media goes into the
 * intent under the key "movie", and the adapter's context starts the activity.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

public final class ListItemOpenListener implements View.OnClickListener   {
   public final LatestMediaRowAdapter adapter;
   public final Media media;

   public final int kind;
   @Override
   public final void onClick(View view) {
      // Kind 0 opens series details, kind 1 opens movie details, and any other value opens anime
      // details. MovieOpenClickListener uses the opposite meaning for 0 and 1, so a kind value
      // must match the listener class it is passed to.
      switch(this.kind) {
         case 0: {
            Intent intent = new Intent(this.adapter.context, SerieDetailsActivity.class);
            intent.putExtra("movie", this.media);
            this.adapter.context.startActivity(intent);
            return;
         }
         case 1: {
            Intent intent = new Intent(this.adapter.context, MovieDetailsActivity.class);
            intent.putExtra("movie", this.media);
            this.adapter.context.startActivity(intent);
            return;
         }
         default: {
            Intent intent = new Intent(this.adapter.context, AnimeDetailsActivity.class);
            intent.putExtra("movie", this.media);
            this.adapter.context.startActivity(intent);
            return;
         }
      }
   }

   public ListItemOpenListener(LatestMediaRowAdapter owner, Media media, int kind) {
      this.kind = kind;

      this.adapter = owner;
      this.media = media;
   }
}
