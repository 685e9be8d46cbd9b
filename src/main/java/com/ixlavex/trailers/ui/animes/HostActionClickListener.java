/*
 * Handles a tap on one entry of the quality-selector dialog by dispatching on kind. Kind 0 plays
 * the episode inside the app through the owner's adapter. Kinds 1 and 2, and any other value, hand
 * a host url to the external, alternate or other player of UiUtils, with the adapter's context and
 * settings manager. Every branch hides the dialog afterwards. The five-argument constructor fixes
 * kind to 0; the six-argument one takes it from the caller.
 */
package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

/**
 * Click listener for the options of the quality-selector dialog: either plays
 * the episode in the app or hands the url of the host at {@code position} to
 * one of the player options of {@link UiUtils}, then hides the dialog.
 */
public final class HostActionClickListener implements android.view.View.OnClickListener {
    public final QualitySelectListener owner;
    public final Episode episode;
    public final int position;
    /**
     * Raw list whose entries are cast to VideoSource on click; kind 0 reads index 0, the other
     * kinds read index position.
     */
    public final ArrayList hosts;
    public final Dialog dialog;
    public final int kind;

    /** Plays the episode in the app with the first host. */
    public HostActionClickListener(QualitySelectListener owner, Episode episode, int position,
                                   ArrayList hosts, Dialog dialog) {
        this.kind = 0;
        this.owner = owner;
        this.episode = episode;
        this.position = position;
        this.hosts = hosts;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // Here position serves twice: as the episode position passed to playEpisode and as
                // the index into the episode's items, while the url always comes from the first
                // host.
                owner.adapter.playEpisode(episode, position,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) hosts.get(0)).url,
                        (EpisodeItem) episode.getItems().get(position));
                dialog.hide();
                break;
            case 1:
                UiUtils.openInExternalPlayer(owner.adapter.getContext(),
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) hosts.get(position)).url,
                        episode, owner.adapter.getSettingsManager());
                dialog.hide();
                break;
            case 2:
                UiUtils.openInAlternatePlayer(owner.adapter.getContext(),
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) hosts.get(position)).url,
                        episode, owner.adapter.getSettingsManager());
                dialog.hide();
                break;
            // Any kind other than 0, 1 or 2 ends here.
            default:
                UiUtils.openInOtherPlayer(owner.adapter.getContext(),
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) hosts.get(position)).url,
                        episode, owner.adapter.getSettingsManager());
                dialog.hide();
        }
    }

    public HostActionClickListener(QualitySelectListener owner, ArrayList hosts, int position,
                                   Episode episode, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.hosts = hosts;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
    }
}
