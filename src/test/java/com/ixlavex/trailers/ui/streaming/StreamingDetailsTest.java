package com.ixlavex.trailers.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A live channel (L1, L2) without Play services: its screen, opened as the home rows open it,
 * shows the channel, and its play button hands the channel's HLS stream to the player.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamingDetailsTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    private static StreamingetailsActivity openChannel() {
        // The screen closes unless the licence check has passed; only a test sets the flag.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putString("LEGIT", "1").commit();
        Media media = new Media();
        media.setId("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class);
        intent.putExtra("movie", media);
        StreamingetailsActivity activity = Robolectric.buildActivity(StreamingetailsActivity.class, intent).setup().get();
        Backend.await(() -> "Harbor News 24".equals(activity.binding.textMovieTitle.getText().toString()));
        return activity;
    }

    @Test
    public void channelScreenShowsTheChannel() {
        openChannel();
    }

    @Test
    public void playPreparesTheHlsStreamInThePlayer() {
        StreamingetailsActivity channel = openChannel();
        channel.binding.playButton.performClick();

        Intent next = shadowOf(channel).getNextStartedActivity();
        assertEquals(IxvaRiaMainPlayer.class.getName(), next.getComponent().getClassName());
        IxvaRiaMainPlayer player = Robolectric.buildActivity(IxvaRiaMainPlayer.class, next).create().get();
        String uri = player.player.getCurrentMediaItem().localConfiguration.uri.toString();
        assertTrue(uri, uri.endsWith("/live/1.m3u8"));
    }
}
