/*
 * Turns the response for one latest-episode item into a playback route. The observer holds the
 * tapped episode and its view holder, and reaches everything else it uses through
 * holder.getAdapter(): the context, settingsManager and the genreName field it writes. onNext
 * first checks the quality-selection setting. Outside the picker branch it writes the header, user
 * agent and genre, then takes exactly one hand-off in a fixed order of priority: embed, host
 * resolution, cast, chooser sheet, direct play. Each hand-off is a listener or a static holder
 * method that receives this observer or the holder, together with the episode.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.cast.framework.Session;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowBackgroundHelper;
import com.paypal.pyplcheckout.utils.AnimeDialogHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.ui.animes.StreamSelectListener;
import com.ixlavex.trailers.ui.player.activities.EmbedActivity;
import com.ixlavex.trailers.util.AppConstants;

import org.jetbrains.annotations.NotNull;

/**
 * RxJava observer for an episode request. On a result it either offers a quality picker or sends
 * the episode to embed, host resolution, cast, the player chooser or direct playback. Errors show
 * a short message, and completion does nothing.
 */
public class EpisodeSourceObserver implements io.reactivex.rxjava3.core.Observer {
   /**
    * Holds a LatestEpisodesViewHolder rather than an adapter. Every context, setting and adapter
    * field used here is reached through its getAdapter().
    */
   public final LatestEpisodesAdapter.LatestEpisodesViewHolder adapter;
    /**
     * The tapped episode. Its link, embed flag, host flag, header, user agent and genres drive the
     * non-picker routes.
     */
    public final LatestEpisodes episodes;

    public EpisodeSourceObserver(LatestEpisodesAdapter.LatestEpisodesViewHolder latestEpisodesViewHolder, LatestEpisodes latestEpisodes) {
        this.adapter = latestEpisodesViewHolder;
        this.episodes = latestEpisodes;
    }

    @Override
    public void onNext(@NotNull Object t) {
        // The response must carry at least one episode, because the picker and host resolution
        // both read only the first episode's videos through get(0).
        HomeResponse homeResponse = (HomeResponse) t;
        // Setting value 1 shows a server picker and skips everything below, including the header,
        // user agent and genre writes.
        if (adapter.getAdapter().settingsManager.getSettings().getQualitySelection() == 1) {
            // There is one option per video of the first episode, in list order, so dialog row i
            // maps to video i. With three videos the picker has rows 0 to 2. A null server becomes
            // the text null through String.valueOf.
            String[] options = new String[(homeResponse.getEpisodes().get(0).getVideos().size())];
            for (int i = 0; i < (homeResponse.getEpisodes().get(0).getVideos()).size(); i++) {
                options[i] = String.valueOf(homeResponse.getEpisodes().get(0).getVideos().get(i).getServer());
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(adapter.getAdapter().context, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            // setItems reports the clicked row index to this listener, which also receives this
            // observer, the full response and the episode.
            builder.setItems(options, new StreamSelectListener(this, homeResponse, episodes));
            builder.show();
        } else


        {

            // The header and user agent go into static AppConstants fields that outlive this call.
            // They are only overwritten when non-empty, so an episode with no header keeps
            // whatever an earlier episode stored.
            if (episodes.getHeader() != null && !episodes.getHeader().isEmpty()) {
                AppConstants.playerHeader = episodes.getHeader();
            }

            if (episodes.getUserAgent() != null && !episodes.getUserAgent().isEmpty()) {
                AppConstants.playerUserAgent = episodes.getUserAgent();
            }
           // Only the embed route uses this value. The other routes read getLink() again or take
           // the response's first video link.
           String storykit = episodes.getLink();


            // Each genre overwrites genreName, leaving the last genre in the list; no genres leave
            // it null.
            adapter.getAdapter().genreName = null;
            for (Genre genre : episodes.getGenres()) {
                adapter.getAdapter().genreName = genre.getName();
            }

            // Embed value "1" comes before every other route. The link goes to EmbedActivity under
            // the extra key link, and no other route runs.
            if (episodes.getEmbed().equals("1")) {
                Intent i = new Intent(adapter.getAdapter().context, EmbedActivity.class);
                i.putExtra("link", storykit);
                adapter.getAdapter().context.startActivity(i);
            } else {

                // Host resolution starts from the first video of the response, not from the
                // episode link. The callback is assigned before resolveUrl is called, so it is in
                // place when resolution starts.
                if (episodes.getSupportedHosts() == 1) {
                    LatestEpisodesAdapter.LatestEpisodesViewHolder viewHolder = adapter;
                    String link = homeResponse.getEpisodes().get(0).getVideos().get(0).getLink();
                    com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver resolver = new com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver(viewHolder.getAdapter().context);
                    resolver.callback = new EpisodeHostResolveListener(viewHolder, episodes);
                    resolver.resolveUrl(link);
                } else {
                    // A connected cast session comes before the local players and sends the
                    // episode link to showQueuePopup2.
                    Session mCastSession = com.google.android.gms.internal.cast.CastSessionHelper.getCurrentCastSession(adapter.getAdapter().context);
                    if (mCastSession != null && mCastSession.isConnected()) {

                        LatestEpisodesAdapter.LatestEpisodesViewHolder.showQueuePopup2(adapter, episodes, episodes.getLink());

                    } else {


                        // Player chooser value 1 opens a bottom sheet of player options. Any other
                        // value plays the episode link directly through playEpisode.
                        if (adapter.getAdapter().settingsManager.getSettings().getPlayerChooser() == 1) {
                            Dialog dialog = new Dialog(adapter.getAdapter().context);
                            // The nested helpers set up the dialog with
                            // R.layout.dialog_bottom_stream and return the LayoutParams that the
                            // next lines fill in.
                            WindowManager.LayoutParams params = WindowBackgroundHelper.setBackgroundAndNewParams(0,
                                    DialogSetupHelper.setUpAndGetWindow(dialog, 1,
                                            R.layout.dialog_bottom_stream, false));
                            WindowAttributesCopier.copyWindowAttributes(dialog, params);
                            // 80 equals Gravity.BOTTOM and -1 equals MATCH_PARENT, the same values
                            // MediaListAdapter sets by name.
                            params.gravity = 80;
                            params.width = -1;
                            params.height = -1;
                            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                            LinearLayout ixvariaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
                            LinearLayout cast = (LinearLayout) dialog.findViewById(R.id.webCast);

                            // Menu codes are 0 for vlc, 1 for mxPlayer, 2 for web cast and 3 for
                            // the ixvaria player.
                            vlc.setOnClickListener(new EpisodeMenuClickListener(this, episodes, dialog, 0));
                            mxPlayer.setOnClickListener(new EpisodeMenuClickListener(this, episodes, dialog, 1));
                            cast.setOnClickListener(new EpisodeMenuClickListener(this, episodes, dialog, 2));
                            ixvariaPlayer.setOnClickListener(new EpisodeMenuClickListener(this, episodes, dialog, 3));

                            dialog.show();
                            // The params are applied only after show(). The same object then goes
                            // to the helper along with the close button.
                            dialog.getWindow().setAttributes(params);
                            AnimeDialogHelper.showAnimeDialogOnClick(dialog, 26, dialog.findViewById(R.id.bt_close), params);
                        } else {

                            LatestEpisodesAdapter.LatestEpisodesViewHolder.playEpisode(adapter, episodes, episodes.getLink());
                        }
                    }
                }


            }


        }
    }

    /**
     * Failures show a short message to the user.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        // A null message still builds a string here, so the toast reads Error: null.
        Toast.makeText(adapter.getAdapter().context, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * The disposable is not stored, so nothing in this observer cancels the request.
     */
    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
