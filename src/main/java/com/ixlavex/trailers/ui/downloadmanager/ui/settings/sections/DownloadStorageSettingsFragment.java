/*
 * Shows the download storage settings screen and keeps it in step with the app's
 * DownloadSettingsPrefs. onCreate reads the save folder, the move-to folder and three on/off
 * options from those settings and binds them to the matching preferences. Folder entries get a
 * display-name summary and a click listener tagged with a kind. Switch changes return through
 * onPreferenceChange, which writes the new boolean into the same SharedPreferences the switches
 * were read from. The picked folder comes back through dirPickerLauncher, and boundPrefKey
 * outlives recreation through the saved-instance Bundle.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.settings.sections;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadComponents;
import com.ixlavex.trailers.ui.downloadmanager.core.settings.DownloadSettings;
import com.ixlavex.trailers.ui.downloadmanager.core.settings.DownloadSettingsPrefs;
import com.ixlavex.trailers.ui.downloadmanager.core.settings.PreferenceWriter;
import com.ixlavex.trailers.ui.downloadmanager.core.system.DownloadSystem;
import com.ixlavex.trailers.ui.downloadmanager.core.system.DownloadSystemFactory;
import com.ixlavex.trailers.ui.downloadmanager.core.system.DownloadSystemImpl;
import com.ixlavex.trailers.ui.downloadmanager.core.system.OpenDocumentTreeContract;
import com.ixlavex.trailers.ui.downloadmanager.ui.browser.bookmarks.DirectoryResultHandler;

public class DownloadStorageSettingsFragment extends com.takisoft.preferencex.PreferenceFragmentCompat implements Preference.OnPreferenceChangeListener {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }

    /**
     * Kinds handed to DirChooserClickListener so it can tell which folder entry was clicked: 0 for
     * the save folder, 1 for the move-to folder.
     */
    private static final int KIND_SAVE_DIR = 0;
    private static final int KIND_MOVE_DIR = 1;

    /**
     * Registered as a field initializer so it happens before the fragment is created, as the
     * Activity Result API requires; the chosen tree Uri goes to a DirectoryResultHandler that
     * holds this fragment.
     */
    public final ActivityResultLauncher<Uri> dirPickerLauncher =
            registerForActivityResult(new OpenDocumentTreeContract(), new DirectoryResultHandler(this));

    /**
     * Key of the preference the folder picker was opened for; it is kept in the saved-instance
     * Bundle under "dir_chooser_bind_pref".
     */
    public String boundPrefKey;
    public DownloadSettings settings;
    public DownloadSystem storage;

    /**
     * Each of the three handled keys opens a fresh editor on the settings SharedPreferences and
     * passes the switch's Boolean to PreferenceWriter; any other key writes nothing. The cast
     * requires settings to be a DownloadSettingsPrefs, or it throws ClassCastException.
     */
    @Override
    public boolean onPreferenceChange(Preference pref, Object newValue) {
        if (pref.getKey().equals(getString(R.string.pref_key_move_after_download))) {
            DownloadSettingsPrefs settingsPrefs = (DownloadSettingsPrefs) this.settings;
            SharedPreferences.Editor editor = settingsPrefs.prefs.edit();
            PreferenceWriter.writeBoolean(settingsPrefs.appContext,
                    R.string.pref_key_move_after_download, editor, (boolean) newValue);
        }else if (pref.getKey().equals(getString(R.string.pref_key_delete_file_if_error))) {
            DownloadSettingsPrefs settingsPrefs = (DownloadSettingsPrefs) this.settings;
            SharedPreferences.Editor editor = settingsPrefs.prefs.edit();
            PreferenceWriter.writeBoolean(settingsPrefs.appContext,
                    R.string.pref_key_delete_file_if_error, editor, (boolean) newValue);
        }else if (pref.getKey().equals(getString(R.string.pref_key_preallocate_disk_space))) {
            DownloadSettingsPrefs settingsPrefs = (DownloadSettingsPrefs) this.settings;
            SharedPreferences.Editor editor = settingsPrefs.prefs.edit();
            PreferenceWriter.writeBoolean(settingsPrefs.appContext,
                    R.string.pref_key_preallocate_disk_space, editor, (boolean) newValue);
        }


        // Returning true lets the switch keep its new state for every key; false would make the
        // framework reject the toggle.
        return true;
    }

    // Inflate the storage preferences
    @SuppressLint("RestrictedApi")
    @Override
    public void onCreatePreferencesFix(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_storage, rootKey);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate builds the preference hierarchy through onCreatePreferencesFix, so it
        // must run before any findPreference call below.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // On a first launch the Bundle is null and boundPrefKey stays null.
            this.boundPrefKey = savedInstanceState.getString("dir_chooser_bind_pref");
        }

        // settings and storage must be set here, before the preference setup below reads both.
        Context context = getActivity().getApplicationContext();
        this.settings = DownloadComponents.provideSettings(context);
        this.storage = DownloadSystemFactory.create(context);




        // Set up folder picker for "Save Downloads In" setting

        Preference pref = findPreference(getString(R.string.pref_key_save_downloads_in));
        if (pref != null) {
            String dir = ((DownloadSettingsPrefs) this.settings).getSaveDir();
            // With no stored save directory this is the app's download folder, so the preference
            // always gets a display name and a click listener.
            if (dir != null) {
                // The stored string is parsed as a Uri; its display name becomes the summary, and
                // the same Uri goes to the click listener with KIND_SAVE_DIR. A null save
                // directory leaves the XML summary and no listener.
                Uri root = Uri.parse(dir);
                pref.setSummary(((DownloadSystemImpl) this.storage).getDisplayName(root));
                pref.setOnPreferenceClickListener(new DirChooserClickListener(
                        this, root, KIND_SAVE_DIR));
            }
        }
        // Set up switch for "Move After Download" setting
        SwitchPreferenceCompat switchPreference = (SwitchPreferenceCompat) findPreference(getString(R.string.pref_key_move_after_download));
        if (switchPreference != null) {
            DownloadSettingsPrefs settingsPrefs = (DownloadSettingsPrefs) this.settings;
            // Checked from the settings SharedPreferences rather than the switch's own stored
            // value, with false when the key is absent; setChecked does not call the change
            // listener, so loading writes nothing back.
            switchPreference.setChecked(settingsPrefs.prefs.getBoolean(
                    settingsPrefs.appContext.getString(R.string.pref_key_move_after_download), false)); // Set the initial state of the switch
            switchPreference.setOnPreferenceChangeListener(this); // Set the listener for changes
        }



        // Set up folder picker for "Move Downloads in Folder" setting
        pref = findPreference(getString(R.string.pref_key_move_after_download_in));
        if (pref != null) {
            // Same binding as the save folder, for the move-to folder with KIND_MOVE_DIR; a null
            // value leaves the entry without summary or listener.
            String dir = ((DownloadSettingsPrefs) this.settings).getMoveDir();
            if (dir != null) {
                Uri root = Uri.parse(dir);
                pref.setSummary(((DownloadSystemImpl) this.storage).getDisplayName(root));
                pref.setOnPreferenceClickListener(new DirChooserClickListener(
                        this, root, KIND_MOVE_DIR));
            }
        }


        // Set up switch for "Delete File if Error Occurs" setting
         switchPreference = (SwitchPreferenceCompat) findPreference(getString(R.string.pref_key_delete_file_if_error));
        if (switchPreference != null) {
            DownloadSettingsPrefs settingsPrefs = (DownloadSettingsPrefs) this.settings;
            switchPreference.setChecked(settingsPrefs.prefs.getBoolean(
                    settingsPrefs.appContext.getString(R.string.pref_key_delete_file_if_error), false)); // Set the initial state of the switch
            switchPreference.setOnPreferenceChangeListener(this); // Set the listener for changes
        }

        // Set up switch for "Preallocate Disk Space" setting

        switchPreference = (SwitchPreferenceCompat) findPreference(getString(R.string.pref_key_preallocate_disk_space));
        if (switchPreference != null) {
            DownloadSettingsPrefs settingsPrefs = (DownloadSettingsPrefs) this.settings;
            // Unlike the other two switches, this one defaults to checked when no value is stored.
            switchPreference.setChecked(settingsPrefs.prefs.getBoolean(
                    settingsPrefs.appContext.getString(R.string.pref_key_preallocate_disk_space), true)); // Set the initial state of the switch
            // Make sure the switch is enabled and notify dependents
            if (!switchPreference.isEnabled()) {
                switchPreference.setEnabled(true);
            }
            switchPreference.setOnPreferenceChangeListener(this); // Set this class as the change listener
        }

    }






    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same name onCreate reads back; a null key is stored as null.
        outState.putString("dir_chooser_bind_pref", boundPrefKey);
    }


}
