/*
 * Turns one click on an episode action into the matching operation, chosen by the action code
 * fixed at construction. Each branch reads the episode, the position and the shared owner object.
 * The owner's adHelper supplies the context, series name and season number, and its adapter
 * supplies the settings manager. The play, queue and mark-watched branches index
 * episode.getItems() with the stored position, while the stream branch always takes the first
 * item. The options dialog passed in is dismissed or hidden after the chosen branch runs.
 */
package com.ixlavex.trailers.ui.animes;

import android.annotation.SuppressLint;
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
import com.ixlavex.trailers.util.UiUtils;

/**
 * Click handler shared by the episode action buttons. action 0 starts the episode, 1 opens the
 * report dialog, 2 streams the first item, 3 opens VLC, 4 queues, and any other value marks as
 * watched.
 */
public final class EpisodeActionClickListener implements View.OnClickListener {
    private final int action;
    private final EpisodeAdapter.AnimeDetailsActions owner;
    private final int position;
    private final Episode episode;
    /**
     * The options dialog that holds the action buttons. Branches 0 and 1 dismiss it, and every
     * other branch hides it.
     */
    private final Dialog dialog;

    public EpisodeActionClickListener(EpisodeAdapter.AnimeDetailsActions owner, Episode episode,
                               int position, Dialog dialog,
                               int action) {
        this.action =  action;
        this.owner = owner;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
            // Starting goes through the owner, and the options dialog is dismissed only after that
            // call returns.
            owner.startEpisode(episode, position);
            dialog.dismiss();
            break;
            case 1:
                // The report dialog is built on the ad helper's context. Because it is not
                // cancelable, back presses and outside taps do not close it, leaving its own
                // buttons.
                Dialog reportDialog = new Dialog(owner.adHelper.context);
                reportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                reportDialog.setContentView(R.layout.dialog_report);
                reportDialog.setCancelable(false);
                reportDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Copies the window's current attributes, then overrides gravity and size so the
                // report sheet fills the screen anchored at the bottom. These params are applied
                // after show() below.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(reportDialog.getWindow().getAttributes());
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                //Inicializar componentes do Dialog
                EditText editText = reportDialog.findViewById(R.id.et_post);
                TextView movieTitle = reportDialog.findViewById(R.id.movietitle);
                ImageView moviePoster = reportDialog.findViewById(R.id.image_movie_poster);
                TextView descricao = reportDialog.findViewById(R.id.epoverview);
                TextView numerodaTemporada =  reportDialog.findViewById(R.id.nTemporada);
                TextView numerodoEpisodio = reportDialog.findViewById(R.id.nEpisodio);
                TextView nomeDaTemporada =  reportDialog.findViewById(R.id.nName);
                LinearLayout checarVisivel = reportDialog.findViewById(R.id.mostrarDetalhes);
                // Joins series, season, episode number and name. For example, series X, season 2,
                // episode 5 named Pilot gives "Série: X - Temporada: 2 - Episódio: 5 - Pilot". The
                // title view showing it is hidden, but the text is still passed to the submit
                // handler.
                @SuppressLint("DefaultLocale") String movieData =
                        "Série: "+ owner.adHelper.seriesName +" - Temporada: "+
                                owner.adHelper.seasonNumber +" - Episódio: "+episode.getEpisodeNumber()+
                                " - "+episode.getName();

                //Setar dados

                movieTitle.setText(movieData);
                descricao.setText(episode.getOverview());
                // The degree sign follows the season number, so season 2 shows "2° Temporada".
                numerodaTemporada.setText(owner.adHelper.seasonNumber +"° Temporada");
                nomeDaTemporada.setText("Série: "+ owner.adHelper.seriesName);
                numerodoEpisodio.setText("Ep: "+episode.getEpisodeNumber()+" - "+ episode.getName());
                descricao.setText(episode.getOverview());

                //Ocultar desnecessários
                checarVisivel.setVisibility(View.VISIBLE);
                descricao.setVisibility(View.VISIBLE);
                numerodoEpisodio.setVisibility(View.VISIBLE);
                nomeDaTemporada.setVisibility(View.VISIBLE);
                // Only the title line is hidden; the detail block, overview, episode line and
                // series name stay visible.
                movieTitle.setVisibility(View.GONE);

                UiUtils.loadPoster(owner.adHelper.context, moviePoster, episode.getPosterUrl());
                reportDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(reportDialog, 11));
                // The submit view hands the report EditText, the episode summary text and the
                // report dialog to RewardedAdClickListener.
                reportDialog.findViewById(R.id.view_report).setOnClickListener(new RewardedAdClickListener(owner, editText, movieData, reportDialog));
                reportDialog.show();
                reportDialog
                        .getWindow()
                        .setAttributes((WindowManager.LayoutParams) params);
                reportDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(reportDialog, 12));
                reportDialog.show();
                reportDialog
                        .getWindow()
                        .setAttributes((WindowManager.LayoutParams) params);
                // The options dialog is dismissed once the report dialog is up, so only the report
                // dialog remains on screen.
                dialog.dismiss();
                break;
            case 2:
                // Streams the first item's URL whatever position was clicked, so the episode needs
                // at least one item, or get(0) throws.
                owner.playStream(
                        episode,
                        position,
                        episode.getItems().get(0).getUrl(), episode.getItems().get(0));
                // hide() keeps the dialog instance alive, unlike the dismiss() used in the first
                // two branches.
                dialog.hide();
                break;
            case 3:
                // Opens the item at the stored position through UiUtils with the settings manager,
                // so position must be within the episode's item list.
                UiUtils.playEpisode(
                        owner.adHelper.context,
                        episode.getItems().get(position).getUrl(),
                        episode,
                        owner.adapter.settingsManager);
                dialog.hide();
                break;
            case 4:
                // Uses the same item lookup as the play branch, but adds that item to the queue
                // instead.
                UiUtils.addToQueue(
                        owner.adHelper.context,
                        episode.getItems().get(position).getUrl(),
                        episode,
                        owner.adapter.settingsManager);
                dialog.hide();
                break;
            default:
                // Any action code other than 0 to 4 lands here, for example 5 or -1, and marks the
                // positioned item as watched.
                UiUtils.markAsWatched(
                        owner.adHelper.context,
                        episode.getItems().get(position).getUrl(),
                        episode,
                        owner.adapter.settingsManager);
                dialog.hide();
                break;
        }
    };
}
