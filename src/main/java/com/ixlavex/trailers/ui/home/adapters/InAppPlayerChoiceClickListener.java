/*
 * Handles a click on a playback choice in a dialog, starts the stream along one of eleven paths,
 * then hides that dialog. The constructor overload used fixes the path: each overload stores a
 * type code from 0 to 10 and spreads its arguments over the generic owner, item, extra, source and
 * position fields. onClick switches on that code and casts the fields back. Codes 0 to 4 start a
 * Media through a fragment listener, the details activity, a search or suggestion holder, or
 * UiUtils. Codes 5 to 10 pass a History entry to WatchHistoryAdapter.HistoryViewHolder's play
 * methods.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder;
import com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder.SearchServerHolder;
import com.ixlavex.trailers.ui.watchhistory.QualityPickerCallback;
import com.ixlavex.trailers.ui.watchhistory.QualityResolveCallback;
import com.ixlavex.trailers.ui.watchhistory.StreamLinksCallback;
import com.ixlavex.trailers.ui.watchhistory.StreamSourceCallback;
import com.ixlavex.trailers.ui.watchhistory.StreamSourceResolver;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryHandler;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class InAppPlayerChoiceClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int type;
    /**
     * Its concrete class depends on type: a fragment listener or its server holder, the details
     * activity, a suggestion or search server holder, or one of the watch-history callbacks.
     */
    public final Object owner;
    /**
     * A URL string for types 0, 2 and 3, a list of video sources for 1 and 4, and a History for 5
     * to 10.
     */
    public final Object extra;
    /**
     * How the index is used depends on type. Types 0, 2, 3, 5, 7 and 9 pass it on as is, while
     * types 1, 4, 6, 8 and 10 use it to pick a list entry.
     */
    public final int position;
    /**
     * A Media for types 0 to 6, and a HomeResponse for 7 to 10.
     */
    public final Object item;
    /**
     * A StreamLink for types 0 to 4, and a list of video sources for 5 to 10.
     */
    public final Object source;
    /**
     * Hidden after the chosen playback call returns, so if that call throws, the dialog stays on
     * screen.
     */
    public final Dialog dialog;

    /**
     * Type 6: the list entry at i supplies the URL, and 0 goes to playFromHistory as the index.
     */
    public InAppPlayerChoiceClickListener(WatchHistoryHandler handler, Media media, History history, ArrayList arrayList, int i, Dialog dialog) {
        this.type = 6;
        this.owner = handler;
        this.item = media;
        this.extra = history;
        this.source = arrayList;
        this.position = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case casts the fields to the types its own constructor stored. type is final and
        // set only by those constructors, so the casts line up with the stored values.
        switch (this.type) {
            case 0: {
                MediaDetailsFragment.MediaActionListener listener = (MediaDetailsFragment.MediaActionListener) this.owner;
                Media media = (Media) this.item;
                String url = (String) this.extra;
                int position = this.position;
                StreamLink stream = (StreamLink) this.source;
                Dialog dialog = this.dialog;
                // Fails with NullPointerException if the owner was null, before the listener's
                // fragment is read.
                Objects.requireNonNull(listener);
                String title = media.getTitle();
                String quality = media.getQuality();
                Intent i = new Intent(listener.fragment.context, IxvaRiaMainPlayer.class);
                // MediaFactory.create receives "streaming", the media's quality, the URL and the
                // title in its early slots, and the position further on. It also gets the stream's
                // config key, value and flag, with the flag converted by MediaFactory.toInt; the
                // other slots are null or zero.
                i.putExtra("ixvaria_media_key", MediaFactory.create(media.getId(), null, null, "streaming", quality,
                        url, title, null, null, null, null, null, null, null, null, null, null, position, null, null, null, 0, 0,
                        null, null, 0.0F, stream.getConfigKey(), stream.getConfigValue(), MediaFactory.toInt(stream.getConfigFlag())));
                // The Media itself also travels as the "movie" extra, next to the built player
                // media.
                i.putExtra("movie", media);
                listener.fragment.context.startActivity(i);
                dialog.hide();
                return;
            }
            case 1: {
                MediaDetailsFragment.MediaActionListener.ServerSelectionHolder selectionHolder = (MediaDetailsFragment.MediaActionListener.ServerSelectionHolder) this.owner;
                ArrayList arrayList = (ArrayList) this.extra;
                int position = this.position;
                Media media = (Media) this.item;
                StreamLink stream = (StreamLink) this.source;
                Dialog dialog = this.dialog;
                Context context = selectionHolder.listener.fragment.context;
                // The URL comes from the list entry at position. The list must hold a VideoSource
                // there, or the get or the cast throws.
                String url = ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) arrayList.get(position)).url;
                SettingsPreferences settingsManager = selectionHolder.listener.fragment.settingsManager;
                UiUtils.playFromUrl(context, url, media, stream);
                dialog.hide();
                return;
            }
            case 2: {
                MovieDetailsActivity activity = (MovieDetailsActivity) this.owner;
                Media media = (Media) this.item;
                int position = this.position;
                String url = (String) this.extra;
                StreamLink stream = (StreamLink) this.source;
                Dialog dialog = this.dialog;
                activity.startStream(media, position, url, stream);
                dialog.hide();
                return;
            }
            case 3: {
                SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) this.owner;
                Media media = (Media) this.item;
                String url = (String) this.extra;
                int position = this.position;
                StreamLink stream = (StreamLink) this.source;
                Dialog dialog = this.dialog;
                // Uses the context of the adapter behind the suggestion holder, and passes
                // position through unchanged.
                UiUtils.playMediaStream(suggestionViewHolder.adapter.context, media, url, position, stream);
                dialog.hide();
                return;
            }
            case 4: {
                SearchServerHolder searchServerHolder = (SearchServerHolder) this.owner;
                ArrayList arrayList = (ArrayList) this.extra;
                int position = this.position;
                Media media = (Media) this.item;
                StreamLink stream = (StreamLink) this.source;
                Dialog dialog = this.dialog;
                Context context = searchServerHolder.viewHolder.adapter.context;
                // Same lookup as type 1, with the context taken from the search holder's adapter.
                String url = ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) arrayList.get(position)).url;
                SettingsPreferences settingsManager = searchServerHolder.viewHolder.adapter.settingsManager;
                UiUtils.playFromUrl(context, url, media, stream);
                dialog.hide();
                return;
            }
            case 5: {
                StreamLinksCallback streamLinksCallback = (StreamLinksCallback) this.owner;
                Media media = (Media) this.item;
                int position = this.position;
                History history = (History) this.extra;
                ArrayList arrayList = (ArrayList) this.source;
                Dialog dialog = this.dialog;
                // Types 5, 7 and 9 read the first list entry's URL and pass position on, while 6,
                // 8 and 10 read the entry at position and pass 0. Example: with position 3, type 5
                // plays entry 0 with index 3, and type 6 plays entry 3 with index 0. Either way
                // the list must not be empty.
                WatchHistoryAdapter.HistoryViewHolder.playFromHistory(streamLinksCallback.parent.viewHolder, media, position, history,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) arrayList.get(0)).url);
                dialog.hide();
                return;
            }
            case 6: {
                WatchHistoryHandler handler = (WatchHistoryHandler) this.owner;
                Media media = (Media) this.item;
                History history = (History) this.extra;
                ArrayList arrayList = (ArrayList) this.source;
                int position = this.position;
                Dialog dialog = this.dialog;
                // Mirror of type 5: the index picks the URL, and 0 is passed in its place.
                WatchHistoryAdapter.HistoryViewHolder.playFromHistory(handler.parent.viewHolder, media, 0, history,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) arrayList.get(position)).url);
                dialog.hide();
                return;
            }
            case 7: {
                StreamSourceResolver streamSourceResolver = (StreamSourceResolver) this.owner;
                HomeResponse movieResponse = (HomeResponse) this.item;
                History history = (History) this.extra;
                int position = this.position;
                ArrayList arrayList = (ArrayList) this.source;
                Dialog dialog = this.dialog;
                // Episode path for a HomeResponse, using the same first-entry rule as type 5.
                WatchHistoryAdapter.HistoryViewHolder.playEpisodeFromHistory(streamSourceResolver.parent.viewHolder, movieResponse, history, position,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) arrayList.get(0)).url);
                dialog.hide();
                return;
            }
            case 8: {
                QualityResolveCallback resolveCallback = (QualityResolveCallback) this.owner;
                HomeResponse movieResponse = (HomeResponse) this.item;
                History history = (History) this.extra;
                ArrayList arrayList = (ArrayList) this.source;
                int position = this.position;
                Dialog dialog = this.dialog;
                // Like type 7, but the entry at position supplies the URL and 0 is passed as the
                // index.
                WatchHistoryAdapter.HistoryViewHolder.playEpisodeFromHistory(resolveCallback.parent.viewHolder, movieResponse, history, 0,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) arrayList.get(position)).url);
                dialog.hide();
                return;
            }
            case 9: {
                StreamSourceCallback sourceCallback = (StreamSourceCallback) this.owner;
                HomeResponse movieResponse = (HomeResponse) this.item;
                History history = (History) this.extra;
                int position = this.position;
                ArrayList arrayList = (ArrayList) this.source;
                Dialog dialog = this.dialog;
                // Resume path with the same first-entry rule as type 7.
                WatchHistoryAdapter.HistoryViewHolder.resumeEpisodeFromHistory(sourceCallback.parent.viewHolder, movieResponse, history, position,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) arrayList.get(0)).url);
                dialog.hide();
                return;
            }
            // Reached only by type 10, the one code no case lists; the entry at position supplies
            // the URL.
            default: {
                QualityPickerCallback pickerCallback = (QualityPickerCallback) this.owner;
                HomeResponse movieResponse = (HomeResponse) this.item;
                History history = (History) this.extra;
                ArrayList arrayList = (ArrayList) this.source;
                int position = this.position;
                Dialog dialog = this.dialog;
                WatchHistoryAdapter.HistoryViewHolder.resumeEpisodeFromHistory(pickerCallback.parent.viewHolder, movieResponse, history, 0,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) arrayList.get(position)).url);
                dialog.hide();
                return;
            }
        }
    }

    /**
     * Overloads are told apart by owner type and parameter order. Where the media, index, URL or
     * list and stream go varies between them, so check the signature when adding a call.
     */
    public InAppPlayerChoiceClickListener(MediaDetailsFragment.MediaActionListener.ServerSelectionHolder serverSelectionHolder, ArrayList arrayList, int i, Media media, StreamLink streamLink, Dialog dialog) {
        this.type = 1;
        this.owner = serverSelectionHolder;
        this.extra = arrayList;
        this.position = i;
        this.item = media;
        this.source = streamLink;
        this.dialog = dialog;
    }

    public InAppPlayerChoiceClickListener(MediaDetailsFragment.MediaActionListener mediaActionListener, Media media, String url, int i, StreamLink streamLink, Dialog dialog) {
        this.type = 0;
        this.owner = mediaActionListener;
        this.item = media;
        this.extra = url;
        this.position = i;
        this.source = streamLink;
        this.dialog = dialog;
    }

    public InAppPlayerChoiceClickListener(MovieDetailsActivity movieDetailsActivity, Media media, int i, String url, StreamLink streamLink, Dialog dialog) {
        this.type = 2;
        this.owner = movieDetailsActivity;
        this.item = media;
        this.position = i;
        this.extra = url;
        this.source = streamLink;
        this.dialog = dialog;
    }

    public InAppPlayerChoiceClickListener(SearchServerHolder searchServerHolder, ArrayList arrayList, int i, Media media, StreamLink streamLink, Dialog dialog) {
        this.type = 4;
        this.owner = searchServerHolder;
        this.extra = arrayList;
        this.position = i;
        this.item = media;
        this.source = streamLink;
        this.dialog = dialog;
    }

    public InAppPlayerChoiceClickListener(SuggestionViewHolder suggestionViewHolder, Media media, String url, int i, StreamLink streamLink, Dialog dialog) {
        this.type = 3;
        this.owner = suggestionViewHolder;
        this.item = media;
        this.extra = url;
        this.position = i;
        this.source = streamLink;
        this.dialog = dialog;
    }

    public InAppPlayerChoiceClickListener(StreamSourceResolver streamSourceResolver, HomeResponse homeResponse, History history, int i, ArrayList arrayList, Dialog dialog) {
        this.type = 7;
        this.owner = streamSourceResolver;
        this.item = homeResponse;
        this.extra = history;
        this.position = i;
        this.source = arrayList;
        this.dialog = dialog;
    }

    /**
     * Types 8 and 10 take the list before the index, while types 7 and 9 take the index first.
     */
    public InAppPlayerChoiceClickListener(QualityResolveCallback qualityResolveCallback, HomeResponse homeResponse, History history, ArrayList arrayList, int i, Dialog dialog) {
        this.type = 8;
        this.owner = qualityResolveCallback;
        this.item = homeResponse;
        this.extra = history;
        this.source = arrayList;
        this.position = i;
        this.dialog = dialog;
    }

    public InAppPlayerChoiceClickListener(StreamSourceCallback streamSourceCallback, HomeResponse homeResponse, History history, int i, ArrayList arrayList, Dialog dialog) {
        this.type = 9;
        this.owner = streamSourceCallback;
        this.item = homeResponse;
        this.extra = history;
        this.position = i;
        this.source = arrayList;
        this.dialog = dialog;
    }

    public InAppPlayerChoiceClickListener(QualityPickerCallback qualityPickerCallback, HomeResponse homeResponse, History history, ArrayList arrayList, int i, Dialog dialog) {
        this.type = 10;
        this.owner = qualityPickerCallback;
        this.item = homeResponse;
        this.extra = history;
        this.source = arrayList;
        this.position = i;
        this.dialog = dialog;
    }

    /**
     * Type 5 takes the index before the History, unlike type 6, which takes it after the list.
     */
    public InAppPlayerChoiceClickListener(StreamLinksCallback streamLinksCallback, Media media, int i, History history, ArrayList arrayList, Dialog dialog) {
        this.type = 5;
        this.owner = streamLinksCallback;
        this.item = media;
        this.position = i;
        this.extra = history;
        this.source = arrayList;
        this.dialog = dialog;
    }
}
