package com.ixlavex.trailers.ui.base;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.ui.mylist.MyListMediaAdapter;
import com.ixlavex.trailers.ui.mylist.MyListSavedAdapter;
import com.ixlavex.trailers.ui.mylist.MyListWatchlistAdapter;

/** Redraws a "My list" tab's rows shortly after an item was removed from it. */
public final class DelayedRefreshRunnable implements Runnable {
    public final RecyclerView.Adapter<?> adapter;

    public DelayedRefreshRunnable(MyListMediaAdapter.ViewHolder holder) {
        this.adapter = holder.this$0;
    }

    public DelayedRefreshRunnable(MyListSavedAdapter.ViewHolder holder) {
        this.adapter = holder.this$0;
    }

    public DelayedRefreshRunnable(MyListWatchlistAdapter.ViewHolder holder) {
        this.adapter = holder.this$0;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
