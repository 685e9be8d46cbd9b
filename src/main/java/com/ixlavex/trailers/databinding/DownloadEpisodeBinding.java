/*
 * Binds a downloadable episode row: six view ids map to slots 1 to 6, mapBindings fills a
 * seven-slot array, and the constructor passes seven views to DetailsScreenBinding in its
 * parameter order, including the ConstraintLayout in slot 0. It then clears the plain tag on the
 * superclass field contentView and stores itself on the root. There are no layout variables or
 * observed fields, so the dirty word is the only state and executeBindings only resets it.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixlavex.trailers.R;

public class DownloadEpisodeBinding extends DetailsScreenBinding  {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cardView, 1);
        viewIds.put(R.id.epcover, 2);
        viewIds.put(R.id.resume_progress_bar, 3);
        viewIds.put(R.id.downloadEpisode, 4);
        viewIds.put(R.id.eptitle, 5);
        viewIds.put(R.id.epoverview, 6);
    }

    
    public DownloadEpisodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private DownloadEpisodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the download button is in slot 4 but is the
        // second view argument, after the FrameLayout from cardView in slot 1.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageButton) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ProgressBar) bindings[3]);


        ((ConstraintLayout) contentView).setTag(null);

        root.setTag(com.ixlavex.trailers.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind. The rebind lands in executeBindings, which
        // clears the flag again.
        invalidateAll();
    }

    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
