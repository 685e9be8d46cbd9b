/*
 * Plays one of a media item's stream links in the player picked from a dialog row and then hides
 * the dialog. Unlike the VideoSource-based listeners, the URL here is the link string of the
 * StreamLink at index, and the context and settings come from a delete-callback owner's holder.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.util.UiUtils;

public final class StreamChoiceClickListener implements View.OnClickListener
{
   public final Media media;
   public final com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryDeleteCallback owner;
   public final int index;
   public final Dialog dialog;
   // Player picked in the dialog: 0 VLC, 1 MX Player, anything else web cast
   public final int branch;

   @Override
   public final void onClick(View view) {
      switch (this.branch) {
         // Example: index 1 with branch 0 takes the second stream link, hands its link and the
         // StreamLink itself to the first player call, then hides the dialog.
         case 0: {
            Context context = owner.holder.adapter.context;
            String link = ((StreamLink) media.getStreamLinks().get(index)).getLink();
            UiUtils.playMediaWithVlc(context, link, media,
                    (StreamLink) media.getStreamLinks().get(index));
            dialog.hide();
            return;
         }
         // The other two branches take the settings instead of the StreamLink; any branch besides
         // 0 and 1 reaches the web cast call.
         case 1: {
            Context context = owner.holder.adapter.context;
            String link = ((StreamLink) media.getStreamLinks().get(index)).getLink();
            SettingsPreferences settings = owner.holder.adapter.settings;
            UiUtils.playMediaWithMxPlayer(context, link, media, settings);
            dialog.hide();
            return;
         }
         default: {
            Context context = owner.holder.adapter.context;
            String link = ((StreamLink) media.getStreamLinks().get(index)).getLink();
            SettingsPreferences settings = owner.holder.adapter.settings;
            UiUtils.playMediaWithWebCast(context, link, media, settings);
            dialog.hide();
         }
      }
   }

   public StreamChoiceClickListener(WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryDeleteCallback owner, Media media, int index, Dialog dialog, int branch) {
      this.branch = branch;
      this.owner = owner;
      this.media = media;
      this.index = index;
      this.dialog = dialog;
   }
}
