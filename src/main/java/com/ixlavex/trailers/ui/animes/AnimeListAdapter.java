package com.ixlavex.trailers.ui.animes;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.databinding.ItemMovieBinding2;
import com.ixlavex.trailers.util.UiUtils;

import java.util.List;

/**
 * The home screen's row of animes: poster and title per item; a tap opens the anime's details.
 * items and context are set by the home observer before the row is shown.
 */
public class AnimeListAdapter extends RecyclerView.Adapter<AnimeListAdapter.ViewHolder> {
    public List<Media> items;
    public Context context;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(this, BindingInflater.inflate(parent, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Media media = items.get(position);
        holder.binding.titleText.setText(media.getTitle());
        UiUtils.loadImage(context, holder.binding.posterImage, media.getPosterPath());
        holder.binding.cardView.setOnClickListener(view -> {
            Intent intent = new Intent(context, AnimeDetailsActivity.class);
            intent.putExtra("movie", media);
            context.startActivity(intent);
        });
    }

    /** One anime of the row; the adapter is read by the row's dialogs. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final AnimeListAdapter adapter;
        public final ItemMovieBinding2 binding;

        public ViewHolder(AnimeListAdapter adapter, ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }
}
