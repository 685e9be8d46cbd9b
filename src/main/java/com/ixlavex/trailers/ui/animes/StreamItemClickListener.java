/*
 * Routes a tap on a row of a stream or host picker dialog to a playback action, for several
 * screens that share this one listener class. Each constructor fixes a kind code and stores an
 * owner, a data object, an extra value and a position. onClick switches on kind, casts those
 * fields back to the types that constructor took, and uses the tapped index to pick either one of
 * the item's videos or one resolved VideoSource from a host list. A video pick can set the static
 * header and user agent in AppConstants, open EmbedActivity, start host resolution with a callback
 * object, cast to a connected session, show a bottom player-choice dialog, or play at once. A host
 * pick ends in casting, the player-choice dialog, a direct play, or loading a newly built media
 * model into the player.
 */
package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.home.adapters.LatestSerieEpisodesAdapter;
import com.ixlavex.trailers.ui.moviedetails.MovieNotificationLaunchActivity;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.activities.EmbedActivity;
import com.ixlavex.trailers.ui.player.activities.StreamLinkCallback;
import com.ixlavex.trailers.ui.player.adapters.LinkResolveCallback;
import com.ixlavex.trailers.ui.player.adapters.PlayerEpisodesAdapter;
import com.ixlavex.trailers.ui.player.adapters.PlayerEpisodesAdapter;
import com.ixlavex.trailers.ui.player.adapters.SourceResolveCallback;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.ixlavex.trailers.ui.search.DialogDismissClickListener;
import com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter;
import com.ixlavex.trailers.ui.seriedetails.EpisodeHostClickListener;
import com.ixlavex.trailers.ui.seriedetails.StreamSelectionHostClickListener;
import com.ixlavex.trailers.ui.seriedetails.SerieEpisodeOptionClickListener;
import com.ixlavex.trailers.ui.seriedetails.StreamSelectionCallback;
import com.ixlavex.trailers.util.AppConstants;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;
import java.util.Objects;

/**
 * One instance serves one dialog. All fields are final and set only by a constructor, so a
 * listener runs the same branch for its whole life, and the index passed to onClick is the only
 * value that changes between taps.
 */
public final class StreamItemClickListener implements DialogInterface.OnClickListener {
    /**
     * Branch code, one per constructor, from 0 to 12. Every constructor sets a code that has its
     * own case except kind 12, so kind 12 is the only value that reaches the default branch.
     */
    public final int kind;
    /**
     * Object whose fields and methods the branch uses: an action holder, view holder, activity or
     * resolve callback. onClick casts it back to the constructor's parameter type, and each
     * constructor pairs its owner type with the matching kind, so the cast matches.
     */
    public final Object owner;
    /**
     * Item being played: a HomeResponse for kind 3, a Media for kinds 4, 5 and 9, and an Episode
     * for every other kind.
     */
    public final Object data;
    /**
     * A CastSession for kinds 0 and 10, a Context for kind 7, a LatestEpisodes for kind 3, and a
     * raw ArrayList of VideoSource for all the other kinds. The list elements are cast to
     * VideoSource on use, so any other element type throws ClassCastException.
     */
    public final Object extra;
    /**
     * Passed on as the list position in most kinds. In kinds 2, 4, 5, 9 and 12 it also selects the
     * video whose metadata travels with the resolved URL, while the tapped index selects the host.
     */
    public final int position;

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        switch (kind) {
            case 0: {
                // Kind 0: a video of an anime episode was picked. The steps run in a fixed order:
                // copy the header and user agent, then check embed, then supported hosts, then
                // cast, then the dialog or direct play.
                com.ixlavex.trailers.ui.animes.EpisodeAdapter.AnimeDetailsActions actions = (com.ixlavex.trailers.ui.animes.EpisodeAdapter.AnimeDetailsActions) owner;
                Episode episode = (Episode) data;
                CastSession castSession = (CastSession) extra;
                int position = this.position;
                // Fails fast with NullPointerException on a null owner, before any shared static
                // state is written.
                Objects.requireNonNull(actions);
                // A non-empty header on the chosen video overwrites the shared static
                // AppConstants.header. A null or empty header leaves whatever an earlier pick set,
                // so a header can carry over to a later video that has none.
                if (episode.getVideos().get(index).getHeader() != null) {
                    if (!episode.getVideos().get(index).getHeader().isEmpty()) {
                        AppConstants.header = episode.getVideos().get(index).getHeader();
                    }
                }
                // The same rule holds for the user agent: only a non-empty value replaces the
                // static one.
                if (episode.getVideos().get(index).getUserAgent() != null) {
                    if (!episode.getVideos().get(index).getUserAgent().isEmpty()) {
                        AppConstants.userAgent = episode.getVideos().get(index).getUserAgent();
                    }
                }
                // Embed comes first. A video with embed 1 opens EmbedActivity with its raw link
                // even when supportedHosts is also 1, and none of the later branches run for it.
                if (episode.getVideos().get(index).getEmbed() == 1) {
                    Intent intent = new Intent(actions.outer.context, EmbedActivity.class);
                    intent.putExtra("link", episode.getVideos().get(index).getLink());
                    actions.outer.context.startActivity(intent);
                } else if (episode.getVideos().get(index).getSupportedHosts() == 1) {
                    // A fresh resolver replaces the one stored on the adapter on every tap, so the
                    // stored resolver only ever carries the callback of the latest pick.
                    actions.outer.resolver = new SupportedHostsResolver(actions.outer.context);
                    if (actions.outer.settings.getSettings().getApiToken() != null) {
                        if (!actions.outer.settings.getSettings().getApiToken().isEmpty()) {
                            com.ixlavex.trailers.ui.animes.EpisodeAdapter outerAdapter = actions.adapter;
                            SupportedHostsResolver resolver = outerAdapter.resolver;
                            String userKey = outerAdapter.settings.getSettings().getApiToken();
                            Objects.requireNonNull(resolver);
                            // apiToken and ixvariaBaseUrl are static on SupportedHostsResolver,
                            // so the write reaches every resolver, not just this one. Both are set
                            // before resolveUrl so the request uses them. A null or empty token
                            // leaves the previous token in place.
                            SupportedHostsResolver.apiToken = userKey;
                        }
                    }
                    // Unlike the token, the base URL is written on every tap, taken from
                    // AppConstants.domain at this moment.
                    SupportedHostsResolver resolver = actions.outer.resolver;
                    String domain = AppConstants.domain;
                    Objects.requireNonNull(resolver);
                    SupportedHostsResolver.ixvariaBaseUrl = domain;
                    // The callback is assigned before resolveUrl starts and holds the actions, the
                    // episode and the chosen video index.
                    actions.outer.resolver.callback = new QualitySelectListener(actions, episode, index);
                    actions.outer.resolver.resolveUrl(episode.getVideos().get(index).getLink());
                } else {
                    // The session is the one captured when this listener was built, but
                    // isConnected is checked at tap time. A null session, or one that disconnected
                    // in the meantime, falls through to local playback.
                    if (castSession != null && castSession.isConnected()) {
                        actions.castEpisode(episode, castSession, episode.getVideos().get(index).getLink());
                    } else {
                        // An external-players setting of 1 shows the player-choice sheet; any
                        // other value plays in the app at once.
                        if (actions.outer.settings.getSettings().getExternalPlayers() == 1) {
                            // A bottom sheet with no title that is not cancelable, so the back key
                            // and outside taps do not close it. It is handed to each row's
                            // listener and to the close button's listener. The transparent window
                            // background leaves the layout's own shape visible.
                            final Dialog dialog = new Dialog(actions.outer.context);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_bottom_stream);
                            dialog.setCancelable(false);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            // The layout parameters are copied from the dialog's window, changed
                            // to bottom gravity and full width and height, and applied with
                            // setAttributes only after show().
                            WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                            wlp.copyFrom(dialog.getWindow().getAttributes());
                            wlp.gravity = Gravity.BOTTOM;
                            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                            LinearLayout vlc = dialog.findViewById(R.id.vlc);
                            LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                            LinearLayout ixvaria = dialog.findViewById(R.id.ixvariaPlayer);
                            LinearLayout webcast = dialog.findViewById(R.id.webCast);
                            // The three external rows get EpisodeActionClickListener instances
                            // that differ only in the trailing code. The in-app player row gets
                            // AnimeOptionClickListener, which also receives the position.
                            vlc.setOnClickListener(new EpisodeActionClickListener(actions, episode, index, dialog, 3));
                            mx.setOnClickListener(new EpisodeActionClickListener(actions, episode, index, dialog, 4));
                            webcast.setOnClickListener(new EpisodeActionClickListener(actions, episode, index, dialog, 5));
                            ixvaria.setOnClickListener(new AnimeOptionClickListener(actions, episode, position, index, dialog));
                            dialog.show();
                            dialog.getWindow().setAttributes(wlp);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 13));

                            dialog.show();
                            dialog.getWindow().setAttributes(wlp);
                        } else {
                            // Direct play passes the episode, its list position, the raw link and
                            // the chosen video object.
                            actions.playEpisode(episode, position, episode.getVideos().get(index).getLink(), episode.getVideos().get(index));
                        }
                    }
                }
            }
            break;
            case 10: {
                // Kind 10 mirrors kind 0 for series details, with SerieDetailsActions as owner.
                // The differences are noted where they occur.
                EpisodeAdapter.SerieDetailsActions actions = (EpisodeAdapter.SerieDetailsActions) owner;
                Episode episode = (Episode) data;
                CastSession castSession = (CastSession) extra;
                int position = this.position;
                int viewType = EpisodeAdapter.SerieDetailsActions.VIEW_TYPE;
                Objects.requireNonNull(actions);
                if (episode.getVideos().get(index).getHeader() != null) {
                    if (!episode.getVideos().get(index).getHeader().isEmpty()) {
                        AppConstants.header = episode.getVideos().get(index).getHeader();
                    }
                }
                if (episode.getVideos().get(index).getUserAgent() != null) {
                    if (!episode.getVideos().get(index).getUserAgent().isEmpty()) {
                        AppConstants.userAgent = episode.getVideos().get(index).getUserAgent();
                    }
                }
                if (episode.getVideos().get(index).getEmbed() == 1) {
                    Intent intent = new Intent(actions.outer.context, EmbedActivity.class);
                    intent.putExtra("link", episode.getVideos().get(index).getLink());
                    actions.outer.context.startActivity(intent);
                } else if (episode.getVideos().get(index).getSupportedHosts() == 1) {
                    // Unlike kind 0, this path reads the current cast session from the shared
                    // CastContext at tap time. It hands that session to StreamSelectionCallback
                    // together with the actions, episode and index.
                    CastSession castSession2 = CastContext.getSharedInstance(actions.outer.context)
                            .getSessionManager().getCurrentCastSession();
                    actions.outer.resolver = new SupportedHostsResolver(actions.outer.context);
                    if (actions.outer.settings.getSettings().getApiToken() != null) {
                        if (!actions.outer.settings.getSettings().getApiToken().isEmpty()) {
                            // The token is read through actions.outer, the object the new resolver
                            // was just stored on, so requireNonNull checks the resolver created
                            // above.
                            EpisodeAdapter outerAdapter = actions.outer;
                            SupportedHostsResolver resolver = outerAdapter.resolver;
                            String userKey = outerAdapter.settings.getSettings().getApiToken();
                            Objects.requireNonNull(resolver);
                            SupportedHostsResolver.apiToken = userKey;
                        }
                    }
                    SupportedHostsResolver resolver = actions.outer.resolver;
                    String domain = AppConstants.domain;
                    Objects.requireNonNull(resolver);
                    SupportedHostsResolver.ixvariaBaseUrl = domain;
                    actions.outer.resolver.callback = new StreamSelectionCallback(actions, episode, index, castSession2);
                    actions.outer.resolver.resolveUrl(episode.getVideos().get(index).getLink());
                } else {
                    if (castSession != null && castSession.isConnected()) {
                        actions.castEpisode(episode, castSession, episode.getVideos().get(index).getLink());
                    } else {
                        if (actions.outer.settings.getSettings().getExternalPlayers() == 1) {
                            final Dialog dialog = new Dialog(actions.outer.context);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_bottom_stream);
                            // windowAnimations is set on the live attributes before the copy into
                            // wlp below, so the AlertDialogStyle animation is carried into the
                            // parameters applied after show().
                            dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                            dialog.setCancelable(false);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;

                            WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                            wlp.copyFrom(dialog.getWindow().getAttributes());
                            wlp.gravity = Gravity.BOTTOM;
                            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                            LinearLayout vlc = dialog.findViewById(R.id.vlc);
                            LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                            LinearLayout ixvaria = dialog.findViewById(R.id.ixvariaPlayer);
                            LinearLayout webcast = dialog.findViewById(R.id.webCast);
                            // Series rows use SerieEpisodeOptionClickListener with codes 5, 6 and
                            // 7. The in-app row uses the AnimeOptionClickListener overload that
                            // takes SerieDetailsActions.
                            vlc.setOnClickListener(new SerieEpisodeOptionClickListener(actions, episode, index, dialog, 5));
                            mx.setOnClickListener(new SerieEpisodeOptionClickListener(actions, episode, index, dialog, 6));
                            webcast.setOnClickListener(new SerieEpisodeOptionClickListener(actions, episode, index, dialog, 7));
                            ixvaria.setOnClickListener(new AnimeOptionClickListener(actions, episode, position, index, dialog));
                            dialog.show();
                            dialog.getWindow().setAttributes(wlp);

                            // This layout has two close buttons, bt_close and bt_close2, and each
                            // gets its own DialogDismissClickListener code.
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 13));
                            dialog.findViewById(R.id.bt_close2).setOnClickListener(new DialogDismissClickListener(dialog, 14));
                            dialog.show();
                            dialog.getWindow().setAttributes(wlp);
                        } else {
                            // Series direct play goes through actions.adapter and takes no list
                            // position, unlike the anime path in kind 0.
                            actions.adapter.playEpisode(episode, episode.getVideos().get(index).getLink(), episode.getVideos().get(index));
                        }
                    }
                }
            }
            break;
            case 1: {
                // Kind 1: a host was picked from the resolved list for an anime video. extra holds
                // that VideoSource list and index picks one entry. The cast session is read from
                // CastContext at tap time.
                com.ixlavex.trailers.ui.animes.EpisodeAdapter.AnimeDetailsActions.AnimeDetailsHostActions actions = (com.ixlavex.trailers.ui.animes.EpisodeAdapter.AnimeDetailsActions.AnimeDetailsHostActions) owner;
                Episode episode = (Episode) data;
                ArrayList list = (ArrayList) extra;
                int position = this.position;
                CastSession castSession = CastContext.getSharedInstance(actions.parent.outer.context)
                        .getSessionManager().getCurrentCastSession();
                if (castSession != null && castSession.isConnected()) {
                    // Casting and playing use the picked VideoSource url, not the episode's
                    // original link.
                    actions.parent.castEpisode(episode, castSession, ((VideoSource) list.get(index)).url);
                } else {
                    if (actions.parent.outer.settings.getSettings().getExternalPlayers() == 1) {
                        final Dialog dialog = new Dialog(actions.parent.outer.context);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                        wlp.copyFrom(dialog.getWindow().getAttributes());
                        wlp.gravity = Gravity.BOTTOM;
                        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlc = dialog.findViewById(R.id.vlc);
                        LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout ixvaria = dialog.findViewById(R.id.ixvariaPlayer);
                        LinearLayout webcast = dialog.findViewById(R.id.webCast);
                        // The external rows get AnimeHostClickListener with codes 0, 1 and 2, each
                        // carrying the host list and index. HostPickClickListener handles the
                        // in-app row and also gets the position.
                        vlc.setOnClickListener(new AnimeHostClickListener(actions, list, index, episode, dialog, 0));
                        mx.setOnClickListener(new AnimeHostClickListener(actions, list, index, episode, dialog, 1));
                        webcast.setOnClickListener(new AnimeHostClickListener(actions, list, index, episode, dialog, 2));
                        ixvaria.setOnClickListener(new HostPickClickListener(actions, episode, position, list, index, dialog));

                        dialog.show();
                        dialog.getWindow().setAttributes(wlp);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 14));

                        dialog.show();
                        dialog.getWindow().setAttributes(wlp);
                    } else {
                        // The video object passed is always the episode's first video, whatever
                        // host was picked. An episode with no videos throws here.
                        actions.parent.playEpisode(episode, position, ((VideoSource) list.get(index)).url, episode.getVideos().get(0));
                    }
                }
            }
            break;
            case 11: {
                // Kind 11 mirrors kind 1 for series details. Its rows use EpisodeHostClickListener
                // with codes 1 to 3, and the sheet wires both close buttons.
                EpisodeAdapter.SerieDetailsActions holder = (EpisodeAdapter.SerieDetailsActions) owner;
                Episode episode = (Episode) data;
                ArrayList list = (ArrayList) extra;
                int position = this.position;
                CastSession castSession = CastContext.getSharedInstance(holder.outer.context)
                        .getSessionManager().getCurrentCastSession();
                if (castSession != null && castSession.isConnected()) {
                    holder.castEpisode(episode, castSession, ((VideoSource) list.get(index)).url);
                } else {
                    if (holder.outer.settings.getSettings().getExternalPlayers() == 1) {
                        final Dialog dialog = new Dialog(holder.outer.context);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                        wlp.copyFrom(dialog.getWindow().getAttributes());
                        wlp.gravity = Gravity.BOTTOM;
                        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlc = dialog.findViewById(R.id.vlc);
                        LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout ixvaria = dialog.findViewById(R.id.ixvariaPlayer);
                        LinearLayout webcast = dialog.findViewById(R.id.webCast);
                        vlc.setOnClickListener(new EpisodeHostClickListener(holder, list, index, episode, dialog, 1));
                        mx.setOnClickListener(new EpisodeHostClickListener(holder, list, index, episode, dialog, 2));
                        webcast.setOnClickListener(new EpisodeHostClickListener(holder, list, index, episode, dialog, 3));
                        ixvaria.setOnClickListener(new HostPickClickListener(holder, episode, position, list, index, dialog));

                        dialog.show();
                        dialog.getWindow().setAttributes(wlp);

                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 17));
                        dialog.findViewById(R.id.bt_close2).setOnClickListener(new DialogDismissClickListener(dialog, 18));
                        dialog.show();
                        dialog.getWindow().setAttributes(wlp);
                    } else {
                        // As in kind 1, only the url comes from the picked host; the video
                        // argument is the episode's first video.
                        holder.adapter.playEpisode(episode, ((VideoSource) list.get(index)).url, episode.getVideos().get(0));
                    }
                }
            }
            break;
            case 2: {
                // Kind 2: the owner is a QualitySelectListener, the type kind 0 installs as its
                // resolver callback. this.position is the video index that was resolved, and index
                // picks the host.
                QualitySelectListener listener = (QualitySelectListener) owner;
                Episode episode = (Episode) data;
                ArrayList selectedHosts = (ArrayList) extra;
                int selectedIndex = this.position;
                // Context and settings are reached two levels up through listener.adapter.adapter,
                // and the settings object there is the field named settingsManager.
                CastSession castSession = CastContext.getSharedInstance(listener.adapter.adapter.context)
                        .getSessionManager().getCurrentCastSession();
                if (castSession != null && castSession.isConnected()) {
                    listener.adapter.castEpisode(episode, castSession, ((VideoSource) selectedHosts.get(index)).url);
                } else {
                    if (listener.adapter.adapter.settingsManager.getSettings().getExternalPlayers() == 1) {
                        final Dialog dialog = new Dialog(listener.adapter.adapter.context);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                        wlp.copyFrom(dialog.getWindow().getAttributes());
                        wlp.gravity = Gravity.BOTTOM;
                        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlc = dialog.findViewById(R.id.vlc);
                        LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout ixvaria = dialog.findViewById(R.id.ixvariaPlayer);
                        LinearLayout webcast = dialog.findViewById(R.id.webCast);
                        vlc.setOnClickListener(new HostActionClickListener(listener, selectedHosts, index, episode, dialog, 1));
                        mx.setOnClickListener(new HostActionClickListener(listener, selectedHosts, index, episode, dialog, 2));
                        webcast.setOnClickListener(new HostActionClickListener(listener, selectedHosts, index, episode, dialog, 3));
                        ixvaria.setOnClickListener(new HostPickClickListener(listener, episode, selectedIndex, selectedHosts, index, dialog));

                        dialog.show();
                        dialog.getWindow().setAttributes(wlp);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 16));

                        dialog.show();
                        dialog.getWindow().setAttributes(wlp);
                    } else {
                        // selectedIndex serves both as the list position and to fetch the video
                        // object. For example, resolving video 2 and tapping host 0 plays
                        // hosts[0].url together with videos[2].
                        listener.adapter.playEpisode(episode, selectedIndex, ((VideoSource) selectedHosts.get(index)).url, episode.getVideos().get(selectedIndex));
                    }
                }
            }
            break;
            case 3: {
                // Kind 3: an entry in the home screen's latest-episodes list. data is the whole
                // HomeResponse and extra is the LatestEpisodes entry.
                LatestSerieEpisodesAdapter.LatestEpisodeViewHolder holder = (LatestSerieEpisodesAdapter.LatestEpisodeViewHolder) owner;
                HomeResponse latestEpisodes = (HomeResponse) data;
                LatestEpisodes episodeModel = (LatestEpisodes) extra;
                int position = this.position;
                Objects.requireNonNull(holder);
                // Every lookup goes through the response's first episode, getEpisodes().get(0), so
                // index picks among that episode's videos. An empty episode list throws.
                if (latestEpisodes.getEpisodes().get(0).getVideos().get(index).getHeader() != null) {
                    if (!latestEpisodes.getEpisodes().get(0).getVideos().get(index).getHeader().isEmpty()) {
                        AppConstants.header = latestEpisodes.getEpisodes().get(0).getVideos().get(index).getHeader();
                    }
                }
                if (latestEpisodes.getEpisodes().get(0).getVideos().get(index).getUserAgent() != null) {
                    if (!latestEpisodes.getEpisodes().get(0).getVideos().get(index).getUserAgent().isEmpty()) {
                        AppConstants.userAgent = latestEpisodes.getEpisodes().get(0).getVideos().get(index).getUserAgent();
                    }
                }

                // Each genre overwrites selectedGenre, so after the loop it holds the last genre's
                // name: genres [Action, Drama] leave Drama. An empty genre list leaves the
                // previous value.
                for (Genre genre : episodeModel.getGenres()) {
                    holder.outer.selectedGenre = genre.getName();
                }
                // The same embed-before-hosts order as kinds 0 and 10 applies. The actual work is
                // delegated to static helpers on LatestEpisodeViewHolder, with holder as
                // receiver.
                if (latestEpisodes.getEpisodes().get(0).getVideos().get(index).getEmbed() == 1) {
                    LatestSerieEpisodesAdapter.LatestEpisodeViewHolder.openEmbedPlayer(holder, latestEpisodes.getEpisodes().get(0).getVideos().get(index).getLink());
                } else if (latestEpisodes.getEpisodes().get(0).getVideos().get(index).getSupportedHosts() == 1) {
                    LatestSerieEpisodesAdapter.LatestEpisodeViewHolder.resolveHostLinks(holder, episodeModel, latestEpisodes.getEpisodes().get(0).getVideos().get(index).getLink());
                } else {
                    // The cast session is read only on this last branch, after the embed and
                    // supported-hosts checks.
                    CastSession castSession = CastContext.getSharedInstance(holder.outer.context)
                            .getSessionManager().getCurrentCastSession();
                    if (castSession != null && castSession.isConnected()) {
                        LatestSerieEpisodesAdapter.LatestEpisodeViewHolder.castEpisode(holder, episodeModel, castSession, latestEpisodes.getEpisodes().get(0).getVideos().get(index).getLink());
                    } else {
                        // With no connected session, the holder's own helper shows the stream
                        // options, given the episode model, position and link. The
                        // external-players setting is not consulted on this path.
                        LatestSerieEpisodesAdapter.LatestEpisodeViewHolder.showStreamOptions(holder, episodeModel, position, latestEpisodes.getEpisodes().get(0).getVideos().get(index).getLink());
                    }
                }
            }
            break;
            case 9: {
                // Kind 9: a resolved host was picked inside the main player. The branch builds a
                // new media-details object and loads it.
                SourceResolveCallback callback = (SourceResolveCallback) owner;
                Media media = (Media) data;
                int selectedIndex = this.position;
                ArrayList selectedHosts = (ArrayList) extra;
                // The picked host's url becomes the stream link. Server, hls, DRM uuid, license
                // URI and DRM flag come from the video at selectedIndex, other fields come from
                // media, and the remaining slots are null or "0". The result stays on
                // callback.host after loading.
                callback.host.mediaDetails = MediaFactory.create(media.getId(), null,
                        media.getVideos().get(selectedIndex).getServer(), "0", media.getTitle(),
                        ((VideoSource) selectedHosts.get(index)).url, media.getBackdropPath(), null, null, null, null, null, null, null, null,
                        null, MediaFactory.toInteger(media.getImdbExternalId()), media.getVideos().get(selectedIndex).getHls(), null,
                        String.valueOf(media.getPremium()), media.getPosterPath(), MediaFactory.toInteger(media.getSpeedIndex()), MediaFactory.toInteger(media.getSkipAfterSeconds()), callback.host.genreName,
                        null, media.getVoteAverage(), media.getVideos().get(selectedIndex).getDrmUuid(),
                        media.getVideos().get(selectedIndex).getDrmLicenseUri(),
                        MediaFactory.toInt(media.getVideos().get(selectedIndex).getDrm()));
                ((IxvaRiaMainPlayer) callback.host.context).loadMedia(callback.host.mediaDetails);
            }
            break;
            case 4: {
                // Kind 4: a movie opened from a notification. The activity itself is the owner and
                // supplies the cast session, the binding and the settings.
                MovieNotificationLaunchActivity listener = (MovieNotificationLaunchActivity) owner;
                Media media = (Media) data;
                int selectedIndex = this.position;
                ArrayList playableHosts = (ArrayList) extra;
                Session session = listener.castSession;
                if (session != null && session.isConnected()) {
                    // Casting sends the resolved URL from the picked host. The genre is the
                    // media's first genre, or null when the list is empty.
                    UiUtils.startCasting(listener, media, media.getGenres().isEmpty() ? null : media.getGenres().get(0).getName(),
                            ((VideoSource) playableHosts.get(index)).url,
                            listener.binding.playButton);
                } else {
                    // With external players on, the chooser gets the resolved url and the chosen
                    // video. Otherwise history is saved and playback starts under the activity's
                    // mediaTitle.
                    if (listener.settingsManager.getSettings().getExternalPlayers() == 1) {
                        listener.showPlayerChooserDialog(media, selectedIndex,
                                ((VideoSource) playableHosts.get(index)).url, media.getVideos().get(selectedIndex));

                    } else {
                        listener.saveHistoryAndPlay(media, selectedIndex,
                                listener.mediaTitle, ((VideoSource) playableHosts.get(index)).url, media.getVideos().get(selectedIndex));
                    }
                }
            }
            break;
            case 5: {
                // Kind 5 works like kind 9 but for the player reached through StreamLinkCallback.
                // The media id is passed as a string in two slots.
                StreamLinkCallback callback = (StreamLinkCallback) owner;
                Media media = (Media) data;
                int selectedIndex = this.position;
                ArrayList selectedHosts = (ArrayList) extra;
                // Speed index and skip-after seconds are the current values of the player's
                // bindings rather than the media's own fields as in kind 9, so whatever the
                // bindings hold now carries into the new model.
                callback.player.mediaModel = MediaFactory.create(String.valueOf(media.getId()), String.valueOf(media.getId()),
                        media.getVideos().get(selectedIndex).getServer(), "0", media.getTitle(),
                        ((VideoSource) selectedHosts.get(index)).url, media.getBackdropPath(), null,
                        null, null, null, null, null, null, null, null,
                        null, media.getVideos().get(selectedIndex).getHls(), null,
                        String.valueOf(media.getPremium()), media.getPosterPath(),
                        ((PlayerBindings) callback.player.getBindings()).speedIndex.get(),
                        ((PlayerBindings) callback.player.getBindings()).skipAfterSeconds.get(),
                        callback.player.genreName, null,
                        media.getVoteAverage(), media.getVideos().get(selectedIndex).getDrmUuid(),
                        media.getVideos().get(selectedIndex).getDrmLicenseUri(),
                        MediaFactory.toInt(media.getVideos().get(selectedIndex).getDrm()));


                // The model is stored on the player before loadMedia, so the player keeps a
                // reference to the media that is playing.
                callback.player.loadMedia(callback.player.mediaModel);
            }
            break;
            case 6: {
                // Kind 6: a host picked in the in-player episode list. It plays the host url with
                // the position and the video at the tapped index.
                PlayerEpisodesAdapter.EpisodeViewHolder seasonHostViewHolder = (PlayerEpisodesAdapter.EpisodeViewHolder) owner;
                Episode episode = (Episode) data;
                ArrayList list = (ArrayList) extra;
                int position = this.position;
                seasonHostViewHolder.startPlayback(episode, ((VideoSource) list.get(index)).url, position, episode.getVideos().get(index));
            }
            break;
            case 8: {
                // Kind 8 does the same as kind 6, reached through the adapter holder's parent view
                // holder.
                PlayerEpisodesAdapter.EpisodeViewHolder.EpisodeHostAdapterHolder holder = (PlayerEpisodesAdapter.EpisodeViewHolder.EpisodeHostAdapterHolder) owner;
                Episode episode = (Episode) data;
                ArrayList hosts = (ArrayList) extra;
                int position = this.position;
                holder.parent.startPlayback(episode, ((VideoSource) hosts.get(index)).url, position, episode.getVideos().get(index));
            }
            break;
            case 7: {
                // Kind 7: a video picked in the in-player episode list. It follows kind 0's order
                // of embed, supported hosts, then direct play, with no cast check and no
                // player-choice dialog.
                PlayerEpisodesAdapter.EpisodeViewHolder holder = (PlayerEpisodesAdapter.EpisodeViewHolder) owner;
                Episode episode = (Episode) data;
                Context context = (Context) extra;
                int position = this.position;
                int viewType = PlayerEpisodesAdapter.EpisodeViewHolder.VIEW_TYPE;
                Objects.requireNonNull(holder);
                // Kind 7 does not copy the header or user agent, so AppConstants keeps the values
                // from any earlier pick.
                if (episode.getVideos().get(index).getEmbed() == 1) {
                    holder.openEmbedPlayer(episode.getVideos().get(index).getLink());
                } else if (episode.getVideos().get(index).getSupportedHosts() == 1) {
                    // This resolver is local, built from the Context held in extra and never
                    // stored on the holder. Only the static token and base URL outlive this call.
                    SupportedHostsResolver resolver = new SupportedHostsResolver(context);
                    if (holder.outer.appConfig.getSettings().getApiToken() != null) {
                        if (!holder.outer.appConfig.getSettings().getApiToken().isEmpty()) {
                            SupportedHostsResolver.apiToken = holder.outer.appConfig.getSettings().getApiToken();
                        }
                    }
                    SupportedHostsResolver.ixvariaBaseUrl = AppConstants.domain;
                    // LinkResolveCallback receives the holder, context, episode, position and
                    // chosen index before resolution starts.
                    resolver.callback = new LinkResolveCallback(holder, context, episode, position, index);
                    resolver.resolveUrl(episode.getVideos().get(index).getLink());
                } else {
                    // Direct play uses the raw link of the video at index.
                    holder.startPlayback(episode, episode.getVideos().get(index).getLink(), position, episode.getVideos().get(index));
                }
            }
            break;
            default: {
                // Kind 12: the owner is a StreamSelectionCallback, the type kind 10 installs as
                // its resolver callback. The branch mirrors kind 11, using
                // StreamSelectionHostClickListener rows and two close buttons.
                StreamSelectionCallback callback = (StreamSelectionCallback) owner;
                Episode episode = (Episode) data;
                ArrayList list = (ArrayList) extra;
                int position = this.position;
                CastSession castSession2 = CastContext.getSharedInstance(callback.host.outer.context)
                        .getSessionManager().getCurrentCastSession();
                if (castSession2 != null && castSession2.isConnected()) {
                    callback.host.castEpisode(episode, castSession2, ((VideoSource) list.get(index)).url);
                } else {

                    if (callback.host.outer.settings.getSettings().getExternalPlayers() == 1) {
                        final Dialog dialog = new Dialog(callback.host.outer.context);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;

                        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                        wlp.copyFrom(dialog.getWindow().getAttributes());
                        wlp.gravity = Gravity.BOTTOM;
                        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlc = dialog.findViewById(R.id.vlc);
                        LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout ixvaria = dialog.findViewById(R.id.ixvariaPlayer);
                        LinearLayout webcast = dialog.findViewById(R.id.webCast);

                        vlc.setOnClickListener(new StreamSelectionHostClickListener(callback, list, index, episode, dialog, 1));
                        mx.setOnClickListener(new StreamSelectionHostClickListener(callback, list, index, episode, dialog, 2));
                        webcast.setOnClickListener(new StreamSelectionHostClickListener(callback, list, index, episode, dialog, 3));
                        ixvaria.setOnClickListener(new HostPickClickListener(callback, episode, position, list, index, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(wlp);

                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 21));
                        dialog.findViewById(R.id.bt_close2).setOnClickListener(new DialogDismissClickListener(dialog, 22));
                        dialog.show();
                        dialog.getWindow().setAttributes(wlp);
                    } else {
                        // Here position selects the video object while index picks the host url:
                        // position 1 and index 3 play list[3].url with videos[1].
                        callback.host.adapter.playEpisode(episode, ((VideoSource) list.get(index)).url, episode.getVideos().get(position));
                    }
                }
            }
            break;
        }
    }

    /**
     * Kind 1 constructor for anime host lists. position is stored but the direct-play path passes
     * the first video.
     */
    public StreamItemClickListener(com.ixlavex.trailers.ui.animes.EpisodeAdapter.AnimeDetailsActions.AnimeDetailsHostActions animeDetailsHostActions, Episode episode, ArrayList arrayList, int i) {
        this.kind = 1;
        this.owner = animeDetailsHostActions;
        this.data = episode;
        this.extra = arrayList;
        this.position = i;
    }

    /**
     * Kind 0 constructor. The session is stored as extra and its isConnected is checked at tap
     * time, not here.
     */
    public StreamItemClickListener(com.ixlavex.trailers.ui.animes.EpisodeAdapter.AnimeDetailsActions animeDetailsActions, Episode episode, CastSession castSession, int i) {
        this.kind = 0;
        this.owner = animeDetailsActions;
        this.data = episode;
        this.extra = castSession;
        this.position = i;
    }

    /**
     * Kind 10 constructor. It overloads kind 11's constructor on the third parameter, so a literal
     * null there fails to compile because the call is ambiguous.
     */
    public StreamItemClickListener(EpisodeAdapter.SerieDetailsActions serieDetailsActions, Episode episode, CastSession castSession, int i) {
        this.kind = 10;
        this.owner = serieDetailsActions;
        this.data = episode;
        this.extra = castSession;
        this.position = i;
    }

    /**
     * Kind 2 constructor. position should be the index of the video that was resolved, since kind
     * 2 reads getVideos() at it.
     */
    public StreamItemClickListener(QualitySelectListener qualitySelectListener, Episode episode, ArrayList arrayList, int i) {
        this.kind = 2;
        this.owner = qualitySelectListener;
        this.data = episode;
        this.extra = arrayList;
        this.position = i;
    }

    /**
     * Kind 3 constructor. The HomeResponse must hold at least one episode, because the branch
     * always reads the first one.
     */
    public StreamItemClickListener(LatestSerieEpisodesAdapter.LatestEpisodeViewHolder latestViewHolder, HomeResponse homeResponse, LatestEpisodes latestEpisode, int i) {
        this.kind = 3;
        this.owner = latestViewHolder;
        this.data = homeResponse;
        this.extra = latestEpisode;
        this.position = i;
    }

    /**
     * Kinds 9, 4 and 5 take the int before the list, the reverse order of the other list
     * constructors. The stored fields are the same.
     */
    public StreamItemClickListener(SourceResolveCallback sourceResolveCallback, Media media, int i, ArrayList arrayList) {
        this.kind = 9;
        this.owner = sourceResolveCallback;
        this.data = media;
        this.position = i;
        this.extra = arrayList;
    }

    /**
     * Kind 4 constructor. The activity passed here supplies the cast session, the binding and the
     * settings read at tap time.
     */
    public StreamItemClickListener(MovieNotificationLaunchActivity sessionListener, Media media, int i, ArrayList arrayList) {
        this.kind = 4;
        this.owner = sessionListener;
        this.data = media;
        this.position = i;
        this.extra = arrayList;
    }

    /**
     * Kind 5 constructor. The callback's player must expose PlayerBindings, which the branch casts
     * to.
     */
    public StreamItemClickListener(StreamLinkCallback streamLinkCallback, Media media, int i, ArrayList arrayList) {
        this.kind = 5;
        this.owner = streamLinkCallback;
        this.data = media;
        this.position = i;
        this.extra = arrayList;
    }

    /**
     * Kind 6 constructor. It overloads kind 7's constructor on ArrayList versus Context, so a
     * literal null third argument is ambiguous and does not compile.
     */
    public StreamItemClickListener(PlayerEpisodesAdapter.EpisodeViewHolder seasonHostViewHolder, Episode episode, ArrayList arrayList, int i) {
        this.kind = 6;
        this.owner = seasonHostViewHolder;
        this.data = episode;
        this.extra = arrayList;
        this.position = i;
    }

    /**
     * Kind 7 constructor. The Context is used to build the local resolver.
     */
    public StreamItemClickListener(PlayerEpisodesAdapter.EpisodeViewHolder episodeViewHolder, Episode episode, Context context, int i) {
        this.kind = 7;
        this.owner = episodeViewHolder;
        this.data = episode;
        this.extra = context;
        this.position = i;
    }

    /**
     * Kind 8 constructor. Playback goes through the holder's parent view holder.
     */
    public StreamItemClickListener(PlayerEpisodesAdapter.EpisodeViewHolder.EpisodeHostAdapterHolder episodeHostAdapterHolder, Episode episode, ArrayList arrayList, int i) {
        this.kind = 8;
        this.owner = episodeHostAdapterHolder;
        this.data = episode;
        this.extra = arrayList;
        this.position = i;
    }

    /**
     * Kind 11 constructor for series host lists. It shares its owner type with kind 10.
     */
    public StreamItemClickListener(EpisodeAdapter.SerieDetailsActions serieHostViewHolder, Episode episode, ArrayList arrayList, int i) {
        this.kind = 11;
        this.owner = serieHostViewHolder;
        this.data = episode;
        this.extra = arrayList;
        this.position = i;
    }

    /**
     * Kind 12 constructor. It is the only constructor whose kind has no case of its own and runs
     * the default branch.
     */
    public StreamItemClickListener(StreamSelectionCallback streamSelectionCallback, Episode episode, ArrayList arrayList, int i) {
        this.kind = 12;
        this.owner = streamSelectionCallback;
        this.data = episode;
        this.extra = arrayList;
        this.position = i;
    }
}
