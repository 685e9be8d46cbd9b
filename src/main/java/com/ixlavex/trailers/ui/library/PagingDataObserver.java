/*
 * Receives each PagedList of Media from a view model list chosen in SortSelectedListener. It hands
 * the list to the GenresFragment adapter reached through that listener. Every kind branch makes
 * the same submitList call, so kind only records which list the observer was made for.
 */
package com.ixlavex.trailers.ui.library;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.ixlavex.trailers.data.local.entity.Media;

public final class PagingDataObserver implements Observer {
    public final int kind;
    public final SortSelectedListener owner;

    public PagingDataObserver(SortSelectedListener owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {

            case 0:
                // submitList diffs the new list against the current one using
                // MediaAdapter.DIFF_CALLBACK.
                owner.genresFragment.adapter.submitList((PagedList<Media>) obj);
                break;

            case 1:
                owner.genresFragment.adapter.submitList((PagedList<Media>) obj);
                break;

            case 2:
                owner.genresFragment.adapter.submitList((PagedList<Media>) obj);
                break;

            case 3:
                owner.genresFragment.adapter.submitList((PagedList<Media>) obj);
                break;

            default:
                owner.genresFragment.adapter.submitList((PagedList<Media>) obj);
                break;
        }
    }
}
