package com.ixlavex.trailers.ui.home;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.splash.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Home's rows fed from the home answer: the pinned movies, and the casters' see-all list. */
@RunWith(RobolectricTestRunner.class)
public class HomeRowsTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void pinnedRowShowsThePinnedMovies() {
        // The settings, as the splash stores them, turn the pinned row on.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Backend.await(() -> splash.settingsPreferences.getSettings().getEnablePinned() == 1);
        HomeFragment home = openHome();
        Backend.await(() -> home.moviesAdapter.getItemCount() == 2);
    }

    @Test
    public void castersSeeAllListsTheCasters() {
        HomeFragment home = openHome();
        home.binding.bannersButton.performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    private static HomeFragment openHome() {
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        return (HomeFragment) base.getSupportFragmentManager().findFragmentByTag("HomeFragment");
    }
}
