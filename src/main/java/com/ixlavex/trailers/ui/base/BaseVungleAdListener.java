/*
 * Implements every ad playback callback with an empty body, including both onAdEnd overloads and
 * the reward callback. Playing an ad with this listener therefore triggers no reaction in the app.
 */
package com.ixlavex.trailers.ui.base;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class BaseVungleAdListener implements PlayAdCallback {

    public BaseVungleAdListener(BaseActivity baseActivity) {

    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {

    }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }

    @Override
    public void onAdViewed(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {

    }

    @Override
    public void creativeId(String s) {

    }
}
