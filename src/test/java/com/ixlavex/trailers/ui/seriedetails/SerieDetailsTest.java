package com.ixlavex.trailers.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.SignIn;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The series details screen, opened as the home rows open it, shows the series loaded from the
 * backend and names its seasons in the picker, below the poster, with its cast; a comment posted
 * from its comments dialog lands on the series; an episode's host link plays even when it is the
 * process's first one resolved; the resume card's episode, answered after the screen was left,
 * starts no player, and one served without a vote average plays. (A tap on an episode:
 * EpisodePlaybackTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailsTest {

    private static StubServer server;

    @BeforeClass
    public static void backend() throws Exception {
        server = Backend.start();
    }

    @Test
    public void showsTheSeriesAndNamesItsSeasons() {
        SerieDetailsActivity activity = open();
        Backend.await(() -> activity.adapter != null && activity.binding.episodesList.getAdapter() != null);
        assertEquals("Season 1", ((TextView) activity.binding.seasonsSpinner.getSelectedView()).getText().toString());
        // Below the poster, in the scroll view: laid out with a height.
        Backend.await(() -> activity.binding.serieOverview.getHeight() > 0 && activity.binding.seasonsSpinner.getHeight() > 0
                && activity.binding.castRecycler.getHeight() > 0);
    }

    @Test
    public void hostLinkPlaysWhenItIsTheProcesssFirstResolution() {
        // As in a new process: the resolver library's own backend address, and no client made yet.
        SupportedHostsResolver.ixvariaBaseUrl = "https://backend.example/api/";
        SupportedHostsResolver.ixvariaRetrofit = null;
        SerieDetailsActivity activity = open();
        Backend.await(() -> activity.adapter != null);
        activity.binding.seasonsSpinner.setSelection(1);
        Backend.await(() -> activity.adapter != null && "Season 2".equals(activity.adapter.seasonName));
        RecyclerView episodes = activity.binding.episodesList;
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1080, 1920);
        // Episode 4 of season 2 has one video, a streamtape link that the backend resolves.
        ((EpisodeAdapter.SerieDetailsActions) episodes.findViewHolderForAdapterPosition(3)).binding.contentLayout.performClick();
        try {
            Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
            MediaFactory started = shadowOf(activity).getNextStartedActivity().getParcelableExtra("ixvaria_media_key");
            assertEquals(server.baseUrl() + "videos/101.mp4", started.getStreamUrl());
        } finally {
            // The client made here points at this run's server; later resolutions make their own.
            SupportedHostsResolver.ixvariaRetrofit = null;
        }
    }

    @Test
    public void postedCommentLandsOnTheSeries() throws Exception {
        SignIn.storedAccount("Viewer");
        SerieDetailsActivity activity = open();
        activity.binding.floatingCommentIcon.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        Backend.await(() -> list.getAdapter() != null);

        ((EditText) dialog.findViewById(R.id.comment_message)).setText("Warm lamps");
        dialog.findViewById(R.id.add_comment_btn).performClick();
        Backend.await(() -> server.feedback.comments("series", "1").toString().contains("Warm lamps"));
    }

    @Test
    public void episodeAnsweredAfterTheScreenClosedStartsNoPlayer() throws Exception {
        Media media = new Media();
        media.setId("1");
        ActivityController<SerieDetailsActivity> screen = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class).putExtra("movie", media)).setup();
        SerieDetailsActivity activity = screen.get();
        playFirstEpisode(activity);

        // The card asks for the episode's sources; the user leaves before they arrive.
        int answered = server.answered.get();
        activity.binding.resumePlay.performClick();
        screen.pause().stop().destroy();
        for (int i = 0; i < 500 && server.answered.get() == answered; i++) Thread.sleep(10);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void resumeCardPlaysAnEpisodeServedWithoutAVoteAverage() {
        SerieDetailsActivity activity = open();
        playFirstEpisode(activity);
        JsonObject episode = server.catalog.find("series", "1").getAsJsonArray("seasons").get(0).getAsJsonObject()
                .getAsJsonArray("episodes").get(0).getAsJsonObject();
        JsonElement voteAverage = episode.remove("vote_average");
        try {
            activity.binding.resumePlay.performClick();
            Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
            MediaFactory started = shadowOf(activity).getNextStartedActivity().getParcelableExtra("ixvaria_media_key");
            assertEquals("1101", started.getEpisodeId());
        } finally {
            episode.add("vote_average", voteAverage);
        }
    }

    /** Plays the first episode, which goes to the history that the screen offers on its resume card. */
    private static void playFirstEpisode(SerieDetailsActivity activity) {
        Backend.await(() -> activity.adapter != null);
        RecyclerView episodes = activity.binding.episodesList;
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1080, 1920);
        ((EpisodeAdapter.SerieDetailsActions) episodes.findViewHolderForAdapterPosition(0)).binding.contentLayout.performClick();
        Backend.await(() -> shadowOf(activity).getNextStartedActivity() != null);
        Backend.await(() -> activity.binding.resumePlay.hasOnClickListeners());
    }

    /** The screen for series 1, once it shows the series' name. */
    private static SerieDetailsActivity open() {
        Media media = new Media();
        media.setId("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        Backend.await(() -> "Lantern Street".equals(activity.binding.serieName.getText().toString()));
        return activity;
    }
}
