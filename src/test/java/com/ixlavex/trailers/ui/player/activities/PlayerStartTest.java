/*
 * Builds the player activity straight from an intent carrying a media object under
 * "ixvaria_media_key", rather than through a details screen, and checks that after create alone
 * ExoPlayer's current item points at the trailer's URL. The backend is started once for the class.
 */
package com.ixlavex.trailers.ui.player.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.data.model.media.MediaFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The player opened as the trailer preview opens it prepares ExoPlayer with the trailer's URL. */
@RunWith(RobolectricTestRunner.class)
public class PlayerStartTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void trailerUrlIsPreparedInExoPlayer() {
        String url = "https://example.com/trailer.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IxvaRiaMainPlayer.class);
        // Only the id, "trailer", the title and the URL are given; every other argument is null or
        // zero.
        intent.putExtra("ixvaria_media_key", MediaFactory.create("4", null, null, "trailer", "Sky Foxes", url, null, null, null, null,
                null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0f, null, null, 0));
        IxvaRiaMainPlayer player = Robolectric.buildActivity(IxvaRiaMainPlayer.class, intent).create().get();
        // Create alone is enough: the media item is already set when onCreate returns.
        assertEquals(url, player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
