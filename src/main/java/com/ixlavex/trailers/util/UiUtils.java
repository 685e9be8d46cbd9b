/*
 * Static helpers shared by the app's screens, with no instances and two pieces of mutable static
 * state: adCounter, which dueForInterstitial reads and advances for every network that spaces out
 * its interstitials, and the NEXT_ID sequence behind generateId. Most public methods are thin
 * aliases that forward to one worker each, such as formatTime, formatViews, loadImage,
 * setSystemUiVisible or applySecurityPolicy, so a change to a worker reaches all of its aliases.
 * Each outside-player launcher ends in openWith, which builds a video intent pinned to one
 * package, then in startOrOpenStore and start, which add the store fallback and the new-task flag.
 * The app's own players are started by class name through start, without any store fallback. Most
 * interstitial methods check their enable setting first, then load or show through that network's
 * SDK from its own callback.
 */
package com.ixlavex.trailers.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.images.WebImage;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Download;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.ui.downloadmanager.ui.adddownload.AddDownloadDialog;
import com.ixlavex.trailers.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's shared screen helpers: sizes and formats, image loading, system bars and toolbars,
 * messages, network checks, and the launchers that hand a stream to a video player.
 *
 * <p>The source dialogs offer three outside players in a fixed order: VLC, MX Player and Web
 * Video Cast. Each launcher below is named as its caller names it and opens the player of the
 * button it serves; a player that is not installed opens its store page instead. The app's own
 * player is started by class name with the stream in "ixvaria_media_key" and the Media in
 * "movie", as the details screens start it.
 */
public final class UiUtils {

    /**
     * Package names passed to setPackage, so the intent reaches only that app; the same string
     * goes into the store fallback's market URI, so a wrong value opens a store page instead of a
     * player.
     */
    public static final String VLC = "org.videolan.vlc";
    public static final String MX_PLAYER = "com.mxtech.videoplayer.ad";
    public static final String WEB_VIDEO_CAST = "com.instantbits.cast.webvideo";
    /**
     * Download managers that openDownloader targets the same way, with the same store fallback.
     */
    public static final String ADM = "com.dv.adm";
    public static final String ONE_DM = "idm.internet.download.manager";
    /**
     * Class names for setClassName, which the compiler doesn't check; renaming or moving either
     * player activity makes start throw ActivityNotFoundException, and the launchers that use
     * these don't catch it.
     */
    public static final String MAIN_PLAYER = "com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer";
    public static final String YOUTUBE_PLAYER = "com.ixlavex.trailers.ui.player.activities.YoutubePlayer";

    /** Immersive flags: hide the navigation and status bars until the user swipes. */
    public static final int systemUiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    /** Interstitials shown since the counter was last reset by a screen. */
    public static int adCounter;
    /** Set to 1 by a screen when its ad failed to load. */
    public static int adErrorFlag;
    public static int defaultValue;

    /**
     * Seeded from the current time in seconds, reduced mod 100000, so a new process usually starts
     * from a different point than the last one. incrementAndGet keeps ids distinct across threads
     * within a run. Example: with a seed of 42, the first generateId(3) returns 43 * 10 + 3 = 433.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger((int) (System.currentTimeMillis() / 1000 % 100000));

    /**
     * The class has only static members, and the private constructor keeps it from being
     * instantiated.
     */
    private UiUtils() {
    }

    // ---- sizes and formats

    public static int dpToPx(Context context, int dp) {
        // applyDimension scales by the display density, and Math.round picks the nearest pixel. At
        // density 2.75, 8 dp is exactly 22 px, while 5 dp is 13.75 and rounds to 14.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * Same as dpToPx; the argument is a value in dp, not a dimension resource id.
     */
    public static int getDimension(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /**
     * Milliseconds as "m:ss", or "h:mm:ss" from one hour on; a remaining time gets a leading "-".
     * A negative time counts as zero.
     */
    public static String formatTime(long millis, boolean remaining) {
        // Math.max clamps negatives before dividing, and integer division drops the sub-second
        // part, so 999 ms and -500 ms both give "0:00".
        long seconds = Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        // Example: 3,725,000 ms is 3725 s, which gives hours 1, minutes 2 and seconds 5, so
        // "1:02:05"; 65,000 ms has no hours and gives "1:05". Locale.US keeps ASCII digits
        // whatever the device locale is.
        String text = hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%d:%02d", minutes, secs);
        // The sign comes from the flag alone, so a remaining time of 0 ms still shows as "-0:00".
        return remaining ? "-" + text : text;
    }

    /**
     * These three aliases take the same arguments as formatTime and return its result unchanged.
     */
    public static String formatDuration(long millis, boolean remaining) {
        return formatTime(millis, remaining);
    }

    public static String formatRemainingTime(long millis, boolean remaining) {
        return formatTime(millis, remaining);
    }

    public static String formatTimeLong(long millis, boolean remaining) {
        return formatTime(millis, remaining);
    }

    /** A count in short form: 950, 1.2K, 3.4M, 1.1B. */
    public static String formatViews(Integer count) {
        // A null count shows as "0". Negative counts are below 1000, so they come back unchanged,
        // such as "-5".
        long value = count == null ? 0 : count;
        if (value < 1000) {
            return String.valueOf(value);
        }
        // Dividing log10 by 3 picks the group of three digits. 1,234 has a log10 of about 3.09, so
        // exponent 1 (K); 2,500,000 has about 6.40, so exponent 2 (M). Java's log10 is exact at
        // powers of ten, so 1,000,000 lands on exponent 2, not 1.
        int exponent = (int) (Math.log10(value) / 3);
        double scaled = value / Math.pow(1000, exponent);
        // Scaled values of 100 or more, and whole ones, drop their decimals by truncation; the
        // rest keep one decimal, floored rather than rounded. So 1,234 shows "1.2K", 1,999 shows
        // "1.9K", 2,000 shows "2K", and 999,999 scales to 999.999 and shows "999K".
        String number = scaled >= 100 || scaled == Math.floor(scaled)
                ? String.valueOf((long) scaled)
                : String.format(Locale.US, "%.1f", Math.floor(scaled * 10) / 10);
        // exponent is at least 1 here because value is at least 1000. Integer's range tops out at
        // 2,147,483,647, which shows as "2.1B", so the letter is at most B.
        return number + "KMBT".charAt(exponent - 1);
    }

    public static String formatCount(Integer count) {
        return formatViews(count);
    }

    /**
     * The int is autoboxed to Integer, so this path never sees null.
     */
    public static String formatNumber(int count) {
        return formatViews(count);
    }

    /** A fresh notification id on every call; the kind is kept in the low digit. */
    /** A rating as the server sends it; a null or non-numeric one gives 0. */
    public static float parseRating(String value) {
        try {
            // parseFloat ignores surrounding whitespace and accepts forms such as "7.5" or "8". A
            // null value throws NullPointerException and text like "N/A" throws
            // NumberFormatException; both are caught and give 0.
            return Float.parseFloat(value);
        } catch (NullPointerException | NumberFormatException e) {
            return 0f;
        }
    }

    public static int generateId(int kind) {
        // Multiplying by 10 leaves the last digit free for kind % 10, so a kind from 0 to 9 can be
        // read back as id % 10. With the counter at 500, generateId(2) increments it to 501 and
        // returns 5012.
        return NEXT_ID.incrementAndGet() * 10 + kind % 10;
    }

    public static boolean isRtl(Locale locale) {
        // Decides from the locale's language and script, not from any view's current layout
        // direction, so it answers for whatever locale is passed in.
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    /** The device's Android id, stored with each resume point to tell devices apart. */
    public static String getDeviceId(Context context) {
        // Read from the system's secure settings on every call; nothing is cached here.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The key under which a user's resume points are stored. */
    public static String toUserKey(Object userId) {
        // String.valueOf turns a null id into the text "null", so every caller without an id gets
        // that same key.
        return String.valueOf(userId);
    }

    /** A subtitle location the player can open: a bare path becomes a file URI. */
    public static Uri resolveUri(Context context, Uri uri) {
        if (uri.getScheme() == null && uri.getPath() != null) {
            return Uri.fromFile(new File(uri.getPath()));
        }
        return uri;
    }

    /**
     * Forwards to resolveUri and returns the Uri it gives.
     */
    public static Uri getFileSize(Context context, Uri uri) {
        return resolveUri(context, uri);
    }

    public static Uri getMediaDuration(Context context, Uri uri) {
        return resolveUri(context, uri);
    }

    // ---- network

    public static boolean isNetworkAvailable(Context context) {
        // getSystemService can return null, which counts as offline here, and so does having no
        // active network.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // isConnected is true only once the network can carry data, so a network that is still
        // connecting reports false.
        return info != null && info.isConnected();
    }

    public static boolean checkInternet(Context context) {
        return isNetworkAvailable(context);
    }

    /** A list is reloaded on resume only while the device is online. */
    public static boolean shouldRefresh(Context context) {
        return isNetworkAvailable(context);
    }

    // ---- messages

    public static void showToast(Context context, String message) {
        // Toasts need a thread with a Looper, normally the main thread, so a caller on a
        // background thread has to post to it first.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    // ---- images

    public static void loadImage(Context context, ImageView view, String url) {
        // Glide.with(context) ties the request to the lifecycle behind that context, and
        // into(view) replaces any earlier request on the same view, so a recycled list row doesn't
        // show a stale image.
        Glide.with(context).load(url).into(view);
    }

    /**
     * This and the following loaders forward to loadImage with no extra options.
     */
    public static void loadPoster(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    public static void loadGridPoster(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    public static void loadDefaultImage(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    public static void loadProfileImage(Context context, ImageView view, String url) {
        // circleCrop crops the image to a circle before it is set, the only transform any of these
        // loaders applies.
        Glide.with(context).load(url).circleCrop().into(view);
    }

    public static void loadActivityImage(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    public static void loadImageWithGlide(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    public static void loadMediaCover(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    public static void loadBackdropImage(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    public static void loadAdImage(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    /** The app logo, served by the backend next to the splash image. */
    public static void loadLogo(Context context, ImageView view) {
        // The url is built by plain concatenation, so AppConstants.BASE_URL must end with a slash.
        loadImage(context, view, AppConstants.BASE_URL + "movies/image/logo.png");
    }

    /**
     * Both show the same logo image as loadLogo.
     */
    public static void setupLogo(Context context, ImageView view) {
        loadLogo(context, view);
    }

    public static void setupHeader(Context context, ImageView view) {
        loadLogo(context, view);
    }

    // ---- system bars and toolbars

    /**
     * Hides the system bars (immersive) or shows them again. With a delay the change is posted
     * to run that many milliseconds later.
     */
    public static void setSystemUiVisible(Activity activity, boolean visible, int delayMillis) {
        // Each run sets the decor view's whole flag set rather than adding to it. Showing uses
        // SYSTEM_UI_FLAG_VISIBLE (0), which also clears the layout flags that systemUiFlags set.
        View decor = activity.getWindow().getDecorView();
        Runnable change = () -> decor.setSystemUiVisibility(visible ? View.SYSTEM_UI_FLAG_VISIBLE : systemUiFlags);
        if (delayMillis > 0) {
            // postDelayed runs the change on the UI thread after the delay. A delay of 0 or less
            // runs it at once on the caller's thread, which must then be the UI thread.
            decor.postDelayed(change, delayMillis);
        } else {
            change.run();
        }
    }

    /**
     * These aliases take hide, the opposite of visible, and pass !hide. For example, hide true
     * with delay 0 hides the bars at once, and hide false with delay 3000 shows them three seconds
     * later.
     */
    public static void hideSystemBar(Activity activity, boolean hide, int delayMillis) {
        setSystemUiVisible(activity, !hide, delayMillis);
    }

    public static void hideSystemUi(Activity activity, boolean hide, int delayMillis) {
        setSystemUiVisible(activity, !hide, delayMillis);
    }

    public static void hideSystemPlayerUi(Activity activity, boolean hide, int delayMillis) {
        setSystemUiVisible(activity, !hide, delayMillis);
    }

    public static void configureWindow(Activity activity, boolean hide, int delayMillis) {
        setSystemUiVisible(activity, !hide, delayMillis);
    }

    public static void applyFullScreen(Activity activity, boolean hide, int delayMillis) {
        setSystemUiVisible(activity, !hide, delayMillis);
    }

    public static void setupWindow(Activity activity, boolean hide, int delayMillis) {
        setSystemUiVisible(activity, !hide, delayMillis);
    }

    public static void setFullscreen(Activity activity, boolean hide, int delayMillis) {
        setSystemUiVisible(activity, !hide, delayMillis);
    }

    /** Makes the toolbar the activity's action bar, without a title; the logo stands for it. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, View appBar) {
        // setSupportActionBar throws IllegalStateException if the activity's theme already
        // supplies a window action bar, so this needs a NoActionBar-style theme.
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        // getSupportActionBar can still return null, so the title change is guarded.
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    public static void setToolbar(AppCompatActivity activity, Toolbar toolbar, View appBar) {
        setupToolbar(activity, toolbar, appBar);
    }

    /** With the secure setting on (1) the screen can't be captured or recorded; else it can. */
    public static void applySecurityPolicy(int secure, Activity activity) {
        // Only exactly 1 turns protection on. Any other value, such as 0 or 2, clears FLAG_SECURE,
        // so switching the setting off also lifts it from a screen that had it.
        if (secure == 1) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public static void applyTheme(int secure, Activity activity) {
        applySecurityPolicy(secure, activity);
    }

    /** The search screen resizes with the keyboard, so its results stay reachable. */
    public static void configureActivity(Activity activity) {
        // ADJUST_RESIZE shrinks the window's content area by the keyboard's height instead of
        // panning the content.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /** Keeps the app bar drawn above the list that scrolls under it. */
    public static void setupAppBar(Activity activity, View appBar) {
        // bringToFront moves the view to the end of its parent's children, and children are drawn
        // in that order, so the bar is drawn over the list.
        appBar.bringToFront();
    }

    /** Moves the view below the status bar of a window that draws behind it. */
    public static void adjustView(Activity activity, View view) {
        // The status bar height is read from the framework's dimen resource by name. If the name
        // isn't found, getIdentifier returns 0 and the height used is 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        // The height is added to the current top padding, so every call on the same view adds it
        // again; left, right and bottom padding stay as they were.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }

    // ---- ads: each loads its network's interstitial when the setting turns it on (1) and shows
    // it once loaded; "show" settings space the interstitials out, one per show-th chance.

    /** Counts a chance to show an interstitial; true on every show-th one (every one if show <= 1). */
    public static boolean dueForInterstitial(int show) {
        // adCounter is one static count for every network that calls this, and it advances on
        // every call, even when show is 1 or less.
        adCounter++;
        // With show 3, the calls that raise the counter to 1 and 2 return false, and the one that
        // makes it 3 returns true. The show <= 1 test comes first, so a show of 0 never reaches
        // the modulo and can't divide by zero.
        return show <= 1 || adCounter % show == 0;
    }

    /** AdMob. */
    public static void loadInterstitial(Activity activity, int enabled, int show, String unitId) {
        // The checks short-circuit in order, so the counter moves only when this network is on and
        // has a unit id; a disabled network doesn't use up another network's turn.
        if (enabled != 1 || unitId == null || !dueForInterstitial(show)) {
            return;
        }
        // A fresh ad is loaded on every due call and shown as soon as onAdLoaded fires. No failure
        // handler is overridden here, so a failed load just shows nothing.
        InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.show(activity);
            }
        });
    }

    /**
     * Same as loadInterstitial, with the unit id and show arguments in the other order.
     */
    public static void loadInterstitialAd(Activity activity, int enabled, String unitId, int show) {
        loadInterstitial(activity, enabled, show, unitId);
    }

    /** Facebook Audience Network. */
    public static void loadFacebookInterstitial(Activity activity, int enabled, int show, String placementId) {
        if (enabled != 1 || placementId == null || !dueForInterstitial(show)) {
            return;
        }
        // A new ad object is made on every due call and released with destroy once the user
        // dismisses it.
        com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(activity, placementId);
        // The listener is attached through the load config built in this same chain; the empty
        // callbacks are there because the listener interface requires them.
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad shown) {
            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad dismissed) {
                ad.destroy();
            }

            @Override
            public void onError(com.facebook.ads.Ad failed, com.facebook.ads.AdError error) {
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad loaded) {
                // The ad is shown the moment it loads rather than kept for a later chance.
                ad.show();
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad clicked) {
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad impression) {
            }
        }).build());
    }

    /** AppLovin: a ready interstitial is shown, else one is loaded for the next chance. */
    public static void loadApplovinInterstitial(int enabled, int show, boolean ready, MaxInterstitialAd ad) {
        // While disabled, or with no ad object, the method returns before touching the counter.
        if (enabled != 1 || ad == null) {
            return;
        }
        // An ad that isn't ready is loaded without touching adCounter; only a ready ad counts as a
        // chance, so with show 2 the first ready call skips and the second one shows. ready comes
        // from the caller, so it must reflect the ad's current state.
        if (!ready) {
            ad.loadAd();
        } else if (dueForInterstitial(show)) {
            ad.showAd();
        }
    }

    public static void showApplovinInterstitial(int enabled, String unitId, boolean ready, MaxInterstitialAd ad) {
        // Passes show 1, so every call with a ready ad shows it.
        loadApplovinInterstitial(enabled, 1, ready, ad);
    }

    /** Vungle. */
    public static void loadVungleInterstitial(int enabled, String placementId, SettingsPreferences settings) {
        // There's no spacing here: every call with the setting on loads an ad and, on success,
        // plays it.
        if (enabled != 1 || placementId == null) {
            return;
        }
        Vungle.loadAd(placementId, new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {
                // The ad plays as soon as the placement loads, with a default AdConfig and no play
                // callback; load errors are dropped.
                Vungle.playAd(id, new AdConfig(), null);
            }

            @Override
            public void onError(String id, VungleException exception) {
            }
        });
    }

    public static void setupVungleInterstitial(int enabled, String placementId, SettingsPreferences settings) {
        loadVungleInterstitial(enabled, placementId, settings);
    }

    /** Appnext. */
    public static void loadAppnextInterstitial(int enabled, String placementId, SettingsPreferences settings, Activity activity) {
        if (enabled != 1 || placementId == null) {
            return;
        }
        // A new Interstitial object is made on every call, bound to the activity it shows in.
        Interstitial interstitial = new Interstitial(activity, placementId);
        // The loaded callback is set before loadAd, so it is in place however fast the load
        // finishes.
        interstitial.setOnAdLoadedCallback((bannerId, creativeType) -> interstitial.showAd());
        interstitial.loadAd();
    }

    public static void setupAppnextInterstitial(int enabled, String placementId, SettingsPreferences settings, Activity activity) {
        loadAppnextInterstitial(enabled, placementId, settings, activity);
    }

    /** ironSource: a ready interstitial is shown, else one is loaded for the next chance. */
    public static void loadIronsourceInterstitial(int enabled, String placementName) {
        // The SDK holds the loaded interstitial. A call while one is ready shows it under the
        // named placement; otherwise the call starts a load that a later call can show. adCounter
        // isn't involved.
        if (enabled != 1) {
            return;
        }
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial(placementName);
        } else {
            IronSource.loadInterstitial();
        }
    }

    public static void setupIronsourceInterstitial(int enabled, String placementName) {
        loadIronsourceInterstitial(enabled, placementName);
    }

    /** Appodeal. */
    public static void loadAppodealInterstitial(Activity activity, int enabled) {
        // Appodeal.show shows whatever interstitial the SDK has cached. There's no counter check,
        // so every enabled call tries to show one.
        if (enabled == 1) {
            Appodeal.show(activity, Appodeal.INTERSTITIAL);
        }
    }

    /** Unity Ads, called once the placement has loaded: shows it on every show-th chance. */
    public static void showUnityInterstitial(Activity activity, String placementId, int show, SettingsPreferences settings) {
        // There's no enable flag here. The null test comes first, so a missing placement skips
        // without advancing the counter.
        if (placementId != null && dueForInterstitial(show)) {
            UnityAds.show(activity, placementId, null);
        }
    }

    public static void showUnityAds(Activity activity, String placementId, String gameId, SettingsPreferences settings) {
        // Passes show 1, so every call with a placement shows it.
        showUnityInterstitial(activity, placementId, 1, settings);
    }

    /** After the Unity placement loaded: shows the interstitial; the banner slot stays empty. */
    public static void loadAds(Activity activity, String bannerId, String interstitialId, SettingsPreferences settings) {
        // interstitialId is the placement shown, with show 1.
        showUnityInterstitial(activity, interstitialId, 1, settings);
    }

    /** An AdMob banner in the given container. */
    public static void loadAdmobBanner(Activity activity, ViewGroup container, String unitId) {
        // Without a unit id, no view is added to the container.
        if (unitId == null) {
            return;
        }
        // A new AdView is made on every call and added to the container, so calling twice on the
        // same container stacks two banners.
        AdView banner = new AdView(activity);
        banner.setAdSize(AdSize.BANNER);
        banner.setAdUnitId(unitId);
        container.addView(banner);
        banner.loadAd(new AdRequest.Builder().build());
    }

    public static void loadBannerAd(Activity activity, ViewGroup container, String unitId) {
        loadAdmobBanner(activity, container, unitId);
    }

    /** A custom banner is the image the settings name. */
    public static void loadCustomBanner(Context context, ImageView view, String url) {
        // Loaded like any other image, with nothing ad-specific.
        loadImage(context, view, url);
    }

    // ---- players

    /** The User-Agent the settings give the players, or null. */
    public static String userAgent(SettingsPreferences settings) {
        // A null settings object gives null, which openWith takes as no header to send.
        return settings == null ? null : settings.getSettings().getUserAgent();
    }

    /**
     * Opens the url in the given outside app, with the title, poster and User-Agent header it
     * reads; when the app is missing, its store page opens instead.
     */
    public static void openWith(Context context, String packageName, String url, String title, String poster, String userAgent) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage(packageName);
        // Title and poster go under the plain keys "title" and "poster"; each player reads the
        // extras it knows and ignores the rest.
        intent.putExtra("title", title);
        intent.putExtra("poster", poster);
        if (userAgent != null) {
            // The same header Bundle goes under two keys, the platform's HTTP headers extra and
            // "headers", so a player reading either one gets the User-Agent. Without an agent, no
            // header extra is added.
            Bundle headers = new Bundle();
            headers.putString("User-Agent", userAgent);
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
            intent.putExtra("headers", headers);
        }
        // Added on every launch, whether or not headers are sent.
        intent.putExtra("secure_uri", true);
        startOrOpenStore(context, intent, packageName);
    }

    /** Starts the intent; when its app is missing, opens the app's store page instead. */
    private static void startOrOpenStore(Context context, Intent intent, String packageName) {
        // Only ActivityNotFoundException is caught. The store intent has no package, so any app
        // that handles market: links can open it; if none does, the second start throws out to the
        // caller.
        try {
            start(context, intent);
        } catch (ActivityNotFoundException e) {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        }
    }

    /** Outside an activity (an application context) the screen needs a task of its own. */
    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-activity context without FLAG_ACTIVITY_NEW_TASK throws
        // AndroidRuntimeException. An activity context keeps the new screen in its own task. The
        // flag is added to the passed intent itself.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void open(Context context, String packageName, String url, Media media, String userAgent) {
        // A null getTitle falls back to getName; the poster path goes through as is, null
        // included.
        openWith(context, packageName, url, media.getTitle() != null ? media.getTitle() : media.getName(), media.getPosterPath(), userAgent);
    }

    private static void open(Context context, String packageName, String url, Episode episode, SettingsPreferences settings) {
        // Episodes send getStillPath as the poster, and the settings' User-Agent if there is one.
        openWith(context, packageName, url, episode.getName(), episode.getStillPath(), userAgent(settings));
    }

    private static void open(Context context, String packageName, String url, LatestEpisodes episode, SettingsPreferences settings) {
        // LatestEpisodes send getPosterPath as the poster instead.
        openWith(context, packageName, url, episode.getName(), episode.getPosterPath(), userAgent(settings));
    }

    private static String agent(StreamLink link, SettingsPreferences settings) {
        // A non-empty User-Agent on the link wins; a null or "" one falls through to the settings.
        // Every caller here passes null settings, so without a link agent the result is null and
        // no header is sent.
        return link != null && link.getUserAgent() != null && !link.getUserAgent().isEmpty() ? link.getUserAgent() : userAgent(settings);
    }

    /** Starts the app's own player on the url, with the stream's label, genre and start point. */
    public static void startPlayer(Context context, Media media, String url, String label, String genre, StreamLink link) {
        int start = 0;
        // An absent or empty start position means 0. A non-numeric one makes Integer.parseInt
        // throw NumberFormatException, which reaches the caller before the player opens.
        if (link != null && link.getStartPosition() != null && !link.getStartPosition().isEmpty()) {
            start = Integer.parseInt(link.getStartPosition());
        }
        // The player is started by class name; unlike the outside players, there is no store
        // fallback.
        Intent intent = new Intent().setClassName(context, MAIN_PLAYER);
        // MediaFactory.create takes its values by position: the media's id, title, backdrop
        // (twice), poster and IMDb id, plus the url, label, start point and genre, with null or 0
        // in the other slots. The order is fixed by that factory's signature, so a value must go
        // in its exact slot.
        intent.putExtra("ixvaria_media_key", MediaFactory.create(media.getId(), null, label, "0", media.getTitle(), url,
                media.getBackdropPath(), null, null, media.getPosterPath(), null, null, null, null, null, null, null,
                start, genre, media.getImdbExternalId(), null, 0, 0, null, null, 0, null, media.getBackdropPath(), 0));
        // The Media itself also travels under "movie", so the player can read its fields directly.
        intent.putExtra("movie", media);
        start(context, intent);
    }

    public static void startMainStream(Context context, Media media, String url, String hls, StreamLink link) {
        // The label comes from the link, or is null without one.
        startPlayer(context, media, url, link == null ? null : link.getLabel(), null, link);
    }

    /** Opens the url in VLC, as startVlcPlayer does (the search result's VLC button). */
    public static void playMediaStream(Context context, String url, Media media, StreamLink link) {
        // This four-argument form opens the package named by VLC, while the overload with a
        // position starts the app's own player.
        startVlcPlayer(context, url, media, link);
    }

    public static void playMediaStream(Context context, Media media, String url, int position, StreamLink link) {
        // The start point comes only from link.getStartPosition(), and the label from the link.
        startPlayer(context, media, url, link == null ? null : link.getLabel(), null, link);
    }

    public static void playFromUrl(Context context, String url, Media media, StreamLink link) {
        startPlayer(context, media, url, link == null ? null : link.getLabel(), null, link);
    }

    /**
     * Without a link, the player starts at 0 with no label or genre.
     */
    public static void selectStream(Context context, String url, Media media, SettingsPreferences settings) {
        startPlayer(context, media, url, null, null, null);
    }

    public static void changeToStream(Context context, String url, Media media, SettingsPreferences settings) {
        startPlayer(context, media, url, null, null, null);
    }

    /**
     * Plays a trailer: in the app's YouTube player while the settings' trailer source is YouTube
     * (the default), else in whatever app opens the trailer's link.
     */
    public static void startTrailer(Context context, String trailerUrl, String title, String description, SettingsPreferences settings, String type) {
        // A null settings object counts as the default source. The literal is the receiver of
        // equalsIgnoreCase, so a null source from the settings doesn't throw and takes the else
        // branch.
        String source = settings == null ? "Youtube" : settings.getSettings().getDefaultTrailerDefault();
        Intent intent;
        if ("Youtube".equalsIgnoreCase(source)) {
            // The app's trailer player gets the url under "link", and no title.
            intent = new Intent().setClassName(context, YOUTUBE_PLAYER);
            intent.putExtra("link", trailerUrl);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(trailerUrl), "video/*");
            intent.putExtra("title", title);
        }
        start(context, intent);
    }

    /** Sends the stream to the connected Cast device; without one the user is told so. */
    public static void startCasting(Context context, Media media, String genre, String url, View anchor) {
        // Reads the session the Cast framework already holds; nothing here starts one.
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        // A session can exist while it isn't connected, and getRemoteMediaClient can return null,
        // so all three checks come before the load.
        if (session == null || !session.isConnected() || session.getRemoteMediaClient() == null) {
            showToast(context, "No Cast device is connected");
            return;
        }
        // Title and genre become the title and subtitle shown by the receiver. The poster is added
        // only when present, since Uri.parse throws on null.
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
        metadata.putString(MediaMetadata.KEY_SUBTITLE, genre);
        if (media.getPosterPath() != null) {
            metadata.addImage(new WebImage(Uri.parse(media.getPosterPath())));
        }
        // Marked as a buffered stream, not a live one, with the url as the content id.
        MediaInfo info = new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("videos/mp4")
                .setMetadata(metadata)
                .build();
        // Autoplay starts playback on the receiver once the media loads; the load's result isn't
        // awaited.
        session.getRemoteMediaClient().load(new MediaLoadRequestData.Builder().setMediaInfo(info).setAutoplay(true).build());
    }

    /** Hands the link to the ADM download manager, or to 1DM. */
    public static void downloadWithAdm(Context context, String url, boolean b, Media media, Object owner, Object extra, boolean c) {
        // Both go through openDownloader with the media's title; a missing app opens its store
        // page.
        openDownloader(context, ADM, url, media);
    }

    public static void downloadWith1Dm(Context context, String url, boolean b, Media media, Object owner, Object extra, boolean c) {
        openDownloader(context, ONE_DM, url, media);
    }

    /**
     * The app's own download flow for an episode, as the movie screen's: the user picks one of
     * its videos, then checks it in the add-download form, whose OK hands it to the download
     * manager. kind is the download's media type ("1" a series episode, "anime" an anime one).
     */
    public static void downloadEpisodeInApp(Context context, Episode episode, String name, String kind) {
        List<EpisodeItem> videos = episode.getVideos();
        // A null or empty video list shows a toast and opens no dialog.
        if (videos == null || videos.isEmpty()) {
            Toast.makeText(context, R.string.about_no_stream_download, Toast.LENGTH_SHORT).show();
            return;
        }
        // labels[i] matches videos.get(i), so the index which picks the same video whose server
        // name the user tapped.
        String[] labels = new String[videos.size()];
        for (int i = 0; i < videos.size(); i++) {
            labels[i] = videos.get(i).getServer();
        }
        // context must be a FragmentActivity, since the tap handler casts it to reach the fragment
        // manager; any other context fails with ClassCastException, but only when a row is tapped.
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setItems(labels, (dialog, which) -> {
                    AddInitParams params = new AddInitParams();
                    // Title and name both take the passed name; folderId carries kind, and mediaId
                    // carries the episode id as text.
                    params.url = videos.get(which).getLink();
                    params.title = name;
                    params.name = name;
                    params.description = episode.getOverview();
                    params.folderId = kind;
                    params.mediaId = String.valueOf(episode.getId());
                    // The tag "add_download_dialog" names the dialog in the fragment manager; the
                    // download starts only from that dialog's OK.
                    AddDownloadDialog.newInstance(params).show(((FragmentActivity) context).getSupportFragmentManager(),
                            "add_download_dialog");
                })
                .show();
    }

    /**
     * Fills a downloaded episode's row with what the downloads tab plays it by: its show and
     * season, its name, its number (the player's episode slots: resolution and displayName) and
     * the show's premium flag.
     */
    public static void fillEpisodeDownload(Download download, Episode episode, String tvId, String seasonId, int premium) {
        // Only these six fields are written; the row's other fields keep whatever the caller set.
        download.tvId = tvId;
        download.seasonId = seasonId;
        download.episodeTitle = episode.getName();
        download.resolution = episode.getEpisodeNumber();
        download.displayName = episode.getEpisodeNumber();
        download.setPremium(premium);
    }

    private static void openDownloader(Context context, String packageName, String url, Media media) {
        // Only the url is set, with no MIME type, so the download manager decides how to treat it;
        // the package pins the intent to that one app.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(packageName);
        intent.putExtra("title", media.getTitle());
        startOrOpenStore(context, intent, packageName);
    }

    // ---- VLC (first button)

    public static void playEpisode(Context context, String url, Episode episode, SettingsPreferences settings) {
        // Every Episode launcher in this group passes VLC and the settings to open, so the
        // User-Agent comes from the settings.
        open(context, VLC, url, episode, settings);
    }

    public static void playSource(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, VLC, url, episode, settings);
    }

    public static void openEpisodeInDefaultPlayer(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, VLC, url, episode, settings);
    }

    public static void openWithPrimaryPlayer(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, VLC, url, episode, settings);
    }

    public static void openInExternalPlayer(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, VLC, url, episode, settings);
    }

    public static void openEpisodeLink(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, VLC, url, episode, settings);
    }

    public static void playEpisodeStream(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, VLC, url, episode, settings);
    }

    public static void streamEpisodeInVideoPlayer(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, VLC, url, episode, settings);
    }

    public static void streamFromVlc(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, VLC, url, episode, settings);
    }

    public static void playEpisodeWithVlc(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, VLC, url, episode, settings);
    }

    public static void openVlcPlayer(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, VLC, url, episode, settings);
    }

    public static void playWithVlc(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, VLC, url, episode, settings);
    }

    public static void playInVlc(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, VLC, url, episode, settings);
    }

    public static void startEpisodeInVlc(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, VLC, url, episode, settings);
    }

    public static void streamEpisodeFromVlc(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, VLC, url, episode, settings);
    }

    public static void startEpisodePlayer(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, VLC, url, episode, settings);
    }

    public static void handleEpisodeFirstOption(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, VLC, url, episode, settings);
    }

    public static void startEpisodeStream(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, VLC, url, episode, settings);
    }

    /**
     * The six-argument forms pass null settings to open, so no User-Agent header is sent.
     */
    public static void launchEpisodePlayer(Context context, String url, boolean fromSerie, Object serieId, Object seasonId, Episode episode, boolean resume) {
        open(context, VLC, url, episode, null);
    }

    public static void openEpisode(Context context, String url, boolean fromSerie, Object serieId, Object seasonId, Episode episode, boolean resume) {
        open(context, VLC, url, episode, null);
    }

    /**
     * The LatestEpisodes forms for VLC, with getPosterPath as the poster.
     */
    public static void playInPlayer(Context context, String url, LatestEpisodes episode, SettingsPreferences settings) {
        open(context, VLC, url, episode, settings);
    }

    public static void streamLatestEpisodeFromVlc(Context context, String url, LatestEpisodes episode, SettingsPreferences settings) {
        open(context, VLC, url, episode, settings);
    }

    public static void playEpisodeInVlc(Context context, String url, LatestEpisodes episode, SettingsPreferences settings) {
        open(context, VLC, url, episode, settings);
    }

    public static void startLatestEpisodeInVlc(Context context, String url, LatestEpisodes episode, SettingsPreferences settings) {
        open(context, VLC, url, episode, settings);
    }

    public static void startEpisodeWithPlayerOne(Context context, String url, LatestEpisodes episode, SettingsPreferences settings) {
        open(context, VLC, url, episode, settings);
    }

    public static void streamEpisodeExternally(Context context, String url, LatestEpisodes episode, SettingsPreferences settings) {
        open(context, VLC, url, episode, settings);
    }

    public static void startExternalPlayer(Context context, String url, LatestEpisodes episode, SettingsPreferences settings) {
        open(context, VLC, url, episode, settings);
    }

    /**
     * These Media launchers take a StreamLink: its own User-Agent is used when set; otherwise null
     * settings mean no header.
     */
    public static void startStreaming(Context context, String url, Media media, StreamLink link) {
        open(context, VLC, url, media, agent(link, null));
    }

    public static void streamInApp(Context context, String url, Media media, StreamLink link) {
        open(context, VLC, url, media, agent(link, null));
    }

    public static void openStreamInDefaultPlayer(Context context, String url, Media media, StreamLink link) {
        open(context, VLC, url, media, agent(link, null));
    }

    public static void playStream(Context context, String url, Media media, StreamLink link) {
        open(context, VLC, url, media, agent(link, null));
    }

    public static void playStreamLink(Context context, String url, Media media, StreamLink link) {
        open(context, VLC, url, media, agent(link, null));
    }

    public static void playMediaWithVlc(Context context, String url, Media media, StreamLink link) {
        open(context, VLC, url, media, agent(link, null));
    }

    public static void startVlcPlayer(Context context, String url, Media media, StreamLink link) {
        open(context, VLC, url, media, agent(link, null));
    }

    /**
     * Sends to MX_PLAYER, not VLC, with the settings' User-Agent.
     */
    public static void startStream(Context context, String url, Media media, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, media, userAgent(settings));
    }

    public static void launchExternalPlayer(Context context, String url, Media media, SettingsPreferences settings) {
        // Opens VLC with the settings' User-Agent rather than a link's.
        open(context, VLC, url, media, userAgent(settings));
    }

    // ---- MX Player (second button)

    public static void queueEpisode(Context context, String url, Episode episode, SettingsPreferences settings) {
        // Every Episode launcher from here to the six-argument forms opens MX_PLAYER with the
        // settings' User-Agent.
        open(context, MX_PLAYER, url, episode, settings);
    }

    /**
     * Opens MX_PLAYER through an intent; the Cast session that startCasting reads isn't touched.
     */
    public static void castEpisode(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, episode, settings);
    }

    public static void openExternal(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, episode, settings);
    }

    public static void openEpisodeInExternalPlayer(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, episode, settings);
    }

    public static void openWithSecondaryPlayer(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, episode, settings);
    }

    public static void openInAlternatePlayer(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, episode, settings);
    }

    public static void openEpisodeLinkAlternate(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, episode, settings);
    }

    public static void playEpisodeStreamExternal(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, episode, settings);
    }

    public static void streamFromMxPlayer(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, episode, settings);
    }

    public static void playEpisodeWithMxPlayer(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, episode, settings);
    }

    public static void openMxPlayer(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, episode, settings);
    }

    public static void playWithMxPlayer(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, episode, settings);
    }

    public static void playInMxPlayer(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, episode, settings);
    }

    public static void startEpisodeInMxPlayer(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, episode, settings);
    }

    public static void streamEpisodeFromMxPlayer(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, episode, settings);
    }

    public static void startEpisodeDownload(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, episode, settings);
    }

    public static void handleEpisodeSecondOption(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, episode, settings);
    }

    public static void addToQueue(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, episode, settings);
    }

    public static void playEpisodeExternal(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, episode, settings);
    }

    /**
     * Null settings here too, so no User-Agent header is sent.
     */
    public static void launchEpisodeAlternatePlayer(Context context, String url, boolean fromSerie, Object serieId, Object seasonId, Episode episode, boolean resume) {
        open(context, MX_PLAYER, url, episode, null);
    }

    public static void openEpisodeWithAlternative(Context context, String url, boolean fromSerie, Object serieId, Object seasonId, Episode episode, boolean resume) {
        open(context, MX_PLAYER, url, episode, null);
    }

    /**
     * The LatestEpisodes forms for MX_PLAYER, with getPosterPath as the poster.
     */
    public static void openInBrowser(Context context, String url, LatestEpisodes episode, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, episode, settings);
    }

    public static void streamLatestEpisodeFromMxPlayer(Context context, String url, LatestEpisodes episode, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, episode, settings);
    }

    public static void playEpisodeInMxPlayer(Context context, String url, LatestEpisodes episode, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, episode, settings);
    }

    public static void startLatestEpisodeInMxPlayer(Context context, String url, LatestEpisodes episode, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, episode, settings);
    }

    public static void startEpisodeWithPlayerTwo(Context context, String url, LatestEpisodes episode, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, episode, settings);
    }

    public static void streamEpisodeInMediaPlayer(Context context, String url, LatestEpisodes episode, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, episode, settings);
    }

    public static void startAlternativePlayer(Context context, String url, LatestEpisodes episode, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, episode, settings);
    }

    /**
     * The Media forms of this group take the User-Agent from the settings only, since there is no
     * StreamLink.
     */
    public static void openInExternalPlayer(Context context, String url, Media media, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, media, userAgent(settings));
    }

    public static void streamInExternalPlayer(Context context, String url, Media media, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, media, userAgent(settings));
    }

    public static void openStreamInExternalPlayer(Context context, String url, Media media, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, media, userAgent(settings));
    }

    public static void queueStream(Context context, String url, Media media, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, media, userAgent(settings));
    }

    public static void playInExternalPlayer(Context context, String url, Media media, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, media, userAgent(settings));
    }

    public static void startMxPlayer(Context context, String url, Media media, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, media, userAgent(settings));
    }

    public static void playMediaWithMxPlayer(Context context, String url, Media media, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, media, userAgent(settings));
    }

    /**
     * Opens WEB_VIDEO_CAST, not MX_PLAYER, with the settings' User-Agent.
     */
    public static void startStreamAlternate(Context context, String url, Media media, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, media, userAgent(settings));
    }

    public static void launchAlternativePlayer(Context context, String url, Media media, SettingsPreferences settings) {
        open(context, MX_PLAYER, url, media, userAgent(settings));
    }

    // ---- Web Video Cast (third button)

    public static void downloadEpisode(Context context, String url, Episode episode, SettingsPreferences settings) {
        // Every Episode launcher in this group opens WEB_VIDEO_CAST with the settings' User-Agent
        // and the episode's still as the poster.
        open(context, WEB_VIDEO_CAST, url, episode, settings);
    }

    public static void downloadSource(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, episode, settings);
    }

    public static void openEpisodeInAlternatePlayer(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, episode, settings);
    }

    public static void openWithTertiaryPlayer(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, episode, settings);
    }

    public static void openInOtherPlayer(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, episode, settings);
    }

    public static void openEpisodeLinkExternal(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, episode, settings);
    }

    public static void playEpisodeStreamWeb(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, episode, settings);
    }

    public static void streamEpisodeInWebPlayer(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, episode, settings);
    }

    public static void streamFromWebCast(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, episode, settings);
    }

    public static void playEpisodeWithWebCast(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, episode, settings);
    }

    public static void openWebCast(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, episode, settings);
    }

    public static void playWithWebCast(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, episode, settings);
    }

    public static void playInWebCaster(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, episode, settings);
    }

    public static void startEpisodeWithWebcast(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, episode, settings);
    }

    public static void streamEpisodeFromWebCaster(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, episode, settings);
    }

    public static void startEpisodeCast(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, episode, settings);
    }

    public static void handleEpisodeThirdOption(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, episode, settings);
    }

    public static void markAsWatched(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, episode, settings);
    }

    public static void playEpisodeAlternate(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, episode, settings);
    }

    /**
     * Hands the url to WEB_VIDEO_CAST through an intent; it doesn't use the Cast session that
     * startCasting reads.
     */
    public static void castToDevice(Context context, String url, Episode episode, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, episode, settings);
    }

    /**
     * The LatestEpisodes forms for WEB_VIDEO_CAST, with getPosterPath as the poster.
     */
    public static void openInDownloader(Context context, String url, LatestEpisodes episode, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, episode, settings);
    }

    public static void streamLatestEpisodeFromWebCaster(Context context, String url, LatestEpisodes episode, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, episode, settings);
    }

    public static void castEpisodeToDevice(Context context, String url, LatestEpisodes episode, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, episode, settings);
    }

    public static void startLatestEpisodeWithWebcast(Context context, String url, LatestEpisodes episode, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, episode, settings);
    }

    public static void startEpisodeWithPlayerThree(Context context, String url, LatestEpisodes episode, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, episode, settings);
    }

    public static void streamEpisodeToCast(Context context, String url, LatestEpisodes episode, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, episode, settings);
    }

    public static void startCastPlayer(Context context, String url, LatestEpisodes episode, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, episode, settings);
    }

    /**
     * The Media forms also end in WEB_VIDEO_CAST, with the title falling back to getName when
     * getTitle is null.
     */
    public static void openInAlternatePlayer(Context context, String url, Media media, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, media, userAgent(settings));
    }

    public static void streamInAlternatePlayer(Context context, String url, Media media, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, media, userAgent(settings));
    }

    public static void openStreamInAlternatePlayer(Context context, String url, Media media, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, media, userAgent(settings));
    }

    public static void downloadStream(Context context, String url, Media media, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, media, userAgent(settings));
    }

    public static void castToWebPlayer(Context context, String url, Media media, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, media, userAgent(settings));
    }

    public static void startWebCast(Context context, String url, Media media, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, media, userAgent(settings));
    }

    public static void playMediaWithWebCast(Context context, String url, Media media, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, media, userAgent(settings));
    }

    /**
     * Same target and header as the Media forms above; a missing app opens its store page through
     * startOrOpenStore.
     */
    public static void playMediaInWebCaster(Context context, String url, Media media, SettingsPreferences settings) {
        open(context, WEB_VIDEO_CAST, url, media, userAgent(settings));
    }
}
