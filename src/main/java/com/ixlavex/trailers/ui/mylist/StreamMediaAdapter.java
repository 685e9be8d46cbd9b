/*
 * Grid adapter for a User's favourite Media. ListObserver with a nonzero kind fills it by
 * assigning medias and context before redrawing. Rows use the stream item layout. The delete
 * control opens the removal dialog through StreamDeleteClickListener mode 0, and removeButton runs
 * mode 1, which looks the media up and opens its details. These listeners reach repository,
 * manager and context through the holder's adapter field.
 */
package com.ixlavex.trailers.ui.mylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.ItemStreamBinding;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.util.UiUtils;

import java.util.List;

public class StreamMediaAdapter extends RecyclerView.Adapter<StreamMediaAdapter.StreamMediaViewHolder>{

	public final SettingsPreferences manager;
	public final MediaDataRepository repository;
	public Context context;
	/**
	 * MyListFragment passes itself here; its onRefreshRequested(true) re-observes the favourites
	 * and redraws this adapter.
	 */
	public final RemoveCallback callback;
	public List<Media> medias;
	public final AuthRepository favouriteRepository;

	public StreamMediaAdapter(MediaDataRepository repository, SettingsPreferences manager, RemoveCallback callback, AuthRepository mediaRepository) {
		this.repository = repository;
		this.manager = manager;
		this.callback = callback;
		this.favouriteRepository = mediaRepository;
	}

	@Override
	public StreamMediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ItemStreamBinding binding = ItemStreamBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);

		return new StreamMediaViewHolder(binding);

	}
	@Override
	public void onBindViewHolder(StreamMediaViewHolder holder, final int position) {
		// Listeners are created on each bind, so each captures the Media currently at this
		// position.
		final Media movie = holder.adapter.medias.get(position);
		final ItemStreamBinding binding = holder.binding;

		binding.title.setText(movie.getTitle());
		binding.description.setText(movie.getDescription());
		StreamDeleteClickListener removeClick = new StreamDeleteClickListener(holder,movie,0);
		binding.deleteFromHistory.setOnClickListener(removeClick);
		StreamDeleteClickListener detailsClick = new StreamDeleteClickListener(holder,movie,1);
		binding.removeButton.setOnClickListener(detailsClick);

		// A media with no poster gets an empty image path. Otherwise
		// the poster is loaded.
		UiUtils.loadImage(holder.adapter.context, binding.itemImage, movie.getPoster() == null ? "" : movie.getPoster());
	}

	@Override
	public int getItemCount() {
		// Zero rows while medias is null, so no bind reads the list before ListObserver assigns
		// it.
		return medias != null ? medias.size() : 0;
	}

	public class StreamMediaViewHolder extends RecyclerView.ViewHolder {

		/**
		 * Matches the default getItemViewType result, which this adapter keeps.
		 */
		public static final int DEFAULT_VIEW_TYPE = 0x00000000;

		public final ItemStreamBinding binding;

		// Adaptador al que pertenece este holder
		public final StreamMediaAdapter adapter = StreamMediaAdapter.this;

		public StreamMediaViewHolder(ItemStreamBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

}
