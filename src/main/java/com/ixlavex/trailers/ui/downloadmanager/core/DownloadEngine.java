package com.ixlavex.trailers.ui.downloadmanager.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.BatteryManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;

import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.ixlavex.trailers.ui.downloadmanager.core.settings.DownloadSettingsPrefs;
import com.ixlavex.trailers.ui.downloadmanager.core.storage.DownloadStorage;
import com.ixlavex.trailers.ui.downloadmanager.service.DownloadService;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.Channels;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs the download manager's downloads: each one is fetched over HTTP into its folder on a
 * worker thread, can be paused and resumed (a resumed download asks the server for the rest of
 * the file) and deleted with or without its file. The folder is a file uri or a folder tree the
 * user picked through the system folder picker, written through its documents. While downloads
 * run, DownloadService keeps the app in the foreground. The settings ask for a finished file to be
 * moved to the move folder, a file in a file folder to get its whole length before it is written,
 * and downloads to stop while the battery is low (custom battery control).
 */
public class DownloadEngine {
    private static final int MAX_ACTIVE_DOWNLOADS = 3;
    /** Progress is written at most this often, in milliseconds. */
    private static final long PROGRESS_WRITE_INTERVAL = 500;
    /** Battery level, in percent, below which the custom battery control stops downloads. */
    private static final int BATTERY_LOW_LEVEL = 15;

    private static volatile DownloadEngine INSTANCE;

    private final Context appContext;
    public final DownloadStorage repo;
    public final DownloadSettingsPrefs settings;
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newFixedThreadPool(MAX_ACTIVE_DOWNLOADS);
    /** The running downloads and their requests. */
    private final Map<UUID, Call> activeDownloads = new ConcurrentHashMap<>();
    /** Running downloads the user paused; their requests are cancelled. */
    private final Set<UUID> pauseRequests = ConcurrentHashMap.newKeySet();
    /** Downloads whose run has started, from before their request is registered. */
    private final Set<UUID> startedDownloads = ConcurrentHashMap.newKeySet();

    private DownloadEngine(Context context) {
        this.appContext = context.getApplicationContext();
        this.repo = DownloadStorage.getInstance(appContext);
        this.settings = new DownloadSettingsPrefs(appContext);
    }

    public static DownloadEngine getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (DownloadEngine.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DownloadEngine(context);
                }
            }
        }
        return INSTANCE;
    }

    /** Stores the new download and starts it. */
    public void addDownload(DownloadInfo info) {
        executor.execute(() -> {
            repo.addInfo(info);
            runDownload(info);
        });
    }

    /** Stops a running download; it keeps what it fetched so far. */
    public void pauseDownload(UUID id) {
        Call call = activeDownloads.get(id);
        if (call != null) {
            pauseRequests.add(id);
            call.cancel();
        }
    }

    /** Starts a paused or failed download again from where it stopped. */
    public void resumeDownload(UUID id) {
        executor.execute(() -> {
            DownloadInfo info = repo.getInfoById(id);
            if (info != null && info.statusCode != DownloadInfo.STATUS_SUCCESS && !activeDownloads.containsKey(id)) {
                runDownload(info);
            }
        });
    }

    /** Removes the downloads from the list, and their files too when withFile is set. */
    public void deleteDownloads(boolean withFile, DownloadInfo... infos) {
        for (DownloadInfo info : infos) {
            pauseDownload(info.id);
        }
        executor.execute(() -> {
            for (DownloadInfo info : infos) {
                pauseDownload(info.id);
                repo.deleteInfo(info);
                if (withFile) {
                    deleteFile(info);
                }
            }
        });
    }

    /** The file a download is saved to, for a download whose folder is a file uri. */
    public static File getFile(DownloadInfo info) {
        Uri dir = info.dirPath;
        String path = dir.getPath() != null ? dir.getPath() : dir.toString();
        return new File(path, info.fileName);
    }

    /** The uri other apps open the download's file by: its document, or the app's file provider uri. */
    public Uri getFileUri(DownloadInfo info) {
        if (!inTree(info)) {
            return FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".provider", getFile(info));
        }
        DocumentFile document = getDocument(info);
        return document == null ? null : document.getUri();
    }

    /** Whether the download's folder is a folder tree picked through the system folder picker. */
    private static boolean inTree(DownloadInfo info) {
        return "content".equals(info.dirPath.getScheme());
    }

    /** The document of the download's file in its picked folder tree, or null when there is none. */
    private DocumentFile getDocument(DownloadInfo info) {
        DocumentFile dir = DocumentFile.fromTreeUri(appContext, info.dirPath);
        return dir == null ? null : dir.findFile(info.fileName);
    }

    /** How many bytes of the download's file are stored (a preallocated file is longer). */
    private long storedLength(DownloadInfo info) {
        if (!inTree(info)) {
            return Math.min(getFile(info).length(), info.downloadedBytes);
        }
        DocumentFile document = getDocument(info);
        return document == null ? 0 : document.length();
    }

    private boolean deleteFile(DownloadInfo info) {
        if (!inTree(info)) {
            return getFile(info).delete();
        }
        DocumentFile document = getDocument(info);
        return document != null && document.delete();
    }

    /**
     * Opens the download's file for writing from offset on, creating it in a picked folder tree
     * when needed; with the preallocate setting a file in a file folder gets its whole length.
     */
    private OutputStream openFile(DownloadInfo info, long offset) throws IOException {
        if (!inTree(info)) {
            RandomAccessFile file = new RandomAccessFile(getFile(info), "rw");
            try {
                file.setLength(settings.preallocateDiskSpace() && info.totalBytes > 0 ? info.totalBytes : offset);
                return Channels.newOutputStream(file.getChannel().position(offset));
            } catch (IOException e) {
                file.close();
                throw e;
            }
        }
        DocumentFile document = getDocument(info);
        if (document == null) {
            DocumentFile dir = DocumentFile.fromTreeUri(appContext, info.dirPath);
            document = dir == null ? null : dir.createFile(info.mimeType != null ? info.mimeType : "application/octet-stream", info.fileName);
        }
        if (document == null) {
            throw new IOException("Cannot create " + info.fileName + " in " + info.dirPath);
        }
        return appContext.getContentResolver().openOutputStream(document.getUri(), offset > 0 ? "wa" : "wt");
    }

    /** Copies a finished download's file into the folder, which then holds it, and deletes it where it was. */
    private void move(DownloadInfo info, Uri dir) throws IOException {
        DownloadInfo source = new DownloadInfo(info.id, info.dirPath, info.url, info.fileName);
        info.dirPath = dir;
        try (InputStream in = inTree(source) ? appContext.getContentResolver().openInputStream(getDocument(source).getUri())
                : new FileInputStream(getFile(source)); OutputStream out = openFile(info, 0)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // The finished file stays where it is, and the record keeps pointing at it.
            deleteFile(info);
            info.dirPath = source.dirPath;
            return;
        }
        deleteFile(source);
    }

    /** Whether the battery is below BATTERY_LOW_LEVEL, as its last broadcast tells. */
    private boolean batteryLow() {
        Intent battery = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery != null && battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 100) * 100
                < BATTERY_LOW_LEVEL * battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
    }

    private void runDownload(DownloadInfo info) {
        synchronized (startedDownloads) {
            if (!startedDownloads.add(info.id)) {
                return;
            }
            ContextCompat.startForegroundService(appContext, new Intent(appContext, DownloadService.class));
        }
        try {
            fetch(info);
        } finally {
            activeDownloads.remove(info.id);
            pauseRequests.remove(info.id);
            synchronized (startedDownloads) {
                startedDownloads.remove(info.id);
                if (startedDownloads.isEmpty()) {
                    appContext.stopService(new Intent(appContext, DownloadService.class));
                }
            }
        }
    }

    private void fetch(DownloadInfo info) {
        File dir = inTree(info) ? null : getFile(info).getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            finish(info, DownloadInfo.STATUS_UNKNOWN_ERROR, "Cannot create " + dir);
            return;
        }
        if (settings.customBatteryControl() && batteryLow()) {
            finish(info, DownloadInfo.STATUS_PAUSED, "Battery low");
            return;
        }
        // What is already on disk is kept only when the stored progress says it belongs to this
        // download.
        long offset = info.downloadedBytes > 0 ? storedLength(info) : 0;
        Request.Builder request = new Request.Builder().url(info.url);
        if (info.userAgent != null) {
            request.header("User-Agent", info.userAgent);
        }
        if (info.referer != null && !info.referer.isEmpty()) {
            request.header("Referer", info.referer);
        }
        if (offset > 0) {
            request.header("Range", "bytes=" + offset + "-");
        }
        info.statusCode = DownloadInfo.STATUS_RUNNING;
        info.statusMsg = null;
        new ActionRunnable(this, info).run();
        Call call = client.newCall(request.build());
        activeDownloads.put(info.id, call);
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                finish(info, response.code(), response.message());
                return;
            }
            // A server that ignores the range sends the whole file again.
            boolean append = offset > 0 && response.code() == 206;
            if (!append) {
                offset = 0;
            }
            ResponseBody body = response.body();
            long length = body.contentLength();
            info.totalBytes = length < 0 ? -1 : offset + length;
            info.downloadedBytes = offset;
            if (info.mimeType == null && body.contentType() != null) {
                info.mimeType = body.contentType().toString();
            }
            long lastWrite = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = openFile(info, offset)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (pauseRequests.contains(info.id)) {
                        out.flush();
                        finish(info, DownloadInfo.STATUS_PAUSED, null);
                        return;
                    }
                    out.write(buffer, 0, read);
                    info.downloadedBytes += read;
                    long now = System.currentTimeMillis();
                    if (now - lastWrite >= PROGRESS_WRITE_INTERVAL) {
                        lastWrite = now;
                        new ActionRunnable(this, info).run();
                        if (settings.customBatteryControl() && batteryLow()) {
                            pauseRequests.add(info.id);
                        }
                    }
                }
            }
            if (info.totalBytes < 0) {
                info.totalBytes = info.downloadedBytes;
            }
            Uri moveDir = Uri.parse(settings.getMoveDir());
            if (settings.moveAfterDownload() && !moveDir.equals(info.dirPath)) {
                move(info, moveDir);
            }
            finish(info, DownloadInfo.STATUS_SUCCESS, null);
        } catch (IOException e) {
            finish(info, pauseRequests.contains(info.id) ? DownloadInfo.STATUS_PAUSED : DownloadInfo.STATUS_UNKNOWN_ERROR, e.getMessage());
        }
    }

    private void finish(DownloadInfo info, int statusCode, String message) {
        info.statusCode = statusCode;
        info.statusMsg = message;
        // With the delete-on-error setting the partial file goes, and a retry starts over.
        if (statusCode > DownloadInfo.STATUS_SUCCESS && settings.deleteFileIfError() && deleteFile(info)) {
            info.downloadedBytes = 0;
        }
        new ActionRunnable(this, info).run();
    }
}
