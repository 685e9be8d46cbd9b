/*
 * Binds paged Media items into item_genre rows for the genres grid. DIFF_CALLBACK treats two items
 * as the same when their ids are equal, and compares their contents with Media.equals. Each bind
 * loads the poster, fills the subtitle and genre text, and sets a TrailerClickListener. It runs an
 * entry animation only for positions past the furthest one animated so far. The first scroll state
 * change on the attached RecyclerView switches off the animation flag for good.
 */
package com.ixlavex.trailers.ui.library;

import android.annotation.SuppressLint;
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
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.ui.home.adapters.TrailerClickListener;
import com.ixlavex.trailers.util.UiUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Adaptador paginado das mídias exibidas em {@link GenresFragment}.
 */
public class MediaAdapter extends PagedListAdapter {
    /**
     * Ids are compared with equals, so a Media with a null id throws a NullPointerException during
     * diffing.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<Media>() {
                // The lint warning is suppressed because content equality relies entirely on
                // Media.equals.
                @SuppressLint("DiffUtilEquals")
                @Override
                public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areItemsTheSame(Media oldItem, Media newItem) {
                    return oldItem.getId().equals(newItem.getId());
                }
            };

    // controle da animação de entrada dos itens; desligada após o primeiro scroll
    public int lastAnimatedPosition = -1;
    public boolean animationEnabled = true;

    /**
     * The context inflates rows and loads images. MediaClickListener also starts activities with
     * it, so it must be able to launch them.
     */
    public final Context context;
    public final int animationResId;

    public MediaAdapter(Context context, int animationResId) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.animationResId = animationResId;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                // Any change of state, including the start of a drag, clears the flag, and nothing
                // in this class sets it back to true.
                animationEnabled = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MediaViewHolder mHolder = (MediaViewHolder) holder;
        // The adapter is declared with a raw type, so getItem returns Object and needs this cast.
        Media media = (Media) getItem(position);

        // getItem returns null for a placeholder that has not loaded yet. Such a row is left
        // unbound and keeps whatever a recycled holder last showed.
        if (media != null) {
            UiUtils.loadImage(context, mHolder.image, media.getPosterPath());

            View holderView = mHolder.itemView;
            if (position > lastAnimatedPosition) {
                com.ixlavex.trailers.util.ItemAnimation.animateItem(
                        holderView, animationEnabled ? position : -1, animationResId);
                lastAnimatedPosition = position;
            }

            if (media.getSubtitle() != null) {
                mHolder.subtitle.setVisibility(View.VISIBLE);
                mHolder.subtitle.setText(media.getSubtitle());
            } else {
                // Hiding the subtitle stops a recycled holder from showing the subtitle of an
                // earlier item.
                mHolder.subtitle.setVisibility(View.GONE);
            }

            // All genre names are joined and set once. An empty list clears the recycled
            // holder's previous text.
            StringBuilder genres = new StringBuilder();
            // For example, genres named Action and Drama produce "Action, Drama". A null genre
            // list would throw a NullPointerException here.
            for (Genre genre : media.getGenres()) {
                if (genres.length() > 0) {
                    genres.append(", ");
                }
                genres.append(genre.getName());
            }
            mHolder.genresText.setText(genres.toString());

            mHolder.rootLayout.setOnClickListener(new TrailerClickListener(this, media, position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false);
        return new MediaViewHolder(itemView);
    }

    /**
     * The holder looks its views up once, so binding does not call findViewById again.
     */
    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final FrameLayout rootLayout;
        public final TextView genresText;
        public final TextView subtitle;

        public MediaViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_movie_image);
            rootLayout = itemView.findViewById(R.id.rootLayout);
            genresText = itemView.findViewById(R.id.mgenres);
            subtitle = itemView.findViewById(R.id.substitle);
        }
    }
}
