package com.ixlavex.trailers.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.C;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.databinding.PlayerControllerBinding;
import com.ixlavex.trailers.ui.player.adapters.PlayerEpisodesAdapter;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.ixlavex.trailers.ui.player.views.UIControllerView;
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
 * its season plays (the last one of a season closes the player), the menu's servers panel lists its
 * servers, its subtitles are searched (the default "Opensubs" option), its own subtitles are listed
 * and a picked one shows, and an episode tapped in the player's episode strip plays.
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
        IxvaRiaMainPlayer player = openFromSeriesScreen("2", 0);
        PlayerBindings controller = (PlayerBindings) player.getPlayerController();

        Backend.await(() -> player.binding.upNextLayout.isShown());
        assertEquals(View.VISIBLE, player.binding.nextMediaLayout.getVisibility());
        assertEquals("EP2 : Episode 2", player.binding.upNextEpisodeName.getText().toString());
        Backend.await(() -> "2102".equals(controller.getEpisodeId()));
        assertEquals(base + "videos/21020.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void lastEpisodeOfASeasonClosesThePlayerAtItsEnd() {
        IxvaRiaMainPlayer player = openFromSeriesScreen("2", 2);
        Backend.await(player::isFinishing);
        assertEquals(View.GONE, player.binding.upNextLayout.getVisibility());
    }

    @Test
    public void serversPanelListsTheEpisodeServers() {
        IxvaRiaMainPlayer player = openFromSeriesScreen("2", 0);
        player.player.setPlayWhenReady(false);
        View controls = player.binding.playerView.getControlView();
        PlayerControlsTest.showControls(controls);
        ((PlayerControllerBinding) ((UIControllerView) controls).binding).playStateText.performClick();
        PlayerControlsTest.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Servers").performClick();
        Backend.await(() -> PlayerControlsTest.shown(player.binding.rvStreams, "Server 1") != null);
    }

    @Test
    public void subtitlesOfTheEpisodeAreSearchedFromTheControls() {
        IxvaRiaMainPlayer player = openFromSeriesScreen("1", 0);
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
    public void subtitlesServedWithTheEpisodeAreListedAndAPickedOneIsShown() {
        // A served subtitle option other than "Opensubs" lists the episode's own subtitles.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString("default_substitle_option", "Server").commit();
        IxvaRiaMainPlayer player = openFromSeriesScreen("2", 0);
        onPlayerClock(player);
        View controls = player.binding.playerView.getControlView();
        PlayerControlsTest.showControls(controls);
        Backend.await(() -> PlayerControlsTest.shown(controls, "Subtitles") != null);

        PlayerControlsTest.shown(controls, "Subtitles").performClick();
        Backend.await(() -> PlayerControlsTest.shown(player.binding.subtitlesLayout, "English") != null);

        // The seed's subtitle (zip 0, a plain .srt) is loaded and its cue shows over the episode.
        PlayerControlsTest.shown(player.binding.subtitlesLayout, "English").performClick();
        Backend.await(() -> player.player.getCurrentCues().cues.stream().anyMatch(cue -> "Subtitle".contentEquals(cue.text)));
    }

    @Test
    public void episodeTappedInTheStripPlays() {
        IxvaRiaMainPlayer player = openFromSeriesScreen("2", 0);
        // Paused at its start, so that its end does not play the next episode meanwhile.
        player.player.setPlayWhenReady(false);
        View controls = player.binding.playerView.getControlView();
        PlayerControlsTest.showControls(controls);
        // A series' episodes button opens the panel on its first season.
        ((PlayerControllerBinding) ((UIControllerView) controls).binding).subtitleLayout.performClick();
        RecyclerView strip = player.binding.episodesRecyclerView;
        Backend.await(() -> strip.isShown() && strip.getAdapter() != null && strip.getAdapter().getItemCount() == 3);
        strip.scrollToPosition(2);
        strip.measure(0, 0);
        strip.layout(0, 0, 1080, 1920);

        ((PlayerEpisodesAdapter.EpisodeViewHolder) strip.findViewHolderForAdapterPosition(2)).binding.rootLayout.performClick();
        Backend.await(() -> player.player != null
                && (base + "videos/21030.mp4").equals(player.player.getCurrentMediaItem().localConfiguration.uri.toString()));
    }

    /**
     * The stand-in's seconds of silent audio play at once here: the episode waits, paused and without
     * its audio track, so that it runs on the player's own clock once a subtitle is picked.
     */
    private static void onPlayerClock(IxvaRiaMainPlayer player) {
        player.player.setPlayWhenReady(false);
        player.player.setTrackSelectionParameters(player.player.getTrackSelectionParameters().buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build());
    }

    /** The player as a tap on an episode (its row in the first season) of the series screen starts it. */
    private static IxvaRiaMainPlayer openFromSeriesScreen(String serieId, int row) {
        Media serie = new Media();
        serie.setId(serieId);
        Intent details = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class).putExtra("movie", serie);
        SerieDetailsActivity screen = Robolectric.buildActivity(SerieDetailsActivity.class, details).setup().get();
        Backend.await(() -> screen.adapter != null && screen.binding.episodesList.getAdapter() != null);
        RecyclerView episodes = screen.binding.episodesList;
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1080, 1920);
        ((EpisodeAdapter.SerieDetailsActions) episodes.findViewHolderForAdapterPosition(row)).binding.contentLayout.performClick();
        Intent start = shadowOf(screen).getNextStartedActivity();
        return Robolectric.buildActivity(IxvaRiaMainPlayer.class, start).setup().get();
    }
}
