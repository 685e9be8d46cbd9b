/*
 * Routes a click to one of six actions, chosen by the kind that the constructor stores; each
 * action reads the shared target, data, position and dialog fields as its own types. Kinds 0 and 1
 * send the selected stream URL with header extras to one fixed external cast-player package, and
 * open that package's store listing if it is not installed. Kinds 2 and 5 start a stream directly
 * and hide the dialog. Kind 3 requests a rewarded ad from the network named in the adapter's
 * settings, and kind 4 requests an interstitial from the player's configured network. Both pass
 * the content and position to the ad callbacks and dismiss the dialog once the ad is requested.
 */
package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.IronSource;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.data.model.serie.SerieSeason;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.home.adapters.AdClickListener;
import com.ixlavex.trailers.ui.home.adapters.AdClosedAction;
import com.ixlavex.trailers.ui.home.adapters.AdErrorCallbacks;
import com.ixlavex.trailers.ui.home.adapters.AdErrorHandler;
import com.ixlavex.trailers.ui.home.adapters.AdLoadedCallback;
import com.ixlavex.trailers.ui.home.adapters.AdOpenedListener;
import com.ixlavex.trailers.ui.home.adapters.AnimeListController;
import com.ixlavex.trailers.ui.home.adapters.EpisodeAdDisplayListener;
import com.ixlavex.trailers.ui.home.adapters.EpisodeAdPlayCallback;
import com.ixlavex.trailers.ui.home.adapters.EpisodeRewardCallback;
import com.ixlavex.trailers.ui.home.adapters.EpisodeUnityAdListener;
import com.ixlavex.trailers.ui.home.adapters.InterstitialAdCallback;
import com.ixlavex.trailers.ui.home.adapters.LatestEpisodeRewardedAdCloseCallback;
import com.ixlavex.trailers.ui.home.adapters.LatestSerieEpisodesAdapter;
import com.ixlavex.trailers.ui.home.adapters.NoOpAdLoadCallback;
import com.ixlavex.trailers.ui.home.adapters.RewardedEpisodeListener;
import com.ixlavex.trailers.ui.home.adapters.RewardedVideoRewardHandler;
import com.ixlavex.trailers.ui.player.activities.AdShowCompletionListener;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.activities.InterstitialCallback;
import com.ixlavex.trailers.ui.player.activities.InterstitialCloseCallback;
import com.ixlavex.trailers.ui.player.activities.SeasonEpisodeInterstitialLoadCallback;
import com.ixlavex.trailers.ui.player.activities.PlayerAdDisplayListener;
import com.ixlavex.trailers.ui.player.activities.PlayerAdListener;
import com.ixlavex.trailers.ui.player.activities.VungleAdCallback;
import com.ixlavex.trailers.ui.player.activities.VungleLoadCallback;
import com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder.HostSelectionHandler;
import com.ixlavex.trailers.util.UiUtils;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

/**
 * All fields are final and set once by a constructor. Their real types depend on kind, so each
 * branch casts them back to the types its constructor accepted.
 */
public final class AdPlayerClickListener implements View.OnClickListener {
	/**
	 * Chooses the onClick branch. Values 0 to 4 have their own cases, and 5 falls to the default
	 * branch because no case names it.
	 */
	public final int kind;
	/**
	 * Owner of the context, settings or ad objects that the branch needs, typed per kind.
	 */
	public final Object target;
	/**
	 * A list of VideoSource for kinds 0 and 1, LatestEpisodes for kinds 2 and 3, HomeResponse for
	 * kind 4 and Media for kind 5.
	 */
	public final Object data;
	/**
	 * An index into the source list for kinds 0 and 1, and into the first episode's videos for
	 * kind 5. For kinds 2 to 4 it is passed on unchanged to the stream call or the ad callbacks.
	 */
	public final int position;
	/**
	 * Despite its name, this holds a History for kinds 0 and 1 and a Dialog for kinds 2 to 5.
	 */
	public final Object dialog;

	@Override
	public final void onClick(View view) {
		switch (kind) {
		case 0:
					StreamResolveCallback streamResolveCallback = (StreamResolveCallback) target;
					ArrayList arrayList = (ArrayList) data;
					int i = position;
					History history = (History) dialog;
					Intent intent = new Intent("android.intent.action.VIEW");
					intent.setDataAndType(Uri.parse(((VideoSource) arrayList.get(i)).url), "video/*");
					intent.setPackage("com.instantbits.cast.webvideo");
					intent.putExtra("title", history.getTitle());
					intent.putExtra("poster", history.getPosterPath());
					// Referer and User-Agent come from the owning activity's settings. The same
					// bundle is attached under the standard media HTTP-headers extra and under a
					// plain headers key, so a receiver that reads either key finds them.
					Bundle bundle = new Bundle();
					bundle.putString("Referer", streamResolveCallback.owner.activity.configManager.getSettings().getPlayerHeader());
					bundle.putString("User-Agent", streamResolveCallback.owner.activity.configManager.getSettings().getUserAgent());
					intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
					intent.putExtra("headers", bundle);
					intent.putExtra("secure_uri", true);
					// startActivity throws ActivityNotFoundException when the package is not
					// installed. The catch then opens the package's store listing through a market
					// URI instead.
					try {
						streamResolveCallback.owner.activity.startActivity(intent);
						return;
					} catch (ActivityNotFoundException unused) {
						Intent intent2 = new Intent("android.intent.action.VIEW");
						intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
						streamResolveCallback.owner.activity.startActivity(intent2);
						return;
					}

		case 1:
					// Same steps as kind 0 (intent, headers and store fallback), with a
					// StreamResolveCallbackSimple as the owner.
					StreamResolveCallbackSimple streamResolveCallbackSimple = (StreamResolveCallbackSimple) target;
					ArrayList simpleLinks = (ArrayList) data;
					int simplePosition = position;
					History simpleHistory = (History) dialog;
					Intent simpleIntent = new Intent("android.intent.action.VIEW");
					simpleIntent.setDataAndType(Uri.parse(((VideoSource) simpleLinks.get(simplePosition)).url), "video/*");
					simpleIntent.setPackage("com.instantbits.cast.webvideo");
					simpleIntent.putExtra("title", simpleHistory.getTitle());
					simpleIntent.putExtra("poster", simpleHistory.getPosterPath());
					Bundle simpleHeaders = new Bundle();
					simpleHeaders.putString("Referer", streamResolveCallbackSimple.owner.activity.configManager.getSettings().getPlayerHeader());
					simpleHeaders.putString("User-Agent", streamResolveCallbackSimple.owner.activity.configManager.getSettings().getUserAgent());
					simpleIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", simpleHeaders);
					simpleIntent.putExtra("headers", simpleHeaders);
					simpleIntent.putExtra("secure_uri", true);
					try {
						streamResolveCallbackSimple.owner.activity.startActivity(simpleIntent);
						return;
					} catch (ActivityNotFoundException unused) {
						Intent intent2 = new Intent("android.intent.action.VIEW");
						intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
						streamResolveCallbackSimple.owner.activity.startActivity(intent2);
						return;
					}
				// Streams the episode's own link at the given position. The dialog is then hidden
				// rather than dismissed, so it is kept and can be shown again.
				case 2:
					((AnimeListController.AnimeListOwner) target).startStream((LatestEpisodes) data, ((LatestEpisodes) data).getLink(), position);
					((Dialog) dialog).hide();
					return;

		case 3:
					// The network name from the adapter's settings is compared with each string
					// resource in turn, and the first match runs. With no match, no ad is shown
					// and no sources load here, but the dialog is still dismissed.
					LatestSerieEpisodesAdapter.LatestEpisodeViewHolder adapterCallbackA = (LatestSerieEpisodesAdapter.LatestEpisodeViewHolder) target;
					LatestEpisodes latestEpisodes = (LatestEpisodes) data;
					int episodePosition = position;
					Dialog episodeDialog = (Dialog) this.dialog;
					String rewardedNetwork = adapterCallbackA.adapter.appSettings.getSettings().getRewardedAdNetwork();
					// isReady is checked straight after loadAd is called, so the ad shows on this
					// click only if the instance for that unit id already held a loaded ad. The
					// listener carrying the episode is set only after the show attempt.
					if (adapterCallbackA.adapter.context.getString(R.string.applovin).equals(rewardedNetwork)) {
						LatestSerieEpisodesAdapter latestEpisodesAdapter = adapterCallbackA.adapter;
						latestEpisodesAdapter.maxRewardedAd = MaxRewardedAd.getInstance(latestEpisodesAdapter.appSettings.getSettings().getApplovinRewardUnitId(), (BaseActivity) adapterCallbackA.adapter.context);
						adapterCallbackA.adapter.maxRewardedAd.loadAd();
						if (adapterCallbackA.adapter.maxRewardedAd.isReady()) {
							adapterCallbackA.adapter.maxRewardedAd.showAd();
						}
						adapterCallbackA.adapter.maxRewardedAd.setListener(new RewardedEpisodeListener(adapterCallbackA, latestEpisodes, episodePosition));
					} else if (adapterCallbackA.adapter.context.getString(R.string.vungle).equals(rewardedNetwork)) {
						// playAd is called right after loadAd and is not gated on the load
						// callback. EpisodeAdPlayCallback receives the episode and position.
						Vungle.loadAd(adapterCallbackA.adapter.appSettings.getSettings().getVungleRewardPlacementId(), new NoOpAdLoadCallback(adapterCallbackA));
						Vungle.playAd(adapterCallbackA.adapter.appSettings.getSettings().getVungleRewardPlacementId(), new AdConfig(), new EpisodeAdPlayCallback(adapterCallbackA, latestEpisodes, episodePosition));
					} else if (adapterCallbackA.adapter.context.getString(R.string.ironsource).equals(rewardedNetwork)) {
						// Load, show and listener registration run back to back, and the listener
						// that carries the episode and position is registered after the show call.
						IronSource.loadRewardedVideo();
						IronSource.showRewardedVideo(adapterCallbackA.adapter.appSettings.getSettings().getIronsourceRewardPlacementName());
						IronSource.setLevelPlayRewardedVideoListener(new RewardedVideoRewardHandler(adapterCallbackA, latestEpisodes, episodePosition));
					} else if (adapterCallbackA.adapter.context.getString(R.string.appnext).equals(rewardedNetwork)) {
						// A new Appnext instance is built per click, and its callbacks are set
						// after loadAd and showAd. Load, open and click use shared listener
						// instances, close gets an AdClosedAction carrying the episode, and
						// video-end does nothing.
						RewardedVideo rewardedVideo = new RewardedVideo(adapterCallbackA.adapter.context, adapterCallbackA.adapter.appSettings.getSettings().getAppnextPlacementId());
						rewardedVideo.loadAd();
						rewardedVideo.showAd();
						rewardedVideo.setOnAdLoadedCallback(AdLoadedCallback.secondCallback);
						rewardedVideo.setOnAdOpenedCallback(AdOpenedListener.KIND_ONE);
						rewardedVideo.setOnAdClickedCallback(AdClickListener.SECOND);
						rewardedVideo.setOnAdClosedCallback(new AdClosedAction(adapterCallbackA, latestEpisodes, episodePosition));
						rewardedVideo.setOnAdErrorCallback(new AdErrorHandler(adapterCallbackA));
						rewardedVideo.setOnVideoEndedCallback(() -> { });
					} else if (adapterCallbackA.adapter.context.getString(R.string.startapp).equals(rewardedNetwork)) {
						// Loads and then immediately shows on the adapter's shared StartAppAd.
						// Only adDisplayed below acts.
						adapterCallbackA.adapter.startAppAd.loadAd();
						adapterCallbackA.adapter.startAppAd.showAd(new com.startapp.sdk.adsbase.adlisteners.AdDisplayListener() {
							// As on the first latest-episodes row: the shown ad unlocks the episode and a new ad is
							// requested for the next click.
							@Override
							public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
								adapterCallbackA.loadEpisodeSources(latestEpisodes, episodePosition);
								adapterCallbackA.adapter.startAppAd.loadAd();
							}

							@Override
							public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
							}

							@Override
							public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
							}

							@Override
							public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
							}
						});
					} else if (adapterCallbackA.adapter.context.getString(R.string.unityads).equals(rewardedNetwork)) {
						UnityAds.show((BaseActivity) adapterCallbackA.adapter.context, adapterCallbackA.adapter.appSettings.getSettings().getUnityRewardPlacementId(), new com.unity3d.ads.IUnityAdsShowListener() {
							// A completed ad unlocks the episode; failure, start and click do nothing.
							@Override
							public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
								// The completion state is not checked, so the sources load for
								// whatever completion is reported.
								adapterCallbackA.loadEpisodeSources(latestEpisodes, episodePosition);
							}

							@Override
							public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
							}

							@Override
							public void onUnityAdsShowStart(String placementId) {
							}

							@Override
							public void onUnityAdsShowClick(String placementId) {
							}
						});
					} else if (adapterCallbackA.adapter.context.getString(R.string.admob).equals(rewardedNetwork)) {
						// Uses the rewardedAd preloaded on the adapter. When it is null, a short
						// toast appears (duration 0 is Toast.LENGTH_SHORT) and no sources load,
						// but the dialog is still dismissed below.
						if (adapterCallbackA.adapter.rewardedAd == null) {
							LatestSerieEpisodesAdapter latestEpisodesAdapter = adapterCallbackA.adapter;
							Context context = latestEpisodesAdapter.context;
							Toast.makeText(context, "The rewarded ad wasn't ready yet", 0).show();
						} else {
							// The close callback is created first so the anonymous
							// RewardedAdCallback can forward its close event to it.
							LatestEpisodeRewardedAdCloseCallback fullScreenCallback = new LatestEpisodeRewardedAdCloseCallback(adapterCallbackA);
							LatestSerieEpisodesAdapter latestEpisodesAdapter = adapterCallbackA.adapter;
							latestEpisodesAdapter.rewardedAd.show((BaseActivity) latestEpisodesAdapter.context, new com.google.android.gms.ads.rewarded.RewardedAdCallback() {
								// The served SDK reports the reward and the closing to one callback: the reward
								// loads the episode's sources, then the full-screen callback sees the close.
								@Override
								public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
									adapterCallbackA.loadEpisodeSources(latestEpisodes, episodePosition);
								}

								@Override
								public void onRewardedAdClosed() {
									fullScreenCallback.onAdDismissedFullScreenContent();
								}
							});
						}
					} else if (adapterCallbackA.adapter.context.getString(R.string.facebook).equals(rewardedNetwork)) {
						// This branch loads a Facebook interstitial, not a rewarded ad. The ad
						// object, episode and position go to InterstitialAdCallback as its
						// listener, and no show call is made here.
						InterstitialAd interstitialAd = new InterstitialAd(adapterCallbackA.adapter.context, adapterCallbackA.adapter.appSettings.getSettings().getFacebookInterstitialUnitId());
						InterstitialAdCallback interstitialAdCallback = new InterstitialAdCallback(adapterCallbackA, interstitialAd, latestEpisodes, episodePosition);
						InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdCallback).build();
						interstitialAd.loadAd(loadAdConfig);
					} else if (adapterCallbackA.adapter.context.getString(R.string.appodeal).equals(rewardedNetwork)) {
						// show is called first, and the rewarded callbacks carrying the episode
						// and position are registered afterwards.
						Appodeal.show((BaseActivity) adapterCallbackA.adapter.context, 128);
						Appodeal.setRewardedVideoCallbacks(new EpisodeRewardCallback(adapterCallbackA, latestEpisodes, episodePosition));
					}
					// Runs for every network, matched or not, as soon as the ad call returns,
					// without waiting for any ad callback.
					episodeDialog.dismiss();
					return;


		case 4:
							// The ad network comes from the player's own player-ad setting, not
							// the rewarded one. Each branch hands the HomeResponse and position to
							// its callback, and a name that matches no branch shows no ad.
							IxvaRiaMainPlayer ixvaRiaMainPlayer = (IxvaRiaMainPlayer) target;
							HomeResponse homeResponse = (HomeResponse) data;
							int playerPosition = position;
							Dialog playerDialog = (Dialog) this.dialog;
							String playerAdNetwork = ixvaRiaMainPlayer.settings.getSettings().getPlayerAdNetwork();
							if (ixvaRiaMainPlayer.getString(R.string.unityads).equals(playerAdNetwork)) {
								UnityAds.show(ixvaRiaMainPlayer, ixvaRiaMainPlayer.settings.getSettings().getUnityInterstitialPlacementId(), new com.unity3d.ads.IUnityAdsShowListener() {
									// Only a completed ad goes on to the stream, as the closing of the other networks' ads does.
									@Override
									public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
										// Builds an AdClosedAction and runs it directly, the same
										// close handling the Appnext branch registers as its close
										// callback.
										new AdClosedAction(ixvaRiaMainPlayer, homeResponse, playerPosition).onAdClosed();
									}

									@Override
									public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
									}

									@Override
									public void onUnityAdsShowStart(String placementId) {
									}

									@Override
									public void onUnityAdsShowClick(String placementId) {
									}
								});
							} else if (ixvaRiaMainPlayer.getString(R.string.applovin).equals(playerAdNetwork)) {
								// The player's maxInterstitial is shown only when an AppLovin
								// interstitial unit id is set. With a null or empty id nothing
								// shows, and the dialog is still dismissed. The listener is set
								// after showAd.
								if (ixvaRiaMainPlayer.settings.getSettings().getApplovinInterstitialUnitId() != null && !ixvaRiaMainPlayer.settings.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
									ixvaRiaMainPlayer.maxInterstitial.showAd();
									ixvaRiaMainPlayer.maxInterstitial.setListener(new PlayerAdListener(ixvaRiaMainPlayer, homeResponse, playerPosition));
								}
							} else if (ixvaRiaMainPlayer.getString(R.string.vungle).equals(playerAdNetwork)) {
								// As in kind 3, playAd is not gated on the load result. The load
								// callback gets only the player, while the play callback also gets
								// the response and position.
								Vungle.loadAd(ixvaRiaMainPlayer.settings.getSettings().getVungleInterstitialPlacementId(), new VungleLoadCallback(ixvaRiaMainPlayer));
								Vungle.playAd(ixvaRiaMainPlayer.settings.getSettings().getVungleInterstitialPlacementId(), new AdConfig(), new VungleAdCallback(ixvaRiaMainPlayer, homeResponse, playerPosition));
							} else if (ixvaRiaMainPlayer.getString(R.string.ironsource).equals(playerAdNetwork)) {
								// This branch only loads the ad; it has no show call. The listener
								// registered after the load receives the response and position.
								IronSource.loadInterstitial();
								IronSource.setLevelPlayInterstitialListener(new InterstitialCallback(ixvaRiaMainPlayer, homeResponse, playerPosition));
							} else if (ixvaRiaMainPlayer.getString(R.string.appnext).equals(playerAdNetwork)) {
								// A new Appnext interstitial is built per click. Load, open, click
								// and error use shared default listeners, and only the close
								// callback carries the response and position.
								Interstitial interstitial = new Interstitial(ixvaRiaMainPlayer, ixvaRiaMainPlayer.settings.getSettings().getAppnextPlacementId());
								interstitial.loadAd();
								interstitial.showAd();
								interstitial.setOnAdLoadedCallback(com.ixlavex.trailers.ui.player.activities.AdLoadedListener.defaultInstance);
								interstitial.setOnAdOpenedCallback(com.ixlavex.trailers.ui.player.activities.AdOpenedListener.defaultInstance);
								interstitial.setOnAdClickedCallback(com.ixlavex.trailers.ui.player.activities.AdClickListener.first);
								interstitial.setOnAdClosedCallback(new AdClosedAction(ixvaRiaMainPlayer, homeResponse, playerPosition));
								interstitial.setOnAdErrorCallback(com.ixlavex.trailers.ui.player.activities.AdErrorListener.defaultInstance);
							} else if (ixvaRiaMainPlayer.getString(R.string.startapp).equals(playerAdNetwork)) {
								// Shows the player's existing StartAppAd with no new load first.
								// The display listener gets the response and position.
								ixvaRiaMainPlayer.startAppAd.showAd(new PlayerAdDisplayListener(ixvaRiaMainPlayer, homeResponse, playerPosition));
							} else if (ixvaRiaMainPlayer.getString(R.string.admob).equals(playerAdNetwork)) {
								// Loads a fresh AdMob interstitial with a default AdRequest on
								// each click. The load callback receives the response and
								// position, and this branch makes no show call itself.
								AdRequest adRequest = new AdRequest.Builder().build();
								com.google.android.gms.ads.interstitial.InterstitialAd.load(ixvaRiaMainPlayer, ixvaRiaMainPlayer.settings.getSettings().getAdmobInterstitialUnitId(), adRequest, new SeasonEpisodeInterstitialLoadCallback(ixvaRiaMainPlayer, homeResponse, playerPosition));
							} else if (ixvaRiaMainPlayer.getString(R.string.appodeal).equals(playerAdNetwork)) {
								// show is called before the interstitial callbacks are registered.
								Appodeal.show(ixvaRiaMainPlayer, 3);
								Appodeal.setInterstitialCallbacks(new InterstitialCloseCallback(ixvaRiaMainPlayer, homeResponse, playerPosition));
							}
							// As in kind 3, the dialog is dismissed without waiting on the ad.
							playerDialog.dismiss();
							return;


		default:
					// Kind 5 lands here. It always uses the first season's first episode and takes
					// that episode's video at the given position. An empty seasons or episodes
					// list, or a position past the videos, makes get throw.
					HostSelectionHandler hostSelectionHandler = (HostSelectionHandler) target;
					Media media = (Media) data;
					int hostPosition = position;
					Dialog hostDialog = (Dialog) this.dialog;
					// Passes the video's link, the Episode object and the adapter's settings
					// manager to UiUtils.startEpisodeStream, with the adapter's context.
					UiUtils.startEpisodeStream(hostSelectionHandler.owner.adapter.context, ((EpisodeItem) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(hostPosition)).getLink(), (Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0), hostSelectionHandler.owner.adapter.settingsManager);
					hostDialog.hide();
					return;

		}
	}

	/**
	 * Kind 0. The History is stored in the field named dialog.
	 */
	public AdPlayerClickListener(StreamResolveCallback streamResolveCallback, ArrayList arrayList, int i, History history) {
		this.kind = 0;
		this.target = streamResolveCallback;
		this.data = arrayList;
		this.position = i;
		this.dialog = history;
	}

	/**
	 * Kind 1. It mirrors kind 0 but takes a StreamResolveCallbackSimple owner.
	 */
	public AdPlayerClickListener(StreamResolveCallbackSimple streamResolveCallbackSimple, ArrayList arrayList, int i, History history) {
		this.kind = 1;
		this.target = streamResolveCallbackSimple;
		this.data = arrayList;
		this.position = i;
		this.dialog = history;
	}

	public AdPlayerClickListener(AnimeListController.AnimeListOwner animeListOwner, LatestEpisodes latestEpisodes, int i, Dialog dialog) {
		this.kind = 2;
		this.target = animeListOwner;
		this.data = latestEpisodes;
		this.position = i;
		this.dialog = dialog;
	}

	public AdPlayerClickListener(LatestSerieEpisodesAdapter.LatestEpisodeViewHolder adapterCallbackA, LatestEpisodes latestEpisodes, int i, Dialog dialog) {
		this.kind = 3;
		this.target = adapterCallbackA;
		this.data = latestEpisodes;
		this.position = i;
		this.dialog = dialog;
	}

	public AdPlayerClickListener(IxvaRiaMainPlayer ixvaRiaMainPlayer, HomeResponse homeResponse, int i, Dialog dialog) {
		this.kind = 4;
		this.target = ixvaRiaMainPlayer;
		this.data = homeResponse;
		this.position = i;
		this.dialog = dialog;
	}

	/**
	 * Kind 5 has no case of its own, so onClick handles it in the default branch.
	 */
	public AdPlayerClickListener(HostSelectionHandler hostSelectionHandler, Media media, int i, Dialog dialog) {
		this.kind = 5;
		this.target = hostSelectionHandler;
		this.data = media;
		this.position = i;
		this.dialog = dialog;
	}
}
