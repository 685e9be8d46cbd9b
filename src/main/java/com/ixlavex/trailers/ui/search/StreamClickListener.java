/*
 * Reacts to a pick in a stream list dialog and routes the chosen link by media type. which 0 reads
 * the media's StreamLink videos, while 1 and every other value read EpisodeItem videos of the
 * first episode of the first season. Each branch then tests the link in order. Embedded links open
 * an embed player, and supported-host links go to a SupportedHostsResolver whose callback takes
 * the result. Other links are cast when a connected cast session exists, offered through a player
 * chooser when the config enables it, or played directly. Branch 1 and the default branch differ
 * in resolver callback, EpisodeActionClickListener modes and final playback method.
 */
package com.ixlavex.trailers.ui.search;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.data.model.serie.SerieSeason;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.ui.mylist.DismissDialogClickListener;
import com.ixlavex.trailers.ui.player.activities.EmbedActivity;
import com.ixlavex.trailers.util.AppConstants;

public final class StreamClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed per instance and unrelated to the clicked position, which arrives as onClick's
     * selection.
     */
    public final int which;
    public final SuggestionAdapter.SuggestionViewHolder owner;
    public final Media media;

    public StreamClickListener(SuggestionAdapter.SuggestionViewHolder owner, Media media, int which) {
        this.which = which;
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int selection) {
        SuggestionAdapter.SuggestionViewHolder holder;
        Media media;
        switch (which) {
            case 0:
                holder = owner;
                media = this.media;
                // Order of checks matters: a link whose embed flag is 1 goes to the embed player
                // even if its supported-hosts flag is also 1.
                if (((StreamLink) media.getVideos().get(selection)).getEmbed() == 1) {
                    holder.openEmbedPlayer(((StreamLink) media.getVideos().get(selection)).getLink());
                } else if (((StreamLink) media.getVideos().get(selection)).getSupportedHosts() == 1) {
                    holder.resolveHostLinks(media, selection, (StreamLink) media.getVideos().get(selection));
                } else {
                    // When isPlayServicesAvailable returns false, no CastContext is requested and
                    // the session is null, so control moves on to the chooser or direct play.
                    Session session0 = com.pgl.sys.ces.a.PlayServicesCheck.isPlayServicesAvailable(holder.adapter.context) ? CastContext.getSharedInstance(holder.adapter.context).getSessionManager().getCurrentCastSession() : null;
                    // A session that exists but is not connected counts the same as no session.
                    if (session0 != null && session0.isConnected()) {
                        holder.showCastPopup(media, ((StreamLink) media.getVideos().get(selection)).getLink());
                    } else if (holder.adapter.appConfigManager.getSettings().getPlayerChooserEnabled() == 1) {
                        holder.showStreamChooserDialog(media, selection, (StreamLink) media.getVideos().get(selection));
                    } else {
                        holder.playMovieStream(media, selection, (StreamLink) media.getVideos().get(selection));
                    }
                }
                break;
            case 1:
                holder = owner;
                media = this.media;
                // Episode lookups all go through seasons[0].episodes[0], so only the first episode
                // of the first season is reachable here; an empty seasons or episodes list makes
                // get(0) throw.
                if (((EpisodeItem) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(selection)).getEmbed() == 1) {
                    // Unlike branch 0, this builds the EmbedActivity intent here and passes the
                    // link under the "link" extra.
                    Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", ((EpisodeItem) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(selection)).getLink());
                    holder.adapter.context.startActivity(intent);
                } else if (((EpisodeItem) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(selection)).getSupportedHosts() == 1) {
                    // Each request stores a new resolver on the adapter, replacing the previous
                    // one in that field.
                    holder.adapter.hostResolver = new SupportedHostsResolver(holder.adapter.context);
                    // The static token is set only when the config has a non-empty one; otherwise
                    // the static field keeps whatever value it already holds.
                    if (holder.adapter.appConfigManager.getSettings().getHostsApiToken() != null && !holder.adapter.appConfigManager.getSettings().getHostsApiToken().isEmpty()) {
                        SuggestionAdapter adapter = holder.adapter;
                        SupportedHostsResolver.apiToken = adapter.appConfigManager.getSettings().getHostsApiToken();
                    }
                    // A static field, set on every request, so all resolvers share the same base
                    // URL.
                    SupportedHostsResolver.ixvariaBaseUrl = AppConstants.SERVER_BASE_URL;
                    // The callback is set before resolveUrl is called, so results reported during
                    // or after the call reach HostResolveCallback.
                    holder.adapter.hostResolver.callback = new HostResolveCallback(holder, media);
                    holder.adapter.hostResolver.resolveUrl(((EpisodeItem) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(selection)).getLink());
                } else {
                    Session session1 = com.pgl.sys.ces.a.PlayServicesCheck.isPlayServicesAvailable(holder.adapter.context) ? CastContext.getSharedInstance(holder.adapter.context).getSessionManager().getCurrentCastSession() : null;
                    if (session1 != null && session1.isConnected()) {
                        holder.showCastQueuePopup(media, ((EpisodeItem) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(selection)).getLink());
                    } else if (holder.adapter.appConfigManager.getSettings().getPlayerChooserEnabled() == 1) {
                        // Builds the chooser dialog by hand. Each of the four rows gets an
                        // EpisodeActionClickListener with the same media, selection and dialog,
                        // and a mode from 0 to 3 for this branch.
                        Dialog d = new Dialog(holder.adapter.context);
                        d.requestWindowFeature(1);
                        d.setContentView(R.layout.dialog_bottom_stream);
                        d.setCancelable(false);
                        d.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        // Copies the window's current attributes, so only gravity, width and
                        // height are overridden.
                        lp.copyFrom(d.getWindow().getAttributes());
                        lp.gravity = 80;
                        lp.width = -1;
                        lp.height = -1;
                        LinearLayout vlcPlayer = (LinearLayout) d.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = (LinearLayout) d.findViewById(R.id.mxPlayer);
                        LinearLayout exoPlayer = (LinearLayout) d.findViewById(R.id.ixvariaPlayer);
                        LinearLayout webCast = (LinearLayout) d.findViewById(R.id.webCast);
                        vlcPlayer.setOnClickListener(new EpisodeActionClickListener(holder, media, selection, d, 0));
                        mxPlayer.setOnClickListener(new EpisodeActionClickListener(holder, media, selection, d, 1));
                        webCast.setOnClickListener(new EpisodeActionClickListener(holder, media, selection, d, 2));
                        exoPlayer.setOnClickListener(new EpisodeActionClickListener(holder, media, selection, d, 3));
                        d.show();
                        d.getWindow().setAttributes(lp);
                        d.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(d, 25));
                        d.show();
                        d.getWindow().setAttributes(lp);
                    } else if (session1 != null && session1.isConnected()) {
                        holder.showCastQueuePopup(media, ((EpisodeItem) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(selection)).getLink());
                    } else {
                        // Direct play passes the episode link and the media id to
                        // playSerieEpisode.
                        holder.playSerieEpisode(media, ((EpisodeItem) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(selection)).getLink(), media.getId());
                    }
                }
                break;
            default:
                holder = owner;
                media = this.media;
                if (((EpisodeItem) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(selection)).getEmbed() == 1) {
                    Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", ((EpisodeItem) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(selection)).getLink());
                    holder.adapter.context.startActivity(intent);
                } else if (((EpisodeItem) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(selection)).getSupportedHosts() == 1) {
                    holder.adapter.hostResolver = new SupportedHostsResolver(holder.adapter.context);
                    if (holder.adapter.appConfigManager.getSettings().getHostsApiToken() != null && !holder.adapter.appConfigManager.getSettings().getHostsApiToken().isEmpty()) {
                        SuggestionAdapter adapter = holder.adapter;
                        SupportedHostsResolver.apiToken = adapter.appConfigManager.getSettings().getHostsApiToken();
                    }
                    SupportedHostsResolver.ixvariaBaseUrl = AppConstants.SERVER_BASE_URL;
                    // Resolver setup matches branch 1; only the callback differs, a
                    // HostSelectionCallback here.
                    holder.adapter.hostResolver.callback = new HostSelectionCallback(holder, media);
                    holder.adapter.hostResolver.resolveUrl(((EpisodeItem) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(selection)).getLink());
                } else {
                    Session session = com.pgl.sys.ces.a.PlayServicesCheck.isPlayServicesAvailable(holder.adapter.context) ? CastContext.getSharedInstance(holder.adapter.context).getSessionManager().getCurrentCastSession() : null;
                    if (session != null && session.isConnected()) {
                        holder.showCastQueuePopup(media, ((EpisodeItem) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(selection)).getLink());
                    } else if (holder.adapter.appConfigManager.getSettings().getPlayerChooserEnabled() == 1) {
                        Dialog d = new Dialog(holder.adapter.context);
                        d.requestWindowFeature(1);
                        d.setContentView(R.layout.dialog_bottom_stream);
                        d.setCancelable(false);
                        d.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(d.getWindow().getAttributes());
                        lp.gravity = 80;
                        lp.width = -1;
                        lp.height = -1;
                        LinearLayout vlcPlayer = (LinearLayout) d.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = (LinearLayout) d.findViewById(R.id.mxPlayer);
                        LinearLayout exoPlayer = (LinearLayout) d.findViewById(R.id.ixvariaPlayer);
                        LinearLayout webCast = (LinearLayout) d.findViewById(R.id.webCast);
                        // The rows use modes 4 to 7, where branch 1 uses 0 to 3 for the same
                        // players.
                        vlcPlayer.setOnClickListener(new EpisodeActionClickListener(holder, media, selection, d, 4));
                        mxPlayer.setOnClickListener(new EpisodeActionClickListener(holder, media, selection, d, 5));
                        webCast.setOnClickListener(new EpisodeActionClickListener(holder, media, selection, d, 6));
                        exoPlayer.setOnClickListener(new EpisodeActionClickListener(holder, media, selection, d, 7));
                        d.show();
                        d.getWindow().setAttributes(lp);
                        d.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(d, 26));
                        d.show();
                        d.getWindow().setAttributes(lp);
                    } else {
                        // Direct play here goes through playAnimeEpisode instead of
                        // playSerieEpisode.
                        holder.playAnimeEpisode(media, ((EpisodeItem) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(selection)).getLink(), media.getId());
                    }
                }
                break;
        }
    }
}
