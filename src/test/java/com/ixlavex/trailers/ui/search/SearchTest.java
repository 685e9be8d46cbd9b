package com.ixlavex.trailers.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.ui.base.BaseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The search tab, opened in the main screen as its bottom navigation does, shows the server's matches. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void typedQueryShowsTheMatchingTitle() {
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        base.loadFragment(new SearchFragment(), SearchFragment.class.getSimpleName());
        ShadowLooper.idleMainLooper();
        SearchFragment search = (SearchFragment) base.getSupportFragmentManager()
                .findFragmentByTag(SearchFragment.class.getSimpleName());
        search.binding.searchInput.setText("Quiet Harbor");
        Backend.await(() -> search.binding.resultsList.getVisibility() == View.VISIBLE);
        assertTrue(search.mediaList.stream().anyMatch(m -> "The Quiet Harbor".equals(m.getTitle())));
        assertEquals(View.GONE, search.binding.noResultsLayout.getVisibility());
    }
}
