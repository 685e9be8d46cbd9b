/*
 * Acts as one AnimeDetailsActivity's listener for cast state, the cast introduction overlay and
 * native ad loading, and reads and writes that activity's fields directly. Any cast state other
 * than no devices asks the activity to show the cast introduction. Dismissing that overlay clears
 * the activity's overlay reference. A newly loaded NativeAd replaces the activity's current ad, is
 * bound into a freshly inflated ad layout, and that layout is placed in the activity's ad
 * container; an older unified ad is destroyed at once.
 */
package com.ixlavex.trailers.ui.animes;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ixlavex.trailers.R;

public final class AnimeAdsListener implements CastStateListener,
        IntroductoryOverlay.OnOverlayDismissedListener,
        NativeAd.OnNativeAdLoadedListener,
        com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    @Override
    public void onCastStateChanged(int state) {
        // Any state except NO_DEVICES_AVAILABLE counts, so both an available but unconnected
        // device and an active connection lead to the introduction call.
        if (state != CastState.NO_DEVICES_AVAILABLE) {
            activity.showCastIntroduction();
        }
    }

    @Override
    public void onOverlayDismissed() {
        // Clears the activity's reference once the overlay is gone, so the activity no longer
        // holds the dismissed overlay.
        activity.castIntroOverlay = null;
    }

    /**
     * The served ads SDK delivers native ads in its older unified form, which this screen's native
     * ad views (built for the newer NativeAd) do not show; such an ad is released at once.
     */
    @Override
    public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd) {
        unifiedNativeAd.destroy();
    }

    /**
     * Shows the loaded native ad, or destroys it if the activity is going away.
     */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // An activity that is destroyed, finishing or being recreated for a configuration change
        // gets no ad view. The else branch destroys the ad instead of keeping it.
        if (!activity.isDestroyed() && !activity.isFinishing() &&
                !activity.isChangingConfigurations()) {
            // The previous ad is destroyed before the field is overwritten, so the activity
            // references only one ad at a time.
            if (activity.nativeAd != null) {
                activity.nativeAd.destroy();
            }
            activity.nativeAd = nativeAd;
            // Inflating with a null parent gives a detached view; it is attached to the ad
            // container only after every asset is bound.
            NativeAdView adView =
                    (NativeAdView) activity.getLayoutInflater()
                            .inflate(R.layout.ad_unified, null);

            MediaView mediaView = adView.findViewById(R.id.ad_media);
                    // The getters below cast and use each asset view without a null check, so
                    // these binders must register the headline, body, call to action, media, icon,
                    // price, stars and store views on adView.
                    NativeAdViews.bindViews(adView, 
                            mediaView, R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action
                    );
            NativeAdViewsBinder.bindViews(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars
            , R.id.ad_store);
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                    ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

            // Missing text assets are made INVISIBLE rather than GONE, which keeps their space in
            // the layout; only the icon uses GONE.
            if (nativeAd.getBody() == null) {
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
                NativeAdIconBinder.bindNativeIcon(
                         nativeAd, (ImageView) adView.getIconView(), adView, 0
                );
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
                NativeAdRatingBinder.bindRating(
                         nativeAd, (RatingBar) adView.getStarRatingView(), adView, 0
                );
            }

            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                NativeAdAdvertiserBinder.bindAdvertiser(
                         nativeAd, (TextView) adView.getAdvertiserView(), adView, 0
                );
            }

            // setNativeAd runs after every asset view is registered and filled. The container is
            // emptied first so the new ad view replaces any earlier one instead of stacking beside
            // it.
            adView.setNativeAd(nativeAd);
            activity.binding.adContainer.removeAllViews();
            activity.binding.adContainer.addView(adView);
        } else {
            nativeAd.destroy();
        }
    }

    /**
     * The activity whose fields every callback here reads and writes.
     */
    public final AnimeDetailsActivity activity;

    public AnimeAdsListener(AnimeDetailsActivity activity, int dialog) {
        this.activity = activity;
    }
}
