// Stand-in for the Justson Downloader's worker (com.download.library, R8 name w; not served).
package com.download.library;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches one task's URL with OkHttp into its file, telling the task's listeners of the progress
 * and the result on the main thread.
 */
public final class w implements Runnable {

    private static final long PROGRESS_INTERVAL_MS = 1000;

    /** The task. */
    public u b_3;
    /** Connect timeout, in milliseconds. */
    public long d_3;
    /** Read timeout, in milliseconds. */
    public long i_3;
    /** Longest time the whole download may take, in milliseconds; 0 for no limit. */
    public long j;
    /** How many times a failed download is tried again. */
    public int m;
    /** Whether progress is reported. */
    public boolean k;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void run() {
        u task = b_3;
        File file = targetFile(task);
        long start = SystemClock.elapsedRealtime();
        Throwable failure = null;
        for (int attempt = 0; attempt <= Math.max(0, m); attempt++) {
            try {
                fetch(task, file, start);
                failure = null;
                break;
            } catch (IOException e) {
                failure = e;
            }
        }
        final Throwable result = failure;
        final Uri path = Uri.fromFile(file);
        final d0 download = new d0(task);
        if (task.A != null) {
            mainHandler.post(() -> task.A.a(result, path, task.h, download));
        }
        if (task.L != null && task.L != task.A) {
            mainHandler.post(() -> task.L.a(result, path, task.h, download));
        }
    }

    private void fetch(u task, File file, long start) throws IOException {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(d_3, TimeUnit.MILLISECONDS)
                .readTimeout(i_3, TimeUnit.MILLISECONDS)
                .callTimeout(j, TimeUnit.MILLISECONDS)
                .build();
        Request request = new Request.Builder().url(task.h).build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + task.h);
            }
            long total = body.contentLength();
            long downloaded = 0;
            long lastReport = 0;
            long reported = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    downloaded += read;
                    long now = SystemClock.elapsedRealtime();
                    if (k && task.B != null && (task.I || now - lastReport >= PROGRESS_INTERVAL_MS)) {
                        lastReport = now;
                        reported = downloaded;
                        reportProgress(task, downloaded, total, now - start);
                    }
                }
            }
            if (k && task.B != null && reported != downloaded) {
                reportProgress(task, downloaded, total, SystemClock.elapsedRealtime() - start);
            }
        }
    }

    private void reportProgress(u task, long downloaded, long total, long usedTime) {
        mainHandler.post(() -> task.B.b(task.h, downloaded, total, usedTime));
    }

    /**
     * The task's file, or one named after the URL in the cache's download folder. With a unique
     * path, an existing file is kept and a numbered name is used.
     */
    private static File targetFile(u task) {
        File file = task.z;
        if (file == null) {
            File dir = new File(task.y.getCacheDir(), "download");
            dir.mkdirs();
            String name = task.C == null || task.C.isEmpty() ? Uri.parse(task.h).getLastPathSegment() : task.C;
            file = new File(dir, name == null ? "download" : name);
        }
        if (task.uniquePath && file.exists() && file.length() > 0) {
            File parent = file.getParentFile();
            String name = file.getName();
            for (int i = 1; file.exists(); i++) {
                file = new File(parent, i + "-" + name);
            }
        }
        return file;
    }
}
