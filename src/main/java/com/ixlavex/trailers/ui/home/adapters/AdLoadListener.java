/*
 * Reacts to the result of a StartApp ad load. When an ad arrives, it shows the fragment's
 * startAppAd rather than the Ad it was passed. When loading fails, it shows a short cant_show
 * toast using the owner's context.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.widget.Toast;

import com.ixlavex.trailers.R;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class AdLoadListener implements AdEventListener {

        public final MediaDetailsFragment.MediaActionListener holder;

        public AdLoadListener(MediaDetailsFragment.MediaActionListener holder) {
            this.holder = holder;
        }

        @Override
        public void onReceiveAd(Ad ad) {
            holder.fragment.startAppAd.showAd();
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            Toast.makeText(holder.owner.context, R.string.cant_show, Toast.LENGTH_SHORT).show();
        }
    }
