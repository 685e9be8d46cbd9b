package com.ixlavex.trailers.ui.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.auth.User;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.databinding.ActivitySettingsBinding;
import com.ixlavex.trailers.ui.login.LoginActivity;
import com.ixlavex.trailers.ui.manager.AdPreferences;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.profile.EditProfileActivity;
import com.ixlavex.trailers.ui.viewmodels.LoginViewModel;
import com.ixlavex.trailers.ui.viewmodels.SettingsViewModel;
import com.ixlavex.trailers.viewmodel.ViewModelFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Settings screen: player and notification toggles kept in the shared preferences, subtitle and
 * aspect-ratio choices, and the account panel (profile, plan, subscription) of the signed-in user.
 */
public class SettingsActivity extends AppCompatActivity implements HasAndroidInjector {

    public static final int CODE = 0;
    public static final int SCREEN_ID = 0;
    public static final int SETTINGS_KEY = 0;

    @Inject
    public ViewModelFactory viewModelFactory;
    @Inject
    public AuthRepository accountRepository;
    @Inject
    public SharedPreferences.Editor sharedPreferencesEditor;
    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public TokenPreferences sessionManager;
    @Inject
    public SettingsPreferences connectionManager;
    @Inject
    public AdPreferences languageManager;
    @Inject
    public UserPreferences themeManager;

    // The helpers of this screen read the injected objects under these names.
    public SharedPreferences.Editor editor;
    public SharedPreferences preferences;
    public SettingsPreferences settingsManager;
    public AuthRepository authRepository;

    public ActivitySettingsBinding binding;
    public LoginViewModel authViewModel;
    public SettingsViewModel settingsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editor = sharedPreferencesEditor;
        preferences = sharedPreferences;
        settingsManager = connectionManager;
        authRepository = accountRepository;
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        authViewModel = provider.get(LoginViewModel.class);
        settingsViewModel = provider.get(SettingsViewModel.class);

        // Unset, a switch shows the default its readers use (the player autoplays, Wi-Fi only is off).
        bindToggle(binding.switchSoftwareExtensions, "enable_software_extentions", true, binding.softwareExtensionsEnabled, binding.softwareExtensionsDisabled, 0);
        bindToggle(binding.switchExtensions, "enable_extentions", true, binding.extensionsEnabled, binding.extensionsDisabled, 1);
        bindToggle(binding.switchAutoplay, "autoplay_check", true, binding.autoplayEnabled, binding.autoplayDisabled, 2);
        bindToggle(binding.switchPushNotification, "switch_push_notification", true, binding.pushNotificationEnabled, binding.pushNotificationDisabled, 3);
        bindToggle(binding.switchWifiCheck, "wifi_check", false, binding.wifiCheckEnabled, binding.wifiCheckDisabled, 4);

        // The rows show the stored choices, as SettingsOptionClickListener writes them after a pick.
        binding.subsBackgroundText.setText(String.format(getString(R.string.current_color), preferences.getString("subs_background", "Transparent")));
        binding.subsSizeText.setText(String.format(getString(R.string.current_subtitle), preferences.getString("subs_size", "16f")));
        binding.aspectRatioText.setText(String.format(getString(R.string.current_aspect_ratio), preferences.getString("player_aspect_ratio", "default")));
        binding.currentSubsDefaultLang.setText(preferences.getString("subs_default_lang", ""));
        binding.subsBackgroundRow.setOnClickListener(new SettingsRowClickListener(this, 0));
        binding.subsSizeRow.setOnClickListener(new SettingsRowClickListener(this, 1));
        binding.aspectRatioRow.setOnClickListener(new SettingsRowClickListener(this, 2));
        // The subtitle languages come from the server; SettingsDataObserver(2) lists them to pick one.
        binding.currentSubsDefaultLinear.setOnClickListener(v -> settingsViewModel.loadLanguages());
        settingsViewModel.subtitles.observe(this, new SettingsDataObserver(this, 2));

        binding.btnLogin.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
        binding.btnEditProfile.setOnClickListener(v -> startActivity(new Intent(this, EditProfileActivity.class)));
        binding.upgradePlan.setOnClickListener(v -> settingsViewModel.loadUserData());
        settingsViewModel.settingsState.observe(this, new SettingsDataObserver(this, 1));

        // The account panel is filled only for a signed-in user; otherwise the login prompt stays.
        if (sessionManager.getTokens().getAccessToken() != null) {
            authViewModel.requestGuestLogin();
            authViewModel.authResultA.observe(this, new SettingsDataObserver(this, 0));
        } else {
            new SettingsDataObserver(this, 0).onChanged(null);
        }
    }

    /**
     * Shows a switch and its on/off labels as stored (the given default when unset), then attaches
     * its listener, so only the user's flip stores the preference.
     */
    public void bindToggle(androidx.appcompat.widget.SwitchCompat toggle, String key, boolean byDefault, View enabled, View disabled, int kind) {
        boolean on = preferences.getBoolean(key, byDefault);
        toggle.setChecked(on);
        enabled.setVisibility(on ? View.VISIBLE : View.GONE);
        disabled.setVisibility(on ? View.GONE : View.VISIBLE);
        toggle.setOnCheckedChangeListener(new SettingToggleListener(this, kind));
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return null;
    }

    /**
     * A premium user whose expiry date has passed is checked against the backend, which ends the
     * subscription; the ended-subscription message follows through SettingsDataObserver. A
     * subscription is active through its end date: it has passed only once that day is over.
     */
    public void checkExpiration(User user) throws ParseException {
        if (user.getExpiryDate() == null || user.getExpiryDate().trim().isEmpty()) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date expiry = format.parse(user.getExpiryDate());
        if (expiry.before(format.parse(format.format(new Date())))) {
            authViewModel.checkExpiredSubscription();
            authViewModel.expiredSubscriptionUser.observe(this, new SettingsDataObserver(this, 3));
        }
    }
}
