/*
 * Serves the home screen as its swipe-to-refresh, navigation-drawer and native-ad listener at
 * once. A refresh detaches the carousel's snapping and indicator observer and then calls
 * homeFragment.loadContent. A drawer item either builds a dialog here (about, suggestions,
 * privacy), starts an activity or intent, or swaps in a fragment through showFragment, and the
 * drawer is closed after any selection. Ads that arrive as UnifiedNativeAd are wrapped as NativeAd
 * and rendered by the same onNativeAdLoaded path. That path keeps one live ad on the fragment and
 * one ad view in its container.
 */
package com.ixlavex.trailers.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowBackgroundHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.animes.DialogCloseListener;
import com.ixlavex.trailers.ui.animes.NativeAdAdvertiserBinder;
import com.ixlavex.trailers.ui.animes.NativeAdIconBinder;
import com.ixlavex.trailers.ui.animes.NativeAdRatingBinder;
import com.ixlavex.trailers.ui.animes.NativeAdViews;
import com.ixlavex.trailers.ui.animes.NativeAdViewsBinder;
import com.ixlavex.trailers.ui.downloadmanager.ui.main.DownloadsFragment;
import com.ixlavex.trailers.ui.mylist.MyListTabsFragment;
import com.ixlavex.trailers.ui.settings.SettingsActivity;
import com.ixlavex.trailers.util.DialogHelper;
import com.ixlavex.trailers.util.UiUtils;

import java.util.Objects;

public final class HomeFragmentCallbacks implements SwipeRefreshLayout.OnRefreshListener, NativeAd.OnNativeAdLoadedListener, NavigationView.OnNavigationItemSelectedListener,
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final HomeFragment homeFragment;

    public HomeFragmentCallbacks(HomeFragment homeFragment, int type) {
        // Only the fragment is kept. The behaviour of every method depends only on it and on the
        // event passed in.
        this.homeFragment = homeFragment;
    }

    @Override
    public void onRefresh() {
        final HomeFragment homeFragment = this.homeFragment;
        // The loading indicator is shown before the reload. It is not hidden in this method.
        homeFragment.binding.loadingIndicator.setVisibility(View.VISIBLE);

        // A SnapHelper can only be attached to a RecyclerView whose fling listener is null.
        // Clearing the helper reference and the fling listener, and unregistering the indicator's
        // data observer, lets the carousel be set up again during loadContent.
        homeFragment.snapHelper = null;
        homeFragment.binding.rvCarousel.setOnFlingListener(null);
        homeFragment.carouselAdapter.unregisterAdapterDataObserver(homeFragment.binding.indicator.getAdapterDataObserver());
        homeFragment.loadContent();
        // The swipe spinner stops as soon as loadContent returns. From then on, loadingIndicator
        // is the visible progress cue.
        homeFragment.binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        final HomeFragment homeFragment = this.homeFragment;
        int itemId = item.getItemId();
        if (itemId == R.id.nav_aboutus) {
            final Dialog anotherDialog = new Dialog(homeFragment.requireActivity());
            DialogSetupHelper.setUpAndGetWindow(anotherDialog, 1, R.layout.dialog_about, true).setBackgroundDrawable(new ColorDrawable(0));
            final ImageView logoView = anotherDialog.findViewById(R.id.logo_aboutus);
            final TextView appVersionView = anotherDialog.findViewById(R.id.app_version);
            // A null or empty version in the settings falls back to AboutInfoProvider's version
            // for the running app. Either way, the text is the app_versions string followed
            // directly by the version.
            if (homeFragment.configManager.getSettings().getAppVersion() == null || homeFragment.configManager.getSettings().getAppVersion().isEmpty()) {
                String version = com.ixlavex.trailers.ui.downloadmanager.core.utils.AboutInfoProvider.getAppVersion(homeFragment.requireActivity());
                appVersionView.setText(homeFragment.getString(R.string.app_versions) + version);
            } else {
                appVersionView.setText(homeFragment.getString(R.string.app_versions) + homeFragment.configManager.getSettings().getAppVersion());
            }
            UiUtils.loadLogo(homeFragment.requireActivity(), logoView);
            final WindowManager.LayoutParams dialogParams = new WindowManager.LayoutParams();
            WindowAttributesCopier.copyWindowAttributes(anotherDialog, dialogParams);

            // Width and height are overwritten after WindowAttributesCopier.copyWindowAttributes, so the about dialog sizes to its
            // content.
            dialogParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            anotherDialog.findViewById(R.id.bt_getcode).setOnClickListener(new HomeClickListener(homeFragment, 24));
            anotherDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(anotherDialog, 22));
            anotherDialog.findViewById(R.id.app_url).setOnClickListener(new HomeClickListener(homeFragment, 25));
            anotherDialog.show();
            anotherDialog.getWindow().setAttributes(dialogParams);
        } else if (itemId == R.id.nav_suggestions) {
            // In suggestion mode 1, the dialog needs an access token and its submit button uses
            // SuggestionSubmitListener type 0, which prefers the profile email as sender. With any
            // other mode value, no token is needed and type 1 is used, which sends only the name
            // or "User".
            if (homeFragment.configManager.getSettings().getSuggestionMode() == 1) {
                // Suggestions require a signed-in user in this mode
                if (homeFragment.sessionManager.getTokens().getAccessToken() != null) {
                    final Dialog suggestionDialog = new Dialog(homeFragment.requireActivity());
                    final WindowManager.LayoutParams dialogParams = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(suggestionDialog, 1, R.layout.dialog_suggest, false));
                    WindowAttributesCopier.copyWindowAttributes(suggestionDialog, dialogParams);
                    // Bottom gravity plus MATCH_PARENT in both directions makes the suggestion
                    // dialog fill the screen from the bottom edge.
                    dialogParams.gravity = Gravity.BOTTOM;
                    dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    dialogParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    // The view that DialogWindowHelper returns is cast to EditText. Its text is
                    // read only when the submit button is clicked.
                    final EditText editText = (EditText) DialogWindowHelper.showDialogAndFind(suggestionDialog, dialogParams, R.id.et_post);
                    suggestionDialog.findViewById(R.id.view_report).setOnClickListener(new SuggestionSubmitListener(homeFragment, editText, suggestionDialog, 0));
                    com.paypal.pyplcheckout.utils.AnimeDialogHelper.showAnimeDialogOnClick(suggestionDialog, 23, suggestionDialog.findViewById(R.id.bt_close), dialogParams);
                } else {
                    // A user without an access token in mode 1 gets the DialogHelper error instead
                    // of the form.
                    DialogHelper.showError(homeFragment.requireActivity());
                }
            } else {
                final Dialog suggestionDialog = new Dialog(homeFragment.requireActivity());
                final WindowManager.LayoutParams dialogParams = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(suggestionDialog, 1, R.layout.dialog_suggest, false));
                WindowAttributesCopier.copyWindowAttributes(suggestionDialog, dialogParams);
                dialogParams.gravity = Gravity.BOTTOM;
                dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialogParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                final EditText editText = (EditText) DialogWindowHelper.showDialogAndFind(suggestionDialog, dialogParams, R.id.et_post);
                suggestionDialog.findViewById(R.id.view_report).setOnClickListener(new SuggestionSubmitListener(homeFragment, editText, suggestionDialog, 1));
                com.paypal.pyplcheckout.utils.AnimeDialogHelper.showAnimeDialogOnClick(suggestionDialog, 24, suggestionDialog.findViewById(R.id.bt_close), dialogParams);
            }
        } else if (itemId == R.id.nav_privacy) {
            final Dialog policyDialog = new Dialog(homeFragment.requireActivity());
            policyDialog.requestWindowFeature(1);
            policyDialog.setContentView(R.layout.dialog_gdpr_basic);
            policyDialog.setCancelable(true);
            final WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
            // The AlertDialogStyle animation is written into the window's current attributes
            // before they are copied into windowParams.
            policyDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
            WindowAttributesCopier.copyWindowAttributes(policyDialog, windowParams);
            windowParams.gravity = Gravity.BOTTOM;
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;

            ((TextView) policyDialog.findViewById(R.id.tv_content)).setText(homeFragment.configManager.getSettings().getPrivacyText());

            // Accept only closes the dialog, through DialogCloseListener type 25. Decline is
            // handled by HomeClickListener type 26.
            policyDialog.findViewById(R.id.bt_accept).setOnClickListener(new DialogCloseListener(policyDialog, 25));
            policyDialog.findViewById(R.id.bt_decline).setOnClickListener(new HomeClickListener(homeFragment, 26));
            policyDialog.show();
            policyDialog.getWindow().setAttributes(windowParams);
        } else if (itemId == R.id.nav_settings) {
            Intent settingsIntent = new Intent(homeFragment.requireActivity(), SettingsActivity.class);
            homeFragment.startActivity(settingsIntent);
        } else if (itemId == R.id.nav_mylist) {
            homeFragment.showFragment(new MyListTabsFragment(), MyListTabsFragment.class.getSimpleName());
        } else if (itemId == R.id.nav_downloads) {
            homeFragment.showFragment(new DownloadsFragment(), DownloadsFragment.class.getSimpleName());
        } else if (itemId == R.id.nav_suporte) {
            // Unlike the developer link, the support link has no fallback. The configured string
            // goes straight to Uri.parse.
            homeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.configManager.getSettings().getSupportUrl())));
        }
        // The drawer closes after every selection, including ids with no branch above. Returning
        // true makes NavigationView show the item as selected.
        homeFragment.binding.drawerLayout.closeDrawers();
        return true;
    }

    /**
     * The served AdMob SDK delivers the native ad as a UnifiedNativeAd; it is shown through the
     * same binding as a NativeAd, reading the same assets.
     */
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The anonymous NativeAd forwards each asset getter to the unified ad, so the rendering
        // code below reads both kinds of ad the same way.
        onNativeAdLoaded(new NativeAd() {
            @Override
            public String getHeadline() {
                return unifiedNativeAd.getHeadline();
            }

            @Override
            public String getBody() {
                return unifiedNativeAd.getBody();
            }

            @Override
            public String getCallToAction() {
                return unifiedNativeAd.getCallToAction();
            }

            @Override
            public Image getIcon() {
                // The unified icon is wrapped only when present. A missing icon stays null, so
                // onNativeAdLoaded still hides the icon view.
                com.google.android.gms.ads.formats.NativeAd.Image icon = unifiedNativeAd.getIcon();
                return icon == null ? null : new Image() {
                    @Override
                    public android.graphics.drawable.Drawable getDrawable() {
                        return icon.getDrawable();
                    }
                };
            }

            @Override
            public Double getStarRating() {
                return unifiedNativeAd.getStarRating();
            }

            @Override
            public String getStore() {
                return unifiedNativeAd.getStore();
            }

            @Override
            public String getPrice() {
                return unifiedNativeAd.getPrice();
            }

            @Override
            public String getAdvertiser() {
                return unifiedNativeAd.getAdvertiser();
            }

            @Override
            public com.google.android.gms.ads.MediaContent getMediaContent() {
                return unifiedNativeAd.getMediaContent();
            }

            @Override
            public void destroy() {
                // Destroying the wrapper destroys the unified ad. Replacing homeFragment.nativeAd
                // later therefore frees the underlying ad as well.
                unifiedNativeAd.destroy();
            }
        });
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdView adView;
        final android.app.Activity activity = this.homeFragment.getActivity();
        // An ad that arrives after the activity is gone, finishing or being recreated is destroyed
        // at once. It is never stored or inflated, so it cannot reference a dead window.
        if (activity == null || activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        // The previous ad is destroyed before the new one is stored, so the fragment keeps at most
        // one live native ad.
        if (this.homeFragment.nativeAd != null) {
            this.homeFragment.nativeAd.destroy();
        }
        this.homeFragment.nativeAd = nativeAd;
        // The layout is inflated without a parent. It takes its place only when it is added to
        // adContainer below.
        adView = (NativeAdView) this.homeFragment.getLayoutInflater().inflate(R.layout.ad_unified, (ViewGroup) null);

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // The asset views are registered on adView before any asset is read. The adView getters
        // used below return exactly these views, so their ids must exist in ad_unified.
        NativeAdViews.bindViews(adView, mediaView, R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);

        NativeAdViewsBinder.bindViews(adView,
                R.id.ad_app_icon,
                R.id.ad_price,
                R.id.ad_stars,
                R.id.ad_store
        );

        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            // Missing text assets use INVISIBLE, which keeps their space. A missing icon uses
            // GONE, which collapses it.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            NativeAdIconBinder.bindNativeIcon(nativeAd, (ImageView) adView.getIconView(), adView, 0);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            NativeAdRatingBinder.bindRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);
        }

        // Assign advertiser if present in the native ad
        if (nativeAd.getAdvertiser() == null) {
            View advertiserView = adView.getAdvertiserView();
            // requireNonNull throws if ad_unified has no ad_advertiser view. The same check guards
            // both branches.
            Objects.requireNonNull(advertiserView);
            advertiserView.setVisibility(View.INVISIBLE);
        } else {
            View advertiserView = adView.getAdvertiserView();
            Objects.requireNonNull(advertiserView);
            NativeAdAdvertiserBinder.bindAdvertiser(nativeAd, (TextView) advertiserView, adView, 0);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Any earlier ad view is removed first, so the container holds only the newest ad.
        this.homeFragment.binding.adContainer.removeAllViews();
        this.homeFragment.binding.adContainer.addView(adView);

    }
}
