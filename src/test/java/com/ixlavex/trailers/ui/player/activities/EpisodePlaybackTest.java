package com.ixlavex.trailers.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.databinding.PlayerControllerBinding;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.home.HomeFragment;
import com.ixlavex.trailers.ui.player.adapters.SeriesMediaPagingAdapter;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import stubserver.StubServer;

/**
 * A served episode in the player, started from the series screen: at its end the next episode of
 * its season plays (the last one of a season, or any with autoplay off, closes the player), the
 * menu's servers panel lists its servers, its subtitles are searched (the default "Opensubs"
 * option), its own subtitles are listed
 * and a picked one shows (a zipped one too), and an episode tapped in the player's episode strip
 * plays (and is played again from its continue-watching card), the menu's next item plays the
 * episode after the playing one, and its genres panel lists the genre's series, of which a picked
 * one plays its first episode and, at its end, its next.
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
    public void withAutoplayOffTheEndOfAnEpisodeLeavesThePlayer() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putBoolean("autoplay_check", false).commit();
        IxvaRiaMainPlayer player = openFromSeriesScreen("2", 0);
        Backend.await(player::isFinishing);
        assertEquals("2101", ((PlayerBindings) player.getPlayerController()).getEpisodeId());
    }

    @Test
    public void serversPanelListsTheEpisodeServers() {
        serversPanelLists(openFromSeriesScreen("2", 0), "Server 1");
    }

    @Test
    public void qualityPickedOnAnEpisodesServerKeepsTheEpisodeAndItsResumePoint() throws Exception {
        // The device's id, which the saved resume point names and the player matches before seeking to it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        ActivityController<IxvaRiaMainPlayer> screen = Robolectric.buildActivity(IxvaRiaMainPlayer.class,
                startFromSeriesScreen("2", 0)).create();
        IxvaRiaMainPlayer player = screen.get();
        player.player.setPlayWhenReady(false);
        screen.start().postCreate(null).resume().visible();
        // Server 2 is a host page offering two qualities, which a tap on its row lists.
        serversPanelLists(player, "Server 2");
        PlayerControlsTest.shown(player.binding.rvStreams, "Server 2").performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() == 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        player.player.setPlayWhenReady(false);
        Backend.await(() -> player.player.getPlaybackState() == Player.STATE_READY
                && "https://cdn.stubhosts.test/sf1/360p.mp4".equals(player.player.getCurrentMediaItem().localConfiguration.uri.toString()));
        assertEquals("2101", ((PlayerBindings) player.getPlayerController()).getEpisodeId());

        // Leaving the player saves where the episode stands, under its id.
        StubServer server = Backend.start();
        player.player.seekTo(1000);
        screen.pause();
        Backend.await(() -> server.accounts.resume("guest", "2101") != null
                && server.accounts.resume("guest", "2101").get("resumePosition").getAsInt() == 1000);
    }

    /** Opens the menu's servers panel over the paused episode and waits for the server's row. */
    private static void serversPanelLists(IxvaRiaMainPlayer player, String server) {
        player.player.setPlayWhenReady(false);
        View controls = player.binding.playerView.getControlView();
        PlayerControlsTest.showControls(controls);
        ((PlayerControllerBinding) ((UIControllerView) controls).binding).playStateText.performClick();
        PlayerControlsTest.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Servers").performClick();
        Backend.await(() -> PlayerControlsTest.shown(player.binding.rvStreams, server) != null);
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
        // The seed's English subtitle (zip 0, a plain .srt) is loaded at once.
        pickedServedSubtitleShows("English");
    }

    @Test
    public void aPickedZippedSubtitleIsLoadedOnceItsArchiveIsUnpacked() throws Exception {
        // The seed's French subtitle (zip 1) is downloaded and unpacked while the screen's clock
        // stands still, and then shows within two seconds of it (well short of four from the pick).
        IxvaRiaMainPlayer player = pickServedSubtitle("French");
        File unpacked = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        long end = System.currentTimeMillis() + 15000;
        while (!unpacked.exists() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(unpacked.exists());
        for (int clock = 0; clock < 2000 && !subtitleShows(player); clock += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(subtitleShows(player));
    }

    private static boolean subtitleShows(IxvaRiaMainPlayer player) {
        return player.player.getCurrentCues().cues.stream().anyMatch(cue -> "Subtitle".contentEquals(cue.text));
    }

    @Test
    public void episodeTappedInTheStripPlaysAndListsItsServers() {
        IxvaRiaMainPlayer player = openPausedFromSeriesScreen("2", 0);
        pickInStrip(player, 2);
        Backend.await(() -> player.player != null
                && (base + "videos/21030.mp4").equals(player.player.getCurrentMediaItem().localConfiguration.uri.toString()));

        // The picked episode keeps its id: its servers panel lists its server.
        serversPanelLists(player, "Server 1");
    }

    @Test
    public void lastEpisodeOfASeasonTappedInTheStripClosesThePlayerAtItsEnd() {
        IxvaRiaMainPlayer player = openPausedFromSeriesScreen("2", 0);
        pickInStrip(player, 2);
        Backend.await(() -> player.player != null
                && (base + "videos/21030.mp4").equals(player.player.getCurrentMediaItem().localConfiguration.uri.toString()));
        player.player.setPlayWhenReady(true);
        Backend.await(player::isFinishing);
    }

    @Test
    public void episodeTappedInTheStripIsNamedByItsSeasonAndTheNextFollows() {
        IxvaRiaMainPlayer player = openPausedFromSeriesScreen("2", 0);
        PlayerBindings controller = (PlayerBindings) player.getPlayerController();
        pickInStrip(player, 1);
        player.player.setPlayWhenReady(true);
        PlayerControllerBinding controls = (PlayerControllerBinding) ((UIControllerView) player.binding.playerView.getControlView()).binding;
        Backend.await(() -> "S01E2 : Episode 2".contentEquals(controls.titleLabel.getText()));
        // At its end the next episode of its season plays.
        Backend.await(() -> "2103".equals(controller.getEpisodeId()));
        assertEquals(base + "videos/21030.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void menusNextItemPlaysTheEpisodeAfterThePlayingOne() {
        IxvaRiaMainPlayer player = openPausedFromSeriesScreen("2", 1);
        PlayerBindings controller = (PlayerBindings) player.getPlayerController();
        PlayerControllerBinding controls = (PlayerControllerBinding) ((UIControllerView) player.binding.playerView.getControlView()).binding;
        PlayerControlsTest.showControls(player.binding.playerView.getControlView());
        // The episodes button lists the first season, which the menu's next item (labelled "Audio") steps through.
        controls.subtitleLayout.performClick();
        Backend.await(() -> player.episodes != null);
        controls.playStateText.performClick();
        PlayerControlsTest.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Audio").performClick();
        // At once, before the started episode could end and be followed by its next.
        assertEquals("2103", controller.getEpisodeId());
        assertEquals(base + "videos/21030.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void episodePickedInTheStripIsPlayedAgainFromItsContinueWatchingCard() {
        pickInStrip(openPausedFromSeriesScreen("2", 0), 2);

        // The pick's row takes the place of the started episode's: the series' one card, which plays it.
        HomeFragment home = (HomeFragment) Robolectric.buildActivity(BaseActivity.class).setup().get()
                .getSupportFragmentManager().findFragmentByTag("HomeFragment");
        Backend.await(() -> home.watchHistoryAdapter.getItemCount() == 1
                && "Episode 3".equals(home.watchHistoryAdapter.items.get(0).episodeName));
        RecyclerView cards = home.binding.recyclerViewHistory;
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 600);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        Backend.await(() -> shadowOf(home.requireActivity()).peekNextStartedActivity() != null);
        MediaFactory play = shadowOf(home.requireActivity()).getNextStartedActivity().getParcelableExtra("ixvaria_media_key");
        assertEquals("1", play.getMediaType());
        assertEquals(base + "videos/21030.mp4", play.getStreamUrl());
        assertEquals("S01E3 : Episode 3", play.getTitle());
    }

    /** Opens the player's episode strip (the series' first season) and taps the episode in this row. */
    private static void pickInStrip(IxvaRiaMainPlayer player, int row) {
        View controls = player.binding.playerView.getControlView();
        PlayerControlsTest.showControls(controls);
        // A series' episodes button opens the panel on its first season.
        ((PlayerControllerBinding) ((UIControllerView) controls).binding).subtitleLayout.performClick();
        RecyclerView strip = player.binding.episodesRecyclerView;
        Backend.await(() -> strip.isShown() && strip.getAdapter() != null && strip.getAdapter().getItemCount() == 3);
        strip.scrollToPosition(row);
        strip.measure(0, 0);
        strip.layout(0, 0, 1080, 1920);
        ((PlayerEpisodesAdapter.EpisodeViewHolder) strip.findViewHolderForAdapterPosition(row)).binding.rootLayout.performClick();
    }

    @Test
    public void genresPanelOfAnEpisodeListsTheGenresSeriesAndAPickPlaysIt() {
        IxvaRiaMainPlayer player = openPausedFromSeriesScreen("2", 1);
        // Its series, not its movies (Action's first is Cold Meridian); the picked one plays its first episode.
        pickInGenres(player, 0, "Cold Meridian");
        Backend.await(() -> player.player != null
                && (base + "videos/21010.mp4").equals(player.player.getCurrentMediaItem().localConfiguration.uri.toString()));
    }

    @Test
    public void seriesPickedInTheGenresPanelPlaysItsNextEpisodeAtItsEnd() {
        IxvaRiaMainPlayer player = openPausedFromSeriesScreen("2", 1);
        PlayerBindings controller = (PlayerBindings) player.getPlayerController();
        pickInGenres(player, 2, "Lantern Street");
        Backend.await(() -> "1101".equals(controller.getEpisodeId()));
        player.player.setPlayWhenReady(true);
        Backend.await(() -> "1102".equals(controller.getEpisodeId()));
        assertEquals(base + "videos/11020.m3u8", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /** Opens the player's genres panel, picks the genre in this row and taps its first series, which must be this one. */
    private static void pickInGenres(IxvaRiaMainPlayer player, int genre, String serie) {
        View controls = player.binding.playerView.getControlView();
        PlayerControlsTest.showControls(controls);
        // A series' genres button opens the panel on the first served genre, Action, whose first series is Cold Meridian.
        ((PlayerControllerBinding) ((UIControllerView) controls).binding).settingsLayout.performClick();
        RecyclerView titles = player.binding.genreRecyclerView;
        Backend.await(() -> "Cold Meridian".equals(firstSerie(titles)));
        player.binding.genresSpinner.setSelection(genre);
        Backend.await(() -> serie.equals(firstSerie(titles)));
        titles.measure(0, 0);
        titles.layout(0, 0, 1080, 1920);
        ((SeriesMediaPagingAdapter.MediaViewHolder) titles.findViewHolderForAdapterPosition(0)).binding.clickTarget.performClick();
    }

    /** The name of the first series the genres panel lists; null before it lists any. */
    private static String firstSerie(RecyclerView titles) {
        return titles.getAdapter() == null || titles.getAdapter().getItemCount() == 0 ? null
                : ((Media) ((PagedListAdapter<?, ?>) titles.getAdapter()).getCurrentList().get(0)).getName();
    }

    /**
     * Picks the episode's served subtitle in this language from the controls and waits for its cue
     * over the episode (a served subtitle option other than "Opensubs" lists the episode's own).
     */
    private static void pickedServedSubtitleShows(String language) {
        IxvaRiaMainPlayer player = pickServedSubtitle(language);
        Backend.await(() -> subtitleShows(player));
    }

    /** Opens episode 1 of serie 2 on the player's clock and picks the served subtitle. */
    private static IxvaRiaMainPlayer pickServedSubtitle(String language) {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString("default_substitle_option", "Server").commit();
        IxvaRiaMainPlayer player = openOnPlayerClock("2", 0);
        View controls = player.binding.playerView.getControlView();
        PlayerControlsTest.showControls(controls);
        Backend.await(() -> PlayerControlsTest.shown(controls, "Subtitles") != null);

        PlayerControlsTest.shown(controls, "Subtitles").performClick();
        Backend.await(() -> PlayerControlsTest.shown(player.binding.subtitlesLayout, language) != null);
        PlayerControlsTest.shown(player.binding.subtitlesLayout, language).performClick();
        return player;
    }

    /**
     * The stand-in's seconds of silent audio play at once here: the episode is paused as the player
     * is made and plays without its audio track, so that it runs on the player's own clock. (Started
     * as openFromSeriesScreen does, it has ended before the test sees it, and its up-next countdown
     * plays the next episode over a zipped subtitle's pick, which loads only once its archive is in.)
     */
    private static IxvaRiaMainPlayer openOnPlayerClock(String serieId, int row) {
        ActivityController<IxvaRiaMainPlayer> screen = Robolectric.buildActivity(IxvaRiaMainPlayer.class,
                startFromSeriesScreen(serieId, row)).create();
        ExoPlayer player = screen.get().player;
        player.setPlayWhenReady(false);
        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build());
        return screen.start().postCreate(null).resume().visible().get();
    }

    /**
     * As openFromSeriesScreen, paused as the player is made: the stand-in's seconds of audio would
     * otherwise end at once and start the up-next countdown, which plays the next episode over a
     * pick in the episode strip.
     */
    private static IxvaRiaMainPlayer openPausedFromSeriesScreen(String serieId, int row) {
        ActivityController<IxvaRiaMainPlayer> screen = Robolectric.buildActivity(IxvaRiaMainPlayer.class,
                startFromSeriesScreen(serieId, row)).create();
        screen.get().player.setPlayWhenReady(false);
        return screen.start().postCreate(null).resume().visible().get();
    }

    /** The player as a tap on an episode (its row in the first season) of the series screen starts it. */
    private static IxvaRiaMainPlayer openFromSeriesScreen(String serieId, int row) {
        return Robolectric.buildActivity(IxvaRiaMainPlayer.class, startFromSeriesScreen(serieId, row)).setup().get();
    }

    /** The start a tap on an episode (its row in the first season) of the series screen sends. */
    private static Intent startFromSeriesScreen(String serieId, int row) {
        Media serie = new Media();
        serie.setId(serieId);
        Intent details = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class).putExtra("movie", serie);
        SerieDetailsActivity screen = Robolectric.buildActivity(SerieDetailsActivity.class, details).setup().get();
        Backend.await(() -> screen.adapter != null && screen.binding.episodesList.getAdapter() != null);
        RecyclerView episodes = screen.binding.episodesList;
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1080, 1920);
        ((EpisodeAdapter.SerieDetailsActions) episodes.findViewHolderForAdapterPosition(row)).binding.contentLayout.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }
}
