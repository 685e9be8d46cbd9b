/*
 * Receives the resolved stream sources for an episode picked in the watch-history episode dialog
 * and routes them to playback. Several sources open a quality picker. A single result goes to a
 * connected Cast session if there is one; failing that, it goes to a bottom sheet of players when
 * the player chooser setting is 1, and straight to the in-app player otherwise. The listeners it
 * creates get this object back and read context, settings and bindings through
 * holder.viewHolder.adapter.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.google.android.gms.cast.framework.CastSession;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowBackgroundHelper;
import com.my.target.WindowAttributesCopier;
import com.paypal.pyplcheckout.utils.AnimeDialogHelper;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.ui.animes.DialogItemClickListener;
import com.ixlavex.trailers.ui.home.adapters.InAppPlayerChoiceClickListener;

import java.util.ArrayList;

public class StreamSourceResolver implements SupportedHostsResolver.ResolveCallback
{

    /**
     * Passed unchanged to the quality picker, the cast call and in-app playback.
     */
    public final History history;
    public final HomeResponse model;
    public final WatchHistoryAdapter.WatchHistoryViewHolder.EpisodeDialogHolder holder;
    /** The same owner under the name the player sheet's in-app row reads. */
    public final WatchHistoryAdapter.WatchHistoryViewHolder.EpisodeDialogHolder parent;

    /**
     * Passed unchanged to the quality picker, the in-app choice and playEpisode.
     */
    public final int position;
    
    public StreamSourceResolver(WatchHistoryAdapter.WatchHistoryViewHolder.EpisodeDialogHolder holder, HomeResponse model, History history, int position) {
        this.holder = holder;
        this.parent = holder;
        this.model = model;
        this.history = history;
        this.position = position;
    }

    @Override
    public void onResult(ArrayList<VideoSource>  links, boolean multiple) {

     // When multiple is set the user picks among the qualities; otherwise only the first entry of
     // links is used.
     if (multiple) {

         CharSequence[] items = null;

         if (links != null) {
             // Each source's label becomes one picker row, in the same order as links, so a tapped
             // row index maps straight back into links.
             items = new CharSequence[links.size()];
             for (int i = 0; i < links.size(); i++) {

                 VideoSource item = links.get(i);
                 items[i] = item.label;
             }

             androidx.appcompat.app.AlertDialog.Builder versionsDialog = new androidx.appcompat.app.AlertDialog.Builder(holder.viewHolder.adapter.context,R.style.MyAlertDialogTheme);
             versionsDialog.setTitle(holder.viewHolder.adapter.context.getString(R.string.select_qualities));
             versionsDialog.setCancelable(true);
             versionsDialog.setItems(items,
             new DialogItemClickListener(this, model, links, history, position));
             versionsDialog.show();

         } else {

             // A multiple result with a null list only shows a short toast.
             Toast.makeText(holder.viewHolder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();

         }
     } else {

         // A connected Cast session takes priority over every local player choice.
         CastSession mCastSession = com.google.android.gms.internal.cast.CastSessionHelper.getCurrentCastSession(holder.viewHolder.adapter.context);

         if (mCastSession != null && mCastSession.isConnected()) {

             // links must be non-empty here, since index 0 is sent to the cast device.
             WatchHistoryAdapter.castEpisode(holder.viewHolder.adapter,model,links.get(0).url,mCastSession,holder.viewHolder.binding.castView,history);

         } else {

             // Player chooser 1 shows the bottom sheet of players; any other value plays in-app
             // without asking.
             if (holder.viewHolder.adapter.settings.getSettings().getPlayerChooser() == 1) {

                 Dialog dialog = new Dialog(holder.viewHolder.adapter.context);

                 WindowManager.LayoutParams params = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
                 WindowAttributesCopier.copyWindowAttributes(dialog, params);
                 params.gravity = Gravity.BOTTOM;

                 params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                 params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                 LinearLayout vlc = dialog.findViewById(R.id.vlc);
                 LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                 LinearLayout easyplay = dialog.findViewById(R.id.ixvariaPlayer);
                 LinearLayout webCaster = dialog.findViewById(R.id.webCast);

                 // Mode numbers 0, 1 and 2 select VLC, MX Player and the web caster, and each
                 // plays links.get(0).
                 vlc.setOnClickListener(new FirstStreamClickListener(this, links, model, dialog, 0));

                 mx.setOnClickListener(new FirstStreamClickListener(this, links, model, dialog, 1));

                 webCaster.setOnClickListener(new FirstStreamClickListener(this, links, model, dialog, 2));

                 // The in-app row gets the full context of this resolve, including the whole links
                 // list.
                 easyplay.setOnClickListener(new InAppPlayerChoiceClickListener(this, model, history, position, links, dialog));

                 dialog.show();

                 Window window = dialog.getWindow();
                 window.setAttributes(params);

                 View bt_close = dialog.findViewById(R.id.bt_close);

                 AnimeDialogHelper.showAnimeDialogOnClick(dialog, 1, bt_close, params);


             } else {
                 // Without the chooser, the first link goes straight to the in-app player together
                 // with this entry and position.
                 WatchHistoryAdapter.WatchHistoryViewHolder.playEpisode(holder.viewHolder,model, history, position, links.get(0).url);
             }

         }




     }
    }

    @Override
    public void onError() {
        // Any resolver failure shows only a generic toast; nothing is retried.
        Toast.makeText(holder.viewHolder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
