/*
 * Click handler that plays a download's own link in one of two external video apps: mode 0 targets
 * one package and every other mode a second one. The intent carries the title, the poster and a
 * User-Agent header read from the settings reached through the observer. The dialog hides only
 * when the player actually starts; if the package is missing, its store page opens and the dialog
 * stays up.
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

public final class VideoPlayerClickListener implements View.OnClickListener
{
    /**
     * Only zero versus non-zero matters; 1, 2 or -5 all pick the same package.
     */
    public final int mode;
    public final DownloadItemObserver actions;
    public final Download download;
    public final Context context;
    public final Dialog dialog;

    public VideoPlayerClickListener(DownloadItemObserver actions, Download download, Context context, Dialog dialog, int mode)
    {
        this.mode = mode;
        this.actions = actions;
        this.download = download;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        if (mode != 0)
        {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            // Unlike the other listeners, the address is download.link, so no separate url is
            // taken at construction.
            intent.setDataAndType(Uri.parse(download.link), "video/*");
            intent.setPackage("com.mxtech.videoplayer.ad");
            intent.putExtra("title", download.getTitle());
            intent.putExtra("poster", download.getPoster());
            final Bundle headerBundle = new Bundle();
            // The same bundle goes under two header keys so players reading either name see the
            // User-Agent.
            headerBundle.putString("User-Agent", actions.host.owner.settings.getSettings().getUserAgent());
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headerBundle);
            intent.putExtra("headers", headerBundle);
            intent.putExtra("secure_uri", true);
            try
            {
                context.startActivity(intent);
                // Placed after startActivity so it is skipped when the launch throws.
                dialog.hide();
            }
            catch (final ActivityNotFoundException e)
            {
                // Player not installed: open its store page instead
                final Intent installIntent = new Intent(Intent.ACTION_VIEW);
                installIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                context.startActivity(installIntent);
            }
        }
        else
        {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(download.link), "video/*");
            // Mode 0 branch: identical to the other branch except for the target package and its
            // store id.
            intent.setPackage("org.videolan.vlc");
            intent.putExtra("title", download.getTitle());
            intent.putExtra("poster", download.getPoster());
            final Bundle headerBundle = new Bundle();
            headerBundle.putString("User-Agent", actions.host.owner.settings.getSettings().getUserAgent());
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headerBundle);
            intent.putExtra("headers", headerBundle);
            intent.putExtra("secure_uri", true);
            try
            {
                context.startActivity(intent);
                dialog.hide();
            }
            catch (final ActivityNotFoundException e)
            {
                // Same fallback as the other branch, pointed at this branch's package so the store
                // page matches the app that was missing.
                final Intent installIntent = new Intent(Intent.ACTION_VIEW);
                installIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                context.startActivity(installIntent);
            }
        }
    }
}
