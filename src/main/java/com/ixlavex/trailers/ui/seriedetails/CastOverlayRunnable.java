/*
 * A Runnable for the details screen whose mode picks one of two jobs. Mode 0 builds and shows the
 * Cast introductory overlay, anchored on the media route menu item. Any other mode hides the
 * loader and reveals the content layout.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.view.View;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ixlavex.trailers.R;

public final class CastOverlayRunnable implements Runnable {
    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                SerieDetailsActivity presenter = this.activity;
                // setSingleTime asks the Cast SDK to show this overlay only the first time. Its
                // dismissal goes to a CastAndNativeAdListener, which sets introductoryOverlay back
                // to null.
                presenter.introductoryOverlay = new IntroductoryOverlay.Builder(presenter, presenter.mediaRouteMenuItem).setTitleText(activity.getString(R.string.introducing_cast)).setOverlayColor(R.color.main_color).setSingleTime().setOnOverlayDismissedListener(new CastAndNativeAdListener(this.activity, 1)).build();
                presenter.introductoryOverlay.show();
                return;
            }
            // Any mode other than 0 lands here.
            default: {
                SerieDetailsActivity mMediaDetailPresenter = this.activity;

                mMediaDetailPresenter.binding.loader.setVisibility(View.GONE);
                mMediaDetailPresenter.binding.contentLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    public CastOverlayRunnable(SerieDetailsActivity presenter, int mode) {
        this.mode = mode;
        this.activity = presenter;
    }


    public final SerieDetailsActivity activity;
    public final int mode;
}
