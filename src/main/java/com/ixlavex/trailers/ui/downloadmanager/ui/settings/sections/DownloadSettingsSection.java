/*
 * Shows one preference for the sound played when a download finishes; a click goes to a listener
 * given this fragment and the settings. The picker's answer comes back through ringtoneLauncher to
 * onRingtonePicked, which writes the picked sound's address, or an empty string, into the download
 * settings' shared preferences under KEY_NOTIFY_SOUND. The settings are fetched in
 * onCreatePreferencesFix, so the result callback relies on that having run first.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.settings.sections;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadComponents;
import com.ixlavex.trailers.ui.downloadmanager.core.settings.DownloadSettings;
import com.ixlavex.trailers.ui.downloadmanager.core.settings.DownloadSettingsPrefs;
import com.ixlavex.trailers.ui.downloadmanager.ui.main.MainDispatchListener;

/**
 * The download notification settings: the sound played when a download finishes, picked with
 * the system ringtone picker. An empty stored sound means silent.
 */
public class DownloadSettingsSection extends com.takisoft.preferencex.PreferenceFragmentCompat {
    public static final String KEY_NOTIFY_SOUND = "pref_key_notify_sound";

    public DownloadSettings settings;

    /** Stores the sound the ringtone picker returns. */
    public final ActivityResultLauncher<Intent> ringtoneLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onRingtonePicked);

    @Override
    public void onCreatePreferencesFix(Bundle savedInstanceState, String rootKey) {
        settings = DownloadComponents.provideSettings(requireContext());
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        Preference sound = new Preference(requireContext());
        sound.setKey(KEY_NOTIFY_SOUND);
        sound.setTitle("Notification sound");
        sound.setOnPreferenceClickListener(new MainDispatchListener(this, settings));
        screen.addPreference(sound);
        setPreferenceScreen(screen);
    }

    private void onRingtonePicked(ActivityResult result) {
        Intent data = result.getData();
        // A picker closed without an answer gives no data, and the stored sound stays as it was.
        if (data == null) {
            return;
        }
        // The write casts settings to DownloadSettingsPrefs to reach its shared preferences, so
        // provideSettings must have returned that type; a null uri is saved as the empty string.
        Uri uri = data.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
        ((DownloadSettingsPrefs) settings).prefs.edit()
                .putString(KEY_NOTIFY_SOUND, uri == null ? "" : uri.toString()).apply();
    }
}
