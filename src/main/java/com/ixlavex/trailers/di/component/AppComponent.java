/*
 * Builds the app's dependency graph once, in the constructor, as providers held in public fields,
 * and hands their results to screens through one injector class per screen. Most providers are
 * wrapped in DoubleCheck, so the first get creates an instance and every later get returns it; the
 * database, DAOs, services, preferences and player objects are therefore shared across screens.
 * View-model factories are gathered into a class-keyed map behind one ViewModelFactory, and
 * dispatchingAndroidInjector maps 44 activity and fragment classes to their injector-factory
 * providers. Each SubcomponentFactory casts the target and creates a SubcomponentImpl, whose
 * inject copies provider results into that screen's fields. The constructor must assign each
 * provider before any later binding that captures it.
 */
package com.ixlavex.trailers.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import androidx.lifecycle.ViewModel;

import com.ixvaria.easyplexsupportedhosts.Utils.MarketService;
import com.google.common.collect.ImmutableMap;
import com.ixlavex.trailers.data.local.IxvaRiaDatabase;
import com.ixlavex.trailers.data.local.dao.AnimeDao;
import com.ixlavex.trailers.data.local.dao.CastDao;
import com.ixlavex.trailers.data.local.dao.EpisodeDao;
import com.ixlavex.trailers.data.local.dao.GenreDao;
import com.ixlavex.trailers.data.local.dao.MediaDao;
import com.ixlavex.trailers.data.local.dao.NetworkDao;
import com.ixlavex.trailers.data.local.dao.SerieDao;
import com.ixlavex.trailers.data.model.ads.AdsBase;
import com.ixlavex.trailers.data.model.ads.AdsList;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.data.repository.MediaRepository;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.data.repository.MediaRepositoryFactory;
import com.ixlavex.trailers.data.repository.MediaDataRepositoryFactory;
import com.ixlavex.trailers.data.repository.RemoteDataHolder;
import com.ixlavex.trailers.data.repository.RepositoryFactory;
import com.ixlavex.trailers.di.module.AppModule;
import com.ixlavex.trailers.di.module.RepositoryModule;
import com.ixlavex.trailers.di.module.SharedPreferencesEditorProvider;
import com.ixlavex.trailers.di.module.SwitchingProvider;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.ui.animes.EpisodesFragment;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.casts.CastDetailsActivity;
import com.ixlavex.trailers.ui.downloadmanager.ui.main.ActiveDownloadsFragment;
import com.ixlavex.trailers.ui.downloadmanager.ui.main.DownloadMainActivity;
import com.ixlavex.trailers.ui.downloadmanager.ui.main.DownloadsFragment;
import com.ixlavex.trailers.ui.downloadmanager.ui.main.OtherDownloadsFragment;
import com.ixlavex.trailers.ui.home.HomeFragment;
import com.ixlavex.trailers.ui.library.BrowseFragment;
import com.ixlavex.trailers.ui.library.GenresFragment;
import com.ixlavex.trailers.ui.library.MovieGenresFragment;
import com.ixlavex.trailers.ui.library.SeriesGenresFragment;
import com.ixlavex.trailers.ui.library.NetworkFilterFragment;
import com.ixlavex.trailers.ui.library.NetworksFragment;
import com.ixlavex.trailers.ui.login.LoginActivity;
import com.ixlavex.trailers.ui.login.PasswordForget;
import com.ixlavex.trailers.ui.manager.AdPreferences;
import com.ixlavex.trailers.ui.manager.PreferencesEditorHolder;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieNotificationLaunchActivity;
import com.ixlavex.trailers.ui.mylist.FavouriteMoviesFragment;
import com.ixlavex.trailers.ui.mylist.MyListMoviesFragment;
import com.ixlavex.trailers.ui.mylist.MyListFragment;
import com.ixlavex.trailers.ui.mylist.MyListTabsFragment;
import com.ixlavex.trailers.ui.mylist.MyListSeriesFragment;
import com.ixlavex.trailers.ui.notifications.NotificationManager;
import com.ixlavex.trailers.ui.payment.Payment;
import com.ixlavex.trailers.ui.payment.PaymentDetails;
import com.ixlavex.trailers.ui.payment.PaymentPaypal;
import com.ixlavex.trailers.ui.payment.PaymentStripe;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.activities.EmbedActivity;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.ixlavex.trailers.ui.player.controller.PlayerController;
import com.ixlavex.trailers.ui.player.controller.PlayerControllerBinding;
import com.ixlavex.trailers.ui.player.fsm.callback.PlayerCallback;
import com.ixlavex.trailers.ui.player.fsm.concrete.factory.StateFactory;
import com.ixlavex.trailers.ui.player.fsm.listener.PlayerEventListener;
import com.ixlavex.trailers.ui.player.fsm.listener.PlayerListener;
import com.ixlavex.trailers.ui.player.fsm.state_machine.PlayerStateMachine;
import com.ixlavex.trailers.ui.player.interfaces.VastJavascriptBridge;
import com.ixlavex.trailers.ui.player.utilities.PlayerHolder;
import com.ixlavex.trailers.ui.profile.EditProfileActivity;
import com.ixlavex.trailers.ui.register.RegisterActivity;
import com.ixlavex.trailers.ui.register.RegistrationSucess;
import com.ixlavex.trailers.ui.search.SearchFragment;
import com.ixlavex.trailers.ui.seriedetails.EpisodeDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;
import com.ixlavex.trailers.ui.settings.SettingsActivity;
import com.ixlavex.trailers.ui.splash.SplashActivity;
import com.ixlavex.trailers.ui.streaming.StreamingFragment;
import com.ixlavex.trailers.ui.streaming.StreamingetailsActivity;
import com.ixlavex.trailers.ui.trailer.TrailerPreviewActivity;
import com.ixlavex.trailers.ui.upcoming.UpcomingListFragment;
import com.ixlavex.trailers.ui.upcoming.UpcomingTitlesActivity;
import com.ixlavex.trailers.ui.viewmodels.AnimeViewModel;
import com.ixlavex.trailers.ui.viewmodels.AnimeViewModel_Factory;
import com.ixlavex.trailers.ui.viewmodels.CastersViewModel;
import com.ixlavex.trailers.ui.viewmodels.CastersViewModel_Factory;
import com.ixlavex.trailers.ui.viewmodels.GenresViewModel;
import com.ixlavex.trailers.ui.viewmodels.GenresViewModel_Factory;
import com.ixlavex.trailers.ui.viewmodels.HomeViewModel;
import com.ixlavex.trailers.ui.viewmodels.HomeViewModel_Factory;
import com.ixlavex.trailers.ui.viewmodels.LoginViewModel;
import com.ixlavex.trailers.ui.viewmodels.LoginViewModel_Factory;
import com.ixlavex.trailers.ui.viewmodels.MovieDetailViewModel;
import com.ixlavex.trailers.ui.viewmodels.MovieDetailViewModel_Factory;
import com.ixlavex.trailers.ui.viewmodels.MoviesListViewModel;
import com.ixlavex.trailers.ui.viewmodels.MoviesListViewModel_Factory;
import com.ixlavex.trailers.ui.viewmodels.NetworksViewModel;
import com.ixlavex.trailers.ui.viewmodels.NetworksViewModel_Factory;
import com.ixlavex.trailers.ui.viewmodels.PlayerViewModel;
import com.ixlavex.trailers.ui.viewmodels.PlayerViewModel_Factory;
import com.ixlavex.trailers.ui.viewmodels.RegisterViewModel;
import com.ixlavex.trailers.ui.viewmodels.RegisterViewModel_Factory;
import com.ixlavex.trailers.ui.viewmodels.SearchViewModel;
import com.ixlavex.trailers.ui.viewmodels.SearchViewModel_Factory;
import com.ixlavex.trailers.ui.viewmodels.SerieDetailViewModel;
import com.ixlavex.trailers.ui.viewmodels.SerieDetailViewModel_Factory;
import com.ixlavex.trailers.ui.viewmodels.SettingsViewModel;
import com.ixlavex.trailers.ui.viewmodels.SettingsViewModel_Factory;
import com.ixlavex.trailers.ui.viewmodels.StreamingDetailViewModel;
import com.ixlavex.trailers.ui.viewmodels.StreamingDetailViewModel_Factory;
import com.ixlavex.trailers.ui.viewmodels.StreamingGenresViewModel;
import com.ixlavex.trailers.ui.viewmodels.StreamingGenresViewModel_Factory;
import com.ixlavex.trailers.ui.viewmodels.UpcomingViewModel;
import com.ixlavex.trailers.ui.viewmodels.UpcomingViewModel_Factory;
import com.ixlavex.trailers.viewmodel.ViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Dagger component that wires the application-wide providers and the
 * Android injector factories for activities and fragments.
 */
public final class AppComponent {
  /**
   * Field initializers run before the constructor body, so this reference is in place before any
   * provider receives this component.
   */
  public final AppComponent appComponent = this;

  /**
   * Set from the Application passed to the constructor. Every get returns that same object, and
   * many bindings below take it as their input.
   */
  public Provider<Application> applicationProvider;

  /**
   * Memoized. Every screen that takes SharedPreferences receives this one instance.
   */
  public Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * The 44 fields from here through myListFragment3SubcomponentFactoryProvider are typed
   * Provider<Object>. dispatchingAndroidInjector registers each under one screen class, and that
   * key, not the field name, decides which screen the provider serves.
   */
  public Provider<Object> baseActivitySubcomponentFactoryProvider;

  public Provider<Object> downloadMainActivitySubcomponentFactoryProvider;

  public Provider<Object> paymentSubcomponentFactoryProvider;

  public Provider<Object> paymentPaypalSubcomponentFactoryProvider;

  public Provider<Object> paymentStripeSubcomponentFactoryProvider;

  public Provider<Object> notificationManagerSubcomponentFactoryProvider;

  public Provider<Object> paymentDetailsSubcomponentFactoryProvider;

  public Provider<Object> registrationSucessSubcomponentFactoryProvider;

  public Provider<Object> editProfileActivitySubcomponentFactoryProvider;

  public Provider<Object> movieDetailsActivitySubcomponentFactoryProvider;

  public Provider<Object> serieDetailsActivitySubcomponentFactoryProvider;

  public Provider<Object> loginActivitySubcomponentFactoryProvider;

  public Provider<Object> registerActivitySubcomponentFactoryProvider;

  public Provider<Object> trailerPreviewActivitySubcomponentFactoryProvider;

  public Provider<Object> upcomingTitlesActivitySubcomponentFactoryProvider;

  public Provider<Object> animeDetailsActivitySubcomponentFactoryProvider;

  public Provider<Object> splashActivitySubcomponentFactoryProvider;

  public Provider<Object> embedActivitySubcomponentFactoryProvider;

  public Provider<Object> ixvaRiaMainPlayerSubcomponentFactoryProvider;

  public Provider<Object> passwordForgetSubcomponentFactoryProvider;

  public Provider<Object> castDetailsActivitySubcomponentFactoryProvider;

  public Provider<Object> streamingetailsActivitySubcomponentFactoryProvider;

  public Provider<Object> episodeDetailsActivitySubcomponentFactoryProvider;

  public Provider<Object> movieNotificationLaunchActivitySubcomponentFactoryProvider;

  public Provider<Object> episodesFragmentSubcomponentFactoryProvider;

  public Provider<Object> activeDownloadsFragmentSubcomponentFactoryProvider;

  public Provider<Object> otherDownloadsFragmentSubcomponentFactoryProvider;

  public Provider<Object> downloadsFragmentSubcomponentFactoryProvider;

  public Provider<Object> homeFragmentSubcomponentFactoryProvider;

  public Provider<Object> upcomingListFragmentSubcomponentFactoryProvider;

  public Provider<Object> searchFragmentSubcomponentFactoryProvider;

  public Provider<Object> genresFragmentSubcomponentFactoryProvider;

  /**
   * Registered for MovieGenresFragment in dispatchingAndroidInjector.
   */
  public Provider<Object> genresFragment2SubcomponentFactoryProvider;

  public Provider<Object> networkFilterFragmentSubcomponentFactoryProvider;

  public Provider<Object> myListFragmentSubcomponentFactoryProvider;

  public Provider<Object> browseFragmentSubcomponentFactoryProvider;

  public Provider<Object> streamingFragmentSubcomponentFactoryProvider;

  public Provider<Object> settingsActivitySubcomponentFactoryProvider;

  /**
   * Registered for MyListMoviesFragment in dispatchingAndroidInjector.
   */
  public Provider<Object> favouriteMoviesFragment2SubcomponentFactoryProvider;

  /**
   * Registered for MyListTabsFragment in dispatchingAndroidInjector.
   */
  public Provider<Object> myListFragment2SubcomponentFactoryProvider;

  public Provider<Object> favouriteMoviesFragmentSubcomponentFactoryProvider;

  /**
   * Registered for SeriesGenresFragment in dispatchingAndroidInjector.
   */
  public Provider<Object> genresFragment3SubcomponentFactoryProvider;

  public Provider<Object> networksFragmentSubcomponentFactoryProvider;

  /**
   * Registered for MyListSeriesFragment in dispatchingAndroidInjector.
   */
  public Provider<Object> myListFragment3SubcomponentFactoryProvider;

  /**
   * Memoized SettingsPreferences. Injectors store it under many field names, such as settings,
   * configManager, preferenceManager, playerManager and downloadManager, and each of them receives
   * this one instance.
   */
  public Provider<SettingsPreferences> connectionManagerProvider;

  /**
   * Two ApplicationInfo providers, each memoized separately. Both have the same type, so a swap in
   * an injector would still compile. This one goes to fields named applicationInfo, appInfo,
   * snifferApp and snifferDetected, and the next one to secondaryApplicationInfo, rootApp,
   * rootDetected and rootedApp.
   */
  public Provider<ApplicationInfo> provideApplicationInfoProvider;

  public Provider<ApplicationInfo> provideSecondaryApplicationInfoProvider;

  /**
   * Memoized Boolean. Injectors unbox it with booleanValue() into featureFlag, vpnDetected or
   * vpnPending, so a null from the provider would throw NullPointerException during injection.
   */
  public Provider<Boolean> provideFeatureFlagProvider;

  public Provider<IxvaRiaDatabase> provideDatabaseProvider;

  public Provider<MediaDao> movieDaoProvider;

  public Provider<CastDao> castDaoProvider;

  /**
   * apiService, tmdbService, omdbService, youtubeService, imdbService, traktService, remoteService
   * and upcomingService are all Provider<ApiService>. Each is memoized on its own, so they yield
   * distinct instances that only their field and binding tell apart, and the compiler cannot catch
   * a swap between them.
   */
  public Provider<ApiService> apiServiceProvider;

  public Provider<EpisodeDao> episodeDaoProvider;

  public Provider<SerieDao> serieDaoProvider;

  public Provider<GenreDao> genreDaoProvider;

  public Provider<NetworkDao> networkDaoProvider;

  public Provider<AnimeDao> animeDaoProvider;

  /**
   * Typed with the ApiService from the com.ixvaria.easyplexsupportedhosts package. That type
   * differs from the other ApiService fields, so the two cannot be passed in place of each other.
   */
  public Provider<com.ixvaria.easyplexsupportedhosts.ApiService> hostResolverProvider;

  public Provider<ApiService> tmdbServiceProvider;

  public Provider<ApiService> omdbServiceProvider;

  public Provider<ApiService> youtubeServiceProvider;

  public Provider<String> baseUrlProvider;

  public Provider<String> apiKeyProvider;

  public Provider<ApiService> imdbServiceProvider;

  public Provider<ApiService> traktServiceProvider;

  public Provider<MarketService> hostUtilsProvider;

  /**
   * Memoized TokenPreferences. It is also the input of the remote ApiService binding, so that
   * service and every injector see the same instance.
   */
  public Provider<TokenPreferences> sessionManagerProvider;

  public Provider<ApiService> remoteServiceProvider;

  public Provider<MediaDataRepository> dataRepositoryProvider;

  /**
   * Memoized Boolean. The value computed on the first get is kept for the component's lifetime and
   * is not recomputed by later gets.
   */
  public Provider<Boolean> provideIsTabletProvider;

  /**
   * The field names do not follow the types: themeManagerProvider yields UserPreferences and
   * languageManagerProvider yields AdPreferences.
   */
  public Provider<UserPreferences> themeManagerProvider;

  /**
   * Screens store this AdPreferences under names such as adManager, adPreferences and
   * languageManager. The field name adManager holds AdPreferences on HomeFragment, UserPreferences
   * on AnimeDetailsActivity and TokenPreferences on StreamingetailsActivity, so go by each
   * injector's provider, not by the field name.
   */
  public Provider<AdPreferences> languageManagerProvider;

  public Provider<PreferencesEditorHolder> userPreferencesProvider;

  /**
   * Memoized. LoginActivity, SettingsActivity, HomeFragment, the player and BaseActivity all
   * receive one SharedPreferences.Editor, so changes put through it by one screen stay pending
   * until any holder calls commit or apply.
   */
  public Provider<SharedPreferences.Editor> sharedPreferencesEditorProvider;

  /**
   * The view-model providers among the fields from here to networksViewModelProvider are the
   * factories themselves, not wrapped in DoubleCheck. All 16 of them go into the class-keyed map
   * built at the end of the constructor.
   */
  public Provider<HomeViewModel> homeViewModelProvider;

  public Provider<ApiService> upcomingServiceProvider;

  public Provider<UpcomingViewModel> upcomingViewModelProvider;

  public Provider<MovieDetailViewModel> movieDetailViewModelProvider;

  public Provider<SerieDetailViewModel> serieDetailViewModelProvider;

  public Provider<SearchViewModel> searchViewModelProvider;

  public Provider<AuthRepository> accountRepositoryProvider;

  public Provider<LoginViewModel> loginViewModelProvider;

  public Provider<RegisterViewModel> registerViewModelProvider;

  public Provider<GenresViewModel> genresViewModelProvider;

  public Provider<RemoteDataHolder> settingsRepositoryProvider;

  public Provider<SettingsViewModel> settingsViewModelProvider;

  public Provider<MoviesListViewModel> moviesListViewModelProvider;

  public Provider<MediaRepository> animeRepositoryProvider;

  public Provider<AnimeViewModel> animeViewModelProvider;

  public Provider<StreamingDetailViewModel> streamingDetailViewModelProvider;

  public Provider<StreamingGenresViewModel> streamingGenresViewModelProvider;

  public Provider<PlayerViewModel> playerViewModelProvider;

  public Provider<CastersViewModel> castersViewModelProvider;

  public Provider<NetworksViewModel> networksViewModelProvider;

  /**
   * Holds the MapProviderFactory built from the 16 view-model providers. In this class, only the
   * ViewModelFactory binding created right after it reads it.
   */
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelClassMapProvider;

  /**
   * Memoized. Every injector that sets a viewModelFactory field receives this one
   * ViewModelFactory, backed by the one class-keyed map.
   */
  public Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Eight memoized Strings come from SwitchingProvider, and splashString and playerString come
   * from RepositoryModule. The ordinal names give only the order of creation. The first and second
   * strings reach several screens under different field names.
   */
  public Provider<String> firstStringProvider;

  public Provider<String> secondStringProvider;

  public Provider<String> thirdStringProvider;

  public Provider<String> fourthStringProvider;

  public Provider<String> splashStringProvider;

  public Provider<String> playerStringProvider;

  /**
   * The player graph starts here. The state factory feeds the state machine, the state machine
   * feeds both listeners, and all are memoized, so the player gets one connected set for the
   * component's lifetime.
   */
  public Provider<StateFactory> fsmFactoryProvider;

  public Provider<PlayerStateMachine> fsmStateMachineProvider;

  public Provider<PlayerControllerBinding> playerControllerProvider;

  public Provider<PlayerListener> fsmListenerProvider;

  public Provider<PlayerEventListener> fsmSecondListenerProvider;

  public Provider<AdsBase> adsModelProvider;

  public Provider<AdsList> adsModelTwoProvider;

  public Provider<PlayerCallback> fsmCallbackProvider;

  public Provider<PlayerController> playerControllerTwoProvider;

  public Provider<VastJavascriptBridge> playerInterfaceProvider;

  public Provider<PlayerHolder> playerUtilitiesProvider;

  public Provider<PlayerBindings> playerBindingsProvider;

  public Provider<String> fifthStringProvider;

  public Provider<String> sixthStringProvider;

  public Provider<String> seventhStringProvider;

  public Provider<String> eighthStringProvider;

  /**
   * Only assigns providers. No get is called in this constructor, so DoubleCheck-wrapped objects
   * are created later, on the first request from an injector or a view-model factory. Nearly every
   * binding receives module. Each assignment must come after the providers it captures, because
   * factories hold the provider object that was in the field at that moment.
   */
  public AppComponent(AppModule module, Application application, AppComponentAccessTag accessTag) {
    // Fails at once with NullPointerException and the message "instance cannot be null", before
    // any provider field is set, so no partly built component is returned.
    Objects.requireNonNull(application, "instance cannot be null");
    // InstanceFactory returns the given Application on every get. The cast lets it be passed as a
    // plain provider to RepositoryModule.
    InstanceFactory applicationFactory = (InstanceFactory) (applicationProvider = InstanceFactory.create(application));
    // RepositoryModule serves many bindings, told apart only by the trailing integer. Its second
    // argument is the provider of that binding's input: the Application here, and the database,
    // TokenPreferences, StateFactory or PlayerStateMachine further down. One constructor takes all
    // of these, so the compiler cannot check that the input fits the integer.
    Provider sharedPreferencesFactory = new RepositoryModule(module, applicationFactory, 21);
    // The instanceof test keeps an already memoized provider from being wrapped twice. DoubleCheck
    // makes the first get create the SharedPreferences and later gets return it, with locking if
    // two threads call get for the first time together.
    provideSharedPreferencesProvider = !(sharedPreferencesFactory instanceof DoubleCheck) ? DoubleCheck.provider(sharedPreferencesFactory) : sharedPreferencesFactory;
    // Each injector-factory provider receives this component while most later fields are still
    // null. It must therefore read component fields only when its get runs, not in its
    // constructor.
    baseActivitySubcomponentFactoryProvider = new ServiceProviderTwentyOne(this);
    downloadMainActivitySubcomponentFactoryProvider = new DownloadNInjectorFactoryProvider(this);
    paymentSubcomponentFactoryProvider = new ServiceProviderFourteen(this);
    paymentPaypalSubcomponentFactoryProvider = new ServiceProviderTwentySix(this);
    paymentStripeSubcomponentFactoryProvider = new ServiceProviderTwentyEight(this);
    notificationManagerSubcomponentFactoryProvider = new NotificationManagerInjectorFactoryProvider(this);
    paymentDetailsSubcomponentFactoryProvider = new PaymentDetailsInjectorFactoryProvider(this);
    registrationSucessSubcomponentFactoryProvider = new RegistrationSucessInjectorFactoryProvider(this);
    editProfileActivitySubcomponentFactoryProvider = new EditProfileInjectorFactoryProvider(this);
    movieDetailsActivitySubcomponentFactoryProvider = new ServiceProviderOne(this);
    serieDetailsActivitySubcomponentFactoryProvider = new ServiceProviderThree(this);
    loginActivitySubcomponentFactoryProvider = new ServiceProviderFive(this);
    registerActivitySubcomponentFactoryProvider = new ServiceProviderSeven(this);
    trailerPreviewActivitySubcomponentFactoryProvider = new ServiceProviderNine(this);
    upcomingTitlesActivitySubcomponentFactoryProvider = new ServiceProviderEleven(this);
    animeDetailsActivitySubcomponentFactoryProvider = new ServiceProviderThirteen(this);
    splashActivitySubcomponentFactoryProvider = new ServiceProviderFifteen(this);
    embedActivitySubcomponentFactoryProvider = new ServiceProviderSeventeen(this);
    ixvaRiaMainPlayerSubcomponentFactoryProvider = new ServiceProviderNineteen(this);
    passwordForgetSubcomponentFactoryProvider = new ServiceProviderTwentyThree(this);
    castDetailsActivitySubcomponentFactoryProvider = new ServiceProviderTwentyFive(this);
    streamingetailsActivitySubcomponentFactoryProvider = new ServiceProviderTwentySeven(this);
    episodeDetailsActivitySubcomponentFactoryProvider = new ServiceProviderTwentyNine(this);
    movieNotificationLaunchActivitySubcomponentFactoryProvider = new MovieNotificationInjectorFactoryProvider(this);
    // PlayClickListenerProvider is the provider stored for EpisodesFragment. Its class name does
    // not follow the field it fills.
    episodesFragmentSubcomponentFactoryProvider = new PlayClickListenerProvider(this);
    activeDownloadsFragmentSubcomponentFactoryProvider = new DownloadTInjectorFactoryProvider(this);
    otherDownloadsFragmentSubcomponentFactoryProvider = new DownloadUInjectorFactoryProvider(this);
    downloadsFragmentSubcomponentFactoryProvider = new DownloadQInjectorFactoryProvider(this);
    homeFragmentSubcomponentFactoryProvider = new HomeQInjectorFactoryProvider(this);
    upcomingListFragmentSubcomponentFactoryProvider = new UpcomingAInjectorFactoryProvider(this);
    searchFragmentSubcomponentFactoryProvider = new SearchEInjectorFactoryProvider(this);
    genresFragmentSubcomponentFactoryProvider = new ServiceProviderTwo(this);
    genresFragment2SubcomponentFactoryProvider = new ServiceProviderTwentyTwo(this);
    networkFilterFragmentSubcomponentFactoryProvider = new ServiceProviderTwenty(this);
    myListFragmentSubcomponentFactoryProvider = new ServiceProviderEighteen(this);
    browseFragmentSubcomponentFactoryProvider = new ServiceProviderSix(this);
    streamingFragmentSubcomponentFactoryProvider = new ServiceProviderEight(this);
    settingsActivitySubcomponentFactoryProvider = new ServiceProviderTen(this);
    favouriteMoviesFragment2SubcomponentFactoryProvider = new ServiceProviderSixteen(this);
    myListFragment2SubcomponentFactoryProvider = new ServiceProviderTwentyFour(this);
    favouriteMoviesFragmentSubcomponentFactoryProvider = new ServiceProviderFour(this);
    genresFragment3SubcomponentFactoryProvider = new C3InjectorFactoryProvider(this);
    networksFragmentSubcomponentFactoryProvider = new LibraryYInjectorFactoryProvider(this);
    myListFragment3SubcomponentFactoryProvider = new ServiceProviderTwelve(this);
    Provider<Application> connectionManagerApplication = applicationProvider;
    Provider connectionManagerFactory = new RepositoryModule(module, connectionManagerApplication, 20);
    // Must exist before the data repository and most view-model factories, which capture this
    // field. Moved below them, those factories would hold null.
    connectionManagerProvider = !(connectionManagerFactory instanceof DoubleCheck) ? DoubleCheck.provider(connectionManagerFactory) : connectionManagerFactory;
    Provider<Application> applicationInfoApplication = applicationProvider;
    Provider applicationInfoFactory = new RepositoryModule(module, applicationInfoApplication, 5);
    // Memoized on its own, so this ApplicationInfo and the next one are separate instances, even
    // though both are built from the same applicationProvider.
    provideApplicationInfoProvider = !(applicationInfoFactory instanceof DoubleCheck) ? DoubleCheck.provider(applicationInfoFactory) : applicationInfoFactory;
    Provider<Application> secondaryApplicationInfoApplication = applicationProvider;
    Provider secondaryApplicationInfoFactory = new RepositoryModule(module, secondaryApplicationInfoApplication, 17);
    provideSecondaryApplicationInfoProvider = !(secondaryApplicationInfoFactory instanceof DoubleCheck) ? DoubleCheck.provider(secondaryApplicationInfoFactory) : secondaryApplicationInfoFactory;
    // SwitchingProvider also picks its binding by integer, but it takes only the module. Bindings
    // built this way receive no provider input from this component.
    Provider featureFlagFactory = new SwitchingProvider(module, 0);
    provideFeatureFlagProvider = !(featureFlagFactory instanceof DoubleCheck) ? DoubleCheck.provider(featureFlagFactory) : featureFlagFactory;
    Provider<Application> databaseApplication = applicationProvider;
    Provider databaseFactory = new RepositoryModule(module, databaseApplication, 10);
    // The database is wrapped before any DAO provider is built. All seven DAO providers that
    // follow are built from this one memoized provider, so they share one IxvaRiaDatabase. A DAO
    // block moved above this wrap would be built from a null or unwrapped provider.
    if (!(databaseFactory instanceof DoubleCheck)) {
      databaseFactory = DoubleCheck.provider(databaseFactory);
    }
    provideDatabaseProvider = databaseFactory;
    // Uses the wrapped local databaseFactory, the same object as provideDatabaseProvider, so the
    // MediaDao is built against the shared database.
    Provider movieDaoFactory = new RepositoryModule(module, databaseFactory, 11);
    movieDaoProvider = !(movieDaoFactory instanceof DoubleCheck) ? DoubleCheck.provider(movieDaoFactory) : movieDaoFactory;
    Provider<IxvaRiaDatabase> castDaoDatabase = provideDatabaseProvider;
    Provider castDaoFactory = new RepositoryModule(module, castDaoDatabase, 14);
    castDaoProvider = !(castDaoFactory instanceof DoubleCheck) ? DoubleCheck.provider(castDaoFactory) : castDaoFactory;
    // Depends on nothing built earlier in this constructor. Its place here matters only for the
    // repository, view-model and account factories below that capture apiServiceProvider.
    Provider apiServiceFactory = new SwitchingProvider(module, 14);
    apiServiceProvider = !(apiServiceFactory instanceof DoubleCheck) ? DoubleCheck.provider(apiServiceFactory) : apiServiceFactory;
    Provider<IxvaRiaDatabase> episodeDaoDatabase = provideDatabaseProvider;
    Provider episodeDaoFactory = new RepositoryModule(module, episodeDaoDatabase, 13);
    episodeDaoProvider = !(episodeDaoFactory instanceof DoubleCheck) ? DoubleCheck.provider(episodeDaoFactory) : episodeDaoFactory;
    Provider<IxvaRiaDatabase> serieDaoDatabase = provideDatabaseProvider;
    Provider serieDaoFactory = new RepositoryModule(module, serieDaoDatabase, 23);
    serieDaoProvider = !(serieDaoFactory instanceof DoubleCheck) ? DoubleCheck.provider(serieDaoFactory) : serieDaoFactory;
    Provider<IxvaRiaDatabase> genreDaoDatabase = provideDatabaseProvider;
    Provider genreDaoFactory = new RepositoryModule(module, genreDaoDatabase, 16);
    genreDaoProvider = !(genreDaoFactory instanceof DoubleCheck) ? DoubleCheck.provider(genreDaoFactory) : genreDaoFactory;
    Provider<IxvaRiaDatabase> networkDaoDatabase = provideDatabaseProvider;
    Provider networkDaoFactory = new RepositoryModule(module, networkDaoDatabase, 18);
    networkDaoProvider = !(networkDaoFactory instanceof DoubleCheck) ? DoubleCheck.provider(networkDaoFactory) : networkDaoFactory;
    Provider<IxvaRiaDatabase> animeDaoDatabase = provideDatabaseProvider;
    Provider animeDaoFactory = new RepositoryModule(module, animeDaoDatabase, 4);
    // Last of the seven DAO bindings. Every DAO provider is memoized, so one DAO of each kind is
    // shared across the repositories that take it.
    animeDaoProvider = !(animeDaoFactory instanceof DoubleCheck) ? DoubleCheck.provider(animeDaoFactory) : animeDaoFactory;
    Provider hostResolverFactory = new SwitchingProvider(module, 21);
    // Memoized like the rest. The data repository takes this provider twice, in two separate
    // slots.
    hostResolverProvider = !(hostResolverFactory instanceof DoubleCheck) ? DoubleCheck.provider(hostResolverFactory) : hostResolverFactory;
    Provider tmdbServiceFactory = new SwitchingProvider(module, 15);
    tmdbServiceProvider = !(tmdbServiceFactory instanceof DoubleCheck) ? DoubleCheck.provider(tmdbServiceFactory) : tmdbServiceFactory;
    Provider omdbServiceFactory = new SwitchingProvider(module, 16);
    omdbServiceProvider = !(omdbServiceFactory instanceof DoubleCheck) ? DoubleCheck.provider(omdbServiceFactory) : omdbServiceFactory;
    Provider youtubeServiceFactory = new SwitchingProvider(module, 5);
    youtubeServiceProvider = !(youtubeServiceFactory instanceof DoubleCheck) ? DoubleCheck.provider(youtubeServiceFactory) : youtubeServiceFactory;
    Provider<Application> baseUrlApplication = applicationProvider;
    Provider baseUrlFactory = new RepositoryModule(module, baseUrlApplication, 7);
    // Built from the Application and memoized, so the String computed on the first get is the one
    // every reader receives.
    baseUrlProvider = !(baseUrlFactory instanceof DoubleCheck) ? DoubleCheck.provider(baseUrlFactory) : baseUrlFactory;
    Provider<Application> apiKeyApplication = applicationProvider;
    Provider apiKeyFactory = new RepositoryModule(module, apiKeyApplication, 9);
    apiKeyProvider = !(apiKeyFactory instanceof DoubleCheck) ? DoubleCheck.provider(apiKeyFactory) : apiKeyFactory;
    Provider imdbServiceFactory = new SwitchingProvider(module, 8);
    imdbServiceProvider = !(imdbServiceFactory instanceof DoubleCheck) ? DoubleCheck.provider(imdbServiceFactory) : imdbServiceFactory;
    Provider traktServiceFactory = new SwitchingProvider(module, 3);
    traktServiceProvider = !(traktServiceFactory instanceof DoubleCheck) ? DoubleCheck.provider(traktServiceFactory) : traktServiceFactory;
    Provider hostUtilsFactory = new SwitchingProvider(module, 1);
    hostUtilsProvider = !(hostUtilsFactory instanceof DoubleCheck) ? DoubleCheck.provider(hostUtilsFactory) : hostUtilsFactory;
    Provider<Application> sessionManagerApplication = applicationProvider;
    Provider sessionManagerFactory = new RepositoryModule(module, sessionManagerApplication, 24);
    // TokenPreferences is wrapped before it is handed to the remote-service binding, so that
    // service and every injector share one TokenPreferences instance.
    if (!(sessionManagerFactory instanceof DoubleCheck)) {
      sessionManagerFactory = DoubleCheck.provider(sessionManagerFactory);
    }
    sessionManagerProvider = sessionManagerFactory;
    // The remote ApiService takes the memoized TokenPreferences provider as its input, so it must
    // follow the wrap above.
    Provider remoteServiceFactory = new RepositoryModule(module, sessionManagerFactory, 19);
    remoteServiceProvider = !(remoteServiceFactory instanceof DoubleCheck) ? DoubleCheck.provider(remoteServiceFactory) : remoteServiceFactory;
    Provider<MediaDao> repositoryMovieDao = movieDaoProvider;
    Provider<CastDao> repositoryCastDao = castDaoProvider;
    Provider<ApiService> repositoryApiService;
    Provider repositoryApiServiceCopy = repositoryApiService = apiServiceProvider;
    Provider<EpisodeDao> repositoryEpisodeDao = episodeDaoProvider;
    Provider<SerieDao> repositorySerieDao = serieDaoProvider;
    Provider<GenreDao> repositoryGenreDao = genreDaoProvider;
    Provider<NetworkDao> repositoryNetworkDao = networkDaoProvider;
    Provider<AnimeDao> repositoryAnimeDao = animeDaoProvider;
    Provider<com.ixvaria.easyplexsupportedhosts.ApiService> repositoryHostResolver;
    Provider repositoryHostResolverCopy = repositoryHostResolver = hostResolverProvider;
    Provider<ApiService> repositoryTmdbService = tmdbServiceProvider;
    Provider<ApiService> repositoryOmdbService = omdbServiceProvider;
    Provider<SettingsPreferences> repositoryConnectionManager = connectionManagerProvider;
    Provider<ApiService> repositoryYoutubeService = youtubeServiceProvider;
    Provider<String> repositoryBaseUrl = baseUrlProvider;
    Provider<String> repositoryApiKey = apiKeyProvider;
    Provider<ApiService> repositoryImdbService = imdbServiceProvider;
    Provider<ApiService> repositoryTraktService = traktServiceProvider;
    Provider<MarketService> repositoryHostUtils = hostUtilsProvider;
    Provider<ApiService> repositoryRemoteService = remoteServiceProvider;
    // MediaDataRepositoryFactory takes 21 providers by position. Eight of them are
    // Provider<ApiService>, so swapping two of those still compiles and only shows at run time.
    // apiServiceProvider fills the third and fourth slots, and hostResolverProvider fills the
    // tenth and fifteenth.
    Provider dataRepositoryFactory = new MediaDataRepositoryFactory(repositoryMovieDao, repositoryCastDao, repositoryApiService, repositoryApiServiceCopy, repositoryEpisodeDao, repositorySerieDao, repositoryGenreDao,
        repositoryNetworkDao, repositoryAnimeDao, repositoryHostResolverCopy, repositoryTmdbService, repositoryOmdbService, repositoryConnectionManager, repositoryYoutubeService, repositoryHostResolver, repositoryBaseUrl, repositoryApiKey, repositoryImdbService, repositoryTraktService, repositoryHostUtils, repositoryRemoteService);
    // The data repository must be assigned before the first view-model factory reads
    // this.dataRepositoryProvider. Moved lower, those factories would capture null. Because it is
    // memoized, every factory and injector gets the same MediaDataRepository.
    this.dataRepositoryProvider = !(dataRepositoryFactory instanceof DoubleCheck) ? DoubleCheck.provider(dataRepositoryFactory) : dataRepositoryFactory;
    Provider<Application> isTabletApplication = applicationProvider;
    // The tablet flag is built from the Application and memoized, so it is fixed once it is first
    // read.
    Provider isTabletFactory = new RepositoryModule(module, isTabletApplication, 15);
    provideIsTabletProvider = !(isTabletFactory instanceof DoubleCheck) ? DoubleCheck.provider(isTabletFactory) : isTabletFactory;
    Provider<Application> themeManagerApplication = applicationProvider;
    Provider themeManagerFactory = new RepositoryModule(module, themeManagerApplication, 6);
    themeManagerProvider = !(themeManagerFactory instanceof DoubleCheck) ? DoubleCheck.provider(themeManagerFactory) : themeManagerFactory;
    Provider<Application> languageManagerApplication = applicationProvider;
    Provider languageManagerFactory = new RepositoryModule(module, languageManagerApplication, 3);
    languageManagerProvider = !(languageManagerFactory instanceof DoubleCheck) ? DoubleCheck.provider(languageManagerFactory) : languageManagerFactory;
    Provider<Application> userPreferencesApplication = applicationProvider;
    Provider userPreferencesFactory = new RepositoryModule(module, userPreferencesApplication, 22);
    userPreferencesProvider = !(userPreferencesFactory instanceof DoubleCheck) ? DoubleCheck.provider(userPreferencesFactory) : userPreferencesFactory;
    Provider<Application> editorApplication = applicationProvider;
    // SharedPreferencesEditorProvider is a separate class from RepositoryModule and takes no
    // integer. Its result is memoized by the next line.
    Provider editorFactory = new SharedPreferencesEditorProvider(module, editorApplication);
    sharedPreferencesEditorProvider = !(editorFactory instanceof DoubleCheck) ? DoubleCheck.provider(editorFactory) : editorFactory;
    Provider<MediaDataRepository> homeDataRepository = this.dataRepositoryProvider;
    Provider<SettingsPreferences> homeConnectionManager = connectionManagerProvider;
    // Captures provider objects, not instances, so this line creates no repository or view model.
    // The factory is not memoized here.
    homeViewModelProvider = new HomeViewModel_Factory(homeDataRepository, homeConnectionManager);
    Provider upcomingServiceFactory = new SwitchingProvider(module, 19);
    // The upcoming view model and the settings holder below are the consumers of this memoized
    // service. It is built after the data repository because nothing earlier needs it.
    upcomingServiceProvider = !(upcomingServiceFactory instanceof DoubleCheck) ? DoubleCheck.provider(upcomingServiceFactory) : upcomingServiceFactory;
    Provider<MediaDataRepository> upcomingDataRepository = this.dataRepositoryProvider;
    Provider<SettingsPreferences> upcomingConnectionManager = connectionManagerProvider;
    Provider<ApiService> upcomingService = upcomingServiceProvider;
    upcomingViewModelProvider = new UpcomingViewModel_Factory(upcomingDataRepository, upcomingConnectionManager, upcomingService);
    Provider<MediaDataRepository> movieDetailDataRepository = this.dataRepositoryProvider;
    Provider<SettingsPreferences> movieDetailConnectionManager = connectionManagerProvider;
    movieDetailViewModelProvider = new MovieDetailViewModel_Factory(movieDetailDataRepository, movieDetailConnectionManager);
    Provider<MediaDataRepository> serieDetailDataRepository = this.dataRepositoryProvider;
    Provider<SettingsPreferences> serieDetailConnectionManager = connectionManagerProvider;
    serieDetailViewModelProvider = new SerieDetailViewModel_Factory(serieDetailDataRepository, serieDetailConnectionManager);
    Provider<MediaDataRepository> searchDataRepository = this.dataRepositoryProvider;
    // Takes only the data repository, unlike most view-model factories here, which also take the
    // SettingsPreferences provider.
    searchViewModelProvider = new SearchViewModel_Factory(searchDataRepository);
    // The account factory takes five providers: apiService, sessionManager, remoteService twice,
    // then sessionManager again. This is the same order in which the static authRepository method
    // reads them.
    Provider<ApiService> accountApiService = apiServiceProvider;
    Provider<TokenPreferences> accountSessionManager = sessionManagerProvider;
    Provider<ApiService> accountApiServiceCopy = remoteServiceProvider;
    Provider<ApiService> accountRemoteService = remoteServiceProvider;
    Provider<TokenPreferences> accountSessionManagerCopy = sessionManagerProvider;
    // Variant 0 of the shared factory serves the account repository, variant 1 the settings data holder.
    RepositoryFactory accountRepositoryFactory = (RepositoryFactory) (Provider) (accountRepositoryProvider = (Provider) new RepositoryFactory(accountApiService,
        accountSessionManager, accountApiServiceCopy, accountRemoteService, accountSessionManagerCopy, 0));
    // Receives the account provider without DoubleCheck, so this component adds no memoization for
    // the AuthRepository that login uses. Injectors do not use this provider and call
    // authRepository instead.
    loginViewModelProvider = new LoginViewModel_Factory((Provider) accountRepositoryFactory, applicationProvider, connectionManagerProvider);
    Provider<AuthRepository> registerAccountRepository = accountRepositoryProvider;
    // Reads the field, which holds the same RepositoryFactory object that the login factory
    // received.
    registerViewModelProvider = new RegisterViewModel_Factory(registerAccountRepository);
    Provider<MediaDataRepository> genresDataRepository = this.dataRepositoryProvider;
    Provider<ApiService> genresApiService = apiServiceProvider;
    Provider<SettingsPreferences> genresConnectionManager = connectionManagerProvider;
    genresViewModelProvider = new GenresViewModel_Factory(genresDataRepository, genresApiService, genresConnectionManager);
    Provider<ApiService> settingsApiService = apiServiceProvider;
    Provider<SettingsPreferences> settingsConnectionManager = connectionManagerProvider;
    Provider<ApiService> settingsUpcomingService = upcomingServiceProvider;
    Provider<ApiService> settingsTmdbService = tmdbServiceProvider;
    // Built from apiService twice, then SettingsPreferences, upcomingService and tmdbService, in
    // the same order in which the static remoteDataHolder method fills its holder.
    RepositoryFactory settingsRepositoryFactory = (RepositoryFactory) (Provider) (settingsRepositoryProvider = (Provider<RemoteDataHolder>) (Provider) new RepositoryFactory(settingsApiService,
        (Provider) settingsApiService, (Provider) settingsConnectionManager, settingsUpcomingService, (Provider) settingsTmdbService, 1));
    Provider<MediaDataRepository> settingsDataRepository = this.dataRepositoryProvider;
    Provider<SettingsPreferences> settingsViewModelConnectionManager = connectionManagerProvider;
    // Receives the settings holder provider, the shared data repository and SettingsPreferences,
    // in that order.
    settingsViewModelProvider = new SettingsViewModel_Factory((Provider) settingsRepositoryFactory, settingsDataRepository, settingsViewModelConnectionManager);
    Provider<MediaDataRepository> moviesListDataRepository = this.dataRepositoryProvider;
    moviesListViewModelProvider = new MoviesListViewModel_Factory(moviesListDataRepository);
    Provider<ApiService> animeRepositoryApiService = apiServiceProvider;
    Provider<MediaDao> animeRepositoryMovieDao = movieDaoProvider;
    Provider<AnimeDao> animeRepositoryAnimeDao = animeDaoProvider;
    Provider<ApiService> animeRepositoryTmdbService = tmdbServiceProvider;
    Provider<SettingsPreferences> animeRepositoryConnectionManager = connectionManagerProvider;
    Provider<TokenPreferences> animeRepositorySessionManager = sessionManagerProvider;
    // Takes apiService, MediaDao, AnimeDao, tmdbService, SettingsPreferences and TokenPreferences.
    // All of these are memoized, so the repository is built over the shared instances.
    Provider animeRepositoryFactory = new MediaRepositoryFactory(animeRepositoryApiService, animeRepositoryMovieDao, animeRepositoryAnimeDao, animeRepositoryTmdbService, animeRepositoryConnectionManager, animeRepositorySessionManager);
    // Wrapped before the AnimeViewModel and PlayerViewModel factories capture it. Both view
    // models, HomeFragment, SearchFragment, FavouriteMoviesFragment and the player therefore share
    // one MediaRepository.
    if (!(animeRepositoryFactory instanceof DoubleCheck)) {
      animeRepositoryFactory = DoubleCheck.provider(animeRepositoryFactory);
    }
    animeRepositoryProvider = animeRepositoryFactory;
    Provider<MediaDataRepository> animeDataRepository = this.dataRepositoryProvider;
    Provider<SettingsPreferences> animeConnectionManager = connectionManagerProvider;
    // Uses the wrapped local, the same object now stored in animeRepositoryProvider.
    animeViewModelProvider = new AnimeViewModel_Factory(animeRepositoryFactory, animeDataRepository, animeConnectionManager);
    Provider<MediaDataRepository> streamingDetailDataRepository = this.dataRepositoryProvider;
    Provider<SettingsPreferences> streamingDetailConnectionManager = connectionManagerProvider;
    streamingDetailViewModelProvider = new StreamingDetailViewModel_Factory(streamingDetailDataRepository, streamingDetailConnectionManager);
    Provider<MediaDataRepository> streamingGenresDataRepository = this.dataRepositoryProvider;
    streamingGenresViewModelProvider = new StreamingGenresViewModel_Factory(streamingGenresDataRepository);
    Provider<MediaDataRepository> playerDataRepository = this.dataRepositoryProvider;
    Provider<MediaRepository> playerAnimeRepository = animeRepositoryProvider;
    // Gets both repositories: the shared MediaDataRepository and the shared MediaRepository from
    // the anime binding.
    playerViewModelProvider = new PlayerViewModel_Factory(playerDataRepository, playerAnimeRepository);
    Provider<MediaDataRepository> castersDataRepository = this.dataRepositoryProvider;
    Provider<ApiService> castersApiService = apiServiceProvider;
    Provider<SettingsPreferences> castersConnectionManager = connectionManagerProvider;
    castersViewModelProvider = new CastersViewModel_Factory(castersDataRepository, castersApiService, castersConnectionManager);
    Provider<MediaDataRepository> networksDataRepository = this.dataRepositoryProvider;
    networksViewModelProvider = new NetworksViewModel_Factory(networksDataRepository);
    // A LinkedHashMap sized for the 16 view-model entries that follow. It keeps insertion order,
    // and mapProviderFactory copies the entries in that order.
    LinkedHashMap map = com.tuann.floatingactionbuttonexpandable.PresizedMapFactory.newLinkedHashMapWithExpectedSize(16);
    Provider<HomeViewModel> homeViewModel = homeViewModelProvider;
    // Each entry is null-checked before insertion. A view-model provider left unassigned above
    // stops construction with NullPointerException "provider" instead of putting a null into the
    // map.
    Objects.requireNonNull(homeViewModel, "provider");
    // Keyed by the exact view-model class. A class with no entry here has no provider in the map.
    map.put(HomeViewModel.class, homeViewModel);
    Provider<UpcomingViewModel> upcomingViewModel = upcomingViewModelProvider;
    Objects.requireNonNull(upcomingViewModel, "provider");
    map.put(UpcomingViewModel.class, upcomingViewModel);
    Provider<MovieDetailViewModel> movieDetailViewModel = movieDetailViewModelProvider;
    Objects.requireNonNull(movieDetailViewModel, "provider");
    map.put(MovieDetailViewModel.class, movieDetailViewModel);
    Provider<SerieDetailViewModel> serieDetailViewModel = serieDetailViewModelProvider;
    Objects.requireNonNull(serieDetailViewModel, "provider");
    map.put(SerieDetailViewModel.class, serieDetailViewModel);
    Provider<SearchViewModel> searchViewModel = searchViewModelProvider;
    Objects.requireNonNull(searchViewModel, "provider");
    map.put(SearchViewModel.class, searchViewModel);
    Provider<LoginViewModel> loginViewModel = loginViewModelProvider;
    Objects.requireNonNull(loginViewModel, "provider");
    map.put(LoginViewModel.class, loginViewModel);
    Provider<RegisterViewModel> registerViewModel = registerViewModelProvider;
    Objects.requireNonNull(registerViewModel, "provider");
    map.put(RegisterViewModel.class, registerViewModel);
    Provider<GenresViewModel> genresViewModel = genresViewModelProvider;
    Objects.requireNonNull(genresViewModel, "provider");
    map.put(GenresViewModel.class, genresViewModel);
    Provider<SettingsViewModel> settingsViewModel = settingsViewModelProvider;
    Objects.requireNonNull(settingsViewModel, "provider");
    map.put(SettingsViewModel.class, settingsViewModel);
    Provider<MoviesListViewModel> moviesListViewModel = moviesListViewModelProvider;
    Objects.requireNonNull(moviesListViewModel, "provider");
    map.put(MoviesListViewModel.class, moviesListViewModel);
    Provider<AnimeViewModel> animeViewModel = animeViewModelProvider;
    Objects.requireNonNull(animeViewModel, "provider");
    map.put(AnimeViewModel.class, animeViewModel);
    Provider<StreamingDetailViewModel> streamingDetailViewModel = streamingDetailViewModelProvider;
    Objects.requireNonNull(streamingDetailViewModel, "provider");
    map.put(StreamingDetailViewModel.class, streamingDetailViewModel);
    Provider<StreamingGenresViewModel> streamingGenresViewModel = streamingGenresViewModelProvider;
    Objects.requireNonNull(streamingGenresViewModel, "provider");
    map.put(StreamingGenresViewModel.class, streamingGenresViewModel);
    Provider<PlayerViewModel> playerViewModel = playerViewModelProvider;
    Objects.requireNonNull(playerViewModel, "provider");
    map.put(PlayerViewModel.class, playerViewModel);
    Provider<CastersViewModel> castersViewModel = castersViewModelProvider;
    Objects.requireNonNull(castersViewModel, "provider");
    map.put(CastersViewModel.class, castersViewModel);
    Provider<NetworksViewModel> networksViewModel = networksViewModelProvider;
    Objects.requireNonNull(networksViewModel, "provider");
    map.put(NetworksViewModel.class, networksViewModel);
    // The result is stored in viewModelClassMapProvider and also kept as a typed local for the
    // next line.
    MapProviderFactory viewModelMapFactory = (MapProviderFactory) (viewModelClassMapProvider = mapProviderFactory(map));
    // This SwitchingProvider overload takes the map factory instead of the module. The memoized
    // result is the one ViewModelFactory every injector receives.
    Provider viewModelFactoryFactory = new SwitchingProvider(viewModelMapFactory);
    viewModelFactoryProvider = !(viewModelFactoryFactory instanceof DoubleCheck) ? DoubleCheck.provider(viewModelFactoryFactory) : viewModelFactoryFactory;
    // Four memoized Strings. The first two reach HomeFragment, the details activities and the
    // player under different field names, so a change to their bindings affects all of those
    // screens.
    Provider firstStringFactory = new SwitchingProvider(module, 11);
    firstStringProvider = !(firstStringFactory instanceof DoubleCheck) ? DoubleCheck.provider(firstStringFactory) : firstStringFactory;
    Provider secondStringFactory = new SwitchingProvider(module, 9);
    secondStringProvider = !(secondStringFactory instanceof DoubleCheck) ? DoubleCheck.provider(secondStringFactory) : secondStringFactory;
    Provider thirdStringFactory = new SwitchingProvider(module, 10);
    thirdStringProvider = !(thirdStringFactory instanceof DoubleCheck) ? DoubleCheck.provider(thirdStringFactory) : thirdStringFactory;
    Provider fourthStringFactory = new SwitchingProvider(module, 12);
    fourthStringProvider = !(fourthStringFactory instanceof DoubleCheck) ? DoubleCheck.provider(fourthStringFactory) : fourthStringFactory;
    Provider<Application> splashStringApplication = applicationProvider;
    // These two are the only Strings built from the Application. The splash injector reads
    // splashString, and playerString is read only in the player injector.
    Provider splashStringFactory = new RepositoryModule(module, splashStringApplication, 1);
    splashStringProvider = !(splashStringFactory instanceof DoubleCheck) ? DoubleCheck.provider(splashStringFactory) : splashStringFactory;
    Provider<Application> playerStringApplication = applicationProvider;
    Provider playerStringFactory = new RepositoryModule(module, playerStringApplication, 0);
    playerStringProvider = !(playerStringFactory instanceof DoubleCheck) ? DoubleCheck.provider(playerStringFactory) : playerStringFactory;
    Provider fsmFactoryFactory = new SwitchingProvider(module, 20);
    // The state factory is wrapped before the state-machine binding uses it, so the machine is
    // built from the shared StateFactory.
    if (!(fsmFactoryFactory instanceof DoubleCheck)) {
      fsmFactoryFactory = DoubleCheck.provider(fsmFactoryFactory);
    }
    fsmFactoryProvider = fsmFactoryFactory;
    // RepositoryModule code 12 here yields a PlayerStateMachine, while SwitchingProvider code 12
    // above yields a String. The two classes number their bindings separately.
    Provider fsmStateMachineFactory = new RepositoryModule(module, fsmFactoryFactory, 12);
    // Memoized. Every IxvaRiaMainPlayer injection receives the same PlayerStateMachine for the
    // component's lifetime, so a later player activity gets the same object as an earlier one.
    fsmStateMachineProvider = !(fsmStateMachineFactory instanceof DoubleCheck) ? DoubleCheck.provider(fsmStateMachineFactory) : fsmStateMachineFactory;
    Provider playerControllerFactory = new SwitchingProvider(module, 7);
    // The player takes two controller bindings of different types: PlayerControllerBinding here
    // and PlayerController further down, each memoized on its own.
    playerControllerProvider = !(playerControllerFactory instanceof DoubleCheck) ? DoubleCheck.provider(playerControllerFactory) : playerControllerFactory;
    Provider<PlayerStateMachine> listenerStateMachine = fsmStateMachineProvider;
    // Both listeners take the memoized state-machine provider, so each is built over the same
    // PlayerStateMachine that the player receives.
    Provider fsmListenerFactory = new RepositoryModule(module, listenerStateMachine, 2);
    fsmListenerProvider = !(fsmListenerFactory instanceof DoubleCheck) ? DoubleCheck.provider(fsmListenerFactory) : fsmListenerFactory;
    Provider<PlayerStateMachine> secondListenerStateMachine = fsmStateMachineProvider;
    Provider fsmSecondListenerFactory = new RepositoryModule(module, secondListenerStateMachine, 8);
    fsmSecondListenerProvider = !(fsmSecondListenerFactory instanceof DoubleCheck) ? DoubleCheck.provider(fsmSecondListenerFactory) : fsmSecondListenerFactory;
    Provider adsModelFactory = new SwitchingProvider(module, 4);
    // AdsBase and AdsList come from separate memoized bindings, and the player stores them as
    // adsModel and adsModelTwo.
    adsModelProvider = !(adsModelFactory instanceof DoubleCheck) ? DoubleCheck.provider(adsModelFactory) : adsModelFactory;
    Provider adsModelTwoFactory = new SwitchingProvider(module, 13);
    adsModelTwoProvider = !(adsModelTwoFactory instanceof DoubleCheck) ? DoubleCheck.provider(adsModelTwoFactory) : adsModelTwoFactory;
    Provider fsmCallbackFactory = new SwitchingProvider(module, 2);
    fsmCallbackProvider = !(fsmCallbackFactory instanceof DoubleCheck) ? DoubleCheck.provider(fsmCallbackFactory) : fsmCallbackFactory;
    Provider playerControllerTwoFactory = new SwitchingProvider(module, 6);
    playerControllerTwoProvider = !(playerControllerTwoFactory instanceof DoubleCheck) ? DoubleCheck.provider(playerControllerTwoFactory) : playerControllerTwoFactory;
    Provider playerInterfaceFactory = new SwitchingProvider(module, 22);
    playerInterfaceProvider = !(playerInterfaceFactory instanceof DoubleCheck) ? DoubleCheck.provider(playerInterfaceFactory) : playerInterfaceFactory;
    Provider playerUtilitiesFactory = new SwitchingProvider(module, 17);
    playerUtilitiesProvider = !(playerUtilitiesFactory instanceof DoubleCheck) ? DoubleCheck.provider(playerUtilitiesFactory) : playerUtilitiesFactory;
    Provider playerBindingsFactory = new SwitchingProvider(module, 18);
    // The remaining player bindings take only the module, so their order among themselves does not
    // matter. They must still be assigned before any player injection runs.
    playerBindingsProvider = !(playerBindingsFactory instanceof DoubleCheck) ? DoubleCheck.provider(playerBindingsFactory) : playerBindingsFactory;
    Provider fifthStringFactory = new SwitchingProvider(module, 25);
    fifthStringProvider = !(fifthStringFactory instanceof DoubleCheck) ? DoubleCheck.provider(fifthStringFactory) : fifthStringFactory;
    Provider sixthStringFactory = new SwitchingProvider(module, 23);
    sixthStringProvider = !(sixthStringFactory instanceof DoubleCheck) ? DoubleCheck.provider(sixthStringFactory) : sixthStringFactory;
    Provider seventhStringFactory = new SwitchingProvider(module, 24);
    seventhStringProvider = !(seventhStringFactory instanceof DoubleCheck) ? DoubleCheck.provider(seventhStringFactory) : seventhStringFactory;
    Provider eighthStringFactory = new SwitchingProvider(module, 26);
    eighthStringProvider = !(eighthStringFactory instanceof DoubleCheck) ? DoubleCheck.provider(eighthStringFactory) : eighthStringFactory;
  }

  /**
   * Builds a new AuthRepository on every call instead of going through accountRepositoryProvider.
   * Each injector that calls it gets its own repository, while the services inside are the shared
   * memoized ones.
   */
  public static AuthRepository authRepository(AppComponent component) {
    ApiService apiService = component.apiServiceProvider.get();
    TokenPreferences sessionManager = component.sessionManagerProvider.get();
    // The bearer-token service: primaryApi carries the signed-in calls (favourites).
    ApiService apiServiceCopy = component.remoteServiceProvider.get();
    AuthRepository repository = new AuthRepository(apiService,
        sessionManager, apiServiceCopy);
    // Set after construction from the same memoized remote-service provider, so it is the same
    // object as the constructor's third argument.
    repository.secondaryApi = component.remoteServiceProvider.get();
    TokenPreferences sessionManagerAgain = component.sessionManagerProvider.get();
    return repository;
  }

  /**
   * Creates a new RemoteDataHolder on every call and fills it field by field after construction.
   * Its fields are complete only once this method returns.
   */
  public static RemoteDataHolder remoteDataHolder(AppComponent component) {
    ApiService apiService = component.apiServiceProvider.get();
    RemoteDataHolder holder = new RemoteDataHolder(apiService);
    // Receives the same memoized instance that was just passed to the constructor.
    holder.api = component.apiServiceProvider.get();
    holder.settings = component.connectionManagerProvider.get();
    // dataApi takes the upcoming service and sessionApi the tmdb service. All four values are
    // ApiService-typed, so a swap here would still compile.
    holder.dataApi = component.upcomingServiceProvider.get();
    holder.sessionApi = component.tmdbServiceProvider.get();
    return holder;
  }

  /**
   * Wraps the view-model providers, keyed by view-model class, in a map provider.
   */
  private static MapProviderFactory mapProviderFactory(Map<Class, Provider> map) {
    // Sized from the given map, which the constructor fills with 16 entries.
    MapProviderFactory.Builder builder = MapProviderFactory.builder(map.size());
    // Iterates the LinkedHashMap, so entries reach the builder in the order the constructor
    // inserted them.
    for (Map.Entry<Class, Provider> entry : map.entrySet()) {
      builder.put(entry.getKey(), entry.getValue());
    }
    // The built factory's get yields a map from view-model class to provider, not view-model
    // instances.
    return builder.build();
  }

  /**
   * Builds a fresh ImmutableMap and DispatchingAndroidInjector on every call and keeps no
   * reference to them. Callers get their own dispatcher, but every dispatcher points at the same
   * 44 provider fields.
   */
  public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    // Presized for the 44 screen entries below.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(44);
    // Keyed by exact class. The dispatcher looks up the runtime class of the instance it injects,
    // so a subclass of BaseActivity finds no entry unless it has its own key.
    builder.put(BaseActivity.class, baseActivitySubcomponentFactoryProvider);
    builder.put(DownloadMainActivity.class, downloadMainActivitySubcomponentFactoryProvider);
    builder.put(Payment.class, paymentSubcomponentFactoryProvider);
    builder.put(PaymentPaypal.class, paymentPaypalSubcomponentFactoryProvider);
    builder.put(PaymentStripe.class, paymentStripeSubcomponentFactoryProvider);
    builder.put(NotificationManager.class, notificationManagerSubcomponentFactoryProvider);
    builder.put(PaymentDetails.class, paymentDetailsSubcomponentFactoryProvider);
    builder.put(RegistrationSucess.class, registrationSucessSubcomponentFactoryProvider);
    builder.put(EditProfileActivity.class, editProfileActivitySubcomponentFactoryProvider);
    builder.put(MovieDetailsActivity.class, movieDetailsActivitySubcomponentFactoryProvider);
    builder.put(SerieDetailsActivity.class, serieDetailsActivitySubcomponentFactoryProvider);
    builder.put(LoginActivity.class, loginActivitySubcomponentFactoryProvider);
    builder.put(RegisterActivity.class, registerActivitySubcomponentFactoryProvider);
    builder.put(TrailerPreviewActivity.class, trailerPreviewActivitySubcomponentFactoryProvider);
    builder.put(UpcomingTitlesActivity.class, upcomingTitlesActivitySubcomponentFactoryProvider);
    builder.put(AnimeDetailsActivity.class, animeDetailsActivitySubcomponentFactoryProvider);
    builder.put(SplashActivity.class, splashActivitySubcomponentFactoryProvider);
    builder.put(EmbedActivity.class, embedActivitySubcomponentFactoryProvider);
    builder.put(IxvaRiaMainPlayer.class, ixvaRiaMainPlayerSubcomponentFactoryProvider);
    builder.put(PasswordForget.class, passwordForgetSubcomponentFactoryProvider);
    builder.put(CastDetailsActivity.class, castDetailsActivitySubcomponentFactoryProvider);
    builder.put(StreamingetailsActivity.class, streamingetailsActivitySubcomponentFactoryProvider);
    builder.put(EpisodeDetailsActivity.class, episodeDetailsActivitySubcomponentFactoryProvider);
    builder.put(MovieNotificationLaunchActivity.class, movieNotificationLaunchActivitySubcomponentFactoryProvider);
    builder.put(EpisodesFragment.class, episodesFragmentSubcomponentFactoryProvider);
    // ActiveDownloadsFragment and OtherDownloadsFragment are held as DownloadsFragment in their
    // injectors. Each still needs its own key, because lookup is by exact class.
    builder.put(ActiveDownloadsFragment.class, activeDownloadsFragmentSubcomponentFactoryProvider);
    builder.put(OtherDownloadsFragment.class, otherDownloadsFragmentSubcomponentFactoryProvider);
    builder.put(DownloadsFragment.class, downloadsFragmentSubcomponentFactoryProvider);
    builder.put(HomeFragment.class, homeFragmentSubcomponentFactoryProvider);
    builder.put(UpcomingListFragment.class, upcomingListFragmentSubcomponentFactoryProvider);
    builder.put(SearchFragment.class, searchFragmentSubcomponentFactoryProvider);
    builder.put(GenresFragment.class, genresFragmentSubcomponentFactoryProvider);
    builder.put(MovieGenresFragment.class, genresFragment2SubcomponentFactoryProvider);
    builder.put(NetworkFilterFragment.class, networkFilterFragmentSubcomponentFactoryProvider);
    builder.put(MyListFragment.class, myListFragmentSubcomponentFactoryProvider);
    builder.put(BrowseFragment.class, browseFragmentSubcomponentFactoryProvider);
    builder.put(StreamingFragment.class, streamingFragmentSubcomponentFactoryProvider);
    builder.put(SettingsActivity.class, settingsActivitySubcomponentFactoryProvider);
    builder.put(MyListMoviesFragment.class, favouriteMoviesFragment2SubcomponentFactoryProvider);
    builder.put(MyListTabsFragment.class, myListFragment2SubcomponentFactoryProvider);
    builder.put(FavouriteMoviesFragment.class, favouriteMoviesFragmentSubcomponentFactoryProvider);
    builder.put(SeriesGenresFragment.class, genresFragment3SubcomponentFactoryProvider);
    builder.put(NetworksFragment.class, networksFragmentSubcomponentFactoryProvider);
    builder.put(MyListSeriesFragment.class, myListFragment3SubcomponentFactoryProvider);
    // ImmutableMap.Builder.build throws IllegalArgumentException if any class is put twice. Adding
    // a screen whose key is already present fails on the first call to this method.
    ImmutableMap map = builder.build();
    // The string-keyed map is empty, so only the class keys above take part in lookup.
    ImmutableMap stringKeyMap = ImmutableMap.of();
    // The dispatcher calls a provider's get only when an instance of that class is injected, so an
    // unused screen's provider is never asked for its factory.
    return DispatchingAndroidInjector_Factory.newInstance(map, stringKeyMap);
  }

  /**
   * Field injector for MyListSeriesFragment. The fragment passed to the constructor is not stored;
   * inject works on whatever instance it receives.
   */
  public static final class MyListSeriesFragmentSubcomponentImpl implements AndroidInjector {
    /**
     * The component is the injector's only state. Every value it writes is fetched from the
     * component's providers at inject time.
     */
    public final AppComponent appComponent;

    public MyListSeriesFragmentSubcomponentImpl(AppComponent appComponent, MyListSeriesFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      // Casting first means a wrong instance type fails with ClassCastException before any field
      // is written.
      MyListSeriesFragment fragment = (MyListSeriesFragment) instance;
      fragment.viewModelFactory = appComponent.viewModelFactoryProvider.get();
      fragment.seriesRepository = appComponent.dataRepositoryProvider.get();
      fragment.accountManager = appComponent.connectionManagerProvider.get();
      // mediaRepository receives a new AuthRepository from authRepository, while seriesRepository
      // gets the shared MediaDataRepository. The two fields hold different types.
      fragment.mediaRepository = AppComponent.authRepository(appComponent);
      // profileManager holds the shared TokenPreferences, and accountManager above holds the
      // shared SettingsPreferences.
      fragment.profileManager = appComponent.sessionManagerProvider.get();
    }
  }

  /**
   * Injects NetworksFragment with the shared ViewModelFactory and MediaDataRepository. Both come
   * from memoized providers, so every NetworksFragment instance gets the same two objects.
   */
  public static final class NetworksFragmentSubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public NetworksFragmentSubcomponentImpl(AppComponent appComponent, NetworksFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      // A wrong instance type fails here with ClassCastException, and the fragment is left
      // untouched.
      NetworksFragment fragment = (NetworksFragment) instance;
      fragment.viewModelFactory = appComponent.viewModelFactoryProvider.get();
      fragment.repository = appComponent.dataRepositoryProvider.get();
    }
  }

  /**
   * Field injector for SeriesGenresFragment; it sets only viewModelFactory.
   */
  public static final class SeriesGenresFragmentSubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public SeriesGenresFragmentSubcomponentImpl(AppComponent appComponent, SeriesGenresFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      ((SeriesGenresFragment) instance).viewModelFactory = appComponent.viewModelFactoryProvider.get();
    }
  }

  /**
   * Sets five fields: the factory, the shared MediaRepository as animeRepository, a new
   * AuthRepository as movieRepository, SettingsPreferences as sessionManager and TokenPreferences
   * as profileManager.
   */
  public static final class FavouriteMoviesFragmentSubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public FavouriteMoviesFragmentSubcomponentImpl(AppComponent appComponent, FavouriteMoviesFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      FavouriteMoviesFragment fragment = (FavouriteMoviesFragment) instance;
      fragment.viewModelFactory = appComponent.viewModelFactoryProvider.get();
      // animeRepository is the MediaRepository from animeRepositoryProvider, the same instance
      // PlayerViewModel and HomeFragment use.
      fragment.animeRepository = appComponent.animeRepositoryProvider.get();
      // movieRepository is the AuthRepository built anew by authRepository on each injection, so
      // two FavouriteMoviesFragment instances hold different repositories.
      fragment.movieRepository = AppComponent.authRepository(appComponent);
      MediaDataRepository dataRepository = appComponent.dataRepositoryProvider.get();
      fragment.sessionManager = appComponent.connectionManagerProvider.get();
      fragment.profileManager = appComponent.sessionManagerProvider.get();
    }
  }

  /**
   * Field injector for MyListTabsFragment; it sets only settings, the shared memoized instance.
   */
  public static final class MyListTabsFragmentSubcomponentImpl implements AndroidInjector {
    /**
     * The component is the only field. The fragment passed to the constructor is not kept.
     */
    public final AppComponent appComponent;

    public MyListTabsFragmentSubcomponentImpl(AppComponent appComponent, MyListTabsFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      MyListTabsFragment fragment = (MyListTabsFragment) instance;
      // The same SettingsPreferences instance as every other screen's settings-type field.
      fragment.settings = appComponent.connectionManagerProvider.get();
    }
  }

  /**
   * Field injector for MyListMoviesFragment: its settings, view model factory, repositories and
   * session, as the MyListSeriesFragment injector sets them.
   */
  public static final class MyListMoviesFragmentSubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public MyListMoviesFragmentSubcomponentImpl(AppComponent appComponent, MyListMoviesFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      MyListMoviesFragment fragment = (MyListMoviesFragment) instance;
      AppComponent.remoteDataHolder(appComponent);
      // Runs after the cast and the remoteDataHolder call. A null instance passes the cast and
      // fails here with NullPointerException before any field is set.
      Objects.requireNonNull(fragment);
      fragment.settings = appComponent.connectionManagerProvider.get();
      fragment.viewModelFactory = appComponent.viewModelFactoryProvider.get();
      fragment.remoteRepository = appComponent.dataRepositoryProvider.get();
      // localRepository receives a new AuthRepository, and remoteRepository above the shared
      // MediaDataRepository. Both names differ from the types they hold.
      fragment.localRepository = AppComponent.authRepository(appComponent);
      fragment.sessionManager = appComponent.sessionManagerProvider.get();
    }
  }

  /**
   * Injects SettingsActivity with eight values. Only the AuthRepository is built per injection;
   * the other seven come from memoized providers shared with other screens.
   */
  public static final class SettingsActivitySubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public SettingsActivitySubcomponentImpl(AppComponent appComponent, SettingsActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      SettingsActivity activity = (SettingsActivity) instance;
      activity.viewModelFactory = appComponent.viewModelFactoryProvider.get();
      // A new AuthRepository for this activity, separate from the one the login and register view
      // models get through accountRepositoryProvider.
      activity.accountRepository = AppComponent.authRepository(appComponent);
      // The editor is the single memoized one, so pending changes made here can be written by
      // another screen's commit or apply, and the reverse.
      activity.sharedPreferencesEditor = appComponent.sharedPreferencesEditorProvider.get();
      activity.sharedPreferences = appComponent.provideSharedPreferencesProvider.get();
      activity.sessionManager = appComponent.sessionManagerProvider.get();
      activity.connectionManager = appComponent.connectionManagerProvider.get();
      // languageManager gets AdPreferences and themeManager gets UserPreferences. The values
      // follow the provider fields, not the types their names suggest.
      activity.languageManager = appComponent.languageManagerProvider.get();
      activity.themeManager = appComponent.themeManagerProvider.get();
    }
  }

  /**
   * Injects StreamingFragment's viewModelFactory from the shared memoized ViewModelFactory.
   */
  public static final class StreamingFragmentSubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public StreamingFragmentSubcomponentImpl(AppComponent appComponent, StreamingFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      ((StreamingFragment) instance).viewModelFactory = appComponent.viewModelFactoryProvider.get();
      SettingsPreferences connectionManager = appComponent.connectionManagerProvider.get();
      SharedPreferences preferences = appComponent.provideSharedPreferencesProvider.get();
      AppComponent.remoteDataHolder(appComponent);
      MediaDataRepository dataRepository = appComponent.dataRepositoryProvider.get();
      UserPreferences themeManager = appComponent.themeManagerProvider.get();
      TokenPreferences sessionManager = appComponent.sessionManagerProvider.get();
    }
  }

  /**
   * Injects BrowseFragment with one value, the shared SettingsPreferences, stored as
   * configManager.
   */
  public static final class BrowseFragmentSubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public BrowseFragmentSubcomponentImpl(AppComponent appComponent, BrowseFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      ((BrowseFragment) instance).configManager = appComponent.connectionManagerProvider.get();
    }
  }

  /**
   * Injects MyListFragment with the factory, a new AuthRepository, the shared MediaDataRepository,
   * SettingsPreferences and TokenPreferences.
   */
  public static final class MyListFragmentSubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public MyListFragmentSubcomponentImpl(AppComponent appComponent, MyListFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      MyListFragment fragment = (MyListFragment) instance;
      fragment.viewModelFactory = appComponent.viewModelFactoryProvider.get();
      fragment.mediaRepository = AppComponent.authRepository(appComponent);
      fragment.streamRepository = appComponent.dataRepositoryProvider.get();
      // sessionManager holds SettingsPreferences and favouriteManager holds TokenPreferences. The
      // provider on each line, not the field name, says what is stored.
      fragment.sessionManager = appComponent.connectionManagerProvider.get();
      fragment.favouriteManager = appComponent.sessionManagerProvider.get();
    }
  }

  /**
   * Field injector for NetworkFilterFragment; it sets only viewModelFactory.
   */
  public static final class NetworkFilterFragmentSubcomponentImpl implements AndroidInjector {
    /**
     * The only state kept. The fragment passed to the constructor is not stored.
     */
    public final AppComponent appComponent;

    public NetworkFilterFragmentSubcomponentImpl(AppComponent appComponent, NetworkFilterFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      // A wrong type fails here with ClassCastException before remoteDataHolder is called.
      NetworkFilterFragment fragment = (NetworkFilterFragment) instance;
      AppComponent.remoteDataHolder(appComponent);
      // A null argument fails here with NullPointerException, before viewModelFactory is set.
      Objects.requireNonNull(fragment);
      fragment.viewModelFactory = appComponent.viewModelFactoryProvider.get();
    }
  }

  /**
   * Field injector for MovieGenresFragment; it sets only viewModelFactory.
   */
  public static final class MovieGenresFragmentSubcomponentImpl implements AndroidInjector {
    /**
     * The component is the only field. The fragment passed to the constructor is not stored.
     */
    public final AppComponent appComponent;

    public MovieGenresFragmentSubcomponentImpl(AppComponent appComponent, MovieGenresFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      ((MovieGenresFragment) instance).viewModelFactory = appComponent.viewModelFactoryProvider.get();
    }
  }

  /**
   * GenresFragment, MovieGenresFragment and SeriesGenresFragment each have their own injector and
   * dispatcher key, though all three set only viewModelFactory.
   */
  public static final class GenresFragmentSubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public GenresFragmentSubcomponentImpl(AppComponent appComponent, GenresFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      ((GenresFragment) instance).viewModelFactory = appComponent.viewModelFactoryProvider.get();
    }
  }

  /**
   * Injects SearchFragment with six values from memoized providers: TokenPreferences,
   * UserPreferences, SettingsPreferences, MediaDataRepository, MediaRepository and the
   * ViewModelFactory.
   */
  public static final class SearchFragmentSubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public SearchFragmentSubcomponentImpl(AppComponent appComponent, SearchFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      SearchFragment fragment = (SearchFragment) instance;
      // Fields are written one by one. A get that throws leaves the fields above it set and those
      // below, including viewModelFactory, unset.
      fragment.itemActionHandler = appComponent.sessionManagerProvider.get();
      SharedPreferences preferences = appComponent.provideSharedPreferencesProvider.get();
      fragment.downloadManager = appComponent.themeManagerProvider.get();
      fragment.playerManager = appComponent.connectionManagerProvider.get();
      fragment.settingsRepository = appComponent.dataRepositoryProvider.get();
      // accountRepository holds the shared MediaRepository from the anime binding, not an
      // AuthRepository.
      fragment.accountRepository = appComponent.animeRepositoryProvider.get();
      fragment.viewModelFactory = appComponent.viewModelFactoryProvider.get();
    }
  }

  /**
   * Injects UpcomingListFragment with the shared SettingsPreferences and ViewModelFactory.
   */
  public static final class UpcomingListFragmentSubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public UpcomingListFragmentSubcomponentImpl(AppComponent appComponent, UpcomingListFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      UpcomingListFragment fragment = (UpcomingListFragment) instance;
      fragment.preferenceManager = appComponent.connectionManagerProvider.get();
      fragment.viewModelFactory = appComponent.viewModelFactoryProvider.get();
    }
  }

  /**
   * Injects HomeFragment with the widest set among the fragment injectors, including a new
   * AuthRepository, the shared editor and four memoized strings.
   */
  public static final class HomeFragmentSubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public HomeFragmentSubcomponentImpl(AppComponent appComponent, HomeFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      HomeFragment fragment = (HomeFragment) instance;
      fragment.viewModelFactory = appComponent.viewModelFactoryProvider.get();
      fragment.prefs = appComponent.provideSharedPreferencesProvider.get();
      fragment.homeRepository = appComponent.dataRepositoryProvider.get();
      // mediaRepository is the shared MediaRepository, and homeRepository above is the shared
      // MediaDataRepository.
      fragment.mediaRepository = appComponent.animeRepositoryProvider.get();
      AppComponent.remoteDataHolder(appComponent);
      // A new AuthRepository is built per injection, so each HomeFragment instance holds its own.
      fragment.authRepository = AppComponent.authRepository(appComponent);
      fragment.prefsEditor = appComponent.sharedPreferencesEditorProvider.get();
      fragment.configManager = appComponent.connectionManagerProvider.get();
      fragment.sessionManager = appComponent.sessionManagerProvider.get();
      // adManager gets AdPreferences and adConfigManager below gets UserPreferences, so the two
      // ad-named fields hold different types.
      fragment.adManager = appComponent.languageManagerProvider.get();
      String baseUrl = appComponent.baseUrlProvider.get();
      String apiKey = appComponent.apiKeyProvider.get();
      fragment.adConfigManager = appComponent.themeManagerProvider.get();
      PreferencesEditorHolder userPreferences = appComponent.userPreferencesProvider.get();
      // The four memoized strings go, in order, to cachedToken, cachedEmail, cachedSession and
      // cachedLocale. The first two strings are the same objects that the details activities and
      // the player receive under other names.
      fragment.cachedToken = appComponent.firstStringProvider.get();
      fragment.cachedEmail = appComponent.secondStringProvider.get();
      fragment.cachedSession = appComponent.thirdStringProvider.get();
      fragment.cachedLocale = appComponent.fourthStringProvider.get();
      String fifthString = appComponent.fifthStringProvider.get();
      String sixthString = appComponent.sixthStringProvider.get();
      String seventhString = appComponent.seventhStringProvider.get();
      String eighthString = appComponent.eighthStringProvider.get();
    }
  }

  /**
   * Injects DownloadsFragment with the shared MediaDataRepository and SettingsPreferences.
   * ActiveDownloadsFragment and OtherDownloadsFragment receive the same two values.
   */
  public static final class DownloadsFragmentSubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public DownloadsFragmentSubcomponentImpl(AppComponent appComponent, DownloadsFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      DownloadsFragment fragment = (DownloadsFragment) instance;
      fragment.dataRepository = appComponent.dataRepositoryProvider.get();
      fragment.connectionManager = appComponent.connectionManagerProvider.get();
    }
  }

  public static final class OtherDownloadsFragmentSubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public OtherDownloadsFragmentSubcomponentImpl(AppComponent appComponent, OtherDownloadsFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      // The OtherDownloadsFragment is held as a DownloadsFragment, so the fields written are the
      // ones it inherits. This compiles only while OtherDownloadsFragment extends
      // DownloadsFragment.
      DownloadsFragment fragment = (OtherDownloadsFragment) instance;
      fragment.dataRepository = appComponent.dataRepositoryProvider.get();
      fragment.connectionManager = appComponent.connectionManagerProvider.get();
    }
  }

  public static final class ActiveDownloadsFragmentSubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public ActiveDownloadsFragmentSubcomponentImpl(AppComponent appComponent, ActiveDownloadsFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      // As in the OtherDownloadsFragment injector, the assignment to a DownloadsFragment variable
      // requires ActiveDownloadsFragment to extend it.
      DownloadsFragment fragment = (ActiveDownloadsFragment) instance;
      fragment.dataRepository = appComponent.dataRepositoryProvider.get();
      fragment.connectionManager = appComponent.connectionManagerProvider.get();
    }
  }

  /**
   * Injects EpisodesFragment with six shared values from memoized providers.
   */
  public static final class EpisodesFragmentSubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public EpisodesFragmentSubcomponentImpl(AppComponent appComponent, EpisodesFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      EpisodesFragment fragment = (EpisodesFragment) instance;
      fragment.viewModelFactory = appComponent.viewModelFactoryProvider.get();
      fragment.tokenManager = appComponent.sessionManagerProvider.get();
      fragment.repository = appComponent.dataRepositoryProvider.get();
      fragment.preferences = appComponent.provideSharedPreferencesProvider.get();
      // settingsManager holds UserPreferences and downloadManager below holds SettingsPreferences.
      // The names do not follow the types.
      fragment.settingsManager = appComponent.themeManagerProvider.get();
      fragment.downloadManager = appComponent.connectionManagerProvider.get();
    }
  }

  /**
   * Injects MovieNotificationLaunchActivity with the factory, three preference objects and the
   * shared MediaDataRepository.
   */
  public static final class MovieNotificationLaunchActivitySubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public MovieNotificationLaunchActivitySubcomponentImpl(AppComponent appComponent, MovieNotificationLaunchActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) instance;
      activity.viewModelFactory = appComponent.viewModelFactoryProvider.get();
      activity.settingsManager = appComponent.connectionManagerProvider.get();
      activity.userManager = appComponent.themeManagerProvider.get();
      // adsManager holds the shared TokenPreferences.
      activity.adsManager = appComponent.sessionManagerProvider.get();
      activity.mediaRepository = appComponent.dataRepositoryProvider.get();
    }
  }

  /**
   * Injects EpisodeDetailsActivity with the flag, both ApplicationInfo objects, three preference
   * objects and the shared MediaDataRepository.
   */
  public static final class EpisodeDetailsActivitySubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public EpisodeDetailsActivitySubcomponentImpl(AppComponent appComponent, EpisodeDetailsActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      EpisodeDetailsActivity activity = (EpisodeDetailsActivity) instance;
      // Unboxed into a primitive field. A null from the flag provider throws NullPointerException
      // here, and the fields below stay unset.
      activity.featureFlag = appComponent.provideFeatureFlagProvider.get().booleanValue();
      // The secondary ApplicationInfo goes to secondaryApplicationInfo and the primary to
      // applicationInfo. Both have the same type, so only this pairing keeps them apart.
      activity.secondaryApplicationInfo = appComponent.provideSecondaryApplicationInfoProvider.get();
      activity.applicationInfo = appComponent.provideApplicationInfoProvider.get();
      activity.connectionManager = appComponent.connectionManagerProvider.get();
      activity.themeManager = appComponent.themeManagerProvider.get();
      activity.sessionManager = appComponent.sessionManagerProvider.get();
      activity.dataRepository = appComponent.dataRepositoryProvider.get();
      // adsManager holds AdPreferences.
      activity.adsManager = appComponent.languageManagerProvider.get();
    }
  }

  /**
   * Injects StreamingetailsActivity. It is the only injector here that writes the flag, both
   * ApplicationInfo objects, a new AuthRepository and the first two strings together.
   */
  public static final class StreamingetailsActivitySubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public StreamingetailsActivitySubcomponentImpl(AppComponent appComponent, StreamingetailsActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      StreamingetailsActivity activity = (StreamingetailsActivity) instance;
      // The flag is unboxed into vpnDetected. A null from the provider stops injection here with
      // NullPointerException.
      activity.vpnDetected = appComponent.provideFeatureFlagProvider.get().booleanValue();
      // snifferApp gets the primary ApplicationInfo and rootApp the secondary one, the same
      // pairing the other details activities use.
      activity.snifferApp = appComponent.provideApplicationInfoProvider.get();
      activity.rootApp = appComponent.provideSecondaryApplicationInfoProvider.get();
      activity.viewModelFactory = appComponent.viewModelFactoryProvider.get();
      activity.preferences = appComponent.provideSharedPreferencesProvider.get();
      appComponent.provideIsTabletProvider.get().booleanValue();
      SharedPreferences.Editor editor = appComponent.sharedPreferencesEditorProvider.get();
      activity.settingsManager = appComponent.connectionManagerProvider.get();
      AppComponent.remoteDataHolder(appComponent);
      // mediaRepository holds a new AuthRepository, and userRepository below holds the shared
      // MediaDataRepository.
      activity.mediaRepository = AppComponent.authRepository(appComponent);
      activity.userRepository = appComponent.dataRepositoryProvider.get();
      String baseUrl = appComponent.baseUrlProvider.get();
      String apiKey = appComponent.apiKeyProvider.get();
      activity.subscriptionManager = appComponent.themeManagerProvider.get();
      // currentUrl and lastSource receive the first and second memoized strings, the same objects
      // HomeFragment stores as cachedToken and cachedEmail.
      activity.currentUrl = appComponent.firstStringProvider.get();
      activity.lastSource = appComponent.secondStringProvider.get();
      String thirdString = appComponent.thirdStringProvider.get();
      String fourthString = appComponent.fourthStringProvider.get();
      // adManager on this activity holds TokenPreferences.
      activity.adManager = appComponent.sessionManagerProvider.get();
    }
  }

  /**
   * Injects CastDetailsActivity's viewModelFactory from the shared ViewModelFactory.
   */
  public static final class CastDetailsActivitySubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public CastDetailsActivitySubcomponentImpl(AppComponent appComponent, CastDetailsActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      ((CastDetailsActivity) instance).viewModelFactory = appComponent.viewModelFactoryProvider.get();
      SharedPreferences preferences = appComponent.provideSharedPreferencesProvider.get();
      SharedPreferences.Editor editor = appComponent.sharedPreferencesEditorProvider.get();
      SettingsPreferences connectionManager = appComponent.connectionManagerProvider.get();
      AppComponent.remoteDataHolder(appComponent);
      AppComponent.authRepository(appComponent);
      MediaDataRepository dataRepository = appComponent.dataRepositoryProvider.get();
      appComponent.provideIsTabletProvider.get().booleanValue();
      String baseUrl = appComponent.baseUrlProvider.get();
      String apiKey = appComponent.apiKeyProvider.get();
      UserPreferences themeManager = appComponent.themeManagerProvider.get();
      String firstString = appComponent.firstStringProvider.get();
      String secondString = appComponent.secondStringProvider.get();
      String thirdString = appComponent.thirdStringProvider.get();
      String fourthString = appComponent.fourthStringProvider.get();
      TokenPreferences sessionManager = appComponent.sessionManagerProvider.get();
    }
  }

  /**
   * Injects PasswordForget with its own dispatcher, the shared TokenPreferences,
   * SettingsPreferences and ViewModelFactory.
   */
  public static final class PasswordForgetSubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public PasswordForgetSubcomponentImpl(AppComponent appComponent, PasswordForget forget) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      PasswordForget forget = (PasswordForget) instance;
      // dispatchingAndroidInjector builds a new dispatcher and map on each injection. This
      // screen's dispatcher is its own, though its providers are the component's.
      forget.androidInjector = appComponent.dispatchingAndroidInjector();
      SharedPreferences.Editor editor = appComponent.sharedPreferencesEditorProvider.get();
      forget.sessionManager = appComponent.sessionManagerProvider.get();
      forget.connectionManager = appComponent.connectionManagerProvider.get();
      forget.viewModelFactory = appComponent.viewModelFactoryProvider.get();
    }
  }

  /**
   * Injects the player. Most of its values are memoized, so every player instance shares the state
   * machine, listeners, controllers, ads models and bindings.
   */
  public static final class IxvaRiaMainPlayerSubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public IxvaRiaMainPlayerSubcomponentImpl(AppComponent appComponent, IxvaRiaMainPlayer player) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) instance;
      player.viewModelFactory = appComponent.viewModelFactoryProvider.get();
      // playerString is built from the Application and read only by this injector.
      player.playerString = appComponent.playerStringProvider.get();
      // Unboxed into a primitive field. A null from the provider throws NullPointerException here,
      // leaving the later fields unset.
      player.isTablet = appComponent.provideIsTabletProvider.get().booleanValue();
      player.sharedPreferences = appComponent.provideSharedPreferencesProvider.get();
      player.themeManager = appComponent.themeManagerProvider.get();
      player.languageManager = appComponent.languageManagerProvider.get();
      player.connectionManager = appComponent.connectionManagerProvider.get();
      String apiKey = appComponent.apiKeyProvider.get();
      String baseUrl = appComponent.baseUrlProvider.get();
      player.firstString = appComponent.firstStringProvider.get();
      player.secondString = appComponent.secondStringProvider.get();
      // The state machine and both listeners are the memoized instances, and each listener was
      // built over this same machine.
      player.fsmStateMachine = appComponent.fsmStateMachineProvider.get();
      player.playerController = appComponent.playerControllerProvider.get();
      player.fsmListener = appComponent.fsmListenerProvider.get();
      player.fsmSecondListener = appComponent.fsmSecondListenerProvider.get();
      // adsModel is an AdsBase and adsModelTwo below is an AdsList, each from its own memoized
      // binding.
      player.adsModel = appComponent.adsModelProvider.get();
      player.adsModelTwo = appComponent.adsModelTwoProvider.get();
      player.fsmCallback = appComponent.fsmCallbackProvider.get();
      player.playerControllerTwo = appComponent.playerControllerTwoProvider.get();
      player.playerInterface = appComponent.playerInterfaceProvider.get();
      player.playerUtilities = appComponent.playerUtilitiesProvider.get();
      player.connectionManager = appComponent.connectionManagerProvider.get();
      PreferencesEditorHolder userPreferences = appComponent.userPreferencesProvider.get();
      player.sessionManager = appComponent.sessionManagerProvider.get();
      player.sharedPreferencesEditor = appComponent.sharedPreferencesEditorProvider.get();
      player.playerBindings = appComponent.playerBindingsProvider.get();
      player.dataRepository = appComponent.dataRepositoryProvider.get();
      // dataRepository and animeRepository are the same instances that PlayerViewModel received,
      // so the activity and its view model work on shared repositories.
      player.animeRepository = appComponent.animeRepositoryProvider.get();
    }
  }

  /**
   * Injects EmbedActivity with one value, the shared SettingsPreferences.
   */
  public static final class EmbedActivitySubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public EmbedActivitySubcomponentImpl(AppComponent appComponent, EmbedActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      ((EmbedActivity) instance).connectionManager = appComponent.connectionManagerProvider.get();
    }
  }

  /**
   * Injects SplashActivity with SettingsPreferences, AdPreferences, the factory, the primary
   * ApplicationInfo and the flag.
   */
  public static final class SplashActivitySubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public SplashActivitySubcomponentImpl(AppComponent appComponent, SplashActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      SplashActivity activity = (SplashActivity) instance;
      activity.settingsPreferences = appComponent.connectionManagerProvider.get();
      activity.adPreferences = appComponent.languageManagerProvider.get();
      PreferencesEditorHolder userPreferences = appComponent.userPreferencesProvider.get();
      activity.viewModelFactory = appComponent.viewModelFactoryProvider.get();
      // appInfo gets the primary ApplicationInfo, the one other screens store as applicationInfo
      // or snifferApp.
      activity.appInfo = appComponent.provideApplicationInfoProvider.get();
      String splashString = appComponent.splashStringProvider.get();
      // The flag is unboxed last. A null from the provider fails here after the other fields are
      // already set.
      activity.vpnDetected = appComponent.provideFeatureFlagProvider.get().booleanValue();
    }
  }

  /**
   * Injects AnimeDetailsActivity with a new AuthRepository, shared preferences and the flag and
   * ApplicationInfo pair.
   */
  public static final class AnimeDetailsActivitySubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public AnimeDetailsActivitySubcomponentImpl(AppComponent appComponent, AnimeDetailsActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      AnimeDetailsActivity activity = (AnimeDetailsActivity) instance;
      activity.viewModelFactory = appComponent.viewModelFactoryProvider.get();
      // movieRepository holds a new AuthRepository built for this injection.
      activity.movieRepository = AppComponent.authRepository(appComponent);
      SharedPreferences.Editor editor = appComponent.sharedPreferencesEditorProvider.get();
      appComponent.provideIsTabletProvider.get().booleanValue();
      activity.preferences = appComponent.provideSharedPreferencesProvider.get();
      activity.sessionManager = appComponent.sessionManagerProvider.get();
      activity.configManager = appComponent.connectionManagerProvider.get();
      // adManager on this activity holds UserPreferences.
      activity.adManager = appComponent.themeManagerProvider.get();
      // animeRepository receives the MediaDataRepository from dataRepositoryProvider.
      // animeRepositoryProvider is not read by this injector.
      activity.animeRepository = appComponent.dataRepositoryProvider.get();
      activity.vpnDetected = appComponent.provideFeatureFlagProvider.get().booleanValue();
      // snifferDetected gets the primary ApplicationInfo and rootDetected the secondary one.
      activity.snifferDetected = appComponent.provideApplicationInfoProvider.get();
      activity.rootDetected = appComponent.provideSecondaryApplicationInfoProvider.get();
    }
  }

  /**
   * Injects UpcomingTitlesActivity with a fresh dispatcher, the shared SettingsPreferences and the
   * ViewModelFactory.
   */
  public static final class UpcomingTitlesActivitySubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public UpcomingTitlesActivitySubcomponentImpl(AppComponent appComponent, UpcomingTitlesActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      UpcomingTitlesActivity activity = (UpcomingTitlesActivity) instance;
      // A new DispatchingAndroidInjector per injection, built over the same 44 provider fields.
      activity.dispatchingAndroidInjector = appComponent.dispatchingAndroidInjector();
      activity.preferenceManager = appComponent.connectionManagerProvider.get();
      activity.viewModelFactory = appComponent.viewModelFactoryProvider.get();
    }
  }

  /**
   * Injects TrailerPreviewActivity with a fresh dispatcher, SettingsPreferences and the
   * ViewModelFactory.
   */
  public static final class TrailerPreviewActivitySubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public TrailerPreviewActivitySubcomponentImpl(AppComponent appComponent, TrailerPreviewActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      TrailerPreviewActivity activity = (TrailerPreviewActivity) instance;
      activity.androidInjector = appComponent.dispatchingAndroidInjector();
      // sessionManager on this activity holds SettingsPreferences, not TokenPreferences.
      activity.sessionManager = appComponent.connectionManagerProvider.get();
      activity.viewModelFactory = appComponent.viewModelFactoryProvider.get();
    }
  }

  /**
   * Injects RegisterActivity with TokenPreferences, SettingsPreferences, a new AuthRepository and
   * the ViewModelFactory.
   */
  public static final class RegisterActivitySubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public RegisterActivitySubcomponentImpl(AppComponent appComponent, RegisterActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      RegisterActivity activity = (RegisterActivity) instance;
      SharedPreferences.Editor editor = appComponent.sharedPreferencesEditorProvider.get();
      // Runs after the editor get. A null instance passes the cast and fails here before any field
      // is written.
      Objects.requireNonNull(activity);
      activity.sessionManager = appComponent.sessionManagerProvider.get();
      activity.connectionManager = appComponent.connectionManagerProvider.get();
      // A new AuthRepository, separate from the one RegisterViewModel gets through
      // accountRepositoryProvider.
      activity.accountRepository = AppComponent.authRepository(appComponent);
      activity.viewModelFactory = appComponent.viewModelFactoryProvider.get();
    }
  }

  /**
   * Injects LoginActivity with the shared SharedPreferences and editor, both preference managers,
   * a new AuthRepository and the ViewModelFactory.
   */
  public static final class LoginActivitySubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public LoginActivitySubcomponentImpl(AppComponent appComponent, LoginActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      LoginActivity activity = (LoginActivity) instance;
      activity.sharedPreferences = appComponent.provideSharedPreferencesProvider.get();
      activity.sharedPreferencesEditor = appComponent.sharedPreferencesEditorProvider.get();
      activity.sessionManager = appComponent.sessionManagerProvider.get();
      activity.connectionManager = appComponent.connectionManagerProvider.get();
      // accountRepository is built anew here, so the activity and LoginViewModel hold different
      // AuthRepository objects over the same services.
      activity.accountRepository = AppComponent.authRepository(appComponent);
      activity.viewModelFactory = appComponent.viewModelFactoryProvider.get();
    }
  }

  /**
   * Injects SerieDetailsActivity with the flag, both ApplicationInfo objects, the tablet flag,
   * preferences, repositories and the first two strings.
   */
  public static final class SerieDetailsActivitySubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public SerieDetailsActivitySubcomponentImpl(AppComponent appComponent, SerieDetailsActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      SerieDetailsActivity activity = (SerieDetailsActivity) instance;
      // The flag is unboxed into featureFlag. A null from the provider throws NullPointerException
      // before any other field is set.
      activity.featureFlag = appComponent.provideFeatureFlagProvider.get().booleanValue();
      // secondaryApplicationInfo gets the secondary ApplicationInfo and applicationInfo the
      // primary one, as in EpisodeDetailsActivity and BaseActivity.
      activity.secondaryApplicationInfo = appComponent.provideSecondaryApplicationInfoProvider.get();
      activity.applicationInfo = appComponent.provideApplicationInfoProvider.get();
      activity.dataRepository = appComponent.dataRepositoryProvider.get();
      // The tablet flag is unboxed into isTablet. It holds the value cached on the first get
      // anywhere in the app.
      activity.isTablet = appComponent.provideIsTabletProvider.get().booleanValue();
      activity.connectionManager = appComponent.connectionManagerProvider.get();
      activity.sessionManager = appComponent.sessionManagerProvider.get();
      activity.viewModelFactory = appComponent.viewModelFactoryProvider.get();
      activity.sharedPreferences = appComponent.provideSharedPreferencesProvider.get();
      activity.themeManager = appComponent.themeManagerProvider.get();
      // accountRepository holds a new AuthRepository per injection.
      activity.accountRepository = AppComponent.authRepository(appComponent);
      String apiKey = appComponent.apiKeyProvider.get();
      String baseUrl = appComponent.baseUrlProvider.get();
      // firstString and secondString are the same memoized objects the player and HomeFragment
      // receive.
      activity.firstString = appComponent.firstStringProvider.get();
      activity.secondString = appComponent.secondStringProvider.get();
      SharedPreferences.Editor editor = appComponent.sharedPreferencesEditorProvider.get();
      MediaDataRepository dataRepository = appComponent.dataRepositoryProvider.get();
      AppComponent.remoteDataHolder(appComponent);
    }
  }

  /**
   * Injects MovieDetailsActivity with the factory, preferences, both repositories, the first two
   * strings, the flag and the ApplicationInfo pair.
   */
  public static final class MovieDetailsActivitySubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public MovieDetailsActivitySubcomponentImpl(AppComponent appComponent, MovieDetailsActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      MovieDetailsActivity activity = (MovieDetailsActivity) instance;
      activity.viewModelFactory = appComponent.viewModelFactoryProvider.get();
      activity.preferences = appComponent.provideSharedPreferencesProvider.get();
      SharedPreferences.Editor editor = appComponent.sharedPreferencesEditorProvider.get();
      activity.settingsManager = appComponent.connectionManagerProvider.get();
      AppComponent.remoteDataHolder(appComponent);
      // localRepository holds a new AuthRepository, and mediaRepository below holds the shared
      // MediaDataRepository.
      activity.localRepository = AppComponent.authRepository(appComponent);
      activity.mediaRepository = appComponent.dataRepositoryProvider.get();
      appComponent.provideIsTabletProvider.get().booleanValue();
      String baseUrl = appComponent.baseUrlProvider.get();
      String apiKey = appComponent.apiKeyProvider.get();
      activity.userManager = appComponent.themeManagerProvider.get();
      // preferenceKey and fallbackValue receive the first and second memoized strings.
      activity.preferenceKey = appComponent.firstStringProvider.get();
      activity.fallbackValue = appComponent.secondStringProvider.get();
      String thirdString = appComponent.thirdStringProvider.get();
      String fourthString = appComponent.fourthStringProvider.get();
      // The flag is unboxed into vpnPending, the same value other screens store as featureFlag or
      // vpnDetected.
      activity.vpnPending = appComponent.provideFeatureFlagProvider.get().booleanValue();
      // snifferApp gets the primary ApplicationInfo and rootedApp the secondary one.
      activity.snifferApp = appComponent.provideApplicationInfoProvider.get();
      activity.rootedApp = appComponent.provideSecondaryApplicationInfoProvider.get();
      // appManager holds the shared TokenPreferences.
      activity.appManager = appComponent.sessionManagerProvider.get();
    }
  }

  /**
   * Injects EditProfileActivity with the shared ViewModelFactory and SettingsPreferences.
   */
  public static final class EditProfileActivitySubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public EditProfileActivitySubcomponentImpl(AppComponent appComponent, EditProfileActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      EditProfileActivity activity = (EditProfileActivity) instance;
      activity.viewModelFactory = appComponent.viewModelFactoryProvider.get();
      activity.connectionManager = appComponent.connectionManagerProvider.get();
    }
  }

  /**
   * Injects RegistrationSucess with one value, the shared SettingsPreferences.
   */
  public static final class RegistrationSucessSubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public RegistrationSucessSubcomponentImpl(AppComponent appComponent, RegistrationSucess sucess) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      ((RegistrationSucess) instance).connectionManager = appComponent.connectionManagerProvider.get();
    }
  }

  /**
   * Injects PaymentDetails with one value, the shared ViewModelFactory.
   */
  public static final class PaymentDetailsSubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public PaymentDetailsSubcomponentImpl(AppComponent appComponent, PaymentDetails details) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      ((PaymentDetails) instance).viewModelFactory = appComponent.viewModelFactoryProvider.get();
    }
  }

  /**
   * Injects the app's own NotificationManager from com.ixlavex.trailers.ui.notifications, not the
   * Android platform class, and sets its connectionManager to the shared SettingsPreferences.
   */
  public static final class NotificationManagerSubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public NotificationManagerSubcomponentImpl(AppComponent appComponent, NotificationManager manager) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      ((NotificationManager) instance).connectionManager = appComponent.connectionManagerProvider.get();
      MediaRepository animeRepository = appComponent.animeRepositoryProvider.get();
    }
  }

  /**
   * Injects PaymentStripe with the shared SettingsPreferences and ViewModelFactory.
   */
  public static final class PaymentStripeSubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public PaymentStripeSubcomponentImpl(AppComponent appComponent, PaymentStripe stripe) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      PaymentStripe stripe = (PaymentStripe) instance;
      stripe.connectionManager = appComponent.connectionManagerProvider.get();
      stripe.viewModelFactory = appComponent.viewModelFactoryProvider.get();
    }
  }

  /**
   * Injects PaymentPaypal with the same two shared values as PaymentStripe.
   */
  public static final class PaymentPaypalSubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public PaymentPaypalSubcomponentImpl(AppComponent appComponent, PaymentPaypal paypal) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      PaymentPaypal paypal = (PaymentPaypal) instance;
      paypal.connectionManager = appComponent.connectionManagerProvider.get();
      paypal.viewModelFactory = appComponent.viewModelFactoryProvider.get();
    }
  }

  /**
   * Injects Payment with the shared SettingsPreferences and ViewModelFactory.
   */
  public static final class PaymentSubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public PaymentSubcomponentImpl(AppComponent appComponent, Payment payment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      Payment payment = (Payment) instance;
      AppComponent.authRepository(appComponent);
      // A null instance passes the cast and the authRepository call, then fails here before any
      // field is set.
      Objects.requireNonNull(payment);
      payment.connectionManager = appComponent.connectionManagerProvider.get();
      payment.viewModelFactory = appComponent.viewModelFactoryProvider.get();
    }
  }

  /**
   * Keeps no component reference. Injecting a DownloadMainActivity writes no fields; the cast only
   * checks the instance type.
   */
  public static final class DownloadMainActivitySubcomponentImpl implements AndroidInjector {
    public DownloadMainActivitySubcomponentImpl(AppComponent appComponent, DownloadMainActivity activity) {}

    @Override
    public void inject(Object instance) {
      DownloadMainActivity activity = (DownloadMainActivity) instance;
    }
  }

  /**
   * Injects BaseActivity with both ApplicationInfo objects, the flag, the shared preferences, the
   * editor, the preference managers and the ViewModelFactory.
   */
  public static final class BaseActivitySubcomponentImpl implements AndroidInjector {
    public final AppComponent appComponent;

    public BaseActivitySubcomponentImpl(AppComponent appComponent, BaseActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      BaseActivity activity = (BaseActivity) instance;
      // applicationInfo gets the primary ApplicationInfo and secondaryApplicationInfo the
      // secondary one.
      activity.applicationInfo = appComponent.provideApplicationInfoProvider.get();
      activity.secondaryApplicationInfo = appComponent.provideSecondaryApplicationInfoProvider.get();
      // The flag is unboxed into featureFlag. A null from the provider throws NullPointerException
      // after the two ApplicationInfo fields are already set.
      activity.featureFlag = appComponent.provideFeatureFlagProvider.get().booleanValue();
      MediaDataRepository dataRepository = appComponent.dataRepositoryProvider.get();
      activity.sessionManager = appComponent.sessionManagerProvider.get();
      appComponent.provideIsTabletProvider.get().booleanValue();
      activity.themeManager = appComponent.themeManagerProvider.get();
      activity.settingsManager = appComponent.connectionManagerProvider.get();
      AdPreferences languageManager = appComponent.languageManagerProvider.get();
      PreferencesEditorHolder userPreferences = appComponent.userPreferencesProvider.get();
      // SharedPreferences and its editor come from two separate memoized providers shared with
      // every other screen that takes them.
      activity.sharedPreferences = appComponent.provideSharedPreferencesProvider.get();
      activity.sharedPreferencesEditor = appComponent.sharedPreferencesEditorProvider.get();
      activity.viewModelFactory = appComponent.viewModelFactoryProvider.get();
    }
  }

  /**
   * Creates a new MyListSeriesFragmentSubcomponentImpl on every create call; no injector is cached.
   */
  public static final class MyListSeriesFragmentSubcomponentFactory implements AndroidInjector.Factory {
    /**
     * The second constructor argument is not stored. Only the component is kept.
     */
    public final AppComponent appComponent;

    public MyListSeriesFragmentSubcomponentFactory(AppComponent appComponent, UnusedComponentFifteen tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      MyListSeriesFragment fragment = (MyListSeriesFragment) instance;
      Objects.requireNonNull(fragment);
      return new MyListSeriesFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Creates a new NetworksFragmentSubcomponentImpl per create call. A wrong type fails at the cast
   * with ClassCastException, and a null passes the cast but stops at requireNonNull.
   */
  public static final class NetworksFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public NetworksFragmentSubcomponentFactory(AppComponent appComponent, UnusedComponentFourteen tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      NetworksFragment fragment = (NetworksFragment) instance;
      Objects.requireNonNull(fragment);
      return new NetworksFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Creates a new SeriesGenresFragmentSubcomponentImpl per create call, with the same type and null
   * checks.
   */
  public static final class SeriesGenresFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    /**
     * Only the component is stored. The tag argument is not kept.
     */
    public SeriesGenresFragmentSubcomponentFactory(AppComponent appComponent, AccessMarkerSigma tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      SeriesGenresFragment fragment = (SeriesGenresFragment) instance;
      Objects.requireNonNull(fragment);
      return new SeriesGenresFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Creates a new FavouriteMoviesFragmentSubcomponentImpl per create call, after the cast and the
   * null check, so a null never reaches the injector's constructor.
   */
  public static final class FavouriteMoviesFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public FavouriteMoviesFragmentSubcomponentFactory(AppComponent appComponent, AccessMarkerPi tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      FavouriteMoviesFragment fragment = (FavouriteMoviesFragment) instance;
      Objects.requireNonNull(fragment);
      return new FavouriteMoviesFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Creates a new MyListTabsFragmentSubcomponentImpl per create call, after the cast and the null
   * check.
   */
  public static final class MyListTabsFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    /**
     * The tag argument is not stored.
     */
    public MyListTabsFragmentSubcomponentFactory(AppComponent appComponent, UnusedComponentEleven tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      MyListTabsFragment fragment = (MyListTabsFragment) instance;
      Objects.requireNonNull(fragment);
      return new MyListTabsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Creates a new MyListMoviesFragmentSubcomponentImpl per create call, after the cast and the
   * null check.
   */
  public static final class MyListMoviesFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    /**
     * The tag argument is not stored. The injector gets only the component and the checked
     * fragment.
     */
    public MyListMoviesFragmentSubcomponentFactory(AppComponent appComponent, AccessMarkerOmicron tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      MyListMoviesFragment fragment = (MyListMoviesFragment) instance;
      Objects.requireNonNull(fragment);
      return new MyListMoviesFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Creates a new SettingsActivitySubcomponentImpl per create call. A wrong type throws
   * ClassCastException, and a null throws NullPointerException at requireNonNull.
   */
  public static final class SettingsActivitySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public SettingsActivitySubcomponentFactory(AppComponent appComponent, UnusedComponentTwenty tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      SettingsActivity activity = (SettingsActivity) instance;
      Objects.requireNonNull(activity);
      return new SettingsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Creates a new StreamingFragmentSubcomponentImpl per create call, with the same cast and null
   * check as the other factories.
   */
  public static final class StreamingFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public StreamingFragmentSubcomponentFactory(AppComponent appComponent, UnusedComponentTwentyFour tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      StreamingFragment fragment = (StreamingFragment) instance;
      Objects.requireNonNull(fragment);
      return new StreamingFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Creates a new BrowseFragmentSubcomponentImpl per create call, after the cast and the null
   * check.
   */
  public static final class BrowseFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public BrowseFragmentSubcomponentFactory(AppComponent appComponent, AccessMarkerEpsilon tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      BrowseFragment fragment = (BrowseFragment) instance;
      Objects.requireNonNull(fragment);
      return new BrowseFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Creates a new MyListFragmentSubcomponentImpl per create call. No injector is cached between
   * calls.
   */
  public static final class MyListFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public MyListFragmentSubcomponentFactory(AppComponent appComponent, UnusedComponentFive tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      MyListFragment fragment = (MyListFragment) instance;
      Objects.requireNonNull(fragment);
      return new MyListFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Creates a new NetworkFilterFragmentSubcomponentImpl per create call. A null fails here at
   * requireNonNull, before the injector's own null check is reached.
   */
  public static final class NetworkFilterFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public NetworkFilterFragmentSubcomponentFactory(AppComponent appComponent, UnusedComponentFour tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      NetworkFilterFragment fragment = (NetworkFilterFragment) instance;
      Objects.requireNonNull(fragment);
      return new NetworkFilterFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Creates a new MovieGenresFragmentSubcomponentImpl per create call, after the cast and the null
   * check.
   */
  public static final class MovieGenresFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    /**
     * The tag argument is not stored.
     */
    public MovieGenresFragmentSubcomponentFactory(AppComponent appComponent, AccessMarkerRho tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      MovieGenresFragment fragment = (MovieGenresFragment) instance;
      Objects.requireNonNull(fragment);
      return new MovieGenresFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Creates a new GenresFragmentSubcomponentImpl per create call, after the cast and the null
   * check.
   */
  public static final class GenresFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public GenresFragmentSubcomponentFactory(AppComponent appComponent, AccessMarkerTau tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      GenresFragment fragment = (GenresFragment) instance;
      Objects.requireNonNull(fragment);
      return new GenresFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Creates a new SearchFragmentSubcomponentImpl per create call. A wrong type fails at the cast
   * before the null check runs.
   */
  public static final class SearchFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public SearchFragmentSubcomponentFactory(AppComponent appComponent, UnusedComponentThree tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      SearchFragment fragment = (SearchFragment) instance;
      Objects.requireNonNull(fragment);
      return new SearchFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Creates a new UpcomingListFragmentSubcomponentImpl per create call, after the cast and the
   * null check.
   */
  public static final class UpcomingListFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public UpcomingListFragmentSubcomponentFactory(AppComponent appComponent, UnusedComponentTwentyThree tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      UpcomingListFragment fragment = (UpcomingListFragment) instance;
      Objects.requireNonNull(fragment);
      return new UpcomingListFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Creates a new HomeFragmentSubcomponentImpl per create call. The shared objects it injects come
   * from memoized providers, not from the injector.
   */
  public static final class HomeFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public HomeFragmentSubcomponentFactory(AppComponent appComponent, AccessMarkerTheta tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      HomeFragment fragment = (HomeFragment) instance;
      Objects.requireNonNull(fragment);
      return new HomeFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Creates a new DownloadsFragmentSubcomponentImpl per create call. Because the cast is to
   * DownloadsFragment, a subclass instance would also pass it, but the dispatcher routes
   * subclasses to their own factories by exact class.
   */
  public static final class DownloadsFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public DownloadsFragmentSubcomponentFactory(AppComponent appComponent, AccessMarkerIota tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      DownloadsFragment fragment = (DownloadsFragment) instance;
      Objects.requireNonNull(fragment);
      return new DownloadsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Creates a new OtherDownloadsFragmentSubcomponentImpl per create call, after the cast and the
   * null check.
   */
  public static final class OtherDownloadsFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public OtherDownloadsFragmentSubcomponentFactory(AppComponent appComponent, UnusedComponentNineteen tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      OtherDownloadsFragment fragment = (OtherDownloadsFragment) instance;
      Objects.requireNonNull(fragment);
      return new OtherDownloadsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Creates a new ActiveDownloadsFragmentSubcomponentImpl per create call, after the cast and the
   * null check.
   */
  public static final class ActiveDownloadsFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ActiveDownloadsFragmentSubcomponentFactory(AppComponent appComponent, AccessMarkerAlpha tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      ActiveDownloadsFragment fragment = (ActiveDownloadsFragment) instance;
      Objects.requireNonNull(fragment);
      return new ActiveDownloadsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Creates a new EpisodesFragmentSubcomponentImpl per create call, after the cast and the null
   * check.
   */
  public static final class EpisodesFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public EpisodesFragmentSubcomponentFactory(AppComponent appComponent, AccessMarkerNu tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      EpisodesFragment fragment = (EpisodesFragment) instance;
      Objects.requireNonNull(fragment);
      return new EpisodesFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Creates a new MovieNotificationLaunchActivitySubcomponentImpl per create call, after the cast
   * and the null check.
   */
  public static final class MovieNotificationLaunchActivitySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public MovieNotificationLaunchActivitySubcomponentFactory(AppComponent appComponent, UnusedComponentEighteen tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) instance;
      Objects.requireNonNull(activity);
      return new MovieNotificationLaunchActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Creates a new EpisodeDetailsActivitySubcomponentImpl per create call, after the cast and the
   * null check.
   */
  public static final class EpisodeDetailsActivitySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public EpisodeDetailsActivitySubcomponentFactory(AppComponent appComponent, AccessMarkerMu tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      EpisodeDetailsActivity activity = (EpisodeDetailsActivity) instance;
      Objects.requireNonNull(activity);
      return new EpisodeDetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Creates a new StreamingetailsActivitySubcomponentImpl per create call, after the cast and the
   * null check.
   */
  public static final class StreamingetailsActivitySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public StreamingetailsActivitySubcomponentFactory(AppComponent appComponent, UnusedComponentTwentyOne tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      StreamingetailsActivity activity = (StreamingetailsActivity) instance;
      Objects.requireNonNull(activity);
      return new StreamingetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Creates a new CastDetailsActivitySubcomponentImpl per create call, after the cast and the null
   * check.
   */
  public static final class CastDetailsActivitySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public CastDetailsActivitySubcomponentFactory(AppComponent appComponent, AccessMarkerEta tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      CastDetailsActivity activity = (CastDetailsActivity) instance;
      Objects.requireNonNull(activity);
      return new CastDetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Creates a new PasswordForgetSubcomponentImpl per create call. Each injection through it then
   * builds its own dispatcher.
   */
  public static final class PasswordForgetSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public PasswordForgetSubcomponentFactory(AppComponent appComponent, UnusedComponentOne tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      PasswordForget forget = (PasswordForget) instance;
      Objects.requireNonNull(forget);
      return new PasswordForgetSubcomponentImpl(appComponent, forget);
    }
  }

  /**
   * Creates a new IxvaRiaMainPlayerSubcomponentImpl per create call. The player objects it
   * injects are still shared memoized instances.
   */
  public static final class IxvaRiaMainPlayerSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    /**
     * The tag argument is not stored.
     */
    public IxvaRiaMainPlayerSubcomponentFactory(AppComponent appComponent, AccessMarkerXi tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) instance;
      Objects.requireNonNull(player);
      return new IxvaRiaMainPlayerSubcomponentImpl(appComponent, player);
    }
  }

  /**
   * Creates a new EmbedActivitySubcomponentImpl per create call, after the cast and the null
   * check.
   */
  public static final class EmbedActivitySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public EmbedActivitySubcomponentFactory(AppComponent appComponent, AccessMarkerLambda tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      EmbedActivity activity = (EmbedActivity) instance;
      Objects.requireNonNull(activity);
      return new EmbedActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Creates a new SplashActivitySubcomponentImpl per create call, after the cast and the null
   * check.
   */
  public static final class SplashActivitySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public SplashActivitySubcomponentFactory(AppComponent appComponent, UnusedComponentTwentyFive tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      SplashActivity activity = (SplashActivity) instance;
      Objects.requireNonNull(activity);
      return new SplashActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Creates a new AnimeDetailsActivitySubcomponentImpl per create call, after the cast and the
   * null check.
   */
  public static final class AnimeDetailsActivitySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public AnimeDetailsActivitySubcomponentFactory(AppComponent appComponent, AccessMarkerBeta tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      AnimeDetailsActivity activity = (AnimeDetailsActivity) instance;
      Objects.requireNonNull(activity);
      return new AnimeDetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Creates a new UpcomingTitlesActivitySubcomponentImpl per create call. Its injector builds a
   * fresh dispatcher for the activity each time.
   */
  public static final class UpcomingTitlesActivitySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public UpcomingTitlesActivitySubcomponentFactory(AppComponent appComponent, UnusedComponentTwentyTwo tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      UpcomingTitlesActivity activity = (UpcomingTitlesActivity) instance;
      Objects.requireNonNull(activity);
      return new UpcomingTitlesActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Creates a new TrailerPreviewActivitySubcomponentImpl per create call. Its injector also builds
   * a fresh dispatcher.
   */
  public static final class TrailerPreviewActivitySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public TrailerPreviewActivitySubcomponentFactory(AppComponent appComponent, UnusedComponentTwentySix tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      TrailerPreviewActivity activity = (TrailerPreviewActivity) instance;
      Objects.requireNonNull(activity);
      return new TrailerPreviewActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Creates a new RegisterActivitySubcomponentImpl per create call. A null is stopped here, so the
   * injector's own requireNonNull only sees instances passed to it directly.
   */
  public static final class RegisterActivitySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public RegisterActivitySubcomponentFactory(AppComponent appComponent, UnusedComponentTen tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      RegisterActivity activity = (RegisterActivity) instance;
      Objects.requireNonNull(activity);
      return new RegisterActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Creates a new LoginActivitySubcomponentImpl per create call, after the cast and the null
   * check.
   */
  public static final class LoginActivitySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public LoginActivitySubcomponentFactory(AppComponent appComponent, AccessMarkerZeta tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      LoginActivity activity = (LoginActivity) instance;
      Objects.requireNonNull(activity);
      return new LoginActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Creates a new SerieDetailsActivitySubcomponentImpl per create call, after the cast and the
   * null check.
   */
  public static final class SerieDetailsActivitySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public SerieDetailsActivitySubcomponentFactory(AppComponent appComponent, UnusedComponentTwelve tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      SerieDetailsActivity activity = (SerieDetailsActivity) instance;
      Objects.requireNonNull(activity);
      return new SerieDetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Creates a new MovieDetailsActivitySubcomponentImpl per create call, after the cast and the
   * null check.
   */
  public static final class MovieDetailsActivitySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public MovieDetailsActivitySubcomponentFactory(AppComponent appComponent, UnusedComponentEight tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      MovieDetailsActivity activity = (MovieDetailsActivity) instance;
      Objects.requireNonNull(activity);
      return new MovieDetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Creates a new EditProfileActivitySubcomponentImpl per create call, after the cast and the null
   * check.
   */
  public static final class EditProfileActivitySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public EditProfileActivitySubcomponentFactory(AppComponent appComponent, AccessMarkerKappa tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      EditProfileActivity activity = (EditProfileActivity) instance;
      Objects.requireNonNull(activity);
      return new EditProfileActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Creates a new RegistrationSucessSubcomponentImpl per create call, after the cast and the null
   * check.
   */
  public static final class RegistrationSucessSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public RegistrationSucessSubcomponentFactory(AppComponent appComponent, UnusedComponentThirteen tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      RegistrationSucess sucess = (RegistrationSucess) instance;
      Objects.requireNonNull(sucess);
      return new RegistrationSucessSubcomponentImpl(appComponent, sucess);
    }
  }

  /**
   * Creates a new PaymentDetailsSubcomponentImpl per create call, after the cast and the null
   * check.
   */
  public static final class PaymentDetailsSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public PaymentDetailsSubcomponentFactory(AppComponent appComponent, UnusedComponentSeven tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      PaymentDetails details = (PaymentDetails) instance;
      Objects.requireNonNull(details);
      return new PaymentDetailsSubcomponentImpl(appComponent, details);
    }
  }

  /**
   * Creates a new NotificationManagerSubcomponentImpl per create call. The cast is to the app's
   * own NotificationManager class.
   */
  public static final class NotificationManagerSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public NotificationManagerSubcomponentFactory(AppComponent appComponent, UnusedComponentNine tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      NotificationManager manager = (NotificationManager) instance;
      Objects.requireNonNull(manager);
      return new NotificationManagerSubcomponentImpl(appComponent, manager);
    }
  }

  /**
   * Creates a new PaymentStripeSubcomponentImpl per create call, after the cast and the null
   * check.
   */
  public static final class PaymentStripeSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public PaymentStripeSubcomponentFactory(AppComponent appComponent, UnusedComponentSixteen tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      PaymentStripe stripe = (PaymentStripe) instance;
      Objects.requireNonNull(stripe);
      return new PaymentStripeSubcomponentImpl(appComponent, stripe);
    }
  }

  /**
   * Creates a new PaymentPaypalSubcomponentImpl per create call, after the cast and the null
   * check.
   */
  public static final class PaymentPaypalSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public PaymentPaypalSubcomponentFactory(AppComponent appComponent, UnusedComponentSix tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      PaymentPaypal paypal = (PaymentPaypal) instance;
      Objects.requireNonNull(paypal);
      return new PaymentPaypalSubcomponentImpl(appComponent, paypal);
    }
  }

  /**
   * Creates a new PaymentSubcomponentImpl per create call. A null is stopped here before the
   * injector's own requireNonNull.
   */
  public static final class PaymentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public PaymentSubcomponentFactory(AppComponent appComponent, UnusedComponentSeventeen tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      Payment payment = (Payment) instance;
      Objects.requireNonNull(payment);
      return new PaymentSubcomponentImpl(appComponent, payment);
    }
  }

  /**
   * Keeps the component, although the injector it creates does not store it. The cast and null
   * check still run on every create call.
   */
  public static final class DownloadMainActivitySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public DownloadMainActivitySubcomponentFactory(AppComponent appComponent, AccessMarkerGamma tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      DownloadMainActivity activity = (DownloadMainActivity) instance;
      Objects.requireNonNull(activity);
      return new DownloadMainActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Creates a new BaseActivitySubcomponentImpl per create call. The cast accepts subclasses, but
   * the dispatcher only reaches this factory for instances whose exact class is BaseActivity.
   */
  public static final class BaseActivitySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public BaseActivitySubcomponentFactory(AppComponent appComponent, AccessMarkerDelta tag) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      BaseActivity activity = (BaseActivity) instance;
      Objects.requireNonNull(activity);
      return new BaseActivitySubcomponentImpl(appComponent, activity);
    }
  }
}
