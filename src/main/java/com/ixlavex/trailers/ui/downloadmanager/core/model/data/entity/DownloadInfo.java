package com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.UUID;

/**
 * One download of the in-app download manager as it is stored: where it comes from, where the
 * file goes, how far it got and its state. The status codes follow HTTP: below 200 the download
 * is still going, 200 is done, 400 and above is an error.
 */
@Entity
public class DownloadInfo {
    public static final int STATUS_PENDING = 190;
    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_PAUSED = 193;
    /** Still fetching the file's details; such downloads show no notification. */
    public static final int STATUS_FETCH_METADATA = 198;
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_UNKNOWN_ERROR = 491;

    /** Notification shown while the download runs and once it finished. */
    public static final int VISIBILITY_VISIBLE_NOTIFY_COMPLETED = 0;
    /** The finished notification was shown once and is not shown again. */
    public static final int VISIBILITY_HIDDEN = 2;

    @PrimaryKey
    @NonNull
    public UUID id;
    /** The folder the file is saved in. */
    public Uri dirPath;
    public String url;
    public String fileName;
    public String description;
    public String mimeType;
    public String userAgent;
    public String referer;
    /** "0" movie, "1" serie episode, "anime": tells the player which media this file is. */
    public String mediaType;
    public String mediaId;
    public String mediaName;
    /** -1 while the server has not told the size. */
    public long totalBytes = -1;
    public long downloadedBytes;
    public int statusCode = STATUS_PENDING;
    public String statusMsg;
    public int visibility = VISIBILITY_VISIBLE_NOTIFY_COMPLETED;
    public boolean retry;
    public boolean unmeteredConnectionsOnly;
    public long dateAdded;

    public DownloadInfo(@NonNull UUID id, Uri dirPath, String url, String fileName) {
        this.id = id;
        this.dirPath = dirPath;
        this.url = url;
        this.fileName = fileName;
        this.dateAdded = System.currentTimeMillis();
    }

    /** True once the download finished, well or with an error. */
    public boolean isFinished() {
        return statusCode >= STATUS_SUCCESS;
    }
}
