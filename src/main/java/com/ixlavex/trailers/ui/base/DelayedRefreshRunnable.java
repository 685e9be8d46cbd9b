package com.ixlavex.trailers.ui.base;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.ui.mylist.MediaAdapter;
import com.ixlavex.trailers.ui.mylist.MoviesAdapter;
import com.ixlavex.trailers.ui.mylist.StreamMediaAdapter;

/** Redraws a "My list" tab's rows shortly after an item was removed from it. */
public final class DelayedRefreshRunnable implements Runnable {
    public final RecyclerView.Adapter<?> adapter;

    public DelayedRefreshRunnable(MoviesAdapter.MoviesViewHolder holder) {
        this.adapter = holder.adapter;
    }

    public DelayedRefreshRunnable(StreamMediaAdapter.StreamMediaViewHolder holder) {
        this.adapter = holder.adapter;
    }

    public DelayedRefreshRunnable(MediaAdapter.MediaViewHolder holder) {
        this.adapter = holder.adapter;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
