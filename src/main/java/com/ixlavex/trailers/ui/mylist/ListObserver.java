/*
 * Feeds LiveData updates into one of the two adapters that MyListFragment owns, chosen by the kind
 * fixed at construction. Kind 0 expects a List of streams and shows it through streamAdapter. Any
 * other kind expects a User and shows its favourite streaming list through mediaAdapter. Each
 * update points the fragment's RecyclerView at that adapter, replaces the adapter's data and
 * context, redraws it and re-attaches the empty placeholder.
 */
package com.ixlavex.trailers.ui.mylist;

import androidx.lifecycle.Observer;

import com.ixlavex.trailers.data.model.auth.User;
import com.ixlavex.trailers.databinding.FragmentFavouriteMoviesBinding;

import java.util.List;

public final class ListObserver implements Observer<Object> {
    public final int kind;
	public final MyListFragment fragment;

    @Override
    public final void onChanged(Object it) {
        switch (kind) {
            case 0:
                fragment.binding.recyclerView.setAdapter(fragment.streamAdapter);
                StreamAdapter adapter = fragment.streamAdapter;

                adapter.streams = (List)it;
                adapter.context = fragment.requireActivity();
                adapter.notifyDataSetChanged();
                FragmentFavouriteMoviesBinding favouriteMoviesBinding = fragment.binding;
                favouriteMoviesBinding.recyclerView.setEmptyView(favouriteMoviesBinding.emptyView);
                break;

            default:
                fragment.binding.recyclerView.setAdapter(fragment.mediaAdapter);
                StreamMediaAdapter adapter2 = fragment.mediaAdapter;

                // The cast throws ClassCastException if an observer built with a nonzero kind is
                // attached to LiveData that emits anything but a User.
                adapter2.medias = (List)((User)it).getFavoritesStreaming();
                adapter2.context =  fragment.requireActivity();
                adapter2.notifyDataSetChanged();

                FragmentFavouriteMoviesBinding favouriteMoviesBinding2 = fragment.binding;
                favouriteMoviesBinding2.recyclerView.setEmptyView(favouriteMoviesBinding2.emptyView);
        }
    }

    public ListObserver(MyListFragment fragment_, int kind) {
        this.kind = kind;
        this.fragment = fragment_;
    }
}
