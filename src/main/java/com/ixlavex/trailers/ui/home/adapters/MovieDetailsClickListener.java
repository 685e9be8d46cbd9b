/*
 * Click handler for a row item that either shows a selection dialog on the view holder or opens a
 * details screen, chosen by an action code fixed at construction. The branches that open a screen
 * build an explicit Intent from the adapter's context and pass the media under the extra key
 * "movie".
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

public final class MovieDetailsClickListener implements View.OnClickListener {

    public final ThisWeekRowAdapter.MediaViewHolder callback;
    public final Media media;
    /**
     * Code 0 shows the series dialog and 1 the anime dialog. Code 2 opens movie details and 3
     * anime details; any other value opens series details.
     */
    public final int action;

    public MovieDetailsClickListener(ThisWeekRowAdapter.MediaViewHolder callback, Media media, int action) {
        this.action = action;
        this.callback = callback;
        this.media = media;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                this.callback.showSerieDialog(this.media);
                break;
            case 1:
                this.callback.showAnimeDialog(this.media);
                break;
            case 2:
                Intent intent = new Intent(this.callback.adapter.context, (Class<?>) MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                this.callback.adapter.context.startActivity(intent);
                break;
            case 3:
                Intent animeIntent = new Intent(this.callback.adapter.context, (Class<?>) AnimeDetailsActivity.class);
                animeIntent.putExtra("movie", media);
                this.callback.adapter.context.startActivity(animeIntent);
                break;
            // Every code outside 0 to 3 lands here, so series details is also the fallback for
            // unexpected values.
            default:
                Intent serieIntent = new Intent(this.callback.adapter.context, (Class<?>) SerieDetailsActivity.class);
                serieIntent.putExtra("movie", this.media);
                this.callback.adapter.context.startActivity(serieIntent);
                break;
        }
    }

}
