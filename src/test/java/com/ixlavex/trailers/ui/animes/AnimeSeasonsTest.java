package com.ixlavex.trailers.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.player.activities.YoutubePlayer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The anime screen behind the licence check, opened as the lists open it: a licensed user sees the
 * anime the backend serves and the picked season's episodes (the play circle plays the trailer), an
 * unlicensed one has the screen closed.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimeSeasonsTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    private static AnimeDetailsActivity open(String id) {
        Media anime = new Media();
        anime.setId(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class);
        intent.putExtra("movie", anime);
        return Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void licensedUserSeesTheSeasonsEpisodes() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .putString("LEGIT", "1").commit();
        AnimeDetailsActivity details = open("2");
        Backend.await(() -> "Moon Bakery".contentEquals(details.binding.titleText.getText()));
        Backend.await(() -> details.episodesAdapter != null && details.episodesAdapter.getItemCount() == 4);
        assertEquals(10201, details.episodesAdapter.getCurrentList().get(0).getId());
        assertFalse(details.isFinishing());
        // The play circle over the backdrop plays the trailer.
        details.binding.playButton.performClick();
        assertEquals(YoutubePlayer.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutLicenceTheScreenCloses() {
        AnimeDetailsActivity details = open("1");
        Backend.await(details::isFinishing);
    }
}
