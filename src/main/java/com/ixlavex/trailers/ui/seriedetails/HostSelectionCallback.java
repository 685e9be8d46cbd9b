/*
 * Receives the hosts resolver's answer for one episode and routes playback. With several sources
 * it lists their labels in a quality dialog handled by StreamSelectListener. With one source it
 * either opens a bottom sheet of player choices, each wired to an EpisodeOptionClickListener, or
 * plays the first source directly, depending on whether external players are enabled. onError only
 * shows a toast.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.my.target.DialogSetupHelper;
import com.my.target.WindowBackgroundHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.ui.animes.SearchDialogHelper;
import com.ixlavex.trailers.ui.animes.StreamSelectListener;

import java.util.ArrayList;

public class HostSelectionCallback implements com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public HostSelectionCallback(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public void onResult(ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> video, boolean multi) {
        // Video is checked for null only on the multi path, and the single-source path reads
        // video.get(0), so it needs a non-empty list.
        if (multi) {
            if (video != null) {
                // Labels are copied in list order, so an index picked in the quality dialog refers
                // to the same index in video.
                CharSequence[] videoQuality = new CharSequence[video.size()];
                for (int i = 0; i < video.size(); i++) {
                    videoQuality[i] = video.get(i).label;
                }
                AlertDialog.Builder b = new AlertDialog.Builder(activity,R.style.MyAlertDialogTheme);
                b.setTitle(activity.getString(R.string.select_qualities));
                b.setCancelable(true);
                b.setItems(videoQuality, new StreamSelectListener(this,video,episodes));
                b.show();
            } else {

                Toast.makeText(activity, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Only a setting value of exactly 1 opens the player chooser, and any other value
            // plays video.get(0).url in the activity.
            if (activity.settingsManager.getSettings().getEnableExternalPlayers()==1){
                Dialog dialog = new Dialog(activity);
                // Window parameters are taken after the dialog is set up with the bottom-stream
                // layout. They are then set to full width and height at the bottom, and they are
                // applied only after show().
                WindowManager.LayoutParams wlp = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
                WindowAttributesCopier.copyWindowAttributes(dialog, wlp);
                wlp.gravity = Gravity.BOTTOM;
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlcStream = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout ixvariaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
                LinearLayout webCast = dialog.findViewById(R.id.webCast);
                // Codes 0, 1 and 2 map the VLC, MX Player and web-cast rows. The in-app player row
                // uses another constructor that takes episodes and video in swapped order and no
                // action code.
                vlcStream.setOnClickListener(new EpisodeOptionClickListener(this,video,episodes,dialog,0));
                mxPlayer.setOnClickListener(new EpisodeOptionClickListener(this,video,episodes,dialog,1));
                webCast.setOnClickListener(new EpisodeOptionClickListener(this,video,episodes,dialog,2));
                ixvariaPlayer.setOnClickListener(new EpisodeOptionClickListener(this,episodes,video,dialog));
                dialog.show();
                dialog.getWindow().setAttributes(wlp);
                SearchDialogHelper.showDialogWithClickListener(dialog, 25, dialog.findViewById(R.id.bt_close),wlp);

            }else {
                activity.playEpisode(episodes, video.get(0).url);
            }

        }
    }
    @Override
    public void onError() {
        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
