/*
 * Binds the next-episode layout, which has no data variables. A static table gives fifteen child
 * views slots 1 to 15. The constructor resolves them under the root FrameLayout in slot 0 and
 * passes all sixteen to NextEpisodeBinding in that class's parameter order. After construction
 * only the dirty-flag cycle runs, and executeBindings clears the flags without changing any view.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixlavex.trailers.R;

public class NextEpisodeBindingImpl extends NextEpisodeBinding {

    /**
     * Slots follow the layout, not the constructor order; for example progress_bar is slot 2 and
     * cardView is slot 13.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.next_cover_media, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.left_info, 3);
        sViewsWithIds.put(R.id.text_view_video_next_name, 4);
        sViewsWithIds.put(R.id.rating_bar, 5);
        sViewsWithIds.put(R.id.view_movie_rating, 6);
        sViewsWithIds.put(R.id.textViewVideoRelease, 7);
        sViewsWithIds.put(R.id.text_view_video_next_release_date, 8);
        sViewsWithIds.put(R.id.text_overview_label, 9);
        sViewsWithIds.put(R.id.close_media_ended, 10);
        sViewsWithIds.put(R.id.nextPlayLayout, 11);
        sViewsWithIds.put(R.id.text_view_video_time_remaining, 12);
        sViewsWithIds.put(R.id.cardView, 13);
        sViewsWithIds.put(R.id.image_view_movie_next, 14);
        sViewsWithIds.put(R.id.miniPlay, 15);
    }

    /**
     * All bits are set until invalidateAll narrows the value to the single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public NextEpisodeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus fifteen ids. A new id in the table needs this count raised to
        // match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private NextEpisodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first argument is slot 13 (cardView) and the third is slot 0, the root
        // FrameLayout.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[13]
            , (ImageView) bindings[10]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[15]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[11]
            , (ProgressBar) bindings[2]
            , (RatingBar) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            );
        // Clears the root's lookup tag once it has been resolved.
        this.rootLayout.setTag(null);
        // Registers this binding on the root so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
