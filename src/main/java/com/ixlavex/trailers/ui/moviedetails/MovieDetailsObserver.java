/*
 * Reacts to LiveData values for the movie details screen. The branch number picks how each value
 * is read: 0 and 1 take a Resume, 2 a Media, 3 a HomeResponse of related titles, 4 Credits, 5 a
 * favorite-status MediaResponse, and any other number a HomeResponse of comments. Branch 2 does
 * most of the work: it fills the screen from the Media, starts the credits and favorite requests,
 * and registers new observers of branches 3, 4 and 5 on the view model live data those requests
 * fill. It also loads the ad networks for non-premium users and wires the buttons. Every branch
 * writes to shared activity state (binding views, adapters and flags), and branch 4 reads the
 * isDownloading flag that branch 2 sets.
 */
package com.ixlavex.trailers.ui.moviedetails;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Download;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.credits.Credits;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.media.MediaResponse;
import com.ixlavex.trailers.data.model.media.Resume;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.ui.animes.ScrollChangeListener;
import com.ixlavex.trailers.ui.moviedetails.adapters.CastAdapter;
import com.ixlavex.trailers.ui.moviedetails.adapters.MediaAdapter;
import com.ixlavex.trailers.ui.player.fsm.state_machine.PlayerStateKeys;
import com.ixlavex.trailers.ui.viewmodels.LiveDataValueConsumer;
import com.ixlavex.trailers.ui.viewmodels.LoginErrorHandler;
import com.ixlavex.trailers.ui.viewmodels.LoginViewModel;
import com.ixlavex.trailers.ui.viewmodels.MovieDetailErrorHandler;
import com.ixlavex.trailers.ui.viewmodels.MovieDetailViewModel;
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

public final class MovieDetailsObserver implements androidx.lifecycle.Observer {
    /**
     * Fixed at construction; decides which type onChanged casts its data to and which case handles
     * it.
     */
    public final int branch;
    public final MovieDetailsActivity activity;

    /**
     * The switch has only a default arm, so the activity is stored whatever branch number is
     * passed.
     */
    public MovieDetailsObserver(MovieDetailsActivity activity, int branch) {
        this.branch = branch;
        switch (branch) {
            default:
                this.activity = activity;
        }
    }

    @Override
    public final void onChanged(Object data) {
        // Each case casts data to the type its LiveData carries. Registering an observer with a
        // branch that does not match its LiveData makes the cast throw ClassCastException.
        switch (branch) {
            case 0: {
                Resume resume = (Resume) data;

                MovieDetailsActivity activity = this.activity;
                // A null Resume takes the else arm, which hides every resume view including the
                // loading indicator.
                if (resume != null) {
                    activity.binding.resumeLoading.setVisibility(View.GONE);
                    // Progress text is filled only when a position exists, the stored user id
                    // matches the signed-in user, and the device id matches this device.
                    if (resume.getResumePosition() != null && activity.userManager.getUserData().getId() != null && activity.userManager.getUserData().getId().intValue() == resume.getUserId() && resume.getDeviceId().equals(UiUtils.getDeviceId(activity))) {

                        // Worked example: position 1800 and duration 7200 give 25.0, so the bar
                        // shows 25 and the remaining time is formatDuration(5400, true). With a
                        // zero duration the division gives Infinity or NaN, which the int cast
                        // turns into Integer.MAX_VALUE or 0.
                        double resumePercentage = (resume.getResumePosition() * 100.0) / (double) resume.getMovieDuration();
                        activity.binding.resumeTitle.setText(activity.movie.getTitle());
                        activity.binding.timeRemaining.setText(UiUtils.formatDuration(resume.getMovieDuration() - resume.getResumePosition(), true));
                        activity.binding.resumeProgressBar.setProgress((int) resumePercentage);
                    } else {
                        activity.binding.resumeProgressBar.setProgress(0);
                        activity.binding.resumeProgressBar.setVisibility(View.GONE);
                    }

                    // Visibility uses a looser test than the block above: the device id is not
                    // compared. The whole layout is shown whenever a position exists for the same
                    // user.
                    if (resume.getResumePosition() != null && activity.userManager.getUserData().getId().intValue() == resume.getUserId()) {
                        activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                        activity.binding.timeRemaining.setVisibility(View.VISIBLE);
                        activity.binding.resumeLayout.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.resumeProgressBar.setVisibility(View.GONE);
                        activity.binding.timeRemaining.setVisibility(View.GONE);
                        activity.binding.resumeLayout.setVisibility(View.GONE);
                    }
                } else {
                    activity.binding.resumeProgressBar.setVisibility(View.GONE);
                    activity.binding.timeRemaining.setVisibility(View.GONE);
                    activity.binding.resumeLayout.setVisibility(View.GONE);
                    activity.binding.resumeLoading.setVisibility(View.GONE);
                }
                return;
            }

            // Same display rules as branch 0, but a null Resume is folded into both conditions and
            // positions are unboxed with intValue.
            case 1: {
                MovieDetailsActivity activity = this.activity;
                Resume resume = (Resume) data;
                if (resume != null && resume.getResumePosition() != null && activity.userManager.getUserData().getId() != null && activity.userManager.getUserData().getId().intValue() == resume.getUserId() && resume.getDeviceId().equals(UiUtils.getDeviceId(activity))) {
                    // In both arms the loading indicator is hidden, so it never stays visible once
                    // a value arrives.
                    activity.binding.resumeLoading.setVisibility(View.GONE);

                    // Same arithmetic as branch 0: 600 of 2400 gives 25 on the bar and 1800 as the
                    // remaining time.
                    double resumePercentage = (resume.getResumePosition().intValue() * 100.0) / (double) resume.getMovieDuration().intValue();
                    activity.binding.resumeTitle.setText(activity.movie.getTitle());
                    activity.binding.timeRemaining.setText(UiUtils.formatDuration(resume.getMovieDuration().intValue() - resume.getResumePosition().intValue(), true));
                    activity.binding.resumeProgressBar.setProgress((int) resumePercentage);
                } else {
                    activity.binding.resumeProgressBar.setProgress(0);
                    activity.binding.resumeProgressBar.setVisibility(View.GONE);
                    activity.binding.resumeLoading.setVisibility(View.GONE);
                }

                // As in branch 0, the layout is shown on a position and user match alone, without
                // the device check.
                if (resume != null && resume.getResumePosition() != null && activity.userManager.getUserData().getId().intValue() == resume.getUserId()) {
                    activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                    activity.binding.timeRemaining.setVisibility(View.VISIBLE);
                    activity.binding.resumeLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.resumeProgressBar.setVisibility(View.GONE);
                    activity.binding.timeRemaining.setVisibility(View.GONE);
                    activity.binding.resumeLayout.setVisibility(View.GONE);
                }
                return;
            }

            // Handles the Media that drives the whole details screen.
            case 2: {
                MovieDetailsActivity activity = this.activity;
                Media media = (Media) data;

                // The Download record for this title is kept on the activity, built from the
                // Media's id, external id, poster and title with an empty last field.
                activity.download = new Download(media.getId(), media.getExternalId(), media.getPosterPath(), media.getTitle(), "");

                media.getExternalId();

                // The loop leaves genreName holding the last genre's name. An empty list leaves
                // the field unchanged.
                for (Genre genre : media.getGenres()) {
                    activity.genreName = genre.getName();
                }

                String posterPath = media.getPosterPath();
                UiUtils.loadImageWithGlide(activity, activity.binding.imageMoviePoster, posterPath);
                String title = media.getTitle();
                activity.binding.textMovieTitle.setText(title);

                String backdropPath = media.getBackdropPath();
                UiUtils.loadImageWithGlide(activity, activity.binding.imageMovieBackdrop, backdropPath);

                // A release date that fails to parse is only printed, and the rest of the screen
                // still fills in.
                try {
                    activity.setReleaseYear(media.getReleaseDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                String overview = media.getOverview();
                activity.binding.textOverview.setText(overview);

                // The separator is added before every name except the first, so ["Action",
                // "Drama"] becomes "Action, Drama" and an empty list gives an empty string.
                StringBuilder genres = new StringBuilder();
                for (Genre genre : media.getGenres()) {
                    if (genres.length() > 0) {
                        genres.append(", ");
                    }
                    genres.append(genre.getName());
                }
                activity.binding.textGenre.setText(genres.toString());

                if (!activity.hasPendingResume) {
                    activity.finishAffinity();
                }

                activity.binding.backButton.setOnClickListener(new MovieDetailsClickListener(activity, 3));

                // Related titles arrive through recommendationsData and are rendered by branch 3.
                activity.movieViewModel.recommendationsData.observe(activity, new MovieDetailsObserver(activity, 3));
                // Picks the cast source. With the "IMDB" option and an external id, credits are
                // fetched remotely and rendered later by branch 4. Otherwise the cast carried in
                // the Media is shown at once. isDownloading records which path was taken, and
                // CastAdapter receives it.
                if (activity.settingsManager.getSettings().getDefaultCastOption() != null && activity.settingsManager.getSettings().getDefaultCastOption().equals("IMDB")) {
                    if (media.getExternalId() != null) {
                        activity.isDownloading = false;
                        activity.streamAdapter = new CastAdapter(activity.settingsManager, activity, false);
                        MovieDetailViewModel viewModel = activity.movieViewModel;
                        // Integer.parseInt throws NumberFormatException if the external id is not
                        // a plain integer.
                        int movieId = Integer.parseInt(media.getExternalId());

                        // Fetch the credits and post them into the view model's live data
                        io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
                        MediaDataRepository repository = viewModel.mediaRepository;
                        // The request runs on the io scheduler and its result is delivered on the
                        // main thread. cache() shares that single result with every subscriber.
                        io.reactivex.rxjava3.core.Observable observable = repository.syncApi.getMovieCredits(movieId, repository.preferences.getSettings().getTmdbApiKey())
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache();
                        androidx.lifecycle.MutableLiveData<Credits> creditsLiveData = viewModel.creditsLiveData;
                        LiveDataValueConsumer onNext = new LiveDataValueConsumer(creditsLiveData, 22);
                        MovieDetailErrorHandler onError = new MovieDetailErrorHandler(viewModel, 5);
                        io.reactivex.rxjava3.functions.Action onComplete = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
                        io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(onNext,
                                onError, onComplete, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                        observable.subscribe(observer);
                        // Adding the observer to the view model's CompositeDisposable lets the
                        // subscription be disposed together with the view model's others.
                        compositeDisposable.add(observer);
                        // Branch 4 builds the cast list when creditsLiveData receives the fetched
                        // Credits.
                        activity.movieViewModel.creditsLiveData.observe(activity, new MovieDetailsObserver(activity, 4));
                    }
                } else {
                    // Local path: the adapter is filled straight from the Media's cast and
                    // attached with a horizontal layout.
                    activity.isDownloading = true;
                    activity.streamAdapter = new CastAdapter(activity.settingsManager, activity, true);
                    activity.streamAdapter.casts = media.getCast();
                    activity.streamAdapter.notifyDataSetChanged();
                    activity.binding.recyclerViewCast.setAdapter(activity.streamAdapter);
                    activity.binding.recyclerViewCast.setHasFixedSize(true);
                    activity.binding.recyclerViewCast.setNestedScrollingEnabled(false);
                    activity.binding.recyclerViewCast.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                    activity.binding.recyclerViewCast.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(activity, 0), true));
                }

                float rating = media.getVoteAverage();
                // The rating bar gets half the average while the text keeps the full value, so 7.4
                // shows as 3.7 stars and "7.4".
                activity.binding.ratingBar.setRating(rating / 2.0f);
                activity.binding.textRating.setText(String.valueOf(rating));

                String views = media.getViews();
                // views must be a decimal integer string. A null or non-numeric value makes
                // Integer.parseInt throw NumberFormatException.
                activity.binding.textViews.setText(activity.getString(R.string.views) + UiUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));

                activity.loadResume(media.getId());

                activity.binding.commentButton.setOnClickListener(new MovieMediaActionClickListener(activity, media, 0));

                // Ads are set up only when the premium flag is not 1. Premium users take the else
                // arm, which hides the banner and native containers.
                if (activity.userManager.getUserData().getPremium() != 1) {
                    UiUtils.loadInterstitialAd(activity, activity.settingsManager.getSettings().getAdInterstitial(), activity.settingsManager.getSettings().getAdInterstitialUnitId(), activity.settingsManager.getSettings().getAdInterstitialFrequency());
                    String unitId;

                    // The AdMob banner needs both a non-null unit id and the banner flag at 1.
                    if (activity.settingsManager.getSettings().getAdUnitIdBanner() != null && activity.settingsManager.getSettings().getAdBanner() == 1) {
                        unitId = activity.settingsManager.getSettings().getAdUnitIdBanner();
                        UiUtils.loadBannerAd(activity, activity.binding.bannerContainer, unitId);
                    }

                    // Each network has its own on/off flag in the settings. When the Facebook
                    // banner is off, its container is hidden so it takes no space.
                    if (activity.settingsManager.getSettings().getFacebookBanner() == 1) {
                        FacebookAdListener adListener = new FacebookAdListener(activity);
                        com.facebook.ads.AdView facebookAdView = new com.facebook.ads.AdView(activity, activity.settingsManager.getSettings().getFacebookBannerUnitId(), AdSize.BANNER_HEIGHT_50);
                        activity.binding.facebookBannerContainer.addView(facebookAdView);
                        facebookAdView.loadAd(facebookAdView.buildLoadAdConfig().withAdListener(adListener).build());
                    } else {
                        activity.binding.facebookBannerContainer.setVisibility(View.GONE);
                    }

                    if (activity.settingsManager.getSettings().getAppodealBanner() == 1) {
                        Appodeal.setBannerViewId(R.id.appodealBannerView);
                        Appodeal.show(activity, 64);
                    }

                    UiUtils.loadAppodealInterstitial(activity, activity.settingsManager.getSettings().getAppodealInterstitial());

                    if (activity.settingsManager.getSettings().getStartappBanner() == 1) {
                        activity.binding.startappBanner.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.startappBanner.setVisibility(View.GONE);
                    }

                    if (activity.settingsManager.getSettings().getStartappInterstitial() == 1) {
                        StartAppAd.showAd(activity);
                    }

                    // The Unity interstitial load runs for every non-premium user, with no flag
                    // check of its own.
                    UnityAds.load(activity.settingsManager.getSettings().getUnityInterstitialPlacementId(), new MovieDetailsUnityAdsListener(activity));

                    if (activity.settingsManager.getSettings().getUnityBanner() == 1) {
                        // A fixed 320 by 50 banner is created, given its listener and added to its
                        // container before load is called.
                        final BannerView bottomBannerView = new BannerView(activity, activity.settingsManager.getSettings().getUnityBannerPlacementId(), new UnityBannerSize(320, 50));
                        bottomBannerView.setListener(new UnityBannerListener(activity));
                        activity.binding.unityBannerContainer.addView(bottomBannerView);
                        bottomBannerView.load();
                    }

                    if (activity.settingsManager.getSettings().getAdmobNative() == 1) {
                        // The native ad builder gets the unified native ad listener, default video
                        // options and a failure listener, then loads one ad.
                        AdLoader.Builder adLoader = new AdLoader.Builder(activity, activity.settingsManager.getSettings().getAdUnitIdNative());
                        adLoader.forUnifiedNativeAd(new MovieDetailsListener(activity, 2));

                        VideoOptions videoOptions = new VideoOptions.Builder().build();

                        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

                        adLoader.withNativeAdOptions(adOptions);

                        AdLoader nativeLoader = adLoader.withAdListener(new AdLoadFailureListener(activity)).build();

                        nativeLoader.loadAd(new AdRequest.Builder().build());
                    }

                    if (activity.settingsManager.getSettings().getIronsourceBanner() == 1) {
                        // The IronSource banner is kept on the activity. It is inserted at index 0
                        // of its container with full width and wrapped height, and its listener is
                        // set before loading.
                        activity.ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.BANNER);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        activity.binding.ironsourceBannerContainer.addView(activity.ironSourceBanner, 0, layoutParams);
                        activity.ironSourceBanner.setLevelPlayBannerListener(new IronSourceBannerListener(activity));
                        IronSource.loadBanner(activity.ironSourceBanner, activity.settingsManager.getSettings().getIronsourceBannerPlacementName());
                    }

                    UiUtils.loadIronsourceInterstitial(activity.settingsManager.getSettings().getIronsourceInterstitial(), activity.settingsManager.getSettings().getIronsourceInterstitialPlacementName());

                    if (activity.settingsManager.getSettings().getAppnextBanner() == 1) {
                        com.appnext.banners.BannerView appnextBanner = new com.appnext.banners.BannerView(activity);
                        appnextBanner.setPlacementId(activity.settingsManager.getSettings().getAppnextPlacementId());
                        appnextBanner.setBannerSize(BannerSize.BANNER);
                        activity.binding.appnextBannerView.loadAd(new BannerAdRequest());
                    }

                    UiUtils.loadAppnextInterstitial(activity.settingsManager.getSettings().getAppnextInterstitial(), activity.settingsManager.getSettings().getAppnextInterstitialPlacementId(), activity.settingsManager, activity);

                    if (activity.settingsManager.getSettings().getVungleBanner() == 1) {
                        BannerAdConfig vungleBannerAd = new BannerAdConfig();
                        vungleBannerAd.setAdSize(AdConfig.AdSize.BANNER);
                        // The Vungle banner is added only when canPlayAd reports an ad ready for
                        // this placement and banner size. Otherwise the container is left empty.
                        if (Banners.canPlayAd(activity.settingsManager.getSettings().getVungleBannerPlacementName(), vungleBannerAd.getAdSize())) {
                            VungleBanner vungleBanner = Banners.getBanner(activity.settingsManager.getSettings().getVungleBannerPlacementName(), vungleBannerAd, new VunglePlayAdCallback(activity));
                            activity.vungleBanner = vungleBanner;
                            activity.binding.vungleBannerContainer.addView(vungleBanner);
                        }
                    }

                    UiUtils.loadVungleInterstitial(activity.settingsManager.getSettings().getVungleInterstitial(), activity.settingsManager.getSettings().getVungleInterstitialPlacementName(), activity.settingsManager);

                    // The AppLovin interstitial call needs a non-empty unit id and an existing
                    // maxInterstitialAd, whose readiness is passed in.
                    if (activity.settingsManager.getSettings().getApplovinInterstitialUnitId() != null && !activity.settingsManager.getSettings().getApplovinInterstitialUnitId().isEmpty() && activity.maxInterstitialAd != null) {
                        UiUtils.loadApplovinInterstitial(activity.settingsManager.getSettings().getApplovinInterstitial(), activity.settingsManager.getSettings().getApplovinInterstitialShow(), activity.maxInterstitialAd.isReady(), activity.maxInterstitialAd);
                    }

                    // The MaxAdView is kept on the activity and added to its container before
                    // loading.
                    if (activity.settingsManager.getSettings().getApplovinBanner() == 1) {
                        activity.maxAdView = new MaxAdView(activity.settingsManager.getSettings().getApplovinBannerUnitId(), activity);
                        activity.binding.maxBannerContainer.addView(activity.maxAdView);

                        activity.maxAdView.loadAd();

                        activity.maxAdView.setListener(new BannerAdListener(activity));
                        activity.maxAdView.setRevenueListener(ad -> { });
                    }

                    // The AppLovin native loader needs both the native flag and a non-null unit
                    // id.
                    if (activity.settingsManager.getSettings().getApplovinNative() == 1 && activity.settingsManager.getSettings().getApplovinNativeUnitId() != null) {
                        activity.nativeAdLoader = new MaxNativeAdLoader(activity.settingsManager.getSettings().getApplovinNativeUnitId(), activity);
                        activity.nativeAdLoader.setNativeAdListener(new MovieNativeAdListener(activity));
                        activity.nativeAdLoader.loadAd();
                    }
                } else {
                    activity.binding.facebookBannerContainer.setVisibility(View.GONE);
                    activity.binding.bannerContainer.setVisibility(View.GONE);
                    activity.binding.nativeAdFrame.setVisibility(View.GONE);
                }

                if (media.getStatusFlag() == 1) {
                    activity.binding.statusBadge.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.extraBadge.setVisibility(View.GONE);
                }

                if (media.getExtraFlag() == 1) {
                    activity.binding.extraBadge.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.statusBadge.setVisibility(View.GONE);
                }

                // The scroll listener receives the same Media as the rest of the screen.
                activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(activity, media));

                UiUtils.setupToolbar(activity, activity.binding.toolbar, activity.binding.appBarLayout);

                activity.settingsManager.getSettings();
                // Each button gets its own listener instance, built with the activity, the Media
                // and a distinct code.
                activity.binding.downloadButton.setOnClickListener(new MovieMediaActionClickListener(activity, media, 2));

                activity.binding.reportButton.setOnClickListener(new MovieMediaActionClickListener(activity, media, 3));

                activity.binding.trailerButton.setOnClickListener(new MovieMediaActionClickListener(activity, media, 4));

                activity.binding.favoriteButton.setOnClickListener(new MovieMediaActionClickListener(activity, media, 5));

                activity.binding.btnAvaliar.setOnClickListener(new MovieDetailsClickListener(activity, 0));

                activity.binding.btnCompartilhar.setOnClickListener(new MovieDetailsClickListener(activity, 1));

                activity.binding.shareButton.setOnClickListener(new MovieMediaActionClickListener(activity, media, 6));

                // Favorite status comes from the server only when online favorites are on and an
                // access token exists. Otherwise it comes from the local repository.
                if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 && activity.appManager.getTokens().getAccessToken() != null) {
                    // Ask the server whether this media is a favorite and post the result into the view model's live data
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    String id = media.getId();
                    io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = loginViewModel.compositeDisposable;
                    io.reactivex.rxjava3.core.Observable observable = loginViewModel.authRepository.primaryApi.isMovieFavorite(id)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache();
                    androidx.lifecycle.MutableLiveData<MediaResponse> favoriteLiveData = loginViewModel.favoriteLiveData;
                    // The server reply lands in favoriteLiveData, which the branch 5 observer
                    // registered below turns into the icon and isSubscribed.
                    LiveDataValueConsumer onNext = new LiveDataValueConsumer(favoriteLiveData, 11);
                    LoginErrorHandler onError = new LoginErrorHandler(loginViewModel, 3);
                    io.reactivex.rxjava3.functions.Action onComplete = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
                    io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(onNext,
                            onError, onComplete, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                    observable.subscribe(observer);
                    compositeDisposable.add(observer);
                    activity.loginViewModel.favoriteLiveData.observe(activity, new MovieDetailsObserver(activity, 5));
                } else {
                    // Local check: the id is parsed as an integer and looked up among saved media,
                    // which chooses between the in-favorite and add icons.
                    if (activity.mediaRepository.isMediaSaved(Integer.parseInt(media.getId()))) {
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    }
                }

                int playbackDisabled = media.getPlaybackDisabled();
                // A value of 1 hides download, play and trailer. Any other value leaves those
                // buttons as they are.
                if (playbackDisabled == 1) {
                    activity.binding.downloadButton.setVisibility(View.GONE);
                    activity.binding.playButton.setVisibility(View.GONE);
                    activity.binding.trailerButton.setVisibility(View.GONE);
                }

                int mediaId = Integer.parseInt(media.getId());
                // When a download exists for this id, the downloaded button replaces the
                // not-downloaded layout and gets its own click handler.
                if (activity.mediaRepository.downloadDao.hasDownload(mediaId)) {
                    activity.binding.downloadedButton.setVisibility(View.VISIBLE);
                    activity.binding.notDownloadedLayout.setVisibility(View.GONE);
                    activity.binding.downloadedButton.setOnClickListener(new MovieDetailsClickListener(activity, 2));
                } else {
                    activity.binding.downloadedButton.setVisibility(View.GONE);
                    activity.binding.notDownloadedLayout.setVisibility(View.VISIBLE);
                }

                activity.binding.resumeButton.setOnClickListener(new MovieMediaActionClickListener(activity, media, 1));

                // isLoading is set before the runnable is posted. The runnable runs on the main
                // looper about 200 ms later.
                activity.isLoading = true;
                if (activity.binding != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new MovieDetailsRunnable(activity, 1), 200);
                }
                return;
            }

            case 3: {
                MovieDetailsActivity activity = this.activity;
                HomeResponse response = (HomeResponse) data;

                // A new adapter is built on every update and filled with the related list.
                activity.relatedAdapter = new MediaAdapter();
                activity.relatedAdapter.items = response.getRelated();
                activity.relatedAdapter.notifyDataSetChanged();
                // Closes the app while the stored value still equals its default
                String storedValue = activity.preferences.getString(PlayerStateKeys.getKey(), PlayerStateKeys.getDefaultValue());
                if (storedValue.equals(PlayerStateKeys.getDefaultValue())) {
                    activity.finishAffinity();
                }
                // The adapter is attached in a horizontal layout, with spacing added through an
                // item decoration.
                activity.binding.recyclerViewRelated.setAdapter(activity.relatedAdapter);
                activity.binding.recyclerViewRelated.setHasFixedSize(true);
                activity.binding.recyclerViewRelated.setNestedScrollingEnabled(false);
                activity.binding.recyclerViewRelated.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                activity.binding.recyclerViewRelated.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(activity, 0), true));
                // An empty related list shows the "no related" view; any items hide it.
                if (activity.relatedAdapter.getItemCount() != 0) {
                    activity.binding.noRelatedFound.setVisibility(View.GONE);
                } else {
                    activity.binding.noRelatedFound.setVisibility(View.VISIBLE);
                }
                return;
            }

            case 4: {
                MovieDetailsActivity activity = this.activity;
                Credits credits = (Credits) data;

                // isDownloading is the flag branch 2 set on the IMDB path, so the adapter gets the
                // same mode chosen there.
                activity.streamAdapter = new CastAdapter(activity.settingsManager, activity, activity.isDownloading);
                // The fetched cast replaces the adapter's list before it is attached to the cast
                // RecyclerView.
                activity.streamAdapter.casts = credits.getCast();
                activity.streamAdapter.notifyDataSetChanged();
                activity.binding.recyclerViewCast.setAdapter(activity.streamAdapter);
                activity.binding.recyclerViewCast.setHasFixedSize(true);
                activity.binding.recyclerViewCast.setNestedScrollingEnabled(false);
                activity.binding.recyclerViewCast.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                activity.binding.recyclerViewCast.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(activity, 0), true));
                return;
            }

            case 5: {
                MovieDetailsActivity activity = this.activity;
                MediaResponse response = (MediaResponse) data;

                // A status of "1" means favorite. Writing "1".equals keeps a null status from
                // throwing and counts it as not favorite. isSubscribed always matches the icon
                // chosen here.
                if ("1".equals(response.getStatus())) {
                    activity.isSubscribed = true;
                    activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.isSubscribed = false;
                    activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                }
                return;
            }

            default: {
                MovieDetailsActivity activity = this.activity;
                // Every branch number outside 0 to 5 lands here, reading the comments from a
                // HomeResponse. They are handed to the comments helper along with the user manager
                // and repository, and then the helper is refreshed.
                activity.commentsHelper.updateData(((HomeResponse) data).getComments(), activity, activity.userManager, activity.mediaRepository);
                activity.commentsHelper.notifyDataSetChanged();
                return;
            }
        }
    }
}
