package com.ixlavex.trailers.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadEngine;
import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.ixlavex.trailers.ui.splash.SplashActivity;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An episode's download button on the series screen adds the picked video to the app's download manager. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeDownloadTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void pickedEpisodeVideoIsAddedToTheDownloadManager() {
        // The settings (downloads on) as the splash stores them from the backend.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Backend.await(() -> splash.settingsPreferences.getSettings().getEnableDownload() == 1);
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .putString("LEGIT", "1").commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Media serie = new Media();
        serie.setId("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class);
        intent.putExtra("movie", serie);
        SerieDetailsActivity screen = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        Backend.await(() -> screen.adapter != null && screen.adapter.getItemCount() == 3);
        screen.binding.episodesList.measure(0, 0);
        screen.binding.episodesList.layout(0, 0, 1000, 3000);
        EpisodeAdapter.SerieDetailsActions row =
                (EpisodeAdapter.SerieDetailsActions) screen.binding.episodesList.findViewHolderForAdapterPosition(0);
        row.binding.downloadButton.performClick();

        // The video pick, then the add-download form's OK.
        AlertDialog pick = (AlertDialog) ShadowDialog.getLatestDialog();
        pick.getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form != pick);
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        DownloadEngine engine = DownloadEngine.getInstance(screen);
        Backend.await(() -> added(engine) != null);
        DownloadInfo added = added(engine);
        assertEquals("1", added.mediaType);
        assertEquals("1101", added.mediaId);
    }

    /** The download of the episode's video, read as the manager reads it (off the main thread). */
    private static DownloadInfo added(DownloadEngine engine) {
        List<DownloadInfo> all = CompletableFuture.supplyAsync(engine.repo::getAllInfo).join();
        String link = System.getProperty("trailers.server.url") + "videos/11010.m3u8";
        for (DownloadInfo info : all) {
            if (link.equals(info.url)) {
                return info;
            }
        }
        return null;
    }
}
