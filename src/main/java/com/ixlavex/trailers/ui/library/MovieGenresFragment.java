/*
 * Builds the movie genre screen on the shared genres layout. It inflates the binding and takes a
 * GenresViewModel from this fragment's own store through the injected factory. It fills the
 * category spinner with five localized labels and wires the buttons and spinner to listeners that
 * are given this fragment. It then asks the view model to load genres and observes the result for
 * the view's lifetime. onDestroyView detaches the list adapter, empties the root layout and drops
 * the binding, so the binding is only valid between these two callbacks.
 */
package com.ixlavex.trailers.ui.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.databinding.LayoutGenresBinding;
import com.ixlavex.trailers.di.Injectable;
import com.ixlavex.trailers.ui.viewmodels.GenresViewModel;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class MovieGenresFragment extends Fragment implements Injectable<RecyclerView.ViewHolder> {

    /**
     * Read in onCreateView to build the view model, so it must be injected before the view is
     * created.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public GenresViewModel viewModel;

    public MediaAdapter adapter;

    public LayoutGenresBinding binding;

    public List<String> categories;

    public static final int INITIAL_POSITION = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false);

        // Initialize ViewModel
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(GenresViewModel.class);

        // Initialize Adapter
        adapter = new MediaAdapter(getContext(), 2);

        // The order fixes the spinner positions: 0 all genres, 1 latest added, 2 by rating, 3 by
        // year, 4 by views. The selection listener receives these indexes.
        categories = new ArrayList<>();
        categories.add(getString(R.string.all_genres));
        categories.add(getString(R.string.latest_added));
        categories.add(getString(R.string.by_rating));
        categories.add(getString(R.string.by_year));
        categories.add(getString(R.string.by_views));

        // 1. Setup Buttons
        binding.categoryButton.setOnClickListener(new GenresFragmentClickListener(this, 1));

        // Initial State
        binding.extraSection.setVisibility(View.GONE);

        // 2. Setup Spinner Category
        binding.categorySpinner.setItem(categories);
        // Position 0 is chosen before the selection listener is attached on the next line.
        binding.categorySpinner.setSelection(0);
        binding.categorySpinner.setOnItemSelectedListener(new GenresCategorySelectionListener(this));

        // 3. Setup Genres
        viewModel.loadGenres();
        // Observed with the view lifecycle owner, so LiveData drops this observer when the view is
        // destroyed, and its callbacks do not reach the binding after it is nulled.
        viewModel.genres.observe(getViewLifecycleOwner(), new com.paypal.pyplcheckout.home.view.activities.SharedDataObserver(this));

        binding.headerLayout.setVisibility(View.VISIBLE);
        binding.backButton.setOnClickListener(new GenresFragmentClickListener(this, 0));

        // RTL Check
        if (UiUtils.isRtl(Locale.getDefault())) {
            // Under a right-to-left default locale both buttons flip direction, but only the genre
            // button takes the rtl background; the category button keeps bg_episodes.
            binding.genreButton.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
            binding.genreButton.setBackgroundResource(R.drawable.bg_episodes_rtl);
            binding.categoryButton.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
            binding.categoryButton.setBackgroundResource(R.drawable.bg_episodes);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached first, so the RecyclerView lets go of it and its views before
        // the binding reference is dropped.
        binding.itemList.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding = null;
    }
}
