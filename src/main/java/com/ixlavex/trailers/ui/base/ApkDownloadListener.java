/*
 * Shows the progress of a file download in a status text and progress bar, then hands the finished
 * file to the package installer through a content URI. The progress method formats the downloaded
 * byte count in binary units and sets the bar to a percentage of the total. The completion method
 * either shows a failure message, or shows completion, starts the install screen and finishes the
 * activity's affinity.
 */
package com.ixlavex.trailers.ui.base;

import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.download.library.d0;

import java.io.File;
import java.util.Locale;

import timber.log.Timber;

public class ApkDownloadListener extends com.download.library.h {
    public final TextView statusText;
    public final BaseActivity activity;
    public final ProgressBar progressBar;
    public final LinearLayout contentLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;

    public ApkDownloadListener(BaseActivity activity2, TextView statusT, LinearLayout contentL, LinearLayout headerL, LinearLayout footerL, ProgressBar progressB) {
        activity = activity2;
        statusText = statusT;
        contentLayout = contentL;
        headerLayout = headerL;
        footerLayout = footerL;
        progressBar = progressB;
    }

    @Override
    public void b(String url, long progress, long total, long estimated) {
        // Human-readable size of the part downloaded so far
        String downloaded;
        // A negative count leaves the size empty. Each branch divides by a power of 1024, so 1536
        // becomes 1.5KB and 3145728 becomes 3.0MB, with the decimal separator taken from the
        // default locale.
        if (progress < 0L) {
            downloaded = "";
        } else if (progress < 1024L) {
            downloaded = String.format(Locale.getDefault(), "%.1fB", (double) progress);
        } else if (progress < 1048576L) {
            downloaded = String.format(Locale.getDefault(), "%.1fKB", progress / 1024.0);
        } else if (progress < 1073741824L) {
            downloaded = String.format(Locale.getDefault(), "%.1fMB", progress / 1048576.0);
        } else {
            downloaded = String.format(Locale.getDefault(), "%.1fGB", progress / 1073741824.0);
        }
        // The estimate is treated as milliseconds and cut to whole seconds by integer division, so
        // 4500 shows as 4s.
        statusText.setText(
          "Baixado:".concat(downloaded)
           .concat("Tempo total:")
          .concat(String.valueOf(estimated / 1000))
          .concat("s"));
          progressBar.setProgress((int)((progress / (float) total) * 100));
        Timber.d("progresso:" + progress + " url:" + url);
    }

    public boolean a(Throwable throwable, Uri path, String url, d0 downloadingService) {
        // Either a throwable or a missing path counts as failure. False is returned here and after
        // a successful launch alike.
        if (throwable != null || path == null) {
            Timber.e(throwable, "falha no download url:" + url);
            statusText.setText("Falha no download");
            return false;
        }
        statusText.setText("Concluído");
        progressBar.setProgress(100);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // FileProvider turns the file into a content URI under this authority, which must match a
        // provider declared for the app. The read-grant flag above lets the installer open it.
        Uri contentUri = FileProvider.getUriForFile(activity, "com.ixlavex.trailers.provider" , new File(path.getPath()));
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
        // Finishes this activity and those below it in the task that share its affinity.
        activity.finishAffinity();
        return false;
    }
}
