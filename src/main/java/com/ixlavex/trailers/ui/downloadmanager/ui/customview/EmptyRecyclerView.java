/*
 * Keeps an optional empty view and the list's own visibility in step with the adapter's item
 * count. setAdapter moves a single observer from the old adapter to the new one, and that
 * observer, setEmptyView and setAdapter all call updateEmptyView, which flips the two views
 * between VISIBLE and GONE. Until an empty view is set, nothing is hidden.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that shows an empty view in its place while its adapter holds no items.
 */
public class EmptyRecyclerView extends RecyclerView {

    @Nullable
    public View emptyView;

    /**
     * Only full changes, inserts and removals are watched; moves and in-place item changes leave
     * the count unchanged.
     */
    public final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Unregistering first means a replaced adapter can no longer toggle these views.
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        // Runs for a null adapter too, which counts as empty.
        updateEmptyView();
    }

    public void setEmptyView(@Nullable View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    /** Shows the empty view and hides the list when the adapter is missing or has no items. */
    public void updateEmptyView() {
        if (emptyView == null) {
            return;
        }
        // Example: an adapter with 0 items shows the empty view and hides the list; inserting 3
        // items fires onItemRangeInserted and reverses both.
        boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }
}
