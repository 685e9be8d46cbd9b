/*
 * Hosts a one-entry preference screen built in code, showing the installed app's version name
 * under a "Version" title.
 */
package com.ixlavex.trailers.ui.player.cast.settings;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

/**
 * The Cast settings screen of the detail screens' "Settings" menu item: the app version the
 * receiver is cast from.
 */
public class CastPreference extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation, because after a recreation the fragment manager restores
        // the fragment itself and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new CastPreferenceFragment())
                    .commit();
        }
    }

    /** The preferences shown by the screen. */
    public static class CastPreferenceFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // The screen is built in code rather than from XML, so this version preference is its
            // only entry.
            PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
            Preference version = new Preference(requireContext());
            version.setKey("app_version");
            version.setTitle("Version");
            // If the package lookup throws NameNotFoundException, the summary is set to empty
            // rather than letting the exception propagate out of the fragment.
            try {
                version.setSummary(requireContext().getPackageManager()
                        .getPackageInfo(requireContext().getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                version.setSummary("");
            }
            screen.addPreference(version);
            setPreferenceScreen(screen);
        }
    }
}
