/*
 * Opens an episode's video in an external player app chosen from a dialog. Kind 0 targets the
 * org.videolan.vlc package and any other kind targets com.mxtech.videoplayer.ad. Both branches
 * build a VIEW intent for the video link at the chosen index of the first episode in the response.
 * They add the title, the poster and a User-Agent header taken from the app name, then hide the
 * dialog. If the target package is not installed, its store page opens instead and the dialog
 * stays visible.
 */
package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ixlavex.trailers.data.model.HomeResponse;

public final class ExternalPlayerListener implements View.OnClickListener
{
    public final int kind;

    public final AnimeDetailsActivity.AnimeDetailsTask task;

    public final HomeResponse episodes;

    /**
     * Index into the first episode's video list. A value out of range throws
     * IndexOutOfBoundsException on click.
     */
    public final int index;

    public final Dialog dialog;

    public ExternalPlayerListener(
        final AnimeDetailsActivity.AnimeDetailsTask task,
        final HomeResponse episodes,
        final int index,
        final Dialog dialog,
        final int kind
    ) {
        this.kind = kind;
        this.task = task;
        this.episodes = episodes;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View p1) {
        switch(this.kind){
            case 0:
                {
                    // Hand the episode stream to VLC, or open its store page if it is missing
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // Only episode 0 of the response is read. An empty episode list makes get(0)
                    // throw before any intent is sent.
                    intent.setDataAndType(Uri.parse(this.episodes.getEpisodes().get(0).getVideos().get(this.index).getLink()), "video/*");
                    // setPackage ties the intent to that one app, so no chooser appears and a
                    // missing app raises ActivityNotFoundException.
                    intent.setPackage("org.videolan.vlc");
                    intent.putExtra("title", this.episodes.getEpisodes().get(0).getTitle());
                    intent.putExtra("poster", this.episodes.getEpisodes().get(0).getPosterPath());
                    Bundle headers = new Bundle();
                    headers.putString("User-Agent", this.task.activity.settingsManager.getSettings().getAppName());
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                    intent.putExtra("headers", headers);
                    intent.putExtra("secure_uri", true);
                    try {
                        this.task.activity.startActivity(intent);
                        // The dialog is hidden only after startActivity returns normally. On
                        // failure it stays on screen while the store page opens.
                        this.dialog.hide();
                    } catch (ActivityNotFoundException e) {
                        Intent storeIntent = new Intent("android.intent.action.VIEW");
                        // The market URI opens the store listing. If no app handles it, this
                        // second startActivity throws and nothing catches it.
                        storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                        this.task.activity.startActivity(storeIntent);
                    }
                    return;
                }
            default:
                {
                    // Hand the episode stream to MX Player, or open its store page if it is missing
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // The steps match kind 0, and the two branches differ only in the package
                    // name, both in setPackage and in the store URI.
                    intent.setDataAndType(Uri.parse(this.episodes.getEpisodes().get(0).getVideos().get(this.index).getLink()), "video/*");
                    intent.setPackage("com.mxtech.videoplayer.ad");
                    intent.putExtra("title", this.episodes.getEpisodes().get(0).getTitle());
                    intent.putExtra("poster", this.episodes.getEpisodes().get(0).getPosterPath());
                    Bundle headers = new Bundle();
                    headers.putString("User-Agent", this.task.activity.settingsManager.getSettings().getAppName());
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                    intent.putExtra("headers", headers);
                    intent.putExtra("secure_uri", true);
                    try {
                        this.task.activity.startActivity(intent);
                        this.dialog.hide();
                    } catch (ActivityNotFoundException e) {
                        Intent storeIntent = new Intent("android.intent.action.VIEW");
                        storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                        this.task.activity.startActivity(storeIntent);
                    }
                    return;
                }
        }
    }
}
