/*
 * Acts as four listeners for the series details screen in one object. It shows the Cast
 * introductory overlay when the cast state changes, clears the overlay reference when that overlay
 * is dismissed, and renders loaded native ads into the screen's native ad container. A new
 * NativeAd replaces and destroys the one held on activity.nativeAd, so one is kept alive at a
 * time. Ads that arrive while the screen is going away are destroyed without being shown. The int
 * passed at construction is not stored, so every instance behaves the same.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.animes.NativeAdAdvertiserBinder;
import com.ixlavex.trailers.ui.animes.NativeAdIconBinder;
import com.ixlavex.trailers.ui.animes.NativeAdRatingBinder;
import com.ixlavex.trailers.ui.animes.NativeAdViews;
import com.ixlavex.trailers.ui.animes.NativeAdViewsBinder;

import java.util.Objects;

public final class CastAndNativeAdListener implements CastStateListener, IntroductoryOverlay.OnOverlayDismissedListener, NativeAd.OnNativeAdLoadedListener,
        com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    /**
     * The served ads SDK delivers native ads in its older unified form, which this screen's native
     * ad views (built for the newer NativeAd) do not show; such an ad is released at once.
     */
    @Override
    public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd) {
        unifiedNativeAd.destroy();
    }

    @Override
    public void onCastStateChanged(int castState) {
        SerieDetailsActivity presenter = this.activity;
        Objects.requireNonNull(presenter);
        // Any cast state except 1 asks the activity to show its overlay; state 1 does nothing.
        if (castState != 1) {
            presenter.showIntroductoryOverlay();
        }

    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // A destroyed, finishing or reconfiguring screen cannot show the ad, so it is released at
        // once and the activity's fields are left untouched.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }

        // The previous ad is destroyed before the reference is overwritten, since nothing would
        // release it once activity.nativeAd points to the new one.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }

        activity.nativeAd = nativeAd;
        // Inflating with a null parent defers layout params until the view is added to the
        // container at the end.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // These binder calls take the ad view and the ids of its media, headline, body,
        // call-to-action, icon, price, stars and store views; the getter calls below rely on those
        // views being set on adView.
        NativeAdViews.bindViews(adView, mediaView,R.id.ad_headline,
                R.id.ad_body, R.id.ad_call_to_action);

        NativeAdViewsBinder.bindViews(adView,R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars,
                R.id.ad_store);

        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());


        MediaView mediaVieww = adView.getMediaView();
        mediaVieww.setMediaContent(nativeAd.getMediaContent());
        // Each optional asset follows the same rule: a null value hides its view, otherwise the
        // view is shown and filled. Text assets use INVISIBLE so the layout keeps their space,
        // while a missing icon uses GONE and collapses it.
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

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            NativeAdAdvertiserBinder.bindAdvertiser(nativeAd, (TextView) adView.getAdvertiserView(), adView, 0);
        }

        // The ad is attached only after all asset views are set and filled, so the SDK sees the
        // complete view when it registers the ad.
        adView.setNativeAd(nativeAd);

        // Clearing the container first leaves exactly one ad view in it, matching the single ad
        // held on activity.nativeAd.
        activity.binding.nativeAdContainer.removeAllViews();
        activity.binding.nativeAdContainer.addView(adView);
    }

    public CastAndNativeAdListener(SerieDetailsActivity activity, int flag) {
        this.activity = activity;
    }

    @Override
    public void onOverlayDismissed() {
        // Clears the reference once the user dismisses the overlay, so the activity does not keep
        // an overlay that is no longer on screen.
        activity.introductoryOverlay = null;
    }

    public final SerieDetailsActivity activity;
}
