package com.ixlavex.trailers.ui.trailer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.data.local.entity.Media;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The trailer screen of a series (T1), opened as the home's trailer actions open it, with the
 * title under "movie": it shows the series loaded from the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class TrailerPreviewTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void seriesTrailerScreenShowsTheSeries() {
        Media serie = new Media();
        serie.setId("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrailerPreviewActivity.class).putExtra("movie", serie);
        TrailerPreviewActivity activity = Robolectric.buildActivity(TrailerPreviewActivity.class, intent).setup().get();
        Backend.await(() -> "Lantern Street".equals(activity.binding.movieTitle.getText().toString()));
        assertEquals("Lantern Street is a series.", activity.binding.plot.getText().toString());
        assertEquals("SERIE", activity.binding.tvText.getText().toString());
    }
}
