package com.ixlavex.trailers.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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
 * With the external players on (the "vlc" value the start screen stores from enable_vlc), a tap on
 * a series episode offers them, and VLC gets the episode's video.
 */
@RunWith(RobolectricTestRunner.class)
public class ExternalPlayersTest {

    private static String base;

    @BeforeClass
    public static void backend() throws Exception {
        base = Backend.start().baseUrl();
    }

    @Test
    public void episodeTapOffersTheExternalPlayers() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putInt("vlc", 1).commit();
        Media serie = new Media();
        serie.setId("2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class).putExtra("movie", serie);
        SerieDetailsActivity screen = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        Backend.await(() -> screen.adapter != null && screen.binding.episodesList.getAdapter() != null);
        screen.binding.episodesList.measure(0, 0);
        screen.binding.episodesList.layout(0, 0, 1080, 1920);

        ((EpisodeAdapter.SerieDetailsActions) screen.binding.episodesList.findViewHolderForAdapterPosition(0)).binding.contentLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog players = ShadowDialog.getLatestDialog();
        players.findViewById(R.id.vlc).performClick();
        Intent vlc = shadowOf(screen).getNextStartedActivity();
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertEquals(base + "videos/21010.mp4", vlc.getDataString());
    }
}
