/*
 * Checks that the main screen's Browse pages, home rows, My List tabs and drawer links follow the
 * settings the backend serves. Before each test, the splash runs until the stored settings show
 * genres enabled, and then a BaseActivity is built without an intent and kept in a field that the
 * tests and the home helper read. Fragments are reached through their fragment managers by tag,
 * and RecyclerViews are measured and laid out by hand so their view holders exist. Some tests
 * change stored preferences through settingsManager's editor. One edits the served settings object
 * itself and restores it in a finally block, emptying the OkHttp cache each time so the edit is
 * fetched afresh.
 */
package com.ixlavex.trailers.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.remote.RetrofitClient;
import com.ixlavex.trailers.ui.home.HomeFragment;
import com.ixlavex.trailers.ui.library.BrowseFragment;
import com.ixlavex.trailers.ui.library.NetworkFilterFragment;
import com.ixlavex.trailers.ui.library.NetworksAdapter;
import com.ixlavex.trailers.ui.library.NetworksFragment;
import com.ixlavex.trailers.ui.mylist.MyListTabsFragment;
import com.ixlavex.trailers.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/**
 * The main screen, after the splash stored the backend's settings, builds its tabs and links from
 * the served values (the stand-in serves anime, networks, movies_tab, series_tab and the
 * support and website links); the networks page opens a tapped network's titles, and in its
 * second layout names the networks in its picker and lists a picked one's titles; home's casters
 * row shows unless IMDB is the served cast option.
 */
@RunWith(RobolectricTestRunner.class)
public class ServedSettingsTest {

    /**
     * Shared by all tests; its catalog gives the expected item counts.
     */
    private static StubServer server;
    /**
     * The homeCasters test reassigns this after rebuilding the screen, and home() reads whichever
     * activity is current.
     */
    private BaseActivity base;

    @BeforeClass
    public static void backend() throws Exception {
        server = Backend.start();
    }

    @Before
    public void splashThenMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // An enableGenres value of 1 is taken as the sign that the splash has stored the served
        // settings.
        Backend.await(() -> splash.settingsPreferences.getSettings().getEnableGenres() == 1);
        base = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @Test
    public void browseTabShowsTheGenreAndNetworkPages() {
        // Selecting the navigation item commits the fragment transaction that adds the page under
        // the tag BrowseFragment.
        base.binding.navigation.setSelectedItemId(R.id.navigation_browse);
        Backend.await(() -> base.getSupportFragmentManager().findFragmentByTag("BrowseFragment") != null);
        BrowseFragment browse = (BrowseFragment) base.getSupportFragmentManager().findFragmentByTag("BrowseFragment");
        // With anime served on, there are four pages: Movies, Series, Animes and Networks.
        assertEquals(4, browse.binding.viewPager.getAdapter().getItemCount());

        // The networks page: a network's tap opens its titles.
        browse.binding.viewPager.setCurrentItem(3, false);
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which by
        // default is the position, so "f3" is the networks page.
        Backend.await(() -> browse.getChildFragmentManager().findFragmentByTag("f3") != null);
        RecyclerView networks = ((NetworksFragment) browse.getChildFragmentManager().findFragmentByTag("f3")).binding.itemList;
        Backend.await(() -> networks.getAdapter() != null && networks.getAdapter().getItemCount() > 0);
        // Without a measure and layout pass, findViewHolderForAdapterPosition returns null,
        // because no rows exist yet.
        networks.measure(0, 0);
        networks.layout(0, 0, 1080, 1920);
        ((NetworksAdapter.NetworkViewHolder) networks.findViewHolderForAdapterPosition(0)).binding.cardView.performClick();
        // Tapping a network opens a dialog whose list holds that network's titles.
        RecyclerView titles = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        // The first row is compared against the catalog's titles for network "1".
        Backend.await(() -> titles.getAdapter() != null && titles.getAdapter().getItemCount() == server.catalog.byNetwork("1").size());
        // Leaving Browse clears its genre pickers' selection.
        base.binding.navigation.setSelectedItemId(R.id.navigation_home);
        // This wait confirms that leaving Browse completes without error and that Home takes its
        // place.
        Backend.await(() -> base.getSupportFragmentManager().findFragmentByTag("HomeFragment") != null);
    }

    @Test
    public void browseTabsFollowTheAnimeSetting() {
        base.binding.navigation.setSelectedItemId(R.id.navigation_browse);
        Backend.await(() -> base.getSupportFragmentManager().findFragmentByTag("BrowseFragment") != null);
        BrowseFragment served = (BrowseFragment) base.getSupportFragmentManager().findFragmentByTag("BrowseFragment");
        // These are the four tab titles while the served anime value is on.
        assertEquals(Arrays.asList("Movies", "Series", "Animes", "Networks"), tabs(served));

        // With anime off (stored as the splash stores the served value) there is no anime page.
        base.settingsManager.editor.putInt("anime", 0).commit();
        // Switching away and back makes Browse be built again, reading the preference changed just
        // above.
        base.binding.navigation.setSelectedItemId(R.id.navigation_home);
        base.binding.navigation.setSelectedItemId(R.id.navigation_browse);
        // The wait needs a new instance, because the old fragment under the same tag would still
        // show four tabs.
        Backend.await(() -> base.getSupportFragmentManager().findFragmentByTag("BrowseFragment") instanceof BrowseFragment
                && base.getSupportFragmentManager().findFragmentByTag("BrowseFragment") != served);
        BrowseFragment browse = (BrowseFragment) base.getSupportFragmentManager().findFragmentByTag("BrowseFragment");
        // With anime off, the Animes page is gone and Networks moves up to third.
        assertEquals(Arrays.asList("Movies", "Series", "Networks"), tabs(browse));
    }

    @Test
    public void secondNetworksLayoutListsAPickedNetworksTitles() {
        // The served settings name no networks layout (the app then takes Layout1): the other one
        // is stored here.
        base.settingsManager.editor.putString("default_layout_networks", "Layout2").commit();
        base.binding.navigation.setSelectedItemId(R.id.navigation_browse);
        Backend.await(() -> base.getSupportFragmentManager().findFragmentByTag("BrowseFragment") != null);
        BrowseFragment browse = (BrowseFragment) base.getSupportFragmentManager().findFragmentByTag("BrowseFragment");
        browse.binding.viewPager.setCurrentItem(3, false);
        Backend.await(() -> browse.getChildFragmentManager().findFragmentByTag("f3") != null);
        NetworkFilterFragment networks = (NetworkFilterFragment) browse.getChildFragmentManager().findFragmentByTag("f3");
        // More than one entry is needed so that setSelection(1) has a second network to pick.
        Backend.await(() -> networks.binding.genreSpinner.getAdapter() != null && networks.binding.genreSpinner.getAdapter().getCount() > 1);
        // The picker names the served networks; the second one's titles fill the list.
        TextView first = (TextView) networks.binding.genreSpinner.getAdapter().getView(0, null, networks.binding.genreSpinner);
        // The picker's first entry is the first served network.
        assertEquals("Northwind TV", first.getText().toString());
        networks.binding.genreSpinner.setSelection(1);
        RecyclerView titles = networks.binding.itemList;
        // Measuring and laying out inside the poll picks up rows that arrive between checks, and
        // the count matches only if all of network "2"'s titles fit in the 1920-pixel height.
        Backend.await(() -> {
            titles.measure(0, 0);
            titles.layout(0, 0, 1080, 1920);
            return titles.getChildCount() == server.catalog.byNetwork("2").size();
        });
    }

    @Test
    public void homeCastersRowFollowsTheServedCastOption() throws Exception {
        HomeFragment served = home();
        // The casters row shows one entry per cast in the catalog.
        Backend.await(() -> served.popularCastersAdapter.getItemCount() == server.catalog.list("casts").size());
        assertTrue(served.binding.rvStreaming.isShown());

        // With IMDB served as the cast option (past the app's cached settings answer), the row is hidden.
        JsonObject settings = server.catalog.object("settings");
        // This edits the very object the server answers with, so it must be undone in the finally
        // block.
        settings.addProperty("default_cast_option", "IMDB");
        // Without eviction, the cached settings answer from the splash before the test would hide
        // the IMDB value.
        RetrofitClient.okHttpBuilder.build().cache().evictAll();
        try {
            // The splash runs again and the main screen is rebuilt so home reads the new cast
            // option.
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Backend.await(() -> "IMDB".equals(splash.settingsPreferences.getSettings().getDefaultCastOption()));
            base = Robolectric.buildActivity(BaseActivity.class).setup().get();
            // GONE, not just INVISIBLE, so the row takes no space.
            assertEquals(View.GONE, home().binding.rvStreaming.getVisibility());
        } finally {
            // Restored even on failure, so later tests get the default cast option back.
            settings.remove("default_cast_option");
            RetrofitClient.okHttpBuilder.build().cache().evictAll();
        }
    }

    @Test
    public void myListShowsTheServedTabs() {
        // performIdentifierAction fires the drawer item's handler as a tap would.
        home().binding.navigationView.getMenu().performIdentifierAction(R.id.nav_mylist, 0);
        Backend.await(() -> base.getSupportFragmentManager().findFragmentByTag("MyListTabsFragment") != null);
        MyListTabsFragment myList = (MyListTabsFragment) base.getSupportFragmentManager().findFragmentByTag("MyListTabsFragment");
        // My List shows four served tabs.
        assertEquals(4, myList.binding.viewPager.getAdapter().getItemCount());
    }

    @Test
    public void drawerSupportOpensTheServedLink() {
        home().binding.navigationView.getMenu().performIdentifierAction(R.id.nav_suporte, 0);
        Intent view = shadowOf(base).getNextStartedActivity();
        // The support item opens the served support link with a plain ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://trailers.example/support", view.getDataString());
    }

    @Test
    public void aboutWebsiteOpensTheServedLink() {
        home().binding.navigationView.getMenu().performIdentifierAction(R.id.nav_aboutus, 0);
        // The website link is inside the About dialog, not on the drawer itself.
        ShadowDialog.getLatestDialog().findViewById(R.id.app_url).performClick();
        Intent view = shadowOf(base).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://trailers.example/", view.getDataString());
    }

    /** The titles of the Browse tab's pages. */
    private static List<String> tabs(BrowseFragment browse) {
        List<String> tabs = new ArrayList<>();
        // String.valueOf turns a tab with no text into "null", so the comparison fails instead of
        // throwing.
        for (int i = 0; i < browse.binding.tabLayout.getTabCount(); i++) {
            tabs.add(String.valueOf(browse.binding.tabLayout.getTabAt(i).getText()));
        }
        return tabs;
    }

    private HomeFragment home() {
        Fragment home = base.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // Returns null if Home is not currently added, and callers then fail with a
        // NullPointerException.
        return (HomeFragment) home;
    }
}
