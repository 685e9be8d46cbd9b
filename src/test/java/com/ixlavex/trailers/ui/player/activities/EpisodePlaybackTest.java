package com.ixlavex.trailers.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A served episode in the player, started from the series screen: at its end the next episode of
 * its season plays, and its own subtitles are listed; opened with the values the player's own
 * episode list gives it, its subtitles are searched (the default "Opensubs" option).
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodePlaybackTest {

    private static String base;

    @BeforeClass
    public static void backend() throws Exception {
        base = Backend.start().baseUrl();
    }

    @Before
    public void licensed() {
        // The licence flag, and the served up-next delay (seconds) as the start screen stores it.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putString("LEGIT", "1")
                .putInt("next_episode_timer", 5).commit();
    }

    @Test
    public void endOfAnEpisodePlaysTheNextOfItsSeason() {
        IxvaRiaMainPlayer player = openFromSeriesScreen("2");
        PlayerBindings controller = (PlayerBindings) player.getPlayerController();

        Backend.await(() -> player.binding.upNextLayout.isShown());
        assertEquals(View.VISIBLE, player.binding.nextMediaLayout.getVisibility());
        assertEquals("EP2 : Episode 2", player.binding.upNextEpisodeName.getText().toString());
        Backend.await(() -> "2102".equals(controller.getEpisodeId()));
        assertEquals(base + "videos/21020.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void subtitlesOfTheEpisodeAreSearchedFromTheControls() {
        IxvaRiaMainPlayer player = open("1", "Lantern Street", "tt8000001", 1, 1, "1101", base + "videos/11010.m3u8");
        View controls = player.binding.playerView.getControlView();
        PlayerControlsTest.showControls(controls);
        Backend.await(() -> PlayerControlsTest.shown(controls, "Subtitles") != null);

        PlayerControlsTest.shown(controls, "Subtitles").performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertTrue(list.getAdapter().getCount() > 0);
        assertEquals("English", list.getAdapter().getItem(0));
    }

    @Test
    public void subtitlesServedWithTheEpisodeAreListedInTheSubtitlesPanel() {
        // A served subtitle option other than "Opensubs" lists the episode's own subtitles.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString("default_substitle_option", "Server").commit();
        IxvaRiaMainPlayer player = openFromSeriesScreen("2");
        View controls = player.binding.playerView.getControlView();
        PlayerControlsTest.showControls(controls);
        Backend.await(() -> PlayerControlsTest.shown(controls, "Subtitles") != null);

        PlayerControlsTest.shown(controls, "Subtitles").performClick();
        Backend.await(() -> PlayerControlsTest.shown(player.binding.subtitlesLayout, "English") != null);
    }

    /** The player as a tap on the first episode of the series screen starts it. */
    private static IxvaRiaMainPlayer openFromSeriesScreen(String serieId) {
        Media serie = new Media();
        serie.setId(serieId);
        Intent details = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class).putExtra("movie", serie);
        SerieDetailsActivity screen = Robolectric.buildActivity(SerieDetailsActivity.class, details).setup().get();
        Backend.await(() -> screen.adapter != null && screen.binding.episodesList.getAdapter() != null);
        RecyclerView episodes = screen.binding.episodesList;
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1080, 1920);
        ((EpisodeAdapter.SerieDetailsActions) episodes.findViewHolderForAdapterPosition(0)).binding.contentLayout.performClick();
        Intent start = shadowOf(screen).getNextStartedActivity();
        return Robolectric.buildActivity(IxvaRiaMainPlayer.class, start).setup().get();
    }

    /** The player on an episode (type "1") with the values the player's own episode list gives it. */
    private static IxvaRiaMainPlayer open(String serieId, String serieName, String imdb, int season, int number,
                                          String episodeId, String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IxvaRiaMainPlayer.class);
        intent.putExtra(IxvaRiaMainPlayer.KEY_MEDIA, MediaFactory.create(serieId, null, "Server 1", "1", serieName, link,
                null, null, number, null, episodeId, episodeId, "Episode " + number, String.valueOf(season), number,
                episodeId, 0, 0, null, imdb, serieName, 0, 0, null, serieName, 0f, null, null, number - 1));
        return Robolectric.buildActivity(IxvaRiaMainPlayer.class, intent).setup().get();
    }
}
