/*
 * Forwards each value a category feed emits to the owning fragment's gridLayoutManager through
 * submitList, after casting it to PagedList. A value of any other type throws ClassCastException.
 */
package com.ixlavex.trailers.ui.library;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

public final class PagedListObserver implements Observer {

    /**
     * The spinner position, 0 to 4, whose feed this observer was registered on.
     */
    public final int mode;

    public final CategorySelectionListener owner;

    @Override
    public final void onChanged(Object t) {
        // Every mode submits the list to the same adapter
        owner.owner.gridLayoutManager.submitList((PagedList) t);
    }

    public PagedListObserver(CategorySelectionListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
