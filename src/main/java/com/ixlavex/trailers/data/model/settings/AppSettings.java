/*
 * Gson fills one AppSettings instance from the settings JSON: each field carries an
 * @SerializedName with the exact key it takes, plus @Expose so it is kept when the Gson instance
 * is built to skip unannotated fields. Values leave through getters, and many getters are aliases
 * that return the same field under another name. So one key can feed several readers at once, and
 * one setter call changes what every alias returns. The setters assign fields one to one, so code
 * can also build or patch an instance without JSON. No method converts, checks or defaults a
 * value; a key missing from the JSON leaves an int at 0 and a String or Integer at null.
 */
package com.ixlavex.trailers.data.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor and no field initializer, so an instance made by new or by Gson
 * starts with ints at 0 and references at null, and each key present in the JSON overwrites only
 * its own field. Gson matches by the annotated name, not by position, so fields declared further
 * down map exactly like those at the top.
 */
public class AppSettings {

    /**
     * Boxed Integer, so a missing or JSON-null id stays null rather than becoming 0, which keeps
     * an absent id apart from an id of 0.
     */
    @SerializedName("id")
    @Expose
    private Integer itemId;

    /**
     * nameAppCustom is also returned by getCustomBannerTitle, textCustom by
     * getCustomBannerSubtitle and descCustom by getCustomBannerDescription, so a setter call on
     * any of the three changes both names' results.
     */
    @SerializedName("nameapp_custom")
    @Expose
    private String nameAppCustom;
    @SerializedName("text_custom")
    @Expose
    private String textCustom;
    @SerializedName("desc_custom")
    @Expose
    private String descCustom;
    /**
     * int switch read by getEnableCustomBanner and getAdImageEnabled; with no enable_custom_banner
     * key it is 0. The image that goes with it is customBannerImage, which getAdImageUrl returns,
     * not customBannerImageLink further down.
     */
    @SerializedName("enable_custom_banner")
    @Expose
    private int enableCustomBanner;
    @SerializedName("custom_banner_image")
    @Expose
    private String customBannerImage;
    /**
     * facebookUrl and the four link fields after it are stored as served. Nothing here checks that
     * they form a URL, and a missing key leaves null, so code that opens a link has to allow for
     * null.
     */
    @SerializedName("facebook_url")
    @Expose
    private String facebookUrl;
    @SerializedName("twitter_url")
    @Expose
    private String twitterUrl;
    @SerializedName("instagram_url")
    @Expose
    private String instagramUrl;
    @SerializedName("telegram_url")
    @Expose
    private String telegramUrl;
    @SerializedName("discord_url")
    @Expose
    private String discordUrl;
    /**
     * Gson matches the key mantenance_mode character for character, so the string in this
     * annotation must stay as the JSON spells it. Renaming only the Java field leaves the mapping
     * intact. A missing key gives 0.
     */
    @SerializedName("mantenance_mode")
    @Expose
    private int mantenanceMode;
    /**
     * The text that goes with mantenanceMode. The two fields are stored independently, so the
     * message can be set while the mode is 0, and the reverse.
     */
    @SerializedName("mantenance_mode_message")
    @Expose
    private String mantenanceModeMessage;
    /**
     * Also returned by getInstallUrl, so both names always give the same link.
     */
    @SerializedName("app_url_android")
    @Expose
    private String appUrlAndroid;
    /**
     * int flag with no range check: any served number is kept, e.g. 2 stays 2, so a test for == 1
     * and a test for != 0 would disagree on it.
     */
    @SerializedName("enable_download")
    @Expose
    private int enableDownload;
    /**
     * Six getters return this field: getEnableVlc, getEnableExternalPlayers,
     * getExternalPlayerEnabled, getExternalPlayers, getExternalPlayer and
     * getExternalPlayersEnabled. With {"enable_vlc": 1} all six give 1, without the key all six
     * give 0, and setEnableVlc changes them together.
     */
    @SerializedName("enable_vlc")
    @Expose
    private int enableVlc;
    @SerializedName("ad_app_id")
    @Expose
    private String adAppId;
    /**
     * adBanner and adInterstitial are int switches. If the JSON sends a numeric string such as "1"
     * for an int field, Gson still reads it as 1; a non-numeric value makes parsing fail with
     * JsonSyntaxException. The unit ids they pair with are the String fields adUnitIdBanner and
     * adUnitIdInterstitial.
     */
    @SerializedName("ad_banner")
    @Expose
    private int adBanner;
    @SerializedName("ad_interstitial")
    @Expose
    private int adInterstitial;
    /**
     * Also returned by getAdInterstitialFrequency. It is kept as the served int with no bound, so
     * 0 comes back both when the key is missing and when 0 is served.
     */
    @SerializedName("ad_show_interstitial")
    @Expose
    private int adShowInterstitial;
    @SerializedName("ad_unit_id_banner")
    @Expose
    private String adUnitIdBanner;
    /**
     * Returned by getAdUnitIdInterstitial, getAdmobInterstitialUnitId and getAdInterstitialUnitId,
     * so a value written by setAdUnitIdInterstitial shows through all three.
     */
    @SerializedName("ad_unit_id_interstitial")
    @Expose
    private String adUnitIdInterstitial;
    /**
     * Read by getAdUnitIdFacebookNativeAudience, whose setter sits further down beside the
     * interstitial one. Its on/off switch is the separate int adFaceAudienceNative.
     */
    @SerializedName("ad_unit_id_facebook_native_audience")
    @Expose
    private String adUnitIdFacebookNativeAudience;
    /**
     * Four getters return this id: getAdUnitIdFacebookInterstitialAudience,
     * getAdUnitIdFacebookInterstitial, getFacebookInterstitialId and
     * getFacebookInterstitialUnitId.
     */
    @SerializedName("ad_unit_id_facebook_interstitial_audience")
    @Expose
    private String adUnitIdFacebookInterstitialAudience;
    @SerializedName("ad_unit_id_appodeal_banner_audience")
    @Expose
    private String adUnitIdAppodealBannerAudience;
    @SerializedName("ad_unit_id_appodeal_interstitial_audience")
    @Expose
    private String adUnitIdAppodealInterstitialAudience;
    /**
     * Returned under three names: getIronsourceAppKey, getIronSourceAppKey and getIronSourceKey.
     * The first two differ only in letter case, which Java treats as separate methods, so a rename
     * has to keep each spelling that is still called.
     */
    @SerializedName("ironsource_app_key")
    @Expose
    private String ironsourceAppKey;
    /**
     * int also returned by getEnableNetworks. The layout that goes with it is the separate String
     * defaultLayoutNetworks.
     */
    @SerializedName("networks")
    @Expose
    private int networks;
    /**
     * Also returned by getAdsEnabled, which reads this field rather than any of the per-format
     * switches such as adBanner.
     */
    @SerializedName("ads_player")
    @Expose
    private int adsPlayer;
    /**
     * Returned by getAppnextPlacementId, getAppNextPlacementId and
     * getAppnextInterstitialPlacementId. All three give this one value, since no separate
     * interstitial id field exists.
     */
    @SerializedName("appnext_placementid")
    @Expose
    private String appnextPlacementId;
    /**
     * Boxed Integer, returned as Integer by getAnime, getEnableGenres and getEnableAnime. With the
     * key absent or null each returns null, and code that compares the result with an int such as
     * 1 unboxes it and throws NullPointerException, so it needs a null check or
     * Integer.valueOf(1).equals(result).
     */
    @SerializedName("anime")
    @Expose
    private Integer anime;
    /**
     * Plain String as served; the placement names that go with it are the three
     * vungle*PlacementName fields below.
     */
    @SerializedName("vungle_appid")
    @Expose
    private String vungleAppId;
    /**
     * getVungleBannerPlacementName and getVungleBannerPlacementId both return it; the Id suffix on
     * the second name does not mean a different value.
     */
    @SerializedName("vungle_banner_placement_name")
    @Expose
    private String vungleBannerPlacementName;
    /**
     * Returned by getVungleInterstitialPlacementName, getVungleInterstitialId,
     * getVungleInterstitialPlacementId and getVungleInterstitialPlacement.
     */
    @SerializedName("vungle_interstitial_placement_name")
    @Expose
    private String vungleInterstitialPlacementName;
    /**
     * Five getters return it: getVungleRewardPlacementName, getVunglePlacementId,
     * getVunglePlacement, getVungleRewardPlacement and getVungleRewardPlacementId. So
     * getVunglePlacementId gives the reward name, not the banner or interstitial one.
     */
    @SerializedName("vungle_reward_placement_name")
    @Expose
    private String vungleRewardPlacementName;
    /**
     * The banner placement name has one getter and one setter. Unlike the interstitial and reward
     * names below, no alias reads it.
     */
    @SerializedName("ironsource_banner_placement_name")
    @Expose
    private String ironsourceBannerPlacementName;
    /**
     * Four getters return it: getIronsourceInterstitialPlacementName, getIronsourceInterstitialId,
     * getIronsourceInterstitialPlacement and getIronSourceInterstitialPlacement.
     */
    @SerializedName("ironsource_interstitial_placement_name")
    @Expose
    private String ironsourceInterstitialPlacementName;
    /**
     * Returned by getIronsourceRewardPlacementName and by getIronSourcePlacementName, so the plain
     * placement name resolves to the reward placement.
     */
    @SerializedName("ironsource_reward_placement_name")
    @Expose
    private String ironsourceRewardPlacementName;
    /**
     * The banner id has one getter. The interstitial id below is also read as
     * getUnityAdsPlacementId and the reward id as getUnityPlacementId, so those two similar names
     * point at different fields.
     */
    @SerializedName("unity_banner_placement_id")
    @Expose
    private String unityBannerPlacementId;
    @SerializedName("unity_interstitial_placement_id")
    @Expose
    private String unityInterstitialPlacementId;
    @SerializedName("unity_reward_placement_id")
    @Expose
    private String unityRewardPlacementId;
    /**
     * Four String unit ids, one per ad format. getApplovinAdUnitId returns the interstitial one,
     * not the banner, native or reward id.
     */
    @SerializedName("applovin_banner_unitid")
    @Expose
    private String applovinBannerUnitId;
    @SerializedName("applovin_interstitial_unitid")
    @Expose
    private String applovinInterstitialUnitId;
    @SerializedName("applovin_native_unitid")
    @Expose
    private String applovinNativeUnitId;
    @SerializedName("applovin_reward_unitid")
    @Expose
    private String applovinRewardUnitId;
    @SerializedName("allow_adm")
    @Expose
    private int allowAdm;
    /**
     * The key has two underscores after ad_unit_id, as does ad_unit_id__appodeal_rewarded below.
     * Gson needs the exact string, so changing it to one underscore would leave the field null.
     */
    @SerializedName("ad_unit_id__facebook_rewarded")
    @Expose
    private String adUnitIdFacebookRewarded;
    /**
     * Besides getAdUnitIdAppodealRewarded, this value is returned by getAppKey, getAppodealAppKey
     * and getAppodealKey, so those three key-named getters give this rewarded unit id.
     */
    @SerializedName("ad_unit_id__appodeal_rewarded")
    @Expose
    private String adUnitIdAppodealRewarded;
    /**
     * updateTitle, latestVersion and releaseNotes are kept as served text; no version parsing or
     * comparison happens here.
     */
    @SerializedName("update_title")
    @Expose
    private String updateTitle;
    /**
     * Unlike the snake_case keys around them, latestVersion and releaseNotes are camelCase in the
     * JSON, and Gson matches case exactly. The value is also returned by getApkVersion and
     * getAppVersion, and its setter sits further down, after setWachAdsToUnlock.
     */
    @SerializedName("latestVersion")
    @Expose
    private String latestVersion;
    @SerializedName("releaseNotes")
    @Expose
    private String releaseNotes;
    /**
     * Returned by getAppName, getChannelName and getApkName.
     */
    @SerializedName("app_name")
    @Expose
    private String appName;
    @SerializedName("app_packagename")
    @Expose
    private String appPackageName;
    /**
     * Also returned by getUpdateUrl. appUrlAndroid above is a separate link, read by
     * getInstallUrl.
     */
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * Stored as served and also returned by getImageBaseUrl; nothing here joins it with a path.
     */
    @SerializedName("imdb_cover_path")
    @Expose
    private String imdbCoverPath;
    @SerializedName("tmdb_api_key")
    @Expose
    private String tmdbApiKey;
    @SerializedName("current_key")
    @Expose
    private String currentKey;
    /**
     * ironsourceBanner, ironsourceInterstitial and ironsourceInterstitialShow are int switches,
     * separate from the placement names and app key above; each is 0 when its key is missing.
     */
    @SerializedName("ironsource_banner")
    @Expose
    private int ironsourceBanner;
    @SerializedName("ironsource_interstitial")
    @Expose
    private int ironsourceInterstitial;
    @SerializedName("ironsource_interstitial_show")
    @Expose
    private int ironsourceInterstitialShow;
    /**
     * Returned by getStartappId and getStartAppId, two spellings that Java keeps apart by case.
     */
    @SerializedName("startapp_id")
    @Expose
    private String startappId;
    @SerializedName("startapp_banner")
    @Expose
    private int startappBanner;
    @SerializedName("startapp_interstitial")
    @Expose
    private int startappInterstitial;
    /**
     * forceUpdate and forceInAppUpdate below are separate ints, each with its own key.
     */
    @SerializedName("force_update")
    @Expose
    private int forceUpdate;
    /**
     * Also returned by getInAppUpdate, which does not read forceUpdate.
     */
    @SerializedName("force_inappupdate")
    @Expose
    private int forceInAppUpdate;
    @SerializedName("enable_pinned")
    @Expose
    private int enablePinned;
    /**
     * Also returned by getEnableUpcomingRow.
     */
    @SerializedName("enable_upcoming")
    @Expose
    private int enableUpcoming;
    @SerializedName("enable_comments")
    @Expose
    private int enableComments;
    @SerializedName("enable_previews")
    @Expose
    private int enablePreviews;
    /**
     * Also read as getWebviewAds. The link that goes with it is webviewLink further down.
     */
    @SerializedName("enable_webview")
    @Expose
    private int enableWebview;

    /**
     * adUnitIdNative is returned by getAdUnitIdNative and getAdmobNativeUnitId. Its switch
     * adUnitIdNativeEnable is returned by getAdUnitIdNativeEnable, getAdmobNative and
     * getEnableAdmobNative.
     */
    @SerializedName("ad_unit_id_native")
    @Expose
    private String adUnitIdNative;
    @SerializedName("ad_unit_id_native_enable")
    @Expose
    private int adUnitIdNativeEnable;

    /**
     * getFacebookInterstitial returns adFaceAudienceInterstitial and getFacebookBanner returns
     * adFaceAudienceBanner. facebookShowInterstitial further down is a separate int, read as
     * getFacebookInterstitialFrequency.
     */
    @SerializedName("ad_face_audience_interstitial")
    @Expose
    private int adFaceAudienceInterstitial;
    @SerializedName("ad_face_audience_native")
    @Expose
    private int adFaceAudienceNative;
    @SerializedName("ad_face_audience_banner")
    @Expose
    private int adFaceAudienceBanner;
    @SerializedName("download_premuim_only")
    @Expose
    private int downloadPremiumOnly;
    /**
     * getUnityBanner also returns unityadsBanner; unityadsInterstitial has no second name.
     */
    @SerializedName("unityads_banner")
    @Expose
    private int unityadsBanner;
    @SerializedName("unityads_interstitial")
    @Expose
    private int unityadsInterstitial;
    /**
     * vungleBanner, vungleInterstitial and vungleInterstitialShow are int switches, each with one
     * getter and one setter.
     */
    @SerializedName("vungle_banner")
    @Expose
    private int vungleBanner;
    @SerializedName("vungle_interstitial")
    @Expose
    private int vungleInterstitial;
    @SerializedName("vungle_interstitial_show")
    @Expose
    private int vungleInterstitialShow;
    @SerializedName("force_login")
    @Expose
    private int forceLogin;
    /**
     * Also returned by getRootCheck.
     */
    @SerializedName("root_detection")
    @Expose
    private int rootDetection;

    /**
     * enableCustomMessage is also returned by getEnableNotice, and customMessage by getNoticeText.
     * The two are stored independently, so text may be present while the switch is 0.
     */
    @SerializedName("enable_custom_message")
    @Expose
    private int enableCustomMessage;
    @SerializedName("custom_message")
    @Expose
    private String customMessage;
    /**
     * A separate field from customBannerImage; getAdImageUrl reads that one, not this link.
     */
    @SerializedName("custom_banner_image_link")
    @Expose
    private String customBannerImageLink;

    @SerializedName("separate_download")
    @Expose
    private int separateDownload;

    /**
     * Also returned by getSeparateNotifications. separateDownload above has no alias.
     */
    @SerializedName("notification_separated")
    @Expose
    private int notificationSeparated;

    /**
     * Returned by getWachAdsToUnlock, getWatchAdsToUnlock, getSubscribeMode and getAdsMode. It is
     * a different field from wachAdsToUnlockPlayer, which getUnlockRequired returns, so
     * {"wach_ads_to_unlock": 1} with no player key makes getAdsMode 1 and getUnlockRequired 0.
     */
    @SerializedName("wach_ads_to_unlock")
    @Expose
    private int wachAdsToUnlock;


    /**
     * Four int switches. getApplovinInterstitialType returns applovinInterstitial and
     * getEnableApplovinNative returns applovinNative.
     */
    @SerializedName("applovin_banner")
    @Expose
    private int applovinBanner;
    @SerializedName("applovin_interstitial")
    @Expose
    private int applovinInterstitial;
    @SerializedName("applovin_interstitial_show")
    @Expose
    private int applovinInterstitialShow;
    @SerializedName("applovin_native")
    @Expose
    private int applovinNative;

    /**
     * Also returned by getEnableStreaming.
     */
    @SerializedName("streaming")
    @Expose
    private int streaming;

    @SerializedName("unity_show")
    @Expose
    private int unityShow;

    @SerializedName("unity_game_id")
    @Expose
    private String unityGameId;
    /**
     * Also returned by getFacebookInterstitialFrequency; it is an int separate from the
     * adFaceAudienceInterstitial switch.
     */
    @SerializedName("facebook_show_interstitial")
    @Expose
    private int facebookShowInterstitial;
    @SerializedName("leftnavbar")
    @Expose
    private int leftNavbar;

    /**
     * Returned by getWebviewLink and getAdWebViewUrl; its on/off value is enableWebview.
     */
    @SerializedName("webview_link")
    @Expose
    private String webviewLink;
    /**
     * Seven getters return this one int: getFavoriteOnline, getAuthMode, getEnableLogin,
     * getFavoritesOnline, getOnlineWatchlist, getRemoteMode and getViewMode. A single
     * setFavoriteOnline call changes all seven.
     */
    @SerializedName("favoriteonline")
    @Expose
    private int favoriteOnline;

    /**
     * appnextBanner, appnextInterstitial and appnextInterstitialShow are ints;
     * getAppnextInterstitialFlag returns appnextInterstitial.
     */
    @SerializedName("appnext_banner")
    @Expose
    private int appnextBanner;
    @SerializedName("appnext_interstitial")
    @Expose
    private int appnextInterstitial;
    @SerializedName("appnext_interstitial_show")
    @Expose
    private int appnextInterstitialShow;
    /**
     * Also returned by getSuggestionMode.
     */
    @SerializedName("suggest_auth")
    @Expose
    private int suggestAuth;

    /**
     * Also returned by getPrivacyText.
     */
    @SerializedName("privacy_policy")
    @Expose
    private String privacyPolicy;

    /**
     * Also returned by getEmailVerification.
     */
    @SerializedName("email_verify")
    @Expose
    private int emailVerify;

    /**
     * Also returned by getContactUrl.
     */
    @SerializedName("email_url")
    @Expose
    private String emailUrl;

    @SerializedName("enable_banner_bottom")
    @Expose
    private int enableBannerBottom;

    /**
     * Three int switches, each with one getter and one setter and no alias.
     */
    @SerializedName("appodeal_banner")
    @Expose
    private int appodealBanner;
    @SerializedName("appodeal_interstitial")
    @Expose
    private int appodealInterstitial;
    @SerializedName("appodeal_show_interstitial")
    @Expose
    private int appodealShowInterstitial;
    @SerializedName("cinema")
    @Expose
    private int cinema;
    @SerializedName("episodes_style")
    @Expose
    private int episodesStyle;

    @SerializedName("purchase_key")
    @Expose
    private String purchaseKey;
    @SerializedName("stripe_publishable_key")
    @Expose
    private String stripePublishableKey;
    @SerializedName("stripe_secret_key")
    @Expose
    private String stripeSecretKey;
    /**
     * Held as a String exactly as served. No number or currency parsing happens here, so a caller
     * that needs an amount must convert it and handle text that does not parse.
     */
    @SerializedName("paypal_amount")
    @Expose
    private String paypalAmount;
    @SerializedName("paypal_client_id")
    @Expose
    private String paypalClientId;
    @SerializedName("paypal_currency")
    @Expose
    private String paypalCurrency;

    @SerializedName("featured_home_numbers")
    @Expose
    private int featuredHomeNumbers;

    /**
     * Separate from playerHeader and header below; each of the three is its own String under its
     * own key.
     */
    @SerializedName("user_agent")
    @Expose
    private String userAgent;
    /** Header value the external players get with each stream. */
    @SerializedName("player_header")
    @Expose
    private String playerHeader;

    /**
     * Also returned by getDefaultProvider.
     */
    @SerializedName("default_cast_option")
    @Expose
    private String defaultCastOption;

    /**
     * Also returned by getSecurityMode.
     */
    @SerializedName("flag_secure")
    @Expose
    private int flagSecure;

    /**
     * A String, although networks above is an int; getNetworksLayout returns it too.
     */
    @SerializedName("default_layout_networks")
    @Expose
    private String defaultLayoutNetworks;

    /**
     * Six getters return this one value: getHxfileApiKey, getHostsApiKey, getHostsApiToken,
     * getHostsConfig, getResolverToken and getSupportedHostsKey. None keeps a copy, so they can't
     * diverge.
     */
    @SerializedName("hxfile_api_key")
    @Expose
    private String hxfileApiKey;

    @SerializedName("notification_style")
    @Expose
    private int notificationStyle;

    /**
     * defaultPayment and the default_* Strings after it hold whatever text is served; nothing
     * checks them against a fixed set of choices.
     */
    @SerializedName("default_payment")
    @Expose
    private String defaultPayment;
    @SerializedName("default_downloads_options")
    @Expose
    private String defaultDownloadsOptions;
    /**
     * The key reads default_substitle_option and must stay spelled so; getSubtitleProvider returns
     * this same field.
     */
    @SerializedName("default_substitle_option")
    @Expose
    private String defaultSubstituteOption;
    /**
     * Also returned by getTrailerSource.
     */
    @SerializedName("default_trailer_default")
    @Expose
    private String defaultTrailerDefault;
    /**
     * Also returned by getNextEpisodeDelay; the int is stored with no unit conversion or bound.
     */
    @SerializedName("next_episode_timer")
    @Expose
    private int nextEpisodeTimer;
    /**
     * Also returned by getPlayerAdNetwork. It is a separate field from defaultNetwork, so
     * getPlayerAdNetwork and getAdNetwork can return different values.
     */
    @SerializedName("default_network_player")
    @Expose
    private String defaultNetworkPlayer;
    @SerializedName("autosubstitles")
    @Expose
    private int autosubstitles;
    @SerializedName("default_youtube_quality")
    @Expose
    private String defaultYoutubeQuality;
    /**
     * Written by setHeader. It is a separate key from player_header, which getPlayerHeader reads.
     */
    @SerializedName("header")
    @Expose
    private String header;
    /**
     * Also returned by getVpnCheck and getVpnDetection.
     */
    @SerializedName("vpn")
    @Expose
    private int vpn;
    /**
     * Eight getters return it: getDefaultNetwork, getAdNetwork, getAdProvider, getCurrentUser,
     * getDefaultRewardedNetworkAds, getRewardedAdNetwork, getRewardedNetwork and getSettingValue.
     * Both setDefaultNetwork and setAdNetwork write it, so after setAdNetwork("x") all eight
     * return "x".
     */
    @SerializedName("default_network")
    @Expose
    private String defaultNetwork;
    /**
     * Also returned by getDefaultImage.
     */
    @SerializedName("default_media_placeholder_path")
    @Expose
    private String defaultMediaPlaceholderPath;

    /**
     * Also returned by getImage.
     */
    @SerializedName("splash_image")
    @Expose
    private String splashImage;

    @SerializedName("livetv_multi_servers")
    @Expose
    private int livetvMultiServers;

    @SerializedName("force_password_access")
    @Expose
    private int forcePasswordAccess;

    @SerializedName("enable_player_inter")
    @Expose
    private int enablePlayerInter;

    /**
     * Also returned by getStreamPlayerDialog.
     */
    @SerializedName("server_dialog_selection")
    @Expose
    private int serverDialogSelection;

    @SerializedName("season_style")
    @Expose
    private int seasonStyle;

    /**
     * Returned by getWachAdsToUnlockPlayer and getUnlockRequired; it is independent of
     * wachAdsToUnlock above.
     */
    @SerializedName("wach_ads_to_unlock_player")
    @Expose
    private int wachAdsToUnlockPlayer;

    @SerializedName("resume_offline")
    @Expose
    private int resumeOffline;

    /**
     * enableUniverso, enableUniverso2 and enableUniverso3 are three independent ints, each 0 when
     * its key is missing.
     */
    @SerializedName("enable_universo")
    @Expose
    private int enableUniverso;
    @SerializedName("enable_universo2")
    @Expose
    private int enableUniverso2;
    @SerializedName("enable_universo3")
    @Expose
    private int enableUniverso3;

    /**
     * createdAt and updatedAt are kept as the served text; nothing here parses them into dates.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * From here on each getter returns its field as stored and each setter assigns its argument
     * with no check, so null, 0 or any other value passes straight through.
     */
    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    /**
     * Returns the served latestVersion; getApkVersion and getAppVersion give the same string.
     */
    public String getLatestVersion() {
        return latestVersion;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public void setReleaseNotes(String releaseNotes) {
        this.releaseNotes = releaseNotes;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImdbCoverPath() {
        return imdbCoverPath;
    }

    public void setImdbCoverPath(String imdbCoverPath) {
        this.imdbCoverPath = imdbCoverPath;
    }

    public String getTmdbApiKey() {
        return tmdbApiKey;
    }

    public void setTmdbApiKey(String tmdbApiKey) {
        this.tmdbApiKey = tmdbApiKey;
    }


    public String getNameAppCustom() {
        return nameAppCustom;
    }

    public void setNameAppCustom(String nameAppCustom) {
        this.nameAppCustom = nameAppCustom;
    }

    public String getTextCustom() {
        return textCustom;
    }

    public void setTextCustom(String textCustom) {
        this.textCustom = textCustom;
    }

    public String getDescCustom() {
        return descCustom;
    }

    public void setDescCustom(String descCustom) {
        this.descCustom = descCustom;
    }

    public int getEnableCustomBanner() {
        return enableCustomBanner;
    }

    public void setEnableCustomBanner(int enableCustomBanner) {
        this.enableCustomBanner = enableCustomBanner;
    }

    public String getCustomBannerImage() {
        return customBannerImage;
    }

    public void setCustomBannerImage(String customBannerImage) {
        this.customBannerImage = customBannerImage;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public void setInstagramUrl(String instagramUrl) {
        this.instagramUrl = instagramUrl;
    }

    public String getTelegramUrl() {
        return telegramUrl;
    }

    public void setTelegramUrl(String telegramUrl) {
        this.telegramUrl = telegramUrl;
    }

    public String getDiscordUrl() {
        return discordUrl;
    }

    public void setDiscordUrl(String discordUrl) {
        this.discordUrl = discordUrl;
    }

    public int getMantenanceMode() {
        return mantenanceMode;
    }

    public void setMantenanceMode(int mantenanceMode) {
        this.mantenanceMode = mantenanceMode;
    }

    public String getMantenanceModeMessage() {
        return mantenanceModeMessage;
    }

    public void setMantenanceModeMessage(String mantenanceModeMessage) {
        this.mantenanceModeMessage = mantenanceModeMessage;
    }

    public String getAppUrlAndroid() {
        return appUrlAndroid;
    }

    public void setAppUrlAndroid(String appUrlAndroid) {
        this.appUrlAndroid = appUrlAndroid;
    }

    public int getEnableDownload() {
        return enableDownload;
    }

    public void setEnableDownload(int enableDownload) {
        this.enableDownload = enableDownload;
    }

    public int getEnableVlc() {
        return enableVlc;
    }

    public void setEnableVlc(int enableVlc) {
        this.enableVlc = enableVlc;
    }

    public int getAdShowInterstitial() {
        return adShowInterstitial;
    }

    public void setAdShowInterstitial(int adShowInterstitial) {
        this.adShowInterstitial = adShowInterstitial;
    }


    public String getAdUnitIdBanner() {
        return adUnitIdBanner;
    }

    public void setAdUnitIdBanner(String adUnitIdBanner) {
        this.adUnitIdBanner = adUnitIdBanner;
    }

    public String getAdUnitIdFacebookNativeAudience() {
        return adUnitIdFacebookNativeAudience;
    }

    public int getNetworks() {
        return networks;
    }

    public void setNetworks(int networks) {
        this.networks = networks;
    }


    public int getAdsPlayer() {
        return adsPlayer;
    }

    public String getAppnextPlacementId() {
        return appnextPlacementId;
    }

    public void setAppnextPlacementId(String appnextPlacementId) {
        this.appnextPlacementId = appnextPlacementId;
    }

    /**
     * Returns the boxed value as is, which is null when anime was missing, so unboxing it at the
     * call site needs a null check first.
     */
    public Integer getAnime() {
        return anime;
    }

    public void setAnime(Integer anime) {
        this.anime = anime;
    }

    public String getVungleAppId() {
        return vungleAppId;
    }

    public void setVungleAppId(String vungleAppId) {
        this.vungleAppId = vungleAppId;
    }


    public String getVungleBannerPlacementName() {
        return vungleBannerPlacementName;
    }

    public void setVungleBannerPlacementName(String vungleBannerPlacementName) {
        this.vungleBannerPlacementName = vungleBannerPlacementName;
    }

    public String getVungleInterstitialPlacementName() {
        return vungleInterstitialPlacementName;
    }

    public void setVungleInterstitialPlacementName(String vungleInterstitialPlacementName) {
        this.vungleInterstitialPlacementName = vungleInterstitialPlacementName;
    }

    public String getVungleRewardPlacementName() {
        return vungleRewardPlacementName;
    }

    public void setVungleRewardPlacementName(String vungleRewardPlacementName) {
        this.vungleRewardPlacementName = vungleRewardPlacementName;
    }

    public String getIronsourceBannerPlacementName() {
        return ironsourceBannerPlacementName;
    }

    public void setIronsourceBannerPlacementName(String ironsourceBannerPlacementName) {
        this.ironsourceBannerPlacementName = ironsourceBannerPlacementName;
    }

    public String getIronsourceInterstitialPlacementName() {
        return ironsourceInterstitialPlacementName;
    }

    /** Same as getIronsourceInterstitialPlacementName; the name the player's episode ad dialog reads. */
    public String getIronsourceInterstitialId() {
        return ironsourceInterstitialPlacementName;
    }

    public void setIronsourceInterstitialPlacementName(String ironsourceInterstitialPlacementName) {
        this.ironsourceInterstitialPlacementName = ironsourceInterstitialPlacementName;
    }

    public String getIronsourceRewardPlacementName() {
        return ironsourceRewardPlacementName;
    }

    /** The ironSource rewarded placement under the name the history row reads. */
    public String getIronSourcePlacementName() {
        return ironsourceRewardPlacementName;
    }

    public void setIronsourceRewardPlacementName(String ironsourceRewardPlacementName) {
        this.ironsourceRewardPlacementName = ironsourceRewardPlacementName;
    }

    public String getUnityBannerPlacementId() {
        return unityBannerPlacementId;
    }

    public void setUnityBannerPlacementId(String unityBannerPlacementId) {
        this.unityBannerPlacementId = unityBannerPlacementId;
    }

    public String getUnityInterstitialPlacementId() {
        return unityInterstitialPlacementId;
    }

    /** Same as getUnityInterstitialPlacementId; the name the player's episode ad dialogs read. */
    public String getUnityAdsPlacementId() {
        return unityInterstitialPlacementId;
    }

    public void setUnityInterstitialPlacementId(String unityInterstitialPlacementId) {
        this.unityInterstitialPlacementId = unityInterstitialPlacementId;
    }

    public String getUnityRewardPlacementId() {
        return unityRewardPlacementId;
    }

    /** The Unity rewarded placement under the name the history row reads. */
    public String getUnityPlacementId() {
        return unityRewardPlacementId;
    }

    public void setUnityRewardPlacementId(String unityRewardPlacementId) {
        this.unityRewardPlacementId = unityRewardPlacementId;
    }

    public String getApplovinBannerUnitId() {
        return applovinBannerUnitId;
    }

    public void setApplovinBannerUnitId(String applovinBannerUnitId) {
        this.applovinBannerUnitId = applovinBannerUnitId;
    }

    public String getApplovinInterstitialUnitId() {
        return applovinInterstitialUnitId;
    }

    public void setApplovinInterstitialUnitId(String applovinInterstitialUnitId) {
        this.applovinInterstitialUnitId = applovinInterstitialUnitId;
    }

    public String getApplovinNativeUnitId() {
        return applovinNativeUnitId;
    }

    public void setApplovinNativeUnitId(String applovinNativeUnitId) {
        this.applovinNativeUnitId = applovinNativeUnitId;
    }

    public String getApplovinRewardUnitId() {
        return applovinRewardUnitId;
    }

    public void setApplovinRewardUnitId(String applovinRewardUnitId) {
        this.applovinRewardUnitId = applovinRewardUnitId;
    }

    public String getAdUnitIdInterstitial() {
        return adUnitIdInterstitial;
    }

    /** Same as getAdUnitIdInterstitial; the name the player's ad dialogs read. */
    public String getAdmobInterstitialUnitId() {
        return adUnitIdInterstitial;
    }

    public void setAdUnitIdInterstitial(String adUnitIdInterstitial) {
        this.adUnitIdInterstitial = adUnitIdInterstitial;
    }


    public String getAdUnitIdFacebookBannerAudience() {
        return adUnitIdFacebookBannerAudience;
    }

    public void setAdUnitIdFacebookBannerAudience(String adUnitIdFacebookBannerAudience) {
        this.adUnitIdFacebookBannerAudience = adUnitIdFacebookBannerAudience;
    }

    public String getAdUnitIdFacebookInterstitialAudience() {
        return adUnitIdFacebookInterstitialAudience;
    }

    public void setAdUnitIdFacebookInterstitialAudience(String adUnitIdFacebookInterstitialAudience) {
        this.adUnitIdFacebookInterstitialAudience = adUnitIdFacebookInterstitialAudience;
    }

    /**
     * The setter for adUnitIdFacebookNativeAudience sits here, apart from its getter near
     * getNetworks; position in the class makes no difference to Java.
     */
    public void setAdUnitIdFacebookNativeAudience(String adUnitIdFacebookNativeAudience) {
        this.adUnitIdFacebookNativeAudience = adUnitIdFacebookNativeAudience;
    }

    public String getAdUnitIdAppodealBannerAudience() {
        return adUnitIdAppodealBannerAudience;
    }

    public String getAdUnitIdAppodealInterstitialAudience() {
        return adUnitIdAppodealInterstitialAudience;
    }

    public int getIronsourceBanner() {
        return ironsourceBanner;
    }

    public void setIronsourceBanner(int ironsourceBanner) {
        this.ironsourceBanner = ironsourceBanner;
    }

    public int getIronsourceInterstitial() {
        return ironsourceInterstitial;
    }

    public void setIronsourceInterstitial(int ironsourceInterstitial) {
        this.ironsourceInterstitial = ironsourceInterstitial;
    }

    public String getIronsourceAppKey() {
        return ironsourceAppKey;
    }

    public void setIronsourceAppKey(String ironsourceAppKey) {
        this.ironsourceAppKey = ironsourceAppKey;
    }

    public void setAdsPlayer(int adsPlayer) {
        this.adsPlayer = adsPlayer;
    }

    public void setStartappId(String startappId) {
        this.startappId = startappId;
    }

    public String getStartappId() {
        return startappId;
    }

    public void setStartappBanner(int startappBanner) {
        this.startappBanner = startappBanner;
    }

    public int getStartappBanner() {
        return startappBanner;
    }

    public void setStartappInterstitial(int startappInterstitial) {
        this.startappInterstitial = startappInterstitial;
    }

    public int getStartappInterstitial() {
        return startappInterstitial;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;

    }

    public int getForceInAppUpdate() {
        return forceInAppUpdate;
    }

    public void setForceInAppUpdate(int forceInAppUpdate) {
        this.forceInAppUpdate = forceInAppUpdate;
    }

    public int getIronsourceInterstitialShow() {
        return ironsourceInterstitialShow;
    }

    public void setIronsourceInterstitialShow(int ironsourceInterstitialShow) {
        this.ironsourceInterstitialShow = ironsourceInterstitialShow;
    }

    public int getAppnextInterstitial() {
        return appnextInterstitial;
    }

    public void setAppnextInterstitial(int appnextInterstitial) {
        this.appnextInterstitial = appnextInterstitial;
    }

    public int getAppnextInterstitialShow() {
        return appnextInterstitialShow;
    }

    public void setAppnextInterstitialShow(int appnextInterstitialShow) {
        this.appnextInterstitialShow = appnextInterstitialShow;
    }

    public int getEnablePinned() {
        return enablePinned;
    }

    public void setEnablePinned(int enablePinned) {
        this.enablePinned = enablePinned;
    }

    public int getAdBanner() {
        return adBanner;
    }

    public void setAdBanner(int adBanner) {
        this.adBanner = adBanner;
    }

    public int getAdInterstitial() {
        return adInterstitial;
    }

    public void setAdInterstitial(int adInterstitial) {
        this.adInterstitial = adInterstitial;
    }

    public int getAutosubstitles() {
        return autosubstitles;
    }

    public void setAutosubstitles(int autosubstitles) {
        this.autosubstitles = autosubstitles;
    }

    public int getAllowAdm() {
        return allowAdm;
    }

    public void setAllowAdm(int allowAdm) {
        this.allowAdm = allowAdm;
    }

    public int getEnableUpcoming() {
        return enableUpcoming;
    }

    public void setEnableUpcoming(int enableUpcoming) {
        this.enableUpcoming = enableUpcoming;
    }

    public int getEnableComments() {
        return enableComments;
    }

    public void setEnableComments(int enableComments) {
        this.enableComments = enableComments;
    }

    public int getEnablePreviews() {
        return enablePreviews;
    }

    public void setEnablePreviews(int enablePreviews) {
        this.enablePreviews = enablePreviews;
    }

    public int getEnableWebview() {
        return enableWebview;
    }

    /** The web-view ads flag under the name the history row reads. */
    public int getWebviewAds() {
        return enableWebview;
    }

    public void setEnableWebview(int enableWebview) {
        this.enableWebview = enableWebview;
    }

    public int getAdFaceAudienceInterstitial() {
        return adFaceAudienceInterstitial;
    }

    public void setAdFaceAudienceInterstitial(int adFaceAudienceInterstitial) {
        this.adFaceAudienceInterstitial = adFaceAudienceInterstitial;
    }

    public int getAdFaceAudienceNative() {
        return adFaceAudienceNative;
    }

    public void setAdFaceAudienceNative(int adFaceAudienceNative) {
        this.adFaceAudienceNative = adFaceAudienceNative;
    }

    public int getAdFaceAudienceBanner() {
        return adFaceAudienceBanner;
    }

    public void setAdFaceAudienceBanner(int adFaceAudienceBanner) {
        this.adFaceAudienceBanner = adFaceAudienceBanner;
    }

    public String getAdUnitIdNative() {
        return adUnitIdNative;
    }

    public void setAdUnitIdNative(String adUnitIdNative) {
        this.adUnitIdNative = adUnitIdNative;
    }

    public int getAdUnitIdNativeEnable() {
        return adUnitIdNativeEnable;
    }

    public void setAdUnitIdNativeEnable(int adUnitIdNativeEnable) {
        this.adUnitIdNativeEnable = adUnitIdNativeEnable;
    }

    public String getAdUnitIdFacebookRewarded() {
        return adUnitIdFacebookRewarded;
    }

    public void setAdUnitIdFacebookRewarded(String adUnitIdFacebookRewarded) {
        this.adUnitIdFacebookRewarded = adUnitIdFacebookRewarded;
    }

    /**
     * Reads adUnitIdRewarded, which is declared after this method; Java resolves fields by name
     * regardless of position. getAdmobRewardedUnitId and getRewardedUnitId return the same field.
     */
    public String getAdUnitIdRewarded() {
        return adUnitIdRewarded;
    }

    public void setAdUnitIdRewarded(String adUnitIdRewarded) {
        this.adUnitIdRewarded = adUnitIdRewarded;
    }

    public String getAdUnitIdAppodealRewarded() {
        return adUnitIdAppodealRewarded;
    }

    public void setAdUnitIdAppodealRewarded(String adUnitIdAppodealRewarded) {
        this.adUnitIdAppodealRewarded = adUnitIdAppodealRewarded;
    }

    /**
     * These two fields sit below their accessors; Gson maps them by their annotated keys like
     * every other field.
     */
    @SerializedName("ad_unit_id_rewarded")
    @Expose
    private String adUnitIdRewarded;
    @SerializedName("ad_unit_id_facebook_banner_audience")
    @Expose
    private String adUnitIdFacebookBannerAudience;

    public int getDownloadPremiumOnly() {
        return downloadPremiumOnly;
    }

    public void setDownloadPremiumOnly(int downloadPremiumOnly) {
        this.downloadPremiumOnly = downloadPremiumOnly;
    }

    public int getUnityadsBanner() {
        return unityadsBanner;
    }

    public void setUnityadsBanner(int unityadsBanner) {
        this.unityadsBanner = unityadsBanner;
    }

    public int getUnityadsInterstitial() {
        return unityadsInterstitial;
    }

    public void setUnityadsInterstitial(int unityadsInterstitial) {
        this.unityadsInterstitial = unityadsInterstitial;
    }

    public int getVungleBanner() {
        return vungleBanner;
    }

    public void setVungleBanner(int vungleBanner) {
        this.vungleBanner = vungleBanner;
    }

    public int getVungleInterstitial() {
        return vungleInterstitial;
    }

    public void setVungleInterstitial(int vungleInterstitial) {
        this.vungleInterstitial = vungleInterstitial;
    }

    public int getVungleInterstitialShow() {
        return vungleInterstitialShow;
    }

    public void setVungleInterstitialShow(int vungleInterstitialShow) {
        this.vungleInterstitialShow = vungleInterstitialShow;
    }

    public int getForceLogin() {
        return forceLogin;
    }

    public void setForceLogin(int forceLogin) {
        this.forceLogin = forceLogin;
    }

    public int getRootDetection() {
        return rootDetection;
    }

    public void setRootDetection(int rootDetection) {
        this.rootDetection = rootDetection;
    }

    public int getEnableCustomMessage() {
        return enableCustomMessage;
    }

    public void setEnableCustomMessage(int enableCustomMessage) {
        this.enableCustomMessage = enableCustomMessage;
    }

    public String getCustomMessage() {
        return customMessage;
    }

    public void setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
    }

    public String getCustomBannerImageLink() {
        return customBannerImageLink;
    }

    public void setCustomBannerImageLink(String customBannerImageLink) {
        this.customBannerImageLink = customBannerImageLink;
    }

    public int getSeparateDownload() {
        return separateDownload;
    }

    public void setSeparateDownload(int separateDownload) {
        this.separateDownload = separateDownload;
    }

    public int getNotificationSeparated() {
        return notificationSeparated;
    }

    public void setNotificationSeparated(int notificationSeparated) {
        this.notificationSeparated = notificationSeparated;
    }

    public int getWachAdsToUnlock() {
        return wachAdsToUnlock;
    }

    public void setWachAdsToUnlock(int wachAdsToUnlock) {
        this.wachAdsToUnlock = wachAdsToUnlock;
    }

    /**
     * The setter for latestVersion, placed apart from getLatestVersion; it changes getApkVersion
     * and getAppVersion as well.
     */
    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public int getApplovinBanner() {
        return applovinBanner;
    }

    public void setApplovinBanner(int applovinBanner) {
        this.applovinBanner = applovinBanner;
    }

    public int getApplovinInterstitial() {
        return applovinInterstitial;
    }

    public void setApplovinInterstitial(int applovinInterstitial) {
        this.applovinInterstitial = applovinInterstitial;
    }

    public int getApplovinInterstitialShow() {
        return applovinInterstitialShow;
    }

    public void setApplovinInterstitialShow(int applovinInterstitialShow) {
        this.applovinInterstitialShow = applovinInterstitialShow;
    }

    public int getApplovinNative() {
        return applovinNative;
    }

    public void setApplovinNative(int applovinNative) {
        this.applovinNative = applovinNative;
    }

    public int getStreaming() {
        return streaming;
    }

    public void setStreaming(int streaming) {
        this.streaming = streaming;
    }

    public int getUnityShow() {
        return unityShow;
    }

    public void setUnityShow(int unityShow) {
        this.unityShow = unityShow;
    }

    public String getUnityGameId() {
        return unityGameId;
    }

    public void setUnityGameId(String unityGameId) {
        this.unityGameId = unityGameId;
    }

    public int getFacebookShowInterstitial() {
        return facebookShowInterstitial;
    }

    public void setFacebookShowInterstitial(int facebookShowInterstitial) {
        this.facebookShowInterstitial = facebookShowInterstitial;
    }

    public int getLeftNavbar() {
        return leftNavbar;
    }

    public void setLeftNavbar(int leftNavbar) {
        this.leftNavbar = leftNavbar;
    }

    public String getWebviewLink() {
        return webviewLink;
    }

    /** The web-view ad link under the name the history row's countdown reads. */
    public String getAdWebViewUrl() {
        return webviewLink;
    }

    public void setWebviewLink(String webviewLink) {
        this.webviewLink = webviewLink;
    }

    public int getFavoriteOnline() {
        return favoriteOnline;
    }

    public void setFavoriteOnline(int favoriteOnline) {
        this.favoriteOnline = favoriteOnline;
    }

    public int getAppnextBanner() {
        return appnextBanner;
    }

    public void setAppnextBanner(int appnextBanner) {
        this.appnextBanner = appnextBanner;
    }

    public int getSuggestAuth() {
        return suggestAuth;
    }

    public void setSuggestAuth(int suggestAuth) {
        this.suggestAuth = suggestAuth;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public int getEmailVerify() {
        return emailVerify;
    }

    public void setEmailVerify(int emailVerify) {
        this.emailVerify = emailVerify;
    }

    public String getEmailUrl() {
        return emailUrl;
    }

    public void setEmailUrl(String emailUrl) {
        this.emailUrl = emailUrl;
    }

    public int getEnableBannerBottom() {
        return enableBannerBottom;
    }

    public void setEnableBannerBottom(int enableBannerBottom) {
        this.enableBannerBottom = enableBannerBottom;
    }

    public int getAppodealBanner() {
        return appodealBanner;
    }

    public void setAppodealBanner(int appodealBanner) {
        this.appodealBanner = appodealBanner;
    }

    public int getAppodealInterstitial() {
        return appodealInterstitial;
    }

    public void setAppodealInterstitial(int appodealInterstitial) {
        this.appodealInterstitial = appodealInterstitial;
    }

    public int getAppodealShowInterstitial() {
        return appodealShowInterstitial;
    }

    public void setAppodealShowInterstitial(int appodealShowInterstitial) {
        this.appodealShowInterstitial = appodealShowInterstitial;
    }

    public String getPurchaseKey() {
        return purchaseKey;
    }

    public void setPurchaseKey(String purchaseKey) {
        this.purchaseKey = purchaseKey;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public void setStripePublishableKey(String stripePublishableKey) {
        this.stripePublishableKey = stripePublishableKey;
    }

    public String getStripeSecretKey() {
        return stripeSecretKey;
    }

    public void setStripeSecretKey(String stripeSecretKey) {
        this.stripeSecretKey = stripeSecretKey;
    }

    public String getPaypalAmount() {
        return paypalAmount;
    }

    public void setPaypalAmount(String paypalAmount) {
        this.paypalAmount = paypalAmount;
    }

    public String getPaypalClientId() {
        return paypalClientId;
    }

    public void setPaypalClientId(String paypalClientId) {
        this.paypalClientId = paypalClientId;
    }

    public String getPaypalCurrency() {
        return paypalCurrency;
    }

    public void setPaypalCurrency(String paypalCurrency) {
        this.paypalCurrency = paypalCurrency;
    }

    public int getFeaturedHomeNumbers() {
        return featuredHomeNumbers;
    }

    public void setFeaturedHomeNumbers(int featuredHomeNumbers) {
        this.featuredHomeNumbers = featuredHomeNumbers;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Returns the player_header value; its setter, setPlayerHeader, is at the end of the class.
     */
    public String getPlayerHeader() {
        return playerHeader;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getDefaultCastOption() {
        return defaultCastOption;
    }

    public void setDefaultCastOption(String defaultCastOption) {
        this.defaultCastOption = defaultCastOption;
    }

    public int getFlagSecure() {
        return flagSecure;
    }

    public void setFlagSecure(int flagSecure) {
        this.flagSecure = flagSecure;
    }

    public String getDefaultLayoutNetworks() {
        return defaultLayoutNetworks;
    }

    public void setDefaultLayoutNetworks(String defaultLayoutNetworks) {
        this.defaultLayoutNetworks = defaultLayoutNetworks;
    }

    public String getHxfileApiKey() {
        return hxfileApiKey;
    }

    public void setHxfileApiKey(String hxfileApiKey) {
        this.hxfileApiKey = hxfileApiKey;
    }

    public int getNotificationStyle() {
        return notificationStyle;
    }

    public void setNotificationStyle(int notificationStyle) {
        this.notificationStyle = notificationStyle;
    }

    public String getDefaultPayment() {
        return defaultPayment;
    }

    public void setDefaultPayment(String defaultPayment) {
        this.defaultPayment = defaultPayment;
    }

    public String getDefaultDownloadsOptions() {
        return defaultDownloadsOptions;
    }

    public void setDefaultDownloadsOptions(String defaultDownloadsOptions) {
        this.defaultDownloadsOptions = defaultDownloadsOptions;
    }

    public String getDefaultSubstituteOption() {
        return defaultSubstituteOption;
    }

    public void setDefaultSubstituteOption(String defaultSubstituteOption) {
        this.defaultSubstituteOption = defaultSubstituteOption;
    }

    public String getDefaultTrailerDefault() {
        return defaultTrailerDefault;
    }

    public void setDefaultTrailerDefault(String defaultTrailerDefault) {
        this.defaultTrailerDefault = defaultTrailerDefault;
    }

    public int getNextEpisodeTimer() {
        return nextEpisodeTimer;
    }

    public void setNextEpisodeTimer(int nextEpisodeTimer) {
        this.nextEpisodeTimer = nextEpisodeTimer;
    }

    public String getDefaultNetworkPlayer() {
        return defaultNetworkPlayer;
    }

    public void setDefaultNetworkPlayer(String defaultNetworkPlayer) {
        this.defaultNetworkPlayer = defaultNetworkPlayer;
    }

    public String getDefaultYoutubeQuality() {
        return defaultYoutubeQuality;
    }

    public void setDefaultYoutubeQuality(String defaultYoutubeQuality) {
        this.defaultYoutubeQuality = defaultYoutubeQuality;
    }

    /**
     * The only writer of header in this class; header is separate from userAgent and playerHeader.
     */
    public void setHeader(String header) {
        this.header = header;
    }

    public int getVpn() {
        return vpn;
    }

    public void setVpn(int vpn) {
        this.vpn = vpn;
    }

    public String getDefaultNetwork() {
        return defaultNetwork;
    }

    public void setDefaultNetwork(String defaultNetwork) {
        this.defaultNetwork = defaultNetwork;
    }

    public String getDefaultMediaPlaceholderPath() {
        return defaultMediaPlaceholderPath;
    }

    public void setDefaultMediaPlaceholderPath(String defaultMediaPlaceholderPath) {
        this.defaultMediaPlaceholderPath = defaultMediaPlaceholderPath;
    }

    public String getSplashImage() {
        return splashImage;
    }

    public void setSplashImage(String splashImage) {
        this.splashImage = splashImage;
    }

    public int getLivetvMultiServers() {
        return livetvMultiServers;
    }

    public void setLivetvMultiServers(int livetvMultiServers) {
        this.livetvMultiServers = livetvMultiServers;
    }

    public int getForcePasswordAccess() {
        return forcePasswordAccess;
    }

    public void setForcePasswordAccess(int forcePasswordAccess) {
        this.forcePasswordAccess = forcePasswordAccess;
    }

    public int getEnablePlayerInter() {
        return enablePlayerInter;
    }

    public void setEnablePlayerInter(int enablePlayerInter) {
        this.enablePlayerInter = enablePlayerInter;
    }

    public int getServerDialogSelection() {
        return serverDialogSelection;
    }

    public void setServerDialogSelection(int serverDialogSelection) {
        this.serverDialogSelection = serverDialogSelection;
    }

    public int getSeasonStyle() {
        return seasonStyle;
    }

    public void setSeasonStyle(int seasonStyle) {
        this.seasonStyle = seasonStyle;
    }

    public int getWachAdsToUnlockPlayer() {
        return wachAdsToUnlockPlayer;
    }

    public void setWachAdsToUnlockPlayer(int wachAdsToUnlockPlayer) {
        this.wachAdsToUnlockPlayer = wachAdsToUnlockPlayer;
    }

    public int getResumeOffline() {
        return resumeOffline;
    }

    public void setResumeOffline(int resumeOffline) {
        this.resumeOffline = resumeOffline;
    }

    public int getEnableUniverso() {
        return enableUniverso;
    }

    public void setEnableUniverso(int enableUniverso) {
        this.enableUniverso = enableUniverso;
    }

    public int getEnableUniverso2() {
        return enableUniverso2;
    }

    public void setEnableUniverso2(int enableUniverso2) {
        this.enableUniverso2 = enableUniverso2;
    }

    public int getEnableUniverso3() {
        return enableUniverso3;
    }

    public void setEnableUniverso3(int enableUniverso3) {
        this.enableUniverso3 = enableUniverso3;
    }

    public String extra;

    // Settings the screens read that the fields above do not hold.
    @SerializedName("api_key")
    @Expose
    public String apiKey;
    /**
     * Public, like apiKey, requestKey, language and value, so code can set it without a setter;
     * getApiToken and getToken both return it.
     */
    @SerializedName("token")
    @Expose
    public String token;
    /**
     * Returned by getRequestToken, whose name says token although the key read is request_key.
     */
    @SerializedName("request_key")
    @Expose
    public String requestKey;
    /**
     * language and value have no getters here; code reads and writes them as public fields.
     */
    @SerializedName("language")
    @Expose
    public String language;
    @SerializedName("value")
    @Expose
    public String value;
    /**
     * Like those above, the fields from here down to supportUrl are 0 or null when their keys are
     * missing. Gson throws IllegalArgumentException if two fields in one class share a serialized
     * name, so each key added here must be new.
     */
    @SerializedName("enable_series")
    @Expose
    private int enableSeries;
    @SerializedName("email_notice_disabled")
    @Expose
    private int emailNoticeDisabled;
    /**
     * Five getters return this one int: getPlayerChooser, getPlayerMode,
     * getPlayerSelectionEnabled, getPlayerChooserEnabled and getPlayerChoice.
     */
    @SerializedName("player_chooser")
    @Expose
    private int playerChooser;
    @SerializedName("notification_play_action")
    @Expose
    private int notificationPlayAction;
    @SerializedName("movies_tab")
    @Expose
    private int moviesTab;
    @SerializedName("series_tab")
    @Expose
    private int seriesTab;
    @SerializedName("multiple_qualities")
    @Expose
    private int multipleQualities;
    /**
     * playbackMode and streamMode are separate keys with separate getters and setters; a change to
     * one leaves the other alone.
     */
    @SerializedName("playback_mode")
    @Expose
    private int playbackMode;
    /** 1 when links picked from a season list go through the player chooser first. */
    @SerializedName("stream_mode")
    @Expose
    private int streamMode;
    /**
     * qualitySelection and showQualityDialog are separate ints, as is multipleQualities above;
     * none is derived from another.
     */
    @SerializedName("quality_selection")
    @Expose
    private int qualitySelection;
    @SerializedName("show_quality_dialog")
    @Expose
    private int showQualityDialog;
    @SerializedName("use_stream_links")
    @Expose
    private int useStreamLinks;
    @SerializedName("video_source_type")
    @Expose
    private int videoSourceType;
    @SerializedName("theme_mode")
    @Expose
    private int themeMode;
    @SerializedName("enable_servers")
    @Expose
    private int enableServers;
    /**
     * Five link Strings, each with one getter and one setter, stored as served; a missing key
     * leaves null.
     */
    @SerializedName("developer_url")
    @Expose
    private String developerUrl;
    @SerializedName("help_url")
    @Expose
    private String helpUrl;
    @SerializedName("more_apps_url")
    @Expose
    private String moreAppsUrl;
    @SerializedName("website_url")
    @Expose
    private String websiteUrl;
    @SerializedName("support_url")
    @Expose
    private String supportUrl;

    /**
     * Returns the public apiKey field, which code may also assign directly.
     */
    public String getApiKey() {
        return apiKey;
    }

    /**
     * getApiToken and getToken both return token.
     */
    public String getApiToken() {
        return token;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returns requestKey, from the request_key key, not token.
     */
    public String getRequestToken() {
        return requestKey;
    }

    /** The anime switch under the name the Browse tab reads for its anime genres page. */
    public Integer getEnableGenres() {
        // Returns the boxed anime value, so the null rule of getAnime applies: the result is null
        // when the key was missing.
        return anime;
    }

    public int getEnableSeries() {
        return enableSeries;
    }

    public int getEmailNoticeDisabled() {
        return emailNoticeDisabled;
    }

    public int getPlayerChooser() {
        return playerChooser;
    }

    /** The player-chooser flag under the names the stream pickers read. */
    public int getPlayerMode() {
        return playerChooser;
    }

    public int getPlayerSelectionEnabled() {
        return playerChooser;
    }

    public int getPlayerChooserEnabled() {
        return playerChooser;
    }

    /** The player-chooser flag under the name the stream pickers read. */
    public int getPlayerChoice() {
        return playerChooser;
    }

    public int getNotificationPlayAction() {
        return notificationPlayAction;
    }

    public int getMoviesTab() {
        return moviesTab;
    }

    public int getSeriesTab() {
        return seriesTab;
    }

    public int getMultipleQualities() {
        return multipleQualities;
    }

    public int getPlaybackMode() {
        return playbackMode;
    }

    public int getStreamMode() {
        return streamMode;
    }

    public int getQualitySelection() {
        return qualitySelection;
    }

    public int getShowQualityDialog() {
        return showQualityDialog;
    }

    public int getUseStreamLinks() {
        return useStreamLinks;
    }

    public int getVideoSourceType() {
        return videoSourceType;
    }

    public int getThemeMode() {
        return themeMode;
    }

    public int getEnableServers() {
        return enableServers;
    }

    // The screens read some of the settings above under other names; these give them the same values.

    public int getAdImageEnabled() {
        // getAdImageEnabled and getAdImageUrl return enableCustomBanner and customBannerImage, so
        // setEnableCustomBanner or setCustomBannerImage changes these too.
        return enableCustomBanner;
    }

    public String getAdImageUrl() {
        return customBannerImage;
    }

    public int getAdInterstitialFrequency() {
        return adShowInterstitial;
    }

    public String getAdInterstitialUnitId() {
        return adUnitIdInterstitial;
    }

    /**
     * Reads defaultNetwork, which setAdNetwork at the end of the class writes; after
     * setAdNetwork(n), getAdNetwork() returns n.
     */
    public String getAdNetwork() {
        return defaultNetwork;
    }

    public String getAdProvider() {
        return defaultNetwork;
    }

    public String getAdUnitIdFacebookInterstitial() {
        return adUnitIdFacebookInterstitialAudience;
    }

    public int getAdmobNative() {
        return adUnitIdNativeEnable;
    }

    public String getAdmobNativeUnitId() {
        return adUnitIdNative;
    }

    public String getAdmobRewardedUnitId() {
        return adUnitIdRewarded;
    }

    /**
     * Returns adUnitIdAppodealRewarded, the rewarded unit id, under a key-style name;
     * getAppodealAppKey and getAppodealKey give the same value.
     */
    public String getAppKey() {
        return adUnitIdAppodealRewarded;
    }

    public String getAppNextPlacementId() {
        return appnextPlacementId;
    }

    /**
     * Returns the interstitial unit id; the banner, native and reward ids have only their own
     * getters.
     */
    public String getApplovinAdUnitId() {
        return applovinInterstitialUnitId;
    }

    /**
     * Returns the int switch applovinInterstitial, not a unit id.
     */
    public int getApplovinInterstitialType() {
        return applovinInterstitial;
    }

    public int getAppnextInterstitialFlag() {
        return appnextInterstitial;
    }

    public String getAppnextInterstitialPlacementId() {
        return appnextPlacementId;
    }

    public String getAppodealAppKey() {
        return adUnitIdAppodealRewarded;
    }

    public String getAppodealKey() {
        return adUnitIdAppodealRewarded;
    }

    /** The favourites-online switch under the name the My List Animes tab reads. */
    public int getAuthMode() {
        return favoriteOnline;
    }

    public String getChannelName() {
        return appName;
    }

    /**
     * Returns the defaultNetwork string, the same value as getAdNetwork; nothing here reads user
     * data.
     */
    public String getCurrentUser() {
        return defaultNetwork;
    }

    /**
     * getCustomBannerDescription, getCustomBannerSubtitle and getCustomBannerTitle map to
     * descCustom, textCustom and nameAppCustom, in that order.
     */
    public String getCustomBannerDescription() {
        return descCustom;
    }

    public String getCustomBannerSubtitle() {
        return textCustom;
    }

    public String getCustomBannerTitle() {
        return nameAppCustom;
    }

    public String getDefaultImage() {
        return defaultMediaPlaceholderPath;
    }

    /**
     * Returns defaultCastOption, not defaultNetwork or defaultNetworkPlayer.
     */
    public String getDefaultProvider() {
        return defaultCastOption;
    }

    public String getDefaultRewardedNetworkAds() {
        return defaultNetwork;
    }

    public int getEmailVerification() {
        return emailVerify;
    }

    public int getEnableAdmobNative() {
        return adUnitIdNativeEnable;
    }

    public Integer getEnableAnime() {
        return anime;
    }

    public int getEnableApplovinNative() {
        return applovinNative;
    }

    public int getEnableExternalPlayers() {
        return enableVlc;
    }

    /** The external-players flag under the name the history row reads. */
    public int getExternalPlayerEnabled() {
        return enableVlc;
    }

    /** The favourites-online switch under the name the My List Series tab reads. */
    public int getEnableLogin() {
        return favoriteOnline;
    }

    public int getEnableNetworks() {
        return networks;
    }

    public int getEnableNotice() {
        return enableCustomMessage;
    }

    public int getEnableStreaming() {
        return streaming;
    }

    public int getEnableUpcomingRow() {
        return enableUpcoming;
    }

    public int getExternalPlayers() {
        return enableVlc;
    }

    public int getExternalPlayer() {
        return enableVlc;
    }

    /**
     * getFacebookBanner returns the int switch adFaceAudienceBanner, while getFacebookBannerId and
     * getFacebookBannerUnitId below return the String id adUnitIdFacebookBannerAudience.
     */
    public int getFacebookBanner() {
        return adFaceAudienceBanner;
    }

    public String getFacebookBannerId() {
        return adUnitIdFacebookBannerAudience;
    }

    public String getFacebookBannerUnitId() {
        return adUnitIdFacebookBannerAudience;
    }

    public int getFacebookInterstitial() {
        return adFaceAudienceInterstitial;
    }

    /**
     * Returns facebookShowInterstitial, a different int from adFaceAudienceInterstitial, which
     * getFacebookInterstitial returns.
     */
    public int getFacebookInterstitialFrequency() {
        return facebookShowInterstitial;
    }

    public String getFacebookInterstitialId() {
        return adUnitIdFacebookInterstitialAudience;
    }

    /** The Facebook interstitial id under the name the rewarded pickers read. */
    public String getFacebookInterstitialUnitId() {
        return adUnitIdFacebookInterstitialAudience;
    }

    public int getFavoritesOnline() {
        return favoriteOnline;
    }

    /**
     * getHostsApiKey, getHostsApiToken and getHostsConfig, like getResolverToken and
     * getSupportedHostsKey below, all return hxfileApiKey.
     */
    public String getHostsApiKey() {
        return hxfileApiKey;
    }

    public String getHostsApiToken() {
        return hxfileApiKey;
    }

    public String getHostsConfig() {
        return hxfileApiKey;
    }

    /**
     * Returns splashImage, not customBannerImage or defaultMediaPlaceholderPath.
     */
    public String getImage() {
        return splashImage;
    }

    public String getImageBaseUrl() {
        return imdbCoverPath;
    }

    public String getInstallUrl() {
        return appUrlAndroid;
    }

    public String getIronSourceAppKey() {
        return ironsourceAppKey;
    }

    public String getIronsourceInterstitialPlacement() {
        return ironsourceInterstitialPlacementName;
    }

    /** The player lists' name for getIronsourceInterstitialPlacement. */
    public String getIronSourceInterstitialPlacement() {
        return ironsourceInterstitialPlacementName;
    }

    /** The player lists' name for getIronSourceAppKey. */
    public String getIronSourceKey() {
        return ironsourceAppKey;
    }

    public String getNetworksLayout() {
        return defaultLayoutNetworks;
    }

    public String getNoticeText() {
        return customMessage;
    }

    /**
     * getOnlineWatchlist, getRemoteMode and getViewMode below all return favoriteOnline, as
     * getAuthMode and getEnableLogin do.
     */
    public int getOnlineWatchlist() {
        return favoriteOnline;
    }

    /**
     * Returns defaultNetworkPlayer, so it can differ from getAdNetwork, which reads
     * defaultNetwork.
     */
    public String getPlayerAdNetwork() {
        return defaultNetworkPlayer;
    }

    public int getRemoteMode() {
        return favoriteOnline;
    }

    public String getResolverToken() {
        return hxfileApiKey;
    }

    public String getRewardedAdNetwork() {
        return defaultNetwork;
    }

    public String getRewardedNetwork() {
        return defaultNetwork;
    }

    public String getRewardedUnitId() {
        return adUnitIdRewarded;
    }

    public int getRootCheck() {
        return rootDetection;
    }

    /**
     * Returns flagSecure as the served int.
     */
    public int getSecurityMode() {
        return flagSecure;
    }

    public int getSeparateNotifications() {
        return notificationSeparated;
    }

    /**
     * Returns defaultNetwork, the same value as getAdNetwork; it is not a lookup by key.
     */
    public String getSettingValue() {
        return defaultNetwork;
    }

    public String getStartAppId() {
        return startappId;
    }

    /**
     * Returns serverDialogSelection.
     */
    public int getStreamPlayerDialog() {
        return serverDialogSelection;
    }

    public String getSupportedHostsKey() {
        return hxfileApiKey;
    }

    public String getTrailerSource() {
        return defaultTrailerDefault;
    }

    public int getUnityBanner() {
        return unityadsBanner;
    }

    /**
     * Reads wachAdsToUnlockPlayer, the player key, not wachAdsToUnlock; with only
     * wach_ads_to_unlock served as 1, this returns 0.
     */
    public int getUnlockRequired() {
        return wachAdsToUnlockPlayer;
    }

    public int getViewMode() {
        return favoriteOnline;
    }

    public int getVpnCheck() {
        return vpn;
    }

    public int getVpnDetection() {
        return vpn;
    }

    public String getVungleBannerPlacementId() {
        return vungleBannerPlacementName;
    }

    public String getVungleInterstitialId() {
        return vungleInterstitialPlacementName;
    }

    public String getVungleInterstitialPlacementId() {
        return vungleInterstitialPlacementName;
    }

    /**
     * Returns the reward placement name, not the banner or interstitial one.
     */
    public String getVunglePlacementId() {
        return vungleRewardPlacementName;
    }

    /** The player lists' name for getVunglePlacementId. */
    public String getVunglePlacement() {
        return vungleRewardPlacementName;
    }

    public String getVungleRewardPlacement() {
        return vungleRewardPlacementName;
    }

    /** The Vungle rewarded placement under the name the rewarded pickers read. */
    public String getVungleRewardPlacementId() {
        return vungleRewardPlacementName;
    }

    /**
     * Spelled Watch while the field is wach; getWatchAdsToUnlock and getWachAdsToUnlock return the
     * same int.
     */
    public int getWatchAdsToUnlock() {
        return wachAdsToUnlock;
    }

    /** The unlock-by-ads flag under the names the search result observers read. */
    public int getSubscribeMode() {
        return wachAdsToUnlock;
    }

    /**
     * Returns wachAdsToUnlock, like getSubscribeMode above.
     */
    public int getAdsMode() {
        return wachAdsToUnlock;
    }

    /**
     * Returns forceInAppUpdate; getForceUpdate reads the separate forceUpdate.
     */
    public int getInAppUpdate() {
        return forceInAppUpdate;
    }

    /**
     * getApkName and getApkVersion return appName and latestVersion, the same strings as
     * getAppName and getLatestVersion.
     */
    public String getApkName() {
        return appName;
    }

    public String getApkVersion() {
        return latestVersion;
    }

    /**
     * Returns url, not appUrlAndroid, which getInstallUrl reads.
     */
    public String getUpdateUrl() {
        return url;
    }

    public String getDeveloperUrl() {
        return developerUrl;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public String getMoreAppsUrl() {
        return moreAppsUrl;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getSupportUrl() {
        return supportUrl;
    }

    /**
     * Returns adsPlayer; it does not combine the per-format switches.
     */
    public int getAdsEnabled() {
        return adsPlayer;
    }

    /**
     * Returns the served latestVersion, not the version of the running build.
     */
    public String getAppVersion() {
        return latestVersion;
    }

    public String getContactUrl() {
        return emailUrl;
    }

    public String getPrivacyText() {
        return privacyPolicy;
    }

    /**
     * The sixth name for enableVlc, alongside getEnableVlc and the four external-player getters
     * above.
     */
    public int getExternalPlayersEnabled() {
        return enableVlc;
    }

    public int getNextEpisodeDelay() {
        return nextEpisodeTimer;
    }

    /**
     * Returns defaultSubstituteOption, read from the default_substitle_option key.
     */
    public String getSubtitleProvider() {
        return defaultSubstituteOption;
    }

    public int getSuggestionMode() {
        return suggestAuth;
    }

    /**
     * The fourth name for vungleInterstitialPlacementName, alongside getVungleInterstitialId and
     * getVungleInterstitialPlacementId.
     */
    public String getVungleInterstitialPlacement() {
        return vungleInterstitialPlacementName;
    }

    // Setters for the served settings above that getSettings reads back from storage.

    public void setEnableSeries(int enableSeries) {
        this.enableSeries = enableSeries;
    }

    public void setEmailNoticeDisabled(int emailNoticeDisabled) {
        this.emailNoticeDisabled = emailNoticeDisabled;
    }

    /**
     * Changes all five player-chooser getters at once.
     */
    public void setPlayerChooser(int playerChooser) {
        this.playerChooser = playerChooser;
    }

    public void setNotificationPlayAction(int notificationPlayAction) {
        this.notificationPlayAction = notificationPlayAction;
    }

    public void setMoviesTab(int moviesTab) {
        this.moviesTab = moviesTab;
    }

    public void setSeriesTab(int seriesTab) {
        this.seriesTab = seriesTab;
    }

    public void setMultipleQualities(int multipleQualities) {
        this.multipleQualities = multipleQualities;
    }

    public void setPlaybackMode(int playbackMode) {
        this.playbackMode = playbackMode;
    }

    /**
     * Writes streamMode only; playbackMode keeps its own value.
     */
    public void setStreamMode(int streamMode) {
        this.streamMode = streamMode;
    }

    public void setQualitySelection(int qualitySelection) {
        this.qualitySelection = qualitySelection;
    }

    public void setShowQualityDialog(int showQualityDialog) {
        this.showQualityDialog = showQualityDialog;
    }

    public void setUseStreamLinks(int useStreamLinks) {
        this.useStreamLinks = useStreamLinks;
    }

    public void setVideoSourceType(int videoSourceType) {
        this.videoSourceType = videoSourceType;
    }

    public void setThemeMode(int themeMode) {
        this.themeMode = themeMode;
    }

    public void setEnableServers(int enableServers) {
        this.enableServers = enableServers;
    }

    /**
     * The five URL setters store null or any text as given.
     */
    public void setDeveloperUrl(String developerUrl) {
        this.developerUrl = developerUrl;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    public void setMoreAppsUrl(String moreAppsUrl) {
        this.moreAppsUrl = moreAppsUrl;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    public void setSupportUrl(String supportUrl) {
        this.supportUrl = supportUrl;
    }

    /**
     * The counterpart to getPlayerHeader; it writes playerHeader only and leaves userAgent and
     * header as they are.
     */
    public void setPlayerHeader(String playerHeader) {
        this.playerHeader = playerHeader;
    }

    /**
     * Writes defaultNetwork, the field setDefaultNetwork also writes, so whichever call runs last
     * decides what all eight defaultNetwork getters return.
     */
    public void setAdNetwork(String adNetwork) {
        this.defaultNetwork = adNetwork;
    }
}
