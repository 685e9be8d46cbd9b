package com.ixlavex.trailers.ui.streaming;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.ui.animes.CallbackObserver;
import com.ixlavex.trailers.ui.viewmodels.StreamingGenresPagingFactory;
import com.ixlavex.trailers.ui.viewmodels.StreamingGenresViewModel;

import java.lang.ref.WeakReference;

/**
 * Handles a genre pick: it swaps sortSpinner for moviesLayout and pushes the genre id into the
 * view model's query.
 */
public class GenreSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final StreamingFragment owner;

    // The list observed for the last pick, held weakly; a refresh of the genres installs a new
    // listener, which must still replace it.
    private static WeakReference<LiveData> currentPagedList;

    public GenreSpinnerListener(StreamingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        owner.binding.sortSpinner.setVisibility(View.GONE);
        owner.binding.moviesLayout.setVisibility(View.VISIBLE);

        // The spinner adapter must hold Genre objects; any other type throws ClassCastException.
        Genre genre = (Genre) parent.getItemAtPosition(position);
        int key = genre.getId();
        String genreName = genre.getName();
        owner.binding.emptyText.setText(genreName);
        // The query is the id as text, so id 28 becomes "28".
        owner.viewModel.genreQuery.setValue(String.valueOf(key));

        final StreamingGenresViewModel vm = owner.viewModel;

        LiveData previous = currentPagedList != null ? currentPagedList.get() : null;
        if (previous != null) {
            previous.removeObservers(owner.getViewLifecycleOwner());
        }
        LiveData moviePagedList =
                Transformations.switchMap(vm.genreQuery,
                        new StreamingGenresPagingFactory(vm, 0)
                );
        currentPagedList = new WeakReference<>(moviePagedList);
        // Each selection replaces the previous observer, tied to the view lifecycle so it ends
        // with the view.
        moviePagedList.observe(owner.getViewLifecycleOwner(), new CallbackObserver(this, genreName));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
