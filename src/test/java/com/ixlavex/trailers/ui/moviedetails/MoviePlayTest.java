package com.ixlavex.trailers.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.SignIn;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.splash.SplashActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Watching a movie as a signed-in free user, with the backend's settings stored by the splash
 * (quality selection, the player chooser and the player's ads on): the quality pick, then the
 * chooser, then the app's player, which asks its ads loader for the served ad link of the movie,
 * and the play is kept in the watch history.
 */
@RunWith(RobolectricTestRunner.class)
public class MoviePlayTest {

    private static String base;

    @BeforeClass
    public static void backend() throws Exception {
        base = Backend.start().baseUrl();
    }

    @Test
    public void watchPicksQualityThenPlayerThenPlays() throws Exception {
        SignIn.storedAccount("Viewer");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Backend.await(() -> splash.settingsPreferences.getSettings().getPlayerChooser() == 1
                && (base + "ads/vast.xml").equals(splash.adPreferences.getAdsConfig().getLink()));

        Media media = new Media();
        media.setId("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        Backend.await(() -> "The Quiet Harbor".equals(activity.binding.textMovieTitle.getText().toString()));

        // The watch action (the listener's "Assistir" case).
        activity.binding.resumeButton.performClick();
        AlertDialog qualities = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog is drawn: its one row shows the served video's label.
        ListView list = qualities.getListView();
        Backend.await(() -> list.getChildCount() == 1);
        assertEquals("Server 1 - 720p", ((TextView) list.getChildAt(0)).getText().toString());
        shadowOf(list).performItemClick(0);

        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.ixvariaPlayer).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(IxvaRiaMainPlayer.class.getName(), play.getComponent().getClassName());
        IxvaRiaMainPlayer player = Robolectric.buildActivity(IxvaRiaMainPlayer.class, play).setup().get();
        assertEquals(base + "ads/vast.xml", player.player.getCurrentMediaItem().localConfiguration.adsConfiguration.adTagUri.toString());
        Backend.await(() -> player.imaAdsLoader != null);
        // The play is kept in the watch history.
        LiveData<List<History>> history = activity.mediaRepository.mediaDao.getAllHistory();
        history.observeForever(rows -> { });
        Backend.await(() -> history.getValue() != null && history.getValue().size() == 1);
        assertEquals("1", history.getValue().get(0).getId());
    }
}
