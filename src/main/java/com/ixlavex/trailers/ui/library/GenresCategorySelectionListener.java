/*
 * Responds to both spinners of MovieGenresFragment by choosing a LiveData paged list, then setting
 * the fragment's item list to a 3-column grid fed by the fragment's adapter. The last observed
 * list and its observer are kept, so each new pick replaces the old subscription instead of adding
 * one.
 */
package com.ixlavex.trailers.ui.library;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.ui.viewmodels.GenresPagingMapper;
import com.ixlavex.trailers.util.SpacingItemDecoration;
import com.ixlavex.trailers.util.UiUtils;

/**
 * Category and genre spinners of MovieGenresFragment (the movies page): category positions 0 to 4
 * follow the order of the fragment's categories and show the matching movie list in a 3-column
 * grid, other positions do nothing; a genre pick shows that genre's movies.
 */
public class GenresCategorySelectionListener implements AdapterView.OnItemSelectedListener {

    public final MovieGenresFragment owner;
    /**
     * Both stay null until the first selection that reaches the observe step.
     */
    private LiveData<PagedList<Media>> observedList;
    private Observer<PagedList<Media>> listObserver;

    public GenresCategorySelectionListener(MovieGenresFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        LiveData<PagedList<Media>> list;
        if (parent == owner.binding.genreSpinner) {
            Genre genre = (Genre) parent.getItemAtPosition(position);
            owner.binding.genreTitle.setText(genre.getName());
            // The chosen genre id goes into genreTrigger; switchMap then gives a LiveData that
            // reruns the mapper each time that trigger changes.
            owner.viewModel.genreTrigger.setValue(String.valueOf(genre.getId()));
            list = Transformations.switchMap(owner.viewModel.genreTrigger, new GenresPagingMapper(owner.viewModel, 2));
        } else {
            switch (position) {
                case 0 -> list = owner.viewModel.movieSearchResults;
                case 1 -> list = owner.viewModel.moviePopularList;
                case 2 -> list = owner.viewModel.movieTopRatedList;
                case 3 -> list = owner.viewModel.movieUpcomingList;
                case 4 -> list = owner.viewModel.movieNowPlayingList;
                // Positions past 4 return before any view setup, so the grid and the current
                // observer stay as they were.
                default -> {
                    return;
                }
            }
            owner.binding.categoryTitle.setText(owner.categories.get(position));
        }
        owner.binding.itemList.setLayoutManager(new GridLayoutManager(owner.requireActivity(), 3));
        // dpToPx of 0 gives 0 px spacing between the three columns.
        owner.binding.itemList.addItemDecoration(new SpacingItemDecoration(3, UiUtils.dpToPx(owner.requireActivity(), 0), true));
        owner.binding.itemList.setItemAnimator(new DefaultItemAnimator());
        // Removing the old observer first stops an earlier list from also calling submitList and
        // overwriting the new list's pages.
        if (observedList != null) observedList.removeObserver(listObserver);
        observedList = list;
        listObserver = owner.adapter::submitList;
        // The view lifecycle owner ends this subscription when the fragment's view is destroyed.
        list.observe(owner.getViewLifecycleOwner(), listObserver);
        owner.binding.itemList.setAdapter(owner.adapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
