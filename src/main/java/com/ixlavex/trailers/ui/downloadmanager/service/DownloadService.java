package com.ixlavex.trailers.ui.downloadmanager.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Observer;

import com.my.target.SharedCallbackDispatcher;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadNotifier;
import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.ixlavex.trailers.ui.downloadmanager.core.settings.DownloadSettingsPrefs;
import com.ixlavex.trailers.ui.downloadmanager.core.storage.DownloadStorage;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Foreground service that keeps the app alive while the download engine runs downloads. It
 * shows the ongoing notification, has the notifier show each stored download's progress or end
 * and, when the settings ask for it, holds a wake lock so the CPU does not sleep. The engine
 * starts it with the first download and stops it after the last.
 */
public class DownloadService extends Service {
    private static final String CHANNEL_ID = "download_manager_channel";
    private static final int NOTIFICATION_ID = 1;

    public DownloadSettingsPrefs pref;
    public DownloadNotifier notifier;
    private PowerManager.WakeLock wakeLock;
    /** Hands every change of the stored downloads to the notifier. */
    private final Observer<List<DownloadInfo>> downloadsObserver = this::showDownloads;
    /** Hands the key of each changed setting to the service, which follows the keep-awake one. */
    private Disposable settingsChanges;

    @Override
    public void onCreate() {
        super.onCreate();
        pref = new DownloadSettingsPrefs(getApplicationContext());
        notifier = new DownloadNotifier(getApplicationContext());
        settingsChanges = Flowable.create(new SharedCallbackDispatcher(pref), BackpressureStrategy.BUFFER).subscribe(new SharedCallbackDispatcher(this));
        DownloadStorage.getInstance(this).downloads.observeForever(downloadsObserver);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getString(R.string.app_name))
                .setOngoing(true)
                .build());
        setCpuWakeLock(pref.cpuDoNotSleep());
        return START_NOT_STICKY;
    }

    /** Takes or lets go of the wake lock that keeps the CPU running. */
    public void setCpuWakeLock(boolean enable) {
        if (enable && wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "trailers:DownloadService");
            wakeLock.setReferenceCounted(false);
            wakeLock.acquire();
        } else if (!enable && wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    /** Updates the notifications of these downloads and drops those of downloads gone. */
    private void showDownloads(List<DownloadInfo> infos) {
        List<InfoAndPieces> list = new ArrayList<>();
        for (DownloadInfo info : infos) {
            list.add(new InfoAndPieces(info));
        }
        new SharedCallbackDispatcher(notifier).accept(list);
    }

    @Override
    public void onDestroy() {
        DownloadStorage storage = DownloadStorage.getInstance(this);
        storage.downloads.removeObserver(downloadsObserver);
        settingsChanges.dispose();
        // The engine stops the service right after it stored the last download's end, which the
        // observer may not have seen yet: the notifier reads the stored list once more, off the
        // main thread as the database asks.
        showDownloads(Single.fromCallable(storage::getAllInfo).subscribeOn(Schedulers.io()).blockingGet());
        setCpuWakeLock(false);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
