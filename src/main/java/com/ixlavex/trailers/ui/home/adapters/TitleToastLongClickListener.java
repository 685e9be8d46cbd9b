/*
 * Long-press listener that shows a short toast with a media's title or name, built from either a
 * genre-row holder or a latest-row holder; both constructors capture the adapter context the toast
 * is shown in.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ixlavex.trailers.data.local.entity.Media;

public final class TitleToastLongClickListener implements View.OnLongClickListener {
    public final MediaGenreAdapter.GenreMediaViewHolder holder;
    /** The context the toast is shown in: the row's adapter's. */
    public final Context context;
    public final Media media;
    public final int kind;

    public TitleToastLongClickListener(final MediaGenreAdapter.GenreMediaViewHolder holder, final Media media, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.context = holder.adapter.context;
        this.media = media;
    }

    /** The same toast for a row of the LatestMediaRowAdapter list. */
    public TitleToastLongClickListener(final LatestMediaRowAdapter.MediaViewHolder holder, final Media media, int kind) {
        this.kind = kind;
        // The field is null for this constructor; onLongClick reads only context, media and kind,
        // so the null is never dereferenced there.
        this.holder = null;
        this.context = holder.outer.context;
        this.media = media;
    }


    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 toasts the title, while 1 and every other kind toast the name;
                // concatenating with "" turns a null title into the text "null".
                Toast.makeText(context, "" + media.getTitle(), Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(context, ""+  media.getName(), Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(context, ""+  media.getName(), Toast.LENGTH_SHORT).show();
                break;
        }
        return false;
    }

}
