/*
 * Takes one Media result from an RxJava stream and sends the user to playback, to a webview dialog
 * with a countdown, to a source picker, or to an error dialog. Every action goes through the
 * wrapped MediaActionListener and the fragment it holds. That fragment supplies login state,
 * settings, user preferences and the context. The webview branch starts an AdCountdownTimer,
 * stores it on the fragment and then shows the dialog. A stream error shows the same error dialog
 * as a media with no hosts, and subscription and completion do nothing.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;

import com.my.target.ga;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowBackgroundHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.DialogWindowHelper;
import com.ixlavex.trailers.util.DialogHelper;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class MediaObserver implements Observer {

    public final MediaDetailsFragment.MediaActionListener listener;
    /** The same page holder, under the name the countdown reads. */
    public final MediaDetailsFragment.MediaActionListener owner;

    /**
     * Assigns one listener to both fields, so listener and owner always refer to the same object.
     */
    public MediaObserver(MediaDetailsFragment.MediaActionListener listener) {
        this.listener = listener;
        this.owner = listener;
    }


    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The cast is unchecked, so a non-Media item throws ClassCastException here. The branches
        // below are tried in order and the first match wins. For example, premium 0 with
        // ga.a(loginViewModel) equal to 1 opens the player even when the webview setting is on.
        Media media = (Media) o;
        // A null or empty host list skips every playback branch and shows the error dialog at the
        // end.
        if (media.getHosts() != null && !media.getHosts().isEmpty()) {

            if (media.getPremium() == 1 && ga.a(listener.fragment.loginViewModel) == 1) {
                listener.fragment.tokenPreferences.getTokens();
                listener.openPlayer(media);

            } else if (media.getPremium() == 0 && ga.a(listener.fragment.loginViewModel) == 1) {
                listener.fragment.tokenPreferences.getTokens();
                listener.openPlayer(media);

            } else if (listener.fragment.settingsPreferences.getSettings().getEnableWebview() == 1) {

                // Reached only when neither login-based branch above matched and the webview
                // setting is 1.
                Dialog dialog = new Dialog(listener.fragment.context);
                WindowManager.LayoutParams mParams = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.episode_webview, false));
                WindowAttributesCopier.copyWindowAttributes(dialog, mParams);
                // mParams is changed after copyWindowAttributes and is then handed to showDialog
                // together with the dialog.
                mParams.gravity = Gravity.BOTTOM;
                mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                mParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                // A 10000 ms countdown ticking every 1000 ms, which gives ten ticks. It receives
                // this observer, the dialog and the media, and is stored on the fragment as
                // adTimer.
                listener.fragment.adTimer = new AdCountdownTimer(this, 10000L, 1000L, dialog, media).start();
                DialogWindowHelper.showDialog(dialog, mParams);

            } else if (listener.fragment.settingsPreferences.getSettings().getPlayerChooser() == 1 && media.getPremium() != 1 && ga.a(listener.fragment.userPreferences) == 0) {

                // Requires chooser setting 1, non-premium media and ga.a(userPreferences) equal to
                // 0. The literal "movie" is passed as the media kind.
                listener.openSourcePicker(media, "movie");

            } else if (listener.fragment.settingsPreferences.getSettings().getPlayerChooser() == 0 && media.getPremium() == 0) {

                listener.openPlayer(media);

            }else if (ga.a(listener.fragment.loginViewModel) == 1 && media.getPremium() == 0) {

                listener.openPlayer(media);

            }else {

                // Catches every combination not matched above. For example, premium 1 with
                // ga.a(loginViewModel) not 1 and webview 0 always ends here.
                DialogHelper.showUnavailableDialog(listener.fragment.context);
            }

        } else {
            DialogHelper.showErrorDialog(listener.fragment.context);
        }
    }


    @Override
    public void onError(Throwable throwable) {
        // The throwable is not inspected; every stream error shows the generic error dialog.
        DialogHelper.showErrorDialog(listener.fragment.context);
    }

    @Override
    public void onComplete() {

    }
}
