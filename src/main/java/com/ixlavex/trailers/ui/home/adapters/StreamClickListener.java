/*
 * Handles a tap on one entry of a stream-picking dialog, where pos picks a stream either from the
 * media's own stream list or from the first episode of its first season, depending on mode. For
 * the chosen stream it first copies a non-empty header and user agent into static fields on
 * Constants. It then takes one route in a fixed priority: embed page, host resolution (in every
 * mode except 0), a connected Cast session, a bottom-sheet player chooser when the settings ask
 * for one, or direct playback. Along the way it writes shared state: the static resolver token and
 * base URL, and the fragment's genreName, hostsResolver and mediaKey fields reached through the
 * holder.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.activities.EmbedActivity;
import com.ixlavex.trailers.util.Constants;
import com.ixlavex.trailers.util.PlayerHelper;

/**
 * Stateless apart from its four final fields, so one instance can serve every click on the same
 * dialog; all routing happens inside onClick.
 */
public final class StreamClickListener implements DialogInterface.OnClickListener {
    /**
     * Gives access to the details fragment (its activity, settings and the fields written here)
     * and to the cast, embed, chooser and play helpers used by modes 0 and default.
     */
    public final MediaDetailsFragment.MediaActionListener holder;
    /**
     * Source of the streams: modes 0 and default index its top-level stream list, while modes 1
     * and 2 index the streams of season 0, episode 0.
     */
    public final Media media;
    /**
     * May be null; each branch that casts checks for null and isConnected() before using it, and
     * otherwise falls through to local playback.
     */
    public final CastSession castSession;
    public final int mode; // 0 and other values: media streams; 1 and 2: episode streams ("anime" for 2)

    /**
     * Stores the arguments unchanged; mode is not validated, so any value other than 0, 1 or 2
     * takes the default branch.
     */
    public StreamClickListener(MediaDetailsFragment.MediaActionListener holder, Media media, CastSession castSession, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.media = media;
        this.castSession = castSession;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int pos) {
        // Arrow-form cases do not fall through, so exactly one block runs per click.
        switch (mode) {
            // Media-stream route without host resolution; unlike the default block it never calls
            // dismiss() on the dialog itself.
            case 0 -> {

                // Local copies only alias the fields; the block reads and writes through them
                // exactly as it would through this.
                MediaDetailsFragment.MediaActionListener mediaActionListener = holder;
                Media media = this.media;
                CastSession session = this.castSession;

                // A null or empty header leaves the previous value in Constants.streamHeader, so a
                // stream without a header inherits the last one set by an earlier click.
                if (media.getStreams().get(pos).getHeader() != null && !media.getStreams().get(pos).getHeader().isEmpty()) {
                    Constants.streamHeader = media.getStreams().get(pos).getHeader();
                }

                // Same rule as the header: only a non-empty user agent replaces the stored one.
                if (media.getStreams().get(pos).getUserAgent() != null && !media.getStreams().get(pos).getUserAgent().isEmpty()) {
                    Constants.streamUserAgent = media.getStreams().get(pos).getUserAgent();
                }

                // An embed flag of exactly 1 wins over every other route, even when a Cast session
                // is connected.
                if (media.getStreams().get(pos).getEmbed() == 1) {
                    mediaActionListener.openEmbed(media.getStreams().get(pos).getLink());
                } else if (session != null && session.isConnected()) {

                    // Casting is chosen only for non-embed streams and only while the session
                    // reports itself connected.
                    mediaActionListener.castStream(media, session, media.getStreams().get(pos).getLink());
                } else if (mediaActionListener.fragment.settingsProvider.getSettings().getPlayerChooser() == 1) {


                    // A player-chooser setting of exactly 1 hands the link, the server and the
                    // stream object to the holder instead of starting playback here.
                    mediaActionListener.showPlayerChooser(media, media.getStreams().get(pos).getLink(), media.getStreams().get(pos).getServer(), media.getStreams().get(pos));
                } else {
                    // Any other chooser value starts the player straight away through PlayerHelper
                    // with the fragment's activity as context.
                    PlayerHelper.startPlayer(mediaActionListener.fragment.activity, media, media.getStreams().get(pos).getLink(), media.getStreams().get(pos));
                }
            }
            // Episode route: every read uses season index 0 and episode index 0, so the media must
            // carry at least one season with one episode, and pos must lie within that episode's
            // stream list.
            case 1 -> {
                MediaDetailsFragment.MediaActionListener mediaActionListener = holder;
                Media media = this.media;
                CastSession castSession = this.castSession;

                // Same keep-last-value rule for header and user agent as in mode 0, applied to the
                // episode's stream at pos.
                if (media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getHeader() != null && !media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getHeader().isEmpty()) {
                    Constants.streamHeader = media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getHeader();
                }

                if (media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getUserAgent() != null && !media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getUserAgent().isEmpty()) {
                    Constants.streamUserAgent = media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getUserAgent();
                }


                // Despite its name, season_number holds the season's id rendered as text, not the
                // season number.
                String season_number = String.valueOf(media.getSeasons().get(0).getId());
                // The episode number string must parse as an int; a non-numeric value throws
                // NumberFormatException before any route is taken.
                Integer episodeNumber = Integer.parseInt(media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber());
                String episodeName = media.getSeasons().get(0).getEpisodes().get(0).getName();
                String eps = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
                String seasonName = media.getSeasons().get(0).getSeasonNumber();
                // tvShowName is filled from the season number string, the same value as
                // seasonName.
                String tvShowName = media.getSeasons().get(0).getSeasonNumber();
                String episodeNumberSeason = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());

                String episodeDescription = media.getSeasons().get(0).getEpisodes().get(0).getOverview();
                // The vote average must parse as a float, or the click fails here with
                // NumberFormatException.
                float rating = Float.parseFloat(media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());

                // The stream's server string is what is passed on as the key argument to the
                // callback, the chooser button and MediaFactory.create.
                String episodesKey = media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getServer();

                // Builds a label such as seasonName "2", episode number "5", name "Pilot" giving
                // "S02E5 : Pilot"; the literal "S0" is prefixed whatever the season number's
                // length.
                String formattedName = "S0" + seasonName + "E" + media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : " + media.getSeasons().get(0).getEpisodes().get(0).getName();
                String mediaName = media.getName();
                // Episode and season database ids are boxed Integers and are passed on as they
                // are, including null.
                Integer episodeDbId = media.getSeasons().get(0).getEpisodes().get(0).getEpisodeDbId();
                Integer seasonDbId = media.getSeasons().get(0).getEpisodes().get(0).getSeasonDbId();
                int streamProviderId = media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getProviderId();
                int runtime = media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getRuntime();
                String backdropPath = media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getBackdropPath();
                String posterPath = media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getPosterPath();
                // Only the last genre's name survives the loop. With no genres, the fragment's
                // genre name is null.
                mediaActionListener.fragment.genreName = null;
                for (Genre genre : media.getGenres()) {
                    mediaActionListener.fragment.genreName = genre.getName();
                }


                // An embed flag of 1 opens EmbedActivity directly with the stream link under the
                // "link" extra, skipping every other route.
                if (media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getEmbed() == 1) {
                    Intent browserIntent = new Intent(mediaActionListener.fragment.activity, EmbedActivity.class);
                    browserIntent.putExtra("link", media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getLink());
                    mediaActionListener.fragment.activity.startActivity(browserIntent);

                } else if (media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getSupportedHosts() == 1) {
                    // A new resolver replaces any earlier one on the fragment, so only the latest
                    // click's resolver stays reachable from it.
                    mediaActionListener.fragment.hostsResolver = new SupportedHostsResolver(mediaActionListener.fragment.activity);

                    // Reads from settingsPreferences, a different settings object from the
                    // settingsProvider used for the chooser check; an absent or empty token leaves
                    // the static apiToken as it was.
                    if (mediaActionListener.fragment.settingsPreferences.getSettings().getHostsApiToken() != null && !mediaActionListener.fragment.settingsPreferences.getSettings().getHostsApiToken().isEmpty()) {
                        SupportedHostsResolver.apiToken = mediaActionListener.fragment.settingsPreferences.getSettings().getHostsApiToken();
                    }
                    // The base URL is a static field, so setting it affects every
                    // SupportedHostsResolver instance, not just this one.
                    SupportedHostsResolver.ixvariaBaseUrl = Constants.defaultResolverConfig;
                    // The callback carries a snapshot of the episode details gathered above with
                    // type "1", and is assigned before resolveUrl so results for this link reach
                    // it.
                    mediaActionListener.fragment.hostsResolver.callback = new EpisodeDialogHost(mediaActionListener, castSession, media, episodesKey, "1", formattedName, pos, episodeDescription, episodeNumber, seasonName, eps, season_number, episodeName, tvShowName, episodeNumberSeason, streamProviderId, mediaName, episodeDbId, seasonDbId, rating, backdropPath, posterPath, runtime);

                    // The raw stream link is what gets resolved; the outcome is delivered only
                    // through the callback set above.
                    mediaActionListener.fragment.hostsResolver.resolveUrl(media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getLink());
                } else if (castSession != null && castSession.isConnected()) {
                    // Casts the first episode itself, not the media, along with its stream link
                    // and the parent media.
                    mediaActionListener.castEpisode(media.getSeasons().get(0).getEpisodes().get(0), castSession, media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getLink(), media);
                } else if (mediaActionListener.fragment.settingsProvider.getSettings().getPlayerChooser() == 1) {
                    // Chooser sheet: a plain Dialog styled as a bottom sheet, built from the same
                    // layout in every mode that shows it.
                    Dialog mBottomSheetDialog = new Dialog(mediaActionListener.fragment.activity);
                    mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    mBottomSheetDialog.setContentView(R.layout.dialog_bottom_stream);
                    // With cancelable off, back presses and outside taps do not close the sheet;
                    // only the bt_close button wired below does.
                    mBottomSheetDialog.setCancelable(false);
                    mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    // Copies the window's current attributes and overrides gravity and size so the
                    // sheet anchors to the bottom and fills the screen.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(mBottomSheetDialog.getWindow().getAttributes());
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlclayout = mBottomSheetDialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerLayout = mBottomSheetDialog.findViewById(R.id.mxPlayer);
                    LinearLayout btn_ixvaria_player = mBottomSheetDialog.findViewById(R.id.ixvariaPlayer);
                    LinearLayout webCast = mBottomSheetDialog.findViewById(R.id.webCast);

                    // Copy of pos handed to every row listener so they all act on the same stream.
                    int finalPos1 = pos;
                    // The last argument is a row code that differs per row and per mode: 0 to 2
                    // here, 3 to 5 in mode 2 and 6 to 9 in the default block.
                    vlclayout.setOnClickListener(new MediaDialogClickListener(mediaActionListener, media, finalPos1, mBottomSheetDialog, 0));

                    mxPlayerLayout.setOnClickListener(new MediaDialogClickListener(mediaActionListener, media, finalPos1, mBottomSheetDialog, 1));

                    webCast.setOnClickListener(new MediaDialogClickListener(mediaActionListener, media, finalPos1, mBottomSheetDialog, 2));

                    // The in-app player row gets the full episode metadata with type "1" instead
                    // of a row code.
                    btn_ixvaria_player.setOnClickListener(new PlayerLaunchClickListener(mediaActionListener, media, episodesKey, "1", formattedName, finalPos1, episodeDescription, episodeNumber, seasonName, eps, season_number, episodeName, tvShowName, episodeNumberSeason, streamProviderId, mediaName, episodeDbId, seasonDbId, rating, mBottomSheetDialog));

                    // Attributes are applied after show(), once the dialog's window is displayed;
                    // the same show-and-apply pair is repeated after the close button is wired.
                    mBottomSheetDialog.show();
                    mBottomSheetDialog.getWindow().setAttributes(layoutParams);

                    // Close button code 9 here; mode 2 uses 10 and the default block 11.
                    mBottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(mBottomSheetDialog, 9));

                    mBottomSheetDialog.show();
                    mBottomSheetDialog.getWindow().setAttributes(layoutParams);


                } else {
                    // Direct playback: MediaFactory.create bundles the episode metadata, the link,
                    // the genre from the loop above and the media's poster path converted by
                    // toInteger; the result is stored on the fragment and then sent to the player.
                    mediaActionListener.fragment.mediaKey = MediaFactory.create(media.getId(), null, episodesKey, "1", formattedName, media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getLink(), episodeDescription, null, episodeNumber, seasonName, eps, season_number, episodeName, tvShowName, null, episodeNumberSeason, MediaFactory.toInteger(media.getPosterPath()), streamProviderId, null, media.getBackdropPath(), mediaName, episodeDbId, seasonDbId, mediaActionListener.fragment.genreName, media.getPremiereDate(), rating, media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getBackdropPath(), media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getPosterPath(), media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getRuntime());

                    // The player receives two extras: the built key under "ixvaria_media_key" and
                    // the whole Media under "movie".
                    Intent intent = new Intent(mediaActionListener.fragment.activity, IxvaRiaMainPlayer.class);
                    intent.putExtra("ixvaria_media_key", mediaActionListener.fragment.mediaKey);
                    intent.putExtra("movie", media);
                    mediaActionListener.fragment.activity.startActivity(intent);
                }
            }

            // Anime variant of the episode route, with the same index-0 preconditions and the same
            // route order, but with type "anime" and anime episode ids.
            case 2 -> {
                MediaDetailsFragment.MediaActionListener mediaActionListener = holder;
                Media media = this.media;
                CastSession castSession = this.castSession;

                if (media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getHeader() != null && !media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getHeader().isEmpty()) {
                    Constants.streamHeader = media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getHeader();
                }

                if (media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getUserAgent() != null && !media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getUserAgent().isEmpty()) {
                    Constants.streamUserAgent = media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getUserAgent();
                }

                // In this block the season id lands in episodeNumberSeason, the counterpart of
                // season_number in mode 1.
                String episodeNumberSeason = String.valueOf(media.getSeasons().get(0).getId());
                Integer episodeNumber = Integer.parseInt(media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber());
                String episodeName = media.getSeasons().get(0).getEpisodes().get(0).getName();
                // Uses the anime episode id where mode 1 uses the plain episode id; both
                // episodeNumberEpisode and season_number_episode hold it.
                String episodeNumberEpisode = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getAnimeEpisodeId());
                String episodeNumberSeasonEpisodeName = media.getSeasons().get(0).getSeasonNumber();
                String tvShowName = media.getSeasons().get(0).getSeasonNumber();
                String season_number_episode = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getAnimeEpisodeId());

                String episodeDescription = media.getSeasons().get(0).getEpisodes().get(0).getOverview();
                String formattedName = "S0" + episodeNumberSeasonEpisodeName + "E" + media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : " + media.getSeasons().get(0).getEpisodes().get(0).getName();
                // Takes the media's title, where mode 1 takes its name.
                String mediaName = media.getTitle();
                Integer episodeDbId = media.getSeasons().get(0).getEpisodes().get(0).getEpisodeDbId();
                Integer seasonDbId = media.getSeasons().get(0).getEpisodes().get(0).getSeasonDbId();
                // Same parse precondition as mode 1: the vote average must be numeric.
                float rating = Float.parseFloat(media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
                // Same last-genre-wins loop as mode 1: null when the media has no genres.
                mediaActionListener.fragment.genreName = null;
                for (Genre genre : media.getGenres()) {
                    mediaActionListener.fragment.genreName = genre.getName();
                }

                if (media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getEmbed() == 1) {
                    Intent browserIntent = new Intent(mediaActionListener.fragment.activity, EmbedActivity.class);
                    browserIntent.putExtra("link", media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getLink());
                    mediaActionListener.fragment.activity.startActivity(browserIntent);

                } else if (media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getSupportedHosts() == 1) {


                    // Same resolver setup as mode 1: a fresh instance on the fragment, a static
                    // token taken only when non-empty, and a static base URL.
                    mediaActionListener.fragment.hostsResolver = new SupportedHostsResolver(mediaActionListener.fragment.activity);

                    if (mediaActionListener.fragment.settingsPreferences.getSettings().getHostsApiToken() != null && !mediaActionListener.fragment.settingsPreferences.getSettings().getHostsApiToken().isEmpty()) {
                        SupportedHostsResolver.apiToken = mediaActionListener.fragment.settingsPreferences.getSettings().getHostsApiToken();
                    }
                    SupportedHostsResolver.ixvariaBaseUrl = Constants.defaultResolverConfig;
                    // AnimeLinkResolver gets type "anime" and no server, provider id, artwork or
                    // runtime, unlike the mode 1 callback.
                    mediaActionListener.fragment.hostsResolver.callback = new AnimeLinkResolver(mediaActionListener, castSession, media, pos, "anime", formattedName, episodeDescription, episodeNumber, episodeNumberSeasonEpisodeName, episodeNumberEpisode, episodeNumberSeason, episodeName, tvShowName, season_number_episode, mediaName, episodeDbId, seasonDbId, rating);
                    mediaActionListener.fragment.hostsResolver.resolveUrl(media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getLink());

                } else if (castSession != null && castSession.isConnected()) {
                    // Casting here is identical to mode 1, sending the first episode and its
                    // stream link.
                    mediaActionListener.castEpisode(media.getSeasons().get(0).getEpisodes().get(0), castSession, media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getLink(), media);
                } else if (mediaActionListener.fragment.settingsProvider.getSettings().getPlayerChooser() == 1) {
                    Dialog mBottomSheetDialog = new Dialog(mediaActionListener.fragment.activity);
                    mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    mBottomSheetDialog.setContentView(R.layout.dialog_bottom_stream);
                    mBottomSheetDialog.setCancelable(false);
                    mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(mBottomSheetDialog.getWindow().getAttributes());
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlcLayout = mBottomSheetDialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerLayout = mBottomSheetDialog.findViewById(R.id.mxPlayer);
                    LinearLayout btn_ixvaria_player = mBottomSheetDialog.findViewById(R.id.ixvariaPlayer);
                    LinearLayout webCast = mBottomSheetDialog.findViewById(R.id.webCast);

                    int finalPos5 = pos;
                    // Row codes 3 to 5 tell the shared MediaDialogClickListener which mode and row
                    // it serves.
                    vlcLayout.setOnClickListener(new MediaDialogClickListener(mediaActionListener, media, finalPos5, mBottomSheetDialog, 3));

                    mxPlayerLayout.setOnClickListener(new MediaDialogClickListener(mediaActionListener, media, finalPos5, mBottomSheetDialog, 4));

                    webCast.setOnClickListener(new MediaDialogClickListener(mediaActionListener, media, finalPos5, mBottomSheetDialog, 5));

                    // The in-app player row uses EpisodePlayClickListener with the anime metadata,
                    // without server or provider id.
                    btn_ixvaria_player.setOnClickListener(new EpisodePlayClickListener(mediaActionListener, media, finalPos5, "anime", formattedName, episodeDescription, episodeNumber, episodeNumberSeasonEpisodeName, episodeNumberEpisode, episodeNumberSeason, episodeName, tvShowName, season_number_episode, mediaName, episodeDbId, seasonDbId, rating, mBottomSheetDialog));

                    mBottomSheetDialog.show();
                    mBottomSheetDialog.getWindow().setAttributes(layoutParams);

                    // Close code 10 identifies this mode's sheet to DismissClickListener.
                    mBottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(mBottomSheetDialog, 10));

                    mBottomSheetDialog.show();
                    mBottomSheetDialog.getWindow().setAttributes(layoutParams);

                } else {
                    // Unlike mode 1, the server is read inline, the provider id comes straight
                    // from the stream, and the backdrop argument that mode 1 fills from the media
                    // is null.
                    mediaActionListener.fragment.mediaKey = MediaFactory.create(media.getId(), null, media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getServer(), "anime", formattedName, media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getLink(), episodeDescription, null, episodeNumber, episodeNumberSeasonEpisodeName, episodeNumberEpisode, episodeNumberSeason, episodeName, tvShowName, null, season_number_episode, MediaFactory.toInteger(media.getPosterPath()), media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getProviderId(), null, null, mediaName, episodeDbId, seasonDbId, mediaActionListener.fragment.genreName, media.getPremiereDate(), rating, media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getBackdropPath(), media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getPosterPath(), media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(pos).getRuntime());

                    Intent intent = new Intent(mediaActionListener.fragment.activity, IxvaRiaMainPlayer.class);
                    intent.putExtra("ixvaria_media_key", mediaActionListener.fragment.mediaKey);
                    intent.putExtra("movie", media);
                    mediaActionListener.fragment.activity.startActivity(intent);
                }
            }

            // Reached for every mode value except 0, 1 and 2; it adds host resolution to the mode
            // 0 routes and dismisses the picking dialog at the end.
            default -> {
                MediaDetailsFragment.MediaActionListener mediaActionListener = holder;
                Media media = this.media;
                CastSession castSession = this.castSession;

                // Same keep-last-value rule for header and user agent, read from the media's
                // top-level stream at pos.
                if (media.getStreams().get(pos).getHeader() != null && !media.getStreams().get(pos).getHeader().isEmpty()) {
                    Constants.streamHeader = media.getStreams().get(pos).getHeader();
                }

                if (media.getStreams().get(pos).getUserAgent() != null && !media.getStreams().get(pos).getUserAgent().isEmpty()) {
                    Constants.streamUserAgent = media.getStreams().get(pos).getUserAgent();
                }

                // Opens EmbedActivity here instead of going through the holder's openEmbed as mode
                // 0 does.
                if (media.getStreams().get(pos).getEmbed() == 1) {
                    Intent browserIntent = new Intent(mediaActionListener.fragment.activity, EmbedActivity.class);
                    browserIntent.putExtra("link", media.getStreams().get(pos).getLink());
                    mediaActionListener.fragment.activity.startActivity(browserIntent);
                    // This dismiss is followed by the unconditional dismiss at the end of the
                    // block.
                    dialogInterface.dismiss();
                } else if (media.getStreams().get(pos).getSupportedHosts() == 1) {
                    // Host resolution is delegated to the holder with the stream object, not built
                    // inline as in modes 1 and 2.
                    mediaActionListener.resolveHosts(media, pos, media.getStreams().get(pos));
                } else if (castSession != null && castSession.isConnected()) {
                    // Cast session checked as in the other blocks: non-null and connected.
                    mediaActionListener.castStream(media, castSession, media.getStreams().get(pos).getLink());
                } else {

                    // Unlike mode 0, the chooser sheet is built here instead of being delegated to
                    // the holder.
                    if (mediaActionListener.fragment.settingsProvider.getSettings().getPlayerChooser() == 1) {


                        Dialog mBottomSheetDialog = new Dialog(mediaActionListener.fragment.activity);
                        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        mBottomSheetDialog.setContentView(R.layout.dialog_bottom_stream);
                        mBottomSheetDialog.setCancelable(false);
                        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(mBottomSheetDialog.getWindow().getAttributes());
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlcLayout = mBottomSheetDialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerLayout = mBottomSheetDialog.findViewById(R.id.mxPlayer);
                        LinearLayout btn_ixvaria_player = mBottomSheetDialog.findViewById(R.id.ixvariaPlayer);
                        LinearLayout webCast = mBottomSheetDialog.findViewById(R.id.webCast);
                        int finalPos = pos;
                        vlcLayout.setOnClickListener(new MediaDialogClickListener(mediaActionListener, media, finalPos, mBottomSheetDialog, 6));

                        mxPlayerLayout.setOnClickListener(new MediaDialogClickListener(mediaActionListener, media, finalPos, mBottomSheetDialog, 7));

                        webCast.setOnClickListener(new MediaDialogClickListener(mediaActionListener, media, finalPos, mBottomSheetDialog, 8));

                        // All four rows, including the in-app player, use
                        // MediaDialogClickListener, told apart only by codes 6 to 9.
                        btn_ixvaria_player.setOnClickListener(new MediaDialogClickListener(mediaActionListener, media, finalPos, mBottomSheetDialog, 9));

                        mBottomSheetDialog.show();
                        mBottomSheetDialog.getWindow().setAttributes(layoutParams);

                        // Close code 11 identifies this block's sheet.
                        mBottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(mBottomSheetDialog, 11));

                        mBottomSheetDialog.show();
                        mBottomSheetDialog.getWindow().setAttributes(layoutParams);

                    } else {
                        int finalPos = pos;
                        // With the chooser setting off, playback goes through the holder's
                        // playStream with the index and the link.
                        mediaActionListener.playStream(media, finalPos, media.getStreams().get(pos).getLink());
                    }
                }

                // Runs after whichever route was taken, so the picking dialog closes even while a
                // chooser sheet or resolver is still pending.
                dialogInterface.dismiss();
            }
        }


    }
}
