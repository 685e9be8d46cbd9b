/*
 * Pages live TV channels into a list hosted by the player, binds each row's image, title and
 * description, and sets a click listener on each row. The first bind after adLoaded is cleared
 * preloads one interstitial for the ad network named in settings. playMedia and both detach
 * callbacks clear that flag, so a later bind prepares another ad. playMedia builds a MediaFactory
 * from the channel's own link or from its video list, asking the user to choose when multiple
 * qualities are enabled, and hands it to the hosting IxvaRiaMainPlayer. Holders and ad listeners
 * reach the shared ad objects and settings through the adapter.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowBackgroundHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.databinding.ItemBannerBinding;
import com.ixlavex.trailers.ui.animes.DialogCloseListener;
import com.ixlavex.trailers.ui.manager.AdPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.moviedetails.MultiActionClickListener;
import com.ixlavex.trailers.ui.player.activities.AppodealHelper;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.util.DialogHelper;
import com.ixlavex.trailers.util.UiUtils;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;

import org.jetbrains.annotations.NotNull;

public class LiveTvAdapter extends PagedListAdapter<Media, RecyclerView.ViewHolder> {
    /**
     * Rows count as the same item when their ids are equal and as unchanged when Media.equals
     * holds; a null id throws in areItemsTheSame.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };
    public final Context context;
    public final AdMarker callback;//call back to main
    public final UserPreferences sessionManager;
    public final SettingsPreferences settingsManager;
    public final AdPreferences adsManager;
    /**
     * Ad objects live on the adapter so holders and ad listeners can reach them after a bind; a
     * bind sets at most one of them, chosen by the configured network.
     */
    public MaxInterstitialAd maxInterstitialAd;
    public StartAppAd startAppAd;
    public InterstitialAd interstitialAdmob;
    public Interstitial interstitialAd;
    /**
     * Guards the preload in onBindViewHolder so it runs once, until playMedia or a detach callback
     * sets it back to false.
     */
    public boolean adLoaded = false;


    public LiveTvAdapter(Context context,
                         AdMarker callback,
                         UserPreferences sessionManager,
                         SettingsPreferences settingsManager,
                         AdPreferences adsManager, SharedPreferences sharedPreferences) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.callback = callback;
        this.sessionManager = sessionManager;
        this.settingsManager = settingsManager;
        this.adsManager = adsManager;

    }
    public class LiveTvViewHolder extends RecyclerView.ViewHolder {
        /**
         * This is a compile-time constant, so Java allows it as a static member of this inner
         * class.
         */
        public static final int TYPE = 0;
        public final ItemBannerBinding binding;
        /**
         * owner, adapter and outer all refer to the enclosing adapter; playMedia and the ad
         * listeners are given owner.
         */
        public final LiveTvAdapter owner;
        public final LiveTvAdapter adapter = LiveTvAdapter.this;
        public final LiveTvAdapter this$0 = LiveTvAdapter.this;
        public final LiveTvAdapter outer = LiveTvAdapter.this;
        public LiveTvViewHolder(ItemBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.owner = LiveTvAdapter.this;
        }

        /**
         * Builds the watch-to-unlock dialog for one channel. The watch-ads view gets a listener
         * holding this holder, the media and the dialog, and the go-pro text gets one holding the
         * holder and the dialog. The close button is wired through DialogCloseListener with the
         * adjusted params.
         */
        public final void showUnlockDialog(Media media) {
            Dialog dialog = new Dialog(owner.context);
            WindowManager.LayoutParams params = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.watch_to_unlock, false));
            WindowAttributesCopier.copyWindowAttributes(dialog, params);
            // -2 is WRAP_CONTENT, so the dialog sizes to its layout in both directions.
            params.width = -2;
            params.height = -2;

            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new com.paypal.pyplcheckout.utils.SharedItemExtraClickListener(this, media, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new MultiActionClickListener(this, dialog));
            DialogCloseListener.attach(dialog, 23, dialog.findViewById(R.id.bt_close), params);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder d0, int i) {
        LiveTvViewHolder holder = (LiveTvViewHolder) d0;
        Media movie = getItem(i);

        // The backdrop is loaded only when the poster path is null.
        if (movie.getPosterPath() != null) {
            UiUtils.loadImage(context, holder.binding.image, movie.getPosterPath());
        } else {
            UiUtils.loadImage(context, holder.binding.image, movie.getBackdropPath());
        }
        holder.binding.description.setText(movie.getOverview());
        holder.binding.title.setText(movie.getTitle());
        // preload an interstitial of the configured ad network only once
        if (!adLoaded) {
            // Vendor names are compared with the string resource as the receiver, so a null vendor
            // matches no branch and no ad loads, but adLoaded still becomes true.
            String vendor = settingsManager.getSettings().getAdNetwork();
            if (context.getString(R.string.vungle).equals(vendor)) {
                // Only the Vungle load is started here, and its callback is created with the
                // holder being bound.
                Vungle.loadAd(settingsManager.getSettings().getVunglePlacementId(), new VungleLoadCallback(holder));
            } else if (context.getString(R.string.applovin).equals(vendor)) {
                // Casting context to IxvaRiaMainPlayer assumes the adapter is hosted by that
                // activity; any other context throws ClassCastException here and below.
                maxInterstitialAd = new MaxInterstitialAd(settingsManager.getSettings().getApplovinInterstitialUnitId(), ((IxvaRiaMainPlayer) context));
                maxInterstitialAd.loadAd();
            } else if (context.getString(R.string.appnext).equals(vendor)) {
                // Appnext is initialised before the Interstitial is built and loaded on the same
                // context.
                Appnext.init((context));
                interstitialAd = new Interstitial(context, settingsManager.getSettings().getAppnextPlacementId());
                interstitialAd.loadAd();

            } else if (context.getString(R.string.ironsource).equals(vendor)
                    && settingsManager.getSettings().getIronsourceAppKey() != null) {
                // This branch needs a non-null IronSource app key; without one the vendor falls
                // through and nothing loads.
                IronSource.init(((IxvaRiaMainPlayer) context), settingsManager.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (context.getString(R.string.startapp).equals(vendor)
                    && settingsManager.getSettings().getStartappId() != null) {
                if (settingsManager.getSettings().getStartappId() != null) {
                    // StartApp only gets its ad object here; no load call is made in this method.
                    startAppAd = new StartAppAd(context);
                }
            } else if (context.getString(R.string.appodeal).equals(vendor)
                    && settingsManager.getSettings().getAppodealAppKey() != null) {
                // Appodeal setup for interstitials goes to AppodealHelper, along with the settings
                // and the hosting player.
                AppodealHelper.initAppodeal(settingsManager, (IxvaRiaMainPlayer) context, Appodeal.INTERSTITIAL);
            }
            // The flag is set after any branch, including when none matches, so a failed or
            // skipped preload is not retried until the flag is cleared.
            adLoaded = true;
        }

        // The listener is replaced on every bind, so a recycled row acts on the channel it now
        // shows.
        holder.binding.container.setOnClickListener(new MultiActionClickListener(holder, movie));


    }
    /**
     * Starts playback of a channel after hiding the live TV list. Clears adLoaded so the next bind
     * preloads another ad. owner.callback and owner.context must both be IxvaRiaMainPlayer.
     */
    public static void playMedia(LiveTvAdapter owner, Media media) {

        owner.adLoaded = false;
        ((IxvaRiaMainPlayer) owner.callback).setLiveTvSelected(true);
        ((IxvaRiaMainPlayer) owner.callback).binding.genresLayout.setVisibility(View.GONE);
        // Any source type other than 1 plays the channel's single link; type 1 reads the channel's
        // video list instead.
        if (owner.settingsManager.getSettings().getVideoSourceType() != 1) {
            // Local names do not match the getters: movieName holds the poster path and
            // movieBanner the name. Only their argument positions matter.
            String movieName = media.getPosterPath();
            String movieBanner = media.getName();
            String vidUrl = media.getLink();

            // Only id, media type, name, link and poster are set here; header, user agent and
            // stream type stay null or 0, unlike the video-list paths below.
            MediaFactory selectedMedia = MediaFactory.create(media.getId(), null, null, "streaming", movieBanner, vidUrl, movieName, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0f, null, null, 0);
            ((IxvaRiaMainPlayer) owner.context).playLiveStream(selectedMedia);

        } else {
            // A missing or empty video list shows the no-stream dialog and returns before any
            // playback call.
            if (media.getVideos() == null || media.getVideos().isEmpty()) {
                DialogHelper.showNoStreamAvailable(owner.context);
                return;
            }
            // several qualities: let the user pick one
            if (owner.settingsManager.getSettings().getMultipleQualities() == 1) {
                //create list of qualities
                String[] list = new String[media.getVideos().size()];
                for (int i = 0; i < media.getVideos().size(); i++) {
                    // Each entry joins server and language, so server A with language EN gives "A
                    // - EN"; indexes match getVideos, so the picked index selects that video.
                    list[i] = media.getVideos().get(i).getServer() + " - " + media.getVideos().get(i).getLang();
                }
                //Inflate dialog box with multiple qualities
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The picked stream plays like the single-quality case below.
                android.content.DialogInterface.OnClickListener qualitiesListener = (dialog, which) -> ((IxvaRiaMainPlayer) owner.context).playLiveStream(MediaFactory.create(media.getId(), null, null, "streaming", media.getName(), media.getVideos().get(which).getLink(), media.getPosterPath(), null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0f, media.getVideos().get(which).getHeader(), media.getVideos().get(which).getUserAgent(), media.getVideos().get(which).getStreamType())); //qualities listener
                // Picking an item dismisses the dialog and calls the listener with that index;
                // cancelling plays nothing.
                builder.setItems(list, qualitiesListener);
                builder.show();

            } else {
                // single quality: play the first stream

                String movieName = media.getPosterPath();
                String movieBanner = media.getName();
                String vidUrl = media.getVideos().get(0).getLink();
                // Passes the first video's header, user agent and stream type along with its link.
                MediaFactory selectedMedia = MediaFactory.create(media.getId(), null, null, "streaming", movieBanner, vidUrl, movieName, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0f, media.getVideos().get(0).getHeader(), media.getVideos().get(0).getUserAgent(), media.getVideos().get(0).getStreamType());
                ((IxvaRiaMainPlayer) owner.context).playLiveStream(selectedMedia);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflaterCat = LayoutInflater.from(viewGroup.getContext());
        // The inflated row binding is cast to ItemBannerBinding, which LiveTvViewHolder requires.
        ItemBannerBinding listItemBinding = (ItemBannerBinding) DataBindingUtil.inflate(inflaterCat, R.layout.row_player_livetv, viewGroup, false);
        return new LiveTvViewHolder(listItemBinding);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Detaching the list clears adLoaded and the AdMob reference and destroys Appodeal banner,
        // interstitial and rewarded ads, so the next bind prepares a fresh interstitial.
        adLoaded = false;
        interstitialAdmob = null;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }


    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow((LiveTvViewHolder) holder);
        // This runs for each row that leaves the window, so scrolling a single row off screen
        // already tears down the Appodeal ads and clears adLoaded, and the next bound row preloads
        // again.
        adLoaded = false;
        interstitialAdmob = null;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }

}
