package com.ixlavex.trailers.ui.downloadmanager.ui.settings.sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.downloadmanager.ui.adddownload.AddDownloadViewModel;
import com.ixlavex.trailers.ui.downloadmanager.ui.adddownload.AddInitParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The download storage settings: the save folder picked there is where new downloads go. */
@RunWith(RobolectricTestRunner.class)
public class DownloadStorageSettingsFragmentTest {

    @Test
    public void pickedSaveFolderIsStoredShownAndUsedForNewDownloads() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        String saveKey = app.getString(R.string.pref_key_save_downloads_in);
        prefs.edit().putString(saveKey, "file:///sdcard/Download").apply();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DownloadStorageSettingsFragment fragment = new DownloadStorageSettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        Preference save = fragment.findPreference(saveKey);
        assertEquals("/sdcard/Download", save.getSummary());
        save.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        Uri picked = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMovies");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(picked.toString(), prefs.getString(saveKey, null));
        assertEquals("primary:Movies", save.getSummary());
        AddDownloadViewModel viewModel = new AddDownloadViewModel(app);
        AddInitParams params = new AddInitParams();
        params.url = "http://127.0.0.1/a.mp4";
        viewModel.init(params);
        assertEquals(picked.toString(), viewModel.details.savePath);

        SwitchPreferenceCompat move = fragment.findPreference(app.getString(R.string.pref_key_move_after_download));
        move.performClick();
        assertTrue(prefs.getBoolean(app.getString(R.string.pref_key_move_after_download), false));
    }
}
