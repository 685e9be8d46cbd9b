/*
 * Applies the values emitted by the anime details screen's LiveData streams to
 * AnimeDetailsActivity, one instance per stream, with kind choosing how the value is cast and
 * shown. Kind 0 handles the Media itself: it fills the header views and season spinner, starts the
 * related-titles request and, depending on settings, a credits request, and registers further
 * MediaObservers of kinds 3 and 2 on the LiveData those requests post to. It also resolves
 * favorite status, either through a remote call observed by kind 1 or through the local
 * repository, sets up ads for non-premium users and wires the click listeners. The activity is the
 * shared mutable state: the branches write anime, adapter, showAds, isFavorite and mediaSource on
 * it.
 */
package com.ixlavex.trailers.ui.animes;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Animes;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.credits.Credits;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.media.MediaResponse;
import com.ixlavex.trailers.data.model.serie.SerieSeason;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.ui.moviedetails.adapters.CastAdapter;
import com.ixlavex.trailers.ui.seriedetails.MediaAdapter;
import com.ixlavex.trailers.ui.viewmodels.AnimeViewModel;
import com.ixlavex.trailers.ui.viewmodels.LoginViewModel;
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
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

/**
 * Typed as Observer<Object> so one class can watch LiveData of Media, MediaResponse, Credits and
 * HomeResponse; a value whose type does not match kind throws ClassCastException at the cast in
 * onChanged.
 */
public final class MediaObserver implements Observer<Object> {
    // 0: media details, 1: online favorite state, 2: credits, 3: relateds, other: comments
    public final int kind;
    /**
     * Every branch reads and writes this activity's fields directly, and the observers registered
     * below use it as LifecycleOwner, so they stop with its lifecycle.
     */
    public final AnimeDetailsActivity activity;

    public MediaObserver(final AnimeDetailsActivity animeDetailsActivity, final int kind) {
        this.kind = kind;
        this.activity = animeDetailsActivity;
    }

    @Override
    public final void onChanged(final Object o) {
        // Kinds 0 to 3 have their own cases; any other value reaches default and treats the value
        // as a HomeResponse holding comments.
        switch (this.kind) {
            default: {
                final AnimeDetailsActivity activity = this.activity;
                final HomeResponse homeResponse = (HomeResponse)o;
                // Only the commentsManager is updated here, given the comment list together with
                // the activity's adManager and animeRepository; no view is touched directly.
                activity.commentsManager.updateData(homeResponse.getComments(), activity, activity.adManager, activity.animeRepository);
                return;
            }
            case 3: {
                final AnimeDetailsActivity activity2 = this.activity;
                // A fresh adapter is built on every emission, so the related list shown matches
                // the latest HomeResponse rather than being merged with an earlier one.
                final MediaAdapter adapter = new MediaAdapter();
                adapter.medias = ((HomeResponse) o).getRelateds();
                adapter.notifyDataSetChanged();
                activity2.binding.relatedsRecyclerView.setAdapter(adapter);
                activity2.binding.relatedsRecyclerView.setHasFixedSize(true);
                activity2.binding.relatedsRecyclerView.setNestedScrollingEnabled(false);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, so related titles scroll
                // sideways inside the nested scroll view.
                activity2.binding.relatedsRecyclerView.setLayoutManager(new LinearLayoutManager(activity2, 0, false));
                activity2.binding.relatedsRecyclerView.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(activity2, 0), true));
                // The empty-state text follows the adapter's item count: 0 shows noRelatedsText
                // and any other count hides it.
                if (adapter.getItemCount() == 0) {
                    activity2.binding.noRelatedsText.setVisibility(View.VISIBLE);
                } else {
                    activity2.binding.noRelatedsText.setVisibility(View.GONE);
                }
                return;
            }
            case 2: {
                final AnimeDetailsActivity activity5 = this.activity;
                final Credits credits = (Credits)o;
                // showAds is read from the activity; on the path that starts this credits request,
                // kind 0 has already set it to false.
                final CastAdapter castAdapter = new CastAdapter(activity5.settingsManager, activity5, activity5.showAds);
                // Replaces the adapter kind 0 created for the IMDB option, so activity.adapter
                // ends up holding the adapter actually attached to castRecyclerView.
                activity5.adapter = castAdapter;
                castAdapter.casts = credits.getCasts();
                castAdapter.notifyDataSetChanged();
                activity5.binding.castRecyclerView.setAdapter(activity5.adapter);
                activity5.binding.castRecyclerView.setHasFixedSize(true);
                activity5.binding.castRecyclerView.setNestedScrollingEnabled(false);
                // Orientation 0 is horizontal, matching the related-titles row.
                activity5.binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(activity5, 0, false));
                activity5.binding.castRecyclerView.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(activity5, 0), true));
                return;
            }
            case 1: {
                final AnimeDetailsActivity activity3 = this.activity;
                final MediaResponse mediaResponse = (MediaResponse)o;
                // Status 1 shows the in-favorite icon and sets isFavorite to true. Any other
                // status shows the add icon and sets it to false.
                if ("1".equals(mediaResponse.getStatus())) {
                    activity3.isFavorite = true;
                    activity3.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity3.isFavorite = false;
                    activity3.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                }
                return;
            }
            case 0: {
                final AnimeDetailsActivity activity4 = this.activity;
                final Media media = (Media)o;
                // Both of the first two Animes arguments are media.getId(), together with the
                // poster path and name.
                activity4.anime = new Animes(media.getId(), media.getId(), media.getPosterPath(), media.getName());
                UiUtils.loadImage(activity4, activity4.binding.posterImage, media.getPosterPath());
                UiUtils.loadImage(activity4, activity4.binding.backdropImage, media.getBackdropPath());
                activity4.binding.titleText.setText(media.getName());
                // A null or empty season list skips this block, leaving seasonsCountText and the
                // spinner untouched.
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                    activity4.binding.seasonsCountText.setText(media.getSeasons().size() + " - Temporadas");
                    // Iterator.remove is what allows dropping elements during the loop without
                    // ConcurrentModificationException; the name match is exact and case-sensitive,
                    // and a season with a null name throws NullPointerException.
                    final Iterator<SerieSeason> iterator = media.getSeasons().iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getName().equals("Specials")) {
                            iterator.remove();
                        }
                    }
                    activity4.binding.seasonsSpinner.setItem(media.getSeasons());
                    activity4.binding.seasonsSpinner.setSelection(0);
                    // The listener receives the same media whose season list was filtered just
                    // above.
                    activity4.binding.seasonsSpinner.setOnItemSelectedListener(new SeasonSpinnerListener(activity4, media));
                }
                // Shows only the year of the first air date
                final String firstAirDate = media.getFirstAirDate();
                final TextView releaseYearText = activity4.binding.releaseYearText;
                if (firstAirDate != null && !firstAirDate.trim().isEmpty()) {
                    // For example, 2019-04-07 parses with yyyy-MM-dd and then formats with yyyy to
                    // 2019; both formats use the default locale.
                    final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    final SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                    try {
                        releaseYearText.setText(yearFormat.format(dateFormat.parse(firstAirDate)));
                    } catch (ParseException e) {
                        timber.log.Timber.d("%s", new Object[]{Arrays.toString(e.getStackTrace())});
                    }
                } else {
                    releaseYearText.setText("");
                }
                activity4.binding.overviewText.setText(media.getOverview());
                activity4.binding.ratingText.setText(String.valueOf(media.getVoteAverage()));
                // Each genre overwrites both genreText and mediaSource, so for genres [Action,
                // Drama] both end up as Drama; an empty list leaves them unchanged.
                for (final Genre genre : media.getGenres()) {
                    activity4.binding.genreText.setText(genre.getName());
                    activity4.mediaSource = genre.getName();
                }
                activity4.binding.backButton.setOnClickListener(new ActivityButtonListener(activity4, 2));
                // The views label is followed directly by the formatted count, with no separator
                // added here.
                activity4.binding.viewsText.setText(activity4.getString(R.string.views) + UiUtils.formatViews(Integer.valueOf(media.getViews())));
                // parseInt throws NumberFormatException if the id is not a decimal integer, and
                // later steps parse the same id again.
                final int mediaId = Integer.parseInt(media.getId());
                final AnimeViewModel animeViewModel = activity4.animeViewModel;
                // LambdaObserver forwards each HomeResponse to relatedsLiveData with postValue and
                // sends errors to AnimeViewModel.handleError; the complete and on-subscribe hooks
                // do nothing.
                final io.reactivex.rxjava3.internal.observers.LambdaObserver<HomeResponse> relatedsObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(
                        animeViewModel.relatedsLiveData::postValue, e -> AnimeViewModel.handleError(animeViewModel, e),
                        io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                // subscribeOn moves the network call to the io scheduler and observeOn delivers
                // the result on the main thread; cache() replays it to any later subscriber,
                // though only relatedsObserver subscribes here.
                animeViewModel.titleRepository.remoteApi
                        .getAnimeRelated(mediaId, animeViewModel.preferenceManager.getSettings().apiKey)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .cache()
                        .subscribe(relatedsObserver);
                // LambdaObserver is a Disposable, so adding it to compositeDisposable lets the
                // view model cancel the request through that container.
                animeViewModel.compositeDisposable.add(relatedsObserver);
                // Registering after the request starts is fine, because LiveData hands its latest
                // posted value to an observer when it becomes active, so an early response is not
                // lost.
                activity4.animeViewModel.relatedsLiveData.observe(activity4, new MediaObserver(activity4, 3));
                // With the IMDB option, the cast comes from a TMDB credits request, and only when
                // tmdbId is present; with a null tmdbId no cast list is set. Any other option
                // takes the cast straight from media.getCast().
                if (activity4.settingsManager.getSettings().getDefaultCastOption().equals("IMDB")) {
                    if (media.getTmdbId() != null) {
                        activity4.showAds = false;
                        // Built from configManager with ads off, this adapter is only a
                        // placeholder; kind 2 replaces it when credits arrive.
                        activity4.adapter = new CastAdapter(activity4.configManager, activity4, false);
                        final AnimeViewModel animeViewModel2 = activity4.animeViewModel;
                        final int tmdbId = Integer.parseInt(media.getTmdbId());
                        final MediaDataRepository creditsRepository = animeViewModel2.titleRepository;
                        final io.reactivex.rxjava3.internal.observers.LambdaObserver<Credits> castsObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(
                                animeViewModel2.castsLiveData::postValue, e -> AnimeViewModel.handleError(animeViewModel2, e),
                                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                        // Same pipeline as the related request, using syncApi and the TMDB key
                        // from the repository's own preferences.
                        creditsRepository.syncApi
                                .getTvCredits(tmdbId, creditsRepository.preferences.getSettings().getTmdbApiKey())
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                .cache()
                                .subscribe(castsObserver);
                        animeViewModel2.compositeDisposable.add(castsObserver);
                        activity4.animeViewModel.castsLiveData.observe(activity4, new MediaObserver(activity4, 2));
                    }
                } else {
                    // With this option showAds is true, and the same flag is passed into the
                    // CastAdapter.
                    activity4.showAds = true;
                    final CastAdapter castAdapter = new CastAdapter(activity4.settingsManager, activity4, true);
                    activity4.adapter = castAdapter;
                    castAdapter.casts = media.getCast();
                    castAdapter.notifyDataSetChanged();
                    activity4.binding.castRecyclerView.setAdapter(activity4.adapter);
                    activity4.binding.castRecyclerView.setHasFixedSize(true);
                    activity4.binding.castRecyclerView.setNestedScrollingEnabled(false);
                    activity4.binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(activity4, 0, false));
                    activity4.binding.castRecyclerView.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(activity4, 0), true));
                }
                // Each button gets the same listener class with a different kind: comments 0, share
                // 1, report 2, play (the trailer) 3, favorite 4.
                activity4.binding.commentsLayout.setOnClickListener(new AnimeDetailsClickListener(activity4, media, 0));
                activity4.binding.commentsButton.setOnClickListener(new AnimeDetailsClickListener(activity4, media, 0));
                activity4.binding.playButton.setOnClickListener(new AnimeDetailsClickListener(activity4, media, 3));
                // When flag is false, finishAffinity finishes this activity and those below it
                // with the same affinity in the task, yet the rest of this method still runs.
                if (!activity4.flag) {
                    activity4.finishAffinity();
                }
                // A premium value of 1 skips all ad setup and hides the ad containers in the else
                // branch; any other value runs the ad code below.
                if (activity4.adManager.getUserProfile().getPremium() != 1) {
                    // The custom banner needs both an image setting that is not null and adBanner
                    // equal to 1.
                    if (activity4.configManager.getSettings().getCustomBannerImage() != null && activity4.configManager.getSettings().getAdBanner() == 1) {
                        UiUtils.loadCustomBanner(activity4, activity4.binding.bannerImage, activity4.configManager.getSettings().getCustomBannerImage());
                    }
                    activity4.initAds();
                    if (activity4.settingsManager.getSettings().getAppodealBanner() == 1) {
                        // The banner view id is set before show so the Appodeal banner is placed
                        // in appodealBannerView.
                        Appodeal.setBannerViewId(R.id.appodealBannerView);
                        Appodeal.show(activity4, 64);
                    }
                    UiUtils.loadAppodealInterstitial(activity4, activity4.settingsManager.getSettings().getAppodealInterstitial());
                    if (activity4.settingsManager.getSettings().getStartappBanner() == 1) {
                        activity4.binding.startappBanner.setVisibility(View.VISIBLE);
                    } else {
                        activity4.binding.startappBanner.setVisibility(View.GONE);
                    }
                    if (activity4.settingsManager.getSettings().getStartappInterstitial() == 1) {
                        StartAppAd.showAd(activity4);
                    }
                    // UnityAds.load runs whatever the Unity banner setting is, and its listener is
                    // told the result for the interstitial placement.
                    UnityAds.load(activity4.settingsManager.getSettings().getUnityInterstitialPlacementId(), new AnimeUnityAdsLoadListener(activity4));
                    if (activity4.settingsManager.getSettings().getUnityBanner() == 1) {
                        // The Unity banner is created at 320 by 50, given its listener and added
                        // to its container before load() is called.
                        activity4.unityBanner = new BannerView(activity4, activity4.configManager.getSettings().getUnityBannerPlacementId(), new UnityBannerSize(320, 50));
                        activity4.unityBanner.setListener(new AnimeUnityBannerListener(activity4));
                        activity4.binding.unityBannerContainer.addView(activity4.unityBanner);
                        activity4.unityBanner.load();
                    }
                    if (activity4.settingsManager.getSettings().getAdUnitIdNativeEnable() == 1) {
                        // The native loader is built and fired in one pass: AnimeAdsListener with
                        // 2 receives the unified native ad, and withAdListener gets
                        // NoOpAdListener.
                        final AdLoader build = new AdLoader.Builder(activity4, activity4.settingsManager.getSettings().getAdUnitIdNative()).forUnifiedNativeAd(new AnimeAdsListener(activity4, 2)).withNativeAdOptions(new com.google.android.gms.ads.formats.NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().build()).build()).withAdListener(new NoOpAdListener(activity4)).build();
                        build.loadAd(new AdRequest.Builder().build());
                    }
                    if (activity4.settingsManager.getSettings().getIronsourceBanner() == 1) {
                        activity4.ironSourceBanner = IronSource.createBanner(activity4, ISBannerSize.BANNER);
                        // -1 and -2 are LayoutParams.MATCH_PARENT and WRAP_CONTENT, so the banner
                        // spans the container width, and index 0 places it first among the
                        // children.
                        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                        activity4.binding.ironsourceBannerContainer.addView(activity4.ironSourceBanner, 0, layoutParams);
                        activity4.ironSourceBanner.setLevelPlayBannerListener(new AnimeBannerListener(activity4));
                        IronSource.loadBanner(activity4.ironSourceBanner, activity4.configManager.getSettings().getIronsourceBannerPlacementName());
                    }
                    if (activity4.settingsManager.getSettings().getIronsourceInterstitial() == 1) {
                        IronSource.loadInterstitial();
                        IronSource.setLevelPlayInterstitialListener(new AnimeInterstitialListener(activity4));
                    }
                    if (activity4.settingsManager.getSettings().getAppnextPlacementId() != null) {
                        final com.appnext.banners.BannerView bannerView = new com.appnext.banners.BannerView(activity4);
                        bannerView.setPlacementId(activity4.settingsManager.getSettings().getAppnextPlacementId());
                        bannerView.setBannerSize(BannerSize.BANNER);
                        activity4.binding.appnextBannerView.loadAd(new BannerAdRequest());
                    }
                    UiUtils.loadAppnextInterstitial(activity4.settingsManager.getSettings().getAppnextInterstitial(), activity4.settingsManager.getSettings().getAppnextInterstitialPlacementId(), activity4.settingsManager, activity4);
                    final BannerAdConfig bannerAdConfig = new BannerAdConfig();
                    bannerAdConfig.setAdSize(AdConfig.AdSize.BANNER);
                    // canPlayAd gates the Vungle banner; when it returns false no banner view is
                    // added and the container stays as it was.
                    if (Banners.canPlayAd(activity4.settingsManager.getSettings().getVungleBannerPlacementId(), bannerAdConfig.getAdSize())) {
                        final VungleBanner banner = Banners.getBanner(activity4.settingsManager.getSettings().getVungleBannerPlacementId(), bannerAdConfig, new AnimeVunglePlayAdCallback(activity4));
                        activity4.binding.vungleBannerContainer.addView(banner);
                    }
                    UiUtils.loadVungleInterstitial(activity4.configManager.getSettings().getVungleInterstitial(), activity4.configManager.getSettings().getVungleInterstitialPlacementId(), activity4.configManager);
                    // The AppLovin interstitial call needs a non-empty unit id and an existing
                    // interstitialAd; isReady is read at call time and passed along.
                    if (activity4.configManager.getSettings().getApplovinInterstitialUnitId() != null && !activity4.configManager.getSettings().getApplovinInterstitialUnitId().isEmpty() && activity4.interstitialAd != null) {
                        UiUtils.loadApplovinInterstitial(activity4.configManager.getSettings().getApplovinInterstitial(), activity4.configManager.getSettings().getApplovinInterstitialShow(), activity4.interstitialAd.isReady(), activity4.interstitialAd);
                    }
                    if (activity4.settingsManager.getSettings().getApplovinBanner() == 1) {
                        activity4.maxAdView = new MaxAdView(activity4.settingsManager.getSettings().getApplovinBannerUnitId(), activity4);
                        activity4.binding.maxAdViewContainer.addView(activity4.maxAdView);
                        activity4.maxAdView.loadAd();
                        activity4.maxAdView.setListener(new AnimeMaxAdListener(activity4));
                        activity4.maxAdView.setRevenueListener(ad -> { });
                    }
                    if (activity4.settingsManager.getSettings().getApplovinNative() == 1 && activity4.settingsManager.getSettings().getApplovinNativeUnitId() != null) {
                        activity4.nativeAdLoader = new MaxNativeAdLoader(activity4.configManager.getSettings().getApplovinNativeUnitId(), activity4);
                        // The listener is attached before loadAd, so it is in place to receive the
                        // load result.
                        activity4.nativeAdLoader.setNativeAdListener(new AppLovinNativeAdListener(activity4));
                        activity4.nativeAdLoader.loadAd();
                    }
                } else {
                    activity4.binding.bannerAdContainer.setVisibility(View.GONE);
                    activity4.binding.bannerImage.setVisibility(View.GONE);
                    activity4.binding.adContainer.setVisibility(View.GONE);
                    activity4.binding.nativeAdFrame.setVisibility(View.GONE);
                }
                activity4.binding.btnAvaliar.setOnClickListener(new ActivityButtonListener(activity4, 0));
                activity4.binding.btnCompartilhar.setOnClickListener(new ActivityButtonListener(activity4, 1));
                activity4.binding.shareButton.setOnClickListener(new AnimeDetailsClickListener(activity4, media, 1));
                // The online favorite state is used only when favoriteOnline is 1 and an access
                // token exists; otherwise the local animeRepository picks the icon.
                if (activity4.configManager.getSettings().getFavoriteOnline() == 1 && activity4.sessionManager.getTokens().getAccessToken() != null) {
                    final LoginViewModel loginViewModel = activity4.loginViewModel;
                    // Errors from isAnimeFavorite go to an empty consumer, so a failed request
                    // leaves the favorite icon and isFavorite as they were.
                    final io.reactivex.rxjava3.internal.observers.LambdaObserver<MediaResponse> favoriteObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(
                            loginViewModel.favoriteLiveData::postValue, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(),
                            io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                    loginViewModel.authRepository.primaryApi
                            .isAnimeFavorite(media.getId())
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .cache()
                            .subscribe(favoriteObserver);
                    loginViewModel.compositeDisposable.add(favoriteObserver);
                    // Kind 1 receives the posted MediaResponse and sets both isFavorite and the
                    // icon.
                    activity4.loginViewModel.favoriteLiveData.observe(activity4, new MediaObserver(activity4, 1));
                } else if (activity4.animeRepository.isFavorite(Integer.parseInt(media.getId()))) {
                    activity4.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity4.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                }
                // History for this numeric id with type anime is observed with the activity as
                // owner, and CallbackObserver also receives media.
                activity4.animeRepository.historyDao.getHistory(Integer.parseInt(media.getId()), "anime").observe(activity4, new CallbackObserver(activity4, media));
                // The listener hangs on the scroll view's ViewTreeObserver, so it runs on every
                // scroll change within that view tree.
                activity4.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(activity4, media));
                UiUtils.setupToolbar(activity4, activity4.binding.toolbar, activity4.binding.appBar);
                activity4.binding.reportButton.setOnClickListener(new AnimeDetailsClickListener(activity4, media, 2));
                activity4.binding.trailerButton.setOnClickListener(new AnimeDetailsClickListener(activity4, media, 3));
                activity4.binding.favoriteButton.setOnClickListener(new AnimeDetailsClickListener(activity4, media, 4));
                return;
            }
        }
    }
}
