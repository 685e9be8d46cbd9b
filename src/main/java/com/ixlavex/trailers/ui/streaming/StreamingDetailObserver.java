/*
 * LiveData observer for the streaming details screen; its mode picks which of three payloads it
 * handles. Mode 0 receives the Media and fills the screen. It sets the header, share, back, genre
 * and view count, then starts the related-links request and registers a mode 1 observer on its
 * LiveData. Next it sets up each ad network the settings enable for non-premium users, wires the
 * option, favorite and play buttons, and finally reveals the content. Mode 1 receives the related
 * HomeResponse and shows its streaming links; any other mode receives the online favorite check's
 * MediaResponse and sets the favorite icon. The screen's public fields are the shared state that
 * every branch reads and writes.
 */
package com.ixlavex.trailers.ui.streaming;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BaseBannerView;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.my.target.SharedHostClickListener;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.local.entity.Stream;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.media.MediaResponse;
import com.ixlavex.trailers.data.repository.MediaRepository;
import com.ixlavex.trailers.ui.viewmodels.LoginErrorHandler;
import com.ixlavex.trailers.ui.viewmodels.LoginViewModel;
import com.ixlavex.trailers.ui.viewmodels.StreamingDetailErrorHandler;
import com.ixlavex.trailers.ui.viewmodels.StreamingDetailViewModel;
import com.ixlavex.trailers.util.SpacingItemDecoration;
import com.ixlavex.trailers.util.UiUtils;
import com.startapp.sdk.adsbase.AutoInterstitialPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.VungleBanner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

@SuppressWarnings("ALL")
public final class StreamingDetailObserver implements Observer {

  public final int mode;
  public final StreamingetailsActivity activity;

  public StreamingDetailObserver(StreamingetailsActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object item) {
    // The cast in each branch must match the LiveData this observer was attached to. The wrong
    // payload type throws ClassCastException.
    switch (mode) {
      case 0:
        {
          int i = StreamingetailsActivity.ZERO_VALUE;
          StreamingetailsActivity d = activity;
          Media v = (Media) item;

          // The media id fills both of the Stream's id arguments, and its last argument is an
          // empty string.
          d.stream =
              new Stream(
                  v.getId(), v.getId(), v.getBackdropPath(), v.getName(), v.getPosterPath(), "");

          String movieBackdrop = v.getBackdropPath();
          // The backdrop path loaded here is the same one stored in the Stream above.
          ImageView movieImage = d.binding.backdropImage;
          UiUtils.loadBackdropImage(d, movieImage, movieBackdrop);

          // This variable holds the media's name. The name becomes the title and, together with
          // the id, goes to the share listener.
          String movieRating = v.getName();
          String streamId = v.getId();
          d.binding.textMovieTitle.setText(movieRating);
          d.binding.shareIcon.setOnClickListener(
              new StreamingShareClickListener(d, movieRating, streamId, 0));

          String movieYear = v.getYear();
          // The overview text view is given the media's year value.
          d.binding.textOverview.setText(movieYear);

          // Each genre overwrites the same text view and castSubtitle, so only the last name
          // remains. With genres Drama then Action both end as Action; with no genres both keep
          // their previous values.
          for (Genre g : v.getGenres()) {
            d.binding.textGenre.setText(g.getName());
            d.castSubtitle = g.getName();
          }

          // When sessionStarted is false, finishAffinity closes this screen and the activities
          // below it in the task. The same check runs again after the view count is set.
          if (!d.sessionStarted) {
            d.finishAffinity();
          }

          // Back navigation is handed to a click listener built around this screen.
          d.binding.backButton.setOnClickListener(new SharedHostClickListener(d));

          // Integer.parseInt throws NumberFormatException for a non-numeric id, and it does so
          // before any request starts.
          int mediaId = Integer.parseInt(v.getId());
          StreamingDetailViewModel streamingDetailViewModel = d.streamingViewModel;
          io.reactivex.rxjava3.disposables.CompositeDisposable disposables = streamingDetailViewModel.disposables;
          com.ixlavex.trailers.data.repository.MediaDataRepository repository = streamingDetailViewModel.repository;
          // The token sent with the related-links request is the extra field of the view model's
          // settings.
          String token = streamingDetailViewModel.manager.getSettings().extra;
          io.reactivex.rxjava3.core.Observable<HomeResponse> request =
              repository.remoteApi.getStreamingRelated(mediaId, token);
          // This io scheduler is reused later by the favorite check.
          Scheduler ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
          // The request runs on the io scheduler and delivers on the main thread. cache() lets
          // later subscribers reuse the single response instead of repeating the call.
          io.reactivex.rxjava3.core.Observable scheduledRequest =
              request.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()).cache();
          io.reactivex.rxjava3.functions.Action emptyAction =
              io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
          io.reactivex.rxjava3.functions.Consumer emptyConsumer =
              io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer();
          // Each response is posted into the view model's details LiveData, and errors go to its
          // error handler in mode 1. Adding the observer to the composite ties its disposal to
          // that composite.
          io.reactivex.rxjava3.internal.observers.LambdaObserver detailsObserver =
              new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(
                  streamingDetailViewModel.details::postValue,
                  new StreamingDetailErrorHandler(streamingDetailViewModel, 1),
                  emptyAction,
                  emptyConsumer);
          scheduledRequest.subscribe(detailsObserver);
          disposables.add(detailsObserver);

          // Observing with the screen as lifecycle owner means the links are drawn only while the
          // screen is active.
          d.streamingViewModel.details.observe(d, new StreamingDetailObserver(d, 1));

          String views = v.getViews();
          // The views string must parse as an int. For 12345 the text is the views label followed
          // by UiUtils.formatNumber(12345).
          int iv = Integer.parseInt(views);
          d.binding.textViews.setText(d.getString(R.string.views) + UiUtils.formatNumber(iv));

          if (!d.sessionStarted) {
            d.finishAffinity();
          }

          // Every ad setup below runs only when the user profile's premium value is not 1.
          if (d.subscriptionManager.getUserProfile().getPremium() != 1) {

            // The ad image loads only when a URL is set and its flag equals 1.
            if (d.settingsManager.getSettings().getAdImageUrl() != null
                && d.settingsManager.getSettings().getAdImageEnabled() == 1) {
              String adImageUrl = d.settingsManager.getSettings().getAdImageUrl();
              ImageView adImageView = d.binding.adImage;
              UiUtils.loadAdImage(d, adImageView, adImageUrl);
            }
            // When the Facebook banner is off, the whole bannerContainer is hidden.
            if (d.settingsManager.getSettings().getFacebookBanner() == 1) {
              StreamingFacebookAdListener facebookAdListener = new StreamingFacebookAdListener(d);
              // The banner is added to its container before loading, and its listener is supplied
              // through the load config rather than set separately.
              d.facebookBannerView =
                  new com.facebook.ads.AdView(
                      d, d.settingsManager.getSettings().getFacebookBannerUnitId(),
                      AdSize.BANNER_HEIGHT_50);
              ViewGroup holder = d.binding.bannerContainer;
              holder.addView(d.facebookBannerView);
              d.facebookBannerView.loadAd(
                  d.facebookBannerView
                      .buildLoadAdConfig()
                      .withAdListener(facebookAdListener)
                      .build());
            } else {
              d.binding.bannerContainer.setVisibility(View.GONE);
            }

            if (d.settingsManager.getSettings().getAppodealBanner() == 1) {

              // The banner view id and callbacks are set before show, so Appodeal has the target
              // view and listener when it displays.
              Appodeal.setBannerViewId(R.id.appodealBannerView);
              StreamingBannerCallbacks bannerCallbacks = new StreamingBannerCallbacks(d);
              Appodeal.setBannerCallbacks(bannerCallbacks);
              Appodeal.show(d, Appodeal.BANNER_VIEW);
            }

            if (d.settingsManager.getSettings().getAppodealInterstitial() == 1) {
              // An Appodeal interstitial is requested right away whenever its flag is 1.
              Appodeal.show(d, Appodeal.INTERSTITIAL);
            }

            // The StartApp banner is already in the layout; only its visibility follows the flag.
            if (d.settingsManager.getSettings().getStartappBanner() == 1) {
              d.binding.startappBanner.setVisibility(View.VISIBLE);
            } else {
              d.binding.startappBanner.setVisibility(View.GONE);
            }

            if (d.settingsManager.getSettings().getStartappInterstitial() == 1) {
              // StartApp auto-interstitials are configured with three activities between ads.
              AutoInterstitialPreferences autointer =
                  new com.startapp.sdk.adsbase.AutoInterstitialPreferences()
                      .setActivitiesBetweenAds(3);
              StartAppAd.setAutoInterstitialPreferences(autointer);
            }

            // The Unity interstitial is loaded for every non-premium user, with no enable flag
            // checked.
            UnityAds.load(
                d.settingsManager.getSettings().getUnityInterstitialPlacementId(),
                new StreamingUnityLoadListener(d));

            if (d.settingsManager.getSettings().getUnityBanner() == 1) {
              // The Unity banner is 320 by 50. It is added to its container before load() is
              // called, and its listener is set first.
              d.unityBanner =
                  new BannerView(
                      d,
                      d.settingsManager.getSettings().getUnityBannerPlacementId(),
                      new UnityBannerSize(320, 50));
              d.unityBanner.setListener(new StreamingUnityBannerListener(d));
              d.binding.unityBannerContainer.addView(d.unityBanner);
              d.unityBanner.load();
            }

            if (d.settingsManager.getSettings().getAdmobNative() == 1) {
              AdLoader.Builder builder =
                  new AdLoader.Builder(d, d.settingsManager.getSettings().getAdmobNativeUnitId());
              // The cast listener receives the loaded ad through onUnifiedNativeAdLoaded and puts
              // it in nativeAdFrame. The AdMob listener attached below receives the load events.
              builder.forUnifiedNativeAd(new StreamingCastAdListener(d, 2));
              VideoOptions videoOptions = new VideoOptions.Builder().build();
              NativeAdOptions adOptions =
                  new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
              builder.withNativeAdOptions(adOptions);
              AdLoader adLoader = builder.withAdListener(new StreamingAdMobListener(d)).build();
              adLoader.loadAd(new AdRequest.Builder().build());
            }

            if (d.settingsManager.getSettings().getIronsourceBanner() == 1) {
              d.ironSourceBanner = IronSource.createBanner(d, ISBannerSize.BANNER);
              FrameLayout.LayoutParams layoutParams =
                  new FrameLayout.LayoutParams(
                      ViewGroup.LayoutParams.MATCH_PARENT,
                      ViewGroup.LayoutParams.WRAP_CONTENT);
              // Adding at index 0 with full width and wrapped height puts the IronSource banner
              // first in its container.
              d.binding.ironsourceBannerContainer.addView(d.ironSourceBanner, 0, layoutParams);
              d.ironSourceBanner.setLevelPlayBannerListener(new StreamingBannerListener(d));
              IronSource.loadBanner(
                  d.ironSourceBanner,
                  d.settingsManager.getSettings().getIronsourceBannerPlacementName());
            }

            // IronSource, Appnext and Vungle interstitial setup is passed to UiUtils with the raw
            // setting flags and placement ids.
            UiUtils.setupIronsourceInterstitial(
                d.settingsManager.getSettings().getIronsourceInterstitial(),
                d.settingsManager.getSettings().getIronsourceInterstitialPlacementName());

            if (d.settingsManager.getSettings().getAppnextPlacementId() != null) {
              BaseBannerView appNextBanner = new com.appnext.banners.BannerView(d);
              appNextBanner.setPlacementId(d.settingsManager.getSettings().getAppnextPlacementId());
              appNextBanner.setBannerSize(BannerSize.BANNER);
              d.binding.appnextBanner.loadAd(new BannerAdRequest());
            }

            UiUtils.setupAppnextInterstitial(
                d.settingsManager.getSettings().getAppnextInterstitial(),
                d.settingsManager.getSettings().getAppnextInterstitialPlacementId(),
                d.settingsManager,
                d);

            if (d.settingsManager.getSettings().getVungleBanner() == 1) {
              BannerAdConfig adConfig = new BannerAdConfig();
              adConfig.setAdSize(AdConfig.AdSize.BANNER);
              String placementId = d.settingsManager.getSettings().getVungleBannerPlacementId();
              // The Vungle banner is added only when the SDK reports it can play an ad for this
              // placement and size. Otherwise its container stays empty.
              if (Banners.canPlayAd(placementId, adConfig.getAdSize())) {
                VungleBanner vungleBanner =
                    Banners.getBanner(
                        placementId, adConfig, new StreamingVunglePlayCallback(d));
                d.binding.vungleBannerContainer.addView(vungleBanner);
              }
            }

            String placementid = d.settingsManager.getSettings().getVungleInterstitialPlacementId();
            int type = d.settingsManager.getSettings().getVungleInterstitial();
            UiUtils.setupVungleInterstitial(type, placementid, d.settingsManager);

            // An AppLovin interstitial goes to the helper only when the ad unit id is non-null and
            // non-empty and an interstitial object already exists on the screen. Readiness is
            // passed along, not checked here.
            if (d.settingsManager.getSettings().getApplovinAdUnitId() != null) {
              String applovinBanner = d.settingsManager.getSettings().getApplovinAdUnitId();
              if (!applovinBanner.isEmpty()) {
                if (d.appLovinInterstitialAd != null) {
                  int interstitialType =
                      d.settingsManager.getSettings().getApplovinInterstitialType();
                  String applovinInterstitial =
                      d.settingsManager.getSettings().getApplovinInterstitialUnitId();
                  boolean ready = d.appLovinInterstitialAd.isReady();

                  UiUtils.showApplovinInterstitial(
                      interstitialType,
                      applovinInterstitial,
                      ready,
                      d.appLovinInterstitialAd);
                }
              }
            }
            if (d.settingsManager.getSettings().getApplovinBanner() == 1) {
              // The MAX banner view is kept on the screen, added to maxBannerContainer and loaded.
              // Its revenue callback does nothing.
              d.appLovinBannerView =
                  new com.applovin.mediation.ads.MaxAdView(
                      d.settingsManager.getSettings().getApplovinBannerUnitId(), d);
              ViewGroup holder = d.binding.maxBannerContainer;
              holder.addView(d.appLovinBannerView);
              d.appLovinBannerView.loadAd();
              d.appLovinBannerView.setListener(new StreamingBannerAdListener(d));
              d.appLovinBannerView.setRevenueListener(ad -> { });
            }

            if (d.settingsManager.getSettings().getApplovinNativeUnitId() != null) {

              // The native loader is stored on the screen, and its listener is set before loadAd,
              // so results reach StreamingNativeAdListener.
              d.nativeAdLoader =
                  new com.applovin.mediation.nativeAds.MaxNativeAdLoader(
                      d.settingsManager.getSettings().getApplovinNativeUnitId(), d);
              d.nativeAdLoader.setNativeAdListener(new StreamingNativeAdListener(d));
              d.nativeAdLoader.loadAd();
            }
          } else {
            // Hide the ad views when the subscription status is 1
            d.binding.bannerContainer.setVisibility(View.GONE);
            d.binding.adImage.setVisibility(View.GONE);
            d.binding.adLayout.setVisibility(View.GONE);
          }
          // The premium badge follows the media's own premium flag, separate from the user's
          // subscription checked above.
          if (v.getPremium() == 1) {
            d.binding.premiumBadge.setVisibility(View.VISIBLE);
          } else {
            d.binding.premiumBadge.setVisibility(View.GONE);
          }
          // One listener class serves the options, favorite and play buttons, told apart by the
          // third argument: 0, 1 or 2.
          d.binding.optionsButton.setOnClickListener(new StreamingOptionsClickListener(d, v, 0));

          // Favorites handler
          d.binding.favoriteButton.setOnClickListener(new StreamingOptionsClickListener(d, v, 1));
          // The favorite icon is resolved online only when online favorites are enabled and an
          // access token exists. Otherwise the local favorite table decides, keyed by the parsed
          // media id.
          if (d.settingsManager.getSettings().getFavoritesOnline() == 1) {
            if (d.adManager.getTokens().getAccessToken() != null) {
              LoginViewModel loginViewModel = d.loginViewModel;
              String id = v.getId();
              io.reactivex.rxjava3.disposables.CompositeDisposable loginDisposables =
                  loginViewModel.compositeDisposable;
              // Like the related request, the favorite check runs on io, delivers on the main
              // thread and posts into mediaLive. Its errors go to the login error handler in mode
              // 4.
              io.reactivex.rxjava3.core.Observable favoriteRequest =
                  loginViewModel
                      .authRepository
                      .primaryApi
                      .isStreamingFavorite(id)
                      .subscribeOn(ioScheduler)
                      .observeOn(AndroidSchedulers.mainThread())
                      .cache();
              io.reactivex.rxjava3.internal.observers.LambdaObserver favoriteObserver =
                  new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(
                      loginViewModel.mediaLive::postValue,
                      new LoginErrorHandler(loginViewModel, 4),
                      emptyAction,
                      emptyConsumer);
              favoriteRequest.subscribe(favoriteObserver);
              loginDisposables.add(favoriteObserver);
              // A mode 2 observer on mediaLive turns the check's status into the favorite icon.
              d.loginViewModel.mediaLive.observe(d, new StreamingDetailObserver(d, 2));
            } else {
              if (d.userRepository.favoriteDao.isFavorite(Integer.parseInt(v.getId()))) {
                d.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
              } else {
                d.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
              }
            }
          } else {
            if (d.userRepository.favoriteDao.isFavorite(Integer.parseInt(v.getId()))) {
              d.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
            } else {
              d.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
            }
          }

          d.binding.playButton.setOnClickListener(new StreamingOptionsClickListener(d, v, 2));

          // Only after everything above is set up is adLoaded set, the progress bar hidden, and
          // the content and play button shown.
          d.adLoaded = true;
          d.binding.progressBar.setVisibility(View.GONE);
          d.binding.contentLayout.setVisibility(View.VISIBLE);
          d.binding.playButton.setVisibility(View.VISIBLE);

          break;
        }
      case 1:
        {
          int i = StreamingetailsActivity.ZERO_VALUE;
          StreamingetailsActivity d = activity;
          HomeResponse response = (HomeResponse) item;

          // A new adapter is built for each response, and its items and context are assigned
          // directly before it is attached.
          StreamingLinksAdapter streamingLinksAdapter = new StreamingLinksAdapter();
          // If no value is stored under currentUrl, lastSource is returned. A stored value equal
          // to lastSource also finishes the task's activities before the links are drawn.
          String source = d.preferences.getString(d.currentUrl, d.lastSource);
          if (source.equals(d.lastSource)) {
            d.finishAffinity();
          }
          streamingLinksAdapter.items = response.getStreaming();
          streamingLinksAdapter.context = d;
          streamingLinksAdapter.notifyDataSetChanged();
          d.binding.linksRecyclerView.setAdapter(streamingLinksAdapter);
          d.binding.linksRecyclerView.setHasFixedSize(true);
          d.binding.linksRecyclerView.setNestedScrollingEnabled(false);

          // Links scroll horizontally, and nested scrolling is off so the list does not take over
          // the outer scroll.
          RecyclerView.LayoutManager mLayoutManager =
              new LinearLayoutManager(d, LinearLayoutManager.HORIZONTAL, false);
          d.binding.linksRecyclerView.setLayoutManager(mLayoutManager);

          // A spacing of 0 dp converts to 0 pixels for the decoration.
          int spacingInPixels = UiUtils.dpToPx(d, 0);
          d.binding.linksRecyclerView.addItemDecoration(
              new SpacingItemDecoration(1, spacingInPixels, true));

          // An adapter reporting zero items shows the no-links message instead.
          if (streamingLinksAdapter.getItemCount() == 0) {
            d.binding.noLinksFound.setVisibility(View.VISIBLE);

          } else {
            d.binding.noLinksFound.setVisibility(View.GONE);
          }
          break;
        }
      default:
        {
          int i = StreamingetailsActivity.ZERO_VALUE;
          StreamingetailsActivity d = activity;
          MediaResponse response = (MediaResponse) item;
          // Status "1" sets the in-favorite icon and pendingAdShown to true. Any other status,
          // including null, sets the add icon and false.
          if ("1".equals(response.getStatus())) {

            d.pendingAdShown = true;
            d.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
          } else {
            d.pendingAdShown = false;
            d.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
          }

          break;
        }
    }
  }
}
