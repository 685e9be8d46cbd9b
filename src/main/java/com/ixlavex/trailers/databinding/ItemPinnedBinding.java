/*
 * Holds direct references to the fourteen views of a pinned title card, found once when the
 * binding is built. The public constructor has the data binding library's mapBindings walk the
 * root and fill a 15-slot array according to sViewsWithIds. The private constructor then casts
 * each slot into its field, stores the binding on the root and marks it dirty. The layout has no
 * variables or observed fields, so a rebind pass only clears mDirtyFlags, and callers set the
 * views' content through the fields directly.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;

/**
 * Binding of item_pinned, a pinned title card: poster, title, genre, label, rating and the
 * premium, HD, dubbed, subtitled and new-episodes badges.
 */
public class ItemPinnedBinding extends ViewDataBinding {

    /**
     * Slot 0 of the filled array is the layout root, so the ids take slots 1 to 14. Each number
     * must match the index the private constructor casts: R.id.rating_bar at 8 becomes ratingBar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.item_container, 2);
        sViewsWithIds.put(R.id.poster_image, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.movie_title, 5);
        sViewsWithIds.put(R.id.genre, 6);
        sViewsWithIds.put(R.id.label_text, 7);
        sViewsWithIds.put(R.id.rating_bar, 8);
        sViewsWithIds.put(R.id.rating_text, 9);
        sViewsWithIds.put(R.id.premium_badge, 10);
        sViewsWithIds.put(R.id.hd_badge, 11);
        sViewsWithIds.put(R.id.dubbed_badge, 12);
        sViewsWithIds.put(R.id.subtitled_badge, 13);
        sViewsWithIds.put(R.id.new_episodes_badge, 14);
    }

    public final LinearLayout rootLayout;
    public final LinearLayout itemContainer;
    public final ImageView posterImage;
    public final TextView titleText;
    public final TextView movieTitle;
    public final TextView genre;
    public final TextView labelText;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final TextView premiumBadge;
    public final TextView hdBadge;
    public final TextView dubbedBadge;
    public final TextView subtitledBadge;
    public final TextView newEpisodesBadge;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and only
     * executeBindings brings it to 0, the one value at which hasPendingBindings answers false.
     */
    public long mDirtyFlags = -1L;

    public ItemPinnedBinding(DataBindingComponent bindingComponent, View root) {
        // The size must exceed the highest slot, so 14 needs 15 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ItemPinnedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A view whose type differs from the cast fails here with ClassCastException while the
        // card is being built.
        this.rootLayout = (LinearLayout) bindings[1];
        this.itemContainer = (LinearLayout) bindings[2];
        this.posterImage = (ImageView) bindings[3];
        this.titleText = (TextView) bindings[4];
        this.movieTitle = (TextView) bindings[5];
        this.genre = (TextView) bindings[6];
        this.labelText = (TextView) bindings[7];
        this.ratingBar = (RatingBar) bindings[8];
        this.ratingText = (TextView) bindings[9];
        this.premiumBadge = (TextView) bindings[10];
        this.hdBadge = (TextView) bindings[11];
        this.dubbedBadge = (TextView) bindings[12];
        this.subtitledBadge = (TextView) bindings[13];
        this.newEpisodesBadge = (TextView) bindings[14];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The flag is written under the lock and the rebind is requested afterwards, outside it.
        // The requested pass ends in executeBindings.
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
        // With a local field count of 0 nothing is observed, so no change can schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
