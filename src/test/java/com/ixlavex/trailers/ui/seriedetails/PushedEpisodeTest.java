package com.ixlavex.trailers.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.notifications.NotificationManager;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.splash.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * A pushed episode (the push names only its type and id): its notification opens the episode
 * screen, which loads the episode from the backend, shows it and plays it.
 */
@RunWith(RobolectricTestRunner.class)
public class PushedEpisodeTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void pushedEpisodeIsLoadedShownAndPlayed() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Backend.await(() -> "Trailers".equals(splash.settingsPreferences.getSettings().getAppName()));
        NotificationManager service = Robolectric.buildService(NotificationManager.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("trailers@push")
                .addData("tmdb", "1102").addData("type", "episode").addData("title", "Lantern Street")
                .addData("message", "A new episode").addData("image", System.getProperty("trailers.server.url") + "images/episodes/1102.jpg")
                .build());
        ShadowNotificationManager notifications = shadowOf((android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        Backend.await(() -> notifications.size() == 1);
        // The tap opens the last screen of the notification's back stack.
        Intent[] stack = shadowOf(notifications.getAllNotifications().get(0).contentIntent).getSavedIntents();
        Intent open = stack[stack.length - 1];
        assertEquals(EpisodeDetailsActivity.class.getName(), open.getComponent().getClassName());

        EpisodeDetailsActivity screen = Robolectric.buildActivity(EpisodeDetailsActivity.class, open).setup().get();
        Backend.await(() -> "Lantern Street - Episode 2".contentEquals(screen.binding.nameText.getText()));
        assertEquals("Episode 2 of season 11.", screen.binding.overviewText.getText().toString());

        screen.binding.playButton.performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(IxvaRiaMainPlayer.class.getName(), player.getComponent().getClassName());
        MediaFactory media = player.getParcelableExtra("ixvaria_media_key");
        assertEquals(System.getProperty("trailers.server.url") + "videos/11020.m3u8", media.getStreamUrl());
    }
}
