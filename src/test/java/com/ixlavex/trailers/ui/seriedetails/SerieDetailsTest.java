package com.ixlavex.trailers.ui.seriedetails;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.data.local.entity.Media;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The series details screen, opened as the home rows open it, shows the series loaded from the
 * backend and names its seasons in the picker, below the poster. (A tap on an episode:
 * EpisodePlaybackTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailsTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void showsTheSeriesAndNamesItsSeasons() {
        Media media = new Media();
        media.setId("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        Backend.await(() -> "Lantern Street".equals(activity.binding.serieName.getText().toString()));
        Backend.await(() -> activity.adapter != null && activity.binding.episodesList.getAdapter() != null);
        assertEquals("Season 1", ((TextView) activity.binding.seasonsSpinner.getSelectedView()).getText().toString());
        // Below the poster, in the scroll view: laid out with a height.
        Backend.await(() -> activity.binding.serieOverview.getHeight() > 0 && activity.binding.seasonsSpinner.getHeight() > 0);
    }
}
