/*
 * An observer that opens the trailer preview screen for each emitted Media item, passing it as the
 * "movie" extra and fading between screens. If the "wifi_check" preference is on (it defaults to
 * off) and the device is not on Wi-Fi, a warning dialog is shown instead and nothing is opened.
 * Completion, errors and subscription are ignored.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.trailer.TrailerPreviewActivity;
import com.ixlavex.trailers.util.DialogHelper;
import com.ixlavex.trailers.util.NetworkUtils;

import org.jetbrains.annotations.NotNull;

public class MediaClickCallback implements io.reactivex.rxjava3.core.Observer {

    public final MediaDetailsFragment.MediaActionListener owner;

    public MediaClickCallback(MediaDetailsFragment.MediaActionListener listener) {
        owner = listener;
    }

    public void onNext(Object o) {
        // Every emission must be a Media; any other type throws ClassCastException at this cast.
        final Media item = (Media) o;
        // Both conditions must hold to block playback, so with the preference off the trailer
        // opens on any network.
        if (owner.fragment.preferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(owner.fragment.context)) {
            DialogHelper.showWifiWarningDialog(owner.fragment.context);
        } else {
            final Intent intent13 = new Intent(owner.fragment.context, TrailerPreviewActivity.class);
            intent13.putExtra("movie", item);
            owner.fragment.context.startActivity(intent13);
            ((android.app.Activity) owner.fragment.context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public void onComplete() {
    }

    public void onError(Throwable error) {
    }

    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }
}
