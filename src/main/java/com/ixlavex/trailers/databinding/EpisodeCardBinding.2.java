package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;

/**
 * Episode card binding. It has no variables, so a rebind only clears the pending flag.
 */
public class EpisodeCardBinding extends SerieAdapter {

    public static final SparseIntArray VIEW_ID_INDEXES;
    
    
    public long dirtyFlags;

    static {
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.epLayout, 1);
        VIEW_ID_INDEXES.put(R.id.cardView, 2);
        VIEW_ID_INDEXES.put(R.id.epcover, 3);
        VIEW_ID_INDEXES.put(R.id.resume_progress_bar, 4);
        VIEW_ID_INDEXES.put(R.id.eptitle, 5);
        VIEW_ID_INDEXES.put(R.id.timeRemaning, 6);
        VIEW_ID_INDEXES.put(R.id.downloadEpisode, 7);
        VIEW_ID_INDEXES.put(R.id.epoverview, 8);
    }

    public EpisodeCardBinding(DataBindingComponent bindingComponent, View root) {
        // Size 9 is the highest table index (8) plus one. Slot 0 is the root CardView, which the
        // table does not list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_ID_INDEXES));
    }

    private EpisodeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SerieAdapter's parameter order, not the table's. For example,
        // downloadButton comes second and gets bindings[7], the downloadEpisode view.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (ImageButton) bindings[7], (ConstraintLayout) bindings[1], (GridItemImageView) bindings[3], (TextView) bindings[8], (TextView) bindings[5], (ProgressBar) bindings[4], (TextView) bindings[6]);
        this.dirtyFlags = -1;

        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This sets the flag to 1 and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
