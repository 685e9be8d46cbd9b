/*
 * Routes a tap in a list dialog to one of 23 handlers, chosen by the int kind that each
 * constructor fixes together with a screen holder and two payloads stored as Object. Every handler
 * casts target, data and extra back to the types its own constructor took, and uses the tapped
 * position as an index into a source, episode or speed list. The browsing handlers then branch on
 * flags of the chosen item (embed, external, supported hosts), on a connected cast session and on
 * the player-chooser setting. Each ends in a message, a browser intent, a host resolver with a
 * callback, a bottom player-choice dialog or a direct play call. The in-player handlers instead
 * rebuild a Media from the running player's controller state with the new URL and load it, and one
 * handler changes playback speed. Several handlers write shared static state before resolving or
 * playing: SupportedHostsResolver.apiToken and ixvariaBaseUrl, and Constants.playerHeader and
 * playerUserAgent.
 */
package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowBackgroundHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.SeriesResponse;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.data.model.episode.Season;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.stream.MediaStream;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.ui.home.adapters.FeaturedDialogCloseListener;
import com.ixlavex.trailers.ui.home.adapters.FeaturedPlayerClickListener;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.activities.EmbedActivity;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.ixlavex.trailers.ui.player.interfaces.PlayerControlListener;
import com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder.StreamSelectionHandler;
import com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder.HostSelectionHandler;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.EpisodeDialogHolder;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryResumeCallback;
import com.ixlavex.trailers.util.Constants;
import com.ixlavex.trailers.util.DialogHelper;
import com.ixlavex.trailers.util.Tools;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

// One listener for many stream pickers; "kind" tells which screen created it and how "target", "data" and "extra" are typed.
public final class StreamSelectListener implements DialogInterface.OnClickListener {
    /**
     * Selects the handler in onClick. Constructors set it to a value from 0 to 22, and being final
     * it never changes afterwards. Each value belongs to exactly one constructor, so for an object
     * built here the kind and the runtime types of target, data and extra agree.
     */
    public final int kind;
    /**
     * The screen-side holder (adapter, view holder, callback or activity wrapper) whose context,
     * settings and play methods the handler uses. Its class differs per kind, and a mismatched
     * cast would throw ClassCastException on the first line of the handler.
     */
    public final Object target;
    /**
     * First payload. Depending on kind it is the list indexed by the tap position, or the model
     * the tap refers to. Kinds 4, 5, 9, 11, 12, 13 and 20 put the indexed list here, while kinds
     * 1, 6, 7, 8, 10 and 15 to 18 put a model here and the list in extra.
     */
    public final Object data;
    /**
     * Second payload. For kinds 0 and 19 it is the Season, for 13 the speed labels, for 14 a
     * CastSession that may be null, and for 21 and 22 the History entry passed on to playback.
     */
    public final Object extra;

    /**
     * Kind 0. i indexes mData, the episode list shown in the picker. Checks run in a fixed order.
     * An embed item stops with a message. Otherwise stream mode 1 and any other mode run the same
     * three-way test (external link, supported host, plain link), but differ in the callback and
     * loader: stream mode 1 uses EpisodeUrlCallback and onLoadStream, any other value uses
     * EpisodeUrlFallbackCallback and onLoadStreamFallback. Example: stream mode 0, external 0 and
     * supportedHosts 0 reach onLoadStreamFallback with the raw link.
     */
    private void onAnimeEpisodeSelected(DialogInterface di, int i) {
        EpisodeAdapter finalHolder = (EpisodeAdapter) target;
        List<Episode> mData = (List<Episode>) data;
        Season seasonEpisodeModel = (Season) extra;
        // Embed is tested before stream mode, so an embed episode never reaches the resolver or
        // the player from this picker; the user only sees the about_no_stream_download message.
        if (mData.get(i).getEmbed() == 1) {
            Context context = finalHolder.context;
            DialogHelper.showMessage(context, context.getString(R.string.about_no_stream_download));
        } else if (finalHolder.settingsManager.getSettings().getStreamMode() == 1) {
            if (mData.get(i).getExternal() == 1) {
                // An external link is handed to whatever app answers an ACTION_VIEW intent for the
                // parsed URI. Nothing is played in-app, and no resolver or header state is
                // touched.
                finalHolder.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mData.get(i).getLink())));
            } else if (mData.get(i).getSupportedHosts() == 1) {
                // A fresh resolver replaces the one on the holder on each tap, so a resolver
                // created by an earlier tap is no longer referenced by the holder once this runs.
                finalHolder.ixvaRiaSupportedHosts = new SupportedHostsResolver(finalHolder.context);
                if (finalHolder.settingsManager.getSettings().getHostsApiToken() != null
                        && !finalHolder.settingsManager.getSettings().getHostsApiToken().isEmpty()) {
                    // apiToken is static on SupportedHostsResolver. It is only overwritten when
                    // the setting is non-empty, so a null or empty token leaves the last assigned
                    // value in place for this and every later lookup.
                    SupportedHostsResolver.apiToken = finalHolder.settingsManager.getSettings().getHostsApiToken();
                }
                // Written on every supported-host tap, whether or not the token was written above,
                // so the resolver works with the value Constants.serverBaseUrl has at this moment.
                SupportedHostsResolver.ixvariaBaseUrl = Constants.serverBaseUrl;
                // The callback is attached before resolveUrl so a result has a receiver. It keeps
                // the holder, season, list and index, so it can carry on with mData.get(i) once
                // the link resolves.
                finalHolder.ixvaRiaSupportedHosts.callback = new EpisodeUrlCallback(finalHolder, seasonEpisodeModel, mData, i);
                // Resolution starts from the raw episode link; the callback set just above handles
                // what comes back.
                finalHolder.ixvaRiaSupportedHosts.resolveUrl(mData.get(i).getLink());
            } else {
                // The item is neither external nor a supported host, so the raw link goes straight
                // to the holder together with the season and the Episode object.
                finalHolder.onLoadStream(seasonEpisodeModel, mData.get(i).getLink(), mData.get(i));
            }
        } else if (mData.get(i).getExternal() == 1) {
            // External links behave the same as in stream mode 1. The stream mode only changes
            // which loader and callback the other two cases use.
            finalHolder.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mData.get(i).getLink())));
        } else if (mData.get(i).getSupportedHosts() == 1) {
            // Same resolver setup as the stream-mode-1 branch, including the rule that a null or
            // empty token keeps the previous static value.
            finalHolder.ixvaRiaSupportedHosts = new SupportedHostsResolver(finalHolder.context);
            if (finalHolder.settingsManager.getSettings().getHostsApiToken() != null
                    && !finalHolder.settingsManager.getSettings().getHostsApiToken().isEmpty()) {
                SupportedHostsResolver.apiToken = finalHolder.settingsManager.getSettings().getHostsApiToken();
            }
            SupportedHostsResolver.ixvariaBaseUrl = Constants.serverBaseUrl;
            // Only the callback class differs from the stream-mode-1 branch; it receives the same
            // holder, season, list and index.
            finalHolder.ixvaRiaSupportedHosts.callback = new EpisodeUrlFallbackCallback(finalHolder, seasonEpisodeModel, mData, i);
            finalHolder.ixvaRiaSupportedHosts.resolveUrl(mData.get(i).getLink());
        } else {
            // Direct load through the fallback loader, with the same three arguments onLoadStream
            // gets above.
            finalHolder.onLoadStreamFallback(seasonEpisodeModel, mData.get(i).getLink(), mData.get(i));
        }
    }

    /**
     * Kind 1. i indexes videoSourceList, the sources offered for a latest episode. A connected
     * cast session takes priority. Otherwise player-chooser value 1 shows a bottom dialog of
     * player choices, and any other value plays the chosen URL directly. Example: no cast session,
     * chooser 0 and i = 2 play videoSourceList.get(2).url through playEpisode.
     */
    private void onLatestEpisodeStreamSelected(DialogInterface di, int i) {
        com.ixlavex.trailers.ui.home.adapters.StreamLinkResolveCallback holder = (com.ixlavex.trailers.ui.home.adapters.StreamLinkResolveCallback) target;
        LatestEpisodes episodesModel = (LatestEpisodes) data;
        ArrayList<VideoSource> videoSourceList = (ArrayList<VideoSource>) extra;
        // The session is looked up at tap time, so connecting or disconnecting a cast device while
        // the picker is open changes which branch runs. A null session counts as not connected.
        Session mCastSession = CastContext.getSharedInstance(holder.holder.getAdapter().context).getSessionManager().getCurrentCastSession();
        if (mCastSession != null && mCastSession.isConnected()) {
            // Casting passes only the URL of the chosen source, together with the view holder and
            // the episode model.
            com.ixlavex.trailers.ui.home.adapters.LatestEpisodesAdapter.LatestEpisodesViewHolder.showQueuePopup2(holder.holder, episodesModel, videoSourceList.get(i).url);
        } else {
            // Chooser value 1 asks the user which player to use; any other value skips the second
            // dialog.
            if (holder.holder.getAdapter().settingsManager.getSettings().getPlayerChooser() == 1) {
                // The chooser dialog is built on each tap and not stored anywhere, so only its own
                // buttons and close button hold references to it.
                Dialog dialog = new Dialog(holder.holder.getAdapter().context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                // Not cancelable: back and outside taps do not close it, which leaves the close
                // button or a player button to dismiss it.
                dialog.setCancelable(false);
                // A transparent window background lets the layout's own background define the
                // visible sheet.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                // lp starts as a copy of the window's current attributes, so only gravity, width
                // and height differ. Without the copy, every other field would carry LayoutParams
                // defaults into setAttributes.
                lp.copyFrom(dialog.getWindow().getAttributes());
                // Bottom gravity anchors the sheet to the bottom edge, and MATCH_PARENT in both
                // dimensions makes the window fill the screen.
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout ixvariaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
                LinearLayout webCast = dialog.findViewById(R.id.webCast);
                // The vlc, mxPlayer and webCast views share one constructor. The trailing 0, 1 and
                // 2 is the only argument that tells their listeners apart, so these numbers must
                // stay matched to the views.
                vlcPlayer.setOnClickListener(new com.ixlavex.trailers.ui.home.adapters.LatestEpisodePlayerClickListener(holder, videoSourceList, i, episodesModel, dialog, 0));
                mxPlayer.setOnClickListener(new com.ixlavex.trailers.ui.home.adapters.LatestEpisodePlayerClickListener(holder, videoSourceList, i, episodesModel, dialog, 1));
                webCast.setOnClickListener(new com.ixlavex.trailers.ui.home.adapters.LatestEpisodePlayerClickListener(holder, videoSourceList, i, episodesModel, dialog, 2));

                // The IxvaRia button uses the other constructor, with the model and the source
                // list in swapped positions and no trailing number. That constructor choice is
                // what selects the built-in player path.
                ixvariaPlayer.setOnClickListener(new com.ixlavex.trailers.ui.home.adapters.LatestEpisodePlayerClickListener(holder, episodesModel, videoSourceList, i, dialog));

                // show() creates the window; setAttributes then applies lp to the window that is
                // now on screen.
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                // The close button gets its listener only after the first show;
                // HomeDialogCloseListener receives the dialog and the number 25.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new com.ixlavex.trailers.ui.home.HomeDialogCloseListener(dialog, 25));
                // The show and setAttributes pair is repeated after the close listener is
                // attached, reapplying the same lp to a dialog that is already showing.
                dialog.show();
                dialog.getWindow().setAttributes(lp);
            } else {
                // Chooser off and no cast: the chosen source's URL is played directly through the
                // view holder.
                com.ixlavex.trailers.ui.home.adapters.LatestEpisodesAdapter.LatestEpisodesViewHolder.playEpisode(holder.holder, episodesModel, videoSourceList.get(i).url);
            }
        }
    }

    /**
     * Kind 2. The tapped video is read from the first episode of the HomeResponse,
     * getEpisodes().get(0).getVideos().get(i), so only episode 0 is offered, and an empty episode
     * list throws IndexOutOfBoundsException. Header and user agent go into Constants first and the
     * genre name is set next. Then embed, supported host, cast, chooser and direct play are tried
     * in that order.
     */
    private void onLatestEpisodeSeasonSelected(DialogInterface di, int i) {
        com.ixlavex.trailers.ui.home.adapters.EpisodeSourceObserver finalHolder = (com.ixlavex.trailers.ui.home.adapters.EpisodeSourceObserver) target;
        com.ixlavex.trailers.data.model.HomeResponse seriesEpisodeModel = (com.ixlavex.trailers.data.model.HomeResponse) data;
        LatestEpisodes episodesModel = (LatestEpisodes) extra;
        // Header and user agent are copied into static Constants fields only when non-empty. A
        // null or empty value leaves whatever an earlier selection stored there, and that value
        // stays in effect until another non-empty one replaces it.
        if (seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getHeader() != null
                && !seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getHeader().isEmpty()) {
            Constants.playerHeader = seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getHeader();
        }
        if (seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getUserAgent() != null
                && !seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getUserAgent().isEmpty()) {
            Constants.playerUserAgent = seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getUserAgent();
        }
        // Each genre overwrites genreName, so after the loop it holds the last genre's name:
        // genres Action and Drama leave "Drama". An empty genre list leaves the previous value
        // unchanged.
        for (Genre genre : episodesModel.getGenres()) {
            finalHolder.adapter.getAdapter().genreName = genre.getName();
        }
        // Embed items skip cast and chooser entirely and open EmbedActivity with the link under
        // the "link" extra.
        if (seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getEmbed() == 1) {
            Intent intent = new Intent(finalHolder.adapter.getAdapter().context, EmbedActivity.class);
            intent.putExtra("link", seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getLink());
            finalHolder.adapter.getAdapter().context.startActivity(intent);
        } else if (seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getSupportedHosts() == 1) {
            // This resolver is a local and is not stored on the adapter. Neither apiToken nor
            // ixvariaBaseUrl is set here, so it works with whatever static values an earlier
            // assignment left.
            com.ixlavex.trailers.ui.home.adapters.LatestEpisodesAdapter.LatestEpisodesViewHolder viewHolder = finalHolder.adapter;
            String link = seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getLink();
            SupportedHostsResolver ixvaRiaSupportedHosts = new SupportedHostsResolver(viewHolder.getAdapter().context);
            // The callback has the type that kind 1 takes as its target, and is built from the
            // same view holder and model.
            ixvaRiaSupportedHosts.callback = new com.ixlavex.trailers.ui.home.adapters.StreamLinkResolveCallback(viewHolder, episodesModel);
            ixvaRiaSupportedHosts.resolveUrl(link);
        } else {
            // Cast is queried only when the Play Services check passes; otherwise the session is
            // treated as null and the local paths run.
            Session mCastSession = com.pgl.sys.ces.a.PlayServicesCheck.isPlayServicesAvailable(finalHolder.adapter.getAdapter().context) ? CastContext.getSharedInstance(finalHolder.adapter.getAdapter().context).getSessionManager().getCurrentCastSession() : null;
            if (mCastSession != null && mCastSession.isConnected()) {
                // Casting passes the chosen video's raw link from the HomeResponse, where kind 1
                // passes a resolved source URL.
                com.ixlavex.trailers.ui.home.adapters.LatestEpisodesAdapter.LatestEpisodesViewHolder.showQueuePopup2(finalHolder.adapter, episodesModel, seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getLink());
            } else {
                if (finalHolder.adapter.getAdapter().settingsManager.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(finalHolder.adapter.getAdapter().context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialog.getWindow().getAttributes());
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout ixvariaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
                    LinearLayout webCast = dialog.findViewById(R.id.webCast);
                    // Same button layout as kind 1, but the listeners carry the HomeResponse and
                    // the index instead of a source list.
                    vlcPlayer.setOnClickListener(new com.ixlavex.trailers.ui.home.adapters.LatestSeasonPlayerClickListener(finalHolder, seriesEpisodeModel, i, episodesModel, dialog, 0));
                    mxPlayer.setOnClickListener(new com.ixlavex.trailers.ui.home.adapters.LatestSeasonPlayerClickListener(finalHolder, seriesEpisodeModel, i, episodesModel, dialog, 1));
                    webCast.setOnClickListener(new com.ixlavex.trailers.ui.home.adapters.LatestSeasonPlayerClickListener(finalHolder, seriesEpisodeModel, i, episodesModel, dialog, 2));
                    // As in kind 1, the ixvariaPlayer listener uses the overload with the two
                    // models swapped and no trailing number.
                    ixvariaPlayer.setOnClickListener(new com.ixlavex.trailers.ui.home.adapters.LatestSeasonPlayerClickListener(finalHolder, episodesModel, seriesEpisodeModel, i, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    // The close listener receives 27 here, and the same show and setAttributes
                    // pair then runs a second time.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new com.ixlavex.trailers.ui.home.HomeDialogCloseListener(dialog, 27));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else {
                    // Direct play passes the raw link of the chosen video together with the
                    // latest-episode model.
                    com.ixlavex.trailers.ui.home.adapters.LatestEpisodesAdapter.LatestEpisodesViewHolder.playEpisode(finalHolder.adapter,
                            episodesModel, seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getLink());
                }
            }
        }
    }

    /**
     * Kind 3. Reads from getEpisodeItems() of the first episode instead of getVideos(), with i as
     * the index. data and extra hold the same two types as kind 2 but in swapped slots. There is
     * no header, cast or chooser step: embed opens EmbedActivity, a supported host goes to
     * onLoadSupportedHosts, and anything else goes to onLoadStream.
     */
    private void onAnimeSeasonSelected(DialogInterface di, int i) {
        com.ixlavex.trailers.ui.home.adapters.EpisodeSubscriber finalHolder = (com.ixlavex.trailers.ui.home.adapters.EpisodeSubscriber) target;
        LatestEpisodes episodesModel = (LatestEpisodes) data;
        com.ixlavex.trailers.data.model.HomeResponse seriesEpisodeModel = (com.ixlavex.trailers.data.model.HomeResponse) extra;
        // The same last-genre-wins loop as kind 2, writing to the presenter's outer adapter.
        for (Genre genre : episodesModel.getGenres()) {
            finalHolder.presenter.outer.genreName = genre.getName();
        }
        if (seriesEpisodeModel.getEpisodes().get(0).getEpisodeItems().get(i).getEmbed() == 1) {
            Intent intent = new Intent(finalHolder.presenter.outer.context, EmbedActivity.class);
            intent.putExtra("link", seriesEpisodeModel.getEpisodes().get(0).getEpisodeItems().get(i).getLink());
            finalHolder.presenter.outer.context.startActivity(intent);
        } else if (seriesEpisodeModel.getEpisodes().get(0).getEpisodeItems().get(i).getSupportedHosts() == 1) {
            // Only the presenter and the model are passed; the supported-host loader does not
            // receive i or the tapped item's link.
            com.ixlavex.trailers.ui.home.adapters.AnimeListController.AnimeViewHolder.onLoadSupportedHosts(finalHolder.presenter, episodesModel);
        } else {
            // Plain items stream the tapped item's link through the same static onLoadStream that
            // kind 4 uses for its direct play.
            com.ixlavex.trailers.ui.home.adapters.AnimeListController.AnimeViewHolder.onLoadStream(finalHolder.presenter, episodesModel, seriesEpisodeModel.getEpisodes().get(0).getEpisodeItems().get(i).getLink());
        }
    }

    /**
     * Kind 4. i indexes videoSourceList, held in data. There is no cast check. Chooser value 1
     * opens the bottom dialog, and any other value streams the chosen URL through onLoadStream
     * with finalHolder.owner.
     */
    private void onAnimeStreamSelected(DialogInterface di, int i) {
        com.ixlavex.trailers.ui.home.adapters.LatestEpisodesDialogListener finalHolder = (com.ixlavex.trailers.ui.home.adapters.LatestEpisodesDialogListener) target;
        ArrayList<VideoSource> videoSourceList = (ArrayList<VideoSource>) data;
        LatestEpisodes episodesModel = (LatestEpisodes) extra;
        // Settings are reached through owner.outer, the same adapter whose context builds the
        // dialog.
        if (finalHolder.owner.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(finalHolder.owner.outer.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout ixvariaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            // The buttons follow the shared pattern: list, index, model, dialog and 0, 1 or 2 for
            // vlc, mxPlayer and webCast, plus the swapped overload for ixvariaPlayer.
            vlcPlayer.setOnClickListener(new com.ixlavex.trailers.ui.home.adapters.AnimePlayerClickListener(finalHolder, videoSourceList, i, episodesModel, dialog, 0));
            mxPlayer.setOnClickListener(new com.ixlavex.trailers.ui.home.adapters.AnimePlayerClickListener(finalHolder, videoSourceList, i, episodesModel, dialog, 1));
            webCast.setOnClickListener(new com.ixlavex.trailers.ui.home.adapters.AnimePlayerClickListener(finalHolder, videoSourceList, i, episodesModel, dialog, 2));
            ixvariaPlayer.setOnClickListener(new com.ixlavex.trailers.ui.home.adapters.AnimePlayerClickListener(finalHolder, episodesModel, videoSourceList, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            // AdapterDialogCloseListener gets 24 here and 25 in kind 5. The show and setAttributes
            // pair runs again afterwards, as in the home kinds.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new com.ixlavex.trailers.ui.home.adapters.AdapterDialogCloseListener(dialog, 24));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        } else {
            // Direct play hands the owner, the model and the chosen source's URL to the static
            // loader.
            com.ixlavex.trailers.ui.home.adapters.AnimeListController.AnimeViewHolder.onLoadStream(finalHolder.owner, episodesModel, videoSourceList.get(i).url);
        }
    }

    /**
     * Kind 5. Same shape as kind 4, with a SourceSelectionCallback holder reached through
     * viewHolder.outer. The direct path calls the view holder's startStream instead of the static
     * onLoadStream.
     */
    private void onAnimeEpisodeStreamSelected(DialogInterface di, int i) {
        com.ixlavex.trailers.ui.home.adapters.SourceSelectionCallback finalHolder = (com.ixlavex.trailers.ui.home.adapters.SourceSelectionCallback) target;
        ArrayList<VideoSource> videoSourceList = (ArrayList<VideoSource>) data;
        LatestEpisodes episodesModel = (LatestEpisodes) extra;
        // Settings and context come from viewHolder.outer, so the dialog belongs to that adapter's
        // context.
        if (finalHolder.viewHolder.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(finalHolder.viewHolder.outer.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout ixvariaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            vlcPlayer.setOnClickListener(new com.ixlavex.trailers.ui.home.adapters.AnimeEpisodePlayerClickListener(finalHolder, videoSourceList, i, episodesModel, dialog, 0));
            mxPlayer.setOnClickListener(new com.ixlavex.trailers.ui.home.adapters.AnimeEpisodePlayerClickListener(finalHolder, videoSourceList, i, episodesModel, dialog, 1));
            webCast.setOnClickListener(new com.ixlavex.trailers.ui.home.adapters.AnimeEpisodePlayerClickListener(finalHolder, videoSourceList, i, episodesModel, dialog, 2));
            ixvariaPlayer.setOnClickListener(new com.ixlavex.trailers.ui.home.adapters.AnimeEpisodePlayerClickListener(finalHolder, episodesModel, videoSourceList, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new com.ixlavex.trailers.ui.home.adapters.AdapterDialogCloseListener(dialog, 25));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        } else {
            // Direct play passes the model, the chosen URL and 0 to startStream.
            finalHolder.viewHolder.startStream(episodesModel, videoSourceList.get(i).url, 0);
        }
    }

    /**
     * Kind 6. Works like kind 1, except that the session is typed CastSession and passed on to
     * castEpisode, and the chooser setting comes from appSettings instead of settingsManager. i
     * indexes videoSourceList, held in extra.
     */
    private void onFeaturedStreamSelected(DialogInterface di, int i) {
        com.ixlavex.trailers.ui.home.adapters.SourceSelectionListener finalHolder = (com.ixlavex.trailers.ui.home.adapters.SourceSelectionListener) target;
        LatestEpisodes episodesModel = (LatestEpisodes) data;
        ArrayList<VideoSource> videoSourceList = (ArrayList<VideoSource>) extra;
        // Read at tap time from the shared CastContext; a null or disconnected session falls
        // through to the chooser check.
        CastSession mCastSession = CastContext.getSharedInstance(finalHolder.owner.getAdapter().context).getSessionManager().getCurrentCastSession();
        if (mCastSession != null && mCastSession.isConnected()) {
            // The session object checked just above is handed over with the model and the chosen
            // URL.
            com.ixlavex.trailers.ui.home.adapters.LatestSerieEpisodesAdapter.LatestEpisodeViewHolder.castEpisode(finalHolder.owner, episodesModel, mCastSession, videoSourceList.get(i).url);
        } else {
            if (finalHolder.owner.getAdapter().appSettings.getSettings().getPlayerChooser() == 1) {
                Dialog dialog = new Dialog(finalHolder.owner.getAdapter().context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout ixvariaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
                LinearLayout webCast = dialog.findViewById(R.id.webCast);
                // FeaturedPlayerClickListener uses the same argument order as the other home
                // kinds, with 0, 1 and 2 separating the three non-ixvaria choices.
                vlcPlayer.setOnClickListener(new FeaturedPlayerClickListener(finalHolder, videoSourceList, i, episodesModel, dialog, 0));
                mxPlayer.setOnClickListener(new FeaturedPlayerClickListener(finalHolder, videoSourceList, i, episodesModel, dialog, 1));
                webCast.setOnClickListener(new FeaturedPlayerClickListener(finalHolder, videoSourceList, i, episodesModel, dialog, 2));
                ixvariaPlayer.setOnClickListener(new FeaturedPlayerClickListener(finalHolder, episodesModel, videoSourceList, i, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                // FeaturedDialogCloseListener gets 1, and the repeated show and setAttributes
                // follow.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new FeaturedDialogCloseListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
            } else {
                // Direct path: playEpisode on the owner with the model, the URL and a trailing 0.
                finalHolder.owner.playEpisode(episodesModel, videoSourceList.get(i).url, 0);
            }
        }
    }

    /**
     * Kind 7. i indexes the sources in extra. The StreamLink from data and the chosen URL open the
     * download options on the view holder, and the same URL is then logged at debug level.
     */
    private void onMovieDownloadSelected(DialogInterface di, int i) {
        com.ixlavex.trailers.ui.moviedetails.adapters.QualityPickerCallback finalHolder = (com.ixlavex.trailers.ui.moviedetails.adapters.QualityPickerCallback) target;
        StreamLink historyModel = (StreamLink) data;
        ArrayList<VideoSource> videoSourceList = (ArrayList<VideoSource>) extra;
        com.ixlavex.trailers.ui.moviedetails.adapters.MovieDownloadAdapter.DownloadViewHolder.showDownloadOptions(finalHolder.holder, historyModel, videoSourceList.get(i).url);
        Timber.d(videoSourceList.get(i).url);
    }

    /**
     * Kind 8. Calls startDownload on the view holder with the StreamLink and the chosen source's
     * URL. No cast, chooser or settings check is involved.
     */
    private void onMovieStreamSelected(DialogInterface di, int i) {
        com.ixlavex.trailers.ui.moviedetails.adapters.HostLinkCallback finalHolder = (com.ixlavex.trailers.ui.moviedetails.adapters.HostLinkCallback) target;
        StreamLink historyModel = (StreamLink) data;
        ArrayList<VideoSource> videoSourceList = (ArrayList<VideoSource>) extra;
        finalHolder.holder.startDownload(historyModel, videoSourceList.get(i).url);
    }

    /**
     * Kind 9. Switches the running player to another source of the same episode.
     */
    private void onPlayerMovieStreamSelected(DialogInterface di, int i) {
        // The holder reaches the player activity through outerAdapter.owner.context. That context
        // must be an IxvaRiaMainPlayer whose controller is a PlayerBindings, or every cast below
        // throws ClassCastException.
        com.ixlavex.trailers.ui.player.adapters.HostSelectionCallback mainHolder = (com.ixlavex.trailers.ui.player.adapters.HostSelectionCallback) target;
        ArrayList<VideoSource> videoSources = (ArrayList<VideoSource>) data;
        StreamLink historyModel = (StreamLink) extra;
        // The locals hold something other than their names suggest: movieDuration is the media
        // path, movieName the media id, pathPlayer the media type, movieSubs the subtitle label
        // and moviePal the title. MediaFactory.create receives them in the order path, id,
        // subtitle label, type, title.
        String movieDuration = ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.outerAdapter.owner.context).getPlayerController()).getMediaPath();
        String movieName = ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.outerAdapter.owner.context).getPlayerController()).getMediaId();
        String pathPlayer = ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.outerAdapter.owner.context).getPlayerController()).getMediaType();
        String movieSubs = ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.outerAdapter.owner.context).getPlayerController()).getSubtitleLabel();
        // String.valueOf turns a null artwork URI into the text "null" rather than null.
        String poster = String.valueOf(((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.outerAdapter.owner.context).getPlayerController()).getArtworkUri());
        String moviePal = ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.outerAdapter.owner.context).getPlayerController()).getTitle();
        // Builds a Media from 29 arguments that copy the controller's current values, except the
        // URL, which comes from the tapped source. The episode id goes into two slots. Host type
        // is parsed with Integer.parseInt when present and becomes 0 when null; non-numeric text
        // throws NumberFormatException. Speed index, skip seconds, volume and media index are read
        // from observable fields with get(). The result is stored on owner.selectedMedia and
        // loaded into the player, and the adMarker, cast to IxvaRiaMainPlayer, gets
        // setMediaChanged(true).
        mainHolder.outerAdapter.owner.selectedMedia = MediaFactory.create(movieDuration, movieName, movieSubs, pathPlayer, moviePal,
                videoSources.get(i).url, poster, null, null, null,
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.outerAdapter.owner.context).getPlayerController()).getEpisodeId(),
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.outerAdapter.owner.context).getPlayerController()).getExternalId(),
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.outerAdapter.owner.context).getPlayerController()).getEpisodeName(), null,
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.outerAdapter.owner.context).getPlayerController()).getEpisodeNumber(),
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.outerAdapter.owner.context).getPlayerController()).getEpisodeId(),
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.outerAdapter.owner.context).getPlayerController()).getIntroSeconds(),
                historyModel.getHostType() != null ? Integer.parseInt(historyModel.getHostType()) : 0, null,
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.outerAdapter.owner.context).getPlayerController()).getShowId(),
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.outerAdapter.owner.context).getPlayerController()).getUpNextSubtitle(),
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.outerAdapter.owner.context).getPlayerController()).speedIndex.get(),
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.outerAdapter.owner.context).getPlayerController()).skipAfterSeconds.get(),
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.outerAdapter.owner.context).getPlayerController()).getDescription(),
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.outerAdapter.owner.context).getPlayerController()).getMediaTitle(),
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.outerAdapter.owner.context).getPlayerController()).volume.get(),
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.outerAdapter.owner.context).getPlayerController()).getCoverUrl(),
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.outerAdapter.owner.context).getPlayerController()).getBackdropUrl(),
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.outerAdapter.owner.context).getPlayerController()).mediaIndex.get());
        ((IxvaRiaMainPlayer) mainHolder.outerAdapter.owner.context).loadMedia(mainHolder.outerAdapter.owner.selectedMedia);
        ((IxvaRiaMainPlayer) mainHolder.outerAdapter.owner.adMarker).setMediaChanged(true);
    }

    /**
     * Kind 10. Hands the Media and the tapped source's URL to the host's playWithUrl, with no
     * flag, cast or settings checks.
     */
    private void onPlayerMediaStreamSelected(DialogInterface di, int i) {
        com.ixlavex.trailers.ui.player.adapters.MediaSourceCallback finalHolder = (com.ixlavex.trailers.ui.player.adapters.MediaSourceCallback) target;
        Media media = (Media) data;
        ArrayList<VideoSource> videoSourceList = (ArrayList<VideoSource>) extra;
        finalHolder.host.playWithUrl(media, videoSourceList.get(i).url);
    }

    /**
     * Kind 13. which indexes two parallel lists: vSpeed holds the rates and pListSpeed their
     * labels, so both need the same order and length. Example: vSpeed [0.5, 1.0, 2.0], labels
     * ["0.5x", "Normal", "2x"] and which = 2 give a rate of 2.0 and the label "Speed (2x)".
     */
    private void onPlaybackSpeedSelected(DialogInterface dialog, int which) {
        com.ixlavex.trailers.ui.player.utilities.PlayerHolder speedCallback = (com.ixlavex.trailers.ui.player.utilities.PlayerHolder) target;
        ArrayList<Float> vSpeed = (ArrayList<Float>) data;
        ArrayList<String> pListSpeed = (ArrayList<String>) extra;
        // The current parameters are read first so that the existing pitch is kept and only the
        // speed changes.
        PlaybackParameters parameters = speedCallback.player.getPlaybackParameters();
        PlaybackParameters playbackParameters = new PlaybackParameters(vSpeed.get(which), parameters.pitch);
        speedCallback.player.setPlaybackParameters(playbackParameters);
        // The label goes to the controller's observable speedLabel, which requires the controller
        // to be a PlayerBindings.
        PlayerControlListener controller = speedCallback.activity.getPlayerController();
        ((PlayerBindings) controller).speedLabel.set("Speed (" + pListSpeed.get(which) + ")");
        // No other handler in this class calls dismiss on the dialog it was given; this one closes
        // the speed list itself.
        dialog.dismiss();
    }

    /**
     * Kind 11. Performs the same rebuild as kind 9 through a MovieHostSelectionCallback. The
     * player is reached through owner.adapter.context, and the new Media is stored on
     * owner.adapter.media. The numeric slot comes from getServerType instead of getHostType and is
     * parsed the same way: null gives 0, and non-numeric text throws NumberFormatException.
     */
    private void onPlayerEpisodeStreamSelected(DialogInterface di, int i) {
        com.ixlavex.trailers.ui.player.adapters.MovieHostSelectionCallback mainHolder = (com.ixlavex.trailers.ui.player.adapters.MovieHostSelectionCallback) target;
        ArrayList<VideoSource> videoSources = (ArrayList<VideoSource>) data;
        StreamLink historyModel = (StreamLink) extra;
        // The locals have the same names and contents as in kind 9, and the activity and
        // controller casts carry the same requirement.
        String movieDuration = ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.owner.adapter.context).getPlayerController()).getMediaPath();
        String movieName = ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.owner.adapter.context).getPlayerController()).getMediaId();
        String pathPlayer = ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.owner.adapter.context).getPlayerController()).getMediaType();
        String movieSubs = ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.owner.adapter.context).getPlayerController()).getSubtitleLabel();
        String poster = String.valueOf(((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.owner.adapter.context).getPlayerController()).getArtworkUri());
        String moviePal = ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.owner.adapter.context).getPlayerController()).getTitle();
        // Like kind 9, this carries over the controller's state. It also carries the season name,
        // season poster, the anime title and the imdbId, so the season context survives the source
        // switch.
        // Kind 9 carries these same values too, in the same slots.
        mainHolder.owner.adapter.media = MediaFactory.create(movieDuration, movieName, movieSubs, pathPlayer, moviePal,
                videoSources.get(i).url, poster, null, null, null,
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.owner.adapter.context).getPlayerController()).getEpisodeId(),
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.owner.adapter.context).getPlayerController()).getExternalId(),
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.owner.adapter.context).getPlayerController()).getEpisodeName(), null,
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.owner.adapter.context).getPlayerController()).getEpisodeNumber(),
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.owner.adapter.context).getPlayerController()).getEpisodeId(),
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.owner.adapter.context).getPlayerController()).getIntroSeconds(),
                historyModel.getServerType() != null ? Integer.parseInt(historyModel.getServerType()) : 0, null,
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.owner.adapter.context).getPlayerController()).getShowId(),
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.owner.adapter.context).getPlayerController()).getUpNextSubtitle(),
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.owner.adapter.context).getPlayerController()).speedIndex.get(),
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.owner.adapter.context).getPlayerController()).skipAfterSeconds.get(),
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.owner.adapter.context).getPlayerController()).getDescription(),
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.owner.adapter.context).getPlayerController()).getMediaTitle(),
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.owner.adapter.context).getPlayerController()).volume.get(),
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.owner.adapter.context).getPlayerController()).getCoverUrl(),
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.owner.adapter.context).getPlayerController()).getBackdropUrl(),
                ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.owner.adapter.context).getPlayerController()).mediaIndex.get());
        ((IxvaRiaMainPlayer) mainHolder.owner.adapter.context).loadMedia(mainHolder.owner.adapter.media);
        ((IxvaRiaMainPlayer) mainHolder.owner.adapter.adMarker).setMediaChanged(true);
    }

    /**
     * Kind 12. Builds a Media from fewer controller values: path, type, subtitle label, artwork
     * and title. The media id, episode fields, show id and up-next subtitle are null, speed index
     * and skip seconds are 0, and volume is 0.0f. The last three arguments are the StreamLink's
     * DRM value, DRM UUID and parsed licence value, where kinds 9 and 11 pass cover, backdrop and
     * media index.
     */
    private void onPlayerStreamSelected(DialogInterface di, int i) {
        com.ixlavex.trailers.ui.player.adapters.QualitySelectionListener mainHolder = (com.ixlavex.trailers.ui.player.adapters.QualitySelectionListener) target;
        ArrayList<VideoSource> videoSources = (ArrayList<VideoSource>) data;
        StreamLink historyModel = (StreamLink) extra;
        // Here the player activity is reached through callback.this$0.context, which again must be
        // an IxvaRiaMainPlayer with a PlayerBindings controller.
        String movieDuration = ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.callback.this$0.context).getPlayerController()).getMediaPath();
        String pathPlayer = ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.callback.this$0.context).getPlayerController()).getMediaType();
        String movieSubs = ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.callback.this$0.context).getPlayerController()).getSubtitleLabel();
        String poster = String.valueOf(((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.callback.this$0.context).getPlayerController()).getArtworkUri());
        String moviePal = ((PlayerBindings) ((IxvaRiaMainPlayer) mainHolder.callback.this$0.context).getPlayerController()).getTitle();
        // Server and licence values are parsed only when the whole string is digits: "12" gives
        // 12, while "hd" or null gives 0. A digit string beyond int range, such as "99999999999",
        // still reaches Integer.parseInt and throws NumberFormatException. The Media is stored on
        // this$0.media before loadMedia and setMediaChanged run.
        mainHolder.callback.this$0.media = MediaFactory.create(movieDuration, null, movieSubs, pathPlayer, moviePal, videoSources.get(i).url, poster, null, null, null, null, null, null, null, null, null, null, historyModel.getServer() != null && historyModel.getServer().matches("\\d+") ? Integer.parseInt(historyModel.getServer()) : 0, null, null, null, 0, 0, null, null, 0.0f, historyModel.getDrm(), historyModel.getDrmUuid(), historyModel.getDrmLicenceUri() != null && historyModel.getDrmLicenceUri().matches("\\d+") ? Integer.parseInt(historyModel.getDrmLicenceUri()) : 0);
        ((IxvaRiaMainPlayer) mainHolder.callback.this$0.context).loadMedia(mainHolder.callback.this$0.media);
        ((IxvaRiaMainPlayer) mainHolder.callback.this$0.adMarker).setMediaChanged(true);
    }

    /**
     * Kind 14. i indexes media.getVideos(). Embed is checked first, so an embed item is never
     * cast. Then come a connected cast session, then the chooser setting, then direct play through
     * Tools.startStream.
     */
    private void onSearchVideoSelected(DialogInterface di, int i) {
        com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder finalHolder = (com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder) target;
        Media media = (Media) data;
        // The cast session was captured when the listener was built, not looked up at tap time; a
        // null session from the constructor simply skips the cast branch.
        Session castSession = (CastSession) extra;
        if (media.getVideos().get(i).getEmbed() == 1) {
            // Embed links open through the view holder with the raw link.
            finalHolder.openEmbed(media.getVideos().get(i).getLink());
        } else if (castSession != null && castSession.isConnected()) {
            finalHolder.castStream(media, media.getVideos().get(i).getLink());
        } else if (finalHolder.this$0.appConfigManager.getSettings().getPlayerChooser() == 1) {
            // The chooser gets the media, the link, the server and the video entry itself, the
            // same four values the direct path passes to Tools.startStream.
            finalHolder.onLoadPlayerChooser(media, media.getVideos().get(i).getLink(),
                    media.getVideos().get(i).getServer(), media.getVideos().get(i));
        } else {
            Tools.startStream(finalHolder.this$0.context, media, media.getVideos().get(i).getLink(),
                    media.getVideos().get(i).getServer(), media.getVideos().get(i));
        }
    }

    /**
     * Kind 15. The session is read at tap time through CastSessionHelper. A connected cast goes to
     * onLoadChromecast, chooser value 1 opens the bottom dialog, and anything else plays through
     * onLoadStream with the media's name. i indexes the sources in extra.
     */
    private void onSearchStreamSelected(DialogInterface di, int i) {
        com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder.SearchServerHolder finalHolder = (com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder.SearchServerHolder) target;
        Media media = (Media) data;
        ArrayList<VideoSource> videoSourceList = (ArrayList<VideoSource>) extra;
        Session mCastSession = com.google.android.gms.internal.cast.CastSessionHelper.getCurrentCastSession(finalHolder.viewHolder.this$0.context);
        if (mCastSession != null && mCastSession.isConnected()) {
            finalHolder.viewHolder.onLoadChromecast(media, videoSourceList.get(i).url);
        } else if (finalHolder.viewHolder.this$0.appConfigManager.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(finalHolder.viewHolder.this$0.context);
            // Helper calls take the dialog, the dialog_bottom_stream layout and fixed flags and
            // return the LayoutParams. copyWindowAttributes then works on the same dialog and lp
            // before gravity and size are set.
            final WindowManager.LayoutParams lp = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
            WindowAttributesCopier.copyWindowAttributes(dialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout ixvariaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            // StreamDialogClickListener takes list, media, index, dialog and 0, 1 or 2. The
            // ixvariaPlayer overload swaps media and list and drops the number.
            vlcPlayer.setOnClickListener(new com.ixlavex.trailers.ui.search.StreamDialogClickListener(finalHolder, videoSourceList, media, i, dialog, 0));
            mxPlayer.setOnClickListener(new com.ixlavex.trailers.ui.search.StreamDialogClickListener(finalHolder, videoSourceList, media, i, dialog, 1));
            webCast.setOnClickListener(new com.ixlavex.trailers.ui.search.StreamDialogClickListener(finalHolder, videoSourceList, media, i, dialog, 2));
            ixvariaPlayer.setOnClickListener(new com.ixlavex.trailers.ui.search.StreamDialogClickListener(finalHolder, media, videoSourceList, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            // After one show and setAttributes, MyListDialogHelper receives the dialog, 29, the
            // close button and lp; there is no second inline show here.
            MyListDialogHelper.showDialogWithClickListener(dialog, 29, dialog.findViewById(R.id.bt_close), lp);
        } else {
            // Direct play passes the media's name as the title, along with the chosen URL.
            finalHolder.viewHolder.onLoadStream(media, videoSourceList.get(i).url, media.getName());
        }
    }

    /**
     * Kind 16. Same flow as kind 15 with a StreamSelectionHandler; session, settings and loaders
     * are reached through owner.this$0.
     */
    private void onSearchMovieUrlSelected(DialogInterface di, int i) {
        StreamSelectionHandler finalHolder = (StreamSelectionHandler) target;
        Media media = (Media) data;
        ArrayList<VideoSource> videoSourceList = (ArrayList<VideoSource>) extra;
        Session mCastSession = com.google.android.gms.internal.cast.CastSessionHelper.getCurrentCastSession(finalHolder.owner.this$0.context);
        if (mCastSession != null && mCastSession.isConnected()) {
            finalHolder.owner.onLoadChromecast(media, videoSourceList.get(i).url);
        } else if (finalHolder.owner.this$0.appConfigManager.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(finalHolder.owner.this$0.context);
            final WindowManager.LayoutParams lp = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
            WindowAttributesCopier.copyWindowAttributes(dialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout ixvariaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            // StreamPlayClickListener takes an extra 0 before the dialog on all four buttons,
            // besides the 0, 1 and 2 that separate the three non-ixvaria choices.
            vlcPlayer.setOnClickListener(new com.ixlavex.trailers.ui.search.StreamPlayClickListener(finalHolder, videoSourceList, i, media, 0, dialog, 0));
            mxPlayer.setOnClickListener(new com.ixlavex.trailers.ui.search.StreamPlayClickListener(finalHolder, videoSourceList, i, media, 0, dialog, 1));
            webCast.setOnClickListener(new com.ixlavex.trailers.ui.search.StreamPlayClickListener(finalHolder, videoSourceList, i, media, 0, dialog, 2));
            ixvariaPlayer.setOnClickListener(new com.ixlavex.trailers.ui.search.StreamPlayClickListener(finalHolder, media, videoSourceList, i, 0, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            // StreamDialogHelper gets 0 here, 1 in kind 17 and 2 in kind 18.
            StreamDialogHelper.showDialogWithClickListener(dialog, 0, dialog.findViewById(R.id.bt_close), lp);
        } else {
            // Chooser off: plays through onLoadStream, where kinds 17 and 18 use
            // onLoadSerieStream.
            finalHolder.owner.onLoadStream(media, videoSourceList.get(i).url, media.getName());
        }
    }

    /**
     * Kind 17. Same flow as kind 15 through a SourceResolveCallback holder. The buttons use
     * HostClickListener, and the direct path calls onLoadSerieStream.
     */
    private void onSearchEpisodeStreamSelected(DialogInterface di, int i) {
        com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder.SourceResolveCallback finalHolder = (com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder.SourceResolveCallback) target;
        Media media = (Media) data;
        ArrayList<VideoSource> videoSourceList = (ArrayList<VideoSource>) extra;
        Session mCastSession = com.google.android.gms.internal.cast.CastSessionHelper.getCurrentCastSession(finalHolder.holder.this$0.context);
        if (mCastSession != null && mCastSession.isConnected()) {
            finalHolder.holder.onLoadChromecast(media, videoSourceList.get(i).url);
        } else if (finalHolder.holder.this$0.appConfigManager.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(finalHolder.holder.this$0.context);
            final WindowManager.LayoutParams lp = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
            WindowAttributesCopier.copyWindowAttributes(dialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout ixvariaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            vlcPlayer.setOnClickListener(new com.ixlavex.trailers.ui.search.HostClickListener(finalHolder, videoSourceList, i, media, dialog, 0));
            mxPlayer.setOnClickListener(new com.ixlavex.trailers.ui.search.HostClickListener(finalHolder, videoSourceList, i, media, dialog, 1));
            webCast.setOnClickListener(new com.ixlavex.trailers.ui.search.HostClickListener(finalHolder, videoSourceList, i, media, dialog, 2));
            ixvariaPlayer.setOnClickListener(new com.ixlavex.trailers.ui.search.HostClickListener(finalHolder, media, videoSourceList, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            StreamDialogHelper.showDialogWithClickListener(dialog, 1, dialog.findViewById(R.id.bt_close), lp);
        } else {
            // Direct play on the serie path, with the media's name as the title.
            finalHolder.holder.onLoadSerieStream(media, videoSourceList.get(i).url, media.getName());
        }
    }

    /**
     * Kind 18. Same cast-then-chooser flow as kinds 15 to 17, reached through a
     * HostSelectionHandler.
     */
    private void onSearchSerieUrlSelected(DialogInterface di, int i) {
        HostSelectionHandler finalHolder = (HostSelectionHandler) target;
        Media media = (Media) data;
        ArrayList<VideoSource> videoSourceList = (ArrayList<VideoSource>) extra;
        Session mCastSession = com.google.android.gms.internal.cast.CastSessionHelper.getCurrentCastSession(finalHolder.owner.this$0.context);
        if (mCastSession != null && mCastSession.isConnected()) {
            finalHolder.owner.onLoadChromecast(media, videoSourceList.get(i).url);
        } else if (finalHolder.owner.this$0.appConfigManager.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(finalHolder.owner.this$0.context);
            final WindowManager.LayoutParams lp = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
            WindowAttributesCopier.copyWindowAttributes(dialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout ixvariaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            // The vlc view gets VlcPlayerClickListener with the media, the index and the dialog,
            // but not the source list.
            vlcPlayer.setOnClickListener(new VlcPlayerClickListener(finalHolder, media, i, dialog));

            // mxPlayer and webCast are numbered 0 and 1 here, where the other kinds number these
            // two views 1 and 2.
            mxPlayer.setOnClickListener(new com.ixlavex.trailers.ui.search.HostPlayClickListener(finalHolder, videoSourceList, i, media, dialog, 0));
            webCast.setOnClickListener(new com.ixlavex.trailers.ui.search.HostPlayClickListener(finalHolder, videoSourceList, i, media, dialog, 1));
            ixvariaPlayer.setOnClickListener(new com.ixlavex.trailers.ui.search.HostPlayClickListener(finalHolder, media, videoSourceList, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            // StreamDialogHelper gets 2 for this kind.
            StreamDialogHelper.showDialogWithClickListener(dialog, 2, dialog.findViewById(R.id.bt_close), lp);
        } else if (mCastSession != null && mCastSession.isConnected()) {
            finalHolder.owner.onLoadChromecast(media, videoSourceList.get(i).url);
        } else {
            // Plays through onLoadSerieStream with the media's name as the title.
            finalHolder.owner.onLoadSerieStream(media, videoSourceList.get(i).url, media.getName());
        }
    }

    /**
     * Kind 19. The seriedetails counterpart of kind 0, with the same order of checks but the embed
     * test written negated. Non-embed items go through stream mode and the three-way external,
     * supported host or plain link test, while an embed item shows the no-stream message at the
     * end.
     */
    private void onSerieEpisodeSelected(DialogInterface di, int i) {
        com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter finalHolder = (com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter) target;
        List<Episode> mData = (List<Episode>) data;
        Season seasonEpisodeModel = (Season) extra;
        if (mData.get(i).getEmbed() != 1) {
            if (finalHolder.settingsManager.getSettings().getStreamMode() == 1) {
                if (mData.get(i).getExternal() == 1) {
                    finalHolder.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mData.get(i).getLink())));
                } else if (mData.get(i).getSupportedHosts() == 1) {
                    finalHolder.ixvaRiaSupportedHosts = new SupportedHostsResolver(finalHolder.context);
                    // The token test has two parts: a direct null check on getHostsApiToken and
                    // MissingHostsApiTokenCheck.isMissing on the settings manager. Both must pass
                    // before apiToken is written.
                    if (finalHolder.settingsManager.getSettings().getHostsApiToken() != null
                            && !com.google.android.exoplayer2.ui.MissingHostsApiTokenCheck.isMissing(finalHolder.settingsManager)) {
                        // The token is read through HostsApiTokenReader from the settings manager
                        // and the resolver just created, so the resolver must already be assigned
                        // to the holder.
                        SupportedHostsResolver.apiToken = com.google.android.exoplayer2.ui.HostsApiTokenReader.getHostsApiToken(finalHolder.settingsManager, finalHolder.ixvaRiaSupportedHosts);
                    }
                    SupportedHostsResolver.ixvariaBaseUrl = Constants.serverBaseUrl;
                    // SerieEpisodeUrlCallback carries the holder, season, list and index, as
                    // EpisodeUrlCallback does in kind 0.
                    finalHolder.ixvaRiaSupportedHosts.callback = new com.ixlavex.trailers.ui.seriedetails.SerieEpisodeUrlCallback(finalHolder, seasonEpisodeModel, mData, i);
                    finalHolder.ixvaRiaSupportedHosts.resolveUrl(mData.get(i).getLink());
                } else {
                    // A plain link in stream mode 1 loads directly with the season and the
                    // Episode.
                    finalHolder.onLoadStream(seasonEpisodeModel, mData.get(i).getLink(), mData.get(i));
                }
            } else if (mData.get(i).getExternal() == 1) {
                // External link outside stream mode 1, handled with the same ACTION_VIEW intent.
                finalHolder.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mData.get(i).getLink())));
            } else if (mData.get(i).getSupportedHosts() == 1) {
                // Same resolver replacement and token rule as the stream-mode-1 branch above.
                finalHolder.ixvaRiaSupportedHosts = new SupportedHostsResolver(finalHolder.context);
                if (finalHolder.settingsManager.getSettings().getHostsApiToken() != null
                        && !com.google.android.exoplayer2.ui.MissingHostsApiTokenCheck.isMissing(finalHolder.settingsManager)) {
                    SupportedHostsResolver.apiToken = com.google.android.exoplayer2.ui.HostsApiTokenReader.getHostsApiToken(finalHolder.settingsManager, finalHolder.ixvaRiaSupportedHosts);
                }
                SupportedHostsResolver.ixvariaBaseUrl = Constants.serverBaseUrl;
                // Outside stream mode 1 the fallback callback is used, with the same four
                // arguments.
                finalHolder.ixvaRiaSupportedHosts.callback = new com.ixlavex.trailers.ui.seriedetails.SerieEpisodeUrlFallbackCallback(finalHolder, seasonEpisodeModel, mData, i);
                finalHolder.ixvaRiaSupportedHosts.resolveUrl(mData.get(i).getLink());
            } else {
                // Plain links outside stream mode 1 go to the fallback loader.
                finalHolder.onLoadStreamFallback(seasonEpisodeModel, mData.get(i).getLink(), mData.get(i));
            }
        } else {
            // Embed items end here with the message, and nothing is loaded.
            Context context = finalHolder.context;
            DialogHelper.showMessage(context, context.getString(R.string.about_no_stream_download));
        }
    }

    /**
     * Kind 20. i indexes the list in data. Chooser value 1 opens the bottom dialog with
     * SeriePlayerClickListener buttons; otherwise the activity's playEpisode runs with the chosen
     * URL. There is no cast check.
     */
    private void onSerieStreamSelected(DialogInterface di, int i) {
        com.ixlavex.trailers.ui.seriedetails.HostSelectionCallback finalHolder = (com.ixlavex.trailers.ui.seriedetails.HostSelectionCallback) target;
        ArrayList<VideoSource> videoSourceList = (ArrayList<VideoSource>) data;
        LatestEpisodes episodesModel = (LatestEpisodes) extra;
        // The holder's activity serves as the dialog's Context and also holds the settings
        // manager.
        if (finalHolder.activity.settingsManager.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(finalHolder.activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout ixvariaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            vlcPlayer.setOnClickListener(new com.ixlavex.trailers.ui.seriedetails.SeriePlayerClickListener(finalHolder, videoSourceList, i, episodesModel, dialog, 0));
            mxPlayer.setOnClickListener(new com.ixlavex.trailers.ui.seriedetails.SeriePlayerClickListener(finalHolder, videoSourceList, i, episodesModel, dialog, 1));
            webCast.setOnClickListener(new com.ixlavex.trailers.ui.seriedetails.SeriePlayerClickListener(finalHolder, videoSourceList, i, episodesModel, dialog, 2));
            ixvariaPlayer.setOnClickListener(new com.ixlavex.trailers.ui.seriedetails.SeriePlayerClickListener(finalHolder, episodesModel, videoSourceList, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            // DialogDismissClickListener gets 26, and the show and setAttributes pair is repeated
            // afterwards.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new com.ixlavex.trailers.ui.search.DialogDismissClickListener(dialog, 26));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        } else {
            // Direct play through the activity with the model and the chosen URL.
            finalHolder.activity.playEpisode(episodesModel, videoSourceList.get(i).url);
        }
    }

    /**
     * Kind 21. Works on the first episode's videos at index i and carries the History entry into
     * the supported-host, ixvariaPlayer and direct-play paths. Order: header and user agent into
     * Constants, then embed, supported host, chooser and direct play. There is no cast step.
     */
    private void onWatchHistoryEpisodeSelected(DialogInterface di, int i) {
        EpisodeDialogHolder finalHolder = (EpisodeDialogHolder) target;
        com.ixlavex.trailers.data.model.HomeResponse seriesEpisodeModel = (com.ixlavex.trailers.data.model.HomeResponse) data;
        History historyModel = (History) extra;

        // Same non-empty rule as kind 2: a null or empty header or user agent keeps the earlier
        // static values.
        if (seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getHeader() != null && !seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getHeader().isEmpty()) {
            Constants.playerHeader = seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getHeader();
        }
        if (seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getUserAgent() != null && !seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getUserAgent().isEmpty()) {
            Constants.playerUserAgent = seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getUserAgent();
        }
        if (seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getEmbed() == 1) {
            // Embeds open through the view holder's static openEmbed with the raw link.
            WatchHistoryAdapter.WatchHistoryViewHolder.openEmbed(finalHolder.this$1, seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getLink());
        } else if (seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getSupportedHosts() == 1) {
            // A new SupportedHostsResolver replaces the adapter's field on every tap. The local
            // reference below is read from that field, so the assignment must come first.
            finalHolder.this$1.this$0.ixvaRiaSupportedHosts = new SupportedHostsResolver(finalHolder.this$1.this$0.context);
            if (finalHolder.this$1.this$0.settingsManager.getSettings().getHostsApiToken() != null && !com.google.android.exoplayer2.ui.MissingHostsApiTokenCheck.isMissing(finalHolder.this$1.this$0.settingsManager)) {
                WatchHistoryAdapter adapter = finalHolder.this$1.this$0;
                SupportedHostsResolver.apiToken = com.google.android.exoplayer2.ui.HostsApiTokenReader.getHostsApiToken(adapter.settingsManager, adapter.ixvaRiaSupportedHosts);
            }
            // The base URL is set whether or not the token was written.
            SupportedHostsResolver.ixvariaBaseUrl = Constants.serverBaseUrl;
            SupportedHostsResolver supportedHosts = finalHolder.this$1.this$0.ixvaRiaSupportedHosts;
            // StreamSourceResolver receives the holder, the model, the History entry and the
            // index.
            supportedHosts.callback = new com.ixlavex.trailers.ui.watchhistory.StreamSourceResolver(finalHolder, seriesEpisodeModel, historyModel, i);
            supportedHosts.resolveUrl(seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getLink());
        } else if (finalHolder.this$1.this$0.settingsManager.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(finalHolder.this$1.this$0.context);
            final WindowManager.LayoutParams lp = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
            WindowAttributesCopier.copyWindowAttributes(dialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout ixvariaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            // EpisodeDownloadClickListener receives the model, index, dialog and 0, 1 or 2, but
            // not the History entry.
            vlcPlayer.setOnClickListener(new com.ixlavex.trailers.ui.watchhistory.EpisodeDownloadClickListener(finalHolder, seriesEpisodeModel, i, dialog, 0));
            mxPlayer.setOnClickListener(new com.ixlavex.trailers.ui.watchhistory.EpisodeDownloadClickListener(finalHolder, seriesEpisodeModel, i, dialog, 1));
            webCast.setOnClickListener(new com.ixlavex.trailers.ui.watchhistory.EpisodeDownloadClickListener(finalHolder, seriesEpisodeModel, i, dialog, 2));
            // The IxvaRia button gets the history model as well, which the other three buttons do
            // not receive.
            ixvariaPlayer.setOnClickListener(new com.paypal.pyplcheckout.utils.ClickDispatcher(finalHolder, seriesEpisodeModel, historyModel, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            // AnimeDialogHelper gets 0 here and 4 in kind 22, together with the close button and
            // lp.
            com.paypal.pyplcheckout.utils.AnimeDialogHelper.showAnimeDialogOnClick(dialog, 0, dialog.findViewById(R.id.bt_close), lp);
        } else {
            // Direct play passes the History entry and the index as well as the link.
            WatchHistoryAdapter.WatchHistoryViewHolder.playStream(finalHolder.this$1, seriesEpisodeModel, historyModel, i,
                    seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getLink());
        }
    }

    /**
     * Same flow as kind 21, except that embeds
     * open EmbedActivity directly.
     */
    private void onWatchHistoryResumeSelected(DialogInterface di, int i) {
        WatchHistoryResumeCallback finalHolder = (WatchHistoryResumeCallback) target;
        com.ixlavex.trailers.data.model.HomeResponse seriesEpisodeModel = (com.ixlavex.trailers.data.model.HomeResponse) data;
        History historyModel = (History) extra;

        // Same Constants header and user-agent rule as kind 21.
        if (seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getHeader() != null && !seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getHeader().isEmpty()) {
            Constants.playerHeader = seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getHeader();
        }
        if (seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getUserAgent() != null && !seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getUserAgent().isEmpty()) {
            Constants.playerUserAgent = seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getUserAgent();
        }
        if (seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getEmbed() == 1) {
            Intent intent = new Intent(finalHolder.this$1.this$0.context, EmbedActivity.class);
            intent.putExtra("link", seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getLink());
            finalHolder.this$1.this$0.context.startActivity(intent);
        } else if (seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getSupportedHosts() == 1) {
            // Resolver replacement and token handling match kind 21, including assigning the field
            // before the token reader uses it.
            finalHolder.this$1.this$0.ixvaRiaSupportedHosts = new SupportedHostsResolver(finalHolder.this$1.this$0.context);
            if (finalHolder.this$1.this$0.settingsManager.getSettings().getHostsApiToken() != null && !com.google.android.exoplayer2.ui.MissingHostsApiTokenCheck.isMissing(finalHolder.this$1.this$0.settingsManager)) {
                WatchHistoryAdapter adapter = finalHolder.this$1.this$0;
                SupportedHostsResolver.apiToken = com.google.android.exoplayer2.ui.HostsApiTokenReader.getHostsApiToken(adapter.settingsManager, adapter.ixvaRiaSupportedHosts);
            }
            SupportedHostsResolver.ixvariaBaseUrl = Constants.serverBaseUrl;
            SupportedHostsResolver supportedHosts = finalHolder.this$1.this$0.ixvaRiaSupportedHosts;
            // StreamSourceCallback here takes the place of kind 21's StreamSourceResolver, with
            // the same holder, model, History entry and index.
            supportedHosts.callback = new com.ixlavex.trailers.ui.watchhistory.StreamSourceCallback(finalHolder, seriesEpisodeModel, historyModel, i);
            supportedHosts.resolveUrl(seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getLink());
        } else if (finalHolder.this$1.this$0.settingsManager.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(finalHolder.this$1.this$0.context);
            final WindowManager.LayoutParams lp = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
            WindowAttributesCopier.copyWindowAttributes(dialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout ixvariaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            // EpisodeOptionClickListener follows the kind 21 pattern: model, index, dialog and 0,
            // 1 or 2, without the History entry.
            vlcPlayer.setOnClickListener(new com.ixlavex.trailers.ui.watchhistory.EpisodeOptionClickListener(finalHolder, seriesEpisodeModel, i, dialog, 0));
            mxPlayer.setOnClickListener(new com.ixlavex.trailers.ui.watchhistory.EpisodeOptionClickListener(finalHolder, seriesEpisodeModel, i, dialog, 1));
            webCast.setOnClickListener(new com.ixlavex.trailers.ui.watchhistory.EpisodeOptionClickListener(finalHolder, seriesEpisodeModel, i, dialog, 2));
            // ClickDispatcher is also used in kind 21. Here it receives a
            // WatchHistoryResumeCallback, so a different constructor overload is selected.
            ixvariaPlayer.setOnClickListener(new com.paypal.pyplcheckout.utils.ClickDispatcher(finalHolder, seriesEpisodeModel, historyModel, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            // The close button is handled through AnimeDialogHelper with 4.
            com.paypal.pyplcheckout.utils.AnimeDialogHelper.showAnimeDialogOnClick(dialog, 4, dialog.findViewById(R.id.bt_close), lp);
        } else {
            // Direct play through the same static playStream that kind 21 uses.
            WatchHistoryAdapter.WatchHistoryViewHolder.playStream(finalHolder.this$1, seriesEpisodeModel, historyModel, i,
                    seriesEpisodeModel.getEpisodes().get(0).getVideos().get(i).getLink());
        }
    }

    /**
     * Called by the dialog with the tapped position; di is passed through to every handler, but
     * only kind 13 uses it.
     */
    @Override
    public final void onClick(DialogInterface di, int i) {
        // Each case returns right after its handler, so exactly one handler runs per tap. Kind 22
        // has no case of its own and is reached through default, which would also take any value
        // outside 0 to 21.
        switch (kind) {
            case 0:
                onAnimeEpisodeSelected(di, i);
                return;
            case 1:
                onLatestEpisodeStreamSelected(di, i);
                return;
            case 2:
                onLatestEpisodeSeasonSelected(di, i);
                return;
            case 3:
                onAnimeSeasonSelected(di, i);
                return;
            case 4:
                onAnimeStreamSelected(di, i);
                return;
            case 5:
                onAnimeEpisodeStreamSelected(di, i);
                return;
            case 6:
                onFeaturedStreamSelected(di, i);
                return;
            case 7:
                onMovieDownloadSelected(di, i);
                return;
            case 8:
                onMovieStreamSelected(di, i);
                return;
            case 9:
                onPlayerMovieStreamSelected(di, i);
                return;
            case 10:
                onPlayerMediaStreamSelected(di, i);
                return;
            case 11:
                onPlayerEpisodeStreamSelected(di, i);
                return;
            case 12:
                onPlayerStreamSelected(di, i);
                return;
            case 13:
                onPlaybackSpeedSelected(di, i);
                return;
            case 14:
                onSearchVideoSelected(di, i);
                return;
            case 15:
                onSearchStreamSelected(di, i);
                return;
            case 16:
                onSearchMovieUrlSelected(di, i);
                return;
            case 17:
                onSearchEpisodeStreamSelected(di, i);
                return;
            case 18:
                onSearchSerieUrlSelected(di, i);
                return;
            case 19:
                onSerieEpisodeSelected(di, i);
                return;
            case 20:
                onSerieStreamSelected(di, i);
                return;
            case 21:
                onWatchHistoryEpisodeSelected(di, i);
                return;
            default:
                onWatchHistoryResumeSelected(di, i);
                return;
        }
    }

    /**
     * Kind 0: the EpisodeAdapter of this package, which is distinct from the seriedetails one used
     * by kind 19, with the episode list in data and the Season in extra.
     */
    public StreamSelectListener(EpisodeAdapter finalHolder, List<Episode> mData,
                                Season seasonEpisodeModel) {
        kind = 0;
        this.target = finalHolder;
        this.data = mData;
        this.extra = seasonEpisodeModel;
    }

    /**
     * Kind 1: model in data, sources in extra.
     */
    public StreamSelectListener(com.ixlavex.trailers.ui.home.adapters.StreamLinkResolveCallback finalHolder,
                                LatestEpisodes episodesModel, ArrayList<VideoSource> videoSourceList) {
        kind = 1;
        this.target = finalHolder;
        this.data = episodesModel;
        this.extra = videoSourceList;
    }

    /**
     * Kind 6 uses the same slot order as kind 1; only the holder type selects it.
     */
    public StreamSelectListener(com.ixlavex.trailers.ui.home.adapters.SourceSelectionListener finalHolder, LatestEpisodes episodesModel,
                                ArrayList<VideoSource> videoSourceList) {
        kind = 6;
        this.target = finalHolder;
        this.data = episodesModel;
        this.extra = videoSourceList;
    }

    /**
     * Kind 2: HomeResponse in data, LatestEpisodes in extra. Kind 3 stores the same two types in
     * the reverse slots.
     */
    public StreamSelectListener(com.ixlavex.trailers.ui.home.adapters.EpisodeSourceObserver finalHolder,
                                com.ixlavex.trailers.data.model.HomeResponse seriesEpisodeModel, LatestEpisodes episodesModel) {
        kind = 2;
        this.target = finalHolder;
        this.data = seriesEpisodeModel;
        this.extra = episodesModel;
    }

    /**
     * Kind 3: LatestEpisodes in data and HomeResponse in extra, the reverse of kind 2.
     */
    public StreamSelectListener(com.ixlavex.trailers.ui.home.adapters.EpisodeSubscriber finalHolder,
                                LatestEpisodes episodesModel, com.ixlavex.trailers.data.model.HomeResponse seriesEpisodeModel) {
        kind = 3;
        this.target = finalHolder;
        this.data = episodesModel;
        this.extra = seriesEpisodeModel;
    }

    /**
     * Kind 4: sources in data, model in extra.
     */
    public StreamSelectListener(com.ixlavex.trailers.ui.home.adapters.LatestEpisodesDialogListener finalHolder,
                                ArrayList<VideoSource> videoSourceList, LatestEpisodes episodesModel) {
        kind = 4;
        this.target = finalHolder;
        this.data = videoSourceList;
        this.extra = episodesModel;
    }

    /**
     * Kind 5: same slots as kind 4, told apart only by the holder type.
     */
    public StreamSelectListener(com.ixlavex.trailers.ui.home.adapters.SourceSelectionCallback finalHolder,
                                ArrayList<VideoSource> videoSourceList, LatestEpisodes episodesModel) {
        kind = 5;
        this.target = finalHolder;
        this.data = videoSourceList;
        this.extra = episodesModel;
    }

    /**
     * Kind 7: StreamLink in data, sources in extra.
     */
    public StreamSelectListener(com.ixlavex.trailers.ui.moviedetails.adapters.QualityPickerCallback finalHolder,
                                StreamLink historyModel, ArrayList<VideoSource> videoSourceList) {
        kind = 7;
        this.target = finalHolder;
        this.data = historyModel;
        this.extra = videoSourceList;
    }

    /**
     * Kind 8: same slots as kind 7.
     */
    public StreamSelectListener(com.ixlavex.trailers.ui.moviedetails.adapters.HostLinkCallback finalHolder,
                                StreamLink historyModel, ArrayList<VideoSource> videoSourceList) {
        kind = 8;
        this.target = finalHolder;
        this.data = historyModel;
        this.extra = videoSourceList;
    }

    /**
     * Kind 11: sources in data and StreamLink in extra, the same layout as kinds 9 and 12.
     */
    public StreamSelectListener(com.ixlavex.trailers.ui.player.adapters.MovieHostSelectionCallback finalHolder,
                                ArrayList<VideoSource> videoSourceList, StreamLink historyModel) {
        kind = 11;
        this.target = finalHolder;
        this.data = videoSourceList;
        this.extra = historyModel;
    }

    /**
     * Kind 9: sources in data, StreamLink in extra.
     */
    public StreamSelectListener(com.ixlavex.trailers.ui.player.adapters.HostSelectionCallback finalHolder,
                                ArrayList<VideoSource> videoSourceList, StreamLink historyModel) {
        kind = 9;
        this.target = finalHolder;
        this.data = videoSourceList;
        this.extra = historyModel;
    }

    /**
     * Kind 12: sources in data, StreamLink in extra.
     */
    public StreamSelectListener(com.ixlavex.trailers.ui.player.adapters.QualitySelectionListener finalHolder,
                                ArrayList<VideoSource> videoSourceList, StreamLink historyModel) {
        kind = 12;
        this.target = finalHolder;
        this.data = videoSourceList;
        this.extra = historyModel;
    }

    /**
     * Kind 10: Media in data, sources in extra.
     */
    public StreamSelectListener(com.ixlavex.trailers.ui.player.adapters.MediaSourceCallback finalHolder, Media media,
                                ArrayList<VideoSource> videoSourceList) {
        kind = 10;
        this.target = finalHolder;
        this.data = media;
        this.extra = videoSourceList;
    }

    /**
     * Kind 13: rates in data and labels in extra, read at the same index.
     */
    public StreamSelectListener(com.ixlavex.trailers.ui.player.utilities.PlayerHolder finalHolder,
                                ArrayList<Float> vSpeed, ArrayList<String> pListSpeed) {
        kind = 13;
        this.target = finalHolder;
        this.data = vSpeed;
        this.extra = pListSpeed;
    }

    /**
     * Kind 15. Kinds 15 to 18 share the Media-then-sources layout, and the holder type decides the
     * kind.
     */
    public StreamSelectListener(com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder.SearchServerHolder finalHolder, Media media,
                                ArrayList<VideoSource> videoSourceList) {
        kind = 15;
        this.target = finalHolder;
        this.data = media;
        this.extra = videoSourceList;
    }

    /**
     * Kind 17: Media in data, sources in extra.
     */
    public StreamSelectListener(com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder.SourceResolveCallback finalHolder, Media media,
                                ArrayList<VideoSource> videoSourceList) {
        kind = 17;
        this.target = finalHolder;
        this.data = media;
        this.extra = videoSourceList;
    }

    /**
     * Kind 16: Media in data, sources in extra.
     */
    public StreamSelectListener(StreamSelectionHandler finalHolder, Media media,
                                ArrayList<VideoSource> videoSourceList) {
        kind = 16;
        this.target = finalHolder;
        this.data = media;
        this.extra = videoSourceList;
    }

    /**
     * Kind 18: Media in data, sources in extra.
     */
    public StreamSelectListener(HostSelectionHandler finalHolder, Media media,
                                ArrayList<VideoSource> videoSourceList) {
        kind = 18;
        this.target = finalHolder;
        this.data = media;
        this.extra = videoSourceList;
    }

    /**
     * Kind 14: the cast session is stored now and is checked as is at tap time.
     */
    public StreamSelectListener(com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder finalHolder, Media media,
                                CastSession castSession) {
        kind = 14;
        this.target = finalHolder;
        this.data = media;
        this.extra = castSession;
    }

    /**
     * Kind 19: episode list in data, Season in extra.
     */
    public StreamSelectListener(com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter finalHolder,
                                List<Episode> mData,
                                Season seasonEpisodeModel) {
        kind = 19;
        this.target = finalHolder;
        this.data = mData;
        this.extra = seasonEpisodeModel;
    }

    /**
     * Kind 20: sources in data, model in extra.
     */
    public StreamSelectListener(com.ixlavex.trailers.ui.seriedetails.HostSelectionCallback finalHolder,
                                ArrayList<VideoSource> videoSourceList, LatestEpisodes episodesModel) {
        kind = 20;
        this.target = finalHolder;
        this.data = videoSourceList;
        this.extra = episodesModel;
    }

    /**
     * Kind 21: HomeResponse in data, History in extra.
     */
    public StreamSelectListener(EpisodeDialogHolder finalHolder,
                                com.ixlavex.trailers.data.model.HomeResponse seriesEpisodeModel, History historyModel) {
        kind = 21;
        this.target = finalHolder;
        this.data = seriesEpisodeModel;
        this.extra = historyModel;
    }

    /**
     * Kind 22: same slots as kind 21, selected by the WatchHistoryResumeCallback holder type.
     */
    public StreamSelectListener(WatchHistoryResumeCallback finalHolder,
                                com.ixlavex.trailers.data.model.HomeResponse seriesEpisodeModel, History historyModel) {
        kind = 22;
        this.target = finalHolder;
        this.data = seriesEpisodeModel;
        this.extra = historyModel;
    }
}
