/*
 * Shows a short toast on long press for one of three row kinds from a single class. Each
 * constructor fixes kind together with a matching target and item, and onLongClick casts them back
 * by that kind.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;
import android.widget.Toast;

import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter;

public final class ToastLongClickListener implements View.OnLongClickListener {
    public final int kind;
    /**
     * Typed as Object so one field serves all three kinds. The constructors are the only writers
     * and keep target and item consistent with kind, which the casts below rely on.
     */
    public final Object target;
    public final Object item;

    public ToastLongClickListener(HomeMediaAdapter homeAdapterOwner, Media media) {
        this.kind = 0;
        this.target = homeAdapterOwner;
        this.item = media;
    }

    public ToastLongClickListener(AnimeAdapter.AnimeViewHolder animeViewHolder, Media media) {
        this.kind = 1;
        this.target = animeViewHolder;
        this.item = media;
    }

    public ToastLongClickListener(WatchHistoryAdapter.WatchHistoryViewHolder watchHistoryViewHolder, History history) {
        this.kind = 2;
        this.target = watchHistoryViewHolder;
        this.item = history;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Kind 0 shows the media type, 1 the media name and any other kind the history id, each
        // through its own adapter's context. Duration 0 is Toast.LENGTH_SHORT, and string
        // concatenation turns a null value into the text "null".
        switch (this.kind) {
            case 0:
                HomeMediaAdapter homeAdapterOwner = (HomeMediaAdapter) this.target;
                Media media = (Media) this.item;
                Toast.makeText(homeAdapterOwner.context, "" + media.getType(), 0).show();
                break;
            case 1:
                AnimeAdapter.AnimeViewHolder animeViewHolder = (AnimeAdapter.AnimeViewHolder) this.target;
                Media media2 = (Media) this.item;
                Toast.makeText(animeViewHolder.adapter.context, "" + media2.getName(), 0).show();
                break;
            default:
                WatchHistoryAdapter.WatchHistoryViewHolder watchHistoryViewHolder = (WatchHistoryAdapter.WatchHistoryViewHolder) this.target;
                History history = (History) this.item;
                Toast.makeText(watchHistoryViewHolder.adapter.context, "" + history.getId(), 0).show();
                break;
        }
        // false leaves the long press unconsumed for every kind.
        return false;
    }
}
