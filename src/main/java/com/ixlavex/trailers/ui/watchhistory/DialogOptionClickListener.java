/*
 * Handles a click on one entry of a stream-source list: it starts playback of that entry's URL
 * through one of three view-holder methods, then hides the dialog. Each constructor records the
 * type of owner it received as kind. onClick casts owner and media back to the matching types, so
 * kind, owner and media must stay consistent. Only the constructors set them.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.app.Dialog;
import android.view.View;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.HomeResponse;

import java.util.ArrayList;

public final class DialogOptionClickListener implements View.OnClickListener {
    /**
     * 0 for a StreamLinksCallback with a Media, 1 for a StreamSourceResolver and 2 for a
     * StreamSourceCallback, the last two with a HomeResponse.
     */
    public final int kind;
    public final Object owner;
    public final Object media;
    public final History history;
    public final int episode;
    public final ArrayList links;
    public final int linkIndex;
    public final Dialog dialog;

    public DialogOptionClickListener(StreamSourceResolver resolver, HomeResponse media, History history, int episode, ArrayList links, int linkIndex, Dialog dialog) {
        kind = 1;
        this.owner = resolver;
        this.media = media;
        this.history = history;
        this.episode = episode;
        this.links = links;
        this.linkIndex = linkIndex;
        this.dialog = dialog;
    }

    public DialogOptionClickListener(StreamSourceCallback callback, HomeResponse media, History history, int episode, ArrayList links, int linkIndex, Dialog dialog) {
        kind = 2;
        this.owner = callback;
        this.media = media;
        this.history = history;
        this.episode = episode;
        this.links = links;
        this.linkIndex = linkIndex;
        this.dialog = dialog;
    }

    /**
     * This constructor takes episode before history, unlike the other two; the fields are assigned
     * by name, so only callers see the different order.
     */
    public DialogOptionClickListener(StreamLinksCallback owner, Media media, int episode, History history, ArrayList links, int linkIndex, Dialog dialog) {
        kind = 0;
        this.owner = owner;
        this.media = media;
        this.episode = episode;
        this.history = history;
        this.links = links;
        this.linkIndex = linkIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                StreamLinksCallback linksCallback = (StreamLinksCallback) owner;
                Media movie = (Media) media;
                // links is a raw list, so the element at linkIndex must be a VideoSource and the
                // index must be in range, or this throws before the dialog is hidden.
                linksCallback.owner.viewHolder.startMediaPlayback(movie, episode, history, ((VideoSource) links.get(linkIndex)).url);
                dialog.hide();
                break;
            case 1:
                StreamSourceResolver resolver = (StreamSourceResolver) owner;
                HomeResponse resolvedItem = (HomeResponse) media;
                resolver.holder.viewHolder.startEpisodePlayback(resolvedItem, history, episode, ((VideoSource) links.get(linkIndex)).url);
                dialog.hide();
                break;
            // Any kind other than 0 or 1 lands here, and only the StreamSourceCallback constructor
            // produces it.
            default:
                StreamSourceCallback sourceCallback = (StreamSourceCallback) owner;
                HomeResponse sourceItem = (HomeResponse) media;
                sourceCallback.resumeCallback.viewHolder.startEpisodeStream(sourceItem, history, episode, ((VideoSource) links.get(linkIndex)).url);
                dialog.hide();
        }
    }
}
