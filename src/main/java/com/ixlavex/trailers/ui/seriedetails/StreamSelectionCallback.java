/*
 * Decides how to play an episode once its host link has been resolved into video sources. Several
 * sources open a quality list, and the chosen item is handled by StreamItemClickListener. A single
 * result is cast when a connected CastSession was given. Otherwise it is offered in a bottom
 * dialog of external players when the settings enable them, or else played directly through the
 * adapter. A resolve error shows a short toast.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.ui.animes.StreamItemClickListener;
import com.ixlavex.trailers.ui.animes.DialogViews;
import com.ixlavex.trailers.ui.animes.SearchDialogHelper;
import com.ixlavex.trailers.ui.animes.WindowHelper;

import java.util.ArrayList;

public class StreamSelectionCallback implements com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback {
    public final EpisodeAdapter.SerieDetailsActions host;
    public final Episode episode;
    /**
     * Index into episode.getItems(), used for direct playback and passed on to the quality list
     * and in-app player listeners.
     */
    public final int position;
    /**
     * May be null; a null or disconnected session keeps playback on the device.
     */
    public final CastSession castSession;

    public StreamSelectionCallback(EpisodeAdapter.SerieDetailsActions host, Episode episode, int position, CastSession castSession) {
        this.host = host;
        this.episode = episode;
        this.position = position;
        this.castSession = castSession;
    }

    @Override
    public void onResult(final ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources, boolean multiVideo) {
        if (multiVideo) {
            if (sources != null) {
                // Labels are copied in order, so the index the dialog reports for a tapped item
                // matches the same index in sources.
                CharSequence[] cs = new CharSequence[sources.size()];

                for (int i = 0; i < sources.size(); i++) {
                    cs[i] = sources.get(i).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(host.owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(host.owner.context.getString(R.string.select_qualities));

                builder.setCancelable(true);


                final Episode currentEpisode = episode;
                final int currentPosition = position;
                final ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> readySources = sources;
                StreamItemClickListener dialogLink =
                        new StreamItemClickListener(this, currentEpisode, readySources, currentPosition);

                builder.setItems(cs,
                        dialogLink);
                builder.show();
            } else {
                // A null list for a multi-source result shows only a toast and starts no playback.
                Toast.makeText(host.owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A single result always uses the first source, whether it is cast, played directly or
            // passed to the player dialog.
            if (castSession != null && castSession.isConnected()) {
                host.castEpisode(episode, castSession, sources.get(0).url);
            } else {
                // Only the value 1 enables the player dialog; any other value plays in the app
                // through the adapter.
                if (host.owner.settingsManager.getSettings().getExternalPlayersEnabled() == 1) {




                    final Episode currentEpisode = episode;
                    final Dialog dialog = new Dialog(host.owner.context);
                    // Sets up the dialog with the bottom stream layout and applies the alert
                    // dialog style as the window animation on the params the helper returns.
                    WindowHelper.setBackgroundAndGetParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.dialog_bottom_stream, false), dialog).windowAnimations = R.style.AlertDialogStyle;


                    // The window attributes are copied into new params, which are then placed at
                    // the bottom and set to match the parent in both directions; they are applied
                    // to the window only after show().
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    WindowAttributesCopier.copyWindowAttributes(dialog, lp);
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;


                    LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout ixvariaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
                    LinearLayout webcastLayout = dialog.findViewById(R.id.webCast);


                    // The shared listener class is told which row was tapped by its last argument:
                    // 0 for the vlc row, 1 for mxPlayer, 2 for webCast. The ixvariaPlayer row gets
                    // its own listener, which also takes the position.
                    vlcPlayer.setOnClickListener(new StreamSelectionExternalPlayerClickListener(this, sources, episode, dialog, 0));
                    mxPlayer.setOnClickListener(new StreamSelectionExternalPlayerClickListener(this, sources, episode, dialog, 1));
                    webcastLayout.setOnClickListener(new StreamSelectionExternalPlayerClickListener(this, sources, episode, dialog, 2));
                    ixvariaPlayer.setOnClickListener(new StreamSelectionHostClickListener(this, currentEpisode, position, sources, dialog));
                    dialog.show();

                    dialog.getWindow().setAttributes(lp);

                    SearchDialogHelper.showDialogWithClickListener(dialog, 20, DialogViews.bindClickAndFind(dialog, 19, dialog.findViewById(R.id.bt_close), R.id.bt_close2), lp);

                } else {
                    // Direct in-app playback takes the first source's url and the episode item at
                    // position.
                    host.adapter.playEpisode(episode, sources.get(0).url, episode.getItems().get(position));
                }
            }
        }
    }

    @Override
    public void onError() {
        // Any resolve failure shows only a generic toast; nothing is retried.
        Toast.makeText(host.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
