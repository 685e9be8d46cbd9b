/*
 * One Runnable that can carry any of thirteen UI actions. Each constructor stores a target object
 * and a case number, and run() casts the target back and performs that case. The cases cover
 * several jobs: telling list adapters' callbacks their list changed, refreshing playback progress
 * and fading out TV controls. Others leave the splash screen, hide system UI, scroll a view fully
 * on screen, cancel crash reports, or build and show the Cast introductory overlay for three
 * activities.
 */
package com.ixlavex.trailers.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.moviedetails.CastStateOverlayListener;
import com.ixlavex.trailers.ui.moviedetails.MovieNotificationLaunchActivity;
import com.ixlavex.trailers.ui.mylist.MediaAdapter;
import com.ixlavex.trailers.ui.mylist.MovieListAdapter;
import com.ixlavex.trailers.ui.mylist.MoviesAdapter;
import com.ixlavex.trailers.ui.mylist.StreamMediaAdapter;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.ixlavex.trailers.ui.player.views.ControlsFadeOutListener;
import com.ixlavex.trailers.ui.player.views.UIControllerView;
import com.ixlavex.trailers.ui.splash.SplashActivity;
import com.ixlavex.trailers.ui.streaming.StreamingCastAdListener;
import com.ixlavex.trailers.ui.streaming.StreamingetailsActivity;
import com.ixlavex.trailers.util.UiUtils;

import org.acra.dialog.CrashReportDialogHelper;

import java.util.Objects;


public final class DeferredAction implements Runnable {
    // Selects the action that run() performs; set by the constructor that was used.
    public final int _id;
    /**
     * The target object for the action in _id; run() casts it without checks, so each case number
     * must stay paired with the argument type of the constructor that sets it.
     */
    public final Object adapter;

    /**
     * Each case returns right after its action; case 5 is last and simply falls to the end of the
     * switch.
     */
    public final void run() {
        int v = this._id;
        switch (v) {

            case 2: {
                MediaAdapter.MediaViewHolder mediaViewHolder = (MediaAdapter.MediaViewHolder) this.adapter;
                // Cases 2 to 5 do the same thing through different holder types: they reach the
                // holder's owning adapter and pass true to its list-changed callback.
                mediaViewHolder.adapter.callback.onListChanged(true);
                return;
            }

            case 3: {
                MovieListAdapter.MovieViewHolder moviesViewHolder = (MovieListAdapter.MovieViewHolder) this.adapter;
                moviesViewHolder.adapter.listener.onListChanged(true);
                return;
            }

            case 4: {
                MoviesAdapter.MoviesViewHolder moviesViewHolder = (MoviesAdapter.MoviesViewHolder) this.adapter;
                moviesViewHolder.adapter.clickListener.onListChanged(true);
                return;
            }

            case 6: {
                int nG = PlayerBindings.DEFAULT_VALUE;
                PlayerBindings playerBindings = (PlayerBindings) this.adapter;
                // The unused default value is read only as a local; the work is the single
                // progress update on the bindings.
                playerBindings.updatePlaybackProgress();
                return;
            }

            case 7: {

                UIControllerView uIControllerView = (UIControllerView) this.adapter;
                int nG = UIControllerView.DEFAULT_STATE;
                Objects.requireNonNull(uIControllerView);
                // Fades the TV control layout from fully opaque to transparent over 500 ms; the
                // listener is attached in the same call, before any frame runs.
                AlphaAnimation fadeout = new AlphaAnimation(1.0f, 0.0f);
                fadeout.setDuration(500);
                uIControllerView.binding.layoutTvControl.startAnimation(fadeout);
                fadeout.setAnimationListener(new ControlsFadeOutListener(uIControllerView));
                return;
            }

            case 8: {
                SplashActivity splashActivity = (SplashActivity) this.adapter;
                int nG = SplashActivity.DEFAULT_MODE;
                Objects.requireNonNull(splashActivity);
                // Starts BaseActivity first, then finishes the splash screen, so Back does not
                // return to it.
                splashActivity.startActivity(new Intent(splashActivity, BaseActivity.class));
                splashActivity.finish();
                return;
            }

            case 10: {
                // Takes any Activity, so the effect is the same whichever activity subclass was
                // passed to the Activity constructor.
                UiUtils.setSystemUiVisible((Activity) this.adapter, false, 5000);
                return;
            }

            case 11: {
                // Brings the whole details view on screen after it was expanded.
                View detailsView = (View) this.adapter;
                // The rectangle is in the view's own coordinates and covers the whole view;
                // passing false lets the scroll happen smoothly rather than jump.
                Rect rect = new Rect(0, 0, detailsView.getWidth(), detailsView.getHeight());
                detailsView.requestRectangleOnScreen(rect, false);
                return;
            }

            case 12: {
                // Deletes the crash reports the user did not approve.
                CrashReportDialogHelper acraDialog = (CrashReportDialogHelper) this.adapter;
                acraDialog.cancelReports();
                return;
            }

            case 0: {
                final BaseActivity currentBaseActivity = (BaseActivity) this.adapter;
                // Anchored to the media route menu item and shown once only; BaseActivityListener,
                // created with mode 2, clears the stored overlay when the user dismisses it.
                currentBaseActivity.introductoryOverlay = new IntroductoryOverlay.Builder(currentBaseActivity, currentBaseActivity.mediaRouteMenuItem).setTitleText(currentBaseActivity.getString(R.string.introducing_cast)).setOverlayColor(R.color.main_color).setSingleTime().setOnOverlayDismissedListener(new BaseActivityListener(currentBaseActivity, 2)).build();
                currentBaseActivity.introductoryOverlay.show();
                return;
            }

            case 1: {
                MovieNotificationLaunchActivity movieNotificationLaunchActivity = (MovieNotificationLaunchActivity) this.adapter;
                // Same pattern for the notification launch activity: anchored to its cast menu
                // item, stored in introOverlay, with CastStateOverlayListener as the dismissal
                // callback.
                movieNotificationLaunchActivity.introOverlay = new IntroductoryOverlay.Builder(movieNotificationLaunchActivity, movieNotificationLaunchActivity.castMenuItem).setTitleText(movieNotificationLaunchActivity.getString(R.string.introducing_cast)).setOverlayColor(R.color.primary).setSingleTime().setOnOverlayDismissedListener(new CastStateOverlayListener(movieNotificationLaunchActivity, 1)).build();
                movieNotificationLaunchActivity.introOverlay.show();
                return;
            }

            case 9: {
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.adapter;
                // Same pattern for the streaming details screen: the overlay is stored in
                // castOverlay, and StreamingCastAdListener is the dismissal callback.
                streamingetailsActivity.castOverlay = new IntroductoryOverlay.Builder(streamingetailsActivity, streamingetailsActivity.mediaRouteMenuItem).setTitleText(streamingetailsActivity.getString(R.string.introducing_cast)).setOverlayColor(R.color.primary).setSingleTime().setOnOverlayDismissedListener(new StreamingCastAdListener(streamingetailsActivity, 1)).build();
                streamingetailsActivity.castOverlay.show();
                return;
            }

            case 5: {
                StreamMediaAdapter.StreamMediaViewHolder mediaViewHolder = (StreamMediaAdapter.StreamMediaViewHolder) this.adapter;
                mediaViewHolder.adapter.callback.onListChanged(true);

            }

        }

    }

    public DeferredAction(StreamingetailsActivity StreamingetailsActivity) {
        this._id = 9;
        this.adapter = StreamingetailsActivity;
    }

    public DeferredAction(SplashActivity SplashActivity) {
        this._id = 8;
        this.adapter = SplashActivity;
    }

    public DeferredAction(UIControllerView UIControllerView) {
        this._id = 7;
        this.adapter = UIControllerView;
    }

    public DeferredAction(CrashReportDialogHelper acraDialog) {
        this._id = 12;
        this.adapter = acraDialog;
    }

    public DeferredAction(PlayerBindings playerBindings) {
        this._id = 6;
        this.adapter = playerBindings;
    }

    public DeferredAction(MovieListAdapter.MovieViewHolder MovieViewHolder) {
        this._id = 3;
        this.adapter = MovieViewHolder;
    }

    public DeferredAction(StreamMediaAdapter.StreamMediaViewHolder streamViewHolder) {
        this._id = 5;
        this.adapter = streamViewHolder;
    }

    public DeferredAction(MoviesAdapter.MoviesViewHolder MoviesViewHolder) {
        this._id = 4;
        this.adapter = MoviesViewHolder;
    }

    public DeferredAction(MediaAdapter.MediaViewHolder MediaViewHolder) {
        this._id = 2;
        this.adapter = MediaViewHolder;
    }

    public DeferredAction(MovieNotificationLaunchActivity MovieNotificationLaunchActivity) {
        this._id = 1;
        this.adapter = MovieNotificationLaunchActivity;
    }

    /**
     * Java picks the overload by the argument's static type, so a BaseActivity reference selects
     * case 0 here rather than the Activity constructor's case 10, and a SplashActivity selects
     * case 8.
     */
    public DeferredAction(BaseActivity baseActivity) {
        this._id = 0;
        this.adapter = baseActivity;
    }

    /**
     * Any View without a more specific overload, including subclasses such as UIControllerView
     * only when typed as View, lands in case 11.
     */
    public DeferredAction(View view) {
        this._id = 11;
        this.adapter = view;
    }

    /**
     * Activities typed only as Activity, or with no dedicated overload, end up in case 10.
     */
    public DeferredAction(Activity activity) {
        this._id = 10;
        this.adapter = activity;
    }
}
