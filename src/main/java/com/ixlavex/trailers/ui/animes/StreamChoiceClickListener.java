/*
 * Routes a click on a dialog list item, identified by its index which, to one of eight behaviours,
 * chosen by the constructor that built the listener. Each constructor stores an owner and three
 * arguments in untyped final fields. onClick casts them back according to type, so what a field
 * holds depends on the branch. Media branches look up the picked item, stream link or source by
 * which. They then resolve a hosted link through SupportedHostsResolver with a callback, open
 * EmbedActivity, cast, show a bottom sheet of player choices, or start playback directly. Type 1
 * instead rebuilds ExoPlayer track selector parameters from the tabs of a TrackSelectionDialog.
 */
package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.gms.cast.framework.CastSession;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity.AnimeDetailsTask;
import com.ixlavex.trailers.ui.home.adapters.InAppPlayerChoiceClickListener;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.activities.EmbedActivity;
import com.ixlavex.trailers.ui.player.utilities.TrackSelectionDialog;
import com.ixlavex.trailers.ui.player.utilities.TrackSelectionDialog.TrackSelectionFragment;
import com.ixlavex.trailers.ui.seriedetails.DialogDismissListener;
import com.ixlavex.trailers.ui.seriedetails.SeasonClickListener;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity.SerieDetailsTask;
import com.ixlavex.trailers.ui.seriedetails.SeasonActionHandler;
import com.ixlavex.trailers.ui.trailer.TrailerPreviewFinishTask;
import com.ixlavex.trailers.ui.trailer.TrailerPreviewTask;
import com.ixlavex.trailers.ui.watchhistory.DialogDismissClickListener;
import com.ixlavex.trailers.ui.watchhistory.EpisodeQualityClickListener;
import com.ixlavex.trailers.ui.watchhistory.QualityClickListener;
import com.ixlavex.trailers.ui.watchhistory.QualityPickerCallback;
import com.ixlavex.trailers.ui.watchhistory.QualityResolveCallback;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryDeleteCallback;
import com.ixlavex.trailers.ui.watchhistory.StreamLinksCallback;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.StreamsObserver;
import com.ixlavex.trailers.util.AppConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable once built: every field is final and set only by a constructor, so one instance always
 * takes the same branch of onClick for every click.
 */
public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {
    // Selects which branch of onClick handles the click; set by the constructor used.
    public final int type;
    /**
     * The object whose fields and methods the branch uses: a task, callback or observer for media
     * branches, and the current selector parameters for type 1.
     */
    public final Object owner;
    /**
     * Holds the HomeResponse for types 0, 2, 6 and 7, the title for 3 and 4, the track info for 1
     * and the CastSession for 5; the cast session may be null.
     */
    public final Object first;
    /**
     * Holds the History for types 0, 2, 5, 6 and 7, the source list for 3 and 4, and the
     * TrackSelectionDialog for 1.
     */
    public final Object second;
    /**
     * Holds the Media for types 0, 2 and 5, the source list for 6 and 7, the backdrop for 3 and 4,
     * and the DefaultTrackSelector for 1.
     */
    public final Object third;

    /**
     * Type 4: like type 3, but the preview activity is also finished after the player starts.
     */
    public StreamChoiceClickListener(TrailerPreviewFinishTask task, String title, ArrayList sources, String backdrop) {
        super();
        this.type = 4;
        this.owner = task;
        this.first = title;
        this.second = sources;
        this.third = backdrop;
    }

    /**
     * Type 6 assigns sources to third and data to first, unlike the trailer constructors, which
     * put the list in second; onClick reads it from third for this type.
     */
    public StreamChoiceClickListener(QualityResolveCallback callback, ArrayList sources, HomeResponse data, History history) {
        super();
        this.type = 6;
        this.owner = callback;
        this.third = sources;
        this.first = data;
        this.second = history;
    }

    /**
     * Type 7 is never matched by a case label; the default branch handles it, because it is the
     * only value outside 0 to 6 that any constructor sets.
     */
    public StreamChoiceClickListener(QualityPickerCallback callback, ArrayList sources, HomeResponse data, History history) {
        super();
        this.type = 7;
        this.owner = callback;
        this.third = sources;
        this.first = data;
        this.second = history;
    }

    /**
     * Type 1 ignores which; it applies the state of every tab in the dialog, whichever button was
     * pressed.
     */
    public StreamChoiceClickListener(DefaultTrackSelector.Parameters parameters, MappingTrackSelector.MappedTrackInfo trackInfo, TrackSelectionDialog trackSelectionDialog, DefaultTrackSelector trackSelector) {
        super();
        this.type = 1;
        this.owner = parameters;
        this.first = trackInfo;
        this.second = trackSelectionDialog;
        this.third = trackSelector;
    }

    /**
     * Type 0 handles an episode picked on the anime details screen.
     */
    public StreamChoiceClickListener(AnimeDetailsTask task, HomeResponse data, History history, Media media) {
        super();
        this.type = 0;
        this.owner = task;
        this.first = data;
        this.second = history;
        this.third = media;
    }

    /**
     * Type 3 starts the in-app player for the trailer source the user picked.
     */
    public StreamChoiceClickListener(TrailerPreviewTask task, String title, ArrayList sources, String backdrop) {
        super();
        this.type = 3;
        this.owner = task;
        this.first = title;
        this.second = sources;
        this.third = backdrop;
    }

    /**
     * Type 2 is the series counterpart of type 0, with an extra embed check and cast support.
     */
    public StreamChoiceClickListener(SerieDetailsTask task, HomeResponse data, History history, Media media) {
        super();
        this.type = 2;
        this.owner = task;
        this.first = data;
        this.second = history;
        this.third = media;
    }

    /**
     * Type 5 stores the cast session in first and the media in third; which indexes
     * media.getStreamLinks().
     */
    public StreamChoiceClickListener(StreamsObserver observer, Media media, CastSession castSession, History history) {
        super();
        this.type = 5;
        this.owner = observer;
        this.third = media;
        this.first = castSession;
        this.second = history;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch(this.type) {
            case 0: {
                // which indexes the items of the first episode only; a host type of 1 sends the
                // link through SupportedHostsResolver instead of playing it directly.
                if(((HomeResponse)this.first).getEpisodes().get(0).getItems().get(which).getHostType() == 1) {
                    ((AnimeDetailsTask)this.owner).activity.supportedHosts = new SupportedHostsResolver(((AnimeDetailsTask)this.owner).activity);
                    // A new resolver replaces the one stored on the activity's supportedHosts
                    // field, and this local alias is then configured.
                    SupportedHostsResolver supportedHostsResolver = ((AnimeDetailsTask)this.owner).activity.supportedHosts;
                    // The callback is assigned before resolveUrl, so StreamResolveCallback
                    // receives the result together with the task, history, data and media it needs
                    // to play.
                    supportedHostsResolver.callback = new StreamResolveCallback(((AnimeDetailsTask)this.owner), ((History)this.second), ((HomeResponse)this.first), ((Media)this.third));
                    supportedHostsResolver.resolveUrl(((HomeResponse)this.first).getEpisodes().get(0).getItems().get(which).getLink());
                }
                else if(((AnimeDetailsTask)this.owner).activity.configManager.getSettings().getPlayerChoice() == 1) {
                    Dialog dialog4 = new Dialog(((AnimeDetailsTask)this.owner).activity);
                    // requestWindowFeature(1) is Window.FEATURE_NO_TITLE and must run before
                    // setContentView, or Android throws an exception.
                    dialog4.requestWindowFeature(1);
                    dialog4.setContentView(R.layout.dialog_bottom_stream);
                    dialog4.setCancelable(false);
                    // A ColorDrawable of 0 is fully transparent, so only the layout's own
                    // background shows.
                    dialog4.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams7 = new WindowManager.LayoutParams();
                    layoutParams7.copyFrom(dialog4.getWindow().getAttributes());
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window
                    // and anchors to its bottom edge.
                    layoutParams7.gravity = 80;
                    layoutParams7.width = -1;
                    layoutParams7.height = -1;
                    ((LinearLayout)dialog4.findViewById(R.id.vlc)).setOnClickListener(new ExternalPlayerListener(((AnimeDetailsTask)this.owner), ((HomeResponse)this.first), which, dialog4, 0));
                    ((LinearLayout)dialog4.findViewById(R.id.mxPlayer)).setOnClickListener(new ExternalPlayerListener(((AnimeDetailsTask)this.owner), ((HomeResponse)this.first), which, dialog4, 1));
                    ((LinearLayout)dialog4.findViewById(R.id.ixvariaPlayer)).setOnClickListener(new DialogClickListener(((AnimeDetailsTask)this.owner), ((History)this.second), ((HomeResponse)this.first), ((Media)this.third), dialog4));
                    // The layout params are applied only after show, once the dialog's window
                    // exists. The show and setAttributes pair then runs again after the close
                    // button is wired. The VLC and MX Player rows get the same listener class with
                    // mode 0 and 1.
                    dialog4.show();
                    dialog4.getWindow().setAttributes(layoutParams7);
                    dialog4.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog4, 4));
                    dialog4.show();
                    dialog4.getWindow().setAttributes(layoutParams7);
                }
                else {
                    // Without a chooser, startPlayer receives the history, data and media
                    // directly; the chosen index which is not passed here.
                    AnimeDetailsActivity.startPlayer(((AnimeDetailsTask)this.owner).activity, ((History)this.second), ((HomeResponse)this.first), ((Media)this.third));
                }

                break;
            }
            case 1: {
                // The builder starts from the stored parameters, so settings not touched in the
                // loop carry over into the new parameters.
                DefaultTrackSelector.Parameters.Builder builder = ((DefaultTrackSelector.Parameters)this.owner).buildUpon();
                int rendererIndex = 0;
                // Walks every renderer from 0 to getRendererCount() minus 1; after the loop the
                // whole builder is handed to the stored DefaultTrackSelector in one setParameters
                // call.
                while(rendererIndex < ((MappingTrackSelector.MappedTrackInfo)this.first).getRendererCount()) {
                    // Old overrides for this renderer are cleared first, so a tab with no
                    // overrides leaves the renderer on automatic selection.
                    DefaultTrackSelector.Parameters.Builder clearSelectionOverrides = builder.setAllowVideoNonSeamlessAdaptiveness(true).clearSelectionOverrides(rendererIndex);
                    // A renderer with no tab yields null; it is then left enabled and gets no
                    // override.
                    TrackSelectionFragment trackSelectionFragment = ((TrackSelectionDialog)this.second).tabs.get(rendererIndex);
                    boolean isDisabled = false;
                    if(trackSelectionFragment != null) {
                        isDisabled = trackSelectionFragment.isDisabled;
                    }
                    clearSelectionOverrides.setRendererDisabled(rendererIndex, isDisabled);
                    // A null fragment is treated as an empty override list, so the isEmpty check
                    // below never runs on null.
                    List<DefaultTrackSelector.SelectionOverride> overrides = trackSelectionFragment == null ? Collections.emptyList() : trackSelectionFragment.overrides;
                    if(!overrides.isEmpty()) {
                        // Only the first override is applied: for a tab holding overrides [A, B]
                        // on renderer 1, renderer 1 gets A and B is ignored.
                        builder.setSelectionOverride(rendererIndex, ((MappingTrackSelector.MappedTrackInfo)this.first).getTrackGroups(rendererIndex), overrides.get(0));
                    }

                    ++rendererIndex;
                }

                ((DefaultTrackSelector)this.third).setParameters(builder);
                break;
            }
            case 2: {
                // The embed type is checked before the host type, so an item with both equal to 1
                // opens EmbedActivity and is never resolved.
                if(((HomeResponse)this.first).getEpisodes().get(0).getItems().get(which).getEmbedType() == 1) {
                    // EmbedActivity receives the raw item link under the "link" extra.
                    Intent intent = new Intent(((SerieDetailsTask)this.owner).this$0, EmbedActivity.class);
                    intent.putExtra("link", ((HomeResponse)this.first).getEpisodes().get(0).getItems().get(which).getLink());
                    ((SerieDetailsTask)this.owner).this$0.startActivity(intent);
                }
                else if(((HomeResponse)this.first).getEpisodes().get(0).getItems().get(which).getHostType() == 1) {
                    ((SerieDetailsTask)this.owner).this$0.hostsResolver = new SupportedHostsResolver(((SerieDetailsTask)this.owner).this$0);
                    // The new resolver is kept on the activity's hostsResolver field, replacing
                    // any earlier one, before it is configured.
                    SupportedHostsResolver resolver = ((SerieDetailsTask)this.owner).this$0.hostsResolver;
                    // SeasonActionHandler is attached as the callback before resolveUrl starts, so
                    // it gets the resolved result with the data, history and media.
                    resolver.callback = new SeasonActionHandler(((SerieDetailsTask)this.owner), ((HomeResponse)this.first), ((History)this.second), ((Media)this.third));
                    resolver.resolveUrl(((HomeResponse)this.first).getEpisodes().get(0).getItems().get(which).getLink());
                }
                else if(((SerieDetailsTask)this.owner).this$0.castSession == null || !((SerieDetailsTask)this.owner).this$0.castSession.isConnected()) {
                    // The same bottom sheet as type 0, but VLC and MX Player are handled by
                    // SeasonClickListener with modes 0 and 1.
                    if(((SerieDetailsTask)this.owner).this$0.settingsManager.getSettings().getPlayerChoice() == 1) {
                        Dialog dialog2 = new Dialog(((SerieDetailsTask)this.owner).this$0);
                        dialog2.requestWindowFeature(1);
                        dialog2.setContentView(R.layout.dialog_bottom_stream);
                        dialog2.setCancelable(false);
                        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams layoutParams3 = new WindowManager.LayoutParams();
                        layoutParams3.copyFrom(dialog2.getWindow().getAttributes());
                        layoutParams3.gravity = 80;
                        layoutParams3.width = -1;
                        layoutParams3.height = -1;
                        ((LinearLayout)dialog2.findViewById(R.id.vlc)).setOnClickListener(new SeasonClickListener(((SerieDetailsTask)this.owner), ((HomeResponse)this.first), which, dialog2, 0));
                        ((LinearLayout)dialog2.findViewById(R.id.mxPlayer)).setOnClickListener(new SeasonClickListener(((SerieDetailsTask)this.owner), ((HomeResponse)this.first), which, dialog2, 1));
                        ((LinearLayout)dialog2.findViewById(R.id.ixvariaPlayer)).setOnClickListener(new DialogClickListener(((SerieDetailsTask)this.owner), ((History)this.second), ((HomeResponse)this.first), ((Media)this.third), dialog2));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams3);
                        // The close button dismisses through DialogDismissListener; the number
                        // passed is forwarded unchanged.
                        dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog2, 1));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams3);
                    }
                    else {
                        // Only data, history and media reach startPlayer, so which plays no part
                        // in this path.
                        SerieDetailsActivity.startPlayer(((SerieDetailsTask)this.owner).this$0, ((History)this.second), ((HomeResponse)this.first), ((Media)this.third));
                    }
                }
                else {
                    ((SerieDetailsTask)this.owner).castStream(((HomeResponse)this.first), ((HomeResponse)this.first).getEpisodes().get(0).getItems().get(which).getLink());
                }

                break;
            }
            // The trailer opens in IxvaRiaMainPlayer with the chosen source's url; which indexes
            // the source list in second.
            case 3: {
                ((TrailerPreviewTask)this.owner).activity.startActivity(new Intent(((TrailerPreviewTask)this.owner).activity, IxvaRiaMainPlayer.class).putExtra("ixvaria_media_key", MediaFactory.create("4", null, null, "trailer", ((String)this.first), ((ArrayList<VideoSource>)this.second).get(which).url, ((String)this.third), null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0f, null, null, 0)));
                break;
            }
            // Identical to type 3 except for the finish call, which closes the preview activity
            // right after the player activity is started.
            case 4: {
                ((TrailerPreviewFinishTask)this.owner).activity.startActivity(new Intent(((TrailerPreviewFinishTask)this.owner).activity, IxvaRiaMainPlayer.class).putExtra("ixvaria_media_key", MediaFactory.create("4", null, null, "trailer", ((String)this.first), ((ArrayList<VideoSource>)this.second).get(which).url, ((String)this.third), null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0f, null, null, 0)));
                ((TrailerPreviewFinishTask)this.owner).activity.finish();
                break;
            }
            case 5: {
                // Referer and user agent are copied into static AppConstants fields only when
                // non-empty; a null or empty value leaves the previous global value in place for
                // later requests.
                if(((Media)this.third).getStreamLinks().get(which).getReferer() != null && !((Media)this.third).getStreamLinks().get(which).getReferer().isEmpty()) {
                    AppConstants.referer = ((Media)this.third).getStreamLinks().get(which).getReferer();
                }

                if(((Media)this.third).getStreamLinks().get(which).getUserAgent() != null && !((Media)this.third).getStreamLinks().get(which).getUserAgent().isEmpty()) {
                    AppConstants.userAgent = ((Media)this.third).getStreamLinks().get(which).getUserAgent();
                }

                // A stream type of 1 opens EmbedActivity and skips both resolving and casting.
                if(((Media)this.third).getStreamLinks().get(which).getStreamType() == 1) {
                    Intent intent = new Intent(((StreamsObserver)this.owner).this$1.this$0.context, EmbedActivity.class);
                    intent.putExtra("link", ((Media)this.third).getStreamLinks().get(which).getLink());
                    ((StreamsObserver)this.owner).this$1.this$0.context.startActivity(intent);
                }
                else if(((Media)this.third).getStreamLinks().get(which).getResolverType() == 1) {
                    ((StreamsObserver)this.owner).this$1.this$0.ixvaRiaSupportedHosts = new SupportedHostsResolver(((StreamsObserver)this.owner).this$1.this$0.context);
                    // The API token and base url are static on SupportedHostsResolver, so they
                    // apply to every resolver, not just the one created here. The token is updated
                    // only when the settings hold a non-empty one.
                    if(((StreamsObserver)this.owner).this$1.this$0.settingsManager.getSettings().getApiToken() != null && !((StreamsObserver)this.owner).this$1.this$0.settingsManager.getSettings().getApiToken().isEmpty()) {
                        SupportedHostsResolver.apiToken = ((StreamsObserver)this.owner).this$1.this$0.settingsManager.getSettings().getApiToken();
                    }

                    // The base url is copied on every resolve, so SupportedHostsResolver always
                    // uses the current AppConstants value.
                    SupportedHostsResolver.ixvariaBaseUrl = AppConstants.ixvariaBaseUrl;
                    ((StreamsObserver)this.owner).this$1.this$0.ixvaRiaSupportedHosts.callback = new StreamLinksCallback(((StreamsObserver)this.owner).this$1.new WatchHistoryDeleteCallback(((History)this.second)), ((CastSession)this.first), ((Media)this.third), which, ((History)this.second));
                    ((StreamsObserver)this.owner).this$1.this$0.ixvaRiaSupportedHosts.resolveUrl(((Media)this.third).getStreamLinks().get(which).getLink());
                }
                else {
                    // A direct link is cast when a connected session exists. Otherwise it follows
                    // the player choice: a bottom sheet for 1, immediate playback for any other
                    // value.
                    if(((CastSession)this.first) != null && (((CastSession)this.first).isConnected())) {
                        WatchHistoryViewHolder.castLink(((StreamsObserver)this.owner).this$1, ((CastSession)this.first), ((Media)this.third).getStreamLinks().get(which).getLink(), ((Media)this.third));
                    }
                    else if(((StreamsObserver)this.owner).this$1.this$0.settingsManager.getSettings().getPlayerChoice() == 1) {
                        Dialog dialog3 = new Dialog(((StreamsObserver)this.owner).this$1.this$0.context);
                        dialog3.requestWindowFeature(1);
                        dialog3.setContentView(R.layout.dialog_bottom_stream);
                        dialog3.setCancelable(false);
                        dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams layoutParams8 = new WindowManager.LayoutParams();
                        layoutParams8.copyFrom(dialog3.getWindow().getAttributes());
                        layoutParams8.gravity = 80;
                        layoutParams8.width = -1;
                        layoutParams8.height = -1;
                        ((LinearLayout)dialog3.findViewById(R.id.vlc)).setOnClickListener(new com.ixlavex.trailers.ui.watchhistory.StreamChoiceClickListener(((StreamsObserver)this.owner).this$1.new WatchHistoryDeleteCallback(((History)this.second)), ((Media)this.third), which, dialog3, 0));
                        ((LinearLayout)dialog3.findViewById(R.id.mxPlayer)).setOnClickListener(new com.ixlavex.trailers.ui.watchhistory.StreamChoiceClickListener(((StreamsObserver)this.owner).this$1.new WatchHistoryDeleteCallback(((History)this.second)), ((Media)this.third), which, dialog3, 1));
                        ((LinearLayout)dialog3.findViewById(R.id.webCast)).setOnClickListener(new com.ixlavex.trailers.ui.watchhistory.StreamChoiceClickListener(((StreamsObserver)this.owner).this$1.new WatchHistoryDeleteCallback(((History)this.second)), ((Media)this.third), which, dialog3, 2));
                        ((LinearLayout)dialog3.findViewById(R.id.ixvariaPlayer)).setOnClickListener(new com.paypal.pyplcheckout.utils.ClickDispatcher(((StreamsObserver)this.owner), ((Media)this.third), which, ((History)this.second), dialog3));
                        // This sheet adds a webCast row with mode 2 beside VLC and MX Player; each
                        // row shares the history, media and which index.
                        dialog3.show();
                        dialog3.getWindow().setAttributes(layoutParams8);
                        dialog3.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog3, 24));
                        dialog3.show();
                        dialog3.getWindow().setAttributes(layoutParams8);
                    }
                    else {
                        // playStream receives both the stream index and its link, so the history
                        // entry and the played url refer to the same stream.
                        WatchHistoryViewHolder.playStream(((StreamsObserver)this.owner).this$1, ((Media)this.third), which, ((History)this.second), ((Media)this.third).getStreamLinks().get(which).getLink());
                    }
                }

                // Whatever path ran above, the selection dialog is dismissed here; of all the
                // branches, only type 5 dismisses it explicitly.
                dialogInterface.dismiss();
                break;
            }
            // Type 6 plays a quality picked from the source list in third; which indexes that
            // list.
            case 6: {
                // The settings and context are reached through the callback's holder, so this
                // branch needs the watch history adapter that owns that holder.
                if(((QualityResolveCallback)this.owner).holder.this$1.this$0.settingsManager.getSettings().getPlayerChoice() == 1) {
                    Dialog dialog = new Dialog(((QualityResolveCallback)this.owner).holder.this$1.this$0.context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams5 = new WindowManager.LayoutParams();
                    layoutParams5.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams5.gravity = 80;
                    layoutParams5.width = -1;
                    layoutParams5.height = -1;
                    ((LinearLayout)dialog.findViewById(R.id.vlc)).setOnClickListener(new QualityClickListener(((QualityResolveCallback)this.owner), ((ArrayList<VideoSource>)this.third), which, ((HomeResponse)this.first), dialog, 0));
                    ((LinearLayout)dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new QualityClickListener(((QualityResolveCallback)this.owner), ((ArrayList<VideoSource>)this.third), which, ((HomeResponse)this.first), dialog, 1));
                    ((LinearLayout)dialog.findViewById(R.id.webCast)).setOnClickListener(new QualityClickListener(((QualityResolveCallback)this.owner), ((ArrayList<VideoSource>)this.third), which, ((HomeResponse)this.first), dialog, 2));
                    ((LinearLayout)dialog.findViewById(R.id.ixvariaPlayer)).setOnClickListener(new InAppPlayerChoiceClickListener(((QualityResolveCallback)this.owner), ((HomeResponse)this.first), ((History)this.second), ((ArrayList<VideoSource>)this.third), which, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams5);
                    // The close button uses DialogDismissClickListener; the number passed is
                    // forwarded unchanged.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams5);
                }
                else {
                    // Without a chooser, the url of the picked source is played at once through
                    // playQualityLink, with 0 as the fourth argument.
                    WatchHistoryViewHolder.playQualityLink(((QualityResolveCallback)this.owner).holder.this$1, ((HomeResponse)this.first), ((History)this.second), 0, ((ArrayList<VideoSource>)this.third).get(which).url);
                }

                break;
            }
            default: {
                // Mirrors type 6, but the path runs through the picker's observer and the external
                // rows use EpisodeQualityClickListener.
                if(((QualityPickerCallback)this.owner).observer.this$1.this$0.settingsManager.getSettings().getPlayerChoice() == 1) {
                    Dialog dialog = new Dialog(((QualityPickerCallback)this.owner).observer.this$1.this$0.context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    ((LinearLayout)dialog.findViewById(R.id.vlc)).setOnClickListener(new EpisodeQualityClickListener(((QualityPickerCallback)this.owner), ((ArrayList<VideoSource>)this.third), which, ((HomeResponse)this.first), dialog, 0));
                    ((LinearLayout)dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new EpisodeQualityClickListener(((QualityPickerCallback)this.owner), ((ArrayList<VideoSource>)this.third), which, ((HomeResponse)this.first), dialog, 1));
                    ((LinearLayout)dialog.findViewById(R.id.webCast)).setOnClickListener(new EpisodeQualityClickListener(((QualityPickerCallback)this.owner), ((ArrayList<VideoSource>)this.third), which, ((HomeResponse)this.first), dialog, 2));
                    ((LinearLayout)dialog.findViewById(R.id.ixvariaPlayer)).setOnClickListener(new InAppPlayerChoiceClickListener(((QualityPickerCallback)this.owner), ((HomeResponse)this.first), ((History)this.second), ((ArrayList<VideoSource>)this.third), which, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 8));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                }
                else {
                    // The picked source's url goes to playLink, which receives the same response,
                    // history and literal 0 as in type 6.
                    WatchHistoryViewHolder.playLink(((QualityPickerCallback)this.owner).observer.this$1, ((HomeResponse)this.first), ((History)this.second), 0, ((ArrayList<VideoSource>)this.third).get(which).url);
                }

                break;
            }
        }
    }
}
