/*
 * Receives the result of supported-host resolution for a latest series episode and starts
 * playback. A multi-stream result becomes a quality picker handled by StreamSelectListener. A
 * single result goes to cast when a session is connected, otherwise to a player-chooser sheet or
 * straight to owner.playEpisode. The cast and direct routes use the first source's url, while the
 * chooser sheet hands the whole list on. Context and settings come through owner.getAdapter().
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.cast.framework.CastSession;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowBackgroundHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.ui.animes.HomeAdapterDialogHelper;
import com.ixlavex.trailers.ui.animes.StreamSelectListener;

import java.util.ArrayList;

public class SourceSelectionListener implements com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback {
    /**
     * The series view holder. Its adapter supplies context and appSettings, and its castEpisode
     * and playEpisode start playback.
     */
    public final LatestSerieEpisodesAdapter.LatestEpisodeViewHolder owner;
    public final LatestEpisodes episodes;

    public SourceSelectionListener(LatestSerieEpisodesAdapter.LatestEpisodeViewHolder ownerParam, LatestEpisodes latestEpisodes) {
        owner = ownerParam;
        this.episodes = latestEpisodes;
    }

    @Override
    public void onResult(ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> t, boolean isMultiStream) {
            // Every multi-stream result ends in this block: a non-null list gets a picker, and a
            // null list gets a toast reading NULL.
            if (isMultiStream) {
                if (t != null ) {
                    // Labels go in list order, so clicked row i maps to source i; three sources
                    // give rows 0 to 2. An empty list gives a picker with no rows.
                    CharSequence[] options = new CharSequence[(t.size())];
                    for (int i = 0; i < t.size(); i++) {
                        options[i] = t.get(i).label;
                    }
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.getAdapter().context, R.style.MyAlertDialogTheme);
                    builder.setTitle(owner.getAdapter().context.getString(R.string.select_qualities));
                    builder.setCancelable(true);
                    builder.setItems(options, new StreamSelectListener(this, episodes, t));
                    builder.show();
                } else {
                    Toast.makeText(owner.getAdapter().context, "NULL", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Single-stream path. t.get(0) below needs at least one source, and cast or direct
            // play only ever use that first url.
            CastSession mCastSession = com.google.android.gms.internal.cast.CastSessionHelper.getCurrentCastSession(owner.getAdapter().context);
            if (mCastSession != null && mCastSession.isConnected()) {
                LatestSerieEpisodesAdapter.LatestEpisodeViewHolder.castEpisode(owner, episodes, mCastSession, t.get(0).url);
            } else {
                // Setting value 1 opens the bottom chooser. Any other value plays the first url
                // directly, with 0 as the last argument.
                if (owner.getAdapter().appSettings.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(owner.getAdapter().context);
                    WindowManager.LayoutParams params = WindowBackgroundHelper.setBackgroundAndNewParams(0,
                            DialogSetupHelper.setUpAndGetWindow(dialog, 1,
                            R.layout.dialog_bottom_stream, false));
                    WindowAttributesCopier.copyWindowAttributes(dialog, params);
                    // These are the same bottom, full-size values as in EpisodeSourceObserver: 80
                    // is Gravity.BOTTOM and -1 is MATCH_PARENT.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout ixvariaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
                        LinearLayout cast = dialog.findViewById(R.id.webCast);
                        // The last argument selects the target: 0 for vlc, 1 for mxPlayer and 2
                        // for web cast. The ixvaria player uses another constructor, which takes
                        // episodes before t.
                        vlc.setOnClickListener(new EpisodeSourceClickListener(this, t, episodes, dialog, 0));
                        mxPlayer.setOnClickListener(new EpisodeSourceClickListener(this, t, episodes, dialog, 1));
                        cast.setOnClickListener(new EpisodeSourceClickListener(this, t, episodes, dialog, 2));
                        ixvariaPlayer.setOnClickListener(new EpisodeSourceClickListener(this, episodes, t, dialog));

                        dialog.show();
                        // The params are applied only after show() and are then passed again to
                        // the close-button helper.
                        dialog.getWindow().setAttributes(params);
                        HomeAdapterDialogHelper.showDialogWithClickListener(dialog, 0, dialog.findViewById(R.id.bt_close), params);
                    } else {
                        owner.playEpisode(episodes, t.get(0).url, 0);
                    }
                }
        }

    @Override
    public void onError() {
        // A failed resolution shows the fixed text Error, with no detail about the cause.
        Toast.makeText(owner.getAdapter().context, "Error", Toast.LENGTH_SHORT).show();

    }
}
