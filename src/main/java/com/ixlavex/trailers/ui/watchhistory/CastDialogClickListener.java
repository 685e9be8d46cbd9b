/*
 * Handles a tap on one entry of a stream list dialog by routing the chosen video source to a
 * player. With no connected cast session it either opens a bottom sheet of player rows, each bound
 * to its own listener, or plays the stream locally through the watch history view holder; with a
 * connected session it casts the source instead. The tap position indexes the options list, so
 * that list must hold VideoSource items in the order the dialog showed them.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.CastSession;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowBackgroundHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;

import java.util.ArrayList;

public final class CastDialogClickListener implements DialogInterface.OnClickListener {
    public final StreamLinksCallback host;
    public final CastSession castSession;
    public final ArrayList options;
    public final Media media;
    public final int index;
    public final History history;

    public CastDialogClickListener(StreamLinksCallback host, CastSession castSession, ArrayList options, Media media, int index, History history) {
        this.host = host;
        this.castSession = castSession;
        this.options = options;
        this.media = media;
        this.index = index;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Fields are copied into locals first, and the branches below read only these copies.
        StreamLinksCallback host = this.host;
        CastSession castSession = this.castSession;
        ArrayList options = this.options;
        Media media = this.media;
        int index = this.index;
        History history = this.history;

        // A null session counts the same as a disconnected one, so casting happens only when a
        // session exists and reports itself connected.
        if (castSession == null || !castSession.isConnected()) {
            // Player mode 1 lets the user pick a player in a second dialog; any other mode skips
            // that choice and plays at once.
            if (host.owner.holder.adapter.settings.getSettings().getPlayerMode() == 1) {
                Dialog dialog2 = new Dialog(host.owner.holder.adapter.context);

                WindowManager.LayoutParams params = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(dialog2, 1, R.layout.dialog_bottom_stream, false));
                WindowAttributesCopier.copyWindowAttributes(dialog2, params);

                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                LinearLayout vlc = (LinearLayout) dialog2.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                LinearLayout ixvariaPlayer = (LinearLayout) dialog2.findViewById(R.id.ixvariaPlayer);
                LinearLayout castPlayer = (LinearLayout) dialog2.findViewById(R.id.webCast);

                // Argument order matters here: the tapped position which becomes the row
                // listener's source index, and this listener's index becomes its stream link
                // position; the last argument selects the player branch.
                vlc.setOnClickListener(new PlayerOptionClickListener(host, options, which, media, index, dialog2, 0));
                mxPlayer.setOnClickListener(new PlayerOptionClickListener(host, options, which, media, index, dialog2, 1));
                castPlayer.setOnClickListener(new PlayerOptionClickListener(host, options, which, media, index, dialog2, 2));
                // The ixvaria row also receives history, which the external player rows do not.
                ixvariaPlayer.setOnClickListener(new DialogOptionClickListener(host, media, index, history, options, which, dialog2));
                dialog2.show();

                // Gravity and size were written into params after the copy, so they take effect
                // only when setAttributes runs here on the shown dialog's window.
                Window window2 = dialog2.getWindow();
                window2.setAttributes(params);
                View btnClose = dialog2.findViewById(R.id.bt_close);
                com.paypal.pyplcheckout.utils.AnimeDialogHelper.showAnimeDialogOnClick(dialog2, 26, btnClose, params);
            } else {
                // Play the stream using the WatchHistoryAdapter directly for other player modes
                WatchHistoryAdapter.WatchHistoryViewHolder.playLocalStream(host.owner.holder, media, index, history, ((VideoSource) options.get(which)).url);
            }
        } else {
            // Cast stream if the cast session is connected
            WatchHistoryAdapter.WatchHistoryViewHolder.castToDevice(host.owner.holder, castSession, ((VideoSource) options.get(which)).url, media);
        }
    }
}
