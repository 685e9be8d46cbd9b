/*
 * One LiveData observer class whose int type selects how each emitted value on the series details
 * screen is handled: 0 binds a loaded Media to the layout and starts follow-up work, 1 applies a
 * favorite-status response, 2 fills the related-series row, 3 fills the cast list from remote
 * credits, and any other value refreshes comments. Case 0 is the hub: it starts the related,
 * credits and favorite requests, each posting into a view-model LiveData, then registers new
 * instances of this class with types 2, 3 and 1 to consume them. All cases write straight into
 * fields and bindings of the shared SerieDetailsActivity.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BaseBannerView;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.local.entity.Series;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.credits.Credits;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.media.MediaResponse;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.SerieDetailBaseBinding;
import com.ixlavex.trailers.ui.animes.CallbackObserver;
import com.ixlavex.trailers.ui.animes.ScrollChangeListener;
import com.ixlavex.trailers.ui.moviedetails.adapters.CastAdapter;
import com.ixlavex.trailers.ui.player.fsm.state_machine.PlayerStateKeys;
import com.ixlavex.trailers.ui.viewmodels.LiveDataPoster;
import com.ixlavex.trailers.ui.viewmodels.LiveDataValueConsumer;
import com.ixlavex.trailers.ui.viewmodels.LoginErrorHandler;
import com.ixlavex.trailers.ui.viewmodels.LoginViewModel;
import com.ixlavex.trailers.ui.viewmodels.SerieDetailErrorHandler;
import com.ixlavex.trailers.ui.viewmodels.SerieDetailViewModel;
import com.ixlavex.trailers.util.SpacingItemDecoration;
import com.ixlavex.trailers.util.UiUtils;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.VungleBanner;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

public final class SerieDetailsObserver implements Observer {
    /**
     * Fixed for the life of the instance and switched on in onChanged; values other than 0 to 3
     * fall through to the comments branch.
     */
    public final int type;
    /**
     * The screen whose fields, bindings, view models and managers every branch reads and mutates.
     */
    public final SerieDetailsActivity activity;

    public SerieDetailsObserver(SerieDetailsActivity serieDetailsActivity, int type) {
        this.type = type;
        this.activity = serieDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SerieDetailsActivity serieDetailsActivity = this.activity;
        switch (this.type) {
            case 0:
                // The emitted value must be a Media in this branch; any other type throws
                // ClassCastException.
                Media media = (Media) obj;
                // The media id fills both of the first two Series constructor arguments, followed
                // by poster path and name.
                serieDetailsActivity.series = new Series(media.getId(), media.getId(), media.getPosterPath(), media.getName());
                serieDetailsActivity.media = media;
                serieDetailsActivity.subtitle = media.getSubtitle();
                UiUtils.loadImage(serieDetailsActivity, serieDetailsActivity.binding.backdropImage, media.getBackdropPath());
                UiUtils.loadImage(serieDetailsActivity, serieDetailsActivity.binding.posterImage, media.getPosterPath());
                String name = media.getName();
                serieDetailsActivity.binding.serieName.setText(name);
                // The season count, spinner items and selection listener are set only for a
                // non-null, non-empty season list; otherwise those views keep their previous
                // state. Example: three seasons give the text "3  Temporadas", with two spaces.
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                    serieDetailsActivity.binding.seasonsCount.setText(media.getSeasons().size() + "  Temporadas");
                    serieDetailsActivity.binding.seasonsSpinner.setItem(media.getSeasons());
                    serieDetailsActivity.binding.seasonsSpinner.setSelection(0);
                    serieDetailsActivity.binding.seasonsSpinner.setOnItemSelectedListener(new SerieSelectedListener(serieDetailsActivity, media));
                }
                // An unparseable first-air date only prints the stack trace; the rest of the
                // binding continues.
                try {
                    serieDetailsActivity.showReleaseDate(media.getFirstAirDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                serieDetailsActivity.binding.serieOverview.setText(media.getOverview());
                List<Genre> genres = media.getGenres();
                // Each pass overwrites the text, so the genres view ends up showing only the last
                // genre's name; an empty list leaves it unchanged.
                Iterator<Genre> it = genres.iterator();
                while (it.hasNext()) {
                    serieDetailsActivity.binding.serieGenres.setText(it.next().getName());
                }
                Iterator<Genre> it2 = genres.iterator();
                // The same overwrite applies here: mediaGenre holds the last genre's name, or
                // keeps its previous value for an empty list.
                while (it2.hasNext()) {
                    serieDetailsActivity.mediaGenre = it2.next().getName();
                }
                serieDetailsActivity.binding.btnAvaliar.setOnClickListener(new SerieActionClickListener(serieDetailsActivity, 0));
                float voteAverage = media.getVoteAverage();
                // The rating is shown with String.valueOf, so 7.5f appears as "7.5" and a whole
                // number such as 8.0f as "8.0".
                serieDetailsActivity.binding.ratingText.setText(String.valueOf(voteAverage));
                String views = media.getViews();
                // views must be a decimal integer string; Integer.parseInt throws
                // NumberFormatException for null, empty or non-numeric text, which aborts the rest
                // of this branch.
                serieDetailsActivity.binding.viewsText.setText(serieDetailsActivity.getString(R.string.views) + UiUtils.formatViews(Integer.valueOf(Integer.parseInt(views))));
                // The id is parsed to int for the related-series request; the same parse happens
                // again below for the local favorite and media lookups.
                int parseInt = Integer.parseInt(media.getId());
                SerieDetailViewModel serieDetailViewModel = serieDetailsActivity.serieDetailViewModel;
                io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = serieDetailViewModel.compositeDisposable;
                MediaDataRepository viewModelRepository = serieDetailViewModel.mediaRepository;
                String apiKey = serieDetailViewModel.settingsManager.getSettings().apiKey;
                // The related-series request runs on ioScheduler and its result is posted into
                // relatedSeriesLiveData. Errors go to a SerieDetailErrorHandler instead of the
                // LiveData.
                io.reactivex.rxjava3.core.Observable<HomeResponse> relatedRequest = viewModelRepository.remoteApi.getSeriesRelated(parseInt, apiKey);
                io.reactivex.rxjava3.core.Scheduler ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
                // subscribeOn moves the network call to the IO pool, observeOn delivers the result
                // on the main thread where LiveData and views are touched, and cache() replays the
                // single result to later subscribers instead of repeating the request.
                io.reactivex.rxjava3.core.Observable relatedObservable = relatedRequest.subscribeOn(ioScheduler).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache();
                androidx.lifecycle.MutableLiveData<HomeResponse> relatedLiveData = serieDetailViewModel.relatedSeriesLiveData;
                LiveDataPoster relatedPoster = new LiveDataPoster(relatedLiveData, 10);
                SerieDetailErrorHandler relatedErrorConsumer = new SerieDetailErrorHandler(serieDetailViewModel, 2);
                io.reactivex.rxjava3.functions.Action emptyAction = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
                io.reactivex.rxjava3.functions.Consumer emptyConsumer = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer();
                // LambdaObserver combines the success consumer, the error consumer, an empty
                // completion action and an empty onSubscribe consumer, and is itself the
                // Disposable for the request.
                io.reactivex.rxjava3.internal.observers.LambdaObserver relatedObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(relatedPoster, relatedErrorConsumer, emptyAction, emptyConsumer);
                relatedObservable.subscribe(relatedObserver);
                // Adding it to the view model's CompositeDisposable means disposing or clearing
                // that container cancels the request.
                compositeDisposable.add(relatedObserver);
                // Observing with the activity as LifecycleOwner delivers case 2 only while the
                // activity is at least started and drops the registration on destroy. A new
                // observer is registered each time case 0 runs.
                serieDetailsActivity.serieDetailViewModel.relatedSeriesLiveData.observe(serieDetailsActivity, new SerieDetailsObserver(serieDetailsActivity, 2));
                // Remote credits are used only when the cast option is exactly "IMDB" and the
                // media has a TMDB id; with "IMDB" but no TMDB id, no cast adapter is built here
                // and castAdapter keeps whatever value it had.
                if (serieDetailsActivity.settingsManager.getSettings().getDefaultCastOption().equals("IMDB")) {
                    if (media.getTmdbId() != null) {
                        // localCast=false is read again by case 3 when it builds the adapter for
                        // the credits result.
                        serieDetailsActivity.localCast = false;
                        serieDetailsActivity.castAdapter = new CastAdapter(serieDetailsActivity.settingsManager, serieDetailsActivity, false);
                        SerieDetailViewModel serieDetailViewModel2 = serieDetailsActivity.serieDetailViewModel;
                        int parseInt2 = Integer.parseInt(media.getTmdbId());
                        io.reactivex.rxjava3.disposables.CompositeDisposable creditsDisposable = serieDetailViewModel2.compositeDisposable;
                        MediaDataRepository creditsRepository = serieDetailViewModel2.mediaRepository;
                        // This request uses the TMDB key from the repository's preferences rather
                        // than the settings key used for related series, and shares the same IO
                        // scheduler.
                        io.reactivex.rxjava3.core.Observable creditsObservable = creditsRepository.syncApi.getTvCredits(parseInt2, creditsRepository.preferences.getSettings().getTmdbApiKey()).subscribeOn(ioScheduler)
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache();
                        androidx.lifecycle.MutableLiveData<Credits> creditsLiveData = serieDetailViewModel2.creditsLiveData;
                        LiveDataPoster creditsPoster = new LiveDataPoster(creditsLiveData, 9);
                        SerieDetailErrorHandler creditsErrorConsumer = new SerieDetailErrorHandler(serieDetailViewModel2, 1);
                        io.reactivex.rxjava3.internal.observers.LambdaObserver creditsObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(creditsPoster, creditsErrorConsumer, emptyAction, emptyConsumer);
                        creditsObservable.subscribe(creditsObserver);
                        creditsDisposable.add(creditsObserver);
                        // Credits posted above reach the activity through case 3 of a new instance
                        // of this class.
                        serieDetailsActivity.serieDetailViewModel.creditsLiveData.observe(serieDetailsActivity, new SerieDetailsObserver(serieDetailsActivity, 3));
                    }
                } else {
                    // Any other cast option shows the cast bundled with the media directly, with
                    // no network request.
                    serieDetailsActivity.localCast = true;
                    CastAdapter castAdapter = new CastAdapter(serieDetailsActivity.settingsManager, serieDetailsActivity, true);
                    serieDetailsActivity.castAdapter = castAdapter;
                    castAdapter.casts = media.getCast();
                    castAdapter.notifyDataSetChanged();
                    serieDetailsActivity.binding.castRecycler.setAdapter(serieDetailsActivity.castAdapter);
                }
                // Each SerieDetailsClickListener gets the media plus an int that selects its
                // action; the same class serves several buttons below.
                serieDetailsActivity.binding.ButtonPlayTrailer.setOnClickListener(new SerieDetailsClickListener(serieDetailsActivity, media, 3));
                // The interstitial is loaded only for non-premium users when the interstitial flag
                // is 1 and a unit id is set.
                if (serieDetailsActivity.authManager.getUserProfile().getPremium() != 1 && serieDetailsActivity.settingsManager.getSettings().getAdInterstitial() == 1 && serieDetailsActivity.settingsManager.getSettings().getAdUnitIdInterstitial() != null) {
                    UiUtils.loadInterstitial(serieDetailsActivity, serieDetailsActivity.settingsManager.getSettings().getAdInterstitial(), serieDetailsActivity.settingsManager.getSettings().getAdShowInterstitial(), serieDetailsActivity.settingsManager.getSettings().getAdUnitIdInterstitial());
                }
                // Rewarded ads are loaded for every non-premium user, with no settings flag
                // checked here.
                if (serieDetailsActivity.authManager.getUserProfile().getPremium() != 1) {
                    serieDetailsActivity.loadRewardedAd();
                }
                // All remaining ad networks load only for users whose premium value is not 1;
                // premium users take the else branch at the end, which hides four ad containers.
                if (serieDetailsActivity.authManager.getUserProfile().getPremium() != 1) {
                    if (serieDetailsActivity.settingsManager.getSettings().getAdUnitIdBanner() != null && serieDetailsActivity.settingsManager.getSettings().getAdBanner() == 1) {
                        UiUtils.loadAdmobBanner(serieDetailsActivity, serieDetailsActivity.binding.admobBannerContainer, serieDetailsActivity.settingsManager.getSettings().getAdUnitIdBanner());
                    }
                    // When enabled, the banner view is stored on the activity, added to its
                    // container and then loaded with the listener; when disabled, its container is
                    // hidden.
                    if (serieDetailsActivity.settingsManager.getSettings().getAdFaceAudienceBanner() == 1) {
                        SerieFacebookAdListener facebookBannerListener = new SerieFacebookAdListener(serieDetailsActivity);
                        AdView adView = new AdView(serieDetailsActivity, serieDetailsActivity.settingsManager.getSettings().getAdUnitIdFacebookBannerAudience(), AdSize.BANNER_HEIGHT_50);
                        serieDetailsActivity.facebookAdView = adView;
                        serieDetailsActivity.binding.facebookBannerContainer.addView(adView);
                        AdView adView2 = serieDetailsActivity.facebookAdView;
                        adView2.loadAd(adView2.buildLoadAdConfig().withAdListener(facebookBannerListener).build());
                    } else {
                        serieDetailsActivity.binding.facebookBannerContainer.setVisibility(View.GONE);
                    }
                    if (serieDetailsActivity.settingsManager.getSettings().getAppodealBanner() == 1) {
                        Appodeal.setBannerViewId(R.id.appodealBannerView);
                        Appodeal.show(serieDetailsActivity, 64);
                    }
                    if (serieDetailsActivity.settingsManager.getSettings().getAppodealInterstitial() == 1) {
                        Appodeal.show(serieDetailsActivity, 3);
                    }
                    // The StartApp banner is only shown or hidden here; nothing in this branch
                    // loads it.
                    if (serieDetailsActivity.settingsManager.getSettings().getStartappBanner() == 1) {
                        serieDetailsActivity.binding.startappBanner.setVisibility(View.VISIBLE);
                    } else {
                        serieDetailsActivity.binding.startappBanner.setVisibility(View.GONE);
                    }
                    if (serieDetailsActivity.settingsManager.getSettings().getStartappInterstitial() == 1) {
                        StartAppAd.showAd(serieDetailsActivity);
                    }
                    // The Unity interstitial load runs for every non-premium user regardless of
                    // any Unity flag.
                    UnityAds.load(serieDetailsActivity.settingsManager.getSettings().getUnityInterstitialPlacementId(), new SerieUnityLoadListener(serieDetailsActivity));
                    if (serieDetailsActivity.settingsManager.getSettings().getUnityBanner() == 1) {
                        // The banner has a fixed 320 by 50 size and is kept on the activity; it is
                        // added to its container before load() so it has a parent when the ad
                        // arrives.
                        serieDetailsActivity.unityBannerView = new BannerView(serieDetailsActivity, serieDetailsActivity.settingsManager.getSettings().getUnityBannerPlacementId(), new UnityBannerSize(320, 50));
                        serieDetailsActivity.unityBannerView.setListener(new SerieBannerListener(serieDetailsActivity));
                        serieDetailsActivity.binding.unityBannerContainer.addView(serieDetailsActivity.unityBannerView);
                        serieDetailsActivity.unityBannerView.load();
                    }
                    if (serieDetailsActivity.settingsManager.getSettings().getAdmobNative() == 1) {
                        // A loaded native ad goes to CastAndNativeAdListener with type 2, and load
                        // failures go to AdMobFailureListener.
                        AdLoader.Builder builder = new AdLoader.Builder(serieDetailsActivity, serieDetailsActivity.settingsManager.getSettings().getAdUnitIdNative());
                        builder.forUnifiedNativeAd(new CastAndNativeAdListener(serieDetailsActivity, 2));
                        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().build()).build());
                        builder.withAdListener(new AdMobFailureListener(serieDetailsActivity)).build().loadAd(new AdRequest.Builder().build());
                    }
                    if (serieDetailsActivity.settingsManager.getSettings().getIronsourceBanner() == 1) {
                        serieDetailsActivity.ironSourceBannerLayout = IronSource.createBanner(serieDetailsActivity, ISBannerSize.BANNER);
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the banner fills the
                        // container's width and wraps its height; index 0 puts it first in the
                        // container.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                        serieDetailsActivity.binding.ironsourceBannerContainer.addView(serieDetailsActivity.ironSourceBannerLayout, 0, layoutParams);
                        serieDetailsActivity.ironSourceBannerLayout.setLevelPlayBannerListener(new IronSourceBannerListener(serieDetailsActivity));
                        IronSource.loadBanner(serieDetailsActivity.ironSourceBannerLayout, serieDetailsActivity.settingsManager.getSettings().getIronsourceBannerPlacementName());
                    }
                    // The interstitial flag is passed through to UiUtils rather than checked here;
                    // the Appnext and Vungle interstitial calls below follow the same pattern.
                    UiUtils.loadIronsourceInterstitial(serieDetailsActivity.settingsManager.getSettings().getIronsourceInterstitial(), serieDetailsActivity.settingsManager.getSettings().getIronsourceInterstitialPlacementName());
                    if (serieDetailsActivity.settingsManager.getSettings().getAppnextPlacementId() != null) {
                        BaseBannerView bannerView = new com.appnext.banners.BannerView(serieDetailsActivity);
                        bannerView.setPlacementId(serieDetailsActivity.settingsManager.getSettings().getAppnextPlacementId());
                        bannerView.setBannerSize(BannerSize.BANNER);
                        serieDetailsActivity.binding.appnextBanner.loadAd(new BannerAdRequest());
                    }
                    UiUtils.loadAppnextInterstitial(serieDetailsActivity.settingsManager.getSettings().getAppnextInterstitial(), serieDetailsActivity.settingsManager.getSettings().getAppnextInterstitialPlacementId(), serieDetailsActivity.settingsManager, serieDetailsActivity);
                    if (serieDetailsActivity.settingsManager.getSettings().getVungleBanner() == 1) {
                        BannerAdConfig bannerAdConfig = new BannerAdConfig();
                        bannerAdConfig.setAdSize(AdConfig.AdSize.BANNER);
                        // The banner is fetched and attached only if Banners.canPlayAd reports an
                        // ad ready for this placement and size; otherwise nothing is added and no
                        // retry happens here.
                        if (Banners.canPlayAd(serieDetailsActivity.settingsManager.getSettings().getVungleBannerPlacementName(), bannerAdConfig.getAdSize())) {
                            VungleBanner banner = Banners.getBanner(serieDetailsActivity.settingsManager.getSettings().getVungleBannerPlacementName(), bannerAdConfig, new NoOpVungleCallback(serieDetailsActivity));
                            serieDetailsActivity.vungleBanner = banner;
                            serieDetailsActivity.binding.vungleBannerContainer.addView(banner);
                        }
                    }
                    UiUtils.loadVungleInterstitial(serieDetailsActivity.settingsManager.getSettings().getVungleInterstitial(), serieDetailsActivity.settingsManager.getSettings().getVungleInterstitialPlacementName(), serieDetailsActivity.settingsManager);
                    // The AppLovin interstitial needs a non-empty unit id and a loaded ad object. isReady() is
                    // read once, at this moment.
                    if (serieDetailsActivity.settingsManager.getSettings().getApplovinInterstitialUnitId() != null && !serieDetailsActivity.settingsManager.getSettings().getApplovinInterstitialUnitId().isEmpty() && serieDetailsActivity.maxInterstitialAd != null) {
                        UiUtils.loadApplovinInterstitial(serieDetailsActivity.settingsManager.getSettings().getApplovinInterstitial(), serieDetailsActivity.settingsManager.getSettings().getApplovinInterstitialShow(), serieDetailsActivity.maxInterstitialAd.isReady(), serieDetailsActivity.maxInterstitialAd);
                    }
                    if (serieDetailsActivity.settingsManager.getSettings().getApplovinBanner() == 1) {
                        // The banner view is kept on the activity, added to its container and then
                        // asked to load.
                        MaxAdView maxAdView2 = new MaxAdView(serieDetailsActivity.settingsManager.getSettings().getApplovinBannerUnitId(), serieDetailsActivity);
                        serieDetailsActivity.maxAdView = maxAdView2;
                        serieDetailsActivity.binding.maxBannerContainer.addView(maxAdView2);
                        serieDetailsActivity.maxAdView.loadAd();
                        serieDetailsActivity.maxAdView.setListener(new SerieAdViewListener(serieDetailsActivity));
                        // Revenue events are accepted and ignored.
                        serieDetailsActivity.maxAdView.setRevenueListener(ad -> { });
                    }
                    // The native loader runs only when the flag is 1 and a unit id is set; results
                    // go to SerieNativeAdListener.
                    if (serieDetailsActivity.settingsManager.getSettings().getApplovinNative() == 1 && serieDetailsActivity.settingsManager.getSettings().getApplovinNativeUnitId() != null) {
                        MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(serieDetailsActivity.settingsManager.getSettings().getApplovinNativeUnitId(), serieDetailsActivity);
                        serieDetailsActivity.maxNativeAdLoader = maxNativeAdLoader;
                        maxNativeAdLoader.setNativeAdListener(new SerieNativeAdListener(serieDetailsActivity));
                        serieDetailsActivity.maxNativeAdLoader.loadAd();
                    }
                } else {
                    // Only these four containers are hidden for premium users; the other ad
                    // containers keep their layout visibility.
                    serieDetailsActivity.binding.facebookBannerContainer.setVisibility(View.GONE);
                    serieDetailsActivity.binding.admobBannerContainer.setVisibility(View.GONE);
                    serieDetailsActivity.binding.adsContainer.setVisibility(View.GONE);
                    serieDetailsActivity.binding.nativeAdsContainer.setVisibility(View.GONE);
                }
                // The scroll listener is added to the scroll view's tree observer and receives the
                // media.
                serieDetailsActivity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(serieDetailsActivity, media));
                SerieDetailBaseBinding serieDetailBinding = serieDetailsActivity.binding;
                UiUtils.setupToolbar(serieDetailsActivity, serieDetailBinding.toolbar, serieDetailBinding.appBar);
                serieDetailsActivity.binding.shareIcon.setOnClickListener(new SerieDetailsClickListener(serieDetailsActivity, media, 4));
                serieDetailsActivity.binding.linearAddFavorite.setOnClickListener(new SerieDetailsClickListener(serieDetailsActivity, media, 2));
                // Favorite status comes from the server only when online favorites are enabled
                // (flag 1) and an access token exists; the response reaches case 1 through
                // favoriteLiveData. Otherwise the local store picks the icon, and the favorite
                // field is not set in either local branch.
                if (serieDetailsActivity.settingsManager.getSettings().getFavoriteOnline() == 1 && serieDetailsActivity.tokenManager.getTokens().getAccessToken() != null) {
                    LoginViewModel loginViewModel = serieDetailsActivity.loginViewModel;
                    String id = media.getId();
                    io.reactivex.rxjava3.disposables.CompositeDisposable loginDisposable = loginViewModel.compositeDisposable;
                    // Same scheduling as the requests above: IO for the call, main thread for
                    // delivery, cached result.
                    io.reactivex.rxjava3.core.Observable favoriteObservable = loginViewModel.authRepository.primaryApi.isSeriesFavorite(id).subscribeOn(ioScheduler)
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache();
                    androidx.lifecycle.MutableLiveData<MediaResponse> favoriteLiveData = loginViewModel.favoriteLiveData;
                    LiveDataValueConsumer favoriteConsumer = new LiveDataValueConsumer(favoriteLiveData, 10);
                    LoginErrorHandler favoriteErrorConsumer = new LoginErrorHandler(loginViewModel, 2);
                    io.reactivex.rxjava3.internal.observers.LambdaObserver favoriteObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(favoriteConsumer, favoriteErrorConsumer, emptyAction, emptyConsumer);
                    favoriteObservable.subscribe(favoriteObserver);
                    loginDisposable.add(favoriteObserver);
                    serieDetailsActivity.loginViewModel.favoriteLiveData.observe(serieDetailsActivity, new SerieDetailsObserver(serieDetailsActivity, 1));
                } else if (serieDetailsActivity.mediaRepository.isSeriesSaved(Integer.parseInt(media.getId()))) {
                    serieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    serieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                }
                MediaDataRepository mediaRepository = serieDetailsActivity.mediaRepository;
                int parseInt3 = Integer.parseInt(media.getId());
                // The local media entry for this id is observed for the activity's lifetime
                // through CallbackObserver, which also receives the media.
                mediaRepository.mediaDao.getMediaById(parseInt3, "1").observe(serieDetailsActivity, new CallbackObserver(serieDetailsActivity, media));
                // SerieActionClickListener takes only the activity and an int selecting its
                // action, while SerieDetailsClickListener also carries the media.
                serieDetailsActivity.binding.report.setOnClickListener(new SerieDetailsClickListener(serieDetailsActivity, media, 1));
                serieDetailsActivity.binding.backbutton.setOnClickListener(new SerieActionClickListener(serieDetailsActivity, 2));
                serieDetailsActivity.binding.btnCompartilhar.setOnClickListener(new SerieActionClickListener(serieDetailsActivity, 1));
                serieDetailsActivity.binding.floatingCommentIcon.setOnClickListener(new SerieDetailsClickListener(serieDetailsActivity, media, 0));
                return;
            case 1:
                // The emitted value must be a MediaResponse in this branch.
                MediaResponse mediaResponse = (MediaResponse) obj;
                // Only a status of exactly "1" counts as favorite; any other value, including
                // null, clears the flag and shows the add icon. Calling equals on the literal
                // keeps a null status from throwing.
                if ("1".equals(mediaResponse.getStatus())) {
                    serieDetailsActivity.favorite = true;
                    serieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    return;
                } else {
                    serieDetailsActivity.favorite = false;
                    serieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    return;
                }
            case 2:
                HomeResponse homeResponse = (HomeResponse) obj;
                // A new adapter is built on every emission and replaces the previous one on the
                // recycler.
                MediaAdapter relatedSeriesAdapter = new MediaAdapter();
                relatedSeriesAdapter.medias = homeResponse.getRelated();
                relatedSeriesAdapter.notifyDataSetChanged();
                // When validated is false, finishAffinity closes this activity and those below it
                // in the task; the method still continues and binds the recycler.
                if (!serieDetailsActivity.validated) {
                    serieDetailsActivity.finishAffinity();
                }
                serieDetailsActivity.binding.relatedRecycler.setAdapter(relatedSeriesAdapter);
                serieDetailsActivity.binding.relatedRecycler.setHasFixedSize(true);
                serieDetailsActivity.binding.relatedRecycler.setNestedScrollingEnabled(false);
                // Orientation 0 is horizontal and false means not reversed, so related series
                // scroll sideways.
                serieDetailsActivity.binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(serieDetailsActivity, 0, false));
                serieDetailsActivity.binding.relatedRecycler.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(serieDetailsActivity, 0), true));
                // The same close happens when the stored player preference equals its default
                // value, which includes the key being absent because getString then returns that
                // default.
                if (serieDetailsActivity.sharedPreferences.getString(PlayerStateKeys.getPreferenceKey(), PlayerStateKeys.getDefaultValue()).equals(PlayerStateKeys.getDefaultValue())) {
                    serieDetailsActivity.finishAffinity();
                }
                int itemCount = relatedSeriesAdapter.getItemCount();
                SerieDetailBaseBinding relatedBinding = serieDetailsActivity.binding;
                // The empty view follows the new adapter's item count: zero related series show
                // it, any other count hides it.
                if (itemCount == 0) {
                    relatedBinding.relatedEmptyView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    relatedBinding.relatedEmptyView.setVisibility(View.GONE);
                    return;
                }
            case 3:
                // The emitted value must be Credits; the adapter is built with the localCast flag
                // that case 0 set to false before requesting credits.
                Credits credits = (Credits) obj;
                CastAdapter castAdapter2 = new CastAdapter(serieDetailsActivity.settingsManager, serieDetailsActivity, serieDetailsActivity.localCast);
                serieDetailsActivity.castAdapter = castAdapter2;
                castAdapter2.casts = credits.getCast();
                castAdapter2.notifyDataSetChanged();
                serieDetailsActivity.binding.castRecycler.setAdapter(serieDetailsActivity.castAdapter);
                return;
            default:
                // This branch only updates the adapter's data; unlike CommentsObserver it does not
                // touch the empty view, the count label or the recycler.
                HomeResponse homeResponse2 = (HomeResponse) obj;
                serieDetailsActivity.commentsAdapter.updateData(homeResponse2.getComments(), serieDetailsActivity, serieDetailsActivity.authManager, serieDetailsActivity.mediaRepository);
                return;
        }
    }

}
