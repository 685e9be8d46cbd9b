/*
 * Runnable doing one of two jobs on the details activity, chosen by the kind passed in: kind 0
 * builds and shows a single-time Cast introduction overlay anchored to the media route menu item,
 * and any other kind hides the loading view and reveals the content view.
 */
package com.ixlavex.trailers.ui.animes;

import android.view.View;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ixlavex.trailers.R;

public final class CastIntroRunnable implements Runnable {
    public final int kind;
    public final AnimeDetailsActivity activity;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Show the one-time Cast introduction overlay on the media route button
                AnimeDetailsActivity animeDetailsActivity = this.activity;
                // The built overlay is kept on the activity, and its dismiss listener is created
                // with kind 1.
                animeDetailsActivity.castIntroOverlay = new IntroductoryOverlay.Builder(animeDetailsActivity, animeDetailsActivity.mediaRouteMenuItem).setTitleText(animeDetailsActivity.getString(R.string.introducing_cast)).setOverlayColor(R.color.primary).setSingleTime().setOnOverlayDismissedListener(new AnimeAdsListener(animeDetailsActivity, 1)).build();
                animeDetailsActivity.castIntroOverlay.show();
                break;
            // Every nonzero kind, not only 1, takes this branch.
            default:
                AnimeDetailsActivity animeDetailsActivity2 = this.activity;
                animeDetailsActivity2.binding.loadingView.setVisibility(View.GONE);
                animeDetailsActivity2.binding.contentView.setVisibility(View.VISIBLE);
                break;
        }
    }

    public CastIntroRunnable(AnimeDetailsActivity animeDetailsActivity, int kind) {
        this.kind = kind;
        this.activity = animeDetailsActivity;
    }
}
