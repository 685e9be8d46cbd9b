/*
 * Binds the download list layout and sets one computed value. On a pass after a full invalidate,
 * it sets the recycler view's bottom padding from two dimension resources. Views come from a
 * static id table plus two views outside it: the root FrameLayout in slot 0 and the list in slot
 * 1. Dirty state is the single bit 0x1, set by invalidateAll and taken by executeBindings.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public class DownloadListBindingImpl extends DownloadListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 has no entry here; the list is found by its binding tag instead, because its
        // padding is bound.
        sViewsWithIds.put(R.id.empty_view_download_list, 2);
        sViewsWithIds.put(R.id.fragment_title_download_completed, 3);
        sViewsWithIds.put(R.id.message_completed_downloads_empty, 4);
        sViewsWithIds.put(R.id.fragment_title_download_queue, 5);
        sViewsWithIds.put(R.id.message_queue_downloads_empty, 6);
        sViewsWithIds.put(R.id.imgposter3, 7);
        sViewsWithIds.put(R.id.imgposter1, 8);
        sViewsWithIds.put(R.id.imgposter2, 9);
        sViewsWithIds.put(R.id.irinicio, 10);
    }

    /**
     * All bits are set at first; 0x1 is the only bit used afterwards.
     */
    public long mDirtyFlags = -1L;

    /**
     * Root FrameLayout from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public DownloadListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the list, and the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DownloadListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixlavex.trailers.ui.downloadmanager.ui.customview.EmptyRecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.ixlavex.trailers.util.GridItemImageView) bindings[8]
            , (com.ixlavex.trailers.util.GridItemImageView) bindings[9]
            , (com.ixlavex.trailers.util.GridItemImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the lookup tags on the list and, just below, on the root, once both are resolved.
        this.downloadsList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // No variables exist on this layout, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are swapped to zero under the lock, so an invalidate that arrives during the
        // pass is kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so the padding is recomputed once per full invalidate and
        // skipped otherwise.
        if ((dirtyFlags & 0x1L) != 0) {
            // bottom padding of the list: fab_size + fab_margin
            EmptyRecyclerView downloadsList = this.downloadsList;
            float fabSize = downloadsList.getResources().getDimension(R.dimen.fab_size);
            // getDimension returns pixels as a float, and the adapter rounds the sum to whole
            // pixels and keeps the other three paddings. For example, with fab_size 56dp and
            // fab_margin 16dp the list would get 72dp of bottom padding.
            ViewBindingAdapter.setPaddingBottom(downloadsList, this.downloadsList.getResources().getDimension(R.dimen.fab_margin) + fabSize);
        }
    }
}
