/*
 * Shows a three-column grid of media, chosen with a sort spinner and a genre spinner, and offers a
 * button back to the home screen. onCreateView gets the GenresViewModel from this fragment's
 * ViewModelStore and creates the MediaAdapter and the sort labels. It then hands itself to
 * NavigationClickListener and SortSelectedListener, which read its public binding, viewModel,
 * adapter and sortLabels fields. For this reason those fields are assigned before the listeners
 * are attached. onDestroyView detaches the grid adapter and clears the binding.
 */
package com.ixlavex.trailers.ui.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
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

import javax.inject.Inject;

/**
 * Fragment de gêneros: exibe em grade as mídias de um gênero ou de uma ordenação escolhida.
 */
public class GenresFragment extends Fragment implements Injectable<RecyclerView.ViewHolder> {

    /**
     * This factory is used without a null check when the view model is looked up, so it must be
     * injected before onCreateView.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public GenresViewModel viewModel;

    public LayoutGenresBinding binding;
    /**
     * A new adapter is created on each onCreateView. SortSelectedListener places it on the
     * recycler view and PagingDataObserver submits pages to it.
     */
    public MediaAdapter adapter;
    /**
     * The index of each label is the sort spinner position. SortSelectedListener case n shows
     * sortLabels.get(n), so the order here must match its switch.
     */
    public List<String> sortLabels;

    public static final int ALL_GENRES_POSITION = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        binding = (LayoutGenresBinding) DataBindingUtil.inflate(inflater, R.layout.layout_genres, paramViewGroup, false);

        // obtém (ou cria pela factory injetada) o GenresViewModel guardado no ViewModelStore do fragmento
        ViewModelProvider.Factory factory = viewModelFactory;
        // The store belongs to the fragment rather than its view, so the model and its lists
        // survive view recreation.
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = GenresViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This is the same key that ViewModelProvider.get(Class) builds, so any other lookup of
        // GenresViewModel on this store returns this same instance.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        // get returns the model already stored under the key, or creates one with the factory and
        // stores it.
        ViewModel storedViewModel = new ViewModelProvider(viewModelStore, factory).get(key, GenresViewModel.class);
        if (GenresViewModel.class.isInstance(storedViewModel)) {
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

        // The activity is passed as the context because the adapter uses it to inflate rows and
        // load posters. The 2 is handed on to ItemAnimation.animateItem for each newly shown row.
        adapter = new MediaAdapter(requireActivity(), 2);

        sortLabels = new ArrayList<>();
        sortLabels.add(getString(R.string.all_genres));
        sortLabels.add(getString(R.string.latest_added));
        sortLabels.add(getString(R.string.by_rating));
        sortLabels.add(getString(R.string.by_year));
        sortLabels.add(getString(R.string.by_views));

        // Kind 2 falls into the default branch of NavigationClickListener, which opens the sort
        // spinner.
        binding.sortButton.setOnClickListener(new NavigationClickListener(this, 2)); // abre o spinner de ordenação

        // inicialização e carregamento do spinner de ordenação
        binding.hiddenLayout.setVisibility(View.GONE);
        binding.sortSpinner.setItem(sortLabels);
        binding.sortSpinner.setSelection(0); // primeiro item do spinner
        binding.sortSpinner.setOnItemSelectedListener(new SortSelectedListener(this));

        // inicialização e carregamento do spinner de gêneros
        binding.genreButton.setOnClickListener(new NavigationClickListener(this, 1));
        viewModel.loadGenres();
        // This observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // a new one is added on the next onCreateView.
        viewModel.genres.observe(getViewLifecycleOwner(), new com.paypal.pyplcheckout.home.view.activities.SharedDataObserver(this));
        binding.filtersLayout.setVisibility(View.VISIBLE);

        // botão que volta para a tela inicial
        binding.homeButton.setOnClickListener(new NavigationClickListener(this, 0));

        // ------ RTL ------
        if (UiUtils.isRtl(Locale.getDefault())) {
            binding.genreButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.genreButton.setBackgroundResource(R.drawable.bg_episodes_rtl);
            binding.sortButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.sortButton.setBackgroundResource(R.drawable.bg_episodes);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached before the binding is dropped, and the binding is null until the
        // next onCreateView.
        binding.recyclerView.setAdapter(null);
        binding.containerLayout.removeAllViews();
        // NO_POSITION is -1. GenreSelectedListener.onItemSelected returns at once for any negative
        // position.
        binding.genreSpinner.setSelection(RecyclerView.NO_POSITION);
        binding = null;
    }
}
