/*
 * Click handler for an option in a host picker dialog built for a season. The action code picks
 * streamFromWebCast, streamFromVlc or streamFromMxPlayer, and that helper receives the URL of the
 * host at position in hosts, an episode and the settings manager. Both the context and the
 * settings come from handler.actions.this$0.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class HostClickListener implements View.OnClickListener {
    public final int action;
    public final SeasonActionHandler handler;
    public final HomeResponse season;
    /**
     * Raw list whose items are cast to VideoSource on each click, so position must be a valid
     * index into it.
     */
    public final ArrayList hosts;
    public final int position;
    public final Dialog dialog;

    public HostClickListener(SeasonActionHandler handler, HomeResponse season, ArrayList hosts, int position, Dialog dialog, int action) {
        this.action = action;
        this.handler = handler;
        this.season = season;
        this.hosts = hosts;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Action 0 uses the web-cast helper, 1 uses VLC and any other value uses MX Player, which
        // is a different order from EpisodeLinkExternalPlayerClickListener. Each branch calls its
        // helper once per episode in the season, always with the same host URL.
        switch (action) {
            case 0:
                for (Episode episode : season.getEpisodes()) {
                    UiUtils.streamFromWebCast(handler.actions.this$0,
                            ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) hosts.get(position)).url,episode, handler.actions.this$0.settingsManager);
                    dialog.hide();
                }
                return;
            case 1:
                for (Episode episode : season.getEpisodes()) {
                    UiUtils.streamFromVlc(handler.actions.this$0,
                            ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) hosts.get(position)).url,episode, handler.actions.this$0.settingsManager);
                    dialog.hide();
                }
                return;
            default:
                for (Episode episode : season.getEpisodes()) {
                    UiUtils.streamFromMxPlayer(handler.actions.this$0,
                            ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) hosts.get(position)).url,episode, handler.actions.this$0.settingsManager);
                    dialog.hide();
                }
        }
    }


}
