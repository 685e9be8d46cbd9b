/*
 * Wraps an inflated item_media view tree and exposes its thirteen id'd views as final fields. The
 * public constructor has mapBindings fill a 14-slot array using the indices in sViewsWithIds, and
 * the private constructor casts each slot into its field. The layout has no variables or observed
 * fields, so the bind cycle only moves mDirtyFlags: invalidateAll sets it to 1 and requests a
 * rebind, hasPendingBindings reports it as nonzero, and executeBindings resets it to 0.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;

/**
 * Binding of item_media, a media card of the player's and home lists: poster and backdrop,
 * title, subtitle, release, duration, genre and rating rows.
 */
public class ItemMediaBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * indices run from 1 to 13, and each must stay below the 14 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.media_layout, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.poster_image, 4);
        sViewsWithIds.put(R.id.media_image, 5);
        sViewsWithIds.put(R.id.overview_text, 6);
        sViewsWithIds.put(R.id.subtitle_text, 7);
        sViewsWithIds.put(R.id.release_text, 8);
        sViewsWithIds.put(R.id.duration_text, 9);
        sViewsWithIds.put(R.id.genre_layout, 10);
        sViewsWithIds.put(R.id.info_layout, 11);
        sViewsWithIds.put(R.id.rating_layout, 12);
        sViewsWithIds.put(R.id.rating_bar, 13);
    }

    public final LinearLayout mediaLayout;
    public final CardView cardView;
    public final LinearLayout contentLayout;
    public final GridItemImageView posterImage;
    public final GridItemImageView mediaImage;
    public final TextView overviewText;
    public final TextView subtitleText;
    public final TextView releaseText;
    public final TextView durationText;
    public final LinearLayout genreLayout;
    public final LinearLayout infoLayout;
    public final LinearLayout ratingLayout;
    public final RatingBar ratingBar;
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces it with 1, and only
     * executeBindings brings it back to 0.
     */
    public long mDirtyFlags = -1L;

    public ItemMediaBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots hold the root at 0 plus the 13 id'd views. For example, the view with id
        // rating_bar lands in slot 13, and the private constructor casts it into ratingBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ItemMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mediaLayout = (LinearLayout) bindings[1];
        this.cardView = (CardView) bindings[2];
        this.contentLayout = (LinearLayout) bindings[3];
        this.posterImage = (GridItemImageView) bindings[4];
        this.mediaImage = (GridItemImageView) bindings[5];
        this.overviewText = (TextView) bindings[6];
        this.subtitleText = (TextView) bindings[7];
        this.releaseText = (TextView) bindings[8];
        this.durationText = (TextView) bindings[9];
        this.genreLayout = (LinearLayout) bindings[10];
        this.infoLayout = (LinearLayout) bindings[11];
        this.ratingLayout = (LinearLayout) bindings[12];
        this.ratingBar = (RatingBar) bindings[13];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_media, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called outside the lock, so the rebind is requested without holding the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local fields, so there is no observable that could report a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
