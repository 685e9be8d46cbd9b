package com.ixlavex.trailers.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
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
 * Home's continue-watching row after a movie was watched from its screen and left part way: the
 * row's tap resumes the movie in the player where it was left, its info button opens the movie's
 * details.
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
        watchPartOfMovie("3", 2000);

        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = (HomeFragment) base.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        Backend.await(() -> home.watchHistoryAdapter.getItemCount() > 0);
        RecyclerView row = home.binding.recyclerViewHistory;
        row.measure(0, 0);
        row.layout(0, 0, 1080, 600);
        WatchHistoryAdapter.WatchHistoryViewHolder card = (WatchHistoryAdapter.WatchHistoryViewHolder) row.findViewHolderForAdapterPosition(0);

        card.itemView.performClick();
        Backend.await(() -> shadowOf(base).peekNextStartedActivity() != null);
        Intent resume = shadowOf(base).getNextStartedActivity();
        assertEquals(IxvaRiaMainPlayer.class.getName(), resume.getComponent().getClassName());
        ActivityController<IxvaRiaMainPlayer> controller = Robolectric.buildActivity(IxvaRiaMainPlayer.class, resume).create();
        IxvaRiaMainPlayer player = controller.get();
        player.player.setPlayWhenReady(false);
        controller.start().resume();
        Backend.await(() -> player.player.getCurrentPosition() == 2000);
        assertEquals(server.baseUrl() + "videos/103.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        controller.pause().stop().destroy();

        card.binding.castView.performClick();
        Backend.await(() -> shadowOf(base).peekNextStartedActivity() != null);
        Intent details = shadowOf(base).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("3", ((Media) details.getParcelableExtra("movie")).getId());
    }

    /** Plays the movie from its screen's watch button (which keeps it in the history) and leaves the player at ms. */
    private static void watchPartOfMovie(String id, int ms) {
        Media stub = new Media();
        stub.setId(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", stub);
        ActivityController<MovieDetailsActivity> screen = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup();
        MovieDetailsActivity details = screen.get();
        Backend.await(() -> details.movieViewModel.movieDetailLiveData.getValue() != null);
        details.binding.resumeButton.performClick();
        Intent play = shadowOf(details).getNextStartedActivity();
        screen.pause().stop();

        ActivityController<IxvaRiaMainPlayer> controller = Robolectric.buildActivity(IxvaRiaMainPlayer.class, play).create();
        IxvaRiaMainPlayer player = controller.get();
        player.player.setPlayWhenReady(false);
        controller.start().resume();
        Backend.await(() -> player.player.getPlaybackState() == Player.STATE_READY);
        player.player.seekTo(ms);
        controller.pause();
        Backend.await(() -> server.accounts.resume("guest", id) != null);
        controller.stop().destroy();
        screen.destroy();
    }
}
