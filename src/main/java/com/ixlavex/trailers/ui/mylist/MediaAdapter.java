/*
 * Grid adapter for Media rows that uses the favourite item layout. The owner must assign medias
 * and context before the list draws. Each bind wires the delete control and the row itself to
 * MovieDeleteClickListener and loads the poster. The listeners reach repository and context back
 * through the holder's adapter field.
 */
package com.ixlavex.trailers.ui.mylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.data.repository.MediaRepository;
import com.ixlavex.trailers.databinding.ItemFavBinding;
import com.ixlavex.trailers.util.UiUtils;

import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder>{

	public final RemoveCallback callback;
	public final MediaRepository repository;
	public final AuthRepository favouriteRepository;
	public Context context;
	public List<Media> medias;

	public MediaAdapter(MediaRepository repository, AuthRepository favouriteRepository, RemoveCallback callback) {
		this.repository = repository;
		this.favouriteRepository = favouriteRepository;
		this.callback = callback;
	}

	@Override
	public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ItemFavBinding binding = ItemFavBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);

		return new MediaViewHolder(binding);

	}
	@Override
	public void onBindViewHolder(MediaViewHolder holder, final int position) {
		// Listeners are rebuilt on every bind, so each captures the Media at this position. Mode 0
		// opens the removal dialog, and mode 1 fetches the media and opens its details.
		final Media movie = holder.adapter.medias.get(position);
		final ItemFavBinding binding = holder.binding;

		MovieDeleteClickListener deleteClick = new MovieDeleteClickListener(holder,movie,0);
		binding.deleteFromHistory.setOnClickListener(deleteClick);
		MovieDeleteClickListener detailsClick = new MovieDeleteClickListener(holder,movie,1);
		binding.rootLayout.setOnClickListener(detailsClick);

		UiUtils.loadImage(holder.adapter.context, binding.itemMovieImage, movie.getPoster());
	}

	@Override
	public int getItemCount() {
		// A null list yields zero rows, so the grid stays empty until medias is assigned.
		return medias != null ? medias.size() : 0;
	}

	public class MediaViewHolder extends RecyclerView.ViewHolder {

		/**
		 * Matches the value the base getItemViewType returns, since this adapter does not override
		 * it.
		 */
		public static final int DEFAULT_VIEW_TYPE = 0x00000000;
		/** The same row type under the name the dialog listeners read. */
		public static final int DEFAULT_ZERO = DEFAULT_VIEW_TYPE;

		public final ItemFavBinding binding;

		// Adaptador al que pertenece este holder
		public final MediaAdapter adapter = MediaAdapter.this;

		public MediaViewHolder(ItemFavBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

}
