/*
 * Turns each emission of a paged LiveData into a configured RecyclerView. onChanged casts the
 * value to a PagedList, sets a layout manager, adds spacing at most once, hands the list to the
 * adapter the kind selects and then attaches that adapter. The fragment supplies both the Activity
 * used to build layout managers and the shared adapters, so emissions must arrive while it is
 * attached, since requireActivity throws otherwise. Each observer keeps the fragment, view and
 * kind it was built with for its whole life.
 */
package com.ixlavex.trailers.ui.home;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.util.SpacingItemDecoration;
import com.ixlavex.trailers.util.UiUtils;

import java.util.Objects;

/**
 * Binds one paged list to a RecyclerView, and kind picks the layout and the adapter. Kind 9 uses
 * streamingController, and kind 11 and the default use watchlistController, all in one linear
 * column. Every other kind from 0 to 14 uses a three-column grid fed to the fragment's single
 * pagedGridAdapter. A null value leaves the list untouched.
 */
public final class PagingListObserver implements Observer {
    /**
     * Picks the branch in onChanged; final, so one observer renders its view the same way on every
     * emission.
     */
    public final int kind;
    /**
     * Source of the Activity and of pagedGridAdapter, streamingController and watchlistController.
     */
    public final HomeFragment fragment;
    /**
     * The view each non-null emission reconfigures; observers of different kinds can hold
     * different views while drawing on the fragment's adapters.
     */
    public final RecyclerView recyclerView;

    /**
     * kind is not checked here; a value such as 15 or -1 is accepted and later runs the default
     * branch.
     */
    public PagingListObserver(HomeFragment homeFragment, RecyclerView recyclerView,int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every case ends in its own return, so none falls through into the next.
        switch (kind) {
            case 0: {
                HomeFragment homefragment = this.fragment;
                RecyclerView recyclerView = this.recyclerView;
                // Unchecked cast: a value that is not a PagedList throws ClassCastException here,
                // while null passes and is skipped below.
                PagedList data = (PagedList) obj;
                int i = HomeFragment.defaultCode;
                // Throws NullPointerException before the view is touched if the observer was built
                // without a fragment.
                Objects.requireNonNull(homefragment);
                if (data != null) {
                    // A new three-span GridLayoutManager is set on every non-null emission, so a
                    // 30-item list lays out as 10 rows of 3; requireActivity throws
                    // IllegalStateException if the fragment is detached.
                    RecyclerView.LayoutManager layoutManager = new GridLayoutManager(homefragment.requireActivity(), 3);
                    recyclerView.setLayoutManager(layoutManager);
                    // The check matches any SpacingItemDecoration already on the view, whatever
                    // its span count, so repeated emissions add spacing once instead of stacking
                    // it.
                    if (!HomeLiveDataObserver.hasSpacingDecoration(recyclerView)) recyclerView.addItemDecoration(new SpacingItemDecoration(3, UiUtils.getDimension(homefragment.requireActivity(), 0), true));
                    // Every grid kind passes its data to the same pagedGridAdapter instance,
                    // so observers of different grid kinds share one adapter.
                    homefragment.pagedGridAdapter.submitList(data);
                    // submitList runs first so the adapter already holds the new list when it is
                    // attached to the view.
                    recyclerView.setAdapter(homefragment.pagedGridAdapter);
                }
                return;
            }
            // Kinds 1 to 8 repeat case 0 line for line.
            case 1: {
                HomeFragment homefragment = this.fragment;
                RecyclerView recyclerView = this.recyclerView;
                PagedList data = (PagedList) obj;
                int i = HomeFragment.defaultCode;
                Objects.requireNonNull(homefragment);
                if (data != null) {
                    RecyclerView.LayoutManager layoutManager = new GridLayoutManager(homefragment.requireActivity(), 3);
                    recyclerView.setLayoutManager(layoutManager);
                    if (!HomeLiveDataObserver.hasSpacingDecoration(recyclerView)) recyclerView.addItemDecoration(new SpacingItemDecoration(3, UiUtils.getDimension(homefragment.requireActivity(), 0), true));
                    homefragment.pagedGridAdapter.submitList(data);
                    recyclerView.setAdapter(homefragment.pagedGridAdapter);
                }
                return;
            }
            case 2: {
                HomeFragment homefragment = this.fragment;
                RecyclerView recyclerView = this.recyclerView;
                PagedList data = (PagedList) obj;
                int i = HomeFragment.defaultCode;
                Objects.requireNonNull(homefragment);
                if (data != null) {
                    RecyclerView.LayoutManager layoutManager = new GridLayoutManager(homefragment.requireActivity(), 3);
                    recyclerView.setLayoutManager(layoutManager);
                    if (!HomeLiveDataObserver.hasSpacingDecoration(recyclerView)) recyclerView.addItemDecoration(new SpacingItemDecoration(3, UiUtils.getDimension(homefragment.requireActivity(), 0), true));
                    homefragment.pagedGridAdapter.submitList(data);
                    recyclerView.setAdapter(homefragment.pagedGridAdapter);
                }
                return;
            }
            case 3: {
                HomeFragment homefragment = this.fragment;
                RecyclerView recyclerView = this.recyclerView;
                PagedList data = (PagedList) obj;
                int i = HomeFragment.defaultCode;
                Objects.requireNonNull(homefragment);
                if (data != null) {
                    RecyclerView.LayoutManager layoutManager = new GridLayoutManager(homefragment.requireActivity(), 3);
                    recyclerView.setLayoutManager(layoutManager);
                    if (!HomeLiveDataObserver.hasSpacingDecoration(recyclerView)) recyclerView.addItemDecoration(new SpacingItemDecoration(3, UiUtils.getDimension(homefragment.requireActivity(), 0), true));
                    homefragment.pagedGridAdapter.submitList(data);
                    recyclerView.setAdapter(homefragment.pagedGridAdapter);
                }
                return;
            }
            case 4: {
                HomeFragment homefragment = this.fragment;
                RecyclerView recyclerView = this.recyclerView;
                PagedList data = (PagedList) obj;
                int i = HomeFragment.defaultCode;
                Objects.requireNonNull(homefragment);
                if (data != null) {
                    RecyclerView.LayoutManager layoutManager = new GridLayoutManager(homefragment.requireActivity(), 3);
                    recyclerView.setLayoutManager(layoutManager);
                    if (!HomeLiveDataObserver.hasSpacingDecoration(recyclerView)) recyclerView.addItemDecoration(new SpacingItemDecoration(3, UiUtils.getDimension(homefragment.requireActivity(), 0), true));
                    homefragment.pagedGridAdapter.submitList(data);
                    recyclerView.setAdapter(homefragment.pagedGridAdapter);
                }
                return;
            }
            case 5: {
                HomeFragment homefragment = this.fragment;
                RecyclerView recyclerView = this.recyclerView;
                PagedList data = (PagedList) obj;
                int i = HomeFragment.defaultCode;
                Objects.requireNonNull(homefragment);
                if (data != null) {
                    RecyclerView.LayoutManager layoutManager = new GridLayoutManager(homefragment.requireActivity(), 3);
                    recyclerView.setLayoutManager(layoutManager);
                    if (!HomeLiveDataObserver.hasSpacingDecoration(recyclerView)) recyclerView.addItemDecoration(new SpacingItemDecoration(3, UiUtils.getDimension(homefragment.requireActivity(), 0), true));
                    homefragment.pagedGridAdapter.submitList(data);
                    recyclerView.setAdapter(homefragment.pagedGridAdapter);
                }
                return;
            }
            case 6: {
                HomeFragment homefragment = this.fragment;
                RecyclerView recyclerView = this.recyclerView;
                PagedList data = (PagedList) obj;
                int i = HomeFragment.defaultCode;
                Objects.requireNonNull(homefragment);
                if (data != null) {
                    RecyclerView.LayoutManager layoutManager = new GridLayoutManager(homefragment.requireActivity(), 3);
                    recyclerView.setLayoutManager(layoutManager);
                    if (!HomeLiveDataObserver.hasSpacingDecoration(recyclerView)) recyclerView.addItemDecoration(new SpacingItemDecoration(3, UiUtils.getDimension(homefragment.requireActivity(), 0), true));
                    homefragment.pagedGridAdapter.submitList(data);
                    recyclerView.setAdapter(homefragment.pagedGridAdapter);
                }
                return;
            }
            case 7: {
                HomeFragment homefragment = this.fragment;
                RecyclerView recyclerView = this.recyclerView;
                PagedList data = (PagedList) obj;
                int i = HomeFragment.defaultCode;
                Objects.requireNonNull(homefragment);
                if (data != null) {
                    RecyclerView.LayoutManager layoutManager = new GridLayoutManager(homefragment.requireActivity(), 3);
                    recyclerView.setLayoutManager(layoutManager);
                    if (!HomeLiveDataObserver.hasSpacingDecoration(recyclerView)) recyclerView.addItemDecoration(new SpacingItemDecoration(3, UiUtils.getDimension(homefragment.requireActivity(), 0), true));
                    homefragment.pagedGridAdapter.submitList(data);
                    recyclerView.setAdapter(homefragment.pagedGridAdapter);
                }
                return;
            }
            case 8: {
                HomeFragment homefragment = this.fragment;
                RecyclerView recyclerView = this.recyclerView;
                PagedList data = (PagedList) obj;
                int i = HomeFragment.defaultCode;
                Objects.requireNonNull(homefragment);
                if (data != null) {
                    RecyclerView.LayoutManager layoutManager = new GridLayoutManager(homefragment.requireActivity(), 3);
                    recyclerView.setLayoutManager(layoutManager);
                    if (!HomeLiveDataObserver.hasSpacingDecoration(recyclerView)) recyclerView.addItemDecoration(new SpacingItemDecoration(3, UiUtils.getDimension(homefragment.requireActivity(), 0), true));
                    homefragment.pagedGridAdapter.submitList(data);
                    recyclerView.setAdapter(homefragment.pagedGridAdapter);
                }
                return;
            }
            // A single vertical column: the spacing decoration gets span count 1 to match the
            // LinearLayoutManager, unless the view already carries a SpacingItemDecoration, in
            // which case that one is kept.
            case 9: {
                HomeFragment homefragment = this.fragment;
                RecyclerView recyclerView = this.recyclerView;
                PagedList data = (PagedList) obj;
                int i = HomeFragment.defaultCode;
                Objects.requireNonNull(homefragment);
                if (data != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(homefragment.getActivity()));
                    if (!HomeLiveDataObserver.hasSpacingDecoration(recyclerView)) recyclerView.addItemDecoration(new SpacingItemDecoration(1, UiUtils.getDimension(homefragment.requireActivity(), 0), true));
                    // Tells RecyclerView that adapter changes do not alter the view's own size, so
                    // item updates need not trigger a relayout of the view itself.
                    recyclerView.setHasFixedSize(true);
                    // streamingController is used by this kind only.
                    homefragment.streamingController.submitList(data);
                    recyclerView.setAdapter(homefragment.streamingController);
                }
                return;
            }
            // Kind 10 is a grid kind, identical to case 0.
            case 10: {
                HomeFragment homefragment = this.fragment;
                RecyclerView recyclerView = this.recyclerView;
                PagedList data = (PagedList) obj;
                int i = HomeFragment.defaultCode;
                Objects.requireNonNull(homefragment);
                if (data != null) {
                    RecyclerView.LayoutManager layoutManager = new GridLayoutManager(homefragment.requireActivity(), 3);
                    recyclerView.setLayoutManager(layoutManager);
                    if (!HomeLiveDataObserver.hasSpacingDecoration(recyclerView)) recyclerView.addItemDecoration(new SpacingItemDecoration(3, UiUtils.getDimension(homefragment.requireActivity(), 0), true));
                    homefragment.pagedGridAdapter.submitList(data);
                    recyclerView.setAdapter(homefragment.pagedGridAdapter);
                }
                return;
            }
            // Same single-column setup as kind 9 but with watchlistController, which the default
            // branch also uses; if observers of kind 11 and of an out-of-range kind both exist,
            // each submitList replaces the list the other supplied.
            case 11: {
                HomeFragment homefragment = this.fragment;
                RecyclerView recyclerView = this.recyclerView;
                PagedList data = (PagedList) obj;
                int i = HomeFragment.defaultCode;
                Objects.requireNonNull(homefragment);
                if (data != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(homefragment.getActivity()));
                    if (!HomeLiveDataObserver.hasSpacingDecoration(recyclerView)) recyclerView.addItemDecoration(new SpacingItemDecoration(1, UiUtils.getDimension(homefragment.requireActivity(), 0), true));
                    recyclerView.setHasFixedSize(true);
                    homefragment.watchlistController.submitList(data);

                    recyclerView.setAdapter(homefragment.watchlistController);
                }
                return;
            }
            // Kinds 12 to 14 are grid kinds again, identical to case 0.
            case 12: {
                HomeFragment homefragment = this.fragment;
                RecyclerView recyclerView = this.recyclerView;
                PagedList data = (PagedList) obj;
                int i = HomeFragment.defaultCode;
                Objects.requireNonNull(homefragment);
                if (data != null) {
                    RecyclerView.LayoutManager layoutManager = new GridLayoutManager(homefragment.requireActivity(), 3);
                    recyclerView.setLayoutManager(layoutManager);
                    if (!HomeLiveDataObserver.hasSpacingDecoration(recyclerView)) recyclerView.addItemDecoration(new SpacingItemDecoration(3, UiUtils.getDimension(homefragment.requireActivity(), 0), true));
                    homefragment.pagedGridAdapter.submitList(data);
                    recyclerView.setAdapter(homefragment.pagedGridAdapter);
                }
                return;
            }
            case 13: {
                HomeFragment homefragment = this.fragment;
                RecyclerView recyclerView = this.recyclerView;
                PagedList data = (PagedList) obj;
                int i = HomeFragment.defaultCode;
                Objects.requireNonNull(homefragment);
                if (data != null) {
                    RecyclerView.LayoutManager layoutManager = new GridLayoutManager(homefragment.requireActivity(), 3);
                    recyclerView.setLayoutManager(layoutManager);
                    if (!HomeLiveDataObserver.hasSpacingDecoration(recyclerView)) recyclerView.addItemDecoration(new SpacingItemDecoration(3, UiUtils.getDimension(homefragment.requireActivity(), 0), true));
                    homefragment.pagedGridAdapter.submitList(data);
                    recyclerView.setAdapter(homefragment.pagedGridAdapter);
                }
                return;
            }
            case 14: {
                HomeFragment homefragment = this.fragment;
                RecyclerView recyclerView = this.recyclerView;
                PagedList data = (PagedList) obj;
                int i = HomeFragment.defaultCode;
                Objects.requireNonNull(homefragment);
                if (data != null) {
                    RecyclerView.LayoutManager layoutManager = new GridLayoutManager(homefragment.requireActivity(), 3);
                    recyclerView.setLayoutManager(layoutManager);
                    if (!HomeLiveDataObserver.hasSpacingDecoration(recyclerView)) recyclerView.addItemDecoration(new SpacingItemDecoration(3, UiUtils.getDimension(homefragment.requireActivity(), 0), true));
                    homefragment.pagedGridAdapter.submitList(data);
                    recyclerView.setAdapter(homefragment.pagedGridAdapter);
                }
                return;
            }
            // Reached by any kind outside 0 to 14; kind 15, for example, gives the same one-column
            // watchlistController layout as kind 11.
            default: {
                HomeFragment homefragment = this.fragment;
                RecyclerView recyclerView = this.recyclerView;
                PagedList data = (PagedList) obj;
                int i = HomeFragment.defaultCode;
                Objects.requireNonNull(homefragment);
                if (data != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(homefragment.getActivity()));
                    if (!HomeLiveDataObserver.hasSpacingDecoration(recyclerView)) recyclerView.addItemDecoration(new SpacingItemDecoration(1, UiUtils.getDimension(homefragment.requireActivity(), 0), true));
                    recyclerView.setHasFixedSize(true);
                    homefragment.watchlistController.submitList(data);

                    recyclerView.setAdapter(homefragment.watchlistController);
                }
                return;
            }
        }
    }

}
