/*
 * Binds a paged list of cast members to rows showing a photo, a name and an actress or actor
 * label, animating each row the first time a new furthest position is bound. A scroll listener is
 * added when the adapter attaches to a RecyclerView and removed on detach. From the first scroll
 * state change on, it stops the row position being passed to the animation helper. The diff
 * callback matches rows by cast id.
 */
package com.ixlavex.trailers.ui.casts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.my.target.SharedItemClickListener;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.credits.Cast;
import com.ixlavex.trailers.util.AnimationUtils;
import com.ixlavex.trailers.util.UiUtils;

import org.jetbrains.annotations.NotNull;

public class CastAdapter extends PagedListAdapter<Cast, RecyclerView.ViewHolder> {

    public static final DiffUtil.ItemCallback<Cast> DIFF_CALLBACK = new DiffUtil.ItemCallback<Cast>() {

        @Override
        public boolean areItemsTheSame(Cast oldItem, Cast newItem) {
            // Ids are compared in their string forms, so two entries with the same id count as the
            // same row even if other fields differ.
            return String.valueOf(oldItem.getId()).equals(String.valueOf(newItem.getId()));
        }

        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Cast oldItem, @NotNull Cast newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final Context context;
    public final int animResId;

    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    public int lastAnimatedPosition = -1;
    /**
     * Cleared by the scroll listener and never set back in this class, so only rows bound before
     * the first scroll get their own position as the animation target.
     */
    public boolean animationEnabled = true;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NotNull final RecyclerView recyclerView, final int newState) {
            animationEnabled = false;
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    public CastAdapter(final Context context, final int animResId) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.animResId = animResId;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(scrollListener);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(scrollListener);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final CastViewHolder castViewHolder = (CastViewHolder) holder;
        final Cast cast = getItem(position);
        // A null item, such as a paging placeholder, leaves the holder showing whatever it last
        // bound.
        if (cast != null) {
             UiUtils.loadImage(context, castViewHolder.imageView, cast.getProfilePath());
            View itemView = castViewHolder.itemView;
            int target = -1;
            // Rows at or below the last animated position, as when scrolling back up, skip the
            // animation call. Once scrolling has started, new rows pass -1 instead of their
            // position.
            if (position > lastAnimatedPosition) {
                if (animationEnabled) {
                    target = position;
                }
                AnimationUtils.animateItem(itemView, target, animResId);
                lastAnimatedPosition = position;
            }
            castViewHolder.titleView.setText(cast.getName());
            // Gender 1 selects the actress label; any other value, including 0, falls back to
            // actor.
            if (cast.getGender() == 1) {
                castViewHolder.genreView.setText(R.string.actress);
            } else {
                castViewHolder.genreView.setText(R.string.actor);
            }

            castViewHolder.rootLayout.setOnClickListener(new SharedItemClickListener(this, cast));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder created here is a CastViewHolder, which is what makes the cast in
        // onBindViewHolder hold.
        return new CastViewHolder(LayoutInflater.from(context).inflate(R.layout.item_popular_casters, parent, false));
    }

    public static class CastViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView genreView;
        public final ImageView imageView;
        public final ConstraintLayout rootLayout;

        public CastViewHolder(final View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.casttitle);
            this.genreView = itemView.findViewById(R.id.mgenres);
            this.imageView = itemView.findViewById(R.id.itemCastImage);
            rootLayout = itemView.findViewById(R.id.rootLayout);
        }
    }

}
