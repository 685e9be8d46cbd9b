/*
 * Sets up the main screen in a fixed order: injection, then the view, then the blocking checks.
 * Each blocking check returns before any navigation, banner, cast, update or password setup
 * happens. The cast context is set only when Google Play services is available, and every later
 * cast step (menu, overlay, listener registration in onResume and onPause) checks it for null
 * first. The update offer and password prompt are separate dialogs opened at the end of onCreate,
 * and both can be open at once.
 */
package com.ixlavex.trailers.ui.base;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.settings.AppSettings;
import com.ixlavex.trailers.databinding.ActivityBaseBinding;
import com.ixlavex.trailers.ui.downloadmanager.core.utils.AboutInfoProvider;
import com.ixlavex.trailers.ui.home.HomeFragment;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.ui.login.LoginActivity;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.viewmodels.SettingsViewModel;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import javax.inject.Inject;

/**
 * The main screen: hosts the tabs of the bottom navigation (home by default) in one fragment
 * container, shows the bottom banner of the configured ad network, and introduces the cast
 * button once. Closes the app when a sniffer app, a VPN or (when checked) root is found. Enforces
 * the served settings: maintenance mode blocks with its message, a forced login opens the login
 * screen without a token, a newer version is offered (forced updates close the app when declined),
 * the custom message shows on every launch (not again when the screen is recreated) and the app
 * password is asked until the backend accepts it.
 */
public class BaseActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * A non-null value here alone closes the app in onCreate.
     */
    @Inject public ApplicationInfo applicationInfo;
    /**
     * A non-null value closes the app only when the settings turn root detection on.
     */
    @Inject public ApplicationInfo secondaryApplicationInfo;
    /**
     * True closes the app only when the settings turn the VPN check on.
     */
    @Inject public boolean featureFlag;
    /**
     * Read only for the access token, and only when login is forced.
     */
    @Inject public TokenPreferences sessionManager;
    @Inject public UserPreferences themeManager;
    @Inject public SettingsPreferences settingsManager;
    @Inject public SharedPreferences sharedPreferences;
    @Inject public SharedPreferences.Editor sharedPreferencesEditor;
    /**
     * Creates the SettingsViewModel that checks the app password.
     */
    @Inject public ViewModelProvider.Factory viewModelFactory;

    public ActivityBaseBinding binding;
    /**
     * Stays null unless the IronSource banner was chosen; onDestroy releases it through this
     * field.
     */
    public IronSourceBannerLayout ironSourceBannerLayout;
    /**
     * The last cast-button overlay, removed before a new one is requested.
     */
    public IntroductoryOverlay introductoryOverlay;
    public MenuItem mediaRouteMenuItem;
    /**
     * Both cast fields stay null without Google Play services, and every cast step skips then.
     */
    public CastContext castContext;
    public CastStateListener castStateListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before anything reads the injected fields, since the checks below depend
        // on settingsManager and the other injected values.
        ImageLoader.inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AppSettings settings = settingsManager.getSettings();
        // Any one condition ends the whole task and skips all later setup. For example, vpn == 1
        // with featureFlag true closes the app even when both application infos are null.
        if (applicationInfo != null || (settings.getVpn() == 1 && featureFlag)
                || (settings.getRootDetection() == 1 && secondaryApplicationInfo != null)) {
            finishAffinity();
            return;
        }
        // The dialog cannot be cancelled, so its close button, which ends the app, is the only way
        // out. Returning here leaves navigation, banners and prompts unset.
        if (settings.getMantenanceMode() == 1) {
            new AlertDialog.Builder(this).setMessage(settings.getMantenanceModeMessage()).setCancelable(false)
                    .setPositiveButton(R.string.close, (d, which) -> finishAffinity()).show();
            return;
        }
        // A forced login sends a user with no access token to the login screen and finishes this
        // one, so back does not return here.
        if (settings.getForceLogin() == 1 && sessionManager.getTokens().getAccessToken() == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }

        // The same listener class serves tab selection in mode 1 and cast state changes in mode 0
        // below.
        binding.navigation.setOnItemSelectedListener(new BaseActivityListener(this, 1));
        // On recreation the fragment manager restores the shown tab. Home is therefore added, and
        // the custom message shown, only on a fresh start.
        if (savedInstanceState == null) {
            loadFragment(new HomeFragment(), HomeFragment.class.getSimpleName());
            if (settings.getEnableCustomMessage() == 1) {
                new AlertDialog.Builder(this).setMessage(settings.getCustomMessage()).setPositiveButton(android.R.string.ok, null).show();
            }
        }

        // Only SUCCESS counts; on any other result castContext stays null and no cast menu is
        // built.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
            castStateListener = new BaseActivityListener(this, 0);
            castContext = CastContext.getSharedInstance(this);
        }

        // The banner, the update check and the password prompt run on every create that passes the
        // checks, including a recreation.
        showBanner(settings);
        if (isNewer(settings.getLatestVersion(), AboutInfoProvider.getAppVersion(this))) {
            offerUpdate(settings);
        }
        if (settings.getForcePasswordAccess() == 1) {
            askAppPassword();
        }
    }

    /** Whether the served version (dot-separated numbers, e.g. "1.2.0") is above the installed one. */
    static boolean isNewer(String served, String installed) {
        // A missing version never counts as newer, so no update is offered.
        if (served == null || installed == null) {
            return false;
        }
        // Each dot part drops its non-digits, and missing or empty parts count as 0. For "1.10"
        // against "1.9.5": 1 equals 1, then 10 is above 9, giving true. For "1.2" against "1.2.0",
        // the third parts compare 0 with 0 and the result is false.
        String[] a = served.trim().split("\\.");
        String[] b = installed.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            String x = i < a.length ? a[i].replaceAll("\\D", "") : "";
            String y = i < b.length ? b[i].replaceAll("\\D", "") : "";
            // Parts compare as numbers rather than text, so 10 ranks above 9.
            int diff = Long.compare(x.isEmpty() ? 0 : Long.parseLong(x), y.isEmpty() ? 0 : Long.parseLong(y));
            if (diff != 0) {
                return diff > 0;
            }
        }
        // Equal versions are not newer.
        return false;
    }

    /**
     * Offers the served version: the update button downloads and installs it (or opens its page),
     * the close button dismisses the offer, or closes the app when the update is forced.
     */
    private void offerUpdate(AppSettings settings) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_update);
        // A forced update cannot be dismissed with back or an outside tap, so only the two buttons
        // act.
        dialog.setCancelable(settings.getForceUpdate() != 1);
        ((TextView) dialog.findViewById(R.id.update_title)).setText(settings.getUpdateTitle());
        ((TextView) dialog.findViewById(R.id.release_notes)).setText(settings.getReleaseNotes());
        // The download listener receives this dialog's status text, progress bar, and info,
        // progress and button rows.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DownloadClickListener(this,
                (TextView) dialog.findViewById(R.id.update_status), (LinearLayout) dialog.findViewById(R.id.update_info),
                (LinearLayout) dialog.findViewById(R.id.update_progress_layout), (LinearLayout) dialog.findViewById(R.id.update_buttons),
                (ProgressBar) dialog.findViewById(R.id.update_progress)));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> {
            // Closing a forced update ends the app instead of leaving it running on the installed
            // version.
            if (settings.getForceUpdate() == 1) {
                finishAffinity();
            } else {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /** Asks the app password; only the backend's yes (status 1) closes the question. */
    private void askAppPassword() {
        EditText password = new EditText(this);
        // OK gets a null listener and is replaced after show(), because getButton returns the
        // button only once the dialog is shown. The replacement listener keeps the dialog open
        // after a tap, which the default handling would not.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.app_password).setView(password)
                .setCancelable(false).setPositiveButton(android.R.string.ok, null).show();
        SettingsViewModel settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        // Each answer the view model publishes is read as the password check: status "1" closes
        // the dialog, and anything else marks the field and keeps it open.
        settingsViewModel.mediaInfo.observe(this, answer -> {
            if ("1".equals(answer.getStatus())) {
                dialog.dismiss();
            } else {
                password.setError(getString(R.string.wrong_password));
            }
        });
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // An empty field is flagged locally and sends no request.
            if (password.getText().toString().isEmpty()) {
                password.setError("Enter your password");
            } else {
                settingsViewModel.loadMediaInfo(password.getText().toString());
            }
        });
    }

    /** Shows the bottom banner of the first ad network the settings turn on. */
    private void showBanner(AppSettings settings) {
        // The networks are tried in a fixed order (Unity, then Appodeal, then IronSource), so at
        // most one banner shows even when several flags are 1.
        if (settings.getUnityadsBanner() == 1) {
            BannerView bannerView = new BannerView(this, settings.getUnityBannerPlacementId(), new UnityBannerSize(320, 50));
            bannerView.setListener(new BaseUnityBannerListener(this));
            binding.unityBannerViewContainer.addView(bannerView);
            bannerView.load();
        } else if (settings.getAppodealBanner() == 1) {
            Appodeal.setBannerViewId(R.id.appodealBannerView);
            Appodeal.setBannerCallbacks(new BaseAppodealBannerListener(this));
            Appodeal.show(this, Appodeal.BANNER_VIEW);
        } else if (settings.getIronsourceBanner() == 1) {
            // Kept in a field so onDestroy can destroy this banner.
            ironSourceBannerLayout = IronSource.createBanner(this, ISBannerSize.BANNER);
            binding.bannerContainer.addView(ironSourceBannerLayout);
            IronSource.loadBanner(ironSourceBannerLayout, settings.getIronsourceBannerPlacementName());
        }
    }

    /** Shows the fragment of a tab in the container, replacing the one shown. */
    public void loadFragment(Fragment fragment, String tag) {
        // replace removes whatever fragment the container holds, so only one tab fragment is shown
        // at a time.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, tag)
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The menu and cast button are inflated only when casting is available. True is still
        // returned, so the menu is displayed either way.
        if (castContext != null) {
            getMenuInflater().inflate(R.menu.menu, menu);
            mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
            showIntroductoryOverlay();
        }
        return true;
    }

    /** Introduces the cast button once it is visible (the overlay shows a single time). */
    public void showIntroductoryOverlay() {
        // An overlay from an earlier menu build is removed before a new one is requested.
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }
        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
            // The overlay is posted to the main looper rather than built here, so it runs after
            // the current menu setup returns, and only when the cast button is visible.
            new Handler(Looper.getMainLooper()).post(new DeferredAction(this));
        }
    }

    @Override
    public void onResume() {
        // The listener is registered only while the screen is resumed and removed again in
        // onPause, both guarded by the same castContext check.
        if (castContext != null) {
            castContext.addCastStateListener(castStateListener);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (castContext != null) {
            castContext.removeCastStateListener(castStateListener);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The IronSource banner is the only banner released here, and only if it was created.
        if (ironSourceBannerLayout != null) {
            IronSource.destroyBanner(ironSourceBannerLayout);
        }
        super.onDestroy();
    }
}
