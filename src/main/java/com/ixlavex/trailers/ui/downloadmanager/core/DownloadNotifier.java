package com.ixlavex.trailers.ui.downloadmanager.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.ixlavex.trailers.ui.downloadmanager.core.settings.DownloadSettingsPrefs;
import com.ixlavex.trailers.ui.downloadmanager.core.storage.DownloadStorage;

import java.util.UUID;

import io.reactivex.disposables.CompositeDisposable;

/**
 * One notification per download: a progress bar while it runs, a paused note while it waits,
 * and a finished note once it ends, with the notification sound of the settings. The tag of a
 * notification tells which of the three it is.
 */
public class DownloadNotifier {
    public static final int TYPE_ACTIVE = 1;
    public static final int TYPE_WAITING = 2;
    public static final int TYPE_COMPLETE = 3;
    private static final String CHANNEL_ID = "download_notifications";

    public final Context appContext;
    public final NotificationManager notifyManager;
    public final DownloadStorage repo;
    /** The notifications shown now, by download. */
    public final ArrayMap<UUID, NotificationEntry> notifications = new ArrayMap<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public DownloadNotifier(Context context) {
        this.appContext = context.getApplicationContext();
        this.notifyManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        this.repo = DownloadStorage.getInstance(appContext);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notifyManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    appContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
    }

    /** "type:id" for a download that has a notification, or null for a hidden one. */
    public static String makeTag(DownloadInfo info) {
        if (info.statusCode == DownloadInfo.STATUS_RUNNING) {
            return TYPE_ACTIVE + ":" + info.id;
        } else if (info.statusCode == DownloadInfo.STATUS_PENDING || info.statusCode == DownloadInfo.STATUS_PAUSED) {
            return TYPE_WAITING + ":" + info.id;
        } else if (info.isFinished() && info.visibility != DownloadInfo.VISIBILITY_HIDDEN) {
            return TYPE_COMPLETE + ":" + info.id;
        }
        return null;
    }

    /** The type part of a tag made by makeTag. */
    public static int getTagType(String tag) {
        return Integer.parseInt(tag.substring(0, tag.indexOf(':')));
    }

    /** Every type is shown; a finished download is shown until its note is hidden. */
    public boolean shouldShow(int tagType) {
        return tagType == TYPE_ACTIVE || tagType == TYPE_WAITING || tagType == TYPE_COMPLETE;
    }

    /** Shows or updates the notification of a download and remembers when. */
    public void show(InfoAndPieces item, NotificationEntry entry, String tag, int tagType) {
        DownloadInfo info = item.info;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setContentTitle(info.fileName)
                .setOnlyAlertOnce(true);
        if (tagType == TYPE_ACTIVE) {
            int progress = info.totalBytes > 0 ? (int) (info.downloadedBytes * 100 / info.totalBytes) : 0;
            builder.setSmallIcon(android.R.drawable.stat_sys_download)
                    .setOngoing(true)
                    .setProgress(100, progress, info.totalBytes <= 0);
        } else if (tagType == TYPE_WAITING) {
            builder.setSmallIcon(android.R.drawable.stat_sys_download_done);
        } else {
            String sound = new DownloadSettingsPrefs(appContext).getNotifySound();
            Uri soundUri = sound == null ? Settings.System.DEFAULT_NOTIFICATION_URI : sound.isEmpty() ? null : Uri.parse(sound);
            builder.setSound(soundUri)
                    .setChannelId(finishedChannel(soundUri))
                    .setSmallIcon(android.R.drawable.stat_sys_download_done)
                    .setContentText(info.statusCode == DownloadInfo.STATUS_SUCCESS ? null : info.statusMsg)
                    .setAutoCancel(true);
        }
        if (entry != null && !entry.tag.equals(tag)) {
            notifyManager.cancel(entry.tag, 0);
        }
        notifyManager.notify(tag, 0, builder.build());
        notifications.put(info.id, new NotificationEntry(tag, SystemClock.elapsedRealtime()));
    }

    /**
     * The channel of the finished notes for the picked sound (none for silence), made on first
     * use: from Android 8 on a note sounds as its channel does, and a channel's sound can't change.
     */
    private String finishedChannel(Uri sound) {
        String id = CHANNEL_ID + "_finished_" + sound;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notifyManager.getNotificationChannel(id) == null) {
            NotificationChannel channel = new NotificationChannel(id,
                    appContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(sound, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
            notifyManager.createNotificationChannel(channel);
        }
        return id;
    }

    /** The notification shown for a download: its tag and when it was last updated. */
    public static final class NotificationEntry {
        public final String tag;
        public final long lastUpdate;

        public NotificationEntry(String tag, long lastUpdate) {
            this.tag = tag;
            this.lastUpdate = lastUpdate;
        }
    }
}
