/*
 * Handles the host resolver's answer for a watch-history movie and turns the returned links into
 * playback. When the resolver flags several qualities, each link's label goes into a picker, and
 * StreamOptionClickListener receives the whole list to act on the choice. Otherwise the first link
 * is used in this order: a connected cast session, then a bottom sheet of player rows when the
 * external-players setting is 1, then the in-app player. The context, settings and view holder all
 * come through the callback's viewHolder, read once in the constructor.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.StreamOptionClickListener;
import com.ixlavex.trailers.ui.home.adapters.InAppPlayerChoiceClickListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowBackgroundHelper;
import com.my.target.WindowAttributesCopier;
import com.paypal.pyplcheckout.utils.AnimeDialogHelper;

import java.util.ArrayList;

/**
 * Resolver callback for a watch-history movie whose link is hosted: several qualities go to a
 * picker, one link is cast to a connected session, offered in the player sheet when external
 * players are enabled, or played in the app.
 */
public class WatchHistoryHandler implements SupportedHostsResolver.ResolveCallback {
    public final WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryDeleteCallback deleteCallback;
    /**
     * Holds the same object as deleteCallback.
     */
    public final WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryDeleteCallback parent;
    /**
     * Cached at construction; every toast, dialog and settings read in this class goes through
     * holder.adapter.
     */
    public final WatchHistoryAdapter.WatchHistoryViewHolder holder;
    /**
     * May be null; onResult then skips the cast branch.
     */
    public final CastSession session;
    public final Media media;
    public final History history;

    /**
     * Dereferences deleteCallback.viewHolder at once, so a null callback fails here rather than
     * later in onResult.
     */
    public WatchHistoryHandler(WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryDeleteCallback deleteCallback, CastSession session, Media media, History history) {
        this.deleteCallback = deleteCallback;
        this.parent = deleteCallback;
        this.holder = deleteCallback.viewHolder;
        this.session = session;
        this.media = media;
        this.history = history;
    }

    @Override
    public void onResult(ArrayList<VideoSource> links, boolean qualities) {
        // A true qualities flag means the user chooses a link; otherwise the first link is taken
        // without asking.
        if (qualities) {
            // A null list here ends with a short toast and no picker.
            if (links == null) {
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // Labels are built in the list's order, so row i of the picker shows
            // links.get(i).label; three links give three rows.
            CharSequence[] labels = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                labels[i] = links.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(holder.adapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // The listener gets the full list, the session, media and history, so it can route
            // whichever link is picked.
            builder.setItems(labels, new StreamOptionClickListener(this, session, links, media, history));
            builder.show();
        } else if (session != null && session.isConnected()) {
            // A connected session wins over the player setting; only the first link's URL is sent.
            WatchHistoryAdapter.WatchHistoryViewHolder.playOnCast(holder, session, links.get(0).url, media);
        } else if (holder.adapter.settings.getSettings().getEnableExternalPlayers() == 1) {
            // Reached with no connected session and the external-players setting at 1.
            Dialog dialog = new Dialog(holder.adapter.context);
            // The params built here are changed below but applied only after show().
            WindowManager.LayoutParams params = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
            WindowAttributesCopier.copyWindowAttributes(dialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout ixvariaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            // The last argument tells the three ServerClickListener rows apart: 0 for vlc, 1 for
            // mxPlayer, 2 for webCast. Each also gets the dialog.
            vlc.setOnClickListener(new ServerClickListener(this, links, media, dialog, 0));
            mxPlayer.setOnClickListener(new ServerClickListener(this, links, media, dialog, 1));
            webCast.setOnClickListener(new ServerClickListener(this, links, media, dialog, 2));
            // The ixvariaPlayer row uses its own listener, which also receives the history entry.
            ixvariaPlayer.setOnClickListener(new InAppPlayerChoiceClickListener(this, media, history, links, 0, dialog));
            dialog.show();
            // Applies the adjusted params once the dialog is showing.
            dialog.getWindow().setAttributes(params);
            AnimeDialogHelper.showAnimeDialogOnClick(dialog, 25, dialog.findViewById(R.id.bt_close), params);
        } else {
            // Fallback: the first link plays in the app, with 0 and the history entry passed to
            // playMedia.
            WatchHistoryAdapter.WatchHistoryViewHolder.playMedia(holder, media, 0, history, links.get(0).url);
        }
    }

    /**
     * A resolver failure produces only a short toast; no retry is made here.
     */
    @Override
    public void onError() {
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
