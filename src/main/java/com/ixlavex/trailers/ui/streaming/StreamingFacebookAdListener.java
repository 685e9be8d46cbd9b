/*
 * Facebook banner listener whose callbacks all do nothing. The screen passed to the constructor is
 * not kept.
 */
package com.ixlavex.trailers.ui.streaming;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class StreamingFacebookAdListener implements AdListener {
  public StreamingFacebookAdListener(StreamingetailsActivity activity) {}

  @Override
  public void onAdClicked(Ad ad) {}

  @Override
  public void onAdLoaded(Ad ad) {}

  @Override
  public void onError(Ad ad, AdError adError) {}

  @Override
  public void onLoggingImpression(Ad ad) {}
}
