package com.ixlavex.trailers.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.databinding.PlayerControllerBinding;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.activities.PlayerControlsTest;
import com.ixlavex.trailers.ui.player.views.UIControllerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A live channel (L1, L2) without Play services, behind the licence check: its screen, opened as
 * the home rows open it, shows the channel and its related channels to a licensed user and closes
 * for an unlicensed one; its play button hands the channel's HLS stream to the player, which plays it
 * and lists the channel's server in its servers panel, whose pick plays it.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamingDetailsTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    private static StreamingetailsActivity open(String id) {
        Media media = new Media();
        media.setId(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class);
        intent.putExtra("movie", media);
        return Robolectric.buildActivity(StreamingetailsActivity.class, intent).setup().get();
    }

    private static StreamingetailsActivity openLicensed(String id, String title) {
        // The screen closes unless the licence check has passed; only a test sets the flag.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putString("LEGIT", "1").commit();
        StreamingetailsActivity activity = open(id);
        Backend.await(() -> title.contentEquals(activity.binding.textMovieTitle.getText()));
        return activity;
    }

    @Test
    public void licensedUserSeesTheChannelAndItsRelatedList() {
        StreamingetailsActivity details = openLicensed("2", "Field Live");
        Backend.await(() -> details.binding.linksRecyclerView.getAdapter() != null);
        assertFalse(details.isFinishing());
    }

    @Test
    public void withoutLicenceTheScreenCloses() {
        StreamingetailsActivity details = open("1");
        Backend.await(details::isFinishing);
    }

    @Test
    public void playPreparesTheHlsStreamInThePlayer() {
        StreamingetailsActivity channel = openLicensed("1", "Harbor News 24");
        channel.binding.playButton.performClick();

        Intent next = shadowOf(channel).getNextStartedActivity();
        assertEquals(IxvaRiaMainPlayer.class.getName(), next.getComponent().getClassName());
        IxvaRiaMainPlayer player = Robolectric.buildActivity(IxvaRiaMainPlayer.class, next).setup().get();
        String uri = player.player.getCurrentMediaItem().localConfiguration.uri.toString();
        assertTrue(uri, uri.endsWith("/live/1.m3u8"));
        // The served playlist loads and its segment plays through to its end with no source error.
        Backend.await(() -> player.player.getPlaybackState() == Player.STATE_ENDED || player.player.getPlayerError() != null);
        assertNull(player.player.getPlayerError());
    }

    @Test
    public void serversPanelOfThePlayingChannelListsAndPlaysItsServer() {
        StreamingetailsActivity channel = openLicensed("1", "Harbor News 24");
        channel.binding.playButton.performClick();
        // Paused as it is made, so that the stand-in's seconds of stream do not end meanwhile.
        ActivityController<IxvaRiaMainPlayer> screen = Robolectric.buildActivity(IxvaRiaMainPlayer.class,
                shadowOf(channel).getNextStartedActivity()).create();
        screen.get().player.setPlayWhenReady(false);
        IxvaRiaMainPlayer player = screen.start().postCreate(null).resume().visible().get();

        View controls = player.binding.playerView.getControlView();
        PlayerControlsTest.showControls(controls);
        ((PlayerControllerBinding) ((UIControllerView) controls).binding).playStateText.performClick();
        PlayerControlsTest.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Servers").performClick();
        Backend.await(() -> PlayerControlsTest.shown(player.binding.rvStreams, "Live - Live - 720p") != null);

        PlayerControlsTest.shown(player.binding.rvStreams, "Live - Live - 720p").performClick();
        assertTrue(player.streamSelected && player.player.getPlayWhenReady());
        assertTrue(player.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/videos/901.m3u8"));
    }
}
