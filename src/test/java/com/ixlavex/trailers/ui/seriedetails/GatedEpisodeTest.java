/*
 * Opens series 3, whose first episode must be gated behind an ad, as a user that only has the
 * LEGIT preference set, and taps that episode under Robolectric. The tap must show the unlock
 * dialog instead of starting an activity, and pressing its watch-ads view must close the dialog
 * without starting the player.
 */
package com.ixlavex.trailers.ui.seriedetails;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * An episode of a series unlocked by watching an ad (premium 2) does not play for a user without
 * a subscription until an ad was watched: with no rewarded network set, there is none to watch.
 */
@RunWith(RobolectricTestRunner.class)
public class GatedEpisodeTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void adUnlockedEpisodeDoesNotPlayWithoutTheAd() {
        // No account is signed in by this test, so the episode stays gated.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .putString("LEGIT", "1").commit();
        Media serie = new Media();
        serie.setId("3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class);
        intent.putExtra("movie", serie);
        SerieDetailsActivity screen = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        // Series 3 must list three episodes before row 0 is laid out and tapped.
        Backend.await(() -> screen.adapter != null && screen.adapter.getItemCount() == 3);
        screen.binding.episodesList.measure(0, 0);
        screen.binding.episodesList.layout(0, 0, 1000, 3000);
        EpisodeAdapter.SerieDetailsActions row =
                (EpisodeAdapter.SerieDetailsActions) screen.binding.episodesList.findViewHolderForAdapterPosition(0);

        row.binding.contentLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing starts on the tap; the unlock dialog is shown instead.
        assertNull(shadowOf(screen).getNextStartedActivity());
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertNotNull(unlock.findViewById(R.id.view_watch_ads_to_play));

        // With no rewarded network set, pressing the view only closes the dialog; the null check
        // below shows that no player started from it.
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(unlock.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
