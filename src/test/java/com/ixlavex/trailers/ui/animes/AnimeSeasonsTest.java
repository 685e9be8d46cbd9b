package com.ixlavex.trailers.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.databinding.PlayerControllerBinding;
import com.ixlavex.trailers.ui.seriedetails.MediaAdapter;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.activities.PlayerControlsTest;
import com.ixlavex.trailers.ui.player.activities.YoutubePlayer;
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
 * The anime screen behind the licence check, opened as the lists open it: a licensed user sees the
 * anime the backend serves, the picked season's episodes (the play circle plays the trailer), its
 * related titles and its title in the report form, and the player's episodes button on a played
 * episode lists the anime's episodes; an unlicensed one has the screen closed.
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

        // Its related titles, and its title in the report form.
        RecyclerView related = details.binding.relatedsRecyclerView;
        Backend.await(() -> related.getAdapter() != null && related.getAdapter().getItemCount() > 0);
        related.measure(0, 0);
        related.layout(0, 0, 1080, 600);
        assertEquals("Sky Foxes", ((MediaAdapter.MediaViewHolder) related.findViewHolderForAdapterPosition(0)).binding.nameText.getText().toString());
        details.binding.reportButton.performClick();
        assertEquals("Moon Bakery", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.movietitle)).getText().toString());
    }

    @Test
    public void episodesButtonOfThePlayerListsTheAnimesEpisodes() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .putString("LEGIT", "1").commit();
        AnimeDetailsActivity details = open("1");
        Backend.await(() -> details.episodesAdapter != null && details.episodesAdapter.getItemCount() == 4);
        RecyclerView episodes = details.binding.episodesRecyclerView;
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1080, 1920);
        ((EpisodeAdapter.AnimeDetailsActions) episodes.findViewHolderForAdapterPosition(0)).binding.contentLayout.performClick();
        // Paused as it is made, so that the stand-in's seconds of audio do not end meanwhile.
        ActivityController<IxvaRiaMainPlayer> screen = Robolectric.buildActivity(IxvaRiaMainPlayer.class,
                shadowOf(details).getNextStartedActivity()).create();
        screen.get().player.setPlayWhenReady(false);
        IxvaRiaMainPlayer player = screen.start().postCreate(null).resume().visible().get();

        View controls = player.binding.playerView.getControlView();
        PlayerControlsTest.showControls(controls);
        ((PlayerControllerBinding) ((UIControllerView) controls).binding).subtitleLayout.performClick();
        RecyclerView strip = player.binding.recyclerViewEpisodes;
        Backend.await(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 4 && strip.isShown() && strip.getHeight() > 0);
    }

    @Test
    public void withoutLicenceTheScreenCloses() {
        AnimeDetailsActivity details = open("1");
        Backend.await(details::isFinishing);
    }
}
