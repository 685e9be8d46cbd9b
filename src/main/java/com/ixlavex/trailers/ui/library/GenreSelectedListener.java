package com.ixlavex.trailers.ui.library;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Transformations;

import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.ui.viewmodels.GenresPagingMapper;
import com.ixlavex.trailers.ui.viewmodels.GenresViewModel;

/**
 * Interface de clique utilizado para o spinner de gêneros. A partir do item selecionado são
 * carregadas, via {@link GenresViewModel}, as mídias do gênero escolhido.
 */
public class GenreSelectedListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment genresFragment;
    private LifecycleOwner observedOwner;

    public GenreSelectedListener(GenresFragment genresFragment) {
        this.genresFragment = genresFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int genrePosition, long l) {
        if (genrePosition < 0) return; // -1 (the view is going): no selection
        // Once a genre is chosen, the spinner is hidden and the button shows the chosen name.
        genresFragment.binding.genreSpinner.setVisibility(View.GONE);
        genresFragment.binding.genreButton.setVisibility(View.VISIBLE);

        // Spinner items must be Genre objects, otherwise this cast throws ClassCastException.
        final Genre genre = (Genre) adapterView.getItemAtPosition(genrePosition);

        final int currentGenreId = genre.getId();
        final String currentGenreName = genre.getName();

        genresFragment.binding.genreName.setText(currentGenreName); // setando o nome do gênero no botão
        // The trigger carries the genre id as text, so id 28 becomes "28".
        genresFragment.viewModel.genreTrigger.setValue(String.valueOf(currentGenreId)); // pego os dados do gênero
        GenresViewModel viewModel = genresFragment.viewModel;
        // The observer is registered once per view lifecycle. It lives until the view lifecycle ends.
        LifecycleOwner owner = genresFragment.getViewLifecycleOwner();
        if (owner == observedOwner) return;
        observedOwner = owner;
        Transformations.switchMap(viewModel.genreTrigger, new GenresPagingMapper(viewModel, 3))
                .observe(owner, new com.paypal.pyplcheckout.home.view.activities.SharedDataObserver(this));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
