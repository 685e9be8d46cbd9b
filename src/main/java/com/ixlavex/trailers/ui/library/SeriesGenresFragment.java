/*
 * Builds the genres screen: it inflates the data-bound layout, gets a GenresViewModel through the
 * injected factory, fills the category spinner with five fixed labels and wires the back, filter
 * and sort buttons. It then starts the genre load, observes the view model's genres for the view's
 * lifetime and shows the progress bar. onDestroyView detaches the adapter, clears the spinner and
 * container, and drops the binding. viewModelFactory is read in onCreateView, so it must be
 * assigned before the view is created.
 */
package com.ixlavex.trailers.ui.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.databinding.LayoutGenresBinding;
import com.ixlavex.trailers.di.Injectable;
import com.ixlavex.trailers.ui.viewmodels.GenresViewModel;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SeriesGenresFragment extends Fragment implements Injectable<RecyclerView.ViewHolder> {

    /**
     * Spinner index selected when the view is built; 0 is the first label, all genres.
     */
    public static final int INITIAL_POSITION = 0;

    public GenresViewModel viewModel;

    public LayoutGenresBinding binding;

    /**
     * Set from outside and read only once, in onCreateView.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public MediaAdapter gridLayoutManager;
    public List<String> genreLabels;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false);

        // Obtain the view model from the store, creating it with the factory when it is missing
        ViewModelProvider.Factory factory = viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = GenresViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so no stable store key can be built
        // for them.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This is the same key form that ViewModelProvider.get(Class) uses, so the one instance in
        // this fragment's store is returned again when the view is recreated.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        // Returns the model stored under the key, or creates one through the factory and stores
        // it.
        ViewModel storedViewModel = new ViewModelProvider(viewModelStore, factory).get(key, GenresViewModel.class);
        if (GenresViewModel.class.isInstance(storedViewModel)) {
            // Lets a requery-aware factory act on a reused instance.
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(storedViewModel);
            }
        } else {
            storedViewModel = factory instanceof ViewModelProvider.NewInstanceFactory
                    ? factory.create(GenresViewModel.class)
                    : factory.create(GenresViewModel.class);
            GenresViewModel previousViewModel = null; // ViewModelProvider.get above stores the new model itself
            if (previousViewModel != null) {
                previousViewModel.onCleared();
            }
        }
        viewModel = (GenresViewModel) storedViewModel;

        gridLayoutManager = new MediaAdapter(getContext(), 2);


        // Labels are added in this order, so spinner positions are 0 all genres, 1 latest added, 2
        // by rating, 3 by year and 4 by views.
        genreLabels = new ArrayList<>();
        genreLabels.add(getString(R.string.all_genres));
        genreLabels.add(getString(R.string.latest_added));
        genreLabels.add(getString(R.string.by_rating));
        genreLabels.add(getString(R.string.by_year));
        genreLabels.add(getString(R.string.by_views));


        // The integer passed to LibraryClickListener tells the buttons apart: 0 back, 1 filter, 2
        // sort.
        binding.filterButton.setOnClickListener(new LibraryClickListener(this, 1));
        binding.placeholderView.setVisibility(View.GONE);

        binding.categorySpinner.setItem(genreLabels);
        binding.categorySpinner.setSelection(INITIAL_POSITION);
        binding.categorySpinner.setOnItemSelectedListener(new CategorySelectionListener(this));

        binding.sortButton.setOnClickListener(new LibraryClickListener(this, 2));

        viewModel.loadGenres();

        // The observer is tied to the view lifecycle owner, so it stops when the view is destroyed
        // and before the binding is nulled.
        viewModel.genres.observe(getViewLifecycleOwner(), new com.paypal.pyplcheckout.home.view.activities.SharedDataObserver(this));

        binding.progressBar.setVisibility(View.VISIBLE);

        binding.backButton.setOnClickListener(new LibraryClickListener(this, 0));

        // In right-to-left locales both buttons are laid out right to left, and the sort button
        // takes the right-to-left background.
        if (UiUtils.isRtl(Locale.getDefault())) {
            binding.sortButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.sortButton.setBackgroundResource(R.drawable.bg_episodes_rtl);
            binding.filterButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.filterButton.setBackgroundResource(R.drawable.bg_episodes);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaching the adapter releases the adapter's hold on the old view hierarchy.
        binding.recyclerView.setAdapter(null);
        binding.genresContainer.removeAllViews();
        binding.genreSpinner.setSelection(-1);

        // From here on the binding is null, so any code that runs after the view is destroyed must
        // not touch it.
        binding = null;
    }

}
