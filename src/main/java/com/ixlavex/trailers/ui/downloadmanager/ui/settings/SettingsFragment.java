/*
 * Builds a preference screen in code with three entries (storage, behavior and notifications),
 * each clicked through a dispatcher built on this fragment. openPreference maps an entry's key to
 * its section fragment and swaps that section in place of this list. The swap goes on the back
 * stack, so Back returns here.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.my.target.SharedCallbackDispatcher;
import com.ixlavex.trailers.ui.downloadmanager.ui.settings.sections.BehaviorSettingsFragment;
import com.ixlavex.trailers.ui.downloadmanager.ui.settings.sections.DownloadSettingsSection;
import com.ixlavex.trailers.ui.downloadmanager.ui.settings.sections.DownloadStorageSettingsFragment;

/** The download manager's settings: one entry per section, each opening that section. */
public class SettingsFragment extends com.takisoft.preferencex.PreferenceFragmentCompat {
    /**
     * These strings are both the entries' keys and what openPreference matches on, so a new
     * section needs a key here, an entry in onCreatePreferencesFix and a branch in openPreference.
     */
    public static final String KEY_STORAGE = "storage";
    public static final String KEY_BEHAVIOR = "behavior";
    public static final String KEY_NOTIFICATIONS = "notifications";

    @Override
    public void onCreatePreferencesFix(Bundle savedInstanceState, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        screen.addPreference(section(KEY_STORAGE, "Storage"));
        screen.addPreference(section(KEY_BEHAVIOR, "Behavior"));
        screen.addPreference(section(KEY_NOTIFICATIONS, "Notifications"));
        setPreferenceScreen(screen);
    }

    private Preference section(String key, String title) {
        Preference preference = new Preference(requireContext());
        preference.setKey(key);
        preference.setTitle(title);
        preference.setOnPreferenceClickListener(new SharedCallbackDispatcher(this));
        return preference;
    }

    /** Shows the section of this key in place of the list. */
    public void openPreference(String key) {
        Fragment section;
        if (KEY_STORAGE.equals(key)) {
            section = new DownloadStorageSettingsFragment();
        } else if (KEY_BEHAVIOR.equals(key)) {
            section = new BehaviorSettingsFragment();
        } else if (KEY_NOTIFICATIONS.equals(key)) {
            section = new DownloadSettingsSection();
        } else {
            // Any other key, null included, leaves the screen unchanged.
            return;
        }
        // replace targets this fragment's own container id, so the section takes the same slot;
        // the back stack entry is named by the key.
        getParentFragmentManager().beginTransaction()
                .replace(getId(), section)
                .addToBackStack(key)
                .commit();
    }
}
