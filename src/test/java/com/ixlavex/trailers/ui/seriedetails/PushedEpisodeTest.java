package com.ixlavex.trailers.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.messaging.RemoteMessage;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.notifications.NotificationManager;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.splash.SplashActivity;
import com.ixlavex.trailers.util.DialogHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

/**
 * A pushed episode (the push names only its type and id): its notification opens the episode
 * screen, which loads the episode from the backend and shows it; an anime episode plays as an
 * anime's, one last in its season closes the player at its end, and an episode of a show that is
 * not free does not play for a user without a subscription; with a traffic-capture app installed
 * the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PushedEpisodeTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void pushedAnimeEpisodeIsLoadedShownAndPlayedAsAnime() {
        EpisodeDetailsActivity screen = pushed("episode_anime", "10102", "Sky Foxes - Episode 2");
        assertEquals("Episode 2 of season 101.", screen.binding.overviewText.getText().toString());

        screen.binding.playButton.performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(IxvaRiaMainPlayer.class.getName(), player.getComponent().getClassName());
        MediaFactory media = player.getParcelableExtra("ixvaria_media_key");
        assertEquals("anime", media.getMediaType());
        // The player takes the anime's id (Sky Foxes, 1), not the pushed episode's.
        assertEquals("1", media.getMediaPath());
        assertEquals(System.getProperty("trailers.server.url") + "videos/101020.m3u8", media.getStreamUrl());
    }

    @Test
    public void pushedEpisodeLastInItsSeasonClosesThePlayerAtItsEnd() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putString("LEGIT", "1").commit();
        EpisodeDetailsActivity screen = pushed("episode", "2103", "Cold Meridian - Episode 3");

        screen.binding.playButton.performClick();
        IxvaRiaMainPlayer player = Robolectric.buildActivity(IxvaRiaMainPlayer.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // At its end the player asks for its season and, as the season has no next episode, closes.
        Backend.await(player::isFinishing);
    }

    @Test
    public void pushedEpisodeOfAShowNotFreeIsForSubscribersOnly() {
        EpisodeDetailsActivity screen = pushed("episode", "3101", "Kitchen Table - Episode 1");

        screen.binding.playButton.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        AlertDialog message = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(DialogHelper.PREMIUM_ONLY, ((TextView) message.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void pushedEpisodeClosesWithATrafficCaptureAppInstalled() {
        PackageInfo sniffer = new PackageInfo();
        sniffer.packageName = "com.guoshi.httpcanary";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(sniffer);
        // With it installed the splash stops at its sniffer dialog and stores no settings.
        EpisodeDetailsActivity screen = Robolectric.buildActivity(EpisodeDetailsActivity.class,
                push("episode", "2103", "Cold Meridian - Episode 3")).setup().get();
        assertTrue(screen.isFinishing());
        assertEquals(screen.getString(R.string.sniffer_message), ShadowToast.getTextOfLatestToast());
    }

    /** Pushes an episode, taps its notification and returns the episode screen once it shows the name. */
    private static EpisodeDetailsActivity pushed(String type, String id, String name) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Backend.await(() -> "Trailers".equals(splash.settingsPreferences.getSettings().getAppName()));
        EpisodeDetailsActivity screen = Robolectric.buildActivity(EpisodeDetailsActivity.class, push(type, id, name)).setup().get();
        Backend.await(() -> name.contentEquals(screen.binding.nameText.getText()));
        return screen;
    }

    /** Pushes an episode and returns the intent that a tap on its notification opens. */
    private static Intent push(String type, String id, String name) {
        NotificationManager service = Robolectric.buildService(NotificationManager.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("trailers@push")
                .addData("tmdb", id).addData("type", type).addData("title", name)
                .addData("message", "A new episode").addData("image", System.getProperty("trailers.server.url") + "images/episodes/" + id + ".jpg")
                .build());
        ShadowNotificationManager notifications = shadowOf((android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        Backend.await(() -> notifications.size() == 1);
        // The tap opens the last screen of the notification's back stack.
        Intent[] stack = shadowOf(notifications.getAllNotifications().get(0).contentIntent).getSavedIntents();
        Intent open = stack[stack.length - 1];
        assertEquals(EpisodeDetailsActivity.class.getName(), open.getComponent().getClassName());
        return open;
    }
}
