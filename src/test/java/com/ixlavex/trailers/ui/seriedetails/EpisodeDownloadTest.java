/*
 * Runs whole download flows under Robolectric against the test backend. signedUpForDownloads
 * prepares a fresh download manager, a paid account, the settings as the splash stores them and
 * the storage permission. A details screen's download button then opens the video pick and the add
 * form that pickTheVideoAndAdd confirms. The test polls the download engine's repository off the
 * main thread through added until a row with the expected server link appears, checks its fields,
 * then taps that row in the downloads tab through tapInTheDownloadsTab. Started intents are read
 * from the activity shadows and consumed once each, so an extra start shows up as a non-null next
 * intent.
 */
package com.ixlavex.trailers.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.SignIn;
import com.ixlavex.trailers.data.local.dao.EpisodeDao;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadEngine;
import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.ixlavex.trailers.ui.downloadmanager.ui.main.DownloadListFragment;
import com.ixlavex.trailers.ui.downloadmanager.ui.main.DownloadsFragment;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.moviedetails.adapters.MovieDownloadAdapter;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.splash.SplashActivity;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * An episode's download button on the series and anime screens, and the movie screen's, add the
 * picked video to the app's download manager; the finished download plays when tapped in the
 * downloads tab, in the app's player or the external player picked.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodeDownloadTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /**
     * A new download manager, a paid user, the settings (downloads on, premium only) as the splash
     * stores them, a licence and storage.
     */
    private static void signedUpForDownloads() throws Exception {
        // Called before any screen reaches DownloadEngine in the test.
        Backend.newDownloadManager();
        SignIn.paidAccount("Downloader");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash fetches the settings; the await holds until the stored copy has downloads
        // enabled.
        Backend.await(() -> splash.settingsPreferences.getSettings().getEnableDownload() == 1);
        // The splash opens the main screen after its delay: let it, so that start is not taken
        // for what a tap starts later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        shadowOf(splash).clearNextStartedActivities();
        // commit, unlike apply, writes at once, so the screens opened next already read the value.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .putString("LEGIT", "1").commit();
        // Granted before any download is added.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The video pick, then the add-download form's OK. */
    private static void pickTheVideoAndAdd() {
        // At this point the latest dialog is the video list the download button opened.
        AlertDialog pick = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the first video; a null view and a zero id are enough for the list's item-click
        // handling.
        pick.getListView().performItemClick(null, 0, 0);
        // Idling lets the pick's handler show the add form before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        // Fails if the form has not replaced the pick dialog, instead of pressing the pick's own
        // button.
        assertTrue(form != pick);
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Taps the finished download in the main screen's downloads tab: its file plays in the app's player. */
    private static BaseActivity playsFromTheDownloadsTab(DownloadInfo info, String type) {
        BaseActivity base = tapInTheDownloadsTab(info);
        // The tap's start can follow background work, so it is awaited before it is consumed.
        Backend.await(() -> shadowOf(base).peekNextStartedActivity() != null);

        Intent play = shadowOf(base).getNextStartedActivity();
        assertEquals(IxvaRiaMainPlayer.class.getName(), play.getComponent().getClassName());
        MediaFactory media = play.getParcelableExtra("ixvaria_media_key");
        assertEquals(type, media.getMediaType());
        // The player must get the local file's path from the engine, not the server link.
        assertEquals(DownloadEngine.getFile(info).getPath(), media.getStreamUrl());
        return base;
    }

    /** Opens the main screen's downloads tab and taps the finished download. */
    private static BaseActivity tapInTheDownloadsTab(DownloadInfo info) {
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        base.findViewById(R.id.navigation_download).performClick();
        // Idling lets the tab's fragment attach before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        ((DownloadsFragment) base.getSupportFragmentManager().findFragmentByTag(DownloadsFragment.class.getSimpleName()))
                .viewPager.setCurrentItem(1, false);
        // Lets the pager attach the page chosen with setCurrentItem(1, false), which switches
        // without animation.
        shadowOf(Looper.getMainLooper()).idle();
        // The finished list is found by the tag "f1", which goes with the page selected above.
        DownloadListFragment finished = (DownloadListFragment) base.getSupportFragmentManager().findFragmentByTag("f1");
        // Waits for the click listener as well as the row, since a row bound before its listener
        // is set would ignore the tap.
        Backend.await(() -> rowOf(finished, info) != null && rowOf(finished, info).itemView.hasOnClickListeners());
        rowOf(finished, info).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return base;
    }

    /** The download's row, once it is listed; the list is scrolled to it when it is out of sight. */
    private static RecyclerView.ViewHolder rowOf(DownloadListFragment list, DownloadInfo info) {
        // Scans the adapter's current list by download id, not by position, since other downloads
        // may sort before this one.
        for (int i = 0; i < list.adapter.getCurrentList().size(); i++) {
            if (list.adapter.getCurrentList().get(i).info.id.equals(info.id)) {
                RecyclerView.ViewHolder row = list.binding.downloadsList.findViewHolderForAdapterPosition(i);
                if (row == null) {
                    // A row that is not bound yet returns null this time; the scroll lets a later
                    // poll of the await find it bound.
                    list.binding.downloadsList.scrollToPosition(i);
                }
                return row;
            }
        }
        // Null while the download is not yet listed, which keeps the await polling.
        return null;
    }

    /** The first series' screen, its episodes laid out. */
    private static SerieDetailsActivity openSerie() {
        Media serie = new Media();
        // Only the id is set; the adapter count the await checks below comes from what the screen
        // loads.
        serie.setId("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class);
        intent.putExtra("movie", serie);
        SerieDetailsActivity screen = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        // Series 1 must list three episodes.
        Backend.await(() -> screen.adapter != null && screen.adapter.getItemCount() == 3);
        // A tall frame laid out by hand binds all three rows, so each has a view holder for
        // tapDownload.
        screen.binding.episodesList.measure(0, 0);
        screen.binding.episodesList.layout(0, 0, 1000, 3000);
        return screen;
    }

    /** Taps the download button of the episode at that position. */
    private static void tapDownload(SerieDetailsActivity screen, int position) {
        ((EpisodeAdapter.SerieDetailsActions) screen.binding.episodesList.findViewHolderForAdapterPosition(position))
                .binding.downloadButton.performClick();
    }

    @Test
    public void pickedEpisodeVideoIsAddedToTheDownloadManagerAndPlaysOnceDownloaded() throws Exception {
        signedUpForDownloads();
        SerieDetailsActivity screen = openSerie();
        tapDownload(screen, 0);
        pickTheVideoAndAdd();

        DownloadEngine engine = DownloadEngine.getInstance(screen);
        // The new download is found by its server link and polled until the add has been stored.
        Backend.await(() -> added(engine, "11010.m3u8") != null);
        DownloadInfo added = added(engine, "11010.m3u8");
        // The stored type and media id must be the first episode's.
        assertEquals("1", added.mediaType);
        assertEquals("1101", added.mediaId);
        playsFromTheDownloadsTab(added, "1");
    }

    @Test
    public void laterWriteToTheDownloadsTableDoesNotStartThePlayerAgain() throws Exception {
        signedUpForDownloads();
        SerieDetailsActivity screen = openSerie();
        tapDownload(screen, 0);
        pickTheVideoAndAdd();
        DownloadEngine engine = DownloadEngine.getInstance(screen);
        Backend.await(() -> added(engine, "11010.m3u8") != null);
        BaseActivity base = playsFromTheDownloadsTab(added(engine, "11010.m3u8"), "1");

        // The next episode's download button stores that episode's download row.
        tapDownload(screen, 1);
        // The downloads table is reached through the fragment the tab tap attached.
        EpisodeDao downloads = ((DownloadsFragment) base.getSupportFragmentManager()
                .findFragmentByTag(DownloadsFragment.class.getSimpleName())).dataRepository.downloadDao;
        // hasDownload runs on a worker thread and is joined; the await holds until episode 1102's
        // row exists.
        Backend.await(() -> CompletableFuture.supplyAsync(() -> downloads.hasDownload(1102)).join());
        // About a second of repeated idling gives any observer of the downloads table time to
        // react before the check below.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A start here would mean the new row replayed the earlier tap on the finished download.
        assertNull(shadowOf(base).getNextStartedActivity());
    }

    /** Downloads the second anime's first episode from its screen. */
    private static DownloadInfo downloadAnimeEpisode() {
        Media anime = new Media();
        anime.setId("2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class);
        intent.putExtra("movie", anime);
        AnimeDetailsActivity screen = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
        // The anime screen must list four episodes before row 0 is laid out and tapped.
        Backend.await(() -> screen.episodesAdapter != null && screen.episodesAdapter.getItemCount() == 4);
        screen.binding.episodesRecyclerView.measure(0, 0);
        screen.binding.episodesRecyclerView.layout(0, 0, 1000, 3000);
        ((com.ixlavex.trailers.ui.animes.EpisodeAdapter.AnimeDetailsActions)
                screen.binding.episodesRecyclerView.findViewHolderForAdapterPosition(0)).binding.downloadButton.performClick();
        pickTheVideoAndAdd();

        DownloadEngine engine = DownloadEngine.getInstance(screen);
        // The anime episode's download is matched by its own link.
        Backend.await(() -> added(engine, "102010.m3u8") != null);
        return added(engine, "102010.m3u8");
    }

    @Test
    public void downloadedAnimeEpisodePlaysWhenTapped() throws Exception {
        signedUpForDownloads();
        // A downloaded anime episode must reach the player with the type "anime".
        playsFromTheDownloadsTab(downloadAnimeEpisode(), "anime");
    }

    @Test
    public void downloadedAnimeEpisodeHandsItsLinkToThePickedExternalPlayer() throws Exception {
        signedUpForDownloads();
        // Turns the external players on, so the tap offers a choice instead of starting the app's
        // player.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putInt("vlc", 1).commit();
        BaseActivity base = tapInTheDownloadsTab(downloadAnimeEpisode());

        // The choice is offered in a dialog; its button for the external player is awaited before
        // the click.
        Backend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.vlc) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        Intent vlc = shadowOf(base).getNextStartedActivity();
        assertEquals("org.videolan.vlc", vlc.getPackage());
        // The external player gets the episode's server link, not the local file's path.
        assertEquals(System.getProperty("trailers.server.url") + "videos/102010.m3u8", vlc.getDataString());
    }

    @Test
    public void downloadedMoviePlaysInTheAppsPlayerWhenTapped() throws Exception {
        signedUpForDownloads();
        Media movie = new Media();
        movie.setId("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity screen = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // The button gets its listener only once the movie has loaded, so that is awaited before
        // the tap.
        Backend.await(() -> screen.binding.downloadButton.hasOnClickListeners());
        screen.binding.downloadButton.performClick();
        // The movie's videos are listed in a RecyclerView inside the dialog, laid out by hand to
        // bind row 0.
        RecyclerView videos = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        videos.measure(0, 0);
        videos.layout(0, 0, 1000, 1000);
        ((MovieDownloadAdapter.DownloadViewHolder) videos.findViewHolderForAdapterPosition(0)).binding.downloadButton.performClick();
        // Idling shows the add form before its OK is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        DownloadEngine engine = DownloadEngine.getInstance(screen);
        Backend.await(() -> added(engine, "101.mp4") != null);
        // A downloaded movie must reach the player with type "0".
        playsFromTheDownloadsTab(added(engine, "101.mp4"), "0");
    }

    /** The download of the video file, read as the manager reads it (off the main thread). */
    private static DownloadInfo added(DownloadEngine engine, String video) {
        // getAllInfo runs on a worker thread and join blocks the test until the list is read.
        List<DownloadInfo> all = CompletableFuture.supplyAsync(engine.repo::getAllInfo).join();
        // The link is built from the trailers.server.url system property and must match the stored
        // url in full.
        String link = System.getProperty("trailers.server.url") + "videos/" + video;
        for (DownloadInfo info : all) {
            if (link.equals(info.url)) {
                return info;
            }
        }
        return null;
    }
}
