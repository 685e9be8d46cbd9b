/*
 * Routes a tap on a host-choice dialog to one of ten playback paths, picked by the kind value that
 * the chosen constructor fixes. Each constructor stores a callback owner, a subject, the host
 * list, an extra value and a position. onClick casts these back to the types that constructor took
 * and reads the tapped host's url with hosts.get(which). Kinds 0, 1, 6 and 7 hand that url and an
 * episode item straight to an owner method, and kind 4 rebuilds and plays the player's media
 * model. Kinds 2, 3, 5 and 8 first check for a connected cast session. Kinds 2, 3, 5, 8 and 9 then
 * read the external-player setting, and kinds 2, 5, 8 and 9 show a four-option bottom sheet when
 * it equals 1.
 */
package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.ui.home.adapters.DismissClickListener;
import com.ixlavex.trailers.ui.home.adapters.MediaDetailsFragment.MediaActionListener;
import com.ixlavex.trailers.ui.home.adapters.MediaDetailsFragment.MediaActionListener.ServerSelectionHolder;
import com.ixlavex.trailers.ui.home.adapters.MediaHostDialogClickListener;
import com.ixlavex.trailers.ui.home.adapters.InAppPlayerChoiceClickListener;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.player.activities.ServerLinkCallback;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder;
import com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder.StreamSelectionHandler;
import com.ixlavex.trailers.ui.search.StreamPlayClickListener;
import com.ixlavex.trailers.ui.seriedetails.QualityPickerListener;
import com.ixlavex.trailers.ui.seriedetails.SourceQualityListener;
import com.ixlavex.trailers.ui.watchhistory.DialogDismissClickListener;
import com.ixlavex.trailers.ui.watchhistory.DialogOptionClickListener;
import com.ixlavex.trailers.ui.watchhistory.SourceClickListener;
import com.ixlavex.trailers.ui.watchhistory.StreamLinkClickListener;
import com.ixlavex.trailers.ui.watchhistory.StreamSourceCallback;
import com.ixlavex.trailers.ui.watchhistory.StreamSourceResolver;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DialogItemClickListener implements DialogInterface.OnClickListener {
    /**
     * Callback owner whose runtime type matches kind; onClick casts it back without checking, so
     * kind and target must come from the same constructor.
     */
    public final Object target;
    /**
     * An Episode for kinds 0, 1, 6 and 7, a Media for kinds 2 to 5, and a HomeResponse for kinds 8
     * and 9.
     */
    public final Object subject;
    /**
     * Raw list read as ArrayList<VideoSource>; the dialog's which index must be valid for it, or
     * get throws IndexOutOfBoundsException.
     */
    public final ArrayList hosts;
    /**
     * A List<EpisodeItem> for kinds 0, 1, 6 and 7, a StreamLink for kinds 2, 3 and 5, a String
     * server label for kind 4, and a History for kinds 8 and 9.
     */
    public final Object extra;
    /**
     * Index captured at construction, unlike which; kinds 0, 1, 6 and 7 use it to pick from extra,
     * kinds 3 and 5 use it on the media's stream links, and the other kinds forward it.
     */
    public final int position;
    /**
     * Set only by the constructors, to 0 through 9; onClick sends 9, and any value without its own
     * case, to the default branch.
     */
    public final int kind;

    public DialogItemClickListener(HostResolveCallback target, Episode subject, ArrayList hosts, List extra,
                                   int position) {
        kind = 0;
        this.target = target;
        this.subject = subject;
        this.hosts = hosts;
        this.extra = extra;
        this.position = position;
    }

    public DialogItemClickListener(HostResolveAltCallback target, Episode subject, ArrayList hosts, List extra,
                                   int position) {
        kind = 1;
        this.target = target;
        this.subject = subject;
        this.hosts = hosts;
        this.extra = extra;
        this.position = position;
    }

    public DialogItemClickListener(ServerSelectionHolder target, Media subject, ArrayList hosts, StreamLink extra,
                                   int position) {
        kind = 2;
        this.target = target;
        this.subject = subject;
        this.hosts = hosts;
        this.extra = extra;
        this.position = position;
    }

    /**
     * Takes position before the StreamLink, unlike the kind 2 and 5 constructors, so callers must
     * pass the arguments in this order.
     */
    public DialogItemClickListener(MovieDetailsActivity.HostsResolvedCallback target, Media subject, ArrayList hosts,
                                   int position, StreamLink extra) {
        kind = 3;
        this.target = target;
        this.subject = subject;
        this.hosts = hosts;
        this.position = position;
        this.extra = extra;
    }

    /**
     * Here extra is a server label string that kind 4 passes to MediaFactory.create.
     */
    public DialogItemClickListener(ServerLinkCallback target, Media subject, String extra, ArrayList hosts,
                                   int position) {
        kind = 4;
        this.target = target;
        this.subject = subject;
        this.extra = extra;
        this.hosts = hosts;
        this.position = position;
    }

    public DialogItemClickListener(StreamSelectionHandler target, Media subject, ArrayList hosts, StreamLink extra,
                                   int position) {
        kind = 5;
        this.target = target;
        this.subject = subject;
        this.hosts = hosts;
        this.extra = extra;
        this.position = position;
    }

    public DialogItemClickListener(QualityPickerListener target, Episode subject, ArrayList hosts,
                                   List extra, int position) {
        kind = 6;
        this.target = target;
        this.subject = subject;
        this.hosts = hosts;
        this.extra = extra;
        this.position = position;
    }

    public DialogItemClickListener(SourceQualityListener target, Episode subject, ArrayList hosts,
                                   List extra, int position) {
        kind = 7;
        this.target = target;
        this.subject = subject;
        this.hosts = hosts;
        this.extra = extra;
        this.position = position;
    }

    public DialogItemClickListener(StreamSourceResolver target, HomeResponse subject, ArrayList hosts,
                                   History extra, int position) {
        kind = 8;
        this.target = target;
        this.subject = subject;
        this.hosts = hosts;
        this.extra = extra;
        this.position = position;
    }

    /**
     * Takes hosts before subject; the target's type alone separates this overload from the kind 8
     * constructor.
     */
    public DialogItemClickListener(StreamSourceCallback target, ArrayList hosts, HomeResponse subject,
                                   History extra, int position) {
        kind = 9;
        this.target = target;
        this.hosts = hosts;
        this.subject = subject;
        this.extra = extra;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                HostResolveCallback callback = (HostResolveCallback) target;
                Episode episode = (Episode) subject;
                ArrayList<VideoSource> hosts = (ArrayList<VideoSource>) this.hosts;
                List<EpisodeItem> items = (List<EpisodeItem>) extra;
                // Passes the tapped host's url and the episode item at the stored position; kind 1
                // is identical except it calls onAlternateHostSelected.
                callback.owner.onHostSelected(episode, hosts.get(which).url, items.get(position));
                break;
            }
            case 1: {
                HostResolveAltCallback callback = (HostResolveAltCallback) target;
                Episode episode = (Episode) subject;
                ArrayList<VideoSource> hosts = (ArrayList<VideoSource>) this.hosts;
                List<EpisodeItem> items = (List<EpisodeItem>) extra;
                callback.owner.onAlternateHostSelected(episode, hosts.get(which).url, items.get(position));
                break;
            }
            case 2: {
                ServerSelectionHolder holder = (ServerSelectionHolder) target;
                Media media = (Media) subject;
                ArrayList<VideoSource> hosts = (ArrayList<VideoSource>) this.hosts;
                StreamLink link = (StreamLink) extra;
                int position = this.position;
                // Finds the cast session through the shared CastContext for the owner's context,
                // not through a cached field as kind 3 does.
                SessionManager sessionManager = CastContext.getSharedInstance(holder.listener.owner.context).getSessionManager();
                CastSession castSession = sessionManager.getCurrentCastSession();
                // A connected cast session takes priority: the url goes to castStream and no local
                // player or chooser is shown.
                if (castSession != null && castSession.isConnected()) {
                    holder.listener.castStream(media, castSession, hosts.get(which).url);
                } else {
                    // Setting value 1 opens the player chooser; any other value plays in-app at
                    // once through playStream.
                    if (holder.listener.owner.settingsManager.getSettings().getExternalPlayer() == 1) {
                        final Dialog dialogBottomSheet = new Dialog(holder.listener.owner.context);
                        dialogBottomSheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialogBottomSheet.setContentView(R.layout.dialog_bottom_stream);
                        // Not cancelable, so back presses and outside taps leave it open; the
                        // close button wired below is the way out.
                        dialogBottomSheet.setCancelable(false);
                        dialogBottomSheet.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        // lp starts as a copy of the window's current attributes, then is pinned
                        // to the bottom and set to fill the screen in both directions.
                        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        Window window = dialogBottomSheet.getWindow();
                        lp.copyFrom(window.getAttributes());
                        lp.gravity = Gravity.BOTTOM;
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        // Each of these ids must exist in dialog_bottom_stream, or findViewById
                        // returns null and the setOnClickListener call below throws.
                        LinearLayout vlc = dialogBottomSheet.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = dialogBottomSheet.findViewById(R.id.mxPlayer);
                        LinearLayout ixvariaPlayer = dialogBottomSheet.findViewById(R.id.ixvariaPlayer);
                        LinearLayout webCast = dialogBottomSheet.findViewById(R.id.webCast);
                        // The vlc row gets the full host list together with which, so that
                        // listener picks the host itself.
                        vlc.setOnClickListener(new InAppPlayerChoiceClickListener(holder, hosts, which, media, link, dialogBottomSheet));
                        // The mxPlayer and webCast rows get a one-element copy of the chosen host,
                        // told apart by the trailing 0 or 1; for example, three hosts and which 2
                        // give a list holding only hosts[2].
                        mxPlayer.setOnClickListener(new MediaHostDialogClickListener(holder, new ArrayList<>(hosts.subList(which, which + 1)), media, position, dialogBottomSheet, 0));
                        webCast.setOnClickListener(new MediaHostDialogClickListener(holder, new ArrayList<>(hosts.subList(which, which + 1)), media, position, dialogBottomSheet, 1));
                        // This overload takes media before the host list and has no trailing code.
                        ixvariaPlayer.setOnClickListener(new MediaHostDialogClickListener(holder, media, new ArrayList<>(hosts.subList(which, which + 1)), position, dialogBottomSheet));
                        dialogBottomSheet.show();
                        // Layout parameters are applied only after show; the show and
                        // setAttributes pair below repeats the same calls once the close button is
                        // wired.
                        dialogBottomSheet.getWindow().setAttributes(lp);
                        dialogBottomSheet.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialogBottomSheet, 14));
                        dialogBottomSheet.show();
                        dialogBottomSheet.getWindow().setAttributes(lp);
                    } else {
                        // Plays directly with the stored position and the tapped host's url.
                        holder.listener.playStream(media, position, hosts.get(which).url);
                    }
                }
                break;
            }
            case 3: {
                MovieDetailsActivity.HostsResolvedCallback holder = (MovieDetailsActivity.HostsResolvedCallback) target;
                Media media = (Media) subject;
                ArrayList<VideoSource> hosts = (ArrayList<VideoSource>) this.hosts;
                int position = (int) this.position;
                StreamLink link = (StreamLink) extra;
                // Reads the session cached on the activity instead of asking the SessionManager.
                Session castSession = holder.activity.castSession;
                // The test is the reverse of kinds 2, 5 and 8: a null or disconnected session
                // leads to local playback, and only the else branch casts.
                if (castSession == null || !castSession.isConnected()) {
                    if (holder.activity.settingsManager.getSettings().getExternalPlayer() == 1) {
                        MovieDetailsActivity activity = holder.activity;
                        String url = hosts.get(which).url;
                        // The stream link is picked from the media's own list by position, while
                        // the in-app path below uses the stored extra instead.
                        StreamLink selectedLink = ((StreamLink) media.getStreamLinks().get(position));
                        activity.showStreamPlayerDialog(media, position, url, selectedLink);
                    } else {
                        MovieDetailsActivity activity = holder.activity;
                        String url = hosts.get(which).url;
                        activity.saveHistoryAndPlay(media, position, url, link);
                    }
                } else {
                    MovieDetailsActivity activity = holder.activity;
                    String url = hosts.get(which).url;
                    // Throws NullPointerException before casting starts if the callback holds no
                    // activity.
                    Objects.requireNonNull(activity);
                    // Sends the first genre's name, or null when the media has no genres; for
                    // example, genres [Action, Drama] send Action.
                    com.ixlavex.trailers.util.UiUtils.startCasting(activity, media, media.getGenres().isEmpty() ? null : media.getGenres().get(0).getName(), url, null);
                }
                break;
            }
            case 4: {
                ServerLinkCallback callback = (ServerLinkCallback) target;
                Media media = (Media) subject;
                // The server label becomes the third MediaFactory.create argument.
                String server = (String) extra;
                ArrayList<VideoSource> hosts = (ArrayList<VideoSource>) this.hosts;
                int pos = position;
                // Builds the model from the media and the tapped host's url, with the media id
                // used for both id fields. Speed index, skip-after seconds and subtitle come from
                // the player's current state. The playback key id, key and mode always come from
                // stream link 0, whatever the position, so the media needs at least one stream
                // link.
                callback.player.mediaModel = MediaFactory.create(String.valueOf(media.getId()), String.valueOf(media.getId()), server, "0", media.getTitle(), hosts.get(which).url, media.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, pos, null, media.getExternalId(), media.getIntroDuration(), ((PlayerBindings) callback.player.getPlayerBindings()).speedIndex.get(), ((PlayerBindings) callback.player.getPlayerBindings()).skipAfterSeconds.get(), callback.player.currentSubtitle, null, MediaFactory.toInt(media.getPlayerType()), ((StreamLink) media.getStreamLinks().get(0)).getPlaybackKeyId(), ((StreamLink) media.getStreamLinks().get(0)).getPlaybackKey(), MediaFactory.toInt(((StreamLink) media.getStreamLinks().get(0)).getPlaybackMode()));
                // Plays the model just stored on the player, so the player field and the played
                // model are the same object.
                callback.player.playMedia(callback.player.mediaModel);
                break;
            }
            case 5: {
                StreamSelectionHandler handler = (StreamSelectionHandler) target;
                Media media = (Media) subject;
                ArrayList<VideoSource> hosts = (ArrayList<VideoSource>) this.hosts;
                StreamLink link = (StreamLink) extra;
                int position = this.position;
                // The cast session is looked up through the adapter's context, as in kind 2.
                SessionManager sessionManager = CastContext.getSharedInstance(handler.owner.adapter.context).getSessionManager();
                Session castSession = sessionManager.getCurrentCastSession();
                if (castSession != null && castSession.isConnected()) {
                    // A connected cast session shows the cast popup instead of starting any local
                    // player.
                    handler.owner.showCastPopup(media, hosts.get(which).url);
                } else {
                    if (handler.owner.adapter.appConfigManager.getSettings().getExternalPlayer() == 1) {
                        final Dialog dialogBottomSheet = new Dialog(handler.owner.adapter.context);
                        dialogBottomSheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialogBottomSheet.setContentView(R.layout.dialog_bottom_stream);
                        dialogBottomSheet.setCancelable(false);
                        dialogBottomSheet.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        Window window = dialogBottomSheet.getWindow();
                        lp.copyFrom(window.getAttributes());
                        lp.gravity = Gravity.BOTTOM;
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlc = dialogBottomSheet.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = dialogBottomSheet.findViewById(R.id.mxPlayer);
                        LinearLayout ixvariaPlayer = dialogBottomSheet.findViewById(R.id.ixvariaPlayer);
                        LinearLayout webCast = dialogBottomSheet.findViewById(R.id.webCast);
                        // The vlc row is handled inline: it plays the chosen host's url with the
                        // stored StreamLink through UiUtils.playFromUrl, then dismisses the sheet.
                        vlc.setOnClickListener(v -> { com.ixlavex.trailers.util.UiUtils.playFromUrl(handler.owner.adapter.context, hosts.get(which).url, media, link); dialogBottomSheet.dismiss(); });
                        // Unlike kind 2, these listeners get the full host list plus which rather
                        // than a one-element copy; the trailing 0 or 1 separates mxPlayer from
                        // webCast.
                        mxPlayer.setOnClickListener(new StreamPlayClickListener(handler, hosts, which, media, position, dialogBottomSheet, 0));
                        webCast.setOnClickListener(new StreamPlayClickListener(handler, hosts, which, media, position, dialogBottomSheet, 1));
                        ixvariaPlayer.setOnClickListener(new StreamPlayClickListener(handler, media, hosts, which, position, dialogBottomSheet));
                        dialogBottomSheet.show();
                        dialogBottomSheet.getWindow().setAttributes(lp);
                        // Uses the close listener from the search package, with code 4.
                        dialogBottomSheet.findViewById(R.id.bt_close).setOnClickListener(new com.ixlavex.trailers.ui.search.DialogDismissClickListener(dialogBottomSheet, 4));
                        dialogBottomSheet.show();
                        dialogBottomSheet.getWindow().setAttributes(lp);
                    } else {
                        if (castSession != null && castSession.isConnected()) {
                            handler.owner.showCastPopup(media, hosts.get(which).url);
                        } else {
                            // Opens the movie player with the playback header of the stream link
                            // at the stored position, so the media must have more than position
                            // stream links.
                            SuggestionViewHolder.openMoviePlayer(handler.owner, media, hosts.get(which).url, ((StreamLink) media.getStreamLinks().get(position)).getPlaybackHeader());
                        }
                    }
                }
                break;
            }
            case 6: {
                QualityPickerListener callback = (QualityPickerListener) target;
                Episode episode = (Episode) subject;
                ArrayList<VideoSource> hosts = (ArrayList<VideoSource>) this.hosts;
                List<EpisodeItem> items = (List<EpisodeItem>) extra;
                // Same shape as kind 0, but routed to the owner activity's
                // onEpisodeQualitySelected.
                callback.activity.onEpisodeQualitySelected(episode, hosts.get(which).url, items.get(position));
                break;
            }
            case 7: {
                SourceQualityListener callback = (SourceQualityListener) target;
                Episode episode = (Episode) subject;
                ArrayList<VideoSource> hosts = (ArrayList<VideoSource>) this.hosts;
                List<EpisodeItem> items = (List<EpisodeItem>) extra;
                // Same shape again, routed to onEpisodeSourceSelected.
                callback.activity.onEpisodeSourceSelected(episode, hosts.get(which).url, items.get(position));
                break;
            }
            case 8: {
                StreamSourceResolver resolver = (StreamSourceResolver) target;
                HomeResponse homeResponse = (HomeResponse) subject;
                ArrayList<VideoSource> hosts = (ArrayList<VideoSource>) this.hosts;
                History history = (History) extra;
                int position = this.position;
                // The context is reached through the resolver's holder, its view holder and then
                // the adapter.
                SessionManager sessionManager = CastContext.getSharedInstance(resolver.holder.viewHolder.adapter.context).getSessionManager();
                CastSession castSession = sessionManager.getCurrentCastSession();
                if (castSession != null && castSession.isConnected()) {
                    // Casting goes through the adapter's static castStream, which also gets the
                    // parent's anchor view and the history entry.
                    WatchHistoryAdapter.castStream(resolver.holder.viewHolder.adapter, homeResponse, hosts.get(which).url, castSession, resolver.holder.parent.kind.anchorView, history);
                } else {
                    if (resolver.holder.viewHolder.adapter.settingsManager.getSettings().getExternalPlayer() == 1) {
                        final Dialog dialogBottomSheet = new Dialog(resolver.holder.viewHolder.adapter.context);
                        dialogBottomSheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialogBottomSheet.setContentView(R.layout.dialog_bottom_stream);
                        dialogBottomSheet.setCancelable(false);
                        dialogBottomSheet.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        Window window = dialogBottomSheet.getWindow();
                        lp.copyFrom(window.getAttributes());
                        lp.gravity = Gravity.BOTTOM;
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlc = dialogBottomSheet.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = dialogBottomSheet.findViewById(R.id.mxPlayer);
                        LinearLayout ixvariaPlayer = dialogBottomSheet.findViewById(R.id.ixvariaPlayer);
                        LinearLayout webCast = dialogBottomSheet.findViewById(R.id.webCast);
                        // The vlc, mxPlayer and webCast rows share one listener type and differ
                        // only in the trailing code 0, 1 or 2.
                        vlc.setOnClickListener(new StreamLinkClickListener(resolver, hosts, which, homeResponse, dialogBottomSheet, 0));
                        mxPlayer.setOnClickListener(new StreamLinkClickListener(resolver, hosts, which, homeResponse, dialogBottomSheet, 1));
                        webCast.setOnClickListener(new StreamLinkClickListener(resolver, hosts, which, homeResponse, dialogBottomSheet, 2));
                        // Only the ixvaria option receives history and position. The other three
                        // get just the host list, the index and the response.
                        ixvariaPlayer.setOnClickListener(new DialogOptionClickListener(resolver, homeResponse, history, position, hosts, which, dialogBottomSheet));
                        dialogBottomSheet.show();
                        dialogBottomSheet.getWindow().setAttributes(lp);
                        // Close listener from the watch-history package, with code 2.
                        dialogBottomSheet.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialogBottomSheet, 2));
                        dialogBottomSheet.show();
                        dialogBottomSheet.getWindow().setAttributes(lp);
                    } else {
                        // Starts playback through the view holder with the history entry, the
                        // stored position and the tapped host's url.
                        WatchHistoryViewHolder.startPlayback(resolver.holder.viewHolder, homeResponse, history, position, hosts.get(which).url);
                    }
                }
                break;
            }
            default: {
                // Handles kind 9; unlike kind 8, no cast session is checked, and the
                // external-player setting alone decides the path.
                StreamSourceCallback callback = (StreamSourceCallback) target;
                ArrayList<VideoSource> hosts = (ArrayList<VideoSource>) this.hosts;
                HomeResponse homeResponse = (HomeResponse) subject;
                History history = (History) extra;
                int position = this.position;
                if (callback.owner.viewHolder.adapter.settingsManager.getSettings().getExternalPlayer() == 1) {
                    final Dialog dialogBottomSheet = new Dialog(callback.owner.viewHolder.adapter.context);
                    dialogBottomSheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialogBottomSheet.setContentView(R.layout.dialog_bottom_stream);
                    dialogBottomSheet.setCancelable(false);
                    dialogBottomSheet.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    Window window = dialogBottomSheet.getWindow();
                    lp.copyFrom(window.getAttributes());
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = dialogBottomSheet.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialogBottomSheet.findViewById(R.id.mxPlayer);
                    LinearLayout ixvariaPlayer = dialogBottomSheet.findViewById(R.id.ixvariaPlayer);
                    LinearLayout webCast = dialogBottomSheet.findViewById(R.id.webCast);
                    // Codes 0, 1 and 2 pick the vlc, mxPlayer and webCast rows, as the
                    // StreamLinkClickListener codes do in kind 8.
                    vlc.setOnClickListener(new SourceClickListener(callback, hosts, which, homeResponse, dialogBottomSheet, 0));
                    mxPlayer.setOnClickListener(new SourceClickListener(callback, hosts, which, homeResponse, dialogBottomSheet, 1));
                    webCast.setOnClickListener(new SourceClickListener(callback, hosts, which, homeResponse, dialogBottomSheet, 2));
                    // The same ixvaria listener type as kind 8, built here with the callback
                    // instead of the resolver.
                    ixvariaPlayer.setOnClickListener(new DialogOptionClickListener(callback, homeResponse, history, position, hosts, which, dialogBottomSheet));
                    dialogBottomSheet.show();
                    dialogBottomSheet.getWindow().setAttributes(lp);
                    // Close listener with code 6.
                    dialogBottomSheet.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialogBottomSheet, 6));
                    dialogBottomSheet.show();
                    dialogBottomSheet.getWindow().setAttributes(lp);
                } else {
                    // Calls resumePlayback where kind 8 calls startPlayback; the arguments are
                    // otherwise the same.
                    WatchHistoryViewHolder.resumePlayback(callback.owner.viewHolder, homeResponse, history, position, hosts.get(which).url);
                }
                break;
            }
        }
    }
}
