package com.ixlavex.trailers.ui.watchhistory;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastSession;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * Quality picked for a watch-history movie: the link at the picked row is cast to the session
 * when it is connected, otherwise played like the entry's other links.
 */
public final class QualitySelectionListener implements DialogInterface.OnClickListener {
    public final StreamLinksCallback owner;
    public final CastSession session;
    public final ArrayList<VideoSource> links;
    public final Media media;
    public final int position;
    public final History history;

    public QualitySelectionListener(StreamLinksCallback owner, CastSession session, ArrayList<VideoSource> links, Media media, int position, History history) {
        this.owner = owner;
        this.session = session;
        this.links = links;
        this.media = media;
        this.position = position;
        this.history = history;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = links.get(which).url;
        if (session != null && session.isConnected()) {
            owner.owner.viewHolder.startCastPlayback(session, url, media);
        } else {
            owner.owner.viewHolder.startMediaPlayback(media, position, history, url);
        }
    }
}
