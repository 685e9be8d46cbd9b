/*
 * Reacts to the sort spinner in GenresFragment. Each position from 0 to 4 shows the matching label
 * and sets up the grid. It then moves observation to one GenresViewModel list, with a
 * PagingDataObserver of the same kind. observeList keeps exactly one list observed at a time by
 * removing the previous observer first. Positions outside 0 to 4 change nothing.
 */
package com.ixlavex.trailers.ui.library;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixlavex.trailers.ui.viewmodels.GenresViewModel;
import com.ixlavex.trailers.util.SpacingItemDecoration;
import com.ixlavex.trailers.util.UiUtils;

/**
 * Interface de clique utilizado para o spinner de ordenação. A partir do item selecionado a
 * grade passa a observar a lista correspondente em {@link GenresViewModel}.
 */
public class SortSelectedListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment genresFragment;
    /**
     * The list now being observed and its observer. Both are null until the first selection.
     */
    private LiveData currentList;
    private Observer currentObserver;

    public SortSelectedListener(GenresFragment genresFragment) {
        this.genresFragment = genresFragment;
    }

    @SuppressWarnings("unchecked")
    private void observeList(LiveData list, Observer observer) {
        // Removing the old observer stops the previous list from calling submitList on the same
        // adapter alongside the new one.
        if (currentList != null) currentList.removeObserver(currentObserver);
        currentList = list;
        currentObserver = observer;
        // The observer is tied to the view lifecycle owner, which must exist when this is called.
        // Otherwise getViewLifecycleOwner throws an IllegalStateException.
        list.observe(genresFragment.getViewLifecycleOwner(), observer);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        switch (position) {

            // Position 0 shows sortLabels.get(0) and observes animePopularList with kind 0.
            case 0:
                final String sortVal0 = genresFragment.sortLabels.get(0);

                genresFragment.binding.sortName.setText(sortVal0);
                // A new three-column GridLayoutManager is created on each selection.
                genresFragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(genresFragment.requireActivity(), 3));
                genresFragment.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, UiUtils.dpToPx(genresFragment.requireActivity(), 0), true));
                genresFragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                // Tied to the view lifecycle, so it stops when the view is destroyed. The observer
                // from the earlier selection is removed first.
                observeList(genresFragment.viewModel.animePopularList, new PagingDataObserver(this, 0));
                // Every setAdapter call runs MediaAdapter.onAttachedToRecyclerView, which
                // registers its scroll listener.
                genresFragment.binding.recyclerView.setAdapter(genresFragment.adapter);
                break;

            // Position 1 shows sortLabels.get(1) and observes animeTopRatedList.
            case 1:
                final String sortVal1 = genresFragment.sortLabels.get(1);

                genresFragment.binding.sortName.setText(sortVal1);
                genresFragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(genresFragment.requireActivity(), 3));
                genresFragment.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, UiUtils.dpToPx(genresFragment.requireActivity(), 0), true));
                genresFragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                observeList(genresFragment.viewModel.animeTopRatedList, new PagingDataObserver(this, 1));
                genresFragment.binding.recyclerView.setAdapter(genresFragment.adapter);
                break;

            // Position 2 shows sortLabels.get(2) and observes animeNowAiringList.
            case 2:
                final String sortVal2 = genresFragment.sortLabels.get(2);

                genresFragment.binding.sortName.setText(sortVal2);
                genresFragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(genresFragment.requireActivity(), 3));
                genresFragment.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, UiUtils.dpToPx(genresFragment.requireActivity(), 0), true));
                genresFragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                observeList(genresFragment.viewModel.animeNowAiringList, new PagingDataObserver(this, 2));
                genresFragment.binding.recyclerView.setAdapter(genresFragment.adapter);
                break;

            // For example, position 3 shows sortLabels.get(3) and observes animeUpcomingList
            // through a PagingDataObserver of kind 3.
            case 3:
                final String sortVal3 = genresFragment.sortLabels.get(3);

                genresFragment.binding.sortName.setText(sortVal3);
                genresFragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(genresFragment.requireActivity(), 3));
                genresFragment.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, UiUtils.dpToPx(genresFragment.requireActivity(), 0), true));
                genresFragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                observeList(genresFragment.viewModel.animeUpcomingList, new PagingDataObserver(this, 3));
                genresFragment.binding.recyclerView.setAdapter(genresFragment.adapter);
                break;

            // Position 4 shows sortLabels.get(4) and observes animeSearchResults.
            case 4:
                final String sortVal4 = genresFragment.sortLabels.get(4);

                genresFragment.binding.sortName.setText(sortVal4);
                genresFragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(genresFragment.requireActivity(), 3));
                genresFragment.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, UiUtils.dpToPx(genresFragment.requireActivity(), 0), true));
                genresFragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                observeList(genresFragment.viewModel.animeSearchResults, new PagingDataObserver(this, 4));
                genresFragment.binding.recyclerView.setAdapter(genresFragment.adapter);
                break;
        }
    }

    /**
     * Leaves the current list and its observer in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
