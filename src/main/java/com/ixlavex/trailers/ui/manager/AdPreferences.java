/*
 * Reads and clears two ad settings, "link" and "clickThroughUrl", kept in SharedPreferences. It
 * uses one editor created in the constructor, and getAdsConfig() builds a new AdsConfig from
 * whatever is stored when it is called.
 */
package com.ixlavex.trailers.ui.manager;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.ixlavex.trailers.data.model.ads.AdsConfig;

public class AdPreferences {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public AdPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();

    }

    public void clear() {
        editor.remove("link").commit();
        editor.remove("clickThroughUrl").commit();
    }

    public AdsConfig getAdsConfig() {
        AdsConfig ad = new AdsConfig();
        // When "link" was never saved, or clear() removed it, the fixed address below is returned
        // instead; the click-through URL has no such fallback and stays null.
        ad.setLink(preferences.getString("link", "https://pubads.g.doubleclick.net/gampad/ads?sz=640x480&iu=/124319096/external/single_ad_samples&ciu_szs=300x250&impl=s&gdfp_req=1&env=vp&output=vast&unviewed_position_start=1&cust_params=deployment%3Ddevsite%26sample_ct%3Dlinear&correlator="));
        ad.setClickThroughUrl(preferences.getString("clickThroughUrl", null));
        return ad;
    }
}
