package com.ixlavex.trailers.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The series screen names its seasons in the picker, and a tap on an episode starts the player. */
@RunWith(RobolectricTestRunner.class)
public class EpisodePlayTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void seasonPickerShowsTheNameAndAnEpisodeTapPlays() {
        Media media = new Media();
        media.setId("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        Backend.await(() -> activity.adapter != null && activity.binding.episodesList.getAdapter() != null);
        assertEquals("Season 1", ((TextView) activity.binding.seasonsSpinner.getSelectedView()).getText().toString());

        RecyclerView episodes = activity.binding.episodesList;
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1080, 1920);
        EpisodeAdapter.SerieDetailsActions row = (EpisodeAdapter.SerieDetailsActions) episodes.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        row.binding.contentLayout.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(IxvaRiaMainPlayer.class.getName(), play.getComponent().getClassName());
    }
}
