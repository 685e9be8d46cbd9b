package com.ixlavex.trailers.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A pushed episode opens on the episode screen, which loads it from the backend and plays it. */
@RunWith(RobolectricTestRunner.class)
public class PushedEpisodeTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void pushedEpisodeIsLoadedShownAndPlayed() {
        // The extra the push notification's intent carries for {"type": "episode", "tmdb": "1102"}.
        LatestEpisodes pushed = new LatestEpisodes();
        pushed.setType("serie");
        pushed.setSerieId(1102);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EpisodeDetailsActivity.class);
        intent.putExtra("movie", pushed);
        EpisodeDetailsActivity screen = Robolectric.buildActivity(EpisodeDetailsActivity.class, intent).setup().get();
        Backend.await(() -> "Lantern Street - Episode 2".contentEquals(screen.binding.nameText.getText()));
        assertEquals("Episode 2 of season 11.", screen.binding.overviewText.getText().toString());

        screen.binding.playButton.performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(IxvaRiaMainPlayer.class.getName(), player.getComponent().getClassName());
        MediaFactory media = player.getParcelableExtra("ixvaria_media_key");
        assertEquals(System.getProperty("trailers.server.url") + "videos/11020.m3u8", media.getStreamUrl());
    }
}
