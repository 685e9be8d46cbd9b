/*
 * Starts the player twice on one intent built by the movie details screen, against a stub server
 * started once for the class and a fixed device id. The first run waits for the player to be
 * ready, seeks to 3000 ms and pauses the activity, then reads the resume record the server keeps
 * for the "guest" account and movie "2". The second run, built on the same intent, must reach that
 * same position. playerIntent drives the details screen through loading the movie and then stops
 * it, so the intent is all the two runs share.
 */
package com.ixlavex.trailers.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import com.google.android.exoplayer2.Player;
import com.google.gson.JsonObject;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.util.Tools;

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
 * The player on a served movie: pausing it (leaving the screen) saves the resume point on the
 * server, and the player opened again on that movie starts there.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerResumeTest {

    /**
     * Kept so the test can read the resume records stored by the server's accounts.
     */
    private static StubServer server;

    @BeforeClass
    public static void backend() throws Exception {
        server = Backend.start();
    }

    @Before
    public void licensedDevice() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putString("LEGIT", "1").commit();
        // A fixed device id, so the saved record can be checked against "device-7".
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
    }

    @Test
    public void pauseSavesTheResumePointAndReopeningStartsThere() {
        Intent start = playerIntent("2");
        ActivityController<IxvaRiaMainPlayer> first = Robolectric.buildActivity(IxvaRiaMainPlayer.class, start).create();
        IxvaRiaMainPlayer player = first.get();
        // Set before start so the player never plays; the position then stays exactly where the
        // seek puts it, which both the saved value and the reopened player are checked against.
        player.player.setPlayWhenReady(false);
        first.start().resume();
        // The seek waits for STATE_READY, so it lands in media that has loaded.
        Backend.await(() -> player.player.getPlaybackState() == Player.STATE_READY);
        player.player.seekTo(3000);

        // Pausing the activity, not the player, is what sends the resume point; the save reaches
        // the server asynchronously, hence the wait on the record.
        first.pause();
        Backend.await(() -> server.accounts.resume("guest", "2") != null);
        JsonObject saved = server.accounts.resume("guest", "2");
        assertEquals(3000, saved.get("resumePosition").getAsInt());
        assertEquals("device-7", saved.get("deviceId").getAsString());
        // The first activity is torn down before a second one is built on the same intent.
        first.stop().destroy();

        ActivityController<IxvaRiaMainPlayer> second = Robolectric.buildActivity(IxvaRiaMainPlayer.class, start).create();
        IxvaRiaMainPlayer again = second.get();
        again.player.setPlayWhenReady(false);
        second.start().resume();
        // Exact equality holds only because the reopened player is paused too and stays at the
        // point it resumes to.
        Backend.await(() -> again.player.getCurrentPosition() == 3000);
    }

    /** The intent the movie's details screen starts the player with, on the movie's first video. */
    private static Intent playerIntent(String id) {
        Media stub = new Media();
        stub.setId(id);
        Intent details = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", stub);
        ActivityController<MovieDetailsActivity> controller = Robolectric.buildActivity(MovieDetailsActivity.class, details).setup();
        MovieDetailsActivity screen = controller.get();
        Backend.await(() -> screen.movieViewModel.movieDetailLiveData.getValue() != null);
        Media movie = screen.movieViewModel.movieDetailLiveData.getValue();
        StreamLink video = movie.getVideos().get(0);
        Tools.startMoviePlayer(screen, movie, video.getLink(), video.getLabel(), null, video);
        Intent start = shadowOf(screen).getNextStartedActivity();
        assertNotNull(start);
        // The details screen is paused and stopped once it has started the player, so it is not
        // left resumed while the player activities run.
        controller.pause().stop();
        return start;
    }
}
