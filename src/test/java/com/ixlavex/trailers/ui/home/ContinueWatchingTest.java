package com.ixlavex.trailers.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * Home's continue-watching row after a movie or a series episode was watched from its screen and
 * left part way: the row's tap resumes it in the player where it was left, a movie's info button
 * opens its details; a movie and a series sharing an id each keep their row; a card bound again
 * before its movie's resume point arrives shows none of it. An HLS episode left part way also
 * resumes there from its row of the series screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ContinueWatchingTest {

    private static StubServer server;

    @BeforeClass
    public static void backend() throws Exception {
        server = Backend.start();
    }

    @Before
    public void licensedDevice() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putString("LEGIT", "1").commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-9");
    }

    @Test
    public void rowResumesWhereTheMovieWasLeftAndOpensItsDetails() {
        leavePlayerAt(movieStart("3"), "3", 2000);

        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        WatchHistoryAdapter.WatchHistoryViewHolder card = card(base, 1);
        card.itemView.performClick();
        assertResumes(started(base), server.baseUrl() + "videos/103.mp4", 2000);

        card.binding.castView.performClick();
        Intent details = started(base);
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("3", ((Media) details.getParcelableExtra("movie")).getId());
    }

    @Test
    public void rowResumesASeriesEpisodeWhereItWasLeft() {
        // A season no other test shows: the guest's resume point left here reaches no other series screen.
        leavePlayerAt(episodeStart("2", 1, 1), "2202", 2000);

        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        card(base, 1).itemView.performClick();
        assertResumes(started(base), server.baseUrl() + "videos/22020.m3u8", 2000);
    }

    @Test
    public void anHlsEpisodeLeftPartWayResumesFromItsRowOfTheSeriesScreen() {
        // Left by the row test's neighbour in a season no other test shows (an .m3u8 video, HLS flag 1).
        leavePlayerAt(episodeStart("2", 1, 0), "2201", 1500);
        assertResumes(episodeStart("2", 1, 0), server.baseUrl() + "videos/22010.m3u8", 1500);
    }

    @Test
    public void aMovieAndASeriesWithTheSameIdKeepTheirOwnRows() {
        movieStart("1");
        episodeStart("1", 0, 0);

        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        card(base, 2);
    }

    @Test
    public void aCardBoundAgainBeforeItsMoviesResumePointArrivesShowsNoProgressOfThatMovie() {
        leavePlayerAt(movieStart("3"), "3", 2000);
        episodeStart("2", 1, 1);

        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        card(base, 2);
        HomeFragment home = (HomeFragment) base.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        WatchHistoryAdapter adapter = home.watchHistoryAdapter;
        int movie = "0".equals(adapter.items.get(0).type) ? 0 : 1;
        RecyclerView row = home.binding.recyclerViewHistory;
        WatchHistoryAdapter.WatchHistoryViewHolder movieCard = (WatchHistoryAdapter.WatchHistoryViewHolder) row.findViewHolderForAdapterPosition(movie);
        WatchHistoryAdapter.WatchHistoryViewHolder episodeCard = (WatchHistoryAdapter.WatchHistoryViewHolder) row.findViewHolderForAdapterPosition(1 - movie);
        // The movie's card is bound again to the episode while the movie's resume point is on its
        // way, as a card recycled in a quick scroll is; the episode's card then takes the movie.
        adapter.bindViewHolder(movieCard, movie);
        adapter.bindViewHolder(movieCard, 1 - movie);
        adapter.bindViewHolder(episodeCard, movie);
        Backend.await(() -> episodeCard.binding.resumeProgressLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, movieCard.binding.resumeProgressLayout.getVisibility());
    }

    /** The card at position 0 of home's continue-watching row, once the row holds count cards. */
    private static WatchHistoryAdapter.WatchHistoryViewHolder card(BaseActivity base, int count) {
        HomeFragment home = (HomeFragment) base.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        Backend.await(() -> home.watchHistoryAdapter.getItemCount() == count);
        RecyclerView row = home.binding.recyclerViewHistory;
        row.measure(0, 0);
        row.layout(0, 0, 1080, 600);
        return (WatchHistoryAdapter.WatchHistoryViewHolder) row.findViewHolderForAdapterPosition(0);
    }

    /** The next activity the screen starts. */
    private static Intent started(BaseActivity base) {
        Backend.await(() -> shadowOf(base).peekNextStartedActivity() != null);
        return shadowOf(base).getNextStartedActivity();
    }

    /** The start opens the player, which plays video from ms. */
    private static void assertResumes(Intent resume, String video, int ms) {
        assertEquals(IxvaRiaMainPlayer.class.getName(), resume.getComponent().getClassName());
        ActivityController<IxvaRiaMainPlayer> controller = Robolectric.buildActivity(IxvaRiaMainPlayer.class, resume).create();
        IxvaRiaMainPlayer player = controller.get();
        player.player.setPlayWhenReady(false);
        controller.start().resume();
        Backend.await(() -> player.player.getCurrentPosition() == ms);
        assertEquals(video, player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        controller.pause().stop().destroy();
    }

    /** The player start that the movie screen's watch button sends (it keeps the movie in the history). */
    private static Intent movieStart(String id) {
        Media stub = new Media();
        stub.setId(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", stub);
        ActivityController<MovieDetailsActivity> screen = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup();
        MovieDetailsActivity details = screen.get();
        Backend.await(() -> details.movieViewModel.movieDetailLiveData.getValue() != null);
        details.binding.resumeButton.performClick();
        Intent play = shadowOf(details).getNextStartedActivity();
        // Stopped, not destroyed: the history row is written in the background under the screen's
        // view model, whose end would drop a write not yet run.
        screen.pause().stop();
        return play;
    }

    /** The player start that a tap on an episode (its row in the season at that place of the picker) of the series screen sends. */
    private static Intent episodeStart(String serieId, int season, int row) {
        Media serie = new Media();
        serie.setId(serieId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class).putExtra("movie", serie);
        ActivityController<SerieDetailsActivity> screen = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup();
        SerieDetailsActivity details = screen.get();
        Backend.await(() -> details.adapter != null);
        details.binding.seasonsSpinner.setSelection(season);
        Backend.await(() -> details.adapter != null && details.adapter.seasonNumber.equals(String.valueOf(season + 1)));
        RecyclerView episodes = details.binding.episodesList;
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1080, 1920);
        ((EpisodeAdapter.SerieDetailsActions) episodes.findViewHolderForAdapterPosition(row)).binding.contentLayout.performClick();
        Intent play = shadowOf(details).getNextStartedActivity();
        screen.pause().stop().destroy();
        return play;
    }

    /** Plays the start in the player and leaves it at ms, once the server keeps that point under resumeId. */
    private static void leavePlayerAt(Intent play, String resumeId, int ms) {
        ActivityController<IxvaRiaMainPlayer> controller = Robolectric.buildActivity(IxvaRiaMainPlayer.class, play).create();
        IxvaRiaMainPlayer player = controller.get();
        player.player.setPlayWhenReady(false);
        controller.start().resume();
        Backend.await(() -> player.player.getPlaybackState() == Player.STATE_READY);
        player.player.seekTo(ms);
        controller.pause();
        Backend.await(() -> server.accounts.resume("guest", resumeId) != null
                && server.accounts.resume("guest", resumeId).get("resumePosition").getAsInt() == ms);
        controller.stop().destroy();
    }
}
