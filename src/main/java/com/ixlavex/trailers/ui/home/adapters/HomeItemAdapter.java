package com.ixlavex.trailers.ui.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.util.UiUtils;

/**
 * Paged grid of titles for the home screen's "see all" lists: poster, genre and subtitle of each
 * title; a tap opens the series, movie or anime details of the title.
 */
public class HomeItemAdapter extends PagedListAdapter<Media, HomeItemAdapter.ItemViewHolder> {

    /** Rows match by id; contents match by Media.equals. */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.equals(newItem);
        }
    };

    /** The context details screens are started from; taken from the list when not given. */
    public Context context;

    public HomeItemAdapter() {
        super(DIFF_CALLBACK);
    }

    /** A grid opened from a list row: details screens start from that list's context (owner is the list's own setting and is not needed here). */
    public HomeItemAdapter(Context context, Object owner) {
        this();
        this.context = context;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genre, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // A paged placeholder has no title yet.
        Media media = getItem(position);
        if (media == null) {
            return;
        }
        UiUtils.loadImage(context, holder.image, media.getPosterPath());
        if (media.getSubtitle() != null) {
            holder.subtitle.setVisibility(View.VISIBLE);
            holder.subtitle.setText(media.getSubtitle());
        } else {
            holder.subtitle.setVisibility(View.GONE);
        }
        if (media.getGenres() != null && !media.getGenres().isEmpty()) {
            holder.genre.setVisibility(View.VISIBLE);
            holder.genre.setText(media.getGenres().get(0).getName());
        } else {
            holder.genre.setVisibility(View.GONE);
        }
        int kind;
        if ("serie".equals(media.getType())) {
            kind = 0;
        } else if ("anime".equals(media.getType())) {
            kind = 2;
        } else {
            kind = 1;
        }
        holder.rootLayout.setOnClickListener(new HomeItemDetailsClickListener(this, media, kind));
    }

    /** One cell: poster, genre and subtitle. */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final FrameLayout rootLayout;
        public final TextView genre;
        public final TextView subtitle;

        public ItemViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_movie_image);
            rootLayout = itemView.findViewById(R.id.rootLayout);
            genre = itemView.findViewById(R.id.mgenres);
            subtitle = itemView.findViewById(R.id.substitle);
        }
    }
}
