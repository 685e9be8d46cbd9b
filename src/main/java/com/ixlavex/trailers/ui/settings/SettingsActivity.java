package com.ixlavex.trailers.ui.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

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

        bindToggle(binding.switchSoftwareExtensions, "enable_software_extentions", 0);
        bindToggle(binding.switchExtensions, "enable_extentions", 1);
        bindToggle(binding.switchAutoplay, "autoplay_check", 2);
        bindToggle(binding.switchPushNotification, "switch_push_notification", 3);
        bindToggle(binding.switchWifiCheck, "wifi_check", 4);

        binding.subsBackgroundRow.setOnClickListener(new SettingsRowClickListener(this, 0));
        binding.subsSizeRow.setOnClickListener(new SettingsRowClickListener(this, 1));
        binding.aspectRatioRow.setOnClickListener(new SettingsRowClickListener(this, 2));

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

    /** Sets a switch from its stored preference (on when unset) and attaches its listener. */
    public void bindToggle(androidx.appcompat.widget.SwitchCompat toggle, String key, int kind) {
        SettingToggleListener listener = new SettingToggleListener(this, kind);
        boolean on = preferences.getBoolean(key, true);
        toggle.setChecked(on);
        listener.onCheckedChanged(toggle, on);
        toggle.setOnCheckedChangeListener(listener);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return null;
    }

    /**
     * A premium user whose expiry date has passed is checked against the backend, which ends the
     * subscription; the ended-subscription message follows through SettingsDataObserver.
     */
    public void checkExpiration(User user) throws ParseException {
        if (user.getExpiryDate() == null || user.getExpiryDate().trim().isEmpty()) {
            return;
        }
        Date expiry = new SimpleDateFormat("yyyy-MM-dd").parse(user.getExpiryDate());
        if (expiry.before(new Date())) {
            authViewModel.checkExpiredSubscription();
            authViewModel.expiredSubscriptionUser.observe(this, new SettingsDataObserver(this, 3));
        }
    }
}
