/*
 * Click handler that opens a download's url in an external video app chosen by mode, passing the
 * title, the poster and a User-Agent header read from the settings reached through the observer.
 * Modes 0, 1 and 4 target one package, 2 and 5 a second, and 3 and every other value a third. If
 * the target app is not installed, a store page for that same package opens instead. When the
 * dialog hides depends on the mode group, so merging the branches would change behaviour.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.main;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Download;

public final class ExternalPlayerClickListener implements View.OnClickListener
{
    /**
     * Only decides the target package and whether the dialog hides when the store page opens; for
     * example 7 falls through to default and behaves like 3.
     */
    public final int mode;
    public final DownloadItemObserver actions;
    public final String url;
    /**
     * Supplies only the title and poster extras; the played address comes from the separate url
     * field.
     */
    public final Download download;
    public final Context context;
    public final Dialog dialog;

    public ExternalPlayerClickListener(DownloadItemObserver actions, String url, Download download, Context context, Dialog dialog, int mode)
    {
        this.mode = mode;
        this.actions = actions;
        this.url = url;
        this.download = download;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        // Every branch builds the same ACTION_VIEW intent and differs only in package and in where
        // dialog.hide() sits.
        switch (mode)
        {
            case 0:
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                // The wildcard video MIME type lets the target app's video filter match whatever
                // container the url serves.
                intent.setDataAndType(Uri.parse(url), "video/*");
                // Pinning the package restricts resolution to that one app, so startActivity
                // throws ActivityNotFoundException when it is absent instead of showing a chooser.
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getPoster());
                // Only the User-Agent goes into the header bundle, and it is re-read from settings
                // on every click, so a changed setting applies on the next launch.
                final Bundle headerBundle = new Bundle();
                headerBundle.putString("User-Agent", actions.host.owner.settings.getSettings().getUserAgent());
                // The same Bundle instance is attached under two keys, the android.media
                // HTTP_HEADERS name and a plain "headers" name, so a player reading either one
                // gets the User-Agent.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headerBundle);
                intent.putExtra("headers", headerBundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                } catch (final ActivityNotFoundException e) {
                    final Intent installIntent = new Intent(Intent.ACTION_VIEW);
                    installIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    context.startActivity(installIntent);
                }
                // For this group the dialog hides after the try/catch, so it closes whether the
                // player or the store page was opened.
                dialog.hide();
                break;
            // Builds exactly what mode 0 builds; the two values are interchangeable here.
            case 1:
                final Intent intent1 = new Intent(Intent.ACTION_VIEW);
                intent1.setDataAndType(Uri.parse(url), "video/*");
                intent1.setPackage("com.instantbits.cast.webvideo");
                intent1.putExtra("title", download.getTitle());
                intent1.putExtra("poster", download.getPoster());
                final Bundle headerBundle1 = new Bundle();
                headerBundle1.putString("User-Agent", actions.host.owner.settings.getSettings().getUserAgent());
                intent1.putExtra("android.media.intent.extra.HTTP_HEADERS", headerBundle1);
                intent1.putExtra("headers", headerBundle1);
                intent1.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent1);
                } catch (final ActivityNotFoundException e1) {
                    final Intent installIntent1 = new Intent(Intent.ACTION_VIEW);
                    installIntent1.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    context.startActivity(installIntent1);
                }
                dialog.hide();
                break;
            // Same intent as the other branches, but aimed at the second package.
            case 2:
                final Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setDataAndType(Uri.parse(url), "video/*");
                intent2.setPackage("org.videolan.vlc");
                intent2.putExtra("title", download.getTitle());
                intent2.putExtra("poster", download.getPoster());
                final Bundle headerBundle2 = new Bundle();
                headerBundle2.putString("User-Agent", actions.host.owner.settings.getSettings().getUserAgent());
                intent2.putExtra("android.media.intent.extra.HTTP_HEADERS", headerBundle2);
                intent2.putExtra("headers", headerBundle2);
                intent2.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent2);
                    // Hiding inside the try means that in this group the dialog stays open when
                    // the store fallback runs, so the user can retry after installing.
                    dialog.hide();
                } catch (final ActivityNotFoundException e2) {
                    final Intent installIntent2 = new Intent(Intent.ACTION_VIEW);
                    installIntent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    context.startActivity(installIntent2);
                }
                break;
            // Targets the third package; default repeats this branch exactly, so any unlisted mode
            // acts like 3.
            case 3:
                final Intent intent3 = new Intent(Intent.ACTION_VIEW);
                intent3.setDataAndType(Uri.parse(url), "video/*");
                intent3.setPackage("com.mxtech.videoplayer.ad");
                intent3.putExtra("title", download.getTitle());
                intent3.putExtra("poster", download.getPoster());
                final Bundle headerBundle3 = new Bundle();
                headerBundle3.putString("User-Agent", actions.host.owner.settings.getSettings().getUserAgent());
                intent3.putExtra("android.media.intent.extra.HTTP_HEADERS", headerBundle3);
                intent3.putExtra("headers", headerBundle3);
                intent3.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent3);
                    dialog.hide();
                } catch (final ActivityNotFoundException e3) {
                    final Intent installIntent3 = new Intent(Intent.ACTION_VIEW);
                    installIntent3.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    context.startActivity(installIntent3);
                }
                break;

            // Third value in the first group: same package and same unconditional hide as modes 0
            // and 1.
            case 4:
                final Intent intent4 = new Intent(Intent.ACTION_VIEW);
                intent4.setDataAndType(Uri.parse(url), "video/*");
                intent4.setPackage("com.instantbits.cast.webvideo");
                intent4.putExtra("title", download.getTitle());
                intent4.putExtra("poster", download.getPoster());
                final Bundle headerBundle4 = new Bundle();
                headerBundle4.putString("User-Agent", actions.host.owner.settings.getSettings().getUserAgent());
                intent4.putExtra("android.media.intent.extra.HTTP_HEADERS", headerBundle4);
                intent4.putExtra("headers", headerBundle4);
                intent4.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent4);
                } catch (final ActivityNotFoundException e4) {
                    final Intent installIntent4 = new Intent(Intent.ACTION_VIEW);
                    installIntent4.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    context.startActivity(installIntent4);
                }
                dialog.hide();
                break;

            // Repeats mode 2 exactly, including the hide only on a successful launch.
            case 5:
                final Intent intent5 = new Intent(Intent.ACTION_VIEW);
                intent5.setDataAndType(Uri.parse(url), "video/*");
                intent5.setPackage("org.videolan.vlc");
                intent5.putExtra("title", download.getTitle());
                intent5.putExtra("poster", download.getPoster());
                final Bundle headerBundle5 = new Bundle();
                headerBundle5.putString("User-Agent", actions.host.owner.settings.getSettings().getUserAgent());
                intent5.putExtra("android.media.intent.extra.HTTP_HEADERS", headerBundle5);
                intent5.putExtra("headers", headerBundle5);
                intent5.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent5);
                    dialog.hide();
                } catch (final ActivityNotFoundException e5) {
                    final Intent installIntent5 = new Intent(Intent.ACTION_VIEW);
                    installIntent5.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    context.startActivity(installIntent5);
                }
                break;
            // Catches 3's twin and every unexpected value such as -1 or 6; there is no break, but
            // as the last branch nothing follows it.
            default:
                final Intent intent6 = new Intent(Intent.ACTION_VIEW);
                intent6.setDataAndType(Uri.parse(url), "video/*");
                intent6.setPackage("com.mxtech.videoplayer.ad");
                intent6.putExtra("title", download.getTitle());
                intent6.putExtra("poster", download.getPoster());
                final Bundle headerBundle6 = new Bundle();
                headerBundle6.putString("User-Agent", actions.host.owner.settings.getSettings().getUserAgent());
                intent6.putExtra("android.media.intent.extra.HTTP_HEADERS", headerBundle6);
                intent6.putExtra("headers", headerBundle6);
                intent6.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent6);
                    dialog.hide();
                } catch (final ActivityNotFoundException e6) {
                    final Intent installIntent6 = new Intent(Intent.ACTION_VIEW);
                    installIntent6.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    context.startActivity(installIntent6);
                }
        }
    }
}
