/*
 * Plays an episode in the external player chosen by a bottom dialog row, then hides that dialog.
 * It always takes the first VideoSource, options.get(0), and the first episode, so both lists must
 * be non-empty when a row is tapped.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.app.Dialog;
import android.view.View;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class PlayerChoiceClickListener implements View.OnClickListener
{

   public final QualityPickerCallback owner;
   public final ArrayList options;
   public final HomeResponse media;
   public final Dialog dialog;
   // Player picked in the dialog: 0 VLC, 1 MX Player, anything else web cast
   public final int branch;

   @Override
   public final void onClick(View view) {
      // Branches 0 and 1 pick their own player calls and return; every other value, including the
      // 2 passed for the web cast row, reaches the default case.
      switch (this.branch) {
         case 0:
            UiUtils.playEpisodeWithVlc(owner.owner.holder.adapter.context,
                    ((VideoSource) options.get(0)).url,
                    (Episode) media.getEpisodes().get(0), owner.owner.holder.adapter.settings);
            // The dialog is hidden only after the player call returns, so an exception there
            // leaves it on screen.
            dialog.hide();
            return;
         case 1:
            UiUtils.playEpisodeWithMxPlayer(owner.owner.holder.adapter.context,
                    ((VideoSource) options.get(0)).url,
                    (Episode) media.getEpisodes().get(0), owner.owner.holder.adapter.settings);
            dialog.hide();
            return;
         default:
            UiUtils.playEpisodeWithWebCast(owner.owner.holder.adapter.context,
                    ((VideoSource) options.get(0)).url,
                    (Episode) media.getEpisodes().get(0), owner.owner.holder.adapter.settings);
            dialog.hide();
      }
   }

   public PlayerChoiceClickListener(QualityPickerCallback owner, ArrayList options, HomeResponse media, Dialog dialog, int branch) {
      this.branch = branch;
      this.owner = owner;
      this.options = options;
      this.media = media;
      this.dialog = dialog;
   }
}
