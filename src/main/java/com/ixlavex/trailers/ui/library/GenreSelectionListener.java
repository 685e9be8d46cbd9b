package com.ixlavex.trailers.ui.library;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.ui.animes.CallbackObserver;
import com.ixlavex.trailers.ui.viewmodels.GenresPagingMapper;
import com.ixlavex.trailers.ui.viewmodels.GenresViewModel;

/**
 * Handles genre spinner selection and triggers the ViewModel.
 */
public class GenreSelectionListener implements AdapterView.OnItemSelectedListener {

    public final SeriesGenresFragment owner;

    private LiveData<?> results;

    public GenreSelectionListener(SeriesGenresFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position < 0) return; // -1 (the view is going): no selection
        // 1. Update UI State
        owner.binding.genreSpinner.setVisibility(View.GONE);
        owner.binding.genreButton.setVisibility(View.VISIBLE);

        // 2. Get selected Genre
        Genre genre = (Genre) parent.getItemAtPosition(position);
        int genreId = genre.getId();
        String genreName = genre.getName();
        owner.binding.genreTitle.setText(genreName);

        // 3. Trigger ViewModel
        if (results != null) results.removeObservers(owner.getViewLifecycleOwner());
        owner.viewModel.genreTrigger.setValue(String.valueOf(genreId));

        // 4. Observe the results for the selected genre
        GenresViewModel viewModel = owner.viewModel;
        // Each selection replaces the previous observer for the view lifecycle. The genre name is captured
        // for that observer's callback.
        observeResults(Transformations.switchMap(viewModel.genreTrigger, new GenresPagingMapper(viewModel, 1)),
                new CallbackObserver(this, genreName));
    }

    private <T> void observeResults(LiveData<T> data, Observer<? super T> observer) {
        results = data;
        data.observe(owner.getViewLifecycleOwner(), observer);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
