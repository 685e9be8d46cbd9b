/*
 * Click listener for a stream-action dialog. The type code picks one UiUtils call, run with the
 * owning fragment's context and the stored referer and media, and the dialog is dismissed after
 * it. Code 0 plays the stored StreamLink, code 1 opens an external player, and any other code
 * casts to the web player; those last two pass the fragment's settingsPreferences instead of the
 * link.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.util.UiUtils;

public final class StreamActionClickListener implements View.OnClickListener {
    public final int type;
    public final MediaDetailsFragment.MediaActionListener listener;
    public final String referer;
    public final Media media;
    /**
     * Read only by code 0; the other branches never touch it.
     */
    public final StreamLink streamLink;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Codes other than 0 and 1, negative ones included, all take the web-player branch.
        switch (this.type) {
            case 0:
                {
                    MediaDetailsFragment.MediaActionListener b = this.listener;
                    String referer = this.referer;
                    Media media = this.media;
                    StreamLink streamLink = this.streamLink;
                    Dialog dialog = this.dialog;
                    UiUtils.playStreamLink(b.fragment.context, referer, media, streamLink);
                    // The action runs first, so a throwing call leaves the dialog visible.
                    dialog.dismiss();
                    return;
                }
            case 1:
                {
                    MediaDetailsFragment.MediaActionListener b = this.listener;
                    String referer = this.referer;
                    Media media = this.media;
                    Dialog dialog = this.dialog;
                    MediaDetailsFragment fragment = b.fragment;
                    UiUtils.playInExternalPlayer(fragment.context, referer, media, fragment.settingsPreferences);
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    MediaDetailsFragment.MediaActionListener b = this.listener;
                    String referer = this.referer;
                    Media media = this.media;
                    Dialog dialog = this.dialog;
                    MediaDetailsFragment fragment = b.fragment;
                    UiUtils.castToWebPlayer(fragment.context, referer, media, fragment.settingsPreferences);
                    dialog.dismiss();
                    return;
                }
        }
    }

    /**
     * Stores references as given without checks, so a null listener or dialog only fails when a
     * click reaches it.
     */
    public StreamActionClickListener(MediaDetailsFragment.MediaActionListener b, String referer, Media media, StreamLink streamLink, Dialog dialog, int i) {
        this.type = i;
        this.listener = b;
        this.referer = referer;
        this.media = media;
        this.streamLink = streamLink;
        this.dialog = dialog;
    }
}
