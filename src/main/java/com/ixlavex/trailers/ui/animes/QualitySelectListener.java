/*
 * Turns the outcome of resolving an episode's stream links into a playback choice. When several
 * links resolved, each source's label goes into a selection dialog, and the tapped index is
 * handled by StreamItemClickListener. With a single result, a connected Cast session gets the
 * first source's URL. Without one, the player-chooser setting decides between a bottom sheet of
 * player rows and direct in-app playback. The adapter actions, episode and position from
 * construction are passed unchanged to every listener and playback call this class creates.
 */
package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.google.android.gms.cast.framework.CastSession;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowBackgroundHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;

import java.util.ArrayList;

public class QualitySelectListener implements SupportedHostsResolver.ResolveCallback {

    public final EpisodeAdapter.AnimeDetailsActions adapter;
    public final Episode episode;
    /**
     * Index into episode.getEpisodeItems(); it picks the item played directly and is forwarded to
     * StreamItemClickListener and HostActionClickListener.
     */
    public final int position;

    public QualitySelectListener(EpisodeAdapter.AnimeDetailsActions animeDetailsActions, Episode episode, int position) {
        this.adapter = animeDetailsActions;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onResult(ArrayList<VideoSource> sources, boolean isMultipleLinkResolved) {
        if (isMultipleLinkResolved) {
            if(sources != null) {
                // One label per source in list order, so the item index the dialog reports is also
                // the index into sources; with three sources the items are 0, 1 and 2.
                CharSequence[] cs = new CharSequence[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    cs[i] = sources.get(i).label;
                }

                AlertDialog.Builder animeQualityDialog = new AlertDialog.Builder(this.adapter.getContext(), R.style.MyAlertDialogTheme);
                animeQualityDialog.setTitle(this.adapter.getContext().getString(R.string.select_qualities));
                animeQualityDialog.setCancelable(true);
                StreamItemClickListener itemClickListener = new StreamItemClickListener(this, episode, sources, position);
                animeQualityDialog.setItems(cs, itemClickListener);
                animeQualityDialog.show();
            }else {
                // A null list shows a short toast, and no dialog is built.
                Toast.makeText(this.adapter.getContext(),"NULL",Toast.LENGTH_SHORT).show();
            }
        }else if (sources == null) {
            // Single-link mode also reports a null list by toast before any cast or player logic
            // runs.
            Toast.makeText(this.adapter.getContext(),"NULL",Toast.LENGTH_SHORT).show();
        }else {
                // Casting is checked first, so a connected session wins over the player-chooser
                // setting; a session that exists but is not connected falls through to local
                // playback.
                CastSession session = com.google.android.gms.internal.cast.CastSessionHelper.getCurrentCastSession(this.adapter.getContext());
                if(session!=null && session.isConnected()) {
                    // Single-link mode reads only the source at index 0, so it expects the list to
                    // hold at least one entry.
                    adapter.castEpisode(episode, session, sources.get(0).url);
                }else {
                    // A chooser value of 1 opens the player sheet; any other value plays in-app at
                    // once.
                    if(this.adapter.getSettingsManager().getSettings().getPlayerChooser() == 1){
                        final Dialog bottomSheetDialog = new Dialog(this.adapter.getContext());
                        WindowManager.LayoutParams layoutParams = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(bottomSheetDialog, 1, R.layout.dialog_bottom_stream, false));
                        WindowAttributesCopier.copyWindowAttributes(bottomSheetDialog,layoutParams);
                        // The sheet is anchored to the bottom of the screen and fills the full
                        // width and height.
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                        LinearLayout vlcplayer = bottomSheetDialog.findViewById(R.id.vlc);
                        LinearLayout mxplayer = bottomSheetDialog.findViewById(R.id.mxPlayer);
                        LinearLayout ixvaria = bottomSheetDialog.findViewById(R.id.ixvariaPlayer);
                        LinearLayout webcast = bottomSheetDialog.findViewById(R.id.webCast);


                        // The last argument tells the shared HostOptionClickListener which row it
                        // serves: 0 for vlc, 1 for mxPlayer and 2 for webCast. The ixvariaPlayer
                        // row instead gets HostActionClickListener, which also receives the
                        // position.
                        vlcplayer.setOnClickListener(new HostOptionClickListener(this,sources,episode,bottomSheetDialog,0));
                        mxplayer.setOnClickListener(new HostOptionClickListener(this,sources,episode,bottomSheetDialog,1));
                        webcast.setOnClickListener(new HostOptionClickListener(this,sources,episode,bottomSheetDialog,2));
                        ixvaria.setOnClickListener(new HostActionClickListener(this,episode,position,sources,bottomSheetDialog));
                        bottomSheetDialog.show();
                        // The prepared params are applied to the window only after show(), once
                        // the dialog is on screen.
                        bottomSheetDialog.getWindow().setAttributes(layoutParams);
                        com.paypal.pyplcheckout.utils.AnimeDialogHelper.showAnimeDialogOnClick(bottomSheetDialog,15,bottomSheetDialog.findViewById(R.id.bt_close), layoutParams);
                    }else {
                        // The item at position is cast to EpisodeItem and played with the first
                        // source's URL.
                        adapter.playEpisode(episode,position,sources.get(0).url, (EpisodeItem) episode.getEpisodeItems().get(position));
                    }
                }
            }
    }

    @Override
    public void onError() {
        // A resolve failure only shows a short toast; no retry or fallback follows.
        Toast.makeText(this.adapter.getContext(),"Error",Toast.LENGTH_SHORT).show();
    }
}
