/*
 * Runs the start-up path under Robolectric against the stub backend: the splash stores the
 * settings it fetches and, after a delay on the main looper, starts the main screen, whose home
 * fragment loads its rows. The splash tests move the looper's clock by hand to run that delayed
 * start.
 */
package com.ixlavex.trailers.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.home.HomeFragment;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The app's start: the splash loads the settings from the backend, then opens the main screen, which shows home; a splash left within its delay opens nothing. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void splashStoresTheSettingsThenOpensTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The app name comes from the backend's settings, so its arrival shows they were stored
        // before the clock moves.
        Backend.await(() -> "Trailers".equals(splash.settingsPreferences.getSettings().getAppName()));
        // Three seconds of idle clock runs the splash's delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashLeftWithinItsDelayOpensNothing() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Leaving and destroying the splash before any clock passes must drop its pending start,
        // which the idle below would otherwise run.
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void mainScreenShowsHome() {
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // A null from this tag lookup means the main screen did not add home.
        HomeFragment home = (HomeFragment) base.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        assertNotNull(home);
        Backend.await(() -> home.homeViewModel.homeItems.getValue() != null);
    }
}
