/*
 * Binds a list of Media items to poster cells in a RecyclerView. The owning fragment passes in two
 * repositories and two preference stores, and an observer later sets movies, context and listener
 * before calling notifyDataSetChanged. Each bound cell gets two RemoveFromHistoryClickListener
 * instances that read these shared fields through the holder's adapter reference.
 */
package com.ixlavex.trailers.ui.mylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.ItemFavBinding;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.util.UiUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MovieListAdapter extends RecyclerView.Adapter {

    public RemoveCallback listener;
    /**
     * Null until the first observer update; getItemCount treats null as an empty list.
     */
    public List<Media> movies;
    /**
     * Set by the observer and used for image loading, dialogs, toasts and intents, so it must be
     * set before the first bind or tap.
     */
    public Context context;
    /**
     * Holds the subscriptions that ConfirmDeleteClickListener adds for its non-zero action.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public final MediaDataRepository remoteRepository;
    public final SettingsPreferences settings;
    public final AuthRepository localRepository;
    public final TokenPreferences sessionManager;


    public MovieListAdapter(MediaDataRepository remote, SettingsPreferences settings, AuthRepository local, TokenPreferences sessionManager) {

        this.remoteRepository = remote;
        this.settings = settings;
        this.localRepository = local;
        this.sessionManager = sessionManager;

    }



    @NotNull
    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view, which defines the UI of the list item
        ItemFavBinding binding = ItemFavBinding.inflate(LayoutInflater.from(
                parent.getContext()
        ), parent, false);
        return new MovieViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        MovieViewHolder movieViewHolder = (MovieViewHolder) holder;
        // position indexes the movies list current at bind time, read through the holder's
        // adapter, which is this adapter.
        Media mediaData = movieViewHolder.adapter.movies.get(position);


        // Action 0 on the delete button opens the remove dialog; action 1 on the whole cell loads
        // the media and opens its details screen.
        movieViewHolder.binding.deleteFromHistory.setOnClickListener(new RemoveFromHistoryClickListener(movieViewHolder, mediaData, 0));

        movieViewHolder.binding.rootLayout.setOnClickListener(new RemoveFromHistoryClickListener(movieViewHolder, mediaData, 1));

        UiUtils.loadImage(movieViewHolder.adapter.context, movieViewHolder.binding.itemMovieImage, mediaData.getPosterUrl());

    }

    @Override
    public int getItemCount() {
        // Returns 0 while movies is still null, so nothing is bound before the first update.
        return movies != null ? movies.size() : 0;
    }

    /**
     * Declared as an inner class so that each holder captures the adapter that created it.
     */
    public class MovieViewHolder extends RecyclerView.ViewHolder {

        public final ItemFavBinding binding;
        public static final int ITEM_TYPE = 0;

        // Lets listeners outside this file reach the adapter that owns the holder
        public final MovieListAdapter adapter;

        public MovieViewHolder(final ItemFavBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
            adapter = MovieListAdapter.this;
        }
    }

}
