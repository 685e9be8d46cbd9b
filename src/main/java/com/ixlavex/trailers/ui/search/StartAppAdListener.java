/*
 * Shows the adapter's shared StartApp ad as soon as one is received, and shows an ad-load-failed
 * dialog when none arrives.
 */
package com.ixlavex.trailers.ui.search;

import com.ixlavex.trailers.util.DialogHelper;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAdListener implements AdEventListener {
    public final SuggestionAdapter.SuggestionViewHolder owner;

    public StartAppAdListener(SuggestionAdapter.SuggestionViewHolder owner) {
        this.owner = owner;
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdEventListener

    public void onReceiveAd(Ad ad) {
        // The Ad passed in is not used; the adapter-wide startAppAd is the one shown.
        owner.adapter.startAppAd.showAd();
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdEventListener

    public void onFailedToReceiveAd(Ad ad) {
        DialogHelper.showAdLoadFailedDialog(owner.adapter.context);
    }
}
