/*
 * Plays the first stream link of a media item in the player picked from a dialog row, then
 * dismisses that dialog. The owner, a delete callback, only supplies the adapter's context and
 * settings through its holder.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.util.UiUtils;

public final class StreamPlayClickListener implements View.OnClickListener
{
   public final com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryDeleteCallback owner;
   public final Media media;
   public final Dialog dialog;
   // Player picked in the dialog: 0 VLC, 1 MX Player, anything else web cast
   public final int branch;

   @Override
   public final void onClick(View view) {
      // Each branch reads getStreamLinks().get(0), so the media needs at least one stream link or
      // the tap throws.
      switch (this.branch) {
         case 0: {
            Context context = owner.holder.adapter.context;
            String link = ((StreamLink) media.getStreamLinks().get(0)).getLink();
            UiUtils.playMediaWithVlc(context, link, media,
                    (StreamLink) media.getStreamLinks().get(0));
            // dismiss() removes the dialog rather than hiding it as the index-based listeners do.
            dialog.dismiss();
            return;
         }
         case 1: {
            Context context = owner.holder.adapter.context;
            String link = ((StreamLink) media.getStreamLinks().get(0)).getLink();
            SettingsPreferences settings = owner.holder.adapter.settings;
            UiUtils.playMediaWithMxPlayer(context, link, media, settings);
            dialog.dismiss();
            return;
         }
         // Branch 2, or any value other than 0 or 1, ends up here.
         default: {
            Context context = owner.holder.adapter.context;
            String link = ((StreamLink) media.getStreamLinks().get(0)).getLink();
            SettingsPreferences settings = owner.holder.adapter.settings;
            UiUtils.playMediaWithWebCast(context, link, media, settings);
            dialog.dismiss();
         }
      }
   }

   public StreamPlayClickListener(WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryDeleteCallback owner, Media media, Dialog dialog, int branch) {
      this.branch = branch;
      this.owner = owner;
      this.media = media;
      this.dialog = dialog;
   }
}
