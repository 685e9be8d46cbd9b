/*
 * Reacts to the result of resolving a media item's hosts into playable video sources. A manual
 * result opens a titled list of source labels whose taps go to a quality listener; an automatic
 * result either opens the bottom player dialog, whose rows share the resolved list and the dialog,
 * or plays the first source straight away when the player mode is not 1. Every path reads the
 * context, settings and history through the owner's view holder and adapter.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowBackgroundHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.HomeResponse;

import java.util.ArrayList;

public class QualityPickerCallback implements SupportedHostsResolver.ResolveCallback
{

   public final WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryResumeCallback owner;
   /** The same owner under the names the quality and player rows read. */
   public final WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryResumeCallback parent;
   public final WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryResumeCallback observer;
   public final HomeResponse media;

   @Override
   public void onResult(ArrayList<VideoSource> videoSources, boolean manual) {
      // manual decides whether the user picks among all sources or the first source is used
      // without asking.
      if (manual) {
         if (videoSources != null) {
            // Labels keep the list's order, so row j in the dialog maps back to
            // videoSources.get(j); for three sources the dialog shows three rows, indices 0 to 2.
            CharSequence[] qualityLabels = new CharSequence[videoSources.size()];
            for (int j = 0; j < videoSources.size(); j++) {
               qualityLabels[j] = videoSources.get(j).label;
            }

            Context context2 = owner.holder.adapter.context;
            int i = R.style.MyAlertDialogTheme;
            AlertDialog.Builder builder = new AlertDialog.Builder(context2, i);
            builder.setTitle(owner.holder.adapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);

            CharSequence[] charSequenceArr = qualityLabels;
            com.ixlavex.trailers.ui.animes.StreamChoiceClickListener
                    qualitySelectionListener = new com.ixlavex.trailers.ui.animes.StreamChoiceClickListener(this, videoSources, media, owner.history);
            builder.setItems(charSequenceArr, qualitySelectionListener);
            builder.show();
            return;
         }
         // A null list in manual mode only shows a toast; an empty list instead shows a dialog
         // with no rows.
         Toast.makeText(owner.holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
         return;
      } else {
         // Unlike the manual path, this one reads videoSources without a null check, so the
         // resolver must hand over a non-empty list here.
         if (owner.holder.adapter.settings.getSettings().getPlayerMode() == 1) {
            Dialog streamDialog;
            streamDialog = new Dialog(owner.holder.adapter.context);
            WindowManager.LayoutParams layoutParams;
            layoutParams = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(streamDialog, 1, R.layout.dialog_bottom_stream, false));
            WindowAttributesCopier.copyWindowAttributes(streamDialog, layoutParams);
            // 80 and -1 are the values of Gravity.BOTTOM and MATCH_PARENT, pinning the sheet to
            // the bottom at full width and height.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;

            LinearLayout vlc;
            vlc = (LinearLayout) streamDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
            LinearLayout ixvariaPlayer = (LinearLayout) streamDialog.findViewById(R.id.ixvariaPlayer);
            LinearLayout webCast = (LinearLayout) streamDialog.findViewById(R.id.webCast);
            PlayerChoiceClickListener mxPlayerClickListener;
            PlayerChoiceClickListener webClickListener;

            // Each row gets its own listener, with branch 0, 1 or 2 picking the player; every one
            // of them plays the first source.
            vlc.setOnClickListener(new PlayerChoiceClickListener(this, videoSources, media, streamDialog, 0));
            mxPlayerClickListener = new PlayerChoiceClickListener(this, videoSources, media, streamDialog, 1);
            mxPlayer.setOnClickListener(mxPlayerClickListener);
            webClickListener = new PlayerChoiceClickListener(this, videoSources, media, streamDialog, 2);
            webCast.setOnClickListener(webClickListener);
            ixvariaPlayer.setOnClickListener(new com.ixlavex.trailers.ui.animes.DialogClickListener(this, media, owner.history, videoSources, streamDialog));
            streamDialog.show();
            // The adjusted params are applied only once the dialog is showing, after show() has
            // been called.
            streamDialog.getWindow().setAttributes(layoutParams);
            com.ixlavex.trailers.ui.watchhistory.QualityPickerCallback.closeButtonHelper(streamDialog, layoutParams);

            return;
         }

         // Any player mode other than 1 plays the first resolved URL at once, with 0 passed along
         // as the position.
         WatchHistoryAdapter.WatchHistoryViewHolder.playOtherServers(owner.holder, media, owner.history, 0, videoSources.get(0).url);
      }
   }

   // Wires the dialog's close button
   private static void closeButtonHelper(Dialog streamDialog, WindowManager.LayoutParams layoutParams) {
      com.paypal.pyplcheckout.utils.AnimeDialogHelper.showAnimeDialogOnClick(streamDialog, 7, streamDialog.findViewById(R.id.bt_close), layoutParams);
   }

   @Override
   public void onError() {
      Toast.makeText(owner.holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
   }

   public QualityPickerCallback(WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryResumeCallback owner, HomeResponse media) {
      this.owner = owner;
      this.parent = owner;
      this.observer = owner;
      this.media = media;
   }
}
