package com.ixlavex.trailers.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.home.adapters.LatestEpisodesAdapter2;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tap on a new episode in the home row opens the screen of its series. */
@RunWith(RobolectricTestRunner.class)
public class LatestEpisodesTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void newEpisodeTapOpensItsSeries() {
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = (HomeFragment) base.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        Backend.await(() -> home.shortsAdapter.getItemCount() > 0);

        RecyclerView row = home.binding.rvShorts;
        row.measure(0, 0);
        row.layout(0, 0, 1080, 600);
        LatestEpisodesAdapter2.LatestEpisodeViewHolder first = (LatestEpisodesAdapter2.LatestEpisodeViewHolder) row.findViewHolderForAdapterPosition(0);
        int serieId = home.shortsAdapter.episodes.get(0).getSerieId();
        while (shadowOf(base).getNextStartedActivity() != null) {
            // only what the tap opens is looked at
        }
        first.binding.rootLayout.performClick();

        Backend.await(() -> shadowOf(base).peekNextStartedActivity() != null);
        Intent opened = shadowOf(base).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(String.valueOf(serieId), ((Media) opened.getParcelableExtra("movie")).getId());
    }
}
