/*
 * Drives the app's genre pages under Robolectric against the stub backend and checks what they
 * list against the stub server's seed catalog. Each test builds a real activity and reaches a
 * genres fragment by a click, the drawer button or Browse's pager. It then awaits the fragment's
 * spinner and list contents. The private helpers turn an adapter's current list or the served JSON
 * into sets of names or titles, so comparisons ignore order and repeats. Movies are compared by
 * title, series and animes by name, and tests that need the catalog take the StubServer handle
 * from Backend.start().
 */
package com.ixlavex.trailers.ui.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.home.HomeFragment;
import com.ixlavex.trailers.ui.splash.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import stubserver.StubServer;

/**
 * The genres pages opened from home list the served titles, each row bound as it appears; the
 * drawer button's page (B2) lists the served movies, names the served genres in its picker and
 * lists a picked genre's movies; on Browse, the Series and Animes pages list a picked genre's
 * series and animes.
 */
@RunWith(RobolectricTestRunner.class)
public class GenreListTest {

    /**
     * Runs once before any test in the class, so every test can count on the backend already
     * running.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void seriesGenresListTheSeries() {
        // setup() takes the activity through create, start and resume, which is what adds the home
        // fragment found next by its tag.
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = (HomeFragment) base.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // On this screen the home login button is what leads to the series genres page, and the
        // lookup below depends on that.
        home.binding.loginButton.performClick();
        // Runs the main looper's queued work, including the pending fragment transaction, so the
        // new page can be found by tag right after.
        shadowOf(Looper.getMainLooper()).idle();
        SeriesGenresFragment genres = (SeriesGenresFragment) base.getSupportFragmentManager().findFragmentByTag("SeriesGenresFragment");
        assertNotNull(genres);
        // Counts laid-out child views rather than adapter items, so it also proves at least one
        // row was bound.
        Backend.await(() -> genres.binding.itemList.getAdapter() != null && genres.binding.itemList.getChildCount() > 0);
    }

    @Test
    public void drawerGenresPageNamesTheServedGenres() throws Exception {
        // Called again to get the StubServer handle, whose seed catalog gives the expected genres
        // and titles.
        StubServer server = Backend.start();
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = (HomeFragment) base.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        home.binding.drawerButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MovieGenresFragment genres = (MovieGenresFragment) base.getSupportFragmentManager().findFragmentByTag("MovieGenresFragment");
        // The spinner must hold at least one genre before position 0 is read below.
        Backend.await(() -> genres.binding.genreSpinner.getAdapter() != null && genres.binding.genreSpinner.getAdapter().getCount() > 0);
        // Builds the first row with no view to recycle; the cast holds as long as the spinner's
        // adapter makes plain text rows.
        TextView first = (TextView) genres.binding.genreSpinner.getAdapter().getView(0, null, genres.binding.genreSpinner);
        assertEquals(server.catalog.seed.getAsJsonArray("genres").get(0).getAsJsonObject().get("name").getAsString(), first.getText().toString());
        Backend.await(() -> genres.binding.itemList.getAdapter() != null && genres.binding.itemList.getAdapter().getItemCount() > 0);
        // A subset check, not equality: with no genre picked, each title the page lists must be
        // one of the served movies, though it need not list them all.
        assertTrue(titles(server, null).containsAll(titles(genres)));

        // Index 1 stands for the second served genre, on the same assumption that the position 0
        // check confirms for the first: the spinner keeps the seed's order.
        genres.binding.genreSpinner.setSelection(1);
        // The whole second genre object is passed, so a movie counts only if its own genres array
        // holds an equal JSON object; the page must then list exactly those titles.
        Backend.await(() -> titles(genres).equals(titles(server, server.catalog.seed.getAsJsonArray("genres").get(1))));
    }

    @Test
    public void seriesAndAnimesPagesListAPickedGenresOwnKind() throws Exception {
        StubServer server = Backend.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The Browse pages are reached only after the splash has stored the served settings with
        // genres enabled.
        Backend.await(() -> splash.settingsPreferences.getSettings().getEnableGenres() == 1);
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        base.binding.navigation.setSelectedItemId(R.id.navigation_browse);
        Backend.await(() -> base.getSupportFragmentManager().findFragmentByTag("BrowseFragment") != null);
        BrowseFragment browse = (BrowseFragment) base.getSupportFragmentManager().findFragmentByTag("BrowseFragment");
        // Comedy (the second served genre) on the Series page, then on the Animes page.
        browse.binding.viewPager.setCurrentItem(1, false);
        Backend.await(() -> browse.getChildFragmentManager().findFragmentByTag("f1") != null);
        SeriesGenresFragment series = (SeriesGenresFragment) browse.getChildFragmentManager().findFragmentByTag("f1");
        // More than one genre is needed because position 1 is selected next.
        Backend.await(() -> series.binding.genreSpinner.getAdapter() != null && series.binding.genreSpinner.getAdapter().getCount() > 1);
        series.binding.genreSpinner.setSelection(1);
        // Genre id "2" is the one at spinner position 1. The gridLayoutManager field is passed to
        // the MediaAdapter overload of names, so its type is a MediaAdapter.
        Backend.await(() -> names(series.gridLayoutManager).equals(names(server.catalog.byGenre("series", "2"))));

        browse.binding.viewPager.setCurrentItem(2, false);
        Backend.await(() -> browse.getChildFragmentManager().findFragmentByTag("f2") != null);
        // The animes page, at position 2, is a GenresFragment, unlike the series page.
        GenresFragment animes = (GenresFragment) browse.getChildFragmentManager().findFragmentByTag("f2");
        Backend.await(() -> animes.binding.genreSpinner.getAdapter() != null && animes.binding.genreSpinner.getAdapter().getCount() > 1);
        animes.binding.genreSpinner.setSelection(1);
        // Same genre id as on the series page, but filtered to the animes kind of the catalog.
        Backend.await(() -> names(animes.adapter).equals(names(server.catalog.byGenre("animes", "2"))));
    }

    /** The names a page's adapter lists. */
    private static Set<String> names(MediaAdapter adapter) {
        // The unchecked cast reads getCurrentList as a list of Media; collecting into a set drops
        // order and repeated names.
        return ((List<Media>) adapter.getCurrentList()).stream().map(Media::getName).collect(Collectors.toSet());
    }

    /** The names of served titles. */
    private static Set<String> names(List<JsonObject> served) {
        // Reads each served object's name field, the field the series and animes pages are
        // compared on.
        return served.stream().map(item -> item.get("name").getAsString()).collect(Collectors.toSet());
    }

    /** The titles the page lists. */
    private static Set<String> titles(MovieGenresFragment genres) {
        // Movies are compared by title, not name, matching the served movies' title field.
        return ((List<Media>) genres.adapter.getCurrentList()).stream().map(Media::getTitle).collect(Collectors.toSet());
    }

    /** The served movies' titles, of one genre or (null) all. */
    private static Set<String> titles(StubServer server, JsonElement genre) {
        Set<String> titles = new HashSet<>();
        // Walks every served movie in the seed. A null genre keeps them all; otherwise
        // JsonArray.contains compares each entry with the given genre by JSON equality.
        for (JsonElement movie : server.catalog.seed.getAsJsonArray("movies")) {
            if (genre == null || movie.getAsJsonObject().getAsJsonArray("genres").contains(genre)) {
                titles.add(movie.getAsJsonObject().get("title").getAsString());
            }
        }
        return titles;
    }
}
