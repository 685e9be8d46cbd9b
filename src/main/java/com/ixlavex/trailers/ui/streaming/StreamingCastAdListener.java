/*
 * Serves the streaming details screen for three kinds of event: cast state changes, dismissal of
 * the cast introductory overlay, and AdMob native ads delivered either as the newer NativeAd or
 * the older UnifiedNativeAd. An older ad is wrapped in a NativeAd adapter and sent down the same
 * onNativeAdLoaded path. That path inflates the ad layout, fills or hides each asset view, and
 * puts the result in the screen's nativeAdFrame. The screen's nativeAd field holds the ad
 * currently shown, and this class destroys that ad before replacing it.
 */
package com.ixlavex.trailers.ui.streaming;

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
import com.ixlavex.trailers.ui.animes.NativeAdAdvertiserBinder;
import com.ixlavex.trailers.ui.animes.NativeAdIconBinder;
import com.ixlavex.trailers.ui.animes.NativeAdRatingBinder;
import com.ixlavex.trailers.ui.animes.NativeAdViews;
import com.ixlavex.trailers.ui.animes.NativeAdViewsBinder;

@SuppressWarnings("ALL")
public final class StreamingCastAdListener
    implements CastStateListener,
        IntroductoryOverlay.OnOverlayDismissedListener,
        NativeAd.OnNativeAdLoadedListener,
        com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
  /**
   * Shared screen state that the callbacks read and write: nativeAd, binding and castOverlay.
   */
  public final StreamingetailsActivity activity;

  /**
   * The int argument is neither stored nor read; the detail observer passes 2.
   */
  public StreamingCastAdListener(StreamingetailsActivity activity, int ignored) {
    this.activity = activity;
  }

  @Override
  public void onCastStateChanged(int newState) {
    final int i = StreamingetailsActivity.ZERO_VALUE;
    final StreamingetailsActivity d = activity;
    // Any state other than no devices available asks the screen to show its cast overlay; that
    // covers not connected, connecting and connected.
    if (newState != CastState.NO_DEVICES_AVAILABLE) {

      d.showCastOverlay();
    }
  }

  @Override
  public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
    final int i = StreamingetailsActivity.ZERO_VALUE;
    final StreamingetailsActivity d = activity;
    // While the screen is destroyed, finishing or being recreated for a configuration change, the
    // incoming ad is destroyed and returned at once. It is never attached to a view that is about
    // to go away, and the current nativeAd is kept.
    if (d.isDestroyed() || d.isFinishing() || d.isChangingConfigurations()) {
      unifiedNativeAd.destroy();
      return;
    }
    // Only one native ad is held at a time, so the previous one is destroyed before the field is
    // overwritten.
    if (d.nativeAd != null) {
      d.nativeAd.destroy();
    }
    d.nativeAd = unifiedNativeAd;
    // The layout is inflated with no parent and is attached to nativeAdFrame only at the end,
    // after every asset is bound.
    NativeAdView adView = (NativeAdView) d.getLayoutInflater().inflate(R.layout.ad_unified, null);
    NativeAdViews.bindViews(
        adView, (MediaView) adView.findViewById(R.id.ad_media),
        R.id.ad_headline,
        R.id.ad_body,
        R.id.ad_call_to_action);

    NativeAdViewsBinder.bindViews(
        adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
    // Registering the advertiser view here lets getAdvertiserView below return a view to hide or
    // fill.
    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
    ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());

    adView.getMediaView().setMediaContent(unifiedNativeAd.getMediaContent());

    // A missing text asset hides its view with INVISIBLE, which keeps the layout space. A missing
    // icon uses GONE, so its space collapses.
    if (unifiedNativeAd.getBody() == null) {
      adView.getBodyView().setVisibility(View.INVISIBLE);
    } else {
      adView.getBodyView().setVisibility(View.VISIBLE);
      ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
    }

    if (unifiedNativeAd.getCallToAction() == null) {
      adView.getCallToActionView().setVisibility(View.INVISIBLE);
    } else {
      adView.getCallToActionView().setVisibility(View.VISIBLE);
      ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
    }

    if (unifiedNativeAd.getIcon() == null) {
      adView.getIconView().setVisibility(View.GONE);
    } else {
      NativeAdIconBinder.bindNativeIcon(
          unifiedNativeAd, (ImageView) adView.getIconView(), adView, 0);
    }

    if (unifiedNativeAd.getPrice() == null) {
      adView.getPriceView().setVisibility(View.INVISIBLE);
    } else {
      adView.getPriceView().setVisibility(View.VISIBLE);
      ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
    }

    if (unifiedNativeAd.getStore() == null) {
      adView.getStoreView().setVisibility(View.INVISIBLE);
    } else {
      adView.getStoreView().setVisibility(View.VISIBLE);
      ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
    }

    // A null star rating hides the stars; otherwise the rating helper fills the RatingBar.
    if (unifiedNativeAd.getStarRating() == null) {
      adView.getStarRatingView().setVisibility(View.INVISIBLE);
    } else {
      NativeAdRatingBinder.bindRating(
          unifiedNativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);

    }

    if (unifiedNativeAd.getAdvertiser() == null) {
      adView.getAdvertiserView().setVisibility(View.INVISIBLE);
    } else {
      NativeAdAdvertiserBinder.bindAdvertiser(
          unifiedNativeAd, (TextView) adView.getAdvertiserView(), adView, 0);
    }

    // setNativeAd is called only after every asset view has been filled or hidden, so the view is
    // tied to this ad's final assets.
    adView.setNativeAd(unifiedNativeAd);
    // The frame is cleared first, so only the newest ad view stays on screen.
    d.binding.nativeAdFrame.removeAllViews();
    d.binding.nativeAdFrame.addView(adView);
  }

  /**
   * The served AdMob SDK delivers a UnifiedNativeAd; its assets are handed to onNativeAdLoaded
   * through the NativeAd the screen binds.
   */
  @Override
  public void onUnifiedNativeAdLoaded(final com.google.android.gms.ads.formats.UnifiedNativeAd ad) {
    // Every getter forwards to the older ad object, and so does destroy. When onNativeAdLoaded
    // destroys this wrapper, because the screen is going away or the ad is being replaced, the
    // underlying ad is destroyed too.
    onNativeAdLoaded(new NativeAd() {
      @Override
      public String getHeadline() {
        return ad.getHeadline();
      }

      @Override
      public String getBody() {
        return ad.getBody();
      }

      @Override
      public String getCallToAction() {
        return ad.getCallToAction();
      }

      @Override
      public Image getIcon() {
        // A null icon stays null, so onNativeAdLoaded hides the icon view. A present icon is
        // wrapped and exposes only its drawable.
        final com.google.android.gms.ads.formats.NativeAd.Image icon = ad.getIcon();
        return icon == null ? null : new Image() {
          @Override
          public android.graphics.drawable.Drawable getDrawable() {
            return icon.getDrawable();
          }
        };
      }

      @Override
      public Double getStarRating() {
        return ad.getStarRating();
      }

      @Override
      public String getStore() {
        return ad.getStore();
      }

      @Override
      public String getPrice() {
        return ad.getPrice();
      }

      @Override
      public String getAdvertiser() {
        return ad.getAdvertiser();
      }

      @Override
      public com.google.android.gms.ads.MediaContent getMediaContent() {
        return ad.getMediaContent();
      }

      @Override
      public void destroy() {
        ad.destroy();
      }
    });
  }

  @Override
  public void onOverlayDismissed() {
    final StreamingetailsActivity d = activity;

    // Clearing the field records that no cast overlay is showing once the user has dismissed it.
    d.castOverlay = null;
  }
}
