/*
 * Fills the grid of MyListSeriesFragment from LiveData updates, switching which adapter the
 * recycler view shows. Each branch stores the payload and the current activity in its adapter,
 * notifies it, attaches it and sets the shared empty view. As a result, the recycler view shows
 * the adapter of whichever observer delivered last.
 */
package com.ixlavex.trailers.ui.mylist;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.local.entity.Series;
import com.ixlavex.trailers.data.model.auth.User;

import java.util.List;

/**
 * Counterpart of MoviesObserver for MyListSeriesFragment. Mode 0 shows a plain list through
 * seriesAdapter. Any other mode shows the user's favourite series through mediaAdapter.
 */
public final class WatchedMoviesObserver implements Observer {
    public final int mode;
    public final MyListSeriesFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0: {
                // The element type is not checked by this cast; a wrong element type fails only
                // when seriesAdapter reads an item.
                List<Series> series = (List<Series>) obj;
                // requireActivity throws IllegalStateException if the fragment has been detached
                // by the time the update arrives.
                FragmentActivity activity = fragment.requireActivity();
                fragment.seriesAdapter.series = series;
                fragment.seriesAdapter.context = activity;
                fragment.seriesAdapter.notifyDataSetChanged();
                fragment.binding.recyclerView.setAdapter(fragment.seriesAdapter);
                fragment.binding.recyclerView.setEmptyView(fragment.binding.emptyView);
                break;
            }
            default: {
                User user = (User) obj;
                // The favourite series come as Media items, so they go to mediaAdapter, not
                // seriesAdapter.
                List<Media> favoritesSeries = user.getFavoritesSeries();
                FragmentActivity activity = fragment.requireActivity();
                fragment.mediaAdapter.items = favoritesSeries;
                fragment.mediaAdapter.context = activity;
                fragment.mediaAdapter.notifyDataSetChanged();
                fragment.binding.recyclerView.setAdapter(fragment.mediaAdapter);
                // Both branches share the same empty view, which covers whichever adapter was
                // attached last.
                fragment.binding.recyclerView.setEmptyView(fragment.binding.emptyView);
                break;
            }
        }
    }

    public WatchedMoviesObserver(MyListSeriesFragment watchedMoviesFragment, int mode) {
        this.mode = mode;
        this.fragment = watchedMoviesFragment;
    }
}
