/*
 * Click handler that closes the hosting activity and opens a details screen for one Media, passing
 * it under the extra key "movie". The constructor that built it decides the target: the (Context,
 * Media) form always opens movie details, while the (Media, Context) form opens anime details when
 * the media type is 1 and series details otherwise.
 */
package com.ixlavex.trailers.ui.moviedetails.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

public final class MediaClickListener implements View.OnClickListener {
    /**
     * 0 for the movie branch and 1 for the anime-or-series branch; it is set only by which
     * constructor ran, so swapping the argument order changes the screen that opens.
     */
    public final int kind;
    public final Context context;
    public final Media media;

    public MediaClickListener(Context context, Media media) {
        this.kind = 0;
        this.context = context;
        this.media = media;
    }

    public MediaClickListener(Media media, Context context) {
        this.kind = 1;
        this.media = media;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                // The context is cast to Activity before finish(), so a listener built with a
                // non-activity context throws on click.
                Context c = this.context;
                Media mm = this.media;
                ((Activity) c).finish();
                Intent intent = new Intent(c, MovieDetailsActivity.class);
                intent.putExtra("movie", mm);
                c.startActivity(intent);
                break;
            }
            default: {
                Media m = this.media;
                Context ct = this.context;
                int viewType = com.ixlavex.trailers.ui.seriedetails.MediaAdapter.MediaViewHolder.VIEW_TYPE;
                if (m.getMediaType() == 1) {
                    ((Activity) ct).finish();
                    Intent intent = new Intent(ct, AnimeDetailsActivity.class);
                    intent.putExtra("movie", m);
                    ct.startActivity(intent);
                } else {
                    ((Activity) ct).finish();
                    Intent intent = new Intent(ct, SerieDetailsActivity.class);
                    intent.putExtra("movie", m);
                    ct.startActivity(intent);
                }
                break;
            }
        }
    }
}
