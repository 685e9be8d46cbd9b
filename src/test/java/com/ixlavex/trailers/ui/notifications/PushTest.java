package com.ixlavex.trailers.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieNotificationLaunchActivity;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.splash.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * A pushed movie, after the splash stored the backend's settings: its notification carries the
 * "play now" action the settings turn on, and tapping it opens the movie screen filled with the
 * movie; the action opens the play-now screen, which loads the movie, names it and plays it. Two
 * pushes side by side each open their own title.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void pushedMovieShowsPlayNowAndOpensItsScreen() {
        Notification shown = pushedMovie();
        assertEquals(1, shown.actions.length);
        assertEquals("The Quiet Harbor", openedMovie(shown));
    }

    @Test
    public void eachOfTwoPushesSideBySideOpensItsOwnTitle() {
        Notification older = pushedMovie();
        Notification newer = pushed("1002", "Steel Horizon");
        assertEquals("Steel Horizon", openedMovie(newer));
        assertEquals("The Quiet Harbor", openedMovie(older));
    }

    @Test
    public void playNowActionOpensTheLaunchScreenWhichPlays() {
        Notification shown = pushedMovie();

        // The action opens the last screen of its back stack.
        Intent[] stack = shadowOf(shown.actions[0].actionIntent).getSavedIntents();
        Intent play = stack[stack.length - 1];
        assertEquals(MovieNotificationLaunchActivity.class.getName(), play.getComponent().getClassName());
        MovieNotificationLaunchActivity screen = Robolectric.buildActivity(MovieNotificationLaunchActivity.class, play).setup().get();
        Backend.await(() -> screen.binding.playButton.hasOnClickListeners());
        assertEquals("The Quiet Harbor", screen.binding.nameText.getText().toString());
        screen.binding.playButton.performClick();
        // The player chooser the settings turn on: the app's own player.
        ShadowDialog.getLatestDialog().findViewById(R.id.ixvariaPlayer).performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(IxvaRiaMainPlayer.class.getName(), player.getComponent().getClassName());
        MediaFactory media = player.getParcelableExtra("ixvaria_media_key");
        assertEquals(System.getProperty("trailers.server.url") + "videos/101.mp4", media.getStreamUrl());
    }

    /** The notification a movie's push shows, after the splash stored the backend's settings. */
    private static Notification pushedMovie() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Backend.await(() -> splash.settingsPreferences.getSettings().getNotificationPlayAction() == 1);

        return pushed("1001", "The Quiet Harbor");
    }

    /** The notification a movie's push (its tmdb id and title) shows. */
    private static Notification pushed(String tmdb, String title) {
        NotificationManager service = Robolectric.buildService(NotificationManager.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("trailers@push")
                .addData("tmdb", tmdb).addData("type", "3").addData("title", title)
                .addData("message", "New on Trailers").addData("image", System.getProperty("trailers.server.url") + "images/movies/1.jpg")
                .build());
        ShadowNotificationManager notifications = shadowOf((android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        // With the served notification_separated = 1, each push stays beside the earlier ones.
        Backend.await(() -> posted(notifications, title) != null);
        return posted(notifications, title);
    }

    /** The shown notification with the title, or null. */
    private static Notification posted(ShadowNotificationManager notifications, String title) {
        for (Notification shown : notifications.getAllNotifications()) {
            if (title.equals(shown.extras.getString(Notification.EXTRA_TITLE))) {
                return shown;
            }
        }
        return null;
    }

    /** Taps the notification (the last screen of its back stack) and returns the title the movie screen shows. */
    private static String openedMovie(Notification shown) {
        Intent[] stack = shadowOf(shown.contentIntent).getSavedIntents();
        Intent open = stack[stack.length - 1];
        assertEquals(MovieDetailsActivity.class.getName(), open.getComponent().getClassName());
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .edit().putString("LEGIT", "1").commit();
        MovieDetailsActivity movie = Robolectric.buildActivity(MovieDetailsActivity.class, open).setup().get();
        Backend.await(() -> movie.binding.textMovieTitle.getText().length() > 0);
        return movie.binding.textMovieTitle.getText().toString();
    }
}
