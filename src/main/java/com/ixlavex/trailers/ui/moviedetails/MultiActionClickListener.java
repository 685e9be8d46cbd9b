/*
 * Routes clicks from many screens through one listener. Each constructor fixes an action code and
 * two context objects, and onClick casts those objects back according to the code and runs the
 * matching branch. Branches open the settings screen and dismiss the dialog they came from, open
 * detail screens with the clicked item as an extra, run repository or API calls on an RxJava IO
 * thread with results delivered on the main thread, choose how a stream link is played, gate
 * playback on premium and ad-unlock settings, or forward clicks in payment screens. All three
 * fields are final, so a listener's behaviour is fixed once it is built.
 */
package com.ixlavex.trailers.ui.moviedetails;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.auth.User;
import com.ixlavex.trailers.data.model.credits.Cast;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.networks.Network;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.casts.CastDetailsActivity;
import com.ixlavex.trailers.ui.home.adapters.HomeItemAdapter;
import com.ixlavex.trailers.ui.login.LoginActivity;
import com.ixlavex.trailers.ui.mylist.DismissDialogClickListener;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.activities.EmbedActivity;
import com.ixlavex.trailers.ui.player.adapters.HostSelectionCallback;
import com.ixlavex.trailers.ui.player.adapters.MovieHostSelectionCallback;
import com.ixlavex.trailers.ui.player.adapters.LiveTvAdapter;
import com.ixlavex.trailers.ui.player.adapters.MediaAdapter;
import com.ixlavex.trailers.ui.player.adapters.MediaAdObserver;
import com.ixlavex.trailers.ui.player.adapters.MediaObserver;
import com.ixlavex.trailers.ui.player.adapters.SeriesMediaPagingAdapter;
import com.ixlavex.trailers.ui.player.adapters.PlayAccessObserver;
import com.ixlavex.trailers.ui.player.adapters.QualitySelectionListener;
import com.ixlavex.trailers.ui.player.adapters.StreamListAdapter;
import com.ixlavex.trailers.ui.player.adapters.StreamingStreamListAdapter;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.ixlavex.trailers.ui.search.DialogDismissClickListener;
import com.ixlavex.trailers.ui.seriedetails.EpisodeDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDialogClickListener;
import com.ixlavex.trailers.ui.settings.SettingsActivity;
import com.ixlavex.trailers.ui.streaming.StreamingetailsActivity;
import com.ixlavex.trailers.util.AppConstants;
import com.ixlavex.trailers.util.DialogHelper;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;
import com.stripe.android.view.AddPaymentMethodListAdapter;
import com.stripe.android.view.PaymentMethodsAdapter;

/**
 * One instance performs one action for its whole life. Every constructor sets a code from 0 to 29
 * and the switch has a case for each of those codes, so the lack of a default branch never leaves
 * a listener silent. The pairing between each constructor's parameter types and the casts in the
 * matching case is what keeps those casts from failing.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * The type of action this listener performs. It identifies which branch
     * of {@link #onClick(View)} will be executed.
     */
    public final int actionType;

    /**
     * The first contextual parameter of the action, typically the host object
     * (such as the parent Activity, RecyclerView.ViewHolder, or other owner).
     */
    public final Object owner;

    /**
     * The second contextual parameter of the action, used as additional data
     * or secondary target of the operation performed by the listener.
     */
    public final Object data;

    /**
     * The clicked view v is never read; the result depends only on actionType, owner and data. A
     * new action needs both a case here and a constructor that stores objects of exactly the types
     * the case casts to, otherwise the cast throws ClassCastException at click time rather than at
     * build time.
     */
    @Override
    public final void onClick(final View v) {
        switch (this.actionType) {
            // Settings shortcut used by a dialog button. The activity is started before dismiss(),
            // so if startActivity throws, the dialog stays open. Cases 4, 7, 10, 12, 14, 15, 17,
            // 19, 25 and 26 repeat this pattern for other owners, each taking the context from its
            // own owner.
            case 0: {
                final MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) owner;
                final Dialog dialog = (Dialog) data;
                int NONE = MovieNotificationLaunchActivity.NONE;
                Intent intent = new Intent(activity, SettingsActivity.class);
                activity.startActivity(intent);
                dialog.dismiss();
                break;
            }
            // Opens the cast detail screen for the tapped row, passing the Cast under the extra
            // key "cast". The key is a plain string here, so the receiving screen must read the
            // same literal. putExtra only accepts the object because Cast is Parcelable or
            // Serializable.
            case 1: {
                final var castViewHolder = (com.ixlavex.trailers.ui.moviedetails.adapters.CastAdapter.CastViewHolder) owner;
                var cast = (Cast) data;
                int viewType = com.ixlavex.trailers.ui.moviedetails.adapters.CastAdapter.CastViewHolder.viewType;
                final var intent = new Intent(castViewHolder.adapter.context, CastDetailsActivity.class);
                intent.putExtra("cast", cast);
                castViewHolder.adapter.context.startActivity(intent);
                break;
            }
            case 2: {
                // Shows a full-screen bottom dialog that lists the pages of media for the tapped
                // network, fed by the adapter's networkId LiveData.
                final var networkViewHolder = (com.ixlavex.trailers.ui.networks.NetworkListAdapter.NetworkViewHolder) owner;
                var network = (Network) data;

                // Each click builds a fresh HomeItemAdapter from the adapter's context and
                // listener and stores it on the adapter, replacing any earlier one.
                networkViewHolder.adapter.clickHandler = new HomeItemAdapter(networkViewHolder.adapter.context, networkViewHolder.adapter.listener);

                // The dialog has no title and is not cancellable, so the back key and outside
                // touches do not close it; bt_close is the only way out. The transparent window
                // background lets the layout's own shape show.
                final var dialog = new Dialog(networkViewHolder.adapter.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                // lp starts as a copy of the window's current attributes, so only gravity, width
                // and height differ once it is applied after show().
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                RecyclerView rv = dialog.findViewById(R.id.rv_movies_genres);
                final var title = (TextView) dialog.findViewById(R.id.movietitle);
                // The network's name becomes the dialog title.
                title.setText(network.getName());

                // Setting networkId is what starts loading. The switchMap below maps each id value
                // to a paged source from NetworkListAdapter.pagesFor, and because LiveData hands
                // its latest value to a newly active observer, setting the id before observing
                // still loads this network.
                networkViewHolder.adapter.networkId
                        .setValue(
                                String.valueOf(network.getId())
                        );

                // On each networkId change, switchMap drops the inner LiveData for the previous id
                // and follows the one for the new id, so only the latest network's pages reach the
                // observer.
                var paginatedMediaByGangres = androidx.lifecycle.Transformations.switchMap(
                        networkViewHolder.adapter.networkId,
                        com.ixlavex.trailers.ui.networks.NetworkListAdapter.pagesFor(
                                networkViewHolder.adapter
                        )
                );

                // The observer is given both the view holder and the dialog's RecyclerView, which
                // is found after setContentView so that findViewById can see it.
                var callbackObserver = new com.ixlavex.trailers.ui.animes.CallbackObserver(
                        networkViewHolder,
                        rv
                );
                // The adapter's context is cast to BaseActivity to act as the LifecycleOwner, so
                // that context must be a BaseActivity. Observation also stops when that activity
                // is destroyed, not only when the dialog is dismissed.
                paginatedMediaByGangres.observe(
                        ((BaseActivity) networkViewHolder.adapter.context),
                        callbackObserver
                );
                // The observer lives only as long as this dialog.
                dialog.setOnDismissListener(d -> paginatedMediaByGangres.removeObserver(callbackObserver));

                dialog.show();
                dialog.getWindow().setAttributes(lp);
                // Dismissing through this button fires the on-dismiss listener set above, which
                // detaches callbackObserver from the paged LiveData.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 15));

                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
            }
            case 3: {
                // Fetches the media by id. subscribeOn puts the work on the IO scheduler and
                // observeOn moves delivery to the main thread, so MediaAdObserver can touch views.
                // The observer receives both the view holder and the original Media.
                final var mediaViewHolder = (com.ixlavex.trailers.ui.player.adapters.MediaPagingAdapter.MediaViewHolder) owner;
                Media media = (Media) data;
                mediaViewHolder.adapter.mediaRepository.fetchMedia(
                                media.getId()
                        )
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(
                                new MediaAdObserver(
                                        mediaViewHolder,
                                        media
                                )
                        );
                break;
            }
            case 4: {
                // Same settings-then-dismiss pattern as case 0, using the paging adapter's
                // context.
                final var mediaViewHolder = (com.ixlavex.trailers.ui.player.adapters.MediaPagingAdapter.MediaViewHolder) owner;
                Dialog dialog = (Dialog) data;
                Intent intent = new Intent(mediaViewHolder.adapter.context, SettingsActivity.class);
                mediaViewHolder.adapter.context.startActivity(intent);
                dialog.dismiss();
                break;
            }
            case 5: {
                // Decides how to play a chosen movie link from two integer flags, tested in order.
                // embed == 1 wins even when supportedHosts is also 1. Only supportedHosts == 1
                // goes to the resolver. Any other combination plays directly. Example: embed 0,
                // supportedHosts 1 resolves the URL; embed 0, supportedHosts 2 plays directly.
                final var streamViewHolder = (com.ixlavex.trailers.ui.player.adapters.MovieStreamListAdapter.StreamViewHolder) owner;
                var streamLink = (StreamLink) data;
                int viewType = com.ixlavex.trailers.ui.player.adapters.MovieStreamListAdapter.StreamViewHolder.VIEW_TYPE;
                if (streamLink.getEmbed() == 1) {
                    String streamLink2 = streamLink.getLink();
                    // Embedded links open in EmbedActivity with the raw link under the "link"
                    // extra, bypassing the player.
                    final var intent = new Intent(streamViewHolder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", streamLink2);
                    streamViewHolder.adapter.context.startActivity(intent);
                } else if (streamLink.getSupportedHosts() == 1) {
                    var resolver = new SupportedHostsResolver(streamViewHolder.adapter.context);
                    // apiToken and ixvaRiaBaseUrl are static on the resolver class, so they are
                    // shared by every resolver instance. The token is replaced only when the
                    // settings key is non-null and non-empty. Otherwise whatever value was set
                    // before stays in place.
                    if (
                            streamViewHolder.adapter.settingsPreferences.getSettings().getSupportedHostsKey() != null &&
                            !streamViewHolder.adapter.settingsPreferences.getSettings().getSupportedHostsKey().isEmpty()
                    ) {
                        SupportedHostsResolver.apiToken =
                                streamViewHolder.adapter.settingsPreferences.getSettings().getSupportedHostsKey();
                    }
                    // The shared base URL is reassigned on every resolve, so it always equals
                    // AppConstants.ixvariaBaseUrl when resolveUrl starts, whatever another caller
                    // set before.
                    SupportedHostsResolver.ixvariaBaseUrl = AppConstants.ixvariaBaseUrl;
                    // The callback is assigned before resolveUrl runs, so every result the
                    // resolver reports reaches MovieHostSelectionCallback, which is given the
                    // holder and the original StreamLink.
                    resolver.callback =
                            new MovieHostSelectionCallback(
                                    streamViewHolder,
                                    streamLink
                            );
                    resolver.resolveUrl(streamLink.getLink());
                } else {
                    // This direct-play path assumes the adapter context is an IxvaRiaMainPlayer.
                    // It copies the fields of the media now in the player and swaps in only the
                    // chosen link and server, so title, artwork, intro and playback settings carry
                    // over.
                    String source = ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getMediaPath();
                    String id = ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getMediaId();
                    String ty = ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getMediaType();
                    String subtitle = ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getSubtitleLabel();
                    String artwork = String.valueOf(
                            ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getArtworkUri()
                    );
                    String title = ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getTitle();

                    // Only two values in this create call come from the chosen StreamLink: the
                    // link, passed right after the title, and the server. The 0 after the intro
                    // seconds is a fixed literal. The new Media is stored on adapter.media before
                    // it is handed to preparePlayer, and afterwards adapter.adMarker, which must
                    // also be an IxvaRiaMainPlayer, is told a stream was selected.
                    streamViewHolder.adapter.media = MediaFactory.create(
                            source,
                            id,
                            subtitle,
                            ty,
                            title,
                            streamLink.getLink(),
                            artwork,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getIntroSeconds(),
                            0,
                            streamLink.getServer(),
                            ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getShowId(),
                            ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getUpNextSubtitle(),
                            ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).speedIndex.get(),
                            ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).skipAfterSeconds.get(),
                            ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getDescription(),
                            null,
                            ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).volume.get(),
                            ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getCoverUrl(),
                            ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getBackdropUrl(),
                            ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).mediaIndex.get()
                    );

                    ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).preparePlayer(streamViewHolder.adapter.media);
                    ((IxvaRiaMainPlayer) streamViewHolder.adapter.adMarker).setStreamSelected(true);
                }
                break;
            }
            case 6: {
                // Loads the media's details by its id, turned into a String, with the settings
                // token as the second argument.
                final var mediaViewHolder = (com.ixlavex.trailers.ui.player.adapters.MediaAdapter.MediaViewHolder) owner;
                var media = (Media) data;
                mediaViewHolder.adapter.mediaRepository.remoteApi.getMediaDetailByTmdb(
                                String.valueOf(
                                        media.getId()
                                ),
                                mediaViewHolder.adapter.settingsManager.getSettings().token
                        )
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .cache()
                        .subscribe(
                                new MediaObserver(mediaViewHolder)
                        );
                break;
            }
            case 7: {
                // Same settings-then-dismiss pattern as case 0, taking the context from the
                // non-paging media adapter.
                final var mediaViewHolder = (com.ixlavex.trailers.ui.player.adapters.MediaAdapter.MediaViewHolder) owner;
                var dialog = (Dialog) data;
                Intent intent = new Intent(mediaViewHolder.adapter.context, SettingsActivity.class);
                mediaViewHolder.adapter.context.startActivity(intent);
                dialog.dismiss();
                break;
            }
            case 8: {
                final var streamViewHolder = (com.ixlavex.trailers.ui.player.adapters.StreamListAdapter.StreamViewHolder) owner;
                var streamLink = (com.ixlavex.trailers.data.model.stream.StreamLink) data;
                int viewType = com.ixlavex.trailers.ui.player.adapters.StreamListAdapter.StreamViewHolder.TYPE;
                // This follows the same three-way choice as case 5: embed first, then supported
                // hosts, then direct play. The resolver callback here is HostSelectionCallback
                // instead of MovieHostSelectionCallback.
                if(streamLink.getEmbed() == 1) {
                    Intent intent;
                    intent = new Intent(streamViewHolder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", streamLink.getLink());
                    streamViewHolder.adapter.context.startActivity(intent);
                }else if(streamLink.getSupportedHosts() == 1) {

                    SupportedHostsResolver resolver = new SupportedHostsResolver(streamViewHolder.adapter.context);

                    // The token rule matches case 5: a null or empty key leaves the previously
                    // stored static token unchanged.
                    if(streamViewHolder.adapter.settingsPreferences.getSettings().getSupportedHostsKey() != null && !streamViewHolder.adapter.settingsPreferences.getSettings().getSupportedHostsKey().isEmpty()){
                        SupportedHostsResolver.apiToken = streamViewHolder.adapter.settingsPreferences.getSettings().getSupportedHostsKey();
                    }
                    SupportedHostsResolver.ixvariaBaseUrl = AppConstants.ixvariaBaseUrl;
                    // HostSelectionCallback receives the holder and the link, so resolved results
                    // go back to this list's holder.
                    resolver.callback = new HostSelectionCallback(
                            streamViewHolder,
                            streamLink
                    );
                    resolver.resolveUrl(streamLink.getLink());

                }else {

                    String source = ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getMediaPath();
                    String id = ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getMediaId();
                    String ty = ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getMediaType();
                    String subtitle = ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getSubtitleLabel();
                    String artwork = String.valueOf(((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getArtworkUri());
                    String title = ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getTitle();

                    // Compared with case 5, this call also copies the episode id (in two slots),
                    // external id, source URL, progress and media title from the controller. The
                    // result is stored in adapter.selectedMedia rather than adapter.media, then
                    // passed to preparePlayer.
                    streamViewHolder.adapter.selectedMedia = MediaFactory.create(
                            source,
                            id,
                            subtitle,
                            ty,
                            title,
                            streamLink.getLink(),
                            artwork,
                            null,
                            null,
                            null,
                            ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getEpisodeId(),
                            ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getExternalId(),
                            ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getSourceUrl(),
                            null,
                            ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).progress.get(),
                            ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getEpisodeId(),
                            ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getIntroSeconds(),
                            0,
                            streamLink.getServer(),
                            ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getShowId(),
                            ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getUpNextSubtitle(),
                            ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).speedIndex.get(),
                            ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).skipAfterSeconds.get(),
                            ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getDescription(),
                            ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getMediaTitle(),
                            ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).volume.get(),
                            ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getCoverUrl(),
                            ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getBackdropUrl(),
                            ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).mediaIndex.get()
                    );

                    ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).preparePlayer(streamViewHolder.adapter.selectedMedia);
                    ((IxvaRiaMainPlayer) streamViewHolder.adapter.adMarker).setStreamSelected(true);
                }
                break;
            }
            case 9: {
                // Looks up the media by its id through getMediaByKey on the IO scheduler and gives
                // the result to PlayAccessObserver on the main thread. This holder reaches its
                // adapter through outer rather than adapter.
                final var mediaViewHolder = (com.ixlavex.trailers.ui.player.adapters.SeriesMediaPagingAdapter.MediaViewHolder) owner;
                var media = (Media) data;
                mediaViewHolder.outer.mediaRepository.getMediaByKey(
                                media.getId()
                        )
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(
                                new PlayAccessObserver(mediaViewHolder)
                        );
                break;
            }
            case 10: {
                // Same settings-then-dismiss pattern as case 0, through the holder's outer
                // reference.
                final var mediaViewHolder = (com.ixlavex.trailers.ui.player.adapters.SeriesMediaPagingAdapter.MediaViewHolder) owner;
                var dialog = (Dialog) data;
                var intent = new Intent(mediaViewHolder.outer.context, SettingsActivity.class);
                mediaViewHolder.outer.context.startActivity(intent);
                dialog.dismiss();
                break;
            }
            case 11: {
                // Gates live TV playback. The useStreamLinks setting picks which list must be
                // non-empty, streamLinks or videos. Then an ordered chain runs: a premium item
                // with a premium user clears ads and plays; ad-unlock on, a non-premium item and a
                // free user show the unlock dialog; ad-unlock off and a free item plays; a premium
                // user with a free item plays; anything else shows the premium-only dialog.
                // Example: free item, ad-unlock 1, premium user fails the first three tests and
                // plays at the fourth.
                final var viewHolder = (com.ixlavex.trailers.ui.player.adapters.LiveTvAdapter.LiveTvViewHolder) owner;
                var m = (Media) data;
                if(viewHolder.adapter.settingsManager.getSettings().getUseStreamLinks() == 1) {

                    // Both null and an empty list count as no stream. return leaves onClick at
                    // once, which has the same effect as break here because nothing follows the
                    // switch.
                    if(m.getStreamLinks() == null || m.getStreamLinks().isEmpty()) {
                        DialogHelper.showNoStreamAvailable(viewHolder.adapter.context);
                        return;
                    }

                    // This is the only path that calls adsManager.clear() before playing. Example:
                    // premium item with a free user fails every test in the chain and ends at
                    // showPremiumOnly.
                    if(m.getPremium() == 1 && viewHolder.adapter.sessionManager.getUserData().getPremium() == 1) {
                        viewHolder.adapter.adsManager.clear();
                        LiveTvAdapter.playMedia(viewHolder.adapter, m);
                    } else if (viewHolder.adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && m.getPremium() != 1 && viewHolder.adapter.sessionManager.getUserData().getPremium() == 0) {
                        viewHolder.showUnlockDialog(m);
                    } else if (viewHolder.adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && m.getPremium() == 0) {
                        LiveTvAdapter.playMedia(viewHolder.adapter, m);
                    } else if(viewHolder.adapter.sessionManager.getUserData().getPremium() == 1 && m.getPremium() == 0) {
                        LiveTvAdapter.playMedia(viewHolder.adapter, m);
                    }else {
                        DialogHelper.showPremiumOnly(viewHolder.adapter.context);
                    }

                }else {

                    // Without stream links only the videos list is checked, and only for
                    // emptiness.
                    if(m.getVideos().isEmpty()) {
                        DialogHelper.showNoStreamAvailable(viewHolder.adapter.context);
                        return;
                    }

                    if(m.getPremium() == 1 && viewHolder.adapter.sessionManager.getUserData().getPremium() == 1) {
                        viewHolder.adapter.adsManager.clear();
                        LiveTvAdapter.playMedia(viewHolder.adapter, m);
                    } else if (viewHolder.adapter.settingsManager.getSettings().getWachAdsToUnlockPlayer() == 1 && m.getPremium() != 1 && viewHolder.adapter.sessionManager.getUserProfile().getPremium() == 0) {
                        viewHolder.showUnlockDialog(m);
                    } else if (viewHolder.adapter.settingsManager.getSettings().getWachAdsToUnlockPlayer() == 0 && m.getPremium() == 0) {
                        LiveTvAdapter.playMedia(viewHolder.adapter, m);
                    } else if(viewHolder.adapter.sessionManager.getUserData().getPremium() == 1 && m.getPremium() == 0) {
                        LiveTvAdapter.playMedia(viewHolder.adapter, m);
                    }else {
                        DialogHelper.showPremiumOnly(viewHolder.adapter.context);
                    }
                }
                break;
            }
            case 12: {
                // Same settings-then-dismiss pattern as case 0, using the live TV adapter's
                // context.
                final var viewHolder = (com.ixlavex.trailers.ui.player.adapters.LiveTvAdapter.LiveTvViewHolder) owner;
                var dg = (Dialog) data;
                Intent intent = new Intent(viewHolder.adapter.context, SettingsActivity.class);
                viewHolder.adapter.context.startActivity(intent);
                dg.dismiss();
                break;
            }
            case 13: {
                // Same ordered embed, supported-hosts and direct-play choice as case 5, for the
                // streaming list. Resolver results go to a QualitySelectionListener built from the
                // holder and the link.
                final var streamViewHolder = (com.ixlavex.trailers.ui.player.adapters.StreamingStreamListAdapter.StreamViewHolder) owner;
                var m = (com.ixlavex.trailers.data.model.stream.StreamLink) data;
                int viewType = com.ixlavex.trailers.ui.player.adapters.StreamingStreamListAdapter.StreamViewHolder.VIEW_TYPE;
                if(m.getEmbed() == 1) {
                    String streamLink2 = m.getLink();
                    final var intent = new Intent(streamViewHolder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", streamLink2);
                    streamViewHolder.adapter.context.startActivity(intent);
                }else if(m.getSupportedHosts() == 1) {
                    var resolver = new SupportedHostsResolver(streamViewHolder.adapter.context);

                    if(streamViewHolder.adapter.settingsPreferences.getSettings().getSupportedHostsKey() != null && !streamViewHolder.adapter.settingsPreferences.getSettings().getSupportedHostsKey().isEmpty()){
                        SupportedHostsResolver.apiToken = streamViewHolder.adapter.settingsPreferences.getSettings().getSupportedHostsKey();
                    }
                    SupportedHostsResolver.ixvariaBaseUrl = AppConstants.ixvariaBaseUrl;
                    resolver.callback = new QualitySelectionListener(
                            streamViewHolder,
                            m
                    );
                    resolver.resolveUrl(m.getLink());
                }else {
                    String source = ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getMediaPath();
                    String ty = ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getMediaType();
                    String subtitle = ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getSubtitleLabel();
                    String artwork = String.valueOf(((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getArtworkUri());
                    String title = ((PlayerBindings) ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).binding.playerView.getPlayerController()).getTitle();


                    // Unlike cases 5 and 8, this copies only path, type, subtitle label, title and
                    // artwork from the controller. The id is null, the numeric settings are fixed
                    // at 0 and the volume at 0.0F. Cover, backdrop and media index come from the
                    // StreamLink itself, so playback state from the current media is not carried
                    // over.
                    streamViewHolder.adapter.media = MediaFactory.create(
                            source,
                            null,
                            subtitle,
                            ty,
                            title,
                            m.getLink(),
                            artwork,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0,
                            m.getServer(),
                            null,
                            null,
                            0,
                            0,
                            null,
                            null,
                            0.0F,
                            m.getCoverUrl(),
                            m.getBackdropUrl(),
                            m.getMediaIndex()
                    );

                    ((IxvaRiaMainPlayer) streamViewHolder.adapter.context).preparePlayer(streamViewHolder.adapter.media);
                    ((IxvaRiaMainPlayer) streamViewHolder.adapter.adMarker).setStreamSelected(true);
                }
                break;
            }
            case 14: {
                // Same settings-then-dismiss pattern as case 0, using the search suggestion
                // adapter's context.
                final var suggestionViewHolder = (com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder) owner;
                var dg = (Dialog) data;
                Intent intent = new Intent(suggestionViewHolder.adapter.context, SettingsActivity.class);
                suggestionViewHolder.adapter.context.startActivity(intent);
                dg.dismiss();
                break;
            }
            case 15: {
                // Same settings-then-dismiss pattern as case 0, with the context reached through
                // the actions object's adapter.
                final var actions = (com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter.SerieDetailsActions) owner;
                var dg = (Dialog) data;
                Intent intent = new Intent(actions.adapter.context, SettingsActivity.class);
                actions.adapter.context.startActivity(intent);
                dg.dismiss();
                break;
            }
            case 16: {
                // Gates episode playback with the same ordered chain as case 11, reading the
                // user's premium flag from themeManager.getUserProfile. A null or empty link ends
                // at the no-stream dialog before any premium test. The unlock case builds its
                // dialog inline instead of delegating to a holder.
                final var episodeDetailsActivity = (EpisodeDetailsActivity) owner;
                var latestEpisodes = (LatestEpisodes) data;
                int flag = EpisodeDetailsActivity.FLAG;
                if(latestEpisodes.getLink() == null || latestEpisodes.getLink().isEmpty()){
                    DialogHelper.showNoStreamAvailable(episodeDetailsActivity);
                }else{
                    if(latestEpisodes.getPremium() == 1 && episodeDetailsActivity.themeManager.getUserProfile().getPremium() == 1) {
                        // Premium users play at once, without an ad.
                        episodeDetailsActivity.adsManager.clear();
                        episodeDetailsActivity.playEpisode(latestEpisodes);
                    }else if(episodeDetailsActivity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && latestEpisodes.getPremium() != 1 && episodeDetailsActivity.themeManager.getUserProfile().getPremium() == 0) {
                        // The unlock dialog wraps its content and cannot be cancelled by back or
                        // outside touch, so it closes only through one of its three buttons.
                        final Dialog dialog = new Dialog(episodeDetailsActivity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.watch_to_unlock);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(dialog.getWindow().getAttributes());
                        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        final View viewWatchAds = dialog.findViewById(R.id.view_watch_ads_to_play);
                        // The rewarded-ad button gets the activity, the episode, the literal
                        // "serie" and this dialog.
                        viewWatchAds.setOnClickListener(new com.ixlavex.trailers.ui.animes.RewardedAdClickListener(episodeDetailsActivity, latestEpisodes, "serie", dialog));
                        final View pro = dialog.findViewById(R.id.text_view_go_pro);
                        // Builds a code-17 listener of this same class, so Go Pro opens settings
                        // and dismisses this unlock dialog.
                        pro.setOnClickListener(new com.ixlavex.trailers.ui.moviedetails.MultiActionClickListener(episodeDetailsActivity, dialog));
                        // The close button only dismisses the dialog, through
                        // DialogDismissClickListener with code 23.
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 23));
                        dialog.show();//show first
                        dialog.getWindow().setAttributes(lp);
                    }else if(episodeDetailsActivity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && latestEpisodes.getPremium() == 0) {
                        episodeDetailsActivity.playEpisode(latestEpisodes);
                    }else if(episodeDetailsActivity.themeManager.getUserProfile().getPremium() == 1 && latestEpisodes.getPremium() == 0) {
                        episodeDetailsActivity.playEpisode(latestEpisodes);
                    }else {
                        DialogHelper.showPremiumOnly(episodeDetailsActivity);
                    }
                }
                break;
            }
            case 17: {
                // Same settings-then-dismiss pattern as case 0; it is the action behind the Go Pro
                // button wired in case 16.
                final var episodeDetailsActivity = (EpisodeDetailsActivity) owner;
                var dg = (Dialog) data;
                int flag = EpisodeDetailsActivity.FLAG;
                Intent intent = new Intent(episodeDetailsActivity, SettingsActivity.class);
                episodeDetailsActivity.startActivity(intent);
                dg.dismiss();
                break;
            }
            case 18: {
                // Sends the user to the login screen from a snackbar action. The snackbar is
                // dismissed first, then LoginActivity is started, and finish() removes the series
                // screen from the back stack, so back from login does not return to it.
                final var serieDetailsActivity = (SerieDetailsActivity) owner;
                final BaseTransientBottomBar snackbar = (Snackbar) data;
                int code = SerieDetailsActivity.CODE;
                snackbar.dismiss();
                serieDetailsActivity.startActivity(new Intent(serieDetailsActivity, LoginActivity.class));
                serieDetailsActivity.finish();
                break;
            }
            case 19: {
                // Same settings-then-dismiss pattern as case 0, from the series details activity.
                final var serieDetailsActivity = (SerieDetailsActivity) owner;
                var dg = (Dialog) data;
                int code = SerieDetailsActivity.CODE;
                Intent intent = new Intent(serieDetailsActivity, SettingsActivity.class);
                serieDetailsActivity.startActivity(intent);
                dg.dismiss();
                break;
            }
            case 20: {
                // Asks for confirmation before a subscription is cancelled. Unlike the other
                // dialogs built here it is cancellable, so back or an outside touch also closes
                // it.
                final var settingsActivity = (SettingsActivity) owner;
                var user = (User) data;
                int code = SettingsActivity.CODE;
                final Dialog dialog = new Dialog(settingsActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_confirm_cancel_subscription);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                final View getCode = dialog.findViewById(R.id.bt_getcode);
                // The confirm button gets the activity, the User and this dialog; bt_close only
                // dismisses, through SerieDialogClickListener with code 14.
                getCode.setOnClickListener(new com.paypal.pyplcheckout.utils.SharedItemExtraClickListener(settingsActivity, user, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SerieDialogClickListener(dialog, 14));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
            }
            case 21: {
                // Opens the streaming details screen with the tapped Media under the "movie"
                // extra. Cases 23 and 24 do the same from other streaming adapters.
                final var streamingShowsViewHolder = (com.ixlavex.trailers.ui.streaming.StreamingShowsAdapter.ViewHolder) owner;
                var m = (Media) data;
                int viewType = com.ixlavex.trailers.ui.streaming.StreamingShowsAdapter.ViewHolder.VIEW_TYPE;
                final var intent = new Intent(streamingShowsViewHolder.adapter.context, StreamingetailsActivity.class);
                intent.putExtra("movie", m);
                streamingShowsViewHolder.adapter.context.startActivity(intent);
                break;
            }
            case 22: {
                // Replaces the current streaming details screen with one for the tapped item.
                // finish() only marks the activity to close, so the startActivity below still runs
                // on the same context. Back from the new screen then skips the old one. The
                // adapter's context must be an Activity for the cast.
                final var streamingShowsViewHolder = (com.ixlavex.trailers.ui.streaming.StreamingLinksAdapter.ViewHolder) owner;
                var m = (Media) data;
                ((Activity) streamingShowsViewHolder.adapter.context).finish();
                final var intent = new Intent(streamingShowsViewHolder.adapter.context, StreamingetailsActivity.class);
                intent.putExtra("movie", m);
                streamingShowsViewHolder.adapter.context.startActivity(intent);
                break;
            }
            case 23: {
                // Same as case 21, from the two-line paging adapter.
                final var viewHolder = (com.ixlavex.trailers.ui.streaming.TwoLinesPagingAdapter.ViewHolder) owner;
                var m = (Media) data;
                int viewType = com.ixlavex.trailers.ui.streaming.TwoLinesPagingAdapter.ViewHolder.VIEW_TYPE;
                final var intent = new Intent(viewHolder.adapter.context, StreamingetailsActivity.class);
                intent.putExtra("movie", m);
                viewHolder.adapter.context.startActivity(intent);
                break;
            }
            case 24: {
                // Same as case 21, from the grid paging adapter.
                final var gridPagingAdapter = (com.ixlavex.trailers.ui.streaming.GridPagingAdapter.ViewHolder) owner;
                var m = (Media) data;
                int viewType = com.ixlavex.trailers.ui.streaming.GridPagingAdapter.ViewHolder.VIEW_TYPE;
                final var intent = new Intent(gridPagingAdapter.adapter.context, StreamingetailsActivity.class);
                intent.putExtra("movie", m);
                gridPagingAdapter.adapter.context.startActivity(intent);
                break;
            }
            case 25: {
                // Same settings-then-dismiss pattern as case 0, from the streaming details
                // activity.
                final var streamingetailsActivity = (StreamingetailsActivity) owner;
                var dg = (Dialog) data;
                int zeroValue = StreamingetailsActivity.ZERO_VALUE;
                Intent intent = new Intent(streamingetailsActivity, SettingsActivity.class);
                streamingetailsActivity.startActivity(intent);
                dg.dismiss();
                break;
            }
            case 26: {
                // Same settings-then-dismiss pattern as case 0, using the watch history adapter's
                // context.
                final var viewHolder = (com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder) owner;
                var dg = (Dialog) data;
                Intent intent = new Intent(viewHolder.adapter.context, SettingsActivity.class);
                viewHolder.adapter.context.startActivity(intent);
                dg.dismiss();
                break;
            }
            case 27: {
                final var threeDS2Button = (ThreeDS2Button) owner;
                var challengeActivity = (ChallengeActivity) data;
                // The challenge's cancel button: the button stops taking clicks and the challenge
                // is cancelled as the back key does.
                threeDS2Button.setClickable(false); challengeActivity.onBackPressed();
                break;
            }
            case 28: {
                final var addPaymentMethodListAdapter = (AddPaymentMethodListAdapter) owner;
                // The position is read at click time, not at bind time, so it reflects any moves
                // since the row was bound.
                var holder = (RecyclerView.ViewHolder) data;
                // The clicked row becomes the selected one. Case 29 does the same for
                // PaymentMethodsAdapter.
                addPaymentMethodListAdapter.updateSelected$payments_core_release(holder.getBindingAdapterPosition());
                break;
            }
            case 29: {
                // Looks up the clicked row's payment method in the adapter's list by the holder's
                // current binding position and passes it to the adapter's listener. Unlike case
                // 28, no selection is changed here.
                final var paymentMethodsAdapter = (PaymentMethodsAdapter) owner;
                var holder = (RecyclerView.ViewHolder) data;
                paymentMethodsAdapter.getListener$payments_core_release().onPaymentMethodClick(paymentMethodsAdapter.getPaymentMethods$payments_core_release().get(holder.getBindingAdapterPosition()));
                break;
            }
        }
    }

    /**
     * Which constructor runs is decided at compile time by the static types of its two arguments.
     * That choice fixes the action code, so callers pick the action only through the types they
     * pass.
     */
    public MultiActionClickListener(final MovieNotificationLaunchActivity activity, final Dialog dialog) {
        this.actionType = 0;
        this.owner = activity;
        this.data = dialog;
    }

    /**
     * Code 1: cast row opens cast details.
     */
    public MultiActionClickListener(final com.ixlavex.trailers.ui.moviedetails.adapters.CastAdapter.CastViewHolder viewHolder, final Cast cast) {
        this.actionType = 1;
        this.owner = viewHolder;
        this.data = cast;
    }

    /**
     * Code 2: network row opens the paged media dialog.
     */
    public MultiActionClickListener(final com.ixlavex.trailers.ui.networks.NetworkListAdapter.NetworkViewHolder viewHolder, final Network network) {
        this.actionType = 2;
        this.owner = viewHolder;
        this.data = network;
    }

    /**
     * Codes 7 and 6 share the holder type; a Dialog second argument selects the settings action
     * and a Media argument selects the details lookup.
     */
    public MultiActionClickListener(final MediaAdapter.MediaViewHolder viewHolder, final Dialog dialog) {
        this.actionType = 7;
        this.owner = viewHolder;
        this.data = dialog;
    }

    public MultiActionClickListener(final MediaAdapter.MediaViewHolder viewHolder, final Media media) {
        this.actionType = 6;
        this.owner = viewHolder;
        this.data = media;
    }

    /**
     * Codes 4 and 3 follow the same split for the paging media holder: Dialog opens settings,
     * Media fetches the item.
     */
    public MultiActionClickListener(final com.ixlavex.trailers.ui.player.adapters.MediaPagingAdapter.MediaViewHolder viewHolder, final Dialog dialog) {
        this.actionType = 4;
        this.owner = viewHolder;
        this.data = dialog;
    }

    public MultiActionClickListener(final com.ixlavex.trailers.ui.player.adapters.MediaPagingAdapter.MediaViewHolder viewHolder, final Media media) {
        this.actionType = 3;
        this.owner = viewHolder;
        this.data = media;
    }

    /**
     * Codes 12 and 11: Dialog opens settings, Media runs the live TV playback gate.
     */
    public MultiActionClickListener(final LiveTvAdapter.LiveTvViewHolder viewHolder, final Dialog dialog) {
        this.actionType = 12;
        this.owner = viewHolder;
        this.data = dialog;
    }

    public MultiActionClickListener(final LiveTvAdapter.LiveTvViewHolder viewHolder, final Media media) {
        this.actionType = 11;
        this.owner = viewHolder;
        this.data = media;
    }

    /**
     * Code 8: series stream link choice, with HostSelectionCallback for resolved hosts.
     */
    public MultiActionClickListener(final StreamListAdapter.StreamViewHolder viewHolder, final StreamLink streamLink) {
        this.actionType = 8;
        this.owner = viewHolder;
        this.data = streamLink;
    }

    /**
     * Code 5: movie stream link choice, with MovieHostSelectionCallback for resolved hosts.
     */
    public MultiActionClickListener(final com.ixlavex.trailers.ui.player.adapters.MovieStreamListAdapter.StreamViewHolder viewHolder,
            final StreamLink streamLink) {
        this.actionType = 5;
        this.owner = viewHolder;
        this.data = streamLink;
    }

    /**
     * Codes 10 and 9 for the series paging holder: Dialog opens settings, Media checks play access
     * by key.
     */
    public MultiActionClickListener(final SeriesMediaPagingAdapter.MediaViewHolder viewHolder, final Dialog dialog) {
        this.actionType = 10;
        this.owner = viewHolder;
        this.data = dialog;
    }

    public MultiActionClickListener(final SeriesMediaPagingAdapter.MediaViewHolder viewHolder, final Media media) {
        this.actionType = 9;
        this.owner = viewHolder;
        this.data = media;
    }

    /**
     * Code 13: streaming link choice, with QualitySelectionListener for resolved hosts.
     */
    public MultiActionClickListener(final StreamingStreamListAdapter.StreamViewHolder viewHolder, final StreamLink streamLink) {
        this.actionType = 13;
        this.owner = viewHolder;
        this.data = streamLink;
    }

    public MultiActionClickListener(final com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder viewHolder, final Dialog dialog) {
        this.actionType = 14;
        this.owner = viewHolder;
        this.data = dialog;
    }

    /**
     * Codes 17 and 16 for the episode screen: Dialog opens settings, LatestEpisodes runs the
     * playback gate.
     */
    public MultiActionClickListener(final EpisodeDetailsActivity activity, final Dialog dialog) {
        this.actionType = 17;
        this.owner = activity;
        this.data = dialog;
    }

    public MultiActionClickListener(final EpisodeDetailsActivity activity, final LatestEpisodes latestEpisodes) {
        this.actionType = 16;
        this.owner = activity;
        this.data = latestEpisodes;
    }

    /**
     * Codes 19 and 18 for the series screen: Dialog opens settings, Snackbar sends the user to
     * login.
     */
    public MultiActionClickListener(final SerieDetailsActivity activity, final Dialog dialog) {
        this.actionType = 19;
        this.owner = activity;
        this.data = dialog;
    }

    public MultiActionClickListener(final SerieDetailsActivity activity, final Snackbar snackbar) {
        this.actionType = 18;
        this.owner = activity;
        this.data = snackbar;
    }

    public MultiActionClickListener(final com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter.SerieDetailsActions actions, final Dialog dialog) {
        this.actionType = 15;
        this.owner = actions;
        this.data = dialog;
    }

    /**
     * Code 20: opens the subscription-cancel confirmation for this User.
     */
    public MultiActionClickListener(final SettingsActivity activity, final User user) {
        this.actionType = 20;
        this.owner = activity;
        this.data = user;
    }

    public MultiActionClickListener(final StreamingetailsActivity activity, final Dialog dialog) {
        this.actionType = 25;
        this.owner = activity;
        this.data = dialog;
    }

    /**
     * Codes 21 to 24 all open streaming details for a Media; only code 22 also finishes the
     * current activity.
     */
    public MultiActionClickListener(final com.ixlavex.trailers.ui.streaming.StreamingShowsAdapter.ViewHolder viewHolder, final Media media) {
        this.actionType = 21;
        this.owner = viewHolder;
        this.data = media;
    }

    public MultiActionClickListener(final com.ixlavex.trailers.ui.streaming.StreamingLinksAdapter.ViewHolder viewHolder, final Media media) {
        this.actionType = 22;
        this.owner = viewHolder;
        this.data = media;
    }

    public MultiActionClickListener(final com.ixlavex.trailers.ui.streaming.TwoLinesPagingAdapter.ViewHolder viewHolder, final Media media) {
        this.actionType = 23;
        this.owner = viewHolder;
        this.data = media;
    }

    public MultiActionClickListener(final com.ixlavex.trailers.ui.streaming.GridPagingAdapter.ViewHolder viewHolder, final Media media) {
        this.actionType = 24;
        this.owner = viewHolder;
        this.data = media;
    }

    public MultiActionClickListener(final com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder viewHolder, final Dialog dialog) {
        this.actionType = 26;
        this.owner = viewHolder;
        this.data = dialog;
    }

    /**
     * Code 27: the challenge cancel action; the button object is stored as owner and the activity
     * as data.
     */
    public MultiActionClickListener(final ThreeDS2Button button, final ChallengeActivity activity) {
        this.actionType = 27;
        this.owner = button;
        this.data = activity;
    }

    /**
     * Codes 28 and 29 keep the adapter as owner and the row's holder as data, so the position is
     * read only when the click happens.
     */
    public MultiActionClickListener(final AddPaymentMethodListAdapter adapter, final RecyclerView.ViewHolder holder) {
        this.actionType = 28;
        this.owner = adapter;
        this.data = holder;
    }

    public MultiActionClickListener(final PaymentMethodsAdapter adapter, final RecyclerView.ViewHolder holder) {
        this.actionType = 29;
        this.owner = adapter;
        this.data = holder;
    }

}
