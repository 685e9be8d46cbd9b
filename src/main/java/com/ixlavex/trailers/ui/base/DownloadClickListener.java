/*
 * Handles a click on BaseActivity's update action. In-app update must be on, with the setting at 1
 * and a non-empty update URL. Then a download request is built for an APK file named from the
 * configured name and version, and the file is placed in the cached downloads directory.
 * ApkDownloadListener is attached with the given status views and progress bar. The task is queued
 * unless one for the same URL is already registered. Otherwise the update URL, or a fixed fallback
 * page when none is set, is opened with ACTION_VIEW.
 */
package com.ixlavex.trailers.ui.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.download.library.f0;
import com.download.library.g0;
import com.download.library.p;
import com.download.library.s;
import com.download.library.u;
import com.download.library.w;
import com.download.library.z;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public final class DownloadClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final TextView statusText;
    public final LinearLayout primaryLayout;
    public final LinearLayout secondaryLayout;
    public final LinearLayout tertiaryLayout;
    public final ProgressBar progressBar;

    /**
     * The status text, three layouts and progress bar are only stored, then forwarded unchanged to
     * the ApkDownloadListener created on each click.
     */
    public DownloadClickListener(BaseActivity baseActivity, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ProgressBar progressBar2) {
        this.activity = baseActivity;
        this.statusText = textView;
        this.primaryLayout = linearLayout;
        this.secondaryLayout = linearLayout2;
        this.tertiaryLayout = linearLayout3;
        this.progressBar = progressBar2;
    }

    @Override
    public final void onClick(View view) {
        final BaseActivity baseActivity = this.activity;
        final TextView statusText = this.statusText;
        final LinearLayout primaryLayout = this.primaryLayout;
        final LinearLayout secondaryLayout = this.secondaryLayout;
        final LinearLayout tertiaryLayout = this.tertiaryLayout;
        final ProgressBar progessbar = this.progressBar;
        Intent intent;
        // Both conditions must hold; a setting of 1 with an empty URL moves to the next branch,
        // which finds the URL empty too and opens the fallback page.
        if (baseActivity.settingsManager.getSettings().getInAppUpdate() == 1 && !TextUtils.isEmpty(baseActivity.settingsManager.getSettings().getUpdateUrl())) {
            String path1;
            // Whitespace anywhere in the version is removed: name "App" with version "2. 1" gives
            // "App2.1.apk".
            path1 = baseActivity.settingsManager.getSettings().getApkName() + baseActivity.settingsManager.getSettings().getApkVersion().replaceAll("\\s+", "") + ".apk";
            Objects.requireNonNull(com.download.library.f.b(baseActivity));
            Context appContext = com.download.library.f.c;

            f0 builder = new f0<>();
            g0 downloadConfig = g0.h;
            u prototype;
            // The shared config's prototype is initialised under the config's own lock when still
            // null, then cloned as the base of this request.
            synchronized (downloadConfig) {
                if (downloadConfig.a == null) {
                    downloadConfig.b();
                }
                prototype = downloadConfig.a.clone();
            }
            builder.a = prototype;
            prototype.y = appContext.getApplicationContext();

            // The directory comes from the "cache" preference and defaults to the public Downloads
            // directory when that key is unset.
            File file = new File(baseActivity.sharedPreferences.getString("cache", String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))), path1);
            // The target file is left unset when it can't be created.
            targetSetup:
            {
                // An existing file is kept as it is; only a missing file is created, with its
                // parent directories made first.
                if (!file.exists()) {
                    try {
                        File parentFile = file.getParentFile();
                        if (!parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        file.createNewFile();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                        Objects.requireNonNull(g0.h);
                        break targetSetup;
                    }
                }
                builder.a.z = file;
                builder.a.C = "";

                u request = builder.a;
                String absolutePath = file.getAbsolutePath();
                // The request's context was set to the application context above, so this is the
                // app's cache directory plus a "download" subfolder, created on demand.
                File downloadDir = new File(request.y.getCacheDir(), "download");
                if (!downloadDir.exists()) {
                    downloadDir.mkdirs();
                }

                // C was just set to "", so a target outside the cache download folder always takes
                // the last branch, with m(false) and H true; a target inside it sets only H to
                // false.
                if (absolutePath.startsWith(downloadDir.getAbsolutePath())) {
                    request.H = false;
                } else if (!TextUtils.isEmpty(request.C)) {
                    request.m(true);
                    request.H = true;
                } else {
                    request.m(false);
                    request.H = true;
                }
            }
            // These settings apply whether or not the target block completed.
            builder.a.I = true;
            builder.a.c = false;
            builder.a.B = null;

            final String v2 = baseActivity.settingsManager.getSettings().getUpdateUrl();

            builder.a.h = v2;
            final ApkDownloadListener listener = new ApkDownloadListener(baseActivity, statusText, primaryLayout, secondaryLayout, tertiaryLayout, progessbar);

            // One listener object fills all three listener slots of the request, replacing the
            // null set just above.
            builder.a.A = listener;
            builder.a.B = listener;
            builder.a.L = listener;
            com.download.library.f downloadImpl = com.download.library.f.b(builder.a.y);

            u task = builder.a;
            Objects.requireNonNull(downloadImpl);
            Objects.requireNonNull(task.y, "context can't be null .");
            // The URL was checked non-empty in the branch condition, but it is read from settings
            // again, so the request is checked itself before queuing.
            if (TextUtils.isEmpty(task.h)) {
                throw new NullPointerException("url can't be empty .");
            }

            final s Kdownloader = s.c.a;
            Objects.requireNonNull(Kdownloader);
            if (!TextUtils.isEmpty(task.h)) {
                final Object taskLock = Kdownloader.d;

                // The duplicate check and the insert happen under one lock, so two clicks for the
                // same URL cannot both register a task; the second one is only logged.
                synchronized (taskLock) {
                    final z store = z.b.a;
                    final String url = task.h;
                    Objects.requireNonNull(store);
                    boolean contains = !TextUtils.isEmpty(url) && store.a.get(url) != null;
                    if (contains) {
                        Log.e(s.e_3, "task exists:" + task.h);
                    } else {

                        final w taskEntry = new w();
                        taskEntry.b_3 = task;
                        taskEntry.d_3 = task.x;
                        taskEntry.i_3 = task.o;
                        taskEntry.j = task.p;
                        taskEntry.m = task.r;
                        // This is true when c is true or B is set; B holds the listener here, so
                        // it comes out true.
                        taskEntry.k = !(!task.c && task.B == null);
                        String taskUrl = task.h;
                        if (taskUrl != null) {
                            // The entry is stored under the URL, the same key the duplicate check
                            // looks up.
                            store.a.put(taskUrl, taskEntry);
                        }

                        final s.a pendingTask = Kdownloader.new a(task, taskEntry);
                        // The pending task is wrapped in p and handed to execute, and onClick
                        // returns after submitting it.
                        Kdownloader.a.execute(new p(Kdownloader, pendingTask));
                    }
                }
            }
        } else if (baseActivity.settingsManager.getSettings().getUpdateUrl() != null && !baseActivity.settingsManager.getSettings().getUpdateUrl().isEmpty()) {
            // Opens the configured update URL in whichever app handles ACTION_VIEW for it.
            intent = new Intent("android.intent.action.VIEW", Uri.parse(baseActivity.settingsManager.getSettings().getUpdateUrl()));
            baseActivity.startActivity(intent);
        } else {
            // Used only when no update URL is configured at all.
            intent = new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/profile"));
            baseActivity.startActivity(intent);
        }
    }
}
