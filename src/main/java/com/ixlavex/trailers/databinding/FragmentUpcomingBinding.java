/*
 * Locates nine views of the upcoming screen under the inflated root and publishes them as final
 * fields; no values are bound to them. mapBindings fills a 10-slot array from the id-to-slot
 * table, and the private constructor casts each slot to its field type. It then tags the root with
 * this binding and schedules a pass through requestRebind. A pass only resets the dirty flag, so
 * callers set content on the fields themselves.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlavex.trailers.R;
import me.relex.circleindicator.CircleIndicator2;

/**
 * Binding of fragment_upcoming, the upcoming titles screen: toolbar, the paged list with its
 * page indicator, the loading and empty views and the ad container.
 */
public class FragmentUpcomingBinding extends ViewDataBinding {

    /**
     * Slot numbers here must equal the indexes the private constructor reads. For example,
     * progress_bar at 9 is what bindings[9] holds, and the size 10 passed to mapBindings is that
     * highest slot plus one.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.action_button, 3);
        sViewsWithIds.put(R.id.ad_container, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
        sViewsWithIds.put(R.id.loading_view, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
    }

    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final ImageButton actionButton;
    public final LinearLayout adContainer;
    public final RecyclerView recyclerView;
    public final CircleIndicator2 indicator;
    public final LinearLayout emptyView;
    /**
     * loadingView and progressBar are both ProgressBar views, told apart only by their ids at
     * slots 8 and 9.
     */
    public final ProgressBar loadingView;
    public final ProgressBar progressBar;
    public long mDirtyFlags = -1L;

    public FragmentUpcomingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentUpcomingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.appBar = (AppBarLayout) bindings[1];
        this.toolbar = (Toolbar) bindings[2];
        this.actionButton = (ImageButton) bindings[3];
        this.adContainer = (LinearLayout) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        this.indicator = (CircleIndicator2) bindings[6];
        this.emptyView = (LinearLayout) bindings[7];
        this.loadingView = (ProgressBar) bindings[8];
        this.progressBar = (ProgressBar) bindings[9];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves mDirtyFlags at 1, so hasPendingBindings reports true until executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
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
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
