/*
 * Screen that lists streaming genres in a spinner and, once one is picked, shows paged media for
 * that genre. onCreateView inflates the layout, gets StreamingGenresViewModel through the injected
 * factory, requests the genres, and fills the spinner and installs a GenreSpinnerListener whenever
 * a genre list arrives. onViewCreated then posts a delayed reveal of the content and wires
 * pull-to-refresh. viewModelFactory must be injected before onCreateView, and binding is only
 * valid from onCreateView until onDestroyView nulls it, which the delayed task checks.
 */
package com.ixlavex.trailers.ui.streaming;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.my.target.SharedCallbackDispatcher;
import com.my.target.SharedHostClickListener;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.databinding.MovieListBindingBase;
import com.ixlavex.trailers.di.Injectable;
import com.ixlavex.trailers.ui.viewmodels.StreamingGenresViewModel;
import com.ixlavex.trailers.util.SpacingItemDecoration;
import com.ixlavex.trailers.util.UiUtils;

import java.util.Locale;

import javax.inject.Inject;

public class StreamingFragment extends Fragment implements Injectable<RecyclerView.ViewHolder> {

    /**
     * Spinner position 0, selected each time a new genre list is set.
     */
    public static final int UNSET = 0;
    public MovieListBindingBase binding;
    public TwoLinesPagingAdapter adapter;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Set to true when a delayed reveal is scheduled; onCreateView resets it to false before
     * onViewCreated schedules the first one.
     */
    public boolean loading;
    public StreamingGenresViewModel viewModel;

    public final void showContentDelayed() {
        loading = true;
        // After 1500 ms on the main looper, mode 1 fades out the progress bar and shows the scroll
        // view, or does nothing if the view is gone by then.
        new Handler(Looper.getMainLooper()).postDelayed(new RefreshOrRevealRunnable(this, 1), 1500L);
    }

    /** Pull-to-refresh: loads the genres again and reveals the content after the first load's delay. */
    public final void reload() {
        viewModel.loadGenres();
        showContentDelayed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, com.ixlavex.trailers.R.layout.fragment_streaming, container, false);

        viewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingGenresViewModel.class);
        viewModel.loadGenres();
        viewModel.loadGenres();

        // Bound to the view lifecycle so observation stops with the view. Each non-null list
        // replaces the spinner adapter and installs a fresh listener, whose static weak reference
        // still lets it drop the previous page observer.
        viewModel.genres.observe(getViewLifecycleOwner(), genres -> {
            if (genres != null) {
                GenreAdapter spinnerAdapter = new GenreAdapter(
                        requireContext(),
                        android.R.layout.simple_spinner_item,
                        genres
                );
                binding.genreSpinner.setAdapter(spinnerAdapter);
                binding.genreSpinner.setSelection(UNSET);
                binding.genreSpinner.setOnItemSelectedListener(new GenreSpinnerListener(this));

            }
        });

        // In right-to-left locales the movies panel is mirrored and given its RTL background.
        if (UiUtils.isRtl(Locale.getDefault())) {
            binding.moviesLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.moviesLayout.setBackgroundResource(R.drawable.bg_episodes_rtl);
        }
        binding.moviesLayout.setOnClickListener(new SharedHostClickListener(this));
        // Two-column grid for the media cells.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 1), true));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Content starts hidden behind a fully opaque progress bar until the delayed reveal runs.
        loading = false;
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressBar.setAlpha(1f);
        binding.scrollView.setVisibility(View.GONE);

        adapter = new TwoLinesPagingAdapter(getContext());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaching the adapter lets the RecyclerView release its holders. binding is nulled last
        // so that delayed runnables see the view is gone.
        binding.recyclerView.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding = null;
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Removes any items the activity put in the menu, so this screen shows none.
        menu.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Required for onPrepareOptionsMenu to be called, which then empties the menu.
        setHasOptionsMenu(true);
        showContentDelayed();

        binding.refreshLayout.setOnRefreshListener(new SharedCallbackDispatcher(this));
        binding.refreshLayout.setColorSchemeColors(
                ContextCompat.getColor(requireActivity(), android.R.color.holo_blue_bright),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_green_light),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_orange_light),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_red_light));
    }

}
