/*
 * Gets the resolved VideoSource list for one latest episode and decides how it plays. With several
 * qualities it shows a list dialog whose choice goes to StreamSelectListener; with one, it prefers
 * a connected cast session, then a full-screen bottom dialog of player rows when the settings ask
 * for a chooser, and otherwise plays the first source in the holder. Failed resolution only
 * toasts.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.Session;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowBackgroundHelper;
import com.paypal.pyplcheckout.utils.AnimeDialogHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.ui.animes.StreamSelectListener;
import com.ixlavex.trailers.ui.home.adapters.LatestEpisodesAdapter.LatestEpisodesViewHolder;

import java.util.ArrayList;

/** Handles the resolved stream links of a latest episode. */
public class StreamLinkResolveCallback implements com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback {

    /**
     * The holder supplies the context, the settings and the cast and playback methods that the
     * branches call.
     */
    public final LatestEpisodesViewHolder holder;
    public final LatestEpisodes episodes;

    public StreamLinkResolveCallback(LatestEpisodesViewHolder holder, LatestEpisodes episodes) {
        this.holder = holder;
        this.episodes = episodes;
    }

    @Override
    public void onResult(ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources, boolean multipleQualities) {
        if (multipleQualities) {
            if (sources != null) {
                // Dialog item i shows sources.get(i).label, so item positions match source
                // indices; three sources give items 0, 1 and 2 in list order.
                CharSequence[] qualities1 = new CharSequence[sources.size()];
                for (int i3 = 0; i3 < sources.size(); i3++) {
                    qualities1[i3] = sources.get(i3).label;
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder(
                        holder.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                final LatestEpisodes lastEpisodes = episodes;

                builder.setItems(qualities1, new StreamSelectListener(this,
                        lastEpisodes, sources));
                builder.show();
            } else {
                // A null list here only shows a short toast; nothing plays and no dialog opens.
                Toast.makeText(holder.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The cast and direct branches read sources.get(0) with no null check, so a
            // single-quality result must hold at least one source.
            final Session castSession = com.google.android.gms.internal.cast.CastSessionHelper.getCurrentCastSession(holder.context);
            // Does a session exist?
            if (castSession != null && castSession.isConnected()) {
                // A connected cast session wins over the player-chooser setting; the first
                // source's url goes to the holder's showQueuePopup2.
                holder.showQueuePopup2(episodes, sources.get(0).url);
            } else if (holder.setting.getSettings().getPlayerChooser() == 1) {
                // Let the user pick the player from a bottom dialog
                final Dialog bottomDialog = new Dialog(holder.context);
                // params is derived from the dialog and edited below; those edits reach the window
                // only through the setAttributes call after show.
                final WindowManager.LayoutParams params = WindowBackgroundHelper.setBackgroundAndNewParams(0,
                        DialogSetupHelper.setUpAndGetWindow(bottomDialog, 1,
                                R.layout.dialog_bottom_stream, false));
                WindowAttributesCopier.copyWindowAttributes(bottomDialog, params);
                // Bottom gravity with MATCH_PARENT width and height makes the dialog fill the
                // window from the bottom edge.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                // Dialog.findViewById returns null for an id missing from the dialog's content,
                // and the setOnClickListener calls below would then throw NullPointerException.
                final LinearLayout vlc = bottomDialog.findViewById(R.id.vlc);
                final LinearLayout mxPlayer = bottomDialog.findViewById(R.id.mxPlayer);
                final LinearLayout ixvaria = bottomDialog.findViewById(R.id.ixvariaPlayer);
                final LinearLayout webcast = bottomDialog.findViewById(R.id.webCast);
                // Tags 0, 1 and 2 select vlc, mxPlayer and webCast. The ixvaria row uses the
                // other constructor, whose argument order differs.
                vlc.setOnClickListener(new EpisodeLinkClickListener(this, sources, episodes, bottomDialog, 0));
                mxPlayer.setOnClickListener(new EpisodeLinkClickListener(this, sources, episodes, bottomDialog, 1));

                webcast.setOnClickListener(new EpisodeLinkClickListener(this, sources, episodes, bottomDialog, 2));
                // The ixvaria row gets no action number, unlike the three rows above.
                ixvaria.setOnClickListener(new EpisodeLinkClickListener(this, episodes, sources, bottomDialog));
                // The window takes params at setAttributes; any later edit to params needs another
                // setAttributes call to take effect.
                bottomDialog.show();
                bottomDialog.getWindow().setAttributes(params);
                AnimeDialogHelper.showAnimeDialogOnClick(bottomDialog, 24, bottomDialog.findViewById(R.id.bt_close), params);
            } else {
                // Reached with no connected session and a chooser setting other than 1, e.g. 0;
                // the first source then plays in the holder.
                holder.playEpisode(episodes, sources.get(0).url);
            }
        }
    }

    @Override
    public void onError() {
        // A failed resolution only shows a short toast; nothing is retried.
        Toast.makeText(holder.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
