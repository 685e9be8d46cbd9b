package com.ixlavex.trailers.ui.library;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.home.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The series genres page, opened from home, lists the served series, each row bound as it appears. */
@RunWith(RobolectricTestRunner.class)
public class GenreListTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void seriesGenresListTheSeries() {
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = (HomeFragment) base.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        home.binding.loginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GenresFragment3 genres = (GenresFragment3) base.getSupportFragmentManager().findFragmentByTag("GenresFragment3");
        assertNotNull(genres);
        Backend.await(() -> genres.binding.itemList.getAdapter() != null && genres.binding.itemList.getChildCount() > 0);
    }
}
