package com.ixlavex.trailers.ui.streaming;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.ui.animes.CallbackObserver;
import com.ixlavex.trailers.ui.viewmodels.StreamingGenresPagingFactory;
import com.ixlavex.trailers.ui.viewmodels.StreamingGenresViewModel;

/**
 * Handles a genre pick: it swaps sortSpinner for moviesLayout and pushes the genre id into the
 * view model's query.
 */
public class GenreSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final StreamingFragment owner;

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

        LiveData moviePagedList =
                Transformations.switchMap(vm.genreQuery,
                        new StreamingGenresPagingFactory(vm, 0)
                );
        // A new observer is added on every selection, tied to the view lifecycle so it ends with
        // the view.
        moviePagedList.observe(owner.getViewLifecycleOwner(), new CallbackObserver(this, genreName));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
