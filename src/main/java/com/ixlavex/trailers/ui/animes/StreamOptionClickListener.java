/*
 * Acts on the stream a user picked from a list dialog, where the dialog index selects one
 * VideoSource from items. Each of the five constructors fixes kind and stores its callback in
 * owner, and onClick casts owner, target and items back to the types that constructor took. Kinds
 * 2 to 4 first send the picked url to a connected cast session. Otherwise, and always for kinds 0
 * and 1, an enableExternalPlayers setting of 1 opens a bottom dialog whose four rows each get a
 * listener holding the same list and index. Any other setting value starts playback of the url
 * directly.
 */
package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.ui.home.adapters.InAppPlayerChoiceClickListener;
import com.ixlavex.trailers.ui.seriedetails.DialogDismissListener;
import com.ixlavex.trailers.ui.seriedetails.LinkSelectCallback;
import com.ixlavex.trailers.ui.seriedetails.PlayerIntentClickListener;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SeasonActionHandler;
import com.ixlavex.trailers.ui.watchhistory.PickedQualityExternalPlayerClickListener;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryHandler;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * Handles the stream the user picked from a list dialog: casts it, offers the player
 * choice dialog or starts playback directly.
 */
public final class StreamOptionClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick and is fixed by the constructor used: 0 and 1 for the two
     * stream resolve callbacks, 2 for SeasonActionHandler, 3 for LinkSelectCallback, 4 for
     * WatchHistoryHandler.
     */
    public final int kind;
    /**
     * Holds the callback passed to whichever constructor was used. onClick casts it back by kind,
     * and each constructor sets kind and owner together, so the two always agree.
     */
    public final Object owner;
    /**
     * A raw list whose elements onClick casts to VideoSource. The dialog index is used as is, so
     * it must fall within the list, and an element of any other type throws ClassCastException.
     */
    public final java.util.ArrayList items;
    /**
     * A HomeResponse for kinds 0 to 3 and a CastSession for kind 4. Kind 4 reads its cast state
     * from this field rather than from an activity.
     */
    public final Object target;
    public final History history;
    public final Media media;

    /**
     * Kinds 0 and 1 take items before target, kinds 2 and 3 take target first, and kind 4 takes
     * media before history. The first parameter's type decides which overload is chosen.
     */
    public StreamOptionClickListener(StreamResolveCallback callback, ArrayList items, History history,
                              HomeResponse target, Media media) {
        this.kind = 0;
        this.owner = callback;
        this.items = items;
        this.history = history;
        this.target = target;
        this.media = media;
    }

    public StreamOptionClickListener(StreamResolveCallbackSimple callback, ArrayList items, History history,
                              HomeResponse target, Media media) {
        this.kind = 1;
        this.owner = callback;
        this.items = items;
        this.history = history;
        this.target = target;
        this.media = media;
    }

    public StreamOptionClickListener(SeasonActionHandler callback, HomeResponse target,
                              ArrayList items, History history, Media media) {
        this.kind = 2;
        this.owner = callback;
        this.target = target;
        this.items = items;
        this.history = history;
        this.media = media;
    }

    public StreamOptionClickListener(LinkSelectCallback callback, HomeResponse target,
                              ArrayList items, History history, Media media) {
        this.kind = 3;
        this.owner = callback;
        this.target = target;
        this.items = items;
        this.history = history;
        this.media = media;
    }

    public StreamOptionClickListener(WatchHistoryHandler handler, CastSession castSession,
                              ArrayList items, Media media, History history) {
        this.kind = 4;
        this.owner = handler;
        this.target = castSession;
        this.items = items;
        this.media = media;
        this.history = history;
    }

    @Override
    public void onClick(DialogInterface dialog, int index) {
        // Kind 4 lands in default, because no constructor sets any value outside 0 to 4.
        switch (kind) {
            case 0: {
                StreamResolveCallback cb = (StreamResolveCallback) owner;
                ArrayList links = (ArrayList) items;
                // Kinds 0 and 1 never check a cast session; only the external player setting
                // decides. Any value other than 1 goes straight to AnimeDetailsActivity.
                if (cb.owner.activity.configManager.getSettings().getEnableExternalPlayers() == 1) {
                    Dialog d = new Dialog(cb.owner.activity);
                    d.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    d.setContentView(R.layout.dialog_bottom_stream);
                    // Back presses and outside taps do not close the sheet. bt_close is wired to a
                    // dismiss listener below, and each row listener also receives d.
                    d.setCancelable(false);
                    d.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    // Starts from the window's current attributes and changes only gravity and
                    // size. The value -1 is MATCH_PARENT, so the sheet fills the window and is
                    // anchored at the bottom.
                    WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                    wlp.copyFrom(d.getWindow().getAttributes());
                    wlp.gravity = Gravity.BOTTOM;
                    wlp.width = -1;
                    wlp.height = -1;
                    LinearLayout vlcLayout = d.findViewById(R.id.vlc);
                    LinearLayout mxLayout = d.findViewById(R.id.mxPlayer);
                    LinearLayout ixvariaLayout = d.findViewById(R.id.ixvariaPlayer);
                    LinearLayout webCastLayout = d.findViewById(R.id.webCast);
                    // Every row listener gets the same links and index, so each row acts on the
                    // one source picked in the list. Here vlc gets 0 and mxPlayer gets 1.
                    webCastLayout.setOnClickListener(new AdPlayerClickListener(cb, links, index, history));
                    vlcLayout.setOnClickListener(new ExternalPlayerClickListener(cb, links, index, history, d, 0));
                    mxLayout.setOnClickListener(new ExternalPlayerClickListener(cb, links, index, history, d, 1));
                    ixvariaLayout.setOnClickListener(new HostClickListener(cb, links, index, history,
                            (HomeResponse) target, media, d));
                    d.show();
                    // The prepared attributes are applied after show, once the dialog window is on
                    // screen, and replace the defaults it was shown with.
                    d.getWindow().setAttributes(wlp);
                    d.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(d, 5));
                    d.show();
                    d.getWindow().setAttributes(wlp);
                } else {
                    // The dialog index picks the element, so index 1 plays the url of the second
                    // VideoSource in links.
                    AnimeDetailsActivity.startPlayerWithKey(cb.owner.activity,
                            ((VideoSource) links.get(index)).url, history, (HomeResponse) target, media);
                }
                break;
            }
            case 1: {
                // Same flow as kind 0, but the vlc and mxPlayer rows use
                // FirstVideoExternalPlayerClickListener.
                StreamResolveCallbackSimple cb = (StreamResolveCallbackSimple) owner;
                ArrayList links = (ArrayList) items;
                if (cb.owner.activity.configManager.getSettings().getEnableExternalPlayers() == 1) {
                    Dialog d = new Dialog(cb.owner.activity);
                    d.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    d.setContentView(R.layout.dialog_bottom_stream);
                    d.setCancelable(false);
                    d.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                    wlp.copyFrom(d.getWindow().getAttributes());
                    wlp.gravity = Gravity.BOTTOM;
                    wlp.width = -1;
                    wlp.height = -1;
                    LinearLayout vlcLayout = d.findViewById(R.id.vlc);
                    LinearLayout mxLayout = d.findViewById(R.id.mxPlayer);
                    LinearLayout ixvariaLayout = d.findViewById(R.id.ixvariaPlayer);
                    LinearLayout webCastLayout = d.findViewById(R.id.webCast);
                    webCastLayout.setOnClickListener(new AdPlayerClickListener(cb, links, index, history));
                    vlcLayout.setOnClickListener(new FirstVideoExternalPlayerClickListener(cb, links, index, history, d, 0));
                    mxLayout.setOnClickListener(new FirstVideoExternalPlayerClickListener(cb, links, index, history, d, 1));
                    ixvariaLayout.setOnClickListener(new HostClickListener(cb, links, index, history,
                            (HomeResponse) target, media, d));
                    d.show();
                    d.getWindow().setAttributes(wlp);
                    d.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(d, 6));
                    d.show();
                    d.getWindow().setAttributes(wlp);
                } else {
                    AnimeDetailsActivity.startPlayerWithKey(cb.owner.activity,
                            ((VideoSource) links.get(index)).url, history, (HomeResponse) target, media);
                }
                break;
            }
            case 2: {
                SeasonActionHandler cb = (SeasonActionHandler) owner;
                HomeResponse response = (HomeResponse) target;
                ArrayList sources = (ArrayList) items;
                // Kinds 2 and 3 read the cast session from the owning activity at click time, so a
                // connection made or lost after the list dialog opened is taken into account.
                Session session = cb.actions.activity.castSession;
                if (session != null && session.isConnected()) {
                    // A connected session takes precedence over the external player setting: the
                    // picked url is cast and no player sheet is shown.
                    cb.actions.playOnCast(response, ((VideoSource) sources.get(index)).url);
                } else {
                    // The external player setting is read from the activity's preferences here,
                    // not from its configManager as in kinds 0 and 1.
                    if (cb.actions.activity.preferences.getSettings().getEnableExternalPlayers() == 1) {
                        Dialog d = new Dialog(cb.actions.activity);
                        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        d.setContentView(R.layout.dialog_bottom_stream);
                        d.setCancelable(false);
                        d.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                        wlp.copyFrom(d.getWindow().getAttributes());
                        wlp.gravity = Gravity.BOTTOM;
                        wlp.width = -1;
                        wlp.height = -1;
                        LinearLayout vlcLayout = d.findViewById(R.id.vlc);
                        LinearLayout mxLayout = d.findViewById(R.id.mxPlayer);
                        LinearLayout ixvariaLayout = d.findViewById(R.id.ixvariaPlayer);
                        LinearLayout webCastLayout = d.findViewById(R.id.webCast);
                        // The trailing 0, 1 and 2 of com.ixlavex.trailers.ui.seriedetails.HostClickListener map to the webCast,
                        // vlc and mxPlayer rows.
                        webCastLayout.setOnClickListener(new com.ixlavex.trailers.ui.seriedetails.HostClickListener(cb, response, sources, index, d, 0));
                        vlcLayout.setOnClickListener(new com.ixlavex.trailers.ui.seriedetails.HostClickListener(cb, response, sources, index, d, 1));
                        mxLayout.setOnClickListener(new com.ixlavex.trailers.ui.seriedetails.HostClickListener(cb, response, sources, index, d, 2));
                        // The in-app row uses this package's HostClickListener, the same class as
                        // in kinds 0 and 1. The other three rows use the seriedetails one.
                        ixvariaLayout.setOnClickListener(new HostClickListener(cb, sources, index, history,
                                response, media, d));
                        d.show();
                        d.getWindow().setAttributes(wlp);
                        d.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(d, 2));
                        d.show();
                        d.getWindow().setAttributes(wlp);
                    } else {
                        // Without external players, playback starts in SerieDetailsActivity, not
                        // AnimeDetailsActivity as in kinds 0 and 1.
                        SerieDetailsActivity.startPlayerWithKey(cb.actions.activity,
                                ((VideoSource) sources.get(index)).url, history, (HomeResponse) target, media);
                    }
                }
                break;
            }
            // Kind 3 follows kind 2 step for step, but reaches the activity through the callback's
            // owner instead of its actions.
            case 3: {
                LinkSelectCallback cb = (LinkSelectCallback) owner;
                HomeResponse response = (HomeResponse) target;
                ArrayList sources = (ArrayList) items;
                Session session = cb.owner.activity.castSession;
                if (session != null && session.isConnected()) {
                    cb.owner.playOnCast(response, ((VideoSource) sources.get(index)).url);
                } else {
                    if (cb.owner.activity.preferences.getSettings().getEnableExternalPlayers() == 1) {
                        Dialog d = new Dialog(cb.owner.activity);
                        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        d.setContentView(R.layout.dialog_bottom_stream);
                        d.setCancelable(false);
                        d.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                        wlp.copyFrom(d.getWindow().getAttributes());
                        wlp.gravity = Gravity.BOTTOM;
                        wlp.width = -1;
                        wlp.height = -1;
                        LinearLayout vlcLayout = d.findViewById(R.id.vlc);
                        LinearLayout mxLayout = d.findViewById(R.id.mxPlayer);
                        LinearLayout ixvariaLayout = d.findViewById(R.id.ixvariaPlayer);
                        LinearLayout webCastLayout = d.findViewById(R.id.webCast);
                        // The webCast row gets ClickDispatcher with the response, sources, index
                        // and dialog, but no history.
                        webCastLayout.setOnClickListener(new com.paypal.pyplcheckout.utils.ClickDispatcher(cb, response, sources,
                                index, d));
                        // As in kinds 0 and 1, the number follows the row: 0 on vlc and 1 on
                        // mxPlayer.
                        vlcLayout.setOnClickListener(new PlayerIntentClickListener(cb, sources, index, history, d, 0));
                        mxLayout.setOnClickListener(new PlayerIntentClickListener(cb, sources, index, history, d, 1));
                        ixvariaLayout.setOnClickListener(new HostClickListener(cb, sources, index, history,
                                response, media, d));
                        d.show();
                        d.getWindow().setAttributes(wlp);
                        d.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(d, 3));
                        d.show();
                        d.getWindow().setAttributes(wlp);
                    } else {
                        SerieDetailsActivity.startPlayerWithKey(cb.owner.activity,
                                ((VideoSource) sources.get(index)).url, history, response, media);
                    }
                }
                break;
            }
            default: {
                WatchHistoryHandler handler = (WatchHistoryHandler) owner;
                // Kind 4's cast session comes from the constructor and is fixed when the listener
                // is made. Kinds 2 and 3 ask the activity at click time instead.
                CastSession session = (CastSession) target;
                ArrayList sources = (ArrayList) items;
                // A null session, like a disconnected one, falls through to the external player
                // check.
                if (session != null && session.isConnected()) {
                    // Casting goes through the static playOnCast on the view holder class, passing
                    // the holder, the session, the picked url and the media.
                    WatchHistoryAdapter.WatchHistoryViewHolder.playOnCast(
                            handler.holder, session, ((VideoSource) sources.get(index)).url, media);
                } else {
                    // Both the setting and the dialog's context come from the watch history
                    // adapter reached through handler.holder.
                    if (handler.holder.adapter.settingsManager.getSettings().getEnableExternalPlayers() == 1) {
                        Dialog d = new Dialog(handler.holder.adapter.context);
                        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        d.setContentView(R.layout.dialog_bottom_stream);
                        d.setCancelable(false);
                        d.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                        wlp.copyFrom(d.getWindow().getAttributes());
                        wlp.gravity = Gravity.BOTTOM;
                        wlp.width = -1;
                        wlp.height = -1;
                        LinearLayout vlcLayout = d.findViewById(R.id.vlc);
                        LinearLayout mxLayout = d.findViewById(R.id.mxPlayer);
                        LinearLayout ixvariaLayout = d.findViewById(R.id.ixvariaPlayer);
                        LinearLayout webCastLayout = d.findViewById(R.id.webCast);
                        // The trailing 0, 1 and 2 tell PickedQualityExternalPlayerClickListener which row was tapped:
                        // vlc, mxPlayer or webCast.
                        vlcLayout.setOnClickListener(new PickedQualityExternalPlayerClickListener(handler, sources, index, media, d, 0));
                        mxLayout.setOnClickListener(new PickedQualityExternalPlayerClickListener(handler, sources, index, media, d, 1));
                        webCastLayout.setOnClickListener(new PickedQualityExternalPlayerClickListener(handler, sources, index, media, d, 2));
                        // The in-app row is the only one here that receives history. The three
                        // other rows get the media, sources, index and dialog.
                        ixvariaLayout.setOnClickListener(new InAppPlayerChoiceClickListener(handler, media, history, sources, index, d));
                        d.show();
                        d.getWindow().setAttributes(wlp);
                        d.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(d, 28));
                        d.show();
                        d.getWindow().setAttributes(wlp);
                    } else {
                        // With external players off, playback starts locally through the holder,
                        // using the picked url and the history.
                        WatchHistoryAdapter.WatchHistoryViewHolder.playLocal(
                                handler.holder, media, 0, history, ((VideoSource) sources.get(index)).url);
                    }
                }
                break;
            }
        }
    }
}
