/*
 * Copies configuration objects delivered on the splash screen's LiveData into the activity's
 * preference stores. SplashActivity registers two instances, and both reach the same injected
 * preference objects through the stored activity reference rather than holding their own. Each
 * onChanged call writes every mapped key from the object it receives, so a later emission
 * overwrites the keys written by an earlier one. Settings go to SettingsPreferences and ad data to
 * AdPreferences, and each put is committed on its own.
 */
package com.ixlavex.trailers.ui.splash;

import androidx.lifecycle.Observer;

import com.ixlavex.trailers.data.model.ads.AdsConfig;
import com.ixlavex.trailers.data.model.settings.AppSettings;
import com.ixlavex.trailers.ui.manager.AdPreferences;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.util.AppConstants;
import com.stringcare.library.SC;

/**
 * One observer type serves both LiveData streams of the splash screen. Mode 0 expects AppSettings.
 * Any other mode is treated as AdsConfig, so a mismatched mode throws ClassCastException at the cast.
 */
public final class SplashObserver implements Observer<Object> {

    /**
     * Chosen at construction and never changed; 0 routes to the settings branch, every other value
     * to the ads branch.
     */
    public final int mode;
    /**
     * Source of the injected preference objects; the observer writes into them but does not create
     * them.
     */
    public final SplashActivity activity;

    /**
     * LiveData calls this on the main thread while the owning activity is at least started, once
     * per emitted value.
     */
    @Override public final void onChanged(Object p0) {
        switch (mode) {
            case 0:
                // The cast happens before any write, so a wrong type fails here with nothing
                // stored.
                final AppSettings settings = (AppSettings) p0;

                // Held in a local so the long run of puts below does not re-read the activity
                // field each time.
                final SettingsPreferences settingsPreferences = this.activity.settingsPreferences;

                // Each put is followed by its own commit, so every key is committed separately and
                // those written before a failing getter stay stored.
                settingsPreferences.editor.putString("latestVersion", settings.getLatestVersion()).commit();
                settingsPreferences.editor.putString("app_name", settings.getAppName()).commit();
                settingsPreferences.editor.putInt("facebook_show_interstitial", settings.getFacebookShowInterstitial()).commit();
                settingsPreferences.editor.putInt("ad_show_interstitial", settings.getAdShowInterstitial()).commit();
                settingsPreferences.editor.putInt("ad_interstitial", settings.getAdInterstitial()).commit();
                settingsPreferences.editor.putString("ad_unit_id_interstitial", settings.getAdUnitIdInterstitial()).commit();
                settingsPreferences.editor.putInt("ad_banner", settings.getAdBanner()).commit();
                settingsPreferences.editor.putString("ad_unit_id_banner", settings.getAdUnitIdBanner()).commit();
                // Both the key and the value come from SC.b applied to AppConstants constants; the
                // value expression here is the same one used as the key at the later
                // settings.extra write.
                settingsPreferences.editor.putString(SC.b(AppConstants.PROTECTED_KEY), SC.b(AppConstants.PROTECTED_ENTRY)).commit();
                // Keys are plain strings that other screens look up directly, so a key must stay
                // byte-for-byte identical to where it is read.
                settingsPreferences.editor.putString("tmdb_api_key", settings.getTmdbApiKey()).commit();
                settingsPreferences.editor.putString("privacy_policy", settings.getPrivacyPolicy()).commit();
                settingsPreferences.editor.putInt("autosubstitles", settings.getAutosubstitles()).commit();
                settingsPreferences.editor.putInt("anime", settings.getAnime()).commit();
                settingsPreferences.editor.putString("latestVersion", settings.getLatestVersion()).commit();
                settingsPreferences.editor.putString("update_title", settings.getUpdateTitle()).commit();
                settingsPreferences.editor.putString("text_custom", settings.getTextCustom()).commit();
                settingsPreferences.editor.putString("desc_custom", settings.getDescCustom()).commit();
                settingsPreferences.editor.putString("nameapp_custom", settings.getNameAppCustom()).commit();
                settingsPreferences.editor.putString("releaseNotes", settings.getReleaseNotes()).commit();
                // The key name differs from the getter: "data1" holds the value of getUrl.
                settingsPreferences.editor.putString("data1", settings.getUrl()).commit();
                // The key "clientid" holds the PayPal client id from getPaypalClientId.
                settingsPreferences.editor.putString("clientid", settings.getPaypalClientId()).commit();
                settingsPreferences.editor.putString("paypal_amount", settings.getPaypalAmount()).commit();
                settingsPreferences.editor.putInt("featured_home_numbers", settings.getFeaturedHomeNumbers()).commit();
                settingsPreferences.editor.putString("app_url_android", settings.getAppUrlAndroid()).commit();
                settingsPreferences.editor.putString("imdb_cover_path", settings.getImdbCoverPath()).commit();
                // The key "ads" holds the player ad value from getAdsPlayer, not a general ads
                // flag.
                settingsPreferences.editor.putInt("ads", settings.getAdsPlayer()).commit();
                settingsPreferences.editor.putInt("ad_face_audience_interstitial", settings.getAdFaceAudienceInterstitial()).commit();
                settingsPreferences.editor.putString("ad_unit_id_facebook_interstitial_audience", settings.getAdUnitIdFacebookInterstitialAudience()).commit();
                settingsPreferences.editor.putString("ad_unit_id__appodeal_rewarded", settings.getAdUnitIdAppodealInterstitialAudience()).commit();
                settingsPreferences.editor.putString("ad_unit_id_appodeal_banner_audience", settings.getAdUnitIdAppodealBannerAudience()).commit();
                settingsPreferences.editor.putInt("ad_face_audience_banner", settings.getAdFaceAudienceBanner()).commit();
                settingsPreferences.editor.putString("ad_unit_id_facebook_banner_audience", settings.getAdUnitIdFacebookBannerAudience()).commit();
                // The default network names are stored as strings, unlike the int on/off flags
                // around them.
                settingsPreferences.editor.putString("default_network", settings.getDefaultNetwork()).commit();
                settingsPreferences.editor.putString("default_network_player", settings.getDefaultNetworkPlayer()).commit();
                settingsPreferences.editor.putString("startapp_id", settings.getStartappId()).commit();
                settingsPreferences.editor.putString("ad_unit_id_rewarded", settings.getAdUnitIdRewarded()).commit();
                settingsPreferences.editor.putString("ad_unit_id__facebook_rewarded", settings.getAdUnitIdFacebookRewarded()).commit();
                settingsPreferences.editor.putString("unity_game_id", settings.getUnityGameId()).commit();
                settingsPreferences.editor.putInt("wach_ads_to_unlock", settings.getWachAdsToUnlock()).commit();
                settingsPreferences.editor.putInt("wach_ads_to_unlock_player", settings.getWachAdsToUnlockPlayer()).commit();
                // The message text and its int enable flag below are stored as separate keys;
                // readers need both.
                settingsPreferences.editor.putString("custom_message", settings.getCustomMessage()).commit();
                settingsPreferences.editor.putInt("enable_custom_message", settings.getEnableCustomMessage()).commit();
                settingsPreferences.editor.putString("stripe_publishable_key", settings.getStripePublishableKey()).commit();
                settingsPreferences.editor.putString("stripe_secret_key", settings.getStripeSecretKey()).commit();
                settingsPreferences.editor.putString("ad_unit_id__appodeal_rewarded", settings.getAdUnitIdAppodealRewarded()).commit();
                settingsPreferences.editor.putInt("appodeal_banner", settings.getAppodealBanner()).commit();
                settingsPreferences.editor.putInt("download_premuim_only", settings.getDownloadPremiumOnly()).commit();
                settingsPreferences.editor.putInt("next_episode_timer", settings.getNextEpisodeTimer()).commit();

                // Social and contact links, each stored as a plain string under its own key.
                settingsPreferences.editor.putString("facebook", settings.getFacebookUrl()).commit();
                settingsPreferences.editor.putString("twitter", settings.getTwitterUrl()).commit();
                settingsPreferences.editor.putString("instagram", settings.getInstagramUrl()).commit();
                settingsPreferences.editor.putString("telegram_url", settings.getTelegramUrl()).commit();
                settingsPreferences.editor.putString("discord_url", settings.getDiscordUrl()).commit();
                settingsPreferences.editor.putString("email_url", settings.getEmailUrl()).commit();

                // The server dialog choice is stored as an int, as returned by
                // getServerDialogSelection.
                settingsPreferences.editor.putInt("server_dialog_selection", settings.getServerDialogSelection()).commit();
                // Stores settings.extra, read as a field rather than through a getter, under a key
                // produced by SC.b.
                settingsPreferences.editor.putString(SC.b(AppConstants.PROTECTED_ENTRY), settings.extra).commit();

                settingsPreferences.editor.putInt("ad_unit_id_native", settings.getAppodealInterstitial()).commit();

                settingsPreferences.editor.putInt("appodeal_show_interstitial", settings.getAppodealShowInterstitial()).commit();
                settingsPreferences.editor.putInt("ad_unit_id_native_enable", settings.getAdUnitIdNativeEnable()).commit();
                settingsPreferences.editor.putString("admob_native_ads", settings.getAdUnitIdNative()).commit();

                // Payment currency and default payment method, both strings, sit apart from the
                // PayPal client id and amount stored earlier.
                settingsPreferences.editor.putString("paypal_currency", settings.getPaypalCurrency()).commit();
                settingsPreferences.editor.putString("default_payment", settings.getDefaultPayment()).commit();

                // Custom banner settings: an int enable flag plus image and link strings.
                settingsPreferences.editor.putInt("enable_custom_banner", settings.getEnableCustomBanner()).commit();
                settingsPreferences.editor.putString("custom_banner_image", settings.getCustomBannerImage()).commit();
                settingsPreferences.editor.putString("custom_banner_image_link", settings.getCustomBannerImageLink()).commit();

                // Maintenance message and its int mode flag are written next to each other under
                // separate keys.
                settingsPreferences.editor.putString("mantenance_mode_message", settings.getMantenanceModeMessage()).commit();
                settingsPreferences.editor.putInt("mantenance_mode", settings.getMantenanceMode()).commit();

                // The "splash_image" key holds the same kind of value that SplashActivity reads
                // through getSplashImage for its splash icon.
                settingsPreferences.editor.putString("splash_image", settings.getSplashImage()).commit();
                settingsPreferences.editor.putString("default_youtube_quality", settings.getDefaultYoutubeQuality()).commit();
                settingsPreferences.editor.putInt("allow_adm", settings.getAllowAdm()).commit();
                settingsPreferences.editor.putString("default_downloads_options", settings.getDefaultDownloadsOptions()).commit();
                settingsPreferences.editor.putInt("startapp_banner", settings.getStartappBanner()).commit();
                settingsPreferences.editor.putInt("startapp_interstitial", settings.getStartappInterstitial()).commit();

                // The key "vlc" holds the value of getEnableVlc.
                settingsPreferences.editor.putInt("vlc", settings.getEnableVlc()).commit();
                settingsPreferences.editor.putInt("resume_offline", settings.getResumeOffline()).commit();

                settingsPreferences.editor.putInt("enable_pinned", settings.getEnablePinned()).commit();
                settingsPreferences.editor.putInt("enable_universo", settings.getEnableUniverso()).commit();
                settingsPreferences.editor.putInt("enable_universo2", settings.getEnableUniverso2()).commit();
                settingsPreferences.editor.putInt("enable_universo3", settings.getEnableUniverso3()).commit();

                settingsPreferences.editor.putInt("enable_upcoming", settings.getEnableUpcoming()).commit();

                settingsPreferences.editor.putInt("enable_previews", settings.getEnablePreviews()).commit();

                // The user agent string is stored as returned; its contents are not checked here.
                settingsPreferences.editor.putString("user_agent", settings.getUserAgent()).commit();
                settingsPreferences.editor.putInt("unityads_banner", settings.getUnityadsBanner()).commit();
                settingsPreferences.editor.putInt("unityads_interstitial", settings.getUnityadsInterstitial()).commit();

                settingsPreferences.editor.putInt("streaming", settings.getStreaming()).commit();
                settingsPreferences.editor.putInt("enable_banner_bottom", settings.getEnableBannerBottom()).commit();
                settingsPreferences.editor.putString("user_agent", settings.getUserAgent()).commit();
                settingsPreferences.editor.putInt("ad_face_audience_native", settings.getAdFaceAudienceNative()).commit();
                settingsPreferences.editor.putString("ad_unit_id_facebook_native_audience", settings.getAdUnitIdFacebookNativeAudience()).commit();

                // The placeholder path and the webview and navbar flags are copied as returned,
                // with no defaults filled in.
                settingsPreferences.editor.putString("default_media_placeholder_path", settings.getDefaultMediaPlaceholderPath()).commit();
                settingsPreferences.editor.putInt("enable_webview", settings.getEnableWebview()).commit();
                settingsPreferences.editor.putInt("leftnavbar", settings.getLeftNavbar()).commit();

                settingsPreferences.editor.putInt("favoriteonline", settings.getFavoriteOnline()).commit();
                settingsPreferences.editor.putString("default_trailer_default", settings.getDefaultTrailerDefault()).commit();
                settingsPreferences.editor.putInt("notification_separated", settings.getNotificationSeparated()).commit();

                // The package name and cast option are strings; the download flags that follow are
                // ints.
                settingsPreferences.editor.putString("app_packagename", settings.getAppPackageName()).commit();
                settingsPreferences.editor.putString("default_cast_option", settings.getDefaultCastOption()).commit();

                settingsPreferences.editor.putInt("separate_download", settings.getSeparateDownload()).commit();
                settingsPreferences.editor.putInt("enable_download", settings.getEnableDownload()).commit();

                // The "vpn" key stores the server's VPN flag; SplashActivity compares the stored
                // vpn setting with 1 in its check.
                settingsPreferences.editor.putInt("vpn", settings.getVpn()).commit();
                settingsPreferences.editor.putInt("root_detection", settings.getRootDetection()).commit();

                settingsPreferences.editor.putInt("notification_style", settings.getNotificationStyle()).commit();
                settingsPreferences.editor.putInt("appnext_banner", settings.getAppnextBanner()).commit();
                settingsPreferences.editor.putInt("appnext_interstitial", settings.getAppnextInterstitial()).commit();
                settingsPreferences.editor.putString("appnext_placementid", settings.getAppnextPlacementId()).commit();

                settingsPreferences.editor.putInt("livetv_multi_servers", settings.getLivetvMultiServers()).commit();

                // Login and auth flags are copied as ints, with no range check on their values.
                settingsPreferences.editor.putInt("force_login", settings.getForceLogin()).commit();
                settingsPreferences.editor.putInt("suggest_auth", settings.getSuggestAuth()).commit();

                settingsPreferences.editor.putInt("networks", settings.getNetworks()).commit();

                settingsPreferences.editor.putString("webview_link", settings.getWebviewLink()).commit();

                settingsPreferences.editor.putString("vungle_appid", settings.getVungleAppId()).commit();
                settingsPreferences.editor.putInt("vungle_interstitial", settings.getVungleInterstitial()).commit();

                settingsPreferences.editor.putInt("appnext_interstitial", settings.getAppnextInterstitialFlag()).commit();

                settingsPreferences.editor.putString("appnext_placementid", settings.getVungleInterstitialPlacementName()).commit();
                settingsPreferences.editor.putString("appnext_placementid", settings.getVungleBannerPlacementName()).commit();
                settingsPreferences.editor.putString("appnext_placementid", settings.getVungleRewardPlacementName()).commit();

                settingsPreferences.editor.putInt("enable_networks", settings.getFlagSecure()).commit();
                settingsPreferences.editor.putInt("email_verify", settings.getEmailVerify()).commit();
                settingsPreferences.editor.putInt("force_update", settings.getForceUpdate()).commit();
                settingsPreferences.editor.putString("hxfile_api_key", settings.getHxfileApiKey()).commit();

                settingsPreferences.editor.putInt("unity_show", settings.getUnityShow()).commit();
                settingsPreferences.editor.putInt("season_style", settings.getSeasonStyle()).commit();

                // AppLovin settings: int flags for banner, interstitial and show, plus unit id
                // strings for banner, interstitial and reward.
                settingsPreferences.editor.putInt("applovin_banner", settings.getApplovinBanner()).commit();
                settingsPreferences.editor.putInt("applovin_interstitial", settings.getApplovinInterstitial()).commit();
                settingsPreferences.editor.putString("applovin_banner_unitid", settings.getApplovinBannerUnitId()).commit();
                settingsPreferences.editor.putString("applovin_interstitial_unitid", settings.getApplovinInterstitialUnitId()).commit();
                settingsPreferences.editor.putString("applovin_reward_unitid", settings.getApplovinRewardUnitId()).commit();
                settingsPreferences.editor.putInt("applovin_interstitial_show", settings.getApplovinInterstitialShow()).commit();

                settingsPreferences.editor.putInt("vungle_interstitial_show", settings.getVungleInterstitialShow()).commit();
                settingsPreferences.editor.putInt("appnext_interstitial_show", settings.getAppnextInterstitialShow()).commit();

                // Unity placement ids are strings; the unity flags were written earlier as ints.
                settingsPreferences.editor.putString("unity_banner_placement_id", settings.getUnityBannerPlacementId()).commit();
                settingsPreferences.editor.putString("unity_interstitial_placement_id", settings.getUnityInterstitialPlacementId()).commit();
                settingsPreferences.editor.putString("unity_reward_placement_id", settings.getUnityRewardPlacementId()).commit();
                settingsPreferences.editor.putInt("force_password_access", settings.getForcePasswordAccess()).commit();

                settingsPreferences.editor.putInt("force_inappupdate", settings.getForceInAppUpdate()).commit();

                settingsPreferences.editor.putString("default_layout_networks", settings.getDefaultLayoutNetworks()).commit();

                // IronSource settings: app key and placement names as strings, banner,
                // interstitial and show flags as ints.
                settingsPreferences.editor.putString("ironsource_app_key", settings.getIronsourceAppKey()).commit();
                settingsPreferences.editor.putInt("ironsource_interstitial", settings.getIronsourceInterstitial()).commit();
                settingsPreferences.editor.putInt("ironsource_banner", settings.getIronsourceBanner()).commit();
                settingsPreferences.editor.putString("ironsource_banner_placement_name", settings.getIronsourceBannerPlacementName()).commit();
                settingsPreferences.editor.putString("ironsource_interstitial_placement_name", settings.getIronsourceInterstitialPlacementName()).commit();
                settingsPreferences.editor.putString("ironsource_reward_placement_name", settings.getIronsourceRewardPlacementName()).commit();
                settingsPreferences.editor.putInt("ironsource_interstitial_show", settings.getIronsourceInterstitialShow()).commit();

                settingsPreferences.editor.putInt("enable_comment", settings.getEnableComments()).commit();

                settingsPreferences.editor.putInt("applovin_native", settings.getApplovinNative()).commit();
                settingsPreferences.editor.putString("applovin_native_unitid", settings.getApplovinNativeUnitId()).commit();
                settingsPreferences.editor.putInt("enable_comment", settings.getEnableComments()).commit();
                settingsPreferences.editor.putString("default_substitle_option", settings.getDefaultSubstituteOption()).commit();
                // From here on most entries are int flags for player, tab and playback behaviour,
                // copied without validation.
                settingsPreferences.editor.putInt("enable_player_inter", settings.getEnablePlayerInter()).commit();
                settingsPreferences.editor.putInt("enable_series", settings.getEnableSeries()).commit();
                settingsPreferences.editor.putInt("email_notice_disabled", settings.getEmailNoticeDisabled()).commit();
                settingsPreferences.editor.putInt("player_chooser", settings.getPlayerChooser()).commit();
                settingsPreferences.editor.putInt("notification_play_action", settings.getNotificationPlayAction()).commit();
                settingsPreferences.editor.putInt("movies_tab", settings.getMoviesTab()).commit();
                settingsPreferences.editor.putInt("series_tab", settings.getSeriesTab()).commit();
                settingsPreferences.editor.putInt("multiple_qualities", settings.getMultipleQualities()).commit();
                settingsPreferences.editor.putInt("playback_mode", settings.getPlaybackMode()).commit();
                settingsPreferences.editor.putInt("stream_mode", settings.getStreamMode()).commit();
                settingsPreferences.editor.putInt("quality_selection", settings.getQualitySelection()).commit();
                settingsPreferences.editor.putInt("show_quality_dialog", settings.getShowQualityDialog()).commit();
                settingsPreferences.editor.putInt("use_stream_links", settings.getUseStreamLinks()).commit();
                settingsPreferences.editor.putInt("video_source_type", settings.getVideoSourceType()).commit();
                settingsPreferences.editor.putInt("theme_mode", settings.getThemeMode()).commit();
                settingsPreferences.editor.putInt("enable_servers", settings.getEnableServers()).commit();
                // Link settings close out the settings branch, each stored as a string under its
                // own key.
                settingsPreferences.editor.putString("developer_url", settings.getDeveloperUrl()).commit();
                settingsPreferences.editor.putString("help_url", settings.getHelpUrl()).commit();
                settingsPreferences.editor.putString("more_apps_url", settings.getMoreAppsUrl()).commit();
                settingsPreferences.editor.putString("website_url", settings.getWebsiteUrl()).commit();
                settingsPreferences.editor.putString("support_url", settings.getSupportUrl()).commit();
                settingsPreferences.editor.putString("player_header", settings.getPlayerHeader()).commit();
                // Ends the settings branch; the ad preferences are not touched when mode is 0.
                break;
            default:
                // Any mode other than 0 lands here, so the cast to AdsConfig must fit whatever
                // that stream emits.
                final AdsConfig ad = (AdsConfig) p0;

                // Ad data goes to the separate AdPreferences store, not to SettingsPreferences.
                final AdPreferences adPreferences = this.activity.adPreferences;

                // Only the link and click-through URL are copied from AdsConfig; each is committed
                // on its own.
                adPreferences.editor.putString("link", ad.getLink()).commit();
                adPreferences.editor.putString("clickThroughUrl", ad.getClickThroughUrl()).commit();
                adPreferences.editor.apply();
                break;
        }
    }

    /**
     * SplashActivity builds one instance per stream, passing 0 or 1 as the mode.
     */
    public SplashObserver(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
