package com.ixlavex.trailers.ui.player.fsm.callback;

import com.ixlavex.trailers.data.model.ads.AdsBase;
import com.ixlavex.trailers.data.model.ads.AdsList;

/**
 * Delivers the answer of an ad request to the state machine that asked.
 */
public interface AdCallback extends PlayerCallback {

    void onAdReceived(AdsBase ads, AdDeliveryListener listener);

    void onNoPrerollAd(AdsList ads, PrerollDeliveryListener listener);
}
