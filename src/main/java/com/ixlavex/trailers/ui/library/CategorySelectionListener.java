/*
 * Switches a series screen's list to one of five paged feeds when a spinner item is picked. Each
 * recognised position sets the category title from the owner's label list. It then gives the
 * owner's item list a fresh three-column grid, spacing decoration and default animator, and starts
 * observing one view-model feed with a PagedListObserver. Finally it attaches the owner's
 * gridLayoutManager as the list's adapter. Every observer hands its paged list to that same
 * object, so all five feeds fill one shared adapter.
 */
package com.ixlavex.trailers.ui.library;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixlavex.trailers.util.SpacingItemDecoration;
import com.ixlavex.trailers.util.UiUtils;

/**
 * Handles spinner selection for the main categories.
 */
public class CategorySelectionListener implements AdapterView.OnItemSelectedListener {

    /**
     * The fragment whose binding, view model, genreLabels and gridLayoutManager every case reads.
     * PagedListObserver reaches the adapter back through this field as owner.owner.
     */
    public final SeriesGenresFragment owner;

    public CategorySelectionListener(SeriesGenresFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position picks both the label and the feed, one to one: 0 search results, 1 popular,
        // 2 top rated, 3 upcoming, 4 now airing. genreLabels must hold an entry at the chosen
        // index, or get(position) throws IndexOutOfBoundsException.
        switch (position) {
            case 0 -> {
                String currentCategory = owner.genreLabels.get(0);
                owner.binding.categoryTitle.setText(currentCategory);

                // Three spans per row. The spacing decoration on the next line is also given 3,
                // matching this span count.
                owner.binding.itemList.setLayoutManager(new GridLayoutManager(owner.requireActivity(), 3));
                owner.binding.itemList.addItemDecoration(new SpacingItemDecoration(3, UiUtils.dpToPx(owner.requireActivity(), 0), true));
                owner.binding.itemList.setItemAnimator(new DefaultItemAnimator());

                // Registered against the view lifecycle owner, so LiveData stops delivering to
                // this observer once the fragment's view is destroyed. The second argument records
                // the position that created it.
                owner.viewModel.seriesSearchResults.observe(owner.getViewLifecycleOwner(), new PagedListObserver(this, 0));

                // Apply Adapter
                owner.binding.itemList.setAdapter(owner.gridLayoutManager);
            }
            case 1 -> {
                String currentCategory = owner.genreLabels.get(1);
                owner.binding.categoryTitle.setText(currentCategory);

                owner.binding.itemList.setLayoutManager(new GridLayoutManager(owner.requireActivity(), 3));
                owner.binding.itemList.addItemDecoration(new SpacingItemDecoration(3, UiUtils.dpToPx(owner.requireActivity(), 0), true));
                owner.binding.itemList.setItemAnimator(new DefaultItemAnimator());

                owner.viewModel.seriesPopularList.observe(owner.getViewLifecycleOwner(), new PagedListObserver(this, 1));

                // Apply Adapter
                owner.binding.itemList.setAdapter(owner.gridLayoutManager);
            }
            case 2 -> {
                String currentCategory = owner.genreLabels.get(2);
                owner.binding.categoryTitle.setText(currentCategory);

                owner.binding.itemList.setLayoutManager(new GridLayoutManager(owner.requireActivity(), 3));
                owner.binding.itemList.addItemDecoration(new SpacingItemDecoration(3, UiUtils.dpToPx(owner.requireActivity(), 0), true));
                owner.binding.itemList.setItemAnimator(new DefaultItemAnimator());

                owner.viewModel.seriesTopRatedList.observe(owner.getViewLifecycleOwner(), new PagedListObserver(this, 2));

                // Apply Adapter
                owner.binding.itemList.setAdapter(owner.gridLayoutManager);
            }
            case 3 -> {
                String currentCategory = owner.genreLabels.get(3);
                owner.binding.categoryTitle.setText(currentCategory);

                owner.binding.itemList.setLayoutManager(new GridLayoutManager(owner.requireActivity(), 3));
                owner.binding.itemList.addItemDecoration(new SpacingItemDecoration(3, UiUtils.dpToPx(owner.requireActivity(), 0), true));
                owner.binding.itemList.setItemAnimator(new DefaultItemAnimator());

                owner.viewModel.seriesUpcomingList.observe(owner.getViewLifecycleOwner(), new PagedListObserver(this, 3));

                // Apply Adapter
                owner.binding.itemList.setAdapter(owner.gridLayoutManager);
            }
            case 4 -> {
                String currentCategory = owner.genreLabels.get(4);
                owner.binding.categoryTitle.setText(currentCategory);

                owner.binding.itemList.setLayoutManager(new GridLayoutManager(owner.requireActivity(), 3));
                owner.binding.itemList.addItemDecoration(new SpacingItemDecoration(3, UiUtils.dpToPx(owner.requireActivity(), 0), true));
                owner.binding.itemList.setItemAnimator(new DefaultItemAnimator());

                owner.viewModel.seriesNowAiringList.observe(owner.getViewLifecycleOwner(), new PagedListObserver(this, 4));

                // Apply Adapter
                owner.binding.itemList.setAdapter(owner.gridLayoutManager);
            }
            // Any position outside 0 to 4 leaves the title, list, adapter and observers as they
            // were.
            default -> {
            }
        }

    }

    /**
     * When the spinner loses its selection, the last shown feed and title stay on screen.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // No action needed here
    }
}
