/*
 * Click handler for one row of a link dialog that hands the chosen video source to an external
 * player app. It builds a VIEW intent for the element at index with a video MIME type, pins it to
 * one player package chosen by playerType, and adds the history title and poster plus the user
 * agent from the app settings as header extras. On success the dialog is hidden; if that package
 * is not installed, its store listing is opened instead.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.data.local.entity.History;

import java.util.ArrayList;

public final class PlayerIntentClickListener implements View.OnClickListener {
    // 0 opens the link in VLC, anything else in MX Player
    public final int playerType;
    public final LinkSelectCallback linkCallback;
    /**
     * Raw list whose elements are cast to VideoSource at click time, so elements of any other type
     * throw ClassCastException there.
     */
    public final ArrayList links;
    public final int index;
    public final History history;
    public final Dialog dialog;

    public PlayerIntentClickListener(LinkSelectCallback linkCallback,
                                     ArrayList links,
                                     int index,
                                     History history,
                                     Dialog dialog,
                                     int playerType) {
        this.playerType = playerType;
        this.linkCallback = linkCallback;
        this.links = links;
        this.index = index;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch (playerType) {
            case 0: {
                LinkSelectCallback callback = this.linkCallback;
                ArrayList links = this.links;
                int i = this.index;
                History history = this.history;
                Dialog dialog = this.dialog;


                // Setting the package sends the intent only to that player, without it the system
                // would offer any app that handles video.
                Intent intent = new Intent("android.intent.action.VIEW");
                Object obj = links.get(i);
                intent.setDataAndType(Uri.parse(((VideoSource) obj).url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
                Bundle extras = new Bundle();
                // One bundle holding the user agent is attached under two keys, the platform's
                // HTTP headers extra and a plain "headers" key, so a receiver reading either key
                // gets it.
                extras.putString("User-Agent", callback.owner.getActivity().settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
                intent.putExtra("headers", extras);
                intent.putExtra("secure_uri", true);
                try {
                    callback.owner.getActivity().startActivity(intent);
                    // Hiding happens only if startActivity returns without throwing, so the dialog
                    // stays open when the player is missing.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    // The fallback opens the store listing for the same package that setPackage
                    // named.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    callback.owner.getActivity().startActivity(intent2);
                }
                return;
            }
            // Mirrors case 0 step for step; only the package in setPackage and in the store
            // fallback differs, so a change to the extras has to be made in both branches.
            default: {
                LinkSelectCallback callback = this.linkCallback;
                ArrayList links = this.links;
                int i = this.index;
                History history = this.history;
                Dialog dialog = this.dialog;


                Intent intent = new Intent("android.intent.action.VIEW");
                Object obj = links.get(i);
                intent.setDataAndType(Uri.parse(((VideoSource) obj).url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
                Bundle extras = new Bundle();
                extras.putString("User-Agent", callback.owner.getActivity().settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
                intent.putExtra("headers", extras);
                intent.putExtra("secure_uri", true);
                try {
                    callback.owner.getActivity().startActivity(intent);
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    callback.owner.getActivity().startActivity(intent2);
                }
                return;
            }
        }
    }
}
