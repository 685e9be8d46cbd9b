/*
 * Receives LiveData updates for MyListMoviesFragment and moves the received movies into its
 * adapter. Mode 0 takes the payload as the list itself; any other mode reads the favourite movies
 * of a User. Both branches set the adapter's movies, context and listener and notify it. They then
 * attach the adapter and the empty view to the recycler view, so the grid is wired up only when an
 * update arrives.
 */
package com.ixlavex.trailers.ui.mylist;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.auth.User;

import java.util.List;

/**
 * Fills the favourites grid of MyListMoviesFragment from one of two sources. The mode decides
 * which payload type arrives.
 */
public final class MoviesObserver implements Observer {
    public final int mode;
    public final MyListMoviesFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0: {
                // The element type is not checked by this cast, so a wrong element type fails only
                // when an item is read during binding.
                List<Media> movies = (List<Media>) obj;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the update arrives.
                FragmentActivity activity = fragment.requireActivity();
                fragment.adapter.movies = movies;
                fragment.adapter.context = activity;
                fragment.adapter.listener = fragment;
                fragment.adapter.notifyDataSetChanged();
                // Setting the adapter again on each update reattaches the same instance.
                fragment.binding.recyclerView.setAdapter(fragment.adapter);
                fragment.binding.recyclerView.setEmptyView(fragment.binding.emptyView);
                break;
            }
            default: {
                User user = (User) obj;
                // A null favourites list leaves the adapter reporting zero items, so the empty
                // view shows.
                List<Media> favoritesMovies = user.getFavoritesMovies();
                FragmentActivity activity = fragment.requireActivity();
                fragment.adapter.movies = favoritesMovies;
                fragment.adapter.context = activity;
                fragment.adapter.listener = fragment;
                fragment.adapter.notifyDataSetChanged();
                fragment.binding.recyclerView.setAdapter(fragment.adapter);
                fragment.binding.recyclerView.setEmptyView(fragment.binding.emptyView);
                break;
            }
        }
    }

    public MoviesObserver(MyListMoviesFragment favouritesFragment, int mode) {
        this.mode = mode;
        this.fragment = favouritesFragment;
    }
}
