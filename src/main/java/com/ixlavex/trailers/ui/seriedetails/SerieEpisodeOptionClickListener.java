/*
 * Click handler for the options dialog of one episode in the series details list, which dispatches
 * on the action code set at construction. Codes 0 to 2 play the episode through the handler and 3
 * opens a report dialog for it. Code 4 plays its first video through the adapter, 5 and 6 send the
 * video at position to VLC or MX Player, and any other code sends it to the web-cast helper. Codes
 * 0 to 3 dismiss the calling dialog, and the rest hide it.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.ui.animes.RewardedAdClickListener;
import com.ixlavex.trailers.ui.search.DialogDismissClickListener;
import com.ixlavex.trailers.util.UiUtils;

public final class SerieEpisodeOptionClickListener implements View.OnClickListener {
    public final int action;
    public final EpisodeAdapter.SerieDetailsActions handler;
    public final Episode episode;
    /**
     * Index into the episode's videos for code 5 and above. Codes 0 to 2 pass it on to
     * handler.playEpisode, and codes 3 and 4 ignore it.
     */
    public final int position;
    public final Dialog dialog;

    public SerieEpisodeOptionClickListener(EpisodeAdapter.SerieDetailsActions handler, Episode episode, int position, Dialog dialog, int action) {
        this.action = action;
        this.handler = handler;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
            case 1:
            case 2:
                // Three codes share this branch and behave identically, because the code value
                // itself is not passed on.
                handler.playEpisode(episode, position);
                dialog.dismiss();
                return;
            case 3: {
                // Report dialog for this episode
                Dialog reportDialog = new Dialog(handler.this$0.context);
                reportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                reportDialog.setContentView(R.layout.dialog_report);
                reportDialog.setCancelable(true);
                reportDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                reportDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                // lp starts as a copy of the dialog's current attributes, so the animation style
                // set just before is kept when lp is applied after show().
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(reportDialog.getWindow().getAttributes());
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                EditText editTextMessage = reportDialog.findViewById(R.id.et_post);
                TextView movieTitle = reportDialog.findViewById(R.id.movietitle);
                ImageView imagePoster = reportDialog.findViewById(R.id.image_movie_poster);
                TextView episodeOverview = reportDialog.findViewById(R.id.epoverview);
                TextView seasonNumber = reportDialog.findViewById(R.id.nTemporada);
                TextView episodeNumber = reportDialog.findViewById(R.id.nEpisodio);
                TextView serieName = reportDialog.findViewById(R.id.nName);
                LinearLayout detailsLayout = reportDialog.findViewById(R.id.mostrarDetalhes);
                // Combines the series name and season number held by handler.this$0 with the
                // episode number and name. For season 2, episode 5, it reads "Série: <name> -
                // Temporada: 2 - Episódio: 5 - <episode name>". The same string goes to
                // RewardedAdClickListener together with the message field.
                String reportTitle = "S\u00e9rie: " + handler.this$0.serieName + " - Temporada: " + handler.this$0.seasonNumber
                        + " - Epis\u00f3dio: " + episode.getEpisodeNumber() + " - " + episode.getName();
                movieTitle.setText(reportTitle);
                episodeOverview.setText(episode.getOverview());
                seasonNumber.setText(handler.this$0.seasonNumber + "\u00b0 - Temporada");
                serieName.setText("S\u00e9rie: " + handler.this$0.serieName);
                episodeNumber.setText("Ep: " + episode.getEpisodeNumber() + " - " + episode.getName());
                episodeOverview.setText(episode.getOverview());
                detailsLayout.setVisibility(View.VISIBLE);
                episodeOverview.setVisibility(View.VISIBLE);
                episodeNumber.setVisibility(View.VISIBLE);
                serieName.setVisibility(View.VISIBLE);
                // Only the separate detail fields stay visible, and the combined title view is
                // hidden even though its text is set above.
                movieTitle.setVisibility(View.GONE);
                UiUtils.loadImage(handler.this$0.context, imagePoster, episode.getStillPath());
                reportDialog.findViewById(R.id.bt_close)
                        .setOnClickListener(new DialogDismissClickListener(reportDialog, 11));
                reportDialog.findViewById(R.id.view_report)
                        .setOnClickListener(new RewardedAdClickListener(handler, editTextMessage, reportTitle, reportDialog));
                reportDialog.show();
                reportDialog.getWindow().setAttributes(lp);
                reportDialog.findViewById(R.id.bt_close)
                        .setOnClickListener(new DialogDismissClickListener(reportDialog, 12));
                reportDialog.show();
                reportDialog.getWindow().setAttributes(lp);
                dialog.dismiss();
                return;
            }
            case 4:
                // The first video supplies both the link and the video object, so position plays
                // no part in this branch.
                handler.adapter.playEpisode(episode, episode.getVideos().get(0).getLink(),
                        episode.getVideos().get(0));
                dialog.hide();
                return;
            case 5:
                // Codes 5, 6 and the default read getVideos().get(position), so position must
                // index an existing video.
                UiUtils.streamFromVlc(handler.this$0.context,
                        episode.getVideos().get(position).getLink(), episode, handler.adapter.settingsManager);
                dialog.hide();
                return;
            case 6:
                UiUtils.streamFromMxPlayer(handler.this$0.context,
                        episode.getVideos().get(position).getLink(), episode, handler.adapter.settingsManager);
                dialog.hide();
                return;
            default:
                UiUtils.streamFromWebCast(handler.this$0.context,
                        episode.getVideos().get(position).getLink(), episode, handler.adapter.settingsManager);
                dialog.hide();
        }
    }
}
