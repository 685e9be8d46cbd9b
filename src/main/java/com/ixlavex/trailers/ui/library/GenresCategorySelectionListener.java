package com.ixlavex.trailers.ui.library;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.util.SpacingItemDecoration;
import com.ixlavex.trailers.util.UiUtils;

/**
 * Category spinner of GenresFragment2: positions 0 to 4 follow the order of the fragment's
 * categories and show the matching series list in a 3-column grid; other positions do nothing.
 */
public class GenresCategorySelectionListener implements AdapterView.OnItemSelectedListener {

    public final GenresFragment2 owner;

    public GenresCategorySelectionListener(GenresFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        LiveData<PagedList<Media>> list;
        switch (position) {
            case 0 -> list = owner.viewModel.seriesSearchResults;
            case 1 -> list = owner.viewModel.seriesPopularList;
            case 2 -> list = owner.viewModel.seriesTopRatedList;
            case 3 -> list = owner.viewModel.seriesUpcomingList;
            case 4 -> list = owner.viewModel.seriesNowAiringList;
            default -> {
                return;
            }
        }
        owner.binding.categoryTitle.setText(owner.categories.get(position));
        owner.binding.itemList.setLayoutManager(new GridLayoutManager(owner.requireActivity(), 3));
        owner.binding.itemList.addItemDecoration(new SpacingItemDecoration(3, UiUtils.dpToPx(owner.requireActivity(), 0), true));
        owner.binding.itemList.setItemAnimator(new DefaultItemAnimator());
        list.observe(owner.getViewLifecycleOwner(), owner.adapter::submitList);
        owner.binding.itemList.setAdapter(owner.adapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
