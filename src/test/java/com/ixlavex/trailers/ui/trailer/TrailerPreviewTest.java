package com.ixlavex.trailers.ui.trailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.google.android.exoplayer2.Player;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.home.FeaturedPlayTest;
import com.ixlavex.trailers.ui.home.HomeFragment;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The trailer screen (T1), opened as the home's trailer actions open it, with the title under
 * "movie": it shows a series loaded from the backend, and plays a movie's YouTube trailer,
 * resolved through the stand-in hosts, in the app's player. The carousel's info button opens an
 * anime as an anime.
 */
@RunWith(RobolectricTestRunner.class)
public class TrailerPreviewTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void seriesTrailerScreenShowsTheSeries() {
        Media serie = new Media();
        serie.setId("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrailerPreviewActivity.class).putExtra("movie", serie);
        TrailerPreviewActivity activity = Robolectric.buildActivity(TrailerPreviewActivity.class, intent).setup().get();
        Backend.await(() -> "Lantern Street".equals(activity.binding.movieTitle.getText().toString()));
        assertEquals("Lantern Street is a series.", activity.binding.plot.getText().toString());
        assertEquals("SERIE", activity.binding.tvText.getText().toString());
        // Its YouTube trailer is resolved meanwhile: wait for the qualities offered, so that no
        // answer arrives in the next test.
        Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    }

    @Test
    public void movieTrailerPlaysItsResolvedLinkToTheEnd() {
        Media movie = new Media();
        movie.setId("1");
        movie.setTitle("The Quiet Harbor");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrailerPreviewActivity.class).putExtra("movie", movie);
        TrailerPreviewActivity activity = Robolectric.buildActivity(TrailerPreviewActivity.class, intent).setup().get();
        // The resolver offers the yt1s qualities of the trailer; the pick is converted to its link.
        Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ListView qualities = ShadowAlertDialog.getLatestAlertDialog().getListView();
        Backend.await(() -> qualities.getChildCount() == 2);
        shadowOf(qualities).performItemClick(1);
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent play = shadowOf(activity).getNextStartedActivity();
        IxvaRiaMainPlayer player = Robolectric.buildActivity(IxvaRiaMainPlayer.class, play).setup().get();
        assertEquals("https://cdn.stubhosts.test/yt/360.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        Backend.await(() -> player.player.getPlaybackState() == Player.STATE_ENDED || player.player.getPlayerError() != null);
        assertNull(player.player.getPlayerError());
    }

    @Test
    public void carouselAnimeInfoShowsTheAnime() {
        HomeFragment home = FeaturedPlayTest.home();
        int at = 0;
        while (!"anime".equals(home.carouselAdapter.featured.get(at).getType())) {
            at++;
        }
        FeaturedPlayTest.page(home, at).infoButton.performClick();
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TrailerPreviewActivity activity = Robolectric.buildActivity(TrailerPreviewActivity.class, intent).setup().get();
        Backend.await(() -> activity.binding.tvText.length() > 0);
        assertEquals("Sky Foxes", activity.binding.movieTitle.getText().toString());
        assertEquals("ANIME", activity.binding.tvText.getText().toString());
    }
}
