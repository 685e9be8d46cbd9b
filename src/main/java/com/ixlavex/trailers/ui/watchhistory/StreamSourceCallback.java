/*
 * Resolver callback that starts playback of a watch-history episode from the stream links a host
 * resolver returns. If the resolver needs a selection, it lists the link labels in a quality
 * dialog handled by DialogItemClickListener. Otherwise, when player selection is enabled in
 * settings, it opens a bottom sheet whose rows send the first link to an external player or to the
 * in-app player; when selection is not enabled, it plays the first link directly through
 * WatchHistoryViewHolder.playEpisodeStream. The resume callback, media, History and episode index
 * are fixed at construction and shared with every listener it builds.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowBackgroundHelper;
import com.my.target.WindowAttributesCopier;
import com.paypal.pyplcheckout.utils.AnimeDialogHelper;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.ui.animes.DialogItemClickListener;
import com.ixlavex.trailers.ui.home.adapters.InAppPlayerChoiceClickListener;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryResumeCallback;

import java.util.ArrayList;

public class StreamSourceCallback implements ResolveCallback {
    public final WatchHistoryResumeCallback resumeCallback;
    /** The same owner under the names the player sheet's rows read. */
    public final WatchHistoryResumeCallback parent;
    public final WatchHistoryResumeCallback owner;
    public final HomeResponse media;
    public final History history;
    /**
     * Position of the episode being resumed, passed on to the quality dialog, the in-app player
     * row and playEpisodeStream.
     */
    public final int episodeIndex;


    public StreamSourceCallback(WatchHistoryResumeCallback watchHistoryResumeCallback, HomeResponse media, History history, int episodeIndex) {
        resumeCallback = watchHistoryResumeCallback;
        parent = watchHistoryResumeCallback;
        owner = watchHistoryResumeCallback;
        this.media = media;
        this.history = history;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public void onResult(ArrayList<VideoSource> links, boolean needSelection) {
        if (needSelection) {
            if (links!=null){

                // Labels are copied in list order so that dialog item i matches links.get(i).
                CharSequence[] qualities = new CharSequence[ links.size()];
                for (int i=0; i<links.size(); i++){
                    qualities[i] = links.get(i).label;
                }

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(resumeCallback.viewHolder.adapter.context, R.style.MyAlertDialogTheme);

                builder.setTitle(resumeCallback.viewHolder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);

                builder.setItems(qualities,
                new DialogItemClickListener(this, links, media, history, episodeIndex));
                builder.show();
            } else {
                Toast.makeText(resumeCallback.viewHolder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Only a setting value of exactly 1 shows the player sheet. Any other value goes
            // straight to playback with the first link, so links must then be non-empty.
            if (resumeCallback.viewHolder.adapter.settings.getSettings().getPlayerSelectionEnabled()==1){
                    final Dialog dialog = new Dialog(resumeCallback.viewHolder.adapter.context);
                    WindowManager.LayoutParams modifiedAttributes = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
                    WindowAttributesCopier.copyWindowAttributes(dialog, modifiedAttributes);
                    // Gravity and full-width, full-height size are set on the copied attributes,
                    // which reach the window only after show().
                    modifiedAttributes.gravity = Gravity.BOTTOM;
                    modifiedAttributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                    modifiedAttributes.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mxplayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout ixvaria = dialog.findViewById(R.id.ixvariaPlayer);
                    LinearLayout webcast = dialog.findViewById(R.id.webCast);

                    // Modes 0, 1 and 2 select the three external player rows; mode 2 falls into
                    // the web cast default branch of FirstSourceClickListener.
                    vlc.setOnClickListener(new FirstSourceClickListener(this, links, media, dialog, 0));
                    mxplayer.setOnClickListener(new FirstSourceClickListener(this, links, media, dialog, 1));
                    webcast.setOnClickListener(new FirstSourceClickListener(this, links, media, dialog, 2));
                    // The in-app row also receives the History and episode index, which the
                    // external rows do not take.
                    ixvaria.setOnClickListener(new InAppPlayerChoiceClickListener(this, media, history, episodeIndex, links, dialog));

                    dialog.show();
                    // Attributes are applied after show(), once the dialog's window is displayed.
                    dialog.getWindow().setAttributes(modifiedAttributes);
                    AnimeDialogHelper.showAnimeDialogOnClick(dialog, 5, dialog.findViewById(R.id.bt_close), modifiedAttributes);

            } else {
                // Without the sheet, playback uses the first link and the stored episode index.
                WatchHistoryViewHolder.playEpisodeStream(resumeCallback.viewHolder, media, history, episodeIndex,
                        links.get(0).url);
            }
        }
    }

    @Override
    public void onError() {
        // Resolver errors only raise a short toast; nothing is retried here.
        Toast.makeText(resumeCallback.viewHolder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
