/*
 * Builds and drives the home screen. onCreateView inflates the layout, sets up every horizontal
 * row, gets fragment-scoped view models, starts the optional native ad loads and wires the drawer,
 * button and refresh listeners. It then calls loadContent only when a network connection is
 * active. loadContent sends the home and network-list requests on the io scheduler and routes
 * their results into view-model LiveData. It gives each row its adapter plus a numbered observer
 * on that LiveData, so one response fills many rows, and settings flags decide which rows appear.
 * The content stays hidden behind the progress bar until hideSkeleton runs with isLoadingMore set;
 * onDestroyView detaches adapters and drops the bindings, and onDestroy releases any loaded native
 * ads.
 */
package com.ixlavex.trailers.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.ixvaria.easyplexsupportedhosts.Sites.Purchase;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.my.target.ga;
import com.my.target.PrimaryFragmentCommitHelper;
import com.ixlavex.trailers.ui.animes.ScrollChangeListener;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.genres.GenresByID;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.data.repository.MediaRepository;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.HomeActivityBinding;
import com.ixlavex.trailers.databinding.UserProfileBaseBinding;
import com.ixlavex.trailers.di.Injectable;
import com.ixlavex.trailers.ui.animes.AnimeListAdapter;
import com.ixlavex.trailers.ui.animes.ViewModelBFactory;
import com.ixlavex.trailers.ui.home.adapters.MediaDetailsFragment;
import com.ixlavex.trailers.ui.home.adapters.AnimeAdapter;
import com.ixlavex.trailers.ui.home.adapters.AnimeListController;
import com.ixlavex.trailers.ui.home.adapters.CastAdapter;
import com.ixlavex.trailers.ui.home.adapters.PopularCastersAdapter;
import com.ixlavex.trailers.ui.home.adapters.ComingSoonAdapter;
import com.ixlavex.trailers.ui.home.adapters.HomeItemAdapter;
import com.ixlavex.trailers.ui.home.adapters.LatestEpisodesAdapter;
import com.ixlavex.trailers.ui.home.adapters.LatestSerieEpisodesAdapter;
import com.ixlavex.trailers.ui.home.adapters.MediaAdapter;
import com.ixlavex.trailers.ui.home.adapters.FamilyRowAdapter;
import com.ixlavex.trailers.ui.home.adapters.HorrorRowAdapter;
import com.ixlavex.trailers.ui.home.adapters.Top10RowAdapter;
import com.ixlavex.trailers.ui.home.adapters.MediaGenreAdapter;
import com.ixlavex.trailers.ui.home.adapters.MediaListAdapter;
import com.ixlavex.trailers.ui.home.adapters.SeriesRowAdapter;
import com.ixlavex.trailers.ui.home.adapters.ThisWeekRowAdapter;
import com.ixlavex.trailers.ui.home.adapters.LatestMediaRowAdapter;
import com.ixlavex.trailers.ui.home.adapters.HomeMediaAdapter;
import com.ixlavex.trailers.ui.home.adapters.PersonalizedNetworkAdapter;
import com.ixlavex.trailers.ui.home.adapters.PinnedAdapter;
import com.ixlavex.trailers.ui.home.adapters.MovieAdapter;
import com.ixlavex.trailers.ui.home.adapters.SerieAdapter;
import com.ixlavex.trailers.ui.home.adapters.TrailerDialogAdapter;
import com.ixlavex.trailers.ui.home.adapters.UpcomingRowAdapter;
import com.ixlavex.trailers.ui.manager.AdPreferences;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.networks.NetworkListAdapter;
import com.ixlavex.trailers.ui.streaming.GridPagingAdapter;
import com.ixlavex.trailers.ui.streaming.StreamingShowsAdapter;
import com.ixlavex.trailers.ui.upcoming.UpcomingAdapter;
import com.ixlavex.trailers.ui.viewmodels.CastersViewModel;
import com.ixlavex.trailers.ui.viewmodels.GenresViewModel;
import com.ixlavex.trailers.ui.viewmodels.HomeViewModel;
import com.ixlavex.trailers.ui.viewmodels.HomeErrorHandler;
import com.ixlavex.trailers.ui.viewmodels.LiveDataValueConsumer;
import com.ixlavex.trailers.ui.viewmodels.LoginViewModel;
import com.ixlavex.trailers.ui.viewmodels.MoviesListViewModel;
import com.ixlavex.trailers.ui.viewmodels.NetworksViewModel;
import com.ixlavex.trailers.ui.viewmodels.NetworksErrorHandler;
import com.ixlavex.trailers.ui.viewmodels.SettingsViewModel;
import com.ixlavex.trailers.ui.viewmodels.StreamingGenresViewModel;
import com.ixlavex.trailers.ui.viewmodels.UpcomingViewModel;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter;
import com.ixlavex.trailers.util.SpacingItemDecoration;
import com.ixlavex.trailers.util.UiUtils;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Most collaborators are public fields. viewModelFactory, configManager, homeRepository,
 * mediaRepository, sessionManager, adConfigManager and authRepository are read in onCreateView but
 * never assigned in this class, so they must be set before the view is created.
 */
public class HomeFragment extends Fragment implements Injectable {

    public String cachedEmail;
    public String cachedToken;
    public String cachedSession;
    public String cachedLocale;
    public NetworkListAdapter networksAdapter;
    public LatestSerieEpisodesAdapter latestEpisodesAdapter;
    public LatestEpisodesAdapter latestAnimeEpisodesAdapter;
    public FamilyRowAdapter familyAdapter;
    public MediaGenreAdapter chosenAdapter;
    public HorrorRowAdapter horrorAdapter;
    public PinnedAdapter pinnedAdapter;
    public UpcomingRowAdapter tvAdapter;
    public ComingSoonAdapter comingSoonAdapter;
    public SeriesRowAdapter seriesAdapter;
    public CastAdapter dramaAdapter;
    public PopularCastersAdapter popularCastersAdapter;
    public TrailerDialogAdapter survivalAdapter;
    public Top10RowAdapter top10Adapter;
    public PersonalizedNetworkAdapter netflixAdapter;
    public HomeMediaAdapter animationAdapter;
    public AnimeListAdapter animesAdapter;
    public MovieAdapter categoryAdapter;
    public SerieAdapter popularSeriesAdapter;
    public MediaDetailsFragment carouselAdapter;
    public AnimeAdapter recentsAdapter;
    public MediaAdapter recommendedAdapter;
    public ThisWeekRowAdapter thisWeekAdapter;
    public LatestMediaRowAdapter latestAdapter;
    public HomeItemAdapter pagedGridAdapter;
    public com.ixlavex.trailers.ui.library.MediaAdapter gridMediaAdapter;
    public AnimeListController watchlistController;
    public StreamingShowsAdapter streamingHostAdapter;
    public GridPagingAdapter streamingController;
    public WatchHistoryAdapter watchHistoryAdapter;
    public MediaListAdapter trendingAdapter;
    public UpcomingAdapter upcomingListAdapter;
    /**
     * Holds homeItems, the LiveData that loadContent fills from the home request and that most
     * rows observe.
     */
    public HomeViewModel homeViewModel;
    /**
     * Non-null only from loadContent until onDestroyView. onDestroyView relies on this to know
     * whether the carousel indicator's data observer was registered.
     */
    public PagerSnapHelper snapHelper;
    public NetworksViewModel networksViewModel;
    public AuthRepository authRepository;
    public MoviesListViewModel moviesListViewModel;
    public AdPreferences adManager;
    public TokenPreferences sessionManager;
    /**
     * Valid from the start of onCreateView until onDestroyView sets it to null, so any code that
     * reaches it after the view is destroyed finds null.
     */
    public HomeActivityBinding binding;
    /**
     * Header view added to the navigation drawer; it is created in onCreateView and cleared
     * together with binding in onDestroyView.
     */
    public UserProfileBaseBinding drawerHeaderBinding;
    public SettingsViewModel settingsViewModel;
    public StreamingGenresViewModel streamingGenresViewModel;
    public SettingsPreferences configManager;
    public MediaRepository mediaRepository;
    public MediaDataRepository homeRepository;
    public SharedPreferences prefs;
    public UpcomingViewModel upcomingViewModel;
    /**
     * Written by both callbacks of the purchase check in loadContent. It is not assigned in this
     * class, so it must be set before that request delivers a result.
     */
    public SharedPreferences.Editor prefsEditor;
    public CastersViewModel castersViewModel;
    public AuthRepository accountRepository;
    /**
     * Set to 2 in onCreateView and passed on to the library MediaAdapter, which is created right
     * after it.
     */
    public int spanCount;
    /**
     * Gate for hideSkeleton. onCreateView resets it to false, so the content stays hidden until
     * something sets it true and hideSkeleton runs again.
     */
    public boolean isLoadingMore;
    /**
     * Native ad from the Google Mobile Ads loader, if one was stored; onDestroy destroys it when
     * non-null.
     */
    public NativeAd nativeAd;
    public GenresViewModel genresViewModel;
    /**
     * Created only when the AppLovin native flag passes and a unit id exists. maxAd is the ad it
     * delivered, and onDestroy releases both.
     */
    public MaxNativeAdLoader maxAdLoader;
    public MaxAd maxAd;
    /**
     * Per-instance guard that sends the purchase check in loadContent at most once, even if
     * loadContent runs again; a new fragment instance starts at false.
     */
    public boolean sentRequest = false;
    public static final int defaultCode = 0;

    /**
     * Built at the end of onCreateView with an options object that requests the email and stored
     * for later use.
     */
    public GoogleSignInClient googleSignInClient;
    public LoginViewModel loginViewModel;
    public UserPreferences adConfigManager;
    /**
     * Every ViewModelProvider in onCreateView uses this factory, so it must be set before the view
     * is created.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * The framework recreates fragments through this public no-argument constructor, so no state
     * may depend on constructor arguments.
     */
    public HomeFragment() {
        new MutableLiveData<>();
    }

    // Decodes the preference key used for the purchase state
    public static String getPrefKey() {
        // Decodes with flag 0, Base64.DEFAULT, on every call instead of caching. The bytes become
        // a String in the platform default charset, and both callbacks of the purchase check use
        // the result as their preference key.
        byte[] data = Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8), 0);
        return new String(data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment returns the root from onCreateView and the
        // framework attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

        // Every row below gets the same setup: fixed size, so adapter content changes do not
        // relayout the RecyclerView itself; a horizontal, non-reversed LinearLayoutManager; and a
        // SpacingItemDecoration with a 0 dp spacing passed through UiUtils.dpToPx. The views are
        // new on each onCreateView, so decorations do not pile up across view recreations.
        binding.rvNetworks.setHasFixedSize(true);
        binding.rvNetworks.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvNetworks.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvPinned.setHasFixedSize(true);
        binding.rvPinned.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvPinned.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvBannerSlide.setHasFixedSize(true);
        binding.rvBannerSlide.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvBannerSlide.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvGrid.setHasFixedSize(true);
        binding.rvGrid.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvGrid.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvRanking.setHasFixedSize(true);
        binding.rvRanking.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvRanking.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvCollections.setHasFixedSize(true);
        binding.rvCollections.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvCollections.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvSlider.setHasFixedSize(true);
        binding.rvSlider.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvSlider.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvTrailers.setHasFixedSize(true);
        binding.rvTrailers.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvTrailers.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvRecommended.setHasFixedSize(true);
        binding.rvRecommended.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvRecommended.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvUpcomingRow.setHasFixedSize(true);
        binding.rvUpcomingRow.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvUpcomingRow.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvSeries.setHasFixedSize(true);
        binding.rvSeries.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvSeries.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvGenres.setHasFixedSize(true);
        binding.rvGenres.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvGenres.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvFeatured.setHasFixedSize(true);
        binding.rvFeatured.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvFeatured.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvStreaming.setHasFixedSize(true);
        binding.rvStreaming.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvStreaming.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvShorts.setHasFixedSize(true);
        binding.rvShorts.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvShorts.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvBanner.setHasFixedSize(true);
        binding.rvBanner.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvBanner.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvRecent.setHasFixedSize(true);
        binding.rvRecent.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvRecent.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvUpcoming.setHasFixedSize(true);
        binding.rvUpcoming.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvUpcoming.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvStreamingHosts.setHasFixedSize(true);
        binding.rvStreamingHosts.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvStreamingHosts.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvCarousel.setHasFixedSize(true);
        binding.rvCarousel.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvCarousel.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvGridRow.setHasFixedSize(true);
        binding.rvGridRow.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        // rvGridRow is the only row whose decoration gets 3 as its first argument; every other row
        // passes 1.
        binding.rvGridRow.addItemDecoration(new SpacingItemDecoration(3, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvCast.setHasFixedSize(true);
        binding.rvCast.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvCast.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvNetworkMedia.setHasFixedSize(true);
        binding.rvNetworkMedia.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvNetworkMedia.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvHomeItems.setHasFixedSize(true);
        binding.rvHomeItems.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvHomeItems.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvTop10.setHasFixedSize(true);
        binding.rvTop10.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvTop10.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvNewReleases.setHasFixedSize(true);
        binding.rvNewReleases.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvNewReleases.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvAnimes.setHasFixedSize(true);
        binding.rvAnimes.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvAnimes.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvSuggested.setHasFixedSize(true);
        binding.rvSuggested.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvSuggested.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.rvCategories.setHasFixedSize(true);
        binding.rvCategories.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvCategories.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(requireActivity(), 0), true));

        // The header is inflated with the navigation view as parent so its layout params resolve,
        // but it is not attached there; addHeaderView attaches it.
        drawerHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.include_drawer_header, binding.navigationView, false
        );
        binding.navigationView.addHeaderView(drawerHeaderBinding.getRoot());

        // The view models are scoped to the fragment, not to its view, so they and their LiveData
        // survive the view being destroyed and recreated. loadSettings and loadUserData start
        // before anything observes their results.
        settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        settingsViewModel.loadSettings();
        settingsViewModel.loadUserData();
        moviesListViewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        streamingGenresViewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingGenresViewModel.class);
        homeViewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        networksViewModel = new ViewModelProvider(this, viewModelFactory).get(NetworksViewModel.class);

        upcomingViewModel = new ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        moviesListViewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        genresViewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        castersViewModel = new ViewModelProvider(this, viewModelFactory).get(CastersViewModel.class);

        // sites gets two observers, binder handler 0 and HomeObserver 1. Both use the view
        // lifecycle owner and are therefore removed when the view is destroyed.
        HomeFeedObserverBinder.observeFeed(this, 0, settingsViewModel.sites, getViewLifecycleOwner());
        settingsViewModel.sites.observe(getViewLifecycleOwner(), new HomeObserver(this, 1));
        // Lets this fragment take part in the options menu of the toolbar that is set up next.
        setHasOptionsMenu(true);
        // The host must be an AppCompatActivity; any other host makes this cast throw
        // ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        UiUtils.setToolbar(activity, binding.toolbar, binding.appBar);
        UiUtils.setupHeader(requireActivity(), binding.headerImage);
        // Registered on the scroll view's ViewTreeObserver, so it is called on every scroll change
        // and is given both the scroll view and the toolbar.
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(binding.scrollView, binding.toolbar));
        // Each flag is compared with 1, and any other value, 0 included, hides the list, its title
        // and its wrapping layout. For example, getEnablePinned() returning 2 hides the pinned row
        // just as 0 would.
        if (configManager.getSettings().getEnablePinned() == 1) {
            binding.rvPinned.setVisibility(View.VISIBLE);
            binding.pinnedLayout.setVisibility(View.VISIBLE);
            binding.pinnedTitle.setVisibility(View.VISIBLE);
        } else {
            binding.rvPinned.setVisibility(View.GONE);
            binding.pinnedLayout.setVisibility(View.GONE);
            binding.pinnedTitle.setVisibility(View.GONE);
        }

        if (configManager.getSettings().getEnableUpcomingRow() == 1) {
            binding.rvUpcomingRow.setVisibility(View.VISIBLE);
            binding.upcomingRowLayout.setVisibility(View.VISIBLE);
            binding.upcomingRowTitle.setVisibility(View.VISIBLE);
        } else {
            binding.rvUpcomingRow.setVisibility(View.GONE);
            binding.upcomingRowLayout.setVisibility(View.GONE);
            binding.upcomingRowTitle.setVisibility(View.GONE);
        }

        // The upcoming list has no wrapping layout here, so only the list and its title are
        // toggled.
        if (configManager.getSettings().getEnableUpcoming() == 1) {
            binding.rvUpcoming.setVisibility(View.VISIBLE);
            binding.upcomingTitle.setVisibility(View.VISIBLE);
        } else {
            binding.rvUpcoming.setVisibility(View.GONE);
            binding.upcomingTitle.setVisibility(View.GONE);
        }

        // Starting state: content hidden and progress bar shown. Only hideSkeleton, when
        // isLoadingMore is true, reverses this.
        binding.scrollView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        // Fresh adapter instances are made each time the view is created. loadContent attaches
        // them to the rows, so it must not run before this block.
        streamingHostAdapter = new StreamingShowsAdapter();
        latestEpisodesAdapter = new LatestSerieEpisodesAdapter();
        latestAnimeEpisodesAdapter = new LatestEpisodesAdapter();
        pinnedAdapter = new PinnedAdapter();
        tvAdapter = new UpcomingRowAdapter();
        seriesAdapter = new SeriesRowAdapter();
        comingSoonAdapter = new ComingSoonAdapter();
        survivalAdapter = new TrailerDialogAdapter();
        dramaAdapter = new CastAdapter();
        popularCastersAdapter = new PopularCastersAdapter();
        // NetworkListAdapter is the only row adapter here built with a repository, the fragment's
        // homeRepository.
        networksAdapter = new NetworkListAdapter(homeRepository);
        recommendedAdapter = new MediaAdapter();
        chosenAdapter = new MediaGenreAdapter();
        animationAdapter = new HomeMediaAdapter();
        familyAdapter = new FamilyRowAdapter();
        horrorAdapter = new HorrorRowAdapter();
        netflixAdapter = new PersonalizedNetworkAdapter();
        carouselAdapter = new MediaDetailsFragment();
        recentsAdapter = new AnimeAdapter();
        trendingAdapter = new MediaListAdapter();
        pagedGridAdapter = new HomeItemAdapter();
        latestAdapter = new LatestMediaRowAdapter();
        popularSeriesAdapter = new SerieAdapter();
        animesAdapter = new AnimeListAdapter();
        thisWeekAdapter = new ThisWeekRowAdapter();
        categoryAdapter = new MovieAdapter();
        top10Adapter = new Top10RowAdapter();
        // Receives both repositories, all three preference managers and the activity, unlike the
        // no-argument row adapters above.
        watchHistoryAdapter = new WatchHistoryAdapter(mediaRepository, adConfigManager, configManager, sessionManager, requireActivity(), authRepository);
        spanCount = 2;
        gridMediaAdapter = new com.ixlavex.trailers.ui.library.MediaAdapter(requireActivity(), spanCount);
        watchlistController = new AnimeListController(requireActivity(), mediaRepository, configManager, adConfigManager, sessionManager, authRepository);
        // The controller's constructor is not given homeRepository, so it is assigned into both
        // nested row objects afterwards; without these two lines those objects keep whatever
        // repository the controller set.
        watchlistController.rows.repository = homeRepository;
        watchlistController.animeRows.repository = homeRepository;
        streamingController = new GridPagingAdapter(requireActivity());
        upcomingListAdapter = new UpcomingAdapter();
        // Reset here, so the hideSkeleton call at the end of loadContent changes nothing unless
        // isLoadingMore has been set true in the meantime.
        isLoadingMore = false;
        // The native ad is requested only when ga.a(adConfigManager) is not 1, the native flag is
        // 1 and a unit id is present. Otherwise no request is made, and this branch hides nothing.
        if (ga.a(adConfigManager) != 1) {
            if (configManager.getSettings().getEnableAdmobNative() == 1 && configManager.getSettings().getAdmobNativeUnitId() != null) {
                AdLoader.Builder builder = new AdLoader.Builder(requireActivity(), configManager.getSettings().getAdmobNativeUnitId());
                // HomeFragmentCallbacks in role 1 receives the loaded native ad; the same class is
                // used with role 0 for swipe refresh and role 2 for drawer item selection.
                builder.forUnifiedNativeAd(new HomeFragmentCallbacks(this, 1));

                // Builder defaults for video, wrapped into the native ad options given to the
                // loader.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                builder.withNativeAdOptions(adOptions);

                // HomeAdLoadListener receives the loader's load events, such as failures; the
                // request itself is asynchronous.
                AdLoader adLoader = builder.withAdListener(new HomeAdLoadListener(this)).build();

                AdRequest adRequest = new AdRequest.Builder()
                        .build();

                adLoader.loadAd(adRequest);
            }
        }
        // The AppLovin MAX path shares the ga.a gate. If the gate or the flag fails, the MAX
        // container is hidden. If both pass but the unit id is null, nothing loads and the
        // container keeps its layout visibility.
        if (ga.a(adConfigManager) != 1 && configManager.getSettings().getEnableApplovinNative() == 1) {
            if (configManager.getSettings().getApplovinNativeUnitId() != null) {
                maxAdLoader = new MaxNativeAdLoader(configManager.getSettings().getApplovinNativeUnitId(), requireActivity());
                maxAdLoader.setNativeAdListener(new HomeNativeAdListener(this));
                maxAdLoader.loadAd();
            }
        } else {
            binding.maxNativeAdContainer.setVisibility(View.GONE);
        }
        // Gets the drawer, toolbar and open/close strings, and is added as a drawer listener so it
        // receives the drawer's open and close events.
        HomeDrawerToggle drawerToggle = new HomeDrawerToggle(this, requireActivity(), binding.drawerLayout, binding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(drawerToggle);
        binding.navigationView.setNavigationItemSelectedListener(new HomeFragmentCallbacks(this, 2));
        // Each button gets its own HomeClickListener, and the integer is the only argument that
        // differs, so it is what tells the actions apart; codes 5 to 23 are spread over these
        // buttons.
        binding.upcomingButton.setOnClickListener(new HomeClickListener(this, 5));
        binding.trendingButton.setOnClickListener(new HomeClickListener(this, 15));
        binding.showsButton.setOnClickListener(new HomeClickListener(this, 16));
        binding.bannersButton.setOnClickListener(new HomeClickListener(this, 17));
        binding.discoverShowsButton.setOnClickListener(new HomeClickListener(this, 18));
        binding.discoverMoviesButton.setOnClickListener(new HomeClickListener(this, 19));
        binding.collectionsButton.setOnClickListener(new HomeClickListener(this, 20));
        binding.drawerButton.setOnClickListener(new HomeClickListener(this, 21));
        binding.loginButton.setOnClickListener(new HomeClickListener(this, 22));
        binding.signInButton.setOnClickListener(new HomeClickListener(this, 23));

        binding.aboutButton.setOnClickListener(new HomeClickListener(this, 6));
        binding.watchlistButton.setOnClickListener(new HomeClickListener(this, 7));
        binding.imdbButton.setOnClickListener(new HomeClickListener(this, 8));

        binding.downloadsButton.setOnClickListener(new HomeClickListener(this, 9));
        binding.recentButton.setOnClickListener(new HomeClickListener(this, 10));
        binding.searchButton.setOnClickListener(new HomeClickListener(this, 11));
        binding.settingsButton.setOnClickListener(new HomeClickListener(this, 12));

        binding.libraryButton.setOnClickListener(new HomeClickListener(this, 13));
        binding.passCodeButton.setOnClickListener(new HomeClickListener(this, 14));
        // clearHistory is looked up by id on the root rather than through the binding, and uses a
        // separate listener type, HomeActionClickListener, with code 7.
        binding.getRoot().findViewById(R.id.clearHistory).setOnClickListener(new HomeActionClickListener(this, 7));

        // The guest login is requested before its result is observed. LiveData hands its latest
        // value to a newly active observer, so HomeObserver 4 still sees a result that arrived in
        // between.
        loginViewModel.requestGuestLogin();
        loginViewModel.authResultA.observe(getViewLifecycleOwner(), new HomeObserver(this, 4));
        // The device counts as connected only when the manager exists and the active network is
        // non-null, connected, connected-or-connecting and available; every other case leaves
        // isConnected false.
        ConnectivityManager cm = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean isConnected = false;

        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                if (networkInfo.isConnectedOrConnecting()) {
                    if (networkInfo.isAvailable()) {
                        isConnected = true;
                    }
                }
            }
        }

        // Without a connection loadContent is skipped. The scroll view then stays hidden, the
        // progress bar stays shown, and the profile layout gets no listener here.
        if (isConnected) {
            loadContent();
            drawerHeaderBinding.profileLayout.setOnClickListener(new HomeClickListener(this, 0));
        }

        // Swipe-to-refresh is handled by HomeFragmentCallbacks in role 0, and the refresh spinner
        // cycles through the four holo colors.
        binding.swipeRefresh.setOnRefreshListener(new HomeFragmentCallbacks(this, 0));
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireActivity(),
                        android.R.color.holo_blue_bright),
                ContextCompat.getColor(requireActivity(),
                        android.R.color.holo_green_light),
                ContextCompat.getColor(requireActivity(),
                        android.R.color.holo_orange_light),
                ContextCompat.getColor(requireActivity(),
                        android.R.color.holo_red_light));
        // Default sign-in options plus the account email; only the client is created here, with no
        // sign-in started.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso);
        return binding.getRoot();
    }

    /**
     * Requires binding, drawerHeaderBinding and the adapters from onCreateView. It hides the
     * content, sets up the drawer header, starts the home and network requests and binds each row.
     * It then shows the custom banner and the notice, and when the internet check passes it ends
     * by calling hideSkeleton.
     */
    public final void loadContent() {
        binding.scrollView.setVisibility(View.GONE);
        // With no access token, the header shows only the sign-in button: profile, name, email,
        // logout, premium badge, verified icon and edit button are hidden, and the name text is
        // emptied.
        if (sessionManager.getTokens().getAccessToken() == null) {
            drawerHeaderBinding.profileLayout.setVisibility(View.GONE);
            drawerHeaderBinding.signInButton.setVisibility(View.VISIBLE);
            drawerHeaderBinding.userNameText.setVisibility(View.GONE);
            drawerHeaderBinding.userEmailText.setVisibility(View.GONE);
            drawerHeaderBinding.userEmailText.setVisibility(View.GONE);
            drawerHeaderBinding.logoutButton.setVisibility(View.GONE);
            drawerHeaderBinding.premiumBadge.setVisibility(View.GONE);
            drawerHeaderBinding.userNameText.setText("");
            drawerHeaderBinding.userNameText.setText("");
            drawerHeaderBinding.verifiedIcon.setVisibility(View.GONE);
            drawerHeaderBinding.editProfileButton.setVisibility(View.GONE);
            drawerHeaderBinding.editProfileButton.setOnClickListener(new HomeClickListener(this, 2));
        }

        // setOnClickListener replaces any earlier listener, so this overrides the profile listener
        // from onCreateView and applies whether or not a token exists.
        drawerHeaderBinding.profileLayout.setOnClickListener(new HomeClickListener(this, 3));
        // Binder handler 5 also observes authResultA, tied to the view lifecycle.
        HomeFeedObserverBinder.observeFeed(this, 5, loginViewModel.authResultA, getViewLifecycleOwner());

        drawerHeaderBinding.downloadsButton.setOnClickListener(new HomeClickListener(this, 27));
        drawerHeaderBinding.historyButton.setOnClickListener(new HomeClickListener(this, 28));
        drawerHeaderBinding.playlistsButton.setOnClickListener(new HomeClickListener(this, 29));
        // The passcode and subscribe header buttons both use code 0, the same code as the profile
        // listener set in onCreateView.
        drawerHeaderBinding.passCodeButton.setOnClickListener(new HomeClickListener(this, 0));
        drawerHeaderBinding.subscribeButton.setOnClickListener(new HomeClickListener(this, 0));

        // Home pipeline: the remote call takes the settings' extra value, is subscribed on the io
        // scheduler and then passed through MainThreadObservables.observeOnMainThread. Each
        // HomeResponse goes to the consumer built for homeItems with code 6, and errors go to
        // HomeErrorHandler. The local homeRepository declared here is the view model's repository
        // and shadows the field of the same name for the rest of this method.
        HomeViewModel model = homeViewModel;
        io.reactivex.rxjava3.disposables.CompositeDisposable homeDisposable = model.compositeDisposable;
        MediaDataRepository homeRepository = model.mediaRepository;
        io.reactivex.rxjava3.core.Observable<HomeResponse> homeRequest = homeRepository.remoteApi
                .getHomeContent(homeRepository.preferences.getSettings().extra);
        io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
        io.reactivex.rxjava3.core.Observable homeObservable = com.paypal.pyplcheckout.utils.MainThreadObservables.observeOnMainThread(homeRequest.subscribeOn(scheduler));
        MutableLiveData<HomeResponse> homeItems = model.homeItems;
        LiveDataValueConsumer homeOnNext = ViewModelBFactory.createViewModel(homeItems, homeItems, 6);
        HomeErrorHandler homeOnError = new HomeErrorHandler(model, 0);
        // Completion and subscription use RxJava's empty action and empty consumer, so only onNext
        // and onError do any work.
        io.reactivex.rxjava3.functions.Action onComplete = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
        io.reactivex.rxjava3.functions.Consumer onSubscribe = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer();
        io.reactivex.rxjava3.internal.observers.LambdaObserver homeObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(homeOnNext,
                homeOnError, onComplete, onSubscribe);
        // LambdaObserver is also a Disposable, so adding it to the view model's
        // CompositeDisposable lets it be disposed together with the other subscriptions held
        // there.
        homeObservable.subscribe(homeObserver);
        homeDisposable.add(homeObserver);

        // PagerSnapHelper makes the carousel settle on one item per fling, and the indicator is
        // attached with the same helper so it tracks the snapped position.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.rvCarousel);
        binding.indicator.attachToRecyclerView(binding.rvCarousel, snapHelper);
        // Indicators are created from the adapter's current count, which may be 0 before data
        // arrives. Registering the indicator's observer on the adapter is what notifies it when
        // the carousel data later changes.
        binding.indicator.createIndicators(carouselAdapter.getItemCount(), 0);
        binding.rvCarousel.setAdapter(carouselAdapter);
        carouselAdapter.registerAdapterDataObserver(binding.indicator.getAdapterDataObserver());
        HomeFeedObserverBinder.observeFeed(this, 13, homeViewModel.homeItems, getViewLifecycleOwner());

        // Networks pipeline, the same as the home one but with the network-list call, networksData
        // as target with consumer code 25, and NetworksErrorHandler for errors.
        NetworksViewModel networksModel = networksViewModel;
        io.reactivex.rxjava3.disposables.CompositeDisposable networksDisposable = networksModel.compositeDisposable;
        MediaDataRepository networksRepository = networksModel.repository;
        io.reactivex.rxjava3.core.Observable networksObservable = com.paypal.pyplcheckout.utils.MainThreadObservables.observeOnMainThread(networksRepository.remoteApi
                .getNetworkList(networksRepository.preferences.getSettings().extra).subscribeOn(scheduler));
        MutableLiveData<GenresByID> networksData = networksModel.networksData;
        LiveDataValueConsumer networksOnNext = ViewModelBFactory.createViewModel(networksData, networksData, 25);
        NetworksErrorHandler networksOnError = new NetworksErrorHandler(networksModel, 0);
        io.reactivex.rxjava3.internal.observers.LambdaObserver networksObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(
                networksOnNext, networksOnError, onComplete, onSubscribe);
        networksObservable.subscribe(networksObserver);
        networksDisposable.add(networksObserver);

        // When a section's flag is 1, it gets its adapter and observer. When the flag is anything
        // else, its title and list are hidden and no observer is attached. A second binder,
        // observeFeedAlt, serves networks, the upcoming row, series and categories with numbers 0
        // to 3.
        if (configManager.getSettings().getEnableNetworks() == 1) {
            binding.rvNetworks.setAdapter(networksAdapter);
            HomeAltFeedObserverBinder.observeFeedAlt(this, 0, networksViewModel.networksData, getViewLifecycleOwner());
        } else {
            binding.networksTitle.setVisibility(View.GONE);
            binding.rvNetworks.setVisibility(View.GONE);
        }
        if (configManager.getSettings().getEnablePinned() == 1) {
            binding.rvPinned.setAdapter(pinnedAdapter);
            HomeFeedObserverBinder.observeFeed(this, 26, homeViewModel.homeItems, getViewLifecycleOwner());
        } else {
            binding.rvPinned.setVisibility(View.GONE);
            binding.pinnedTitle.setVisibility(View.GONE);
        }

        if (configManager.getSettings().getEnableUpcomingRow() == 1) {
            binding.rvUpcomingRow.setAdapter(tvAdapter);
            HomeAltFeedObserverBinder.observeFeedAlt(this, 2, homeViewModel.homeItems, getViewLifecycleOwner());
        } else {
            binding.rvUpcomingRow.setVisibility(View.GONE);
            binding.upcomingRowTitle.setVisibility(View.GONE);
        }

        if (configManager.getSettings().getEnableSeries() == 1) {
            binding.rvSeries.setAdapter(seriesAdapter);
            HomeAltFeedObserverBinder.observeFeedAlt(this, 1, homeViewModel.homeItems, getViewLifecycleOwner());
        } else {
            binding.rvSeries.setVisibility(View.GONE);
            binding.seriesTitle.setVisibility(View.GONE);
        }

        // The streaming row appears only when a default provider is set and is not exactly "IMDB";
        // equals is case-sensitive, so "imdb" still shows it, while a null provider hides it.
        if (configManager.getSettings().getDefaultProvider() != null
                && !configManager.getSettings().getDefaultProvider().equals("IMDB")) {
            binding.rvStreaming.setAdapter(popularCastersAdapter);
            HomeFeedObserverBinder.observeFeed(this, 21, homeViewModel.homeItems, getViewLifecycleOwner());
        } else {
            binding.streamingTitle.setVisibility(View.GONE);
            binding.rvStreaming.setVisibility(View.GONE);
        }

        // These rows are bound without any settings flag, each with its own handler number on
        // homeItems.
        binding.rvFeatured.setAdapter(top10Adapter);
        HomeFeedObserverBinder.observeFeed(this, 15, homeViewModel.homeItems, getViewLifecycleOwner());
        binding.rvGenres.setAdapter(comingSoonAdapter);
        HomeFeedObserverBinder.observeFeed(this, 8, homeViewModel.homeItems, getViewLifecycleOwner());
        binding.rvShorts.setAdapter(latestEpisodesAdapter);
        HomeFeedObserverBinder.observeFeed(this, 19, homeViewModel.homeItems, getViewLifecycleOwner());
        // getEnableAnime returns a boxed number that is unwrapped with intValue before being
        // compared with 1.
        if (configManager.getSettings().getEnableAnime().intValue() == 1) {
            binding.rvBanner.setAdapter(latestAnimeEpisodesAdapter);
            HomeFeedObserverBinder.observeFeed(this, 18, homeViewModel.homeItems, getViewLifecycleOwner());
        } else {
            binding.bannerTitle.setVisibility(View.GONE);
            binding.rvBanner.setVisibility(View.GONE);
        }
        binding.rvRecent.setAdapter(chosenAdapter);
        HomeFeedObserverBinder.observeFeed(this, 7, homeViewModel.homeItems, getViewLifecycleOwner());
        binding.rvBannerSlide.setAdapter(animationAdapter);
        HomeFeedObserverBinder.observeFeed(this, 17, homeViewModel.homeItems, getViewLifecycleOwner());
        binding.rvGrid.setAdapter(familyAdapter);
        HomeFeedObserverBinder.observeFeed(this, 22, homeViewModel.homeItems, getViewLifecycleOwner());
        binding.rvRanking.setAdapter(horrorAdapter);
        HomeFeedObserverBinder.observeFeed(this, 11, homeViewModel.homeItems, getViewLifecycleOwner());
        binding.rvCollections.setAdapter(netflixAdapter);
        HomeFeedObserverBinder.observeFeed(this, 24, homeViewModel.homeItems, getViewLifecycleOwner());
        binding.rvSlider.setAdapter(survivalAdapter);
        HomeFeedObserverBinder.observeFeed(this, 16, homeViewModel.homeItems, getViewLifecycleOwner());
        binding.rvTrailers.setAdapter(dramaAdapter);
        HomeFeedObserverBinder.observeFeed(this, 28, homeViewModel.homeItems, getViewLifecycleOwner());
        // Upcoming data comes from its own view model: loadUpcoming is started, then handler 29
        // observes mediaLiveData.
        if (configManager.getSettings().getEnableUpcoming() == 1) {
            binding.rvUpcoming.setAdapter(upcomingListAdapter);
            upcomingViewModel.loadUpcoming();
            HomeFeedObserverBinder.observeFeed(this, 29, upcomingViewModel.mediaLiveData, getViewLifecycleOwner());
        } else {
            binding.rvUpcoming.setVisibility(View.GONE);
            binding.upcomingTitle.setVisibility(View.GONE);
        }
        if (configManager.getSettings().getEnableStreaming() == 1) {
            binding.rvStreamingHosts.setAdapter(streamingHostAdapter);
            HomeFeedObserverBinder.observeFeed(this, 9, homeViewModel.homeItems, getViewLifecycleOwner());
        } else {
            binding.streamingHostsTitle.setVisibility(View.GONE);
            binding.rvStreamingHosts.setVisibility(View.GONE);
        }
        // Movie list results go to HomeObserver 25; nothing in this method starts a movies load.
        moviesListViewModel.moviesLiveData.observe(getViewLifecycleOwner(), new HomeObserver(this, 25));

        binding.btnFeaturedPlay.setOnClickListener(new HomeClickListener(this, 7));

        binding.rvCast.setAdapter(recommendedAdapter);
        HomeFeedObserverBinder.observeFeed(this, 12, homeViewModel.homeItems, getViewLifecycleOwner());
        binding.rvNetworkMedia.setAdapter(trendingAdapter);
        HomeFeedObserverBinder.observeFeed(this, 27, homeViewModel.homeItems, getViewLifecycleOwner());
        binding.rvHomeItems.setAdapter(pagedGridAdapter);
        HomeFeedObserverBinder.observeFeed(this, 6, homeViewModel.homeItems, getViewLifecycleOwner());
        binding.rvTop10.setAdapter(latestAdapter);
        HomeFeedObserverBinder.observeFeed(this, 10, homeViewModel.homeItems, getViewLifecycleOwner());
        binding.rvNewReleases.setAdapter(popularSeriesAdapter);
        binding.rvSuggested.setAdapter(recentsAdapter);
        HomeFeedObserverBinder.observeFeed(this, 14, homeViewModel.homeItems, getViewLifecycleOwner());
        binding.rvAnimes.setAdapter(animesAdapter);
        HomeFeedObserverBinder.observeFeed(this, 20, homeViewModel.homeItems, getViewLifecycleOwner());
        // The anime list is bound before this check and, when the flag is 0, only hidden, with its
        // observer still attached. This test is against 0 while the banner row above needs exactly
        // 1, so a value of 2 hides rvBanner but keeps rvAnimes visible.
        if (configManager.getSettings().getEnableAnime().intValue() == 0) {
            binding.rvAnimes.setVisibility(View.GONE);
            binding.animesTitle.setVisibility(View.GONE);
        }
        HomeFeedObserverBinder.observeFeed(this, 23, homeViewModel.homeItems, getViewLifecycleOwner());
        binding.rvCategories.setAdapter(categoryAdapter);
        HomeAltFeedObserverBinder.observeFeedAlt(this, 3, homeViewModel.homeItems, getViewLifecycleOwner());

        // The banner image is loaded with Glide into the banner view, center-cropped, with
        // DiskCacheStrategy.ALL caching both the source and the transformed image; the texts come
        // from settings and the whole layout uses code 1.
        if (configManager.getSettings().getEnableCustomBanner() == 1) {
            FragmentActivity activity = requireActivity();
            Objects.requireNonNull(activity,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            com.bumptech.glide.Glide.with(activity)
                    .load(configManager.getSettings().getCustomBannerImage())
                    .centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(binding.customBannerImage);
            binding.customBannerTitle.setText(configManager.getSettings().getCustomBannerTitle());
            binding.customBannerSubtitle.setText(configManager.getSettings().getCustomBannerSubtitle());
            binding.customBannerDescription.setText(configManager.getSettings().getCustomBannerDescription());
            binding.customBannerLayout.setOnClickListener(new HomeClickListener(this, 1));
        } else {
            binding.customBannerLayout.setVisibility(View.GONE);
        }
        // Everything below depends on UiUtils.checkInternet. When it returns false, the sign-in
        // and logout listeners are not set, the second guest login is not requested and
        // hideSkeleton is not called.
        if (UiUtils.checkInternet(requireContext())) {
            // When enabled, the notice is shown with its text, with code 1 on the layout and code
            // 2 on the info view. The purchase check runs only on the path where the notice is
            // disabled.
            if (configManager.getSettings().getEnableNotice() == 1) {
                binding.noticeLayout.setVisibility(View.VISIBLE);
                binding.noticeText.setText(configManager.getSettings().getNoticeText());
                binding.noticeLayout.setOnClickListener(new HomeClickListener(this, 1));
                binding.noticeInfo.setOnClickListener(new HomeClickListener(this, 2));
            } else {
                binding.noticeLayout.setVisibility(View.GONE);
                if (!sentRequest) {
                    // Checks the purchase state once and stores the result in the preferences
                    MediaDataRepository purchaseRepository = homeRepository;
                    // Uses the purchase key from settings, runs on the io scheduler and delivers
                    // on the main thread. homeRepository here is the local from the home pipeline,
                    // the view model's repository.
                    purchaseRepository.hostResolver.getSale(purchaseRepository.preferences.getSettings().getPurchaseKey())
                            .subscribeOn(scheduler)
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new io.reactivex.rxjava3.core.Observer() {
                                // Any failure writes the same value under the preference key as
                                // the non-matching branch of onNext, so a failed check and a
                                // mismatch look the same afterwards.
                                @Override
                                @SuppressLint("ClickableViewAccessibility")
                                public void onError(@NotNull Throwable e) {
                                    prefsEditor.putString(getPrefKey(), new String(Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), 0))).apply();
                                }

                                @Override
                                public void onNext(@NotNull Object result) {
                                    // The result is cast to Purchase, and only its item id decides
                                    // the outcome. If it equals the integer parsed from the
                                    // encoded constant, the key gets the matching value and the
                                    // purchase code is stored under "brx"; any other id writes the
                                    // same value as onError.
                                    Purchase purchase = (Purchase) result;
                                    int code = purchase.getItem().getItemId();
                                    int initialCode = HomeFragment.defaultCode;
                                    if (code == Integer.parseInt(new String(Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), 0)))) {
                                        prefsEditor.putString(getPrefKey(), new String(Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0))).apply();
                                        // apply updates the in-memory preferences at once and
                                        // writes to disk in the background; the two applies here
                                        // are two separate commits through the same editor.
                                        prefsEditor.putString("brx", purchase.getCode()).apply();
                                    } else {
                                        prefsEditor.putString(getPrefKey(), new String(Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), 0))).apply();
                                    }
                                }

                                // onSubscribe and onComplete do nothing, so only onNext and
                                // onError affect the stored state.
                                @Override
                                public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                    // Set right after subscribing, before any result arrives, so a later
                    // loadContent on this instance does not send the check again, even after a
                    // failure.
                    sentRequest = true;
                }

            }
            // Code 3 on the header sign-in button is also used by the profile layout; logout uses
            // code 4.
            drawerHeaderBinding.signInButton.setOnClickListener(new HomeClickListener(this, 3));
            drawerHeaderBinding.logoutButton.setOnClickListener(new HomeClickListener(this, 4));
            // The guest login is requested again and authResultA gets HomeObserver 2, on top of
            // HomeObserver 4 from onCreateView and binder handler 5 above.
            loginViewModel.requestGuestLogin();
            loginViewModel.authResultA.observe(getViewLifecycleOwner(), new HomeObserver(this, 2));
            hideSkeleton();
        }
    }

    /**
     * Shows the scroll view and hides the progress bar only when isLoadingMore is true; otherwise
     * the call has no effect.
     */
    public final void hideSkeleton() {
        if (isLoadingMore) {
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the current primary navigation fragment, then adds the given fragment to
     * fragment_container under the tag. If a fragment with that tag already exists, it shows that
     * one instead and ignores the argument; for example, two calls with tag "search" add on the
     * first call and reuse on the second.
     */
    public void showFragment(Fragment fragment, String tag) {
        // getActivity is only non-null while the fragment is attached, so this must be called
        // while the fragment is attached.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment primaryNavigationFragment = fm.getPrimaryNavigationFragment();
        if (primaryNavigationFragment != null) {
            ft.hide(primaryNavigationFragment);
        }
        Fragment existingFragment = fm.findFragmentByTag(tag);
        if (existingFragment == null) {
            ft.add(R.id.fragment_container, fragment, tag);
        } else {
            ft.show(existingFragment);
            fragment = existingFragment;
        }
        // The transaction and the fragment now visible are passed to
        // PrimaryFragmentCommitHelper.commitAsPrimaryNow with true.
        PrimaryFragmentCommitHelper.commitAsPrimaryNow(ft, fragment, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume marks the drawer item with id 0 as checked again.
        binding.navigationView.setCheckedItem(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A non-null snapHelper means loadContent registered the indicator's observer on
        // carouselAdapter, so it is unregistered only in that case; the adapter field outlives the
        // view.
        if (snapHelper != null) {
            carouselAdapter.unregisterAdapterDataObserver(binding.indicator.getAdapterDataObserver());
        }
        // The adapters are fields that live as long as the fragment; setting null on these rows
        // detaches the old RecyclerViews from them. Only the rows listed here are cleared.
        binding.rvCarousel.setAdapter(null);
        binding.rvHomeItems.setAdapter(null);
        // Cleared so a later onDestroyView for a view where loadContent never ran does not try to
        // unregister the observer again.
        snapHelper = null;
        binding.rvCast.setAdapter(null);
        binding.rvNetworkMedia.setAdapter(null);
        binding.rvTop10.setAdapter(null);
        binding.rvNewReleases.setAdapter(null);
        binding.rvSuggested.setAdapter(null);
        binding.rvCategories.setAdapter(null);
        binding.rvAnimes.setAdapter(null);
        // The ad container and scroll view are emptied before the bindings are dropped; from here
        // until the next onCreateView, binding and drawerHeaderBinding are null.
        binding.adContainer.removeAllViews();
        binding.scrollView.removeAllViews();
        binding = null;
        drawerHeaderBinding = null;
    }

    @Override
    public void onDestroy() {
        // Released in onDestroy, so the ads live as long as the fragment instance rather than its
        // view. For MAX, the delivered ad is destroyed before the loader itself.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (maxAdLoader != null) {
            if (maxAd != null) {
                maxAdLoader.destroy(maxAd);
            }
            maxAdLoader.destroy();
        }
        super.onDestroy();
    }

}
