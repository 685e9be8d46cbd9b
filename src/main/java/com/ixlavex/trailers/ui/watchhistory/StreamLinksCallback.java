/*
 * Receives the stream links resolved for a history item and decides how to play them. With
 * qualities it lists their labels in a dialog and hands the pick to QualitySelectionListener.
 * Otherwise it casts the first link when a cast session is connected, offers a bottom sheet of
 * players when the external player setting is on, or starts in-app playback through the owning
 * view holder. A resolution error only shows a toast.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.google.android.gms.cast.framework.CastSession;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowBackgroundHelper;
import com.my.target.WindowAttributesCopier;
import com.paypal.pyplcheckout.utils.AnimeDialogHelper;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.home.adapters.InAppPlayerChoiceClickListener;

import java.util.ArrayList;

public class StreamLinksCallback implements SupportedHostsResolver.ResolveCallback {
    /**
     * Gives the route to the view holder, and through it the adapter's context and settings, used
     * by every branch.
     */
    public final WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryDeleteCallback owner;
    /** The same owner under the name the in-app player row reads. */
    public final WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryDeleteCallback parent;
    public final CastSession session;
    public final Media media;
    /**
     * Passed on unchanged to each listener and playback call below; the external player listener
     * uses it as an index into the Media's videos.
     */
    public final int position;
    public final History history;

    public StreamLinksCallback(WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryDeleteCallback owner, CastSession session, Media media, int position, History history) {
        this.owner = owner;
        this.parent = owner;
        this.session = session;
        this.media = media;
        this.position = position;
        this.history = history;
    }

    @Override
    public void onResult(ArrayList<VideoSource> arrayList, boolean qualities) {
        if (qualities) {
            if (arrayList != null) {
                // Labels are copied in list order, so dialog row i maps to arrayList element i;
                // three sources labelled 360p, 720p and 1080p give a three-row dialog.
                CharSequence[] qualitieslist = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    VideoSource videoSource = arrayList.get(i);
                    qualitieslist[i] = videoSource.label;
                }
                AlertDialog.Builder alert = new AlertDialog.Builder(owner.viewHolder.adapter.context, R.style.MyAlertDialogTheme);
                alert.setTitle(owner.viewHolder.adapter.context.getString(R.string.select_qualities));
                alert.setCancelable(true);
                alert.setItems(qualitieslist, new QualitySelectionListener(this,session,arrayList,media,position,history));
                alert.show();
            } else {
                Toast.makeText(owner.viewHolder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Every path in this branch reads arrayList.get(0), so it needs a non-empty list. A
            // session that exists but is not connected falls through to the player choice.
            if (session != null && session.isConnected()) {
                owner.viewHolder.startCastPlayback(session, arrayList.get(0).url, media);
            } else {
                // Only the value 1 opens the player chooser; any other value starts in-app
                // playback directly.
                if (owner.viewHolder.adapter.settings.getSettings().getExternalPlayerEnabled() == 1) {

                    Dialog dialog = new Dialog(owner.viewHolder.adapter.context);
                    // The window that DialogSetupHelper returns for the dialog_bottom_stream
                    // layout goes to WindowBackgroundHelper. The resulting params are copied onto
                    // the dialog, adjusted below, and applied again once the dialog is showing.
                    WindowManager.LayoutParams window = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
                    WindowAttributesCopier.copyWindowAttributes(dialog,  window);
                    window.gravity = 80;
                    window.width = -1;
                    window.height = -1;
                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout ixvariaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
                    LinearLayout webCastPlayer = dialog.findViewById(R.id.webCast);

                    // The values 0, 1 and 2 match the switch in StreamLinksExternalPlayerClickListener. The
                    // ixvaria row uses a listener that also receives history.
                    vlc.setOnClickListener(new StreamLinksExternalPlayerClickListener(this,arrayList,media,position,dialog,0));
                    mxPlayer.setOnClickListener(new StreamLinksExternalPlayerClickListener(this,arrayList,media,position,dialog,1));
                    webCastPlayer.setOnClickListener(new StreamLinksExternalPlayerClickListener(this,arrayList,media,position,dialog,2));
                    ixvariaPlayer.setOnClickListener(new InAppPlayerChoiceClickListener(this,media,position,history,arrayList,dialog));
                    dialog.show();
                    // Setting the attributes after show() applies the gravity, width and height
                    // set above to the window now on screen.
                    dialog.getWindow().setAttributes(window);
                    AnimeDialogHelper.showAnimeDialogOnClick(dialog,25,dialog.findViewById(R.id.bt_close), window);

                } else {
                    owner.viewHolder.startMediaPlayback(this.media, this.position, this.history, arrayList.get(0).url);
                }
            }
        }
    }

    @Override
    public void onError() {
        // Nothing else happens on failure: no dialog opens and no playback starts.
        Toast.makeText(owner.viewHolder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

}
