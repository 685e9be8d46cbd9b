package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.History;

import java.util.ArrayList;

public final class FirstVideoExternalPlayerClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final History history;
    /**
     * Raw list whose items are cast to VideoSource when read; index must lie within its bounds.
     */
    public final ArrayList links;
    public final int index;
    public final StreamResolveCallbackSimple resolver;
    /**
     * 0 picks VLC; any other value picks MX Player.
     */
    public final int branch;

    public FirstVideoExternalPlayerClickListener(StreamResolveCallbackSimple resolver, ArrayList links, int index, History history,
            Dialog dialog, int branch) {
        this.branch = branch;
        this.resolver = resolver;
        this.links = links;
        this.index = index;
        this.history = history;
        this.dialog = dialog;
    }

    /**
     * Opens the selected link in VLC (branch 0) or MX Player, or their store page if not installed.
     */
    @Override
    public void onClick(View view) {
        switch (branch) {
            case 0: {
                StreamResolveCallbackSimple resolver = this.resolver;
                ArrayList links = this.links;
                int index = this.index;
                History availableOfflineHistory = this.history;
                Dialog dialog = this.dialog;
                Intent mpvintent;
        mpvintent = new Intent(Intent.ACTION_VIEW);
        mpvintent.setDataAndType(Uri.parse(((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) links.get(index)).url), "video/*");
        // Pinning the package skips the app chooser. Without that player installed, startActivity
        // throws and the catch below runs.
        mpvintent.setPackage("org.videolan.vlc");
        mpvintent.putExtra("title", availableOfflineHistory.getTitle());
        mpvintent.putExtra("poster", availableOfflineHistory.getPosterPath());
        // The User-Agent goes into one Bundle placed under two extra keys, the platform
        // HTTP_HEADERS key and a plain headers key, so a player reading either key gets the same
        // header.
        Bundle headers = new Bundle();
        headers.putString("User-Agent", resolver.owner.activity.configManager.getSettings().getUserAgent());
        mpvintent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        mpvintent.putExtra("headers", headers);
        mpvintent.putExtra("secure_uri", true);
                try {
            resolver.owner.activity.startActivity(mpvintent);
            // hide leaves the dialog alive rather than dismissing it, and it runs only when
            // startActivity did not throw.
            dialog.hide();
                } catch (ActivityNotFoundException e) {

            // Falls back to the store page for the same package id; the dialog stays shown in this
            // case.
            Intent play = new Intent(Intent.ACTION_VIEW);
            play.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            resolver.owner.activity.startActivity(play);
                }
                return;
            }
            default: {
                StreamResolveCallbackSimple resolver2 = this.resolver;
                ArrayList links2 = this.links;
                int index2 = this.index;
                History availableOfflineHistory2 = this.history;
                Dialog dialog2 = this.dialog;
                Intent mpvintent2;
        mpvintent2 = new Intent(Intent.ACTION_VIEW);
        mpvintent2.setDataAndType(Uri.parse(((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) links2.get(index2)).url), "video/*");
        // Same intent as the VLC branch, pinned to the MX Player package instead.
        mpvintent2.setPackage("com.mxtech.videoplayer.ad");
        mpvintent2.putExtra("title", availableOfflineHistory2.getTitle());
        mpvintent2.putExtra("poster", availableOfflineHistory2.getPosterPath());
        Bundle headers = new Bundle();
        headers.putString("User-Agent", resolver2.owner.activity.configManager.getSettings().getUserAgent());
        mpvintent2.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        mpvintent2.putExtra("headers", headers);
        mpvintent2.putExtra("secure_uri", true);
                try {
            resolver2.owner.activity.startActivity(mpvintent2);
            dialog2.hide();
                } catch (ActivityNotFoundException e) {

            Intent play = new Intent(Intent.ACTION_VIEW);
            play.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            resolver2.owner.activity.startActivity(play);
                }
                return;
            }
        }
    }
}
