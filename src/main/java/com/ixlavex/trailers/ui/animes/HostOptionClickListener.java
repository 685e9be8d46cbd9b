/*
 * Dispatches a tap on a player-option row. setterId 0 opens the first host's url in the external
 * player, 1 in the alternate player, and any other value in the other player. Each branch passes
 * the owner adapter's context and settings manager, then hides the dialog.
 */
package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

/**
 * Click listener for the player-option rows in the quality-selector
 * dialog: hands the url of the first host to the player option chosen by
 * {@code setterId} and hides the dialog.
 */
public final class HostOptionClickListener implements android.view.View.OnClickListener {
    public final QualitySelectListener owner;
    /**
     * Must hold at least one VideoSource, since every branch reads index 0 and casts it.
     */
    public final ArrayList hosts;
    public final Episode episode;
    public final Dialog dialog;
    /**
     * Chooses the branch in onClick; it is not range-checked, so unexpected values fall to the
     * default.
     */
    public final int setterId;

    public HostOptionClickListener(QualitySelectListener owner, ArrayList hosts,
                                   Episode episode, Dialog dialog, int setterId) {
        this.setterId = setterId;
        this.owner = owner;
        this.hosts = hosts;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (setterId) {
            case 0:
                UiUtils.openInExternalPlayer(owner.adapter.getContext(),
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) hosts.get(0)).url,
                        episode, owner.adapter.getSettingsManager());
                dialog.hide();
                break;
            case 1:
                UiUtils.openInAlternatePlayer(owner.adapter.getContext(),
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) hosts.get(0)).url,
                        episode, owner.adapter.getSettingsManager());
                dialog.hide();
                break;
            // Covers setterId 2 and every other value not matched above.
            default:
                UiUtils.openInOtherPlayer(owner.adapter.getContext(),
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) hosts.get(0)).url,
                        episode, owner.adapter.getSettingsManager());
                dialog.hide();
        }
    }
}
