/*
 * Fills library, player, My List and upcoming screens from LiveData emissions. The constructor
 * picks a kind and keeps the owner, and onChanged switches on that kind, casting owner and the
 * emitted value back to the types that constructor implies. Genre and network lists arrive as
 * GenresByID and fill a spinner, which then gets a selection listener built around the same
 * fragment. Kinds 3 and 4 take such a listener as owner and reach the fragment through it. Paged
 * lists go to the owner's adapter before that adapter is set on the list view, and a User or
 * Upcoming value fills its screen directly.
 */
package com.paypal.pyplcheckout.home.view.activities;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.GenresByID;
import com.ixlavex.trailers.data.model.networks.Network;
import com.ixlavex.trailers.ui.library.GenreSelectedListener;
import com.ixlavex.trailers.ui.library.GenresCategorySelectionListener;
import com.ixlavex.trailers.ui.library.GenreSelectionListener;
import com.ixlavex.trailers.ui.library.GenresFragment;
import com.ixlavex.trailers.ui.library.MovieGenresFragment;
import com.ixlavex.trailers.ui.library.SeriesGenresFragment;
import com.ixlavex.trailers.ui.library.NetworkFilterFragment;
import com.ixlavex.trailers.ui.library.NetworkSelectionListener;
import com.ixlavex.trailers.ui.library.NetworksFragment;
import com.ixlavex.trailers.ui.player.activities.EpisodesObserver;
import com.ixlavex.trailers.ui.player.activities.GenreLoadObserver;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.streaming.StreamingFragment;
import com.ixlavex.trailers.ui.upcoming.UpcomingTitlesActivity;
import com.ixlavex.trailers.util.UiUtils;
import com.ixlavex.trailers.data.model.upcoming.Upcoming;

import java.util.List;

/**
 * App observer (merged by the build tool into an SDK package): the library screens' genre and
 * network lists fill their pickers, and the picked genre's or network's titles fill the grid; a
 * loaded upcoming title fills the upcoming details screen.
 * The kind is fixed by the constructor used.
 */
public final class SharedDataObserver implements Observer<Object> {
    /**
     * Kinds run 0 to 11, each set by exactly one constructor. Kind 5 (StreamingFragment) has no
     * case of its own and is handled by the default branch, as is any value outside the listed
     * cases.
     */
    public final int kind;
    /**
     * Held as Object and cast back in onChanged without a type check, so an owner that does not
     * match kind throws ClassCastException on the first emission.
     */
    public final Object owner;

    /** Genres of the browse screen fill its genre picker. */
    public SharedDataObserver(GenresFragment fragment) {
        this.kind = 0;
        this.owner = fragment;
    }

    /** Genres of the anime library fill its genre picker. */
    public SharedDataObserver(SeriesGenresFragment fragment) {
        this.kind = 1;
        this.owner = fragment;
    }

    /** Networks fill the network filter's picker. */
    public SharedDataObserver(NetworkFilterFragment fragment) {
        this.kind = 2;
        this.owner = fragment;
    }

    /** The picked genre's titles fill the browse grid. */
    public SharedDataObserver(GenreSelectedListener listener) {
        this.kind = 3;
        this.owner = listener;
    }

    /** The picked network's titles fill the network grid. */
    public SharedDataObserver(NetworkSelectionListener listener) {
        this.kind = 4;
        this.owner = listener;
    }

    /** Networks fill the networks screen's logo grid. */
    public SharedDataObserver(NetworksFragment fragment) {
        this.kind = 6;
        this.owner = fragment;
    }

    /** The streaming screen's channels fill its grid. */
    public SharedDataObserver(StreamingFragment fragment) {
        this.kind = 5;
        this.owner = fragment;
    }

    /** Genres of the movies browse screen fill its genre picker. */
    public SharedDataObserver(MovieGenresFragment fragment) {
        this.kind = 8;
        this.owner = fragment;
    }

    /** The player's series-genre titles fill its genre list. */
    public SharedDataObserver(EpisodesObserver observer) {
        this.kind = 9;
        this.owner = observer;
    }

    /** The player's genre titles fill its genre list. */
    public SharedDataObserver(GenreLoadObserver observer) {
        this.kind = 10;
        this.owner = observer;
    }

    /** The signed-in user's favourite anime fill My List's anime tab. */
    public SharedDataObserver(com.ixlavex.trailers.ui.mylist.FavouriteMoviesFragment fragment) {
        this.kind = 11;
        this.owner = fragment;
    }

    /** A loaded upcoming title fills the upcoming details screen. */
    public SharedDataObserver(UpcomingTitlesActivity activity) {
        this.kind = 7;
        this.owner = activity;
    }

    /**
     * The PagedList and List casts are unchecked because of erasure, so a list with the wrong
     * element type is not caught here and only fails once the adapter reads it.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        // value is cast to the type each kind expects. A null value throws NullPointerException in
        // kinds that call a getter on it (0, 1, 2, 6, 7, 11), while the paged-list kinds pass it
        // on to submitList.
        switch (kind) {
            case 0: {
                GenresFragment fragment = (GenresFragment) owner;
                // Each emission replaces the spinner's items and attaches a new selection
                // listener, so the previous listener is replaced rather than stacked.
                fragment.binding.genreSpinner.setItem(((GenresByID) value).getGenres());
                fragment.binding.genreSpinner.setOnItemSelectedListener(new GenreSelectedListener(fragment));
                return;
            }
            case 1: {
                SeriesGenresFragment fragment = (SeriesGenresFragment) owner;
                fragment.binding.genreSpinner.setItem(((GenresByID) value).getGenres());
                fragment.binding.genreSpinner.setOnItemSelectedListener(new GenreSelectionListener(fragment));
                return;
            }
            case 8: {
                MovieGenresFragment fragment = (MovieGenresFragment) owner;
                fragment.binding.genreSpinner.setItem(((GenresByID) value).getGenres());
                fragment.binding.genreSpinner.setOnItemSelectedListener(new GenresCategorySelectionListener(fragment));
                return;
            }
            case 9: {
                // The player is reached through a chain of fields starting at the
                // EpisodesObserver, and every link must already be set when the value arrives.
                IxvaRiaMainPlayer player = ((EpisodesObserver) owner).parent.outer.parent.player;
                player.genreMediaAdapter.submitList((PagedList) value);
                // The adapter is set again on every emission, after the new list is submitted,
                // even when it is already attached.
                player.binding.genreRecyclerView.setAdapter(player.genreMediaAdapter);
                return;
            }
            case 10: {
                // Same as kind 9, but the chain goes through the GenreLoadObserver's playerHolder.
                IxvaRiaMainPlayer player = ((GenreLoadObserver) owner).parent.outer.playerHolder.player;
                player.genreMediaAdapter.submitList((PagedList) value);
                player.binding.genreRecyclerView.setAdapter(player.genreMediaAdapter);
                return;
            }
            case 2: {
                NetworkFilterFragment fragment = (NetworkFilterFragment) owner;
                // Networks come from the same GenresByID type and fill the view named genreSpinner
                // in this fragment's binding.
                fragment.binding.genreSpinner.setItem(((GenresByID) value).getNetworks());
                fragment.binding.genreSpinner.setOnItemSelectedListener(new NetworkSelectionListener(fragment));
                return;
            }
            case 3: {
                GenresFragment fragment = ((GenreSelectedListener) owner).genresFragment;
                fragment.adapter.submitList((PagedList<Media>) value);
                fragment.binding.recyclerView.setAdapter(fragment.adapter);
                return;
            }
            case 4: {
                NetworkFilterFragment fragment = ((NetworkSelectionListener) owner).fragment;
                fragment.adapter.submitList((PagedList<Media>) value);
                fragment.binding.itemList.setAdapter(fragment.adapter);
                return;
            }
            case 6: {
                NetworksFragment fragment = (NetworksFragment) owner;
                // Kind 6 uses a plain adapter: its fields are set directly and
                // notifyDataSetChanged redraws it. Context and repository are assigned before the
                // adapter is attached so bound rows can use them, and requireContext throws
                // IllegalStateException if the fragment is no longer attached.
                fragment.adapter.networks = (List<Network>) ((GenresByID) value).getNetworks();
                fragment.adapter.context = fragment.requireContext();
                fragment.adapter.repository = fragment.repository;
                fragment.binding.itemList.setAdapter(fragment.adapter);
                fragment.adapter.notifyDataSetChanged();
                return;
            }
            case 11: {
                com.ixlavex.trailers.ui.mylist.FavouriteMoviesFragment fragment = (com.ixlavex.trailers.ui.mylist.FavouriteMoviesFragment) owner;
                // Only the user's favourite animes are read from the emitted User, and the
                // adapter's list is replaced, not merged.
                fragment.favouritesAdapter.medias = ((com.ixlavex.trailers.data.model.auth.User) value).getFavoritesAnimes();
                fragment.favouritesAdapter.context = fragment.requireActivity();
                // Here the data is refreshed before the adapter is attached, the reverse of the
                // order in kind 6.
                fragment.favouritesAdapter.notifyDataSetChanged();
                fragment.binding.recyclerView.setAdapter(fragment.favouritesAdapter);
                fragment.binding.recyclerView.setEmptyView(fragment.binding.emptyView);
                return;
            }
            case 7: {
                Upcoming upcoming = (Upcoming) value;
                UpcomingTitlesActivity activity = (UpcomingTitlesActivity) owner;
                // The logo does not depend on the emitted value. The backdrop and the text fields
                // come from the Upcoming.
                UiUtils.loadLogo(activity, activity.binding.logoImage);
                UiUtils.loadBackdropImage(activity, activity.binding.movieImage, upcoming.getBackdropPath());
                activity.binding.movieTitle.setText(upcoming.getTitle());
                activity.binding.releaseDate.setText(upcoming.getReleaseDate());
                activity.binding.plot.setText(upcoming.getOverview());
                return;
            }
            // Reached for kind 5 and for any kind without its own case, with the owner then cast
            // as a StreamingFragment.
            default: {
                StreamingFragment fragment = (StreamingFragment) owner;
                fragment.adapter.submitList((PagedList<Media>) value);
                fragment.binding.recyclerView.setAdapter(fragment.adapter);
            }
        }
    }
}
