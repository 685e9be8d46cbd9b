/*
 * Binds a paged list of Media items to filmography rows showing a title and poster, with a click
 * listener on each row's container. Rows are inflated through data binding from the filmography
 * layout. They are held in an inner view holder that keeps both the binding and this adapter. The
 * diff callback matches items by id.
 */
package com.ixlavex.trailers.ui.casts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.my.target.SharedItemClickListener;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.databinding.MovieNameItemBindingBase;
import com.ixlavex.trailers.util.UiUtils;

import org.jetbrains.annotations.NotNull;

public class FilmographyAdapter extends PagedListAdapter<Media, RecyclerView.ViewHolder> {

    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            // getId is compared with equals, so an old item with a null id throws here.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final Context context;

    public FilmographyAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        FilmographyViewHolder viewHolder = (FilmographyViewHolder) holder;
        Media media = getItem(position);
        // The item is used without a null check, so bound positions must hold loaded items rather
        // than null placeholders.
        viewHolder.binding.nameView.setText(media.getTitle());
        viewHolder.binding.container.setOnClickListener(new SharedItemClickListener(viewHolder, media));
        // Images load through the adapter's stored context, while inflation uses the parent's
        // context.
        UiUtils.loadImage(context,viewHolder.binding.imageView,media.getPosterPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // RecyclerView attaches the row itself, so the inflated view is not attached to the parent
        // here.
        MovieNameItemBindingBase binding = (MovieNameItemBindingBase) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_filmographie, parent, false);
        return new FilmographyViewHolder(binding);
    }

    public class FilmographyViewHolder extends RecyclerView.ViewHolder {

        public static final int NO_TYPE = 0;

        public final MovieNameItemBindingBase binding;
        /**
         * Captures the enclosing adapter, which this inner, non-static holder class can reach.
         */
        public final FilmographyAdapter adapter = FilmographyAdapter.this;

        public FilmographyViewHolder(MovieNameItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
