/*
 * Handles a click on one entry of a host-choice dialog. It reads the VideoSource at position in
 * items and passes its url, with the stored History, HomeResponse and Media, to a player start
 * method, then hides the dialog. kind is set by the constructor used, and it picks both the
 * callback type that source is cast back to and the start method. Kinds 0 and 1 use
 * AnimeDetailsActivity.startPlayerWithKey, while kind 2 and any other value use
 * SerieDetailsActivity.playStream. Every field is final and set once, so each instance is bound to
 * one list entry.
 */
package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.ui.seriedetails.LinkSelectCallback;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SeasonActionHandler;

import java.util.ArrayList;

public final class HostClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch. The constructors only produce 0 to 3, and 3 has no case label of
     * its own, so it reaches the default branch.
     */
    public final int kind;
    /**
     * Held as Object so one class can carry four unrelated callback types. onClick reaches the
     * host activity through it, via owner.activity or actions.activity depending on the cast type.
     */
    public final Object source;
    /**
     * Stored by reference, not copied, so the element read is whatever sits at position in the
     * caller's list when the click happens.
     */
    public final ArrayList items;
    public final int position;
    public final History history;
    public final HomeResponse show;
    public final Media media;
    public final Dialog dialog;

    /**
     * Each constructor fixes kind to match the type stored in source: 0 StreamResolveCallback, 1
     * StreamResolveCallbackSimple, 2 SeasonActionHandler, 3 LinkSelectCallback. onClick relies on
     * that pairing when it casts source back.
     */
    public HostClickListener(final StreamResolveCallback callback, final ArrayList list, final int n, final History history, final HomeResponse homeResponse, final Media media, final Dialog dialog) {
        this.kind = 0;
        this.source = callback;
        this.items = list;
        this.position = n;
        this.history = history;
        this.show = homeResponse;
        this.media = media;
        this.dialog = dialog;
    }

    /**
     * Same assignments as the kind-0 constructor; only kind and the declared source type differ.
     */
    public HostClickListener(final StreamResolveCallbackSimple streamResolveCallbackSimple, final ArrayList list, final int n, final History history, final HomeResponse homeResponse, final Media media, final Dialog dialog) {
        this.kind = 1;
        this.source = streamResolveCallbackSimple;
        this.items = list;
        this.position = n;
        this.history = history;
        this.show = homeResponse;
        this.media = media;
        this.dialog = dialog;
    }

    public HostClickListener(final SeasonActionHandler serieLinkCallback, final ArrayList list, final int n, final History history, final HomeResponse homeResponse, final Media media, final Dialog dialog) {
        this.kind = 2;
        this.source = serieLinkCallback;
        this.items = list;
        this.position = n;
        this.history = history;
        this.show = homeResponse;
        this.media = media;
        this.dialog = dialog;
    }

    public HostClickListener(final LinkSelectCallback linkSelectCallback, final ArrayList list, final int n, final History history, final HomeResponse homeResponse, final Media media, final Dialog dialog) {
        this.kind = 3;
        this.source = linkSelectCallback;
        this.items = list;
        this.position = n;
        this.history = history;
        this.show = homeResponse;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // kind 3 falls to default, which casts source to LinkSelectCallback; a value outside 0 to
        // 3 cannot come from these constructors.
        switch (this.kind) {
            default: {
                final LinkSelectCallback source = (LinkSelectCallback)this.source;
                final ArrayList items = this.items;
                final int position = this.position;
                final History history = this.history;
                final HomeResponse show = this.show;
                final Media media = this.media;
                final Dialog dialog = this.dialog;
                // items is a raw list. position must be a valid index, or get throws
                // IndexOutOfBoundsException. The element must be a
                // com.ixvaria.easyplexsupportedhosts.Model.VideoSource, or the cast throws
                // ClassCastException.
                SerieDetailsActivity.playStream(source.owner.activity, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) items.get(position)).url, history, show, media);
                // Dialog.hide keeps the dialog object alive instead of dismissing it, and it runs
                // only if the start call above returned without throwing.
                dialog.hide();
                return;
            }
            case 2: {
                final SeasonActionHandler source2 = (SeasonActionHandler)this.source;
                final ArrayList items2 = this.items;
                final int position2 = this.position;
                final History history2 = this.history;
                final HomeResponse show2 = this.show;
                final Media media2 = this.media;
                final Dialog dialog2 = this.dialog;
                // Same steps as the default branch, except that SeasonActionHandler exposes its
                // activity under actions rather than owner.
                SerieDetailsActivity.playStream(source2.actions.activity, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) items2.get(position2)).url, history2, show2, media2);
                dialog2.hide();
                return;
            }
            case 1: {
                final StreamResolveCallbackSimple source3 = (StreamResolveCallbackSimple)this.source;
                final ArrayList items3 = this.items;
                final int position3 = this.position;
                final History history3 = this.history;
                final HomeResponse show3 = this.show;
                final Media media3 = this.media;
                final Dialog dialog3 = this.dialog;
                // The anime branches start playback through
                // AnimeDetailsActivity.startPlayerWithKey instead of playStream; the arguments are
                // otherwise the same.
                AnimeDetailsActivity.startPlayerWithKey(source3.owner.activity, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) items3.get(position3)).url, history3, show3, media3);
                dialog3.hide();
                return;
            }
            case 0: {
                final StreamResolveCallback source4 = (StreamResolveCallback)this.source;
                final ArrayList items4 = this.items;
                final int position4 = this.position;
                final History history4 = this.history;
                final HomeResponse show4 = this.show;
                final Media media4 = this.media;
                final Dialog dialog4 = this.dialog;
                // Kind 0 differs from kind 1 only in the callback type cast here; both end at the
                // same start method and then hide the dialog.
                AnimeDetailsActivity.startPlayerWithKey(source4.owner.activity, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) items4.get(position4)).url, history4, show4, media4);
                dialog4.hide();
                return;
            }
        }
    }
}
