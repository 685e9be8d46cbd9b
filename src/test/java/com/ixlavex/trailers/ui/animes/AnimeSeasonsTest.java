package com.ixlavex.trailers.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.media.Resume;
import com.ixlavex.trailers.data.remote.RetrofitClient;
import com.ixlavex.trailers.databinding.PlayerControllerBinding;
import com.ixlavex.trailers.ui.player.adapters.PlayerEpisodesAdapter;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.ixlavex.trailers.ui.seriedetails.MediaAdapter;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.activities.PlayerControlsTest;
import com.ixlavex.trailers.ui.player.activities.YoutubePlayer;
import com.ixlavex.trailers.ui.player.views.UIControllerView;
import com.ixlavex.trailers.ui.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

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
 * The anime screen behind the licence check, opened as the lists open it: a licensed user sees the
 * anime the backend serves, the picked season's episodes (the play circle plays the trailer), its
 * related titles (a related anime's title opens its anime screen) and its title in the report form,
 * and the player's episodes button on a played episode lists the anime's episodes, whose pick by an
 * unpaid user plays as the anime's episode (the anime is free); at an episode's end, the season's
 * last but one or an earlier one, the next one plays; an episode left part way in the player shows
 * the screen's resume card, and its row the time left of a resume point kept on the device; an
 * unlicensed one has the screen closed.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimeSeasonsTest {

    private static StubServer server;

    @BeforeClass
    public static void backend() throws Exception {
        server = Backend.start();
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
    public void aRelatedAnimeOpensTheAnimeScreen() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .putString("LEGIT", "1").commit();
        AnimeDetailsActivity details = open("1");
        RecyclerView related = details.binding.relatedsRecyclerView;
        Backend.await(() -> related.getAdapter() != null && related.getAdapter().getItemCount() > 0);
        related.measure(0, 0);
        related.layout(0, 0, 1080, 600);
        MediaAdapter.MediaViewHolder moonBakery = (MediaAdapter.MediaViewHolder) related.findViewHolderForAdapterPosition(0);
        assertEquals("Moon Bakery", moonBakery.binding.nameText.getText().toString());
        moonBakery.binding.titleText.performClick();
        Intent started = shadowOf(details).getNextStartedActivity();
        assertEquals(AnimeDetailsActivity.class.getName(), started.getComponent().getClassName());
        AnimeDetailsActivity opened = Robolectric.buildActivity(AnimeDetailsActivity.class, started).setup().get();
        Backend.await(() -> "Moon Bakery".contentEquals(opened.binding.titleText.getText()));
    }

    @Test
    public void episodesButtonOfThePlayerListsTheAnimesEpisodesAndAPickPlays() {
        IxvaRiaMainPlayer player = stripPick(2);
        Backend.await(() -> player.player != null && (System.getProperty("trailers.server.url") + "videos/101030.m3u8")
                .equals(player.player.getCurrentMediaItem().localConfiguration.uri.toString()));
    }

    @Test
    public void aStripPickStartsTheAnimesEpisode() {
        PlayerBindings playing = (PlayerBindings) stripPick(1).getPlayerController();
        Backend.await(() -> "10102".equals(playing.getEpisodeId()));
        assertEquals("anime", playing.getMediaType());
        assertEquals("S01E2 : Episode 2", playing.getTitle());
    }

    /** Sky Foxes' first episode started from its screen, its Episodes button, and the pick at position in the strip. */
    private static IxvaRiaMainPlayer stripPick(int position) {
        // Paused as it is made, so that the stand-in's seconds of audio do not end meanwhile.
        ActivityController<IxvaRiaMainPlayer> screen = Robolectric.buildActivity(IxvaRiaMainPlayer.class, episodeStart("1", 0)).create();
        screen.get().player.setPlayWhenReady(false);
        IxvaRiaMainPlayer player = screen.start().postCreate(null).resume().visible().get();

        View controls = player.binding.playerView.getControlView();
        PlayerControlsTest.showControls(controls);
        ((PlayerControllerBinding) ((UIControllerView) controls).binding).subtitleLayout.performClick();
        RecyclerView strip = player.binding.recyclerViewEpisodes;
        Backend.await(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 4 && strip.isShown() && strip.getHeight() > 0);

        // An unpaid user's pick of a free anime's episode plays it.
        strip.scrollToPosition(position);
        strip.measure(0, 0);
        strip.layout(0, 0, 1080, 1920);
        ((PlayerEpisodesAdapter.EpisodeViewHolder) strip.findViewHolderForAdapterPosition(position)).binding.rootLayout.performClick();
        return player;
    }

    @Test
    public void endOfAnEpisodePlaysTheNextOne() {
        IxvaRiaMainPlayer player = Robolectric.buildActivity(IxvaRiaMainPlayer.class, episodeStart("2", 2)).setup().get();
        Backend.await(() -> "10204".equals(((PlayerBindings) player.getPlayerController()).getEpisodeId()));
        assertEquals(System.getProperty("trailers.server.url") + "videos/102040.m3u8",
                player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void theSecondEpisodeCountedDownIntoGoesOnToTheThird() {
        // Moon Bakery's first episode, which counts down into the second.
        ActivityController<IxvaRiaMainPlayer> screen = Robolectric.buildActivity(IxvaRiaMainPlayer.class, episodeStart("2", 0)).create();
        PlayerBindings playing = (PlayerBindings) screen.get().getPlayerController();
        // Whether the player was closing as the third episode came (the first two play in a few seconds).
        List<Boolean> closingAtTheThird = new ArrayList<>();
        playing.episodeId.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                if ("10203".equals(playing.getEpisodeId())) {
                    closingAtTheThird.add(screen.get().isFinishing());
                }
            }
        });
        screen.start().postCreate(null).resume().visible();
        Backend.await(() -> !closingAtTheThird.isEmpty());
        assertFalse(closingAtTheThird.get(0));
    }

    /** The player start that a licensed user's tap on an episode (its row in the first season) of the anime screen sends. */
    private static Intent episodeStart(String animeId, int row) {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .putString("LEGIT", "1").commit();
        AnimeDetailsActivity details = open(animeId);
        Backend.await(() -> details.episodesAdapter != null && details.episodesAdapter.getItemCount() == 4);
        RecyclerView episodes = details.binding.episodesRecyclerView;
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1080, 1920);
        ((EpisodeAdapter.AnimeDetailsActions) episodes.findViewHolderForAdapterPosition(row)).binding.contentLayout.performClick();
        return shadowOf(details).getNextStartedActivity();
    }

    @Test
    public void resumeCardShowsAfterAnEpisodeWasLeftPartWay() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .putString("LEGIT", "1").commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-5");
        // From the app's start: the splash stores the served settings (resume points kept on the server).
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Backend.await(() -> splash.settingsPreferences.getSettings().getResumeOffline() == 0);
        AnimeDetailsActivity details = open("2");
        Backend.await(() -> details.episodesAdapter != null && details.episodesAdapter.getItemCount() == 4);
        RecyclerView episodes = details.binding.episodesRecyclerView;
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1080, 1920);
        // An episode no other test plays: the guest's resume point left here reaches no other screen.
        ((EpisodeAdapter.AnimeDetailsActions) episodes.findViewHolderForAdapterPosition(3)).binding.contentLayout.performClick();
        ActivityController<IxvaRiaMainPlayer> screen = Robolectric.buildActivity(IxvaRiaMainPlayer.class,
                shadowOf(details).getNextStartedActivity()).create();
        IxvaRiaMainPlayer player = screen.get();
        player.player.setPlayWhenReady(false);
        screen.start().resume();
        Backend.await(() -> player.player.getPlaybackState() == Player.STATE_READY);
        player.player.seekTo(2000);
        screen.pause();
        Backend.await(() -> server.accounts.resume("guest", "10204") != null);
        screen.stop().destroy();
        // Watched for over a minute: the app's response cache (60 s) no longer holds the player's first read of the point.
        RetrofitClient.okHttpBuilder.build().cache().evictAll();

        AnimeDetailsActivity again = open("2");
        Backend.await(() -> again.binding.resumeProgressBar.isShown() && again.binding.resumeProgressBar.getProgress() > 0);
    }

    @Test
    public void anEpisodesRowShowsTheTimeLeftOfItsResumePoint() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .putString("LEGIT", "1").commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-6");
        AnimeDetailsActivity details = open("1");
        Backend.await(() -> details.episodesAdapter != null && details.episodesAdapter.getItemCount() == 4);
        // The second episode, left at 10 of its 25 minutes on this device, as the player keeps it.
        Resume resume = new Resume();
        resume.setMediaId(String.valueOf(details.episodesAdapter.getCurrentList().get(1).getId()));
        resume.setDeviceId("device-6");
        resume.setResumePosition(600000);
        resume.setMovieDuration(1500000);
        Thread save = new Thread(() -> details.animeRepository.resumeDao.saveResume(resume));
        save.start();
        save.join();
        RecyclerView episodes = details.binding.episodesRecyclerView;
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1080, 1920);
        EpisodeAdapter.AnimeDetailsActions row = (EpisodeAdapter.AnimeDetailsActions) episodes.findViewHolderForAdapterPosition(1);
        Backend.await(() -> row.binding.resumeProgressBar.isShown() && row.binding.timeRemaining.isShown());
    }

    @Test
    public void withoutLicenceTheScreenCloses() {
        AnimeDetailsActivity details = open("1");
        Backend.await(details::isFinishing);
    }
}
