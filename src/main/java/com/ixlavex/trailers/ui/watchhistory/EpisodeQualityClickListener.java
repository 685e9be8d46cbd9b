/*
 * Starts playback of a chosen quality for an episode in one of three external players and then
 * hides the player dialog it belongs to. The branch fixed at construction picks the player, the
 * index picks the VideoSource from the options list, and the episode is always the first in the
 * media's episode list.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.app.Dialog;
import android.view.View;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class EpisodeQualityClickListener implements View.OnClickListener
{
   public final QualityPickerCallback owner;
   public final ArrayList options;
   public final int index;
   public final HomeResponse media;
   public final Dialog dialog;
   // Player picked in the dialog: 0 VLC, 1 MX Player, anything else web cast
   public final int branch;

   @Override
   public final void onClick(View view) {
      switch (this.branch) {
         case 0:
            // Example: index 2 with branch 0 sends the URL of the third source and episode 0 to
            // the first player call; a branch outside 0 and 1 falls to the web cast call.
            UiUtils.playEpisodeWithVlc(owner.owner.holder.adapter.context,
                    ((VideoSource) options.get(index)).url,
                    (Episode) media.getEpisodes().get(0), owner.owner.holder.adapter.settings);
            // hide() keeps the dialog object rather than dismissing it.
            dialog.hide();
            return;
         case 1:
            UiUtils.playEpisodeWithMxPlayer(owner.owner.holder.adapter.context,
                    ((VideoSource) options.get(index)).url,
                    (Episode) media.getEpisodes().get(0), owner.owner.holder.adapter.settings);
            dialog.hide();
            return;
         default:
            UiUtils.playEpisodeWithWebCast(owner.owner.holder.adapter.context,
                    ((VideoSource) options.get(index)).url,
                    (Episode) media.getEpisodes().get(0), owner.owner.holder.adapter.settings);
            dialog.hide();
      }
   }

   public EpisodeQualityClickListener(QualityPickerCallback owner, ArrayList options, int index, HomeResponse media, Dialog dialog, int branch) {
      this.branch = branch;
      this.owner = owner;
      this.options = options;
      this.index = index;
      this.media = media;
      this.dialog = dialog;
   }
}
