/*
 * Routes one click to one of sixteen behaviours, chosen by which constructor built the listener:
 * every constructor stores a fixed mode number plus four objects in the generic fields host,
 * input, extra and container, and onClick casts them back to the types that mode expects. Report
 * modes send the text of an EditText to the backend and hand the dialog to an observer. Comment
 * modes post text and pass the comments list on. Ad modes pick a network from settings and show
 * its rewarded or interstitial ad with a listener that carries the item to continue with. The
 * remaining modes start a download or a playback from history and then dismiss the dialog.
 */
package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.MediaDetail;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.data.model.episode.Season;
import com.ixlavex.trailers.data.model.report.Report;
import com.ixlavex.trailers.data.model.stream.MediaStream;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.data.repository.MediaRepository;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.downloadmanager.ui.main.MainDispatchListener;
import com.ixlavex.trailers.ui.home.adapters.AdErrorHandler;
import com.ixlavex.trailers.ui.home.adapters.AdLoadedCallback;
import com.ixlavex.trailers.ui.home.adapters.AdClosedHandler;
import com.ixlavex.trailers.ui.home.adapters.AdClosedListener;
import com.ixlavex.trailers.ui.moviedetails.CommentSentObserver;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieNotificationLaunchActivity;
import com.ixlavex.trailers.ui.moviedetails.adapters.MovieDownloadAdapter;
import com.ixlavex.trailers.ui.player.adapters.AppnextAdClickedHandler;
import com.ixlavex.trailers.ui.player.adapters.AppnextAdLoadedHandler;
import com.ixlavex.trailers.ui.player.adapters.AppnextAdOpenedHandler;
import com.ixlavex.trailers.ui.search.SuggestionAdapter;
import com.ixlavex.trailers.ui.search.AdMobFullScreenCallback;
import com.ixlavex.trailers.ui.search.AppnextAdClosedListener;
import com.ixlavex.trailers.ui.search.AppodealRewardListener;
import com.ixlavex.trailers.ui.search.FacebookInterstitialListener;
import com.ixlavex.trailers.ui.search.AppLovinRewardListener;
import com.ixlavex.trailers.ui.search.AdRewardVideoListener;
import com.ixlavex.trailers.ui.search.StartAppAdListener;
import com.ixlavex.trailers.ui.search.UnityShowListener;
import com.ixlavex.trailers.ui.search.VungleLoadListener;
import com.ixlavex.trailers.ui.search.VunglePlayListener;
import com.ixlavex.trailers.ui.seriedetails.EpisodeAdCallback;
import com.ixlavex.trailers.ui.seriedetails.EpisodeAppodealCallback;
import com.ixlavex.trailers.ui.seriedetails.EpisodeDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.EpisodeInterstitialListener;
import com.ixlavex.trailers.ui.seriedetails.IronSourceRewardListener;
import com.ixlavex.trailers.ui.seriedetails.EpisodeAdDisplayListener;
import com.ixlavex.trailers.ui.seriedetails.EpisodeAdShowListener;
import com.ixlavex.trailers.ui.seriedetails.VungleEpisodeLoadCallback;
import com.ixlavex.trailers.ui.seriedetails.EpisodeVungleCallback;
import com.ixlavex.trailers.ui.seriedetails.NoOpAdErrorListener;
import com.ixlavex.trailers.ui.seriedetails.InterstitialFullScreenCallback;
import com.ixlavex.trailers.ui.seriedetails.RewardedVideoHandler;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.ReportObserver;
import com.ixlavex.trailers.ui.seriedetails.InterstitialDismissListener;
import com.ixlavex.trailers.ui.seriedetails.IronSourceRewardHandler;
import com.ixlavex.trailers.ui.seriedetails.RewardedAdListener;
import com.ixlavex.trailers.ui.seriedetails.RewardCompletionListener;
import com.ixlavex.trailers.ui.seriedetails.UnityAdCompleteListener;
import com.ixlavex.trailers.ui.seriedetails.VungleLoadCallback;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsPlayAdCallback;
import com.ixlavex.trailers.ui.streaming.StreamingetailsActivity;
import com.ixlavex.trailers.ui.viewmodels.AnimeViewModel;
import com.ixlavex.trailers.ui.viewmodels.AnimeErrorHandler;
import com.ixlavex.trailers.ui.viewmodels.LiveDataValueConsumer;
import com.ixlavex.trailers.ui.viewmodels.LiveDataPoster;
import com.ixlavex.trailers.ui.viewmodels.MovieDetailViewModel;
import com.ixlavex.trailers.ui.viewmodels.MovieDetailErrorHandler;
import com.ixlavex.trailers.ui.viewmodels.SerieDetailViewModel;
import com.ixlavex.trailers.ui.viewmodels.SerieDetailErrorHandler;
import com.ixlavex.trailers.ui.viewmodels.StreamingDetailViewModel;
import com.ixlavex.trailers.ui.viewmodels.StreamingDetailErrorHandler;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryDeleteCallback;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.EpisodeDialogHolder;
import com.ixlavex.trailers.util.Tools;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Random;

/**
 * Instances keep no mutable state. All five fields are final and set only by the constructors, so
 * each mode is always paired with the host and argument types its branch in onClick casts to. Any
 * value read from settings or from the host is fetched again on every click rather than at
 * construction.
 */
public final class RewardedAdClickListener implements View.OnClickListener {
    /**
     * The object whose fields and methods the branch uses. It is an activity, an adapter view
     * holder, or an adapter's inner action holder, depending on mode. Branches reach the enclosing
     * adapter or holder through its this$0, this$1 or adapter field.
     */
    public final Object host;
    /**
     * The EditText in modes 0, 2, 3, 4, 5, 9, 11 and 13. A History in modes 1 and 12, a StreamLink
     * in 6 and 7, a Media in 8 and 14, LatestEpisodes in 10 and MediaDetail in 15.
     */
    public final Object input;
    /**
     * The episode slug URL string in every mode except 1 and 12, which hold a Media, and 14 and
     * 15, which hold a History. In 1 and 12 the History is in input and the Media is in extra; in
     * 14 and 15 it is the other way round.
     */
    public final Object extra;
    /**
     * A Dialog in every mode except 2 and 5, where it holds the comments RecyclerView that the
     * comment observer receives.
     */
    public final Object container;
    /**
     * Selects the switch branch, in the range 0 to 15. Mode 9 is assigned by the series
     * episode-adapter constructor that is declared after mode 12. Mode 15 has no case label and is
     * handled by default.
     */
    public final int mode;

    /**
     * Report from the anime details screen. The EditText itself is stored, not its text, so the
     * message sent is whatever the field holds when the click happens.
     */
    public RewardedAdClickListener(AnimeDetailsActivity animeDetailsActivity, EditText editText, String episodeSlugURL, Dialog reportDialog) {
        this.mode = 0;
        this.host = animeDetailsActivity;
        this.input = editText;
        this.extra = episodeSlugURL;
        this.container = reportDialog;
    }

    /**
     * Rewarded-ad gate on the anime details screen. The History and Media go unchanged into
     * whichever ad listener or activity method the chosen network uses.
     */
    public RewardedAdClickListener(AnimeDetailsActivity animeDetailsActivity, History h, Media media, Dialog dialog) {
        this.mode = 1;
        this.host = animeDetailsActivity;
        this.input = h;
        this.extra = media;
        this.container = dialog;
    }

    /**
     * Posts an anime comment. The RecyclerView goes to the comment observer, and no dialog is
     * involved.
     */
    public RewardedAdClickListener(AnimeDetailsActivity animeDetailsActivity, EditText editText, String episodeSlugURL, RecyclerView commentsRV) {
        this.mode = 2;
        this.host = animeDetailsActivity;
        this.input = editText;
        this.extra = episodeSlugURL;
        this.container = commentsRV;
    }

    /**
     * Mode 3 sends the report through the host's EpisodeAdapter repository rather than through a view
     * model.
     */
    public RewardedAdClickListener(EpisodeAdapter.AnimeDetailsActions adHost, EditText editText, String episodeSlugURL, Dialog reportDialog) {
        this.mode = 3;
        this.host = adHost;
        this.input = editText;
        this.extra = episodeSlugURL;
        this.container = reportDialog;
    }

    /**
     * Movie report. It mirrors mode 0, but the request and token come from the movie view model.
     */
    public RewardedAdClickListener(MovieDetailsActivity movieDetailsActivity, EditText editText, String episodeSlugURL, Dialog reportDialog) {
        this.mode = 4;
        this.host = movieDetailsActivity;
        this.input = editText;
        this.extra = episodeSlugURL;
        this.container = reportDialog;
    }

    /**
     * Posts a movie comment through the activity's mediaRepository, and otherwise mirrors mode 2.
     */
    public RewardedAdClickListener(MovieDetailsActivity movieDetailsActivity, EditText editText, String episodeSlugURL, RecyclerView commentsRV) {
        this.mode = 5;
        this.host = movieDetailsActivity;
        this.input = editText;
        this.extra = episodeSlugURL;
        this.container = commentsRV;
    }

    /**
     * The slug comes before the stream in this signature, but it is stored in extra and the stream
     * in input, the same layout as mode 7.
     */
    public RewardedAdClickListener(MovieNotificationLaunchActivity movieNotificationLaunchActivity, String episodeSlugURL, StreamLink streamToDownload, Dialog dialog) {
        this.mode = 6;
        this.host = movieNotificationLaunchActivity;
        this.extra = episodeSlugURL;
        this.input = streamToDownload;
        this.container = dialog;
    }

    /**
     * Download from a stream row. The view holder performs the download itself in onClick.
     */
    public RewardedAdClickListener(MovieDownloadAdapter.DownloadViewHolder streamViewHolder, StreamLink stream, String episodeSlugURL, Dialog dialog) {
        this.mode = 7;
        this.host = streamViewHolder;
        this.input = stream;
        this.extra = episodeSlugURL;
        this.container = dialog;
    }

    /**
     * Rewarded-ad gate from a search suggestion row. The media and slug travel into every
     * network's listener.
     */
    public RewardedAdClickListener(SuggestionAdapter.SuggestionViewHolder searchViewHolder, Media media, String episodeSlugURL, Dialog dialog) {
        this.mode = 8;
        this.host = searchViewHolder;
        this.input = media;
        this.extra = episodeSlugURL;
        this.container = dialog;
    }

    /**
     * Ad gate on the episode details screen. Here input holds LatestEpisodes, which is passed to
     * each network's listener as the episode to continue with.
     */
    public RewardedAdClickListener(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes latestEpisodes, String episodeSlugURL, Dialog reportDialog) {
        this.mode = 10;
        this.host = episodeDetailsActivity;
        this.input = latestEpisodes;
        this.extra = episodeSlugURL;
        this.container = reportDialog;
    }

    /**
     * Series report, handled through the series view model in the same way as modes 0 and 4.
     */
    public RewardedAdClickListener(SerieDetailsActivity serieDetailsActivity, EditText editText, String episodeSlugURL, Dialog reportDialog) {
        this.mode = 11;
        this.host = serieDetailsActivity;
        this.input = editText;
        this.extra = episodeSlugURL;
        this.container = reportDialog;
    }

    /**
     * Rewarded-ad gate on the series details screen. Its branch mixes resource-string and literal
     * network names.
     */
    public RewardedAdClickListener(SerieDetailsActivity serieDetailsActivity, History h, Media media, Dialog dialog) {
        this.mode = 12;
        this.host = serieDetailsActivity;
        this.input = h;
        this.extra = media;
        this.container = dialog;
    }

    /**
     * Series episode report made from the adapter's action holder. It goes through the adapter's
     * repository, with no view model or LiveData.
     */
    public RewardedAdClickListener(com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter.SerieDetailsActions episodeViewHolder, EditText editText, String episodeSlugURL, Dialog reportDialog) {
        this.mode = 9;
        this.host = episodeViewHolder;
        this.input = editText;
        this.extra = episodeSlugURL;
        this.container = reportDialog;
    }

    /**
     * Report from the streaming details screen, through the streaming view model.
     */
    public RewardedAdClickListener(StreamingetailsActivity streamingetailsActivity, EditText editText, String episodeSlugURL, Dialog reportDialog) {
        this.mode = 13;
        this.host = streamingetailsActivity;
        this.input = editText;
        this.extra = episodeSlugURL;
        this.container = reportDialog;
    }

    /**
     * Plays a watch-history Media from its first video link, then dismisses the dialog.
     */
    public RewardedAdClickListener(WatchHistoryDeleteCallback watchHistoryDeleteCallback, Media media, History h, Dialog dialog) {
        this.mode = 14;
        this.host = watchHistoryDeleteCallback;
        this.input = media;
        this.extra = h;
        this.container = dialog;
    }

    /**
     * Plays a watch-history series from the first episode of its first season, then dismisses the
     * dialog.
     */
    public RewardedAdClickListener(EpisodeDialogHolder episodeDialogHolder, MediaDetail m, History h, Dialog dialog) {
        this.mode = 15;
        this.host = episodeDialogHolder;
        this.input = m;
        this.extra = h;
        this.container = dialog;
    }

    /**
     * Every case returns at its end, so none falls through to the next. The casts depend on the
     * mode and host pairing fixed by the constructors.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.host;
                EditText editText = (EditText) this.input;
                String episodeSlugURL = (String) this.extra;
                Dialog dialog = (Dialog) this.container;
                editText.getText();
                // Only a null Editable skips the report. An empty field still sends a report with
                // an empty message, and a null Editable returns without dismissing the dialog.
                if (editText.getText() != null) {
                    AnimeViewModel animeViewModel = animeDetailsActivity.animeViewModel;
                    // The token is taken from the activity's settingsManager at click time. The
                    // view-model report cases 4 and 11 read it from the view model's own settings
                    // manager instead.
                    String token = animeDetailsActivity.settingsManager.getSettings().token;
                    String message = editText.getText().toString();
                    io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = animeViewModel.compositeDisposable;
                    // The request is made on the io scheduler and its result is delivered on the
                    // Android main thread. cache() would replay the result to any further
                    // subscriber without a second call, but only one observer subscribes here.
                    io.reactivex.rxjava3.core.Observable reportObservable = animeViewModel.animeRepository.apiService
                            .reportMedia(token, episodeSlugURL, message).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).cache();
                    androidx.lifecycle.MutableLiveData<Report> reportMutableLiveData = animeViewModel.reportMutableLiveData;
                    // onNext goes to a LiveDataValueConsumer built over reportMutableLiveData.
                    // onError goes to an AnimeErrorHandler built over the view model. The trailing
                    // numbers are passed through as they stand.
                    LiveDataValueConsumer reportConsumer = new LiveDataValueConsumer(reportMutableLiveData, 4);
                    AnimeErrorHandler viewModelConsumer = new AnimeErrorHandler(animeViewModel, 4);
                    io.reactivex.rxjava3.functions.Action completeAction = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
                    // The LambdaObserver gets an empty completion action and an empty onSubscribe
                    // consumer, so only a value or an error has any effect.
                    io.reactivex.rxjava3.internal.observers.LambdaObserver reportObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(reportConsumer,
                            viewModelConsumer, completeAction, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                    reportObservable.subscribe(reportObserver);
                    // The observer is itself a Disposable. Adding it to the view model's
                    // CompositeDisposable lets the view model dispose the request along with its
                    // other subscriptions.
                    compositeDisposable.add(reportObserver);
                    // Each click replaces the activity's earlier observers on this LiveData with a
                    // new one tied to the activity lifecycle, so only one handles later reports.
                    animeDetailsActivity.animeViewModel.reportMutableLiveData.removeObservers(animeDetailsActivity);
                    animeDetailsActivity.animeViewModel.reportMutableLiveData.observe(animeDetailsActivity, new CallbackObserver(animeDetailsActivity, dialog));
                    return;
                }
                return;
            case 1:
                AnimeDetailsActivity animeDetailsActivity2 = (AnimeDetailsActivity) this.host;
                History h = (History) this.input;
                Media mediaToPlay = (Media) this.extra;
                Dialog dialog2 = (Dialog) this.container;
                // The branch is chosen by an exact, case-sensitive match with literal names. If
                // the setting matches none of them, no ad is shown but the dialog below is still
                // dismissed.
                String AD_TYPE = animeDetailsActivity2.settingsManager.getSettings().getRewardedNetwork();
                if ("StartApp".equals(AD_TYPE)) {
                    throw null;
                } else if ("UnityAds".equals(AD_TYPE)) {
                    // Here the Unity placement id comes from configManager, while the network name
                    // came from settingsManager. The completion listener receives h and
                    // mediaToPlay.
                    UnityAds.show(animeDetailsActivity2, animeDetailsActivity2.configManager.getSettings().getUnityRewardPlacementId(), new AdShowCompleteListener(animeDetailsActivity2, h, mediaToPlay));
                } else if ("Admob".equals(AD_TYPE)) {
                    // For AdMob the activity's showRewardedAd does the work, and the Facebook
                    // branch uses showInterstitialAd with the same two arguments.
                    animeDetailsActivity2.showRewardedAd(h, mediaToPlay);
                } else if ("Facebook".equals(AD_TYPE)) {
                    animeDetailsActivity2.showInterstitialAd(h, mediaToPlay);
                } else if ("Appodeal".equals(AD_TYPE)) {
                    // The Appodeal callbacks are registered right after show is called.
                    // AppodealRewardCallback carries the activity, h and mediaToPlay.
                    Appodeal.show(animeDetailsActivity2, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(animeDetailsActivity2, h, mediaToPlay));
                } else if ("Auto".equals(AD_TYPE)) {
                    Random rand = new Random();
                    // nextInt(4) returns 0 to 3 with equal chance. For example, n = 2 calls
                    // showRewardedAd and n = 3 calls showInterstitialAd, so Auto picks again on
                    // every click.
                    int n = rand.nextInt(4);
                    if (n == 0) {
                        throw null;
                    } else if (n == 1) {
                        UnityAds.show(animeDetailsActivity2, animeDetailsActivity2.configManager.getSettings().getUnityRewardPlacementId(), new AdShowCompleteListener(animeDetailsActivity2, h, mediaToPlay));
                    } else if (n == 2) {
                        animeDetailsActivity2.showRewardedAd(h, mediaToPlay);
                    } else if (n == 3) {
                        animeDetailsActivity2.showInterstitialAd(h, mediaToPlay);
                    }
                }
                // Runs after any branch that completes normally, including an unmatched network
                // and every Auto pick.
                dialog2.dismiss();
                return;
            case 2:
                AnimeDetailsActivity animeDetailsActivity3 = (AnimeDetailsActivity) this.host;
                EditText editText2 = (EditText) this.input;
                String episodeSlugURL2 = (String) this.extra;
                RecyclerView commentsRV = (RecyclerView) this.container;
                // TextUtils.isEmpty tests the string. Empty text shows a toast and posts nothing,
                // while whitespace-only text counts as non-empty and is posted.
                if (!TextUtils.isEmpty(editText2.getText().toString())) {
                    com.ixlavex.trailers.data.repository.MediaDataRepository mediaRepository = animeDetailsActivity3.animeRepository;
                    String comment = editText2.getText().toString();
                    // No token is passed to addAnimeComment, unlike the report calls.
                    // CommentPostObserver gets the activity, field, slug and list, and the
                    // subscription is not added to a CompositeDisposable.
                    mediaRepository.mediaApi.addAnimeComment(comment, episodeSlugURL2).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CommentPostObserver(animeDetailsActivity3, editText2, episodeSlugURL2, commentsRV));
                    return;
                }
                // The toast uses the application context and the type_comment string resource.
                Tools.toast(animeDetailsActivity3.getApplicationContext(), animeDetailsActivity3.getString(R.string.type_comment));
                return;
            case 3:
                EpisodeAdapter.AnimeDetailsActions adHost = (EpisodeAdapter.AnimeDetailsActions) this.host;
                EditText editText3 = (EditText) this.input;
                String episodeSlugURL3 = (String) this.extra;
                Dialog dialog3 = (Dialog) this.container;
                editText3.getText();
                if (editText3.getText() != null) {
                    // this$0 is the EpisodeAdapter that encloses the action holder, and both the
                    // settings manager and the repository are taken from it.
                    EpisodeAdapter adHelper = adHost.this$0;
                    String userToken = adHelper.settingsManager.getSettings().token;
                    // The report goes straight to the repository's remoteApi, with no cache and no
                    // LiveData. ReportSentSubscriber receives the holder and the dialog, so
                    // whatever happens to the dialog after the response is up to that subscriber.
                    adHelper.repository.remoteApi.reportMedia(userToken, episodeSlugURL3, editText3.getText().toString())
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ReportSentSubscriber(adHost, dialog3));
                    return;
                }
                return;
            case 4:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.host;
                EditText editText4 = (EditText) this.input;
                String episodeSlugURL4 = (String) this.extra;
                Dialog dialog4 = (Dialog) this.container;
                editText4.getText();
                // As in case 0, only a null Editable skips the report, and an empty message is
                // still sent.
                if (editText4.getText() != null) {
                    MovieDetailViewModel movieDetailViewModel = movieDetailsActivity.movieDetailViewModel;
                    String message2 = editText4.getText().toString();
                    io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable2 = movieDetailViewModel.compositeDisposable;
                    // Unlike case 0, the token comes from the movie view model's settingsManager
                    // rather than the activity's.
                    io.reactivex.rxjava3.core.Observable reportObservable2 = movieDetailViewModel.mediaRepository.remoteApi
                            .reportMedia(movieDetailViewModel.settingsManager.getSettings().token, episodeSlugURL4, message2)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).cache();
                    androidx.lifecycle.MutableLiveData<Report> reportMutableLiveData2 = movieDetailViewModel.reportMutableLiveData;
                    // The value goes to a LiveDataValueConsumer over the movie view model's
                    // reportMutableLiveData, and errors go to a MovieDetailErrorHandler.
                    LiveDataValueConsumer reportConsumer2 = new LiveDataValueConsumer(reportMutableLiveData2, 24);
                    MovieDetailErrorHandler viewModelConsumer2 = new MovieDetailErrorHandler(movieDetailViewModel, 7);
                    io.reactivex.rxjava3.functions.Action completeAction2 = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
                    io.reactivex.rxjava3.internal.observers.LambdaObserver reportObserver2 = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(reportConsumer2,
                            viewModelConsumer2, completeAction2, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                    reportObservable2.subscribe(reportObserver2);
                    // Registering the observer keeps the request inside the movie view model's
                    // disposables.
                    compositeDisposable2.add(reportObserver2);
                    // Same registration rule as case 0: earlier observers are replaced, and the new
                    // one is bound to the activity lifecycle.
                    movieDetailsActivity.movieDetailViewModel.reportMutableLiveData.removeObservers(movieDetailsActivity);
                    movieDetailsActivity.movieDetailViewModel.reportMutableLiveData.observe(movieDetailsActivity, new CallbackObserver(movieDetailsActivity, dialog4));
                    return;
                }
                return;
            case 5:
                MovieDetailsActivity movieDetailsActivity2 = (MovieDetailsActivity) this.host;
                EditText editText5 = (EditText) this.input;
                String episodeSlugURL5 = (String) this.extra;
                RecyclerView commentsRV2 = (RecyclerView) this.container;
                // This applies the same empty-text rule as case 2: an empty field produces the
                // toast, and anything else, spaces included, is posted.
                if (!TextUtils.isEmpty(editText5.getText().toString())) {
                    com.ixlavex.trailers.data.repository.MediaDataRepository mediaRepository2 = movieDetailsActivity2.mediaRepository;
                    String message3 = editText5.getText().toString();
                    // addComment is the movie endpoint. CommentSentObserver gets the same four
                    // values that the anime comment observer receives in case 2.
                    mediaRepository2.mediaApi.addComment(message3, episodeSlugURL5).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CommentSentObserver(movieDetailsActivity2, editText5, episodeSlugURL5, commentsRV2));
                    return;
                }
                Tools.toast(movieDetailsActivity2.getApplicationContext(), movieDetailsActivity2.getString(R.string.type_comment));
                return;
            case 6:
                MovieNotificationLaunchActivity movieNotificationLaunchActivity = (MovieNotificationLaunchActivity) this.host;
                String episodeSlugURL6 = (String) this.extra;
                StreamLink streamToDownload = (StreamLink) this.input;
                Dialog dialog5 = (Dialog) this.container;
                // The download uses the activity's movie field together with the slug and the
                // chosen stream. The dialog is dismissed only after startDownload returns.
                Tools.startDownload(movieNotificationLaunchActivity, episodeSlugURL6, movieNotificationLaunchActivity.movie, streamToDownload);
                // The dialog is dismissed, as in most other branches.
                dialog5.dismiss();
                return;
            case 7:
                MovieDownloadAdapter.DownloadViewHolder streamViewHolder = (MovieDownloadAdapter.DownloadViewHolder) this.host;
                StreamLink stream = (StreamLink) this.input;
                String episodeSlugURL7 = (String) this.extra;
                Dialog reportDialog = (Dialog) this.container;
                // The view holder starts the download with the stream and slug before the dialog
                // is dismissed.
                streamViewHolder.startDownload(stream, episodeSlugURL7);
                reportDialog.dismiss();
                return;
            case 8:
                SuggestionAdapter.SuggestionViewHolder searchViewHolder = (SuggestionAdapter.SuggestionViewHolder) this.host;
                Media media = (Media) this.input;
                String episodeSlugURL8 = (String) this.extra;
                Dialog dialog6 = (Dialog) this.container;
                // Despite its name, admobID holds the rewarded network name. It is compared with
                // localized string resources, so the stored setting must equal the resource text
                // exactly. The checks run in order: AppLovin, Vungle, IronSource, AppNext,
                // StartApp, Unity, AdMob, Facebook, Appodeal.
                String admobID = searchViewHolder.this$0.settingsManager.getSettings().getRewardedNetwork();
                if (searchViewHolder.this$0.context.getString(R.string.applovin).equals(admobID)) {
                    // The AppLovin ad is shown only when it is ready. The listener is set whether
                    // or not it was shown, and only after the showAd call.
                    if (searchViewHolder.this$0.applovinRewardedAd.isReady()) {
                        searchViewHolder.this$0.applovinRewardedAd.showAd();
                    }
                    searchViewHolder.this$0.applovinRewardedAd.setListener(new AppLovinRewardListener(searchViewHolder, episodeSlugURL8, media));
                } else if (searchViewHolder.this$0.context.getString(R.string.vungle).equals(admobID)) {
                    // Load and play both use the Vungle reward placement from settings. The play
                    // callback carries the slug and media, while the load callback gets only the
                    // holder.
                    Vungle.loadAd(searchViewHolder.this$0.settingsManager.getSettings().getVungleRewardPlacementId(), new VungleLoadListener(searchViewHolder));
                    Vungle.playAd(searchViewHolder.this$0.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VunglePlayListener(searchViewHolder, episodeSlugURL8, media));
                } else if (searchViewHolder.this$0.context.getString(R.string.ironsource).equals(admobID)) {
                    // The IronSource listener carries the slug and media and is registered after
                    // showRewardedVideo is called.
                    IronSource.showRewardedVideo(searchViewHolder.this$0.settingsManager.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new com.ixlavex.trailers.ui.search.IronSourceRewardListener(searchViewHolder, episodeSlugURL8, media));
                } else if (searchViewHolder.this$0.context.getString(R.string.appnext).equals(admobID)) {
                    // A new AppNext RewardedVideo is built on every click. Its callbacks are
                    // attached after loadAd and showAd are called, and only the closed callback
                    // receives the ad, slug and media.
                    RewardedVideo rewardedVideo = new RewardedVideo(searchViewHolder.this$0.context, searchViewHolder.this$0.settingsManager.getSettings().getAppNextPlacementId());
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(AppnextAdLoadedHandler.SEARCH);
                    rewardedVideo.setOnAdOpenedCallback(AppnextAdOpenedHandler.SEARCH);
                    rewardedVideo.setOnAdClickedCallback(AppnextAdClickedHandler.SEARCH);
                    rewardedVideo.setOnAdClosedCallback(new AppnextAdClosedListener(searchViewHolder, rewardedVideo, episodeSlugURL8, media));
                    rewardedVideo.setOnAdErrorCallback(new AdErrorHandler(searchViewHolder));
                    // The video-ended callback is an empty lambda, so the end of the video does
                    // nothing by itself.
                    rewardedVideo.setOnVideoEndedCallback(() -> { });
                } else if (searchViewHolder.this$0.context.getString(R.string.startapp).equals(admobID)) {
                    // The StartApp video listener is set before loadAd. StartAppAdListener gets
                    // only the holder, so any show after loading is left to it.
                    searchViewHolder.this$0.startAppAd.setVideoListener(new AdRewardVideoListener(searchViewHolder, episodeSlugURL8, media, 0));
                    searchViewHolder.this$0.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(searchViewHolder));
                } else if (searchViewHolder.this$0.context.getString(R.string.unityads).equals(admobID)) {
                    // The adapter's context is cast to BaseActivity. A context of any other type
                    // would throw ClassCastException here.
                    UnityAds.show((BaseActivity) searchViewHolder.this$0.context, searchViewHolder.this$0.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityShowListener(searchViewHolder, episodeSlugURL8, media));
                } else if (searchViewHolder.this$0.context.getString(R.string.admob).equals(admobID)) {
                    // A null AdMob ad shows a short toast and nothing else. The dialog is still
                    // dismissed at the end of the case.
                    if (searchViewHolder.this$0.admobRewardedAd == null) {
                        Toast.makeText(searchViewHolder.this$0.context, "The rewarded ad wasn't ready yet", 0).show();
                    } else {
                        // The full-screen callback is built before show, and it is called again
                        // each time the served ad reports that it closed.
                        AdMobFullScreenCallback fullScreenCallback = new AdMobFullScreenCallback(searchViewHolder);
                        searchViewHolder.this$0.admobRewardedAd.show((BaseActivity) searchViewHolder.this$0.context, new com.google.android.gms.ads.rewarded.RewardedAdCallback() {
                            // The served SDK reports the reward and the closing to one callback; they go on to the
                            // reward listener and the full-screen callback in that order.
                            @Override
                            public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
                                // The same AdRewardVideoListener class handles the StartApp reward
                                // with flag 0 and the AdMob reward with flag 1.
                                new AdRewardVideoListener(searchViewHolder, episodeSlugURL8, media, 1).onUserEarnedReward(rewardItem);
                            }

                            @Override
                            public void onRewardedAdClosed() {
                                fullScreenCallback.onAdDismissedFullScreenContent();
                            }
                        });
                    }
                } else if (searchViewHolder.this$0.context.getString(R.string.facebook).equals(admobID)) {
                    // The Facebook interstitial is only loaded here. The listener receives the ad
                    // object along with the slug and media, so any show call would come from that
                    // listener.
                    InterstitialAd interstitialAd = new InterstitialAd(searchViewHolder.this$0.context, searchViewHolder.this$0.settingsManager.getSettings().getFacebookInterstitialId());
                    FacebookInterstitialListener facebookAdListener = new FacebookInterstitialListener(searchViewHolder, interstitialAd, episodeSlugURL8, media);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookAdListener).build());
                } else if (searchViewHolder.this$0.context.getString(R.string.appodeal).equals(admobID)) {
                    // Like the Unity branch, this casts the adapter's context to BaseActivity, and
                    // it registers the callbacks after show.
                    Appodeal.show((BaseActivity) searchViewHolder.this$0.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(searchViewHolder, episodeSlugURL8, media));
                }
                // Runs after every branch that completes normally, including the no-match case and
                // the AdMob not-ready toast.
                dialog6.dismiss();
                return;
            case 9:
                com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter.SerieDetailsActions episodeViewHolder = (com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter.SerieDetailsActions) this.host;
                EditText editText6 = (EditText) this.input;
                String episodeSlugURL9 = (String) this.extra;
                Dialog dialog7 = (Dialog) this.container;
                editText6.getText();
                // Only a null Editable stops the report. The result and the dialog are handled by
                // ReportObserver, not here.
                if (editText6.getText() != null) {
                    // This variant reaches its EpisodeAdapter through the holder's adapter field,
                    // not through this$0 as case 3 does.
                    com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter serieEpisodeAdapter = episodeViewHolder.adapter;
                    String userToken3 = serieEpisodeAdapter.settingsManager.getSettings().token;
                    serieEpisodeAdapter.repository.getReport(userToken3, episodeSlugURL9, editText6.getText().toString())
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ReportObserver(episodeViewHolder, dialog7));
                    return;
                }
                return;
            case 10:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.host;
                LatestEpisodes episode = (LatestEpisodes) this.input;
                String episodeSlugURL10 = (String) this.extra;
                Dialog reportDialog2 = (Dialog) this.container;
                // Unlike modes 1, 8 and 12, this reads getDefaultNetwork. It matches literals with
                // their own casing, such as "Ironsource" and "AppNext", so "IronSource" would
                // match nothing.
                String AD_TYPE2 = episodeDetailsActivity.settingsManager.getSettings().getDefaultNetwork();
                if ("Vungle".equals(AD_TYPE2)) {
                    // Load and play use the same Vungle reward placement. Only the play callback
                    // receives the episode.
                    Vungle.loadAd(episodeDetailsActivity.settingsManager.getSettings().getVungleRewardPlacementId(), new VungleEpisodeLoadCallback(episodeDetailsActivity));
                    Vungle.playAd(episodeDetailsActivity.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new EpisodeVungleCallback(episodeDetailsActivity, episode));
                } else if ("Ironsource".equals(AD_TYPE2)) {
                    IronSource.showRewardedVideo(episodeDetailsActivity.settingsManager.getSettings().getIronsourceRewardPlacementName());
                    // This is the seriedetails IronSourceRewardListener, not the search one used
                    // in case 8, and it receives the activity and the episode.
                    IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(episodeDetailsActivity, episode));
                } else if ("AppNext".equals(AD_TYPE2)) {
                    // A new AppNext ad is built on every click, and the EPISODE_DETAILS handlers
                    // are attached after load and show are called. AdClosedHandler carries the
                    // episode.
                    RewardedVideo rewardedVideo2 = new RewardedVideo(episodeDetailsActivity, episodeDetailsActivity.settingsManager.getSettings().getAppNextPlacementId());
                    rewardedVideo2.loadAd();
                    rewardedVideo2.showAd();
                    rewardedVideo2.setOnAdLoadedCallback(AppnextAdLoadedHandler.EPISODE_DETAILS);
                    rewardedVideo2.setOnAdOpenedCallback(AppnextAdOpenedHandler.EPISODE_DETAILS);
                    rewardedVideo2.setOnAdClickedCallback(AppnextAdClickedHandler.EPISODE_DETAILS);
                    rewardedVideo2.setOnAdClosedCallback(new AdClosedHandler(episodeDetailsActivity, episode));
                    rewardedVideo2.setOnAdErrorCallback(new AdErrorHandler(episodeDetailsActivity));
                    rewardedVideo2.setOnVideoEndedCallback(() -> { });
                } else if ("StartApp".equals(AD_TYPE2)) {
                    // StartApp here calls showAd on the activity's startAppAd directly, with a
                    // listener that receives the episode.
                    episodeDetailsActivity.startAppAd.showAd(new EpisodeAdDisplayListener(episodeDetailsActivity, episode));
                } else if ("UnityAds".equals(AD_TYPE2)) {
                    UnityAds.show(episodeDetailsActivity, episodeDetailsActivity.settingsManager.getSettings().getUnityRewardPlacementId(), new EpisodeAdShowListener(episodeDetailsActivity, episode));
                } else if ("Admob".equals(AD_TYPE2)) {
                    // A null AdMob ad produces a toast, and the dialog is still dismissed below.
                    if (episodeDetailsActivity.rewardedAd == null) {
                        Toast.makeText(episodeDetailsActivity, "The rewarded ad wasn't ready yet", 0).show();
                    } else {
                        EpisodeAdCallback fullScreenCallback = new EpisodeAdCallback(episodeDetailsActivity);
                        episodeDetailsActivity.rewardedAd.show(episodeDetailsActivity, new com.google.android.gms.ads.rewarded.RewardedAdCallback() {
                            // The served SDK reports the reward and the closing to one callback; they go on to the
                            // reward listener and the full-screen callback in that order.
                            @Override
                            public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
                                // MainDispatchListener receives the activity and the episode and
                                // handles the earned reward.
                                new MainDispatchListener(episodeDetailsActivity, episode).onUserEarnedReward(rewardItem);
                            }

                            @Override
                            public void onRewardedAdClosed() {
                                fullScreenCallback.onAdDismissedFullScreenContent();
                            }
                        });
                    }
                } else if ("Facebook".equals(AD_TYPE2)) {
                    // The Facebook interstitial is only loaded. EpisodeInterstitialListener holds
                    // the ad and the episode.
                    InterstitialAd interstitialAd2 = new InterstitialAd(episodeDetailsActivity, episodeDetailsActivity.settingsManager.getSettings().getFacebookInterstitialId());
                    EpisodeInterstitialListener facebookAdListener2 = new EpisodeInterstitialListener(episodeDetailsActivity, interstitialAd2, episode);
                    interstitialAd2.loadAd(interstitialAd2.buildLoadAdConfig().withAdListener(facebookAdListener2).build());
                } else if ("Appodeal".equals(AD_TYPE2)) {
                    Appodeal.show(episodeDetailsActivity, 128);
                    Appodeal.setRewardedVideoCallbacks(new EpisodeAppodealCallback(episodeDetailsActivity, episode));
                }
                // Runs whichever branch matched, including when none did.
                reportDialog2.dismiss();
                return;
            case 11:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.host;
                EditText editText7 = (EditText) this.input;
                String episodeSlugURL11 = (String) this.extra;
                Dialog dialog8 = (Dialog) this.container;
                editText7.getText();
                // A null Editable returns without a request or dismissal. An empty text is sent as
                // an empty report.
                if (editText7.getText() != null) {
                    SerieDetailViewModel serieDetailViewModel = serieDetailsActivity.serieDetailViewModel;
                    String message4 = editText7.getText().toString();
                    io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable3 = serieDetailViewModel.compositeDisposable;
                    // The token comes from the series view model's settingsManager.
                    io.reactivex.rxjava3.core.Observable reportObservable3 = serieDetailViewModel.mediaRepository.remoteApi
                            .reportMedia(serieDetailViewModel.settingsManager.getSettings().token, episodeSlugURL11, message4)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).cache();
                    androidx.lifecycle.MutableLiveData<Report> reportMutableLiveData3 = serieDetailViewModel.reportMutableLiveData;
                    // On this path the value goes through a LiveDataPoster rather than a
                    // LiveDataValueConsumer, and errors go to SerieDetailErrorHandler.
                    LiveDataPoster reportSetter = new LiveDataPoster(reportMutableLiveData3, 12);
                    SerieDetailErrorHandler viewModelConsumer3 = new SerieDetailErrorHandler(serieDetailViewModel, 4);
                    io.reactivex.rxjava3.functions.Action completeAction3 = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
                    io.reactivex.rxjava3.internal.observers.LambdaObserver reportObserver3 = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(reportSetter,
                            viewModelConsumer3, completeAction3, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                    reportObservable3.subscribe(reportObserver3);
                    // Adding the observer keeps the request under the series view model's
                    // disposables.
                    compositeDisposable3.add(reportObserver3);
                    // Earlier observers are replaced by one bound to the activity lifecycle, as in
                    // cases 0 and 4.
                    serieDetailsActivity.serieDetailViewModel.reportMutableLiveData.removeObservers(serieDetailsActivity);
                    serieDetailsActivity.serieDetailViewModel.reportMutableLiveData.observe(serieDetailsActivity, new CallbackObserver(serieDetailsActivity, dialog8));
                    return;
                }
                return;
            case 12:
                SerieDetailsActivity serieDetailsActivity2 = (SerieDetailsActivity) this.host;
                History h2 = (History) this.input;
                Media media2 = (Media) this.extra;
                Dialog dialog9 = (Dialog) this.container;
                // The first four names are compared with string resources and the rest with
                // literals, so the setting must use the matching form: resource text for AppLovin
                // through AppNext, and the exact literal for the others.
                String AD_TYPE3 = serieDetailsActivity2.settingsManager.getSettings().getRewardedNetwork();
                if (serieDetailsActivity2.getString(R.string.applovin).equals(AD_TYPE3)) {
                    // maxRewardedAd is shown only when ready. RewardedAdListener carries h and
                    // media2 and is set either way.
                    if (serieDetailsActivity2.maxRewardedAd.isReady()) {
                        serieDetailsActivity2.maxRewardedAd.showAd();
                    }
                    serieDetailsActivity2.maxRewardedAd.setListener(new RewardedAdListener(serieDetailsActivity2, h2, media2));
                } else if (serieDetailsActivity2.getString(R.string.vungle).equals(AD_TYPE3)) {
                    // VungleLoadCallback gets only the activity, while SerieDetailsPlayAdCallback
                    // also gets h and media2.
                    Vungle.loadAd(serieDetailsActivity2.settingsManager.getSettings().getVungleRewardPlacementId(), new VungleLoadCallback(serieDetailsActivity2));
                    Vungle.playAd(serieDetailsActivity2.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new SerieDetailsPlayAdCallback(serieDetailsActivity2, h2, media2));
                } else if (serieDetailsActivity2.getString(R.string.ironsource).equals(AD_TYPE3)) {
                    IronSource.showRewardedVideo(serieDetailsActivity2.settingsManager.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardHandler(serieDetailsActivity2, h2, media2));
                } else if (serieDetailsActivity2.getString(R.string.appnext).equals(AD_TYPE3)) {
                    // A new AppNext ad is built per click. The loaded, opened and clicked
                    // callbacks are shared INSTANCE singletons, and only the closed callback
                    // carries h and media2.
                    RewardedVideo rewardedVideo3 = new RewardedVideo(serieDetailsActivity2, serieDetailsActivity2.settingsManager.getSettings().getAppNextPlacementId());
                    rewardedVideo3.loadAd();
                    rewardedVideo3.showAd();
                    rewardedVideo3.setOnAdLoadedCallback(com.ixlavex.trailers.ui.player.adapters.AppnextLoadedListener.INSTANCE);
                    rewardedVideo3.setOnAdOpenedCallback(com.ixlavex.trailers.ui.player.adapters.AppnextOpenedListener.INSTANCE);
                    rewardedVideo3.setOnAdClickedCallback(com.ixlavex.trailers.ui.player.adapters.NoOpAppnextClickListener.INSTANCE);
                    rewardedVideo3.setOnAdClosedCallback(new AdClosedListener(serieDetailsActivity2, h2, media2));
                    // The error callback is the shared NoOpAdErrorListener.INSTANCE, not a handler
                    // bound to this activity.
                    rewardedVideo3.setOnAdErrorCallback(NoOpAdErrorListener.INSTANCE);
                    rewardedVideo3.setOnVideoEndedCallback(() -> { });
                } else if ("StartApp".equals(AD_TYPE3)) {
                    throw null;
                } else if ("UnityAds".equals(AD_TYPE3)) {
                    UnityAds.show(serieDetailsActivity2, serieDetailsActivity2.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdCompleteListener(serieDetailsActivity2, h2, media2));
                } else if ("Admob".equals(AD_TYPE3)) {
                    if (serieDetailsActivity2.rewardedAd == null) {
                        // This uses Tools.toast with the application context, where cases 8 and 10
                        // call Toast.makeText.
                        Tools.toast(serieDetailsActivity2.getApplicationContext(), "The rewarded ad wasn't ready yet");
                    } else {
                        InterstitialFullScreenCallback fullScreenCallback = new InterstitialFullScreenCallback(serieDetailsActivity2);
                        serieDetailsActivity2.rewardedAd.show(serieDetailsActivity2, new com.google.android.gms.ads.rewarded.RewardedAdCallback() {
                            // The served SDK reports the reward and the closing to one callback; they go on to the
                            // reward listener and the full-screen callback in that order.
                            @Override
                            public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
                                // RewardCompletionListener gets flag 0 together with the activity,
                                // h and media2.
                                new RewardCompletionListener(serieDetailsActivity2, h2, media2, 0).onUserEarnedReward(rewardItem);
                            }

                            @Override
                            public void onRewardedAdClosed() {
                                fullScreenCallback.onAdDismissedFullScreenContent();
                            }
                        });
                    }
                } else if ("Facebook".equals(AD_TYPE3)) {
                    InterstitialAd interstitialAd3 = new InterstitialAd(serieDetailsActivity2, serieDetailsActivity2.settingsManager.getSettings().getFacebookInterstitialId());
                    // Only loadAd is called. InterstitialDismissListener holds the ad, h and
                    // media2.
                    InterstitialDismissListener facebookAdListener3 = new InterstitialDismissListener(serieDetailsActivity2, interstitialAd3, h2, media2);
                    interstitialAd3.loadAd(interstitialAd3.buildLoadAdConfig().withAdListener(facebookAdListener3).build());
                } else if ("Appodeal".equals(AD_TYPE3)) {
                    Appodeal.show(serieDetailsActivity2, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoHandler(serieDetailsActivity2, h2, media2));
                }
                // Runs after every branch that completes normally, including an unmatched network
                // name.
                dialog9.dismiss();
                return;
            case 13:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.host;
                EditText editText8 = (EditText) this.input;
                String episodeSlugURL12 = (String) this.extra;
                Dialog dialog10 = (Dialog) this.container;
                editText8.getText();
                if (editText8.getText() != null) {
                    // The streaming view model names its fields disposables, manager and
                    // repository, and the report request goes through repository.getReport.
                    StreamingDetailViewModel streamingDetailViewModel = streamingetailsActivity.streamingViewModel;
                    String message5 = editText8.getText().toString();
                    io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable4 = streamingDetailViewModel.disposables;
                    io.reactivex.rxjava3.core.Observable reportObservable4 = streamingDetailViewModel.repository
                            .getReport(streamingDetailViewModel.manager.getSettings().token, episodeSlugURL12, message5)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).cache();
                    androidx.lifecycle.MutableLiveData<Report> reportMutableLiveData4 = streamingDetailViewModel.reportMutableLiveData;
                    // A LiveDataPoster feeds the streaming view model's reportMutableLiveData, and
                    // errors go to StreamingDetailErrorHandler.
                    LiveDataPoster reportSetter2 = new LiveDataPoster(reportMutableLiveData4, 23);
                    StreamingDetailErrorHandler viewModelConsumer4 = new StreamingDetailErrorHandler(streamingDetailViewModel, 2);
                    io.reactivex.rxjava3.functions.Action completeAction4 = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
                    io.reactivex.rxjava3.internal.observers.LambdaObserver reportObserver4 = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(reportSetter2,
                            viewModelConsumer4, completeAction4, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                    reportObservable4.subscribe(reportObserver4);
                    // The request is added to the view model's disposables so the view model can
                    // dispose it.
                    compositeDisposable4.add(reportObserver4);
                    // Each click replaces earlier observers with one bound to the activity
                    // lifecycle, as in the other view model report cases.
                    streamingetailsActivity.streamingViewModel.reportMutableLiveData.removeObservers(streamingetailsActivity);
                    streamingetailsActivity.streamingViewModel.reportMutableLiveData.observe(streamingetailsActivity, new CallbackObserver(streamingetailsActivity, dialog10));
                    return;
                }
                return;
            case 14:
                WatchHistoryDeleteCallback watchHistoryDeleteCallback = (WatchHistoryDeleteCallback) this.host;
                Media media3 = (Media) this.input;
                History h3 = (History) this.extra;
                Dialog dialog11 = (Dialog) this.container;
                // this$1 is the enclosing watch-history view holder. Playback starts from position
                // 0 with the first video's link, so media3 must have at least one video, or get(0)
                // throws before the dialog is dismissed.
                WatchHistoryAdapter.WatchHistoryViewHolder.startStreamFromHistory(watchHistoryDeleteCallback.this$1, media3, 0, h3,
                        ((StreamLink) media3.getVideos().get(0)).getLink());
                // dismiss(), as in case 6, so the dialog does not stay attached.
                dialog11.dismiss();
                return;
            default:
                // Reached for mode 15, since the constructors only assign values 0 to 15.
                EpisodeDialogHolder episodeDialogHolder = (EpisodeDialogHolder) this.host;
                MediaDetail m = (MediaDetail) this.input;
                History h4 = (History) this.extra;
                Dialog dialog12 = (Dialog) this.container;
                // The link is taken from the first episode of the first season. A MediaDetail with
                // no seasons, or a first season with no episodes, would throw before the dialog is
                // dismissed.
                WatchHistoryAdapter.WatchHistoryViewHolder.startEpisodeFromHistory(episodeDialogHolder.this$1, m, h4, 0,
                        ((Episode) ((Season) m.getSeasons().get(0)).getEpisodes().get(0)).getLink());
                // dismiss(), as in cases 6 and 14, so the dialog does not stay attached.
                dialog12.dismiss();
                return;
        }
    }
}
