/*
 * Lists a media's episodes one season at a time. onCreateView reads the Media parcelable stored
 * under "serieDetail", drops seasons named "Specials" and fills the season spinner. Each selection
 * pushes the season id into the view model's queryLiveData, creates a fresh EpisodeAdapter for
 * that season and observes paged episode lists built from that query. onDestroyView detaches the
 * adapter and clears the binding, which must not be used after that.
 */
package com.ixlavex.trailers.ui.animes;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.datasource.anime.EpisodeDataSourceFactory;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.serie.SerieSeason;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.LayoutEpisodesFragmentBinding;
import com.ixlavex.trailers.di.Injectable;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.viewmodels.AnimeViewModel;

import java.util.Iterator;

import javax.inject.Inject;

public class EpisodesFragment extends Fragment implements Injectable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public TokenPreferences tokenManager;

    @Inject
    public MediaDataRepository repository;

    @Inject
    public SharedPreferences preferences;

    @Inject
    public SettingsPreferences downloadManager;

    @Inject
    public UserPreferences settingsManager;
    public LayoutEpisodesFragmentBinding binding;
    public AnimeViewModel animeViewModel;
    public EpisodeAdapter adapter;
    public String genreName;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_episodes_fragment, container, false);
        // The view model is scoped to this fragment's own ViewModelStore, so queryLiveData is kept
        // across the fragment's configuration changes but is not shared with the activity or other
        // fragments.
        animeViewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(AnimeViewModel.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setItemViewCacheSize(4);
        // requireArguments throws IllegalStateException when the fragment has no arguments, and
        // the media read here is used without a null check, so the "serieDetail" entry must be
        // present.
        Media media = requireArguments().getParcelable("serieDetail");
        // The last genre of the media is kept
        for (Genre genre : media.getGenres()) {
            // With an empty genre list genreName stays null, and that null reaches every
            // EpisodeAdapter. With genres Action then Drama it ends as Drama.
            genreName = genre.getName();
        }
        // A null or empty season list leaves the spinner with no items and no listener, so no
        // adapter is ever set and the list stays blank.
        if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
            // Iterator.remove is used because removing inside a for-each loop would throw
            // ConcurrentModificationException. The removal changes the list held by media, which
            // the spinner then shows.
            Iterator<SerieSeason> iterator = media.getSeasons().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getName().equals("Specials")) {
                    iterator.remove();
                }
            }
            binding.seasonSpinner.setItem(media.getSeasons());
            binding.seasonSpinner.setSelection(0);
            binding.seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    SerieSeason seasonData = (SerieSeason) parent.getItemAtPosition(position);
                    String seasonSelected = String.valueOf(seasonData.getId());
                    String seasonName = seasonData.getName();
                    String seasonData2 = seasonData.getSeasonNumber();
                    // LiveData replays its current value to a new observer, so the switchMap
                    // observed below builds its first pager from this season id.
                    animeViewModel.queryLiveData.setValue(seasonSelected);
                    adapter = new EpisodeAdapter(media.getId(), seasonData2, seasonSelected, seasonName, preferences, settingsManager, downloadManager, repository, media.getTitle(), media.getPremium(), tokenManager, requireActivity(), media.getPosterPath(), media, genreName, media.getBackdropPath(), 2);
                    // For each query value, switchMap creates a new LivePagedListBuilder over an
                    // EpisodeDataSourceFactory. Each PagedList it emits is submitted to the
                    // adapter made above while the view lifecycle is active.
                    androidx.lifecycle.Transformations.switchMap(animeViewModel.queryLiveData, query -> new androidx.paging.LivePagedListBuilder<>(new EpisodeDataSourceFactory(query, downloadManager), animeViewModel.pagingConfig).build())
                            .observe(getViewLifecycleOwner(), adapter::submitList);
                    binding.recyclerView.setAdapter(adapter);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is cleared before the binding is set to null, so the RecyclerView detaches
        // its item views. After this step binding is null, and any later code that touches it
        // would throw.
        binding.recyclerView.setAdapter(null);
        ((ViewGroup) binding.layoutContainer).removeAllViews();
        binding = null;
    }
}
