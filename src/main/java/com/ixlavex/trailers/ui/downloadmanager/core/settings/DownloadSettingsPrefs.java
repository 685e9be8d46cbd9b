package com.ixlavex.trailers.ui.downloadmanager.core.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;

import androidx.preference.PreferenceManager;

import com.ixlavex.trailers.R;

import java.io.File;

/**
 * Download settings kept in the app's default shared preferences, under the pref_key_* strings
 * of the storage settings screen. Folders are stored as uri strings.
 */
public class DownloadSettingsPrefs implements DownloadSettings {
    private static final String KEY_NOTIFY_SOUND = "pref_key_notify_sound";
    private static final String KEY_CUSTOM_BATTERY_CONTROL = "pref_key_custom_battery_control";
    private static final String DEFAULT_USER_AGENT = "Mozilla/5.0 (Linux; Android) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36";

    public final Context appContext;
    public final SharedPreferences prefs;
    /** The same preferences as prefs; listeners register on this one. */
    public final SharedPreferences pref;

    public DownloadSettingsPrefs(Context context) {
        this.appContext = context.getApplicationContext();
        this.prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        this.pref = prefs;
    }

    @Override
    public String defaultUserAgent() {
        return DEFAULT_USER_AGENT;
    }

    /** The folder new downloads go to: the save folder. */
    public String getDownloadPath() {
        return getSaveDir();
    }

    /** The folder the user chose for new downloads, else the app's download folder. */
    public String getSaveDir() {
        String dir = prefs.getString(appContext.getString(R.string.pref_key_save_downloads_in), null);
        if (dir != null) {
            return dir;
        }
        File folder = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (folder == null) {
            folder = new File(appContext.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        return Uri.fromFile(folder).toString();
    }

    /** The folder finished downloads are moved to, else the save folder. */
    public String getMoveDir() {
        return prefs.getString(appContext.getString(R.string.pref_key_move_after_download_in), getSaveDir());
    }

    /** Whether finished downloads are moved to the move folder. */
    public boolean moveAfterDownload() {
        return prefs.getBoolean(appContext.getString(R.string.pref_key_move_after_download), false);
    }

    /** Whether a file is given its whole length before it is written (on by default). */
    public boolean preallocateDiskSpace() {
        return prefs.getBoolean(appContext.getString(R.string.pref_key_preallocate_disk_space), true);
    }

    /** Whether downloads stop while the battery is low. */
    public boolean customBatteryControl() {
        return prefs.getBoolean(KEY_CUSTOM_BATTERY_CONTROL, false);
    }

    /** The sound uri of the finished notification; "" is silent, null the default sound. */
    public String getNotifySound() {
        return prefs.getString(KEY_NOTIFY_SOUND, null);
    }

    /** Whether the CPU is kept awake while downloads run. */
    public boolean cpuDoNotSleep() {
        return prefs.getBoolean(appContext.getString(R.string.pref_key_cpu_do_not_sleep), false);
    }

    /** Whether the file of a download that failed is deleted. */
    public boolean deleteFileIfError() {
        return prefs.getBoolean(appContext.getString(R.string.pref_key_delete_file_if_error), false);
    }
}
