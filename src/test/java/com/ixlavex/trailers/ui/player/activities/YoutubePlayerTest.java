package com.ixlavex.trailers.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ixlavex.trailers.util.UiUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Trailer (T2): a trailer opens the YouTube player, which plays the linked video once ready. */
@RunWith(RobolectricTestRunner.class)
public class YoutubePlayerTest {

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void trailerLinkIsLoadedWhenThePlayerIsReady() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No settings: the trailer source defaults to YouTube.
        UiUtils.startTrailer(app, "tr41lerId01", "A title", "An overview", null, "movie");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(YoutubePlayer.class.getName(), intent.getComponent().getClassName());

        YoutubePlayer activity = Robolectric.buildActivity(YoutubePlayer.class, intent).setup().get();
        // The player page loads once the connectivity broadcast (sticky on a device) reports a network.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = findWebView(activity.playerView);
        assertNotNull(web);
        // The iframe page reports it is ready through the library's JavaScript bridge.
        Object bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge");
        bridge.getClass().getMethod("sendReady").invoke(bridge);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.youTubePlayer);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("loadVideo('tr41lerId01'"));
    }
}
