/*
 * Maps many app settings, each stored as its own SharedPreferences entry, into one AppSettings
 * object. getSettings() reads every key again on each call and fills a new AppSettings, using a
 * per-key default when a key is absent; getConfig() just forwards to it. clear() removes a listed
 * subset of those keys through the single editor made in the constructor, committing after each
 * removal. Both methods need preferences to be set first, and clear() also needs editor; the
 * one-argument constructor sets them and the empty one does not.
 */
package com.ixlavex.trailers.ui.manager;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.settings.AppSettings;
import com.ixlavex.trailers.util.AppConstants;
import com.stringcare.library.SC;

public class SettingsPreferences {
    /**
     * Public and not final, so callers may assign or replace the store after construction;
     * getSettings() reads whatever this field points to at the moment it runs.
     */
    public SharedPreferences preferences;
    /**
     * Created once from preferences. If preferences is later replaced, this editor still writes to
     * the store that created it, not the new one.
     */
    public SharedPreferences.Editor editor;


    /**
     * The suppression covers the lint warning about calling edit() without a commit; the editor is
     * only kept here and committed later, in clear().
     */
    @SuppressLint("CommitPrefEdits")
    public SettingsPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    /**
     * Each remove() is committed right away, so every line is its own synchronous write on the
     * calling thread. A removed key then reads back as its default in getSettings(): for example
     * "latestVersion" gives "1.0" and "autosubstitles" gives 1. Keys that getSettings() reads but
     * that are not listed here, such as "anime" or "theme_mode", keep their stored values.
     */
    public void clear() {
        editor.remove("latestVersion").commit();
        editor.remove("app_name").commit();
        editor.remove("ad_interstitial").commit();
        editor.remove("ad_unit_id_interstitial").commit();
        editor.remove("ad_banner").commit();
        editor.remove("ad_unit_id_banner").commit();
        editor.remove("tmdb_api_key").commit();
        editor.remove("privacy_policy").commit();
        editor.remove("autosubstitles").commit();
        editor.remove("latestVersion").commit();
        editor.remove("update_title").commit();
        editor.remove("releaseNotes").commit();
        editor.remove("data1").commit();
        editor.remove("clientid").commit();
        editor.remove("paypal_amount").commit();
        editor.remove("featured_home_numbers").commit();
        editor.remove("app_url_android").commit();
        editor.remove("imdb_cover_path").commit();
        editor.remove("ads").commit();
        editor.remove("ad_face_audience_interstitial").commit();
        editor.remove("ad_unit_id_facebook_interstitial_audience").commit();
        editor.remove("ad_face_audience_banner").commit();
        editor.remove("ad_unit_id_facebook_banner_audience").commit();
        editor.remove("download_premuim_only").commit();
        editor.remove("next_episode_timer").commit();

        editor.remove("facebook").commit();
        editor.remove("twitter").commit();
        editor.remove("instagram").commit();
        editor.remove("youtube").commit();

        editor.remove("server_dialog_selection").commit();
        editor.remove("custom_banner_image").commit();

        editor.remove("enable_custom_banner").commit();
        editor.remove("default_payment").commit();
        editor.remove("paypal_currency").commit();
        editor.remove("admob_native_ads").commit();
        editor.remove("ad_unit_id_native_enable").commit();
        editor.remove("server_dialog_selection").commit();
        editor.remove("ad_unit_id_native").commit();
        editor.remove("appodeal_show_interstitial").commit();


    }

    /**
     * Each call allocates a new AppSettings and reads every key again, so callers get a snapshot;
     * later writes to the store do not change an object already returned. If a key holds a value
     * of a different type than its getter expects, for example a string under a key read with
     * getInt, SharedPreferences throws ClassCastException.
     */
    public AppSettings getSettings() {
        AppSettings settings = new AppSettings();
        // On a fresh install with nothing stored, the version reads "1.0" and the app name is
        // null; callers must handle null for every key whose default below is null.
        settings.setLatestVersion(preferences.getString("latestVersion", "1.0"));
        settings.setAppName(preferences.getString("app_name", null));
        // Integer switches read 0 when their key is absent; only "autosubstitles",
        // "resume_offline" and "streaming" fall back to 1 instead.
        settings.setFacebookShowInterstitial(preferences.getInt("facebook_show_interstitial", 0));
        settings.setAdShowInterstitial(preferences.getInt("ad_show_interstitial", 0));
        settings.setAdInterstitial(preferences.getInt("ad_interstitial", 0));
        // Unit ids fall back to fixed strings rather than null, so ad code receives a non-null id
        // even before any settings were saved; the rewarded id further down does the same.
        settings.setAdUnitIdInterstitial(preferences.getString("ad_unit_id_interstitial", "ca-app-pub-3940256099942544/1033173712"));
        settings.setAdBanner(preferences.getInt("ad_banner", 0));
        settings.setAdUnitIdBanner(preferences.getString("ad_unit_id_banner", "ca-app-pub-3940256099942544/6300978111"));
        // Key and default value are kept obfuscated and revealed at runtime
        settings.setPurchaseKey(preferences.getString(SC.b(AppConstants.OBFUSCATED_KEY), SC.b(AppConstants.OBFUSCATED_DEFAULT)));
        settings.setTmdbApiKey(preferences.getString("tmdb_api_key", null));
        settings.setPrivacyPolicy(preferences.getString("privacy_policy", null));
        settings.setAutosubstitles(preferences.getInt("autosubstitles", 1));
        // The site address lives under the key "data1", whose name does not match the setter, so
        // any code that writes it must use that exact key.
        settings.setUrl(preferences.getString("data1", null));
        settings.setPaypalClientId(preferences.getString("clientid", null));
        // The amount is stored as text, not as a number, so a caller has to parse it before doing
        // arithmetic; it is null when never saved.
        settings.setPaypalAmount(preferences.getString("paypal_amount", null));
        settings.setAppUrlAndroid(preferences.getString("app_url_android", "https://maker.example/user/author"));
        settings.setFeaturedHomeNumbers(preferences.getInt("featured_home_numbers", 0));
        settings.setUpdateTitle(preferences.getString("update_title", null));
        settings.setTextCustom(preferences.getString("text_custom", null));
        settings.setDescCustom(preferences.getString("desc_custom", null));
        settings.setNameAppCustom(preferences.getString("nameapp_custom", null));
        settings.setReleaseNotes(preferences.getString("releaseNotes", null));
        settings.setImdbCoverPath(preferences.getString("imdb_cover_path", null));
        // The key "ads" feeds setAdsPlayer and is also removed by clear(); when tracing where this
        // value is written, search for the key rather than the setter name.
        settings.setAdsPlayer(preferences.getInt("ads", 0));
        settings.setAnime(preferences.getInt("anime", 0));
        settings.setAdFaceAudienceInterstitial(preferences.getInt("ad_face_audience_interstitial", 0));
        settings.setAdFaceAudienceBanner(preferences.getInt("ad_face_audience_banner", 0));
        settings.setAdUnitIdFacebookBannerAudience(preferences.getString("ad_unit_id_facebook_banner_audience", null));
        settings.setAdUnitIdFacebookInterstitialAudience(preferences.getString("ad_unit_id_facebook_interstitial_audience", null));
        settings.setDefaultNetwork(preferences.getString("default_network", null));
        settings.setDefaultNetworkPlayer(preferences.getString("default_network_player", null));
        settings.setStartappId(preferences.getString("startapp_id", null));
        settings.setAdUnitIdRewarded(preferences.getString("ad_unit_id_rewarded", "ca-app-pub-3940256099942544/5224354917"));
        settings.setAdUnitIdFacebookRewarded(preferences.getString("ad_unit_id__facebook_rewarded", null));
        settings.setUnityGameId(preferences.getString("unity_game_id", "111111"));
        settings.setWachAdsToUnlock(preferences.getInt("wach_ads_to_unlock", 0));
        settings.setWachAdsToUnlockPlayer(preferences.getInt("wach_ads_to_unlock_player", 0));
        settings.setCustomMessage(preferences.getString("custom_message", null));
        settings.setEnableCustomMessage(preferences.getInt("enable_custom_message", 0));
        settings.setStripePublishableKey(preferences.getString("stripe_publishable_key", null));
        settings.setStripeSecretKey(preferences.getString("stripe_secret_key", null));
        settings.setAdUnitIdAppodealRewarded(preferences.getString("ad_unit_id__appodeal_rewarded", null));
        // The key keeps its stored spelling "download_premuim_only", both here and in clear(); a
        // writer using any other spelling is ignored and the default 0 is returned.
        settings.setDownloadPremiumOnly(preferences.getInt("download_premuim_only", 0));
        settings.setNextEpisodeTimer(preferences.getInt("next_episode_timer", 0));
        settings.setAppodealBanner(preferences.getInt("appodeal_banner", 0));

        // Social links are each null until stored. Of these, clear() removes only "facebook",
        // "twitter" and "instagram", so the telegram, discord and email entries survive a clear.
        settings.setFacebookUrl(preferences.getString("facebook", null));
        settings.setTwitterUrl(preferences.getString("twitter", null));
        settings.setInstagramUrl(preferences.getString("instagram", null));
        settings.setTelegramUrl(preferences.getString("telegram_url", null));
        settings.setDiscordUrl(preferences.getString("discord_url", null));
        settings.setEmailUrl(preferences.getString("email_url", null));

        settings.setServerDialogSelection(preferences.getInt("server_dialog_selection", 0));
        // Unlike the other fields, this writes the public field directly instead of going through
        // a setter. The same revealed string serves as both key and fallback, so with nothing
        // stored under it, extra equals that string.
        settings.extra = preferences.getString(SC.b(AppConstants.OBFUSCATED_DEFAULT), SC.b(AppConstants.OBFUSCATED_DEFAULT));
        // The screens read this one key under the names apiKey, token, requestKey, language and value too.
        settings.apiKey = settings.token = settings.requestKey = settings.language = settings.value = settings.extra;
        settings.setAppodealShowInterstitial(preferences.getInt("appodeal_show_interstitial", 0));
        settings.setAppodealInterstitial(preferences.getInt("ad_unit_id_native", 0));
        settings.setAdUnitIdNativeEnable(preferences.getInt("ad_unit_id_native_enable", 0));
        settings.setAdUnitIdNative(preferences.getString("admob_native_ads", null));
        settings.setPaypalCurrency(preferences.getString("paypal_currency", null));
        settings.setDefaultPayment(preferences.getString("default_payment", null));
        settings.setEnableCustomBanner(preferences.getInt("enable_custom_banner", 0));
        settings.setCustomBannerImage(preferences.getString("custom_banner_image", null));
        settings.setCustomBannerImageLink(preferences.getString("custom_banner_image_link", null));
        // Both maintenance keys use the spelling "mantenance"; a writer has to match it exactly,
        // or reads fall back to null for the message and 0 for the mode.
        settings.setMantenanceModeMessage(preferences.getString("mantenance_mode_message", null));
        settings.setMantenanceMode(preferences.getInt("mantenance_mode", 0));
        settings.setSplashImage(preferences.getString("splash_image", null));
        // Text defaults such as "720p", "Free" and "Youtube" come back exactly as written when
        // their keys are absent, so code comparing these values must match that spelling and case.
        settings.setDefaultYoutubeQuality(preferences.getString("default_youtube_quality", "720p"));
        settings.setAllowAdm(preferences.getInt("allow_adm", 0));
        settings.setDefaultDownloadsOptions(preferences.getString("default_downloads_options", "Free"));
        settings.setStartappBanner(preferences.getInt("startapp_banner", 0));
        settings.setStartappInterstitial(preferences.getInt("startapp_interstitial", 0));
        settings.setEnableVlc(preferences.getInt("vlc", 0));
        settings.setResumeOffline(preferences.getInt("resume_offline", 1));
        settings.setEnablePinned(preferences.getInt("enable_pinned", 0));
        settings.setEnableUpcoming(preferences.getInt("enable_upcoming", 0));
        settings.setEnableUniverso(preferences.getInt("enable_universo", 0));
        settings.setEnableUniverso2(preferences.getInt("enable_universo2", 0));
        settings.setEnableUniverso3(preferences.getInt("enable_universo3", 0));
        settings.setEnablePreviews(preferences.getInt("enable_previews", 0));
        settings.setUserAgent(preferences.getString("user_agent", "IxvaRiaPlayer"));
        settings.setUnityadsBanner(preferences.getInt("unityads_banner", 0));
        settings.setUnityadsInterstitial(preferences.getInt("unityads_banner", 0));
        settings.setStreaming(preferences.getInt("streaming", 1));
        settings.setEnableBannerBottom(preferences.getInt("enable_banner_bottom", 0));
        settings.setAdFaceAudienceNative(preferences.getInt("ad_face_audience_native", 0));
        settings.setAdUnitIdFacebookNativeAudience(preferences.getString("ad_unit_id_facebook_native_audience", "null"));
        // The fallback is the drawable's integer resource id turned into decimal text, so a reader
        // has to parse it back into an int before using it as a resource id.
        settings.setDefaultMediaPlaceholderPath(preferences.getString("default_media_placeholder_path", String.valueOf(R.drawable.placehoder_episodes)));
        settings.setEnableWebview(preferences.getInt("enable_webview", 0));
        settings.setLeftNavbar(preferences.getInt("leftnavbar", 0));
        settings.setFavoriteOnline(preferences.getInt("favoriteonline", 0));
        settings.setDefaultTrailerDefault(preferences.getString("default_trailer_default", "Youtube"));
        settings.setNotificationSeparated(preferences.getInt("notification_separated", 0));
        // When the key is absent, this falls back to the app's own package name.
        settings.setAppPackageName(preferences.getString("app_packagename", "com.ixlavex.trailers"));
        settings.setDefaultCastOption(preferences.getString("default_cast_option", "INTERNAL"));
        settings.setSeparateDownload(preferences.getInt("separate_download", 0));
        settings.setEnableDownload(preferences.getInt("enable_download", 0));
        settings.setVpn(preferences.getInt("vpn", 0));
        settings.setRootDetection(preferences.getInt("root_detection", 0));
        settings.setNotificationStyle(preferences.getInt("notification_style", 0));
        settings.setAppnextBanner(preferences.getInt("appnext_banner", 0));
        settings.setAppnextInterstitial(preferences.getInt("appnext_interstitial", 0));
        settings.setAppnextPlacementId(preferences.getString("appnext_placementid", "null"));
        settings.setLivetvMultiServers(preferences.getInt("livetv_multi_servers", 0));
        settings.setForceLogin(preferences.getInt("force_login", 0));
        settings.setSuggestAuth(preferences.getInt("suggest_auth", 0));
        settings.setNetworks(preferences.getInt("networks", 0));
        settings.setWebviewLink(preferences.getString("webview_link", "null"));
        settings.setVungleAppId(preferences.getString("vungle_appid", "null"));
        settings.setVungleBanner(preferences.getInt("vungle_interstitial", 0));
        settings.setVungleInterstitial(preferences.getInt("appnext_interstitial", 0));
        settings.setVungleBannerPlacementName(preferences.getString("appnext_placementid", "null"));
        settings.setVungleInterstitialPlacementName(preferences.getString("appnext_placementid", "null"));
        settings.setVungleRewardPlacementName(preferences.getString("appnext_placementid", "null"));
        settings.setFlagSecure(preferences.getInt("enable_networks", 0));
        settings.setEmailVerify(preferences.getInt("email_verify", 0));
        settings.setForceUpdate(preferences.getInt("force_update", 0));
        settings.setHxfileApiKey(preferences.getString("hxfile_api_key", "null"));
        settings.setUnityShow(preferences.getInt("unity_show", 0));
        settings.setSeasonStyle(preferences.getInt("season_style", 0));
        settings.setApplovinBanner(preferences.getInt("applovin_banner", 0));
        settings.setApplovinInterstitial(preferences.getInt("applovin_interstitial", 0));
        settings.setApplovinBannerUnitId(preferences.getString("applovin_banner_unitid", "null"));
        settings.setApplovinInterstitialUnitId(preferences.getString("applovin_interstitial_unitid", "1111"));
        settings.setApplovinRewardUnitId(preferences.getString("applovin_reward_unitid", "null"));
        settings.setApplovinInterstitialShow(preferences.getInt("applovin_interstitial_show", 0));
        settings.setVungleInterstitialShow(preferences.getInt("vungle_interstitial_show", 0));
        settings.setAppnextInterstitialShow(preferences.getInt("appnext_interstitial_show", 0));
        settings.setUnityRewardPlacementId(preferences.getString("unity_banner_placement_id", "rewardedVideo"));
        settings.setUnityBannerPlacementId(preferences.getString("unity_interstitial_placement_id", "banner"));
        settings.setUnityInterstitialPlacementId(preferences.getString("unity_reward_placement_id", "inter"));
        settings.setForcePasswordAccess(preferences.getInt("force_password_access", 0));
        settings.setForceInAppUpdate(preferences.getInt("force_inappupdate", 0));
        settings.setDefaultLayoutNetworks(preferences.getString("default_layout_networks", "Layout1"));
        settings.setIronsourceAppKey(preferences.getString("ironsource_app_key", "default"));
        settings.setIronsourceInterstitial(preferences.getInt("ironsource_interstitial", 0));
        settings.setIronsourceBanner(preferences.getInt("ironsource_banner", 0));
        settings.setIronsourceBannerPlacementName(preferences.getString("ironsource_banner_placement_name", null));
        settings.setIronsourceInterstitialPlacementName(preferences.getString("ironsource_interstitial_placement_name", null));
        settings.setIronsourceRewardPlacementName(preferences.getString("ironsource_reward_placement_name", null));
        settings.setIronsourceInterstitialShow(preferences.getInt("ironsource_interstitial_show", 0));
        settings.setEnableComments(preferences.getInt("enable_comment", 0));
        settings.setApplovinNative(preferences.getInt("applovin_native", 0));
        settings.setApplovinNativeUnitId(preferences.getString("applovin_native_unitid", null));
        // The key is spelled "default_substitle_option"; a writer must use that exact spelling, or
        // the default below is always returned.
        settings.setDefaultSubstituteOption(preferences.getString("default_substitle_option", "Opensubs"));
        settings.setEnablePlayerInter(preferences.getInt("enable_player_inter", 0));
        settings.setEnableSeries(preferences.getInt("enable_series", 0));
        settings.setEmailNoticeDisabled(preferences.getInt("email_notice_disabled", 0));
        settings.setPlayerChooser(preferences.getInt("player_chooser", 0));
        settings.setNotificationPlayAction(preferences.getInt("notification_play_action", 0));
        settings.setMoviesTab(preferences.getInt("movies_tab", 0));
        settings.setSeriesTab(preferences.getInt("series_tab", 0));
        settings.setMultipleQualities(preferences.getInt("multiple_qualities", 0));
        settings.setPlaybackMode(preferences.getInt("playback_mode", 0));
        settings.setStreamMode(preferences.getInt("stream_mode", 0));
        settings.setQualitySelection(preferences.getInt("quality_selection", 0));
        settings.setShowQualityDialog(preferences.getInt("show_quality_dialog", 0));
        settings.setUseStreamLinks(preferences.getInt("use_stream_links", 0));
        settings.setVideoSourceType(preferences.getInt("video_source_type", 0));
        settings.setThemeMode(preferences.getInt("theme_mode", 0));
        settings.setEnableServers(preferences.getInt("enable_servers", 0));
        // These URL fields default to null and clear() does not remove them, so they persist until
        // overwritten.
        settings.setDeveloperUrl(preferences.getString("developer_url", null));
        settings.setHelpUrl(preferences.getString("help_url", null));
        settings.setMoreAppsUrl(preferences.getString("more_apps_url", null));
        settings.setWebsiteUrl(preferences.getString("website_url", null));
        settings.setSupportUrl(preferences.getString("support_url", null));
        settings.setPlayerHeader(preferences.getString("player_header", null));
        return settings;
    }

    /** The settings under the name the search result observers read. */
    public AppSettings getConfig() {
        // Forwards without caching, so each call reads the store again and returns a separate
        // object.
        return getSettings();
    }

    /**
     * Leaves preferences and editor null. They must be assigned through the public fields before
     * getSettings() or clear() is called, or those calls throw NullPointerException.
     */
    public SettingsPreferences() {}
}
