/*
 * Checks the home rows fed by the stub server. The first test seeds a history row straight into
 * the app's database file, opens home, waits for the home items and the history row, then walks
 * the whole view tree and asserts that every shown list with items was laid out with a height and
 * children. The second runs the splash first so that the stored settings turn the pinned row on;
 * the third opens the casters' see-all dialog. Each test builds its own activity through openHome.
 */
package com.ixlavex.trailers.ui.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.IxvaRiaDatabase;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Home's rows fed from the home answer: every shown list that holds items shows them at a visible
 * height, the pinned movies, and the casters' see-all list.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRowsTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void everyFilledRowShowsItsItems() {
        // A title watched before, as the player records it, for the continue-watching row.
        IxvaRiaDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), IxvaRiaDatabase.class, "ixvaria.db")
                .allowMainThreadQueries().build();
        // Written before home opens, so the continue-watching row has one item on its first load.
        db.mediaDao().addToHistory(new History("1", "1", "/p.jpg", "The Quiet Harbor", "/b.jpg", ""));
        // The test's own handle is closed before the app opens the same "ixvaria.db" file.
        db.close();

        HomeFragment home = openHome();
        Backend.await(() -> home.homeViewModel.homeItems.getValue() != null
                && home.watchHistoryAdapter.getItemCount() > 0);
        // Idling the main looper runs pending layout and posted work, so the heights and child
        // counts read below are final.
        shadowOf(Looper.getMainLooper()).idle();

        List<RecyclerView> filled = new ArrayList<>();
        collect(home.binding.getRoot(), filled);
        assertTrue(filled.contains(home.binding.recyclerViewHistory));
        // Requiring more than eight filled rows, besides the history row, stops the walk from
        // passing when only a few rows have loaded.
        assertTrue(filled.size() > 8);
        for (RecyclerView row : filled) {
            String name = row.getResources().getResourceEntryName(row.getId());
            // The row's resource entry name labels each assertion, so a failure reports which row
            // it was and how many px high it came out.
            assertNotNull(name, row.getLayoutManager());
            assertTrue(name + " is " + row.getHeight() + " px high", row.getHeight() > 0 && row.getChildCount() > 0);
        }
    }

    @Test
    public void pinnedRowShowsThePinnedMovies() {
        // The settings, as the splash stores them, turn the pinned row on.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash fetches and stores the settings, and home reads them when it opens, so the
        // pinned flag must be 1 before openHome; the await below then expects the two served
        // pinned movies.
        Backend.await(() -> splash.settingsPreferences.getSettings().getEnablePinned() == 1);
        HomeFragment home = openHome();
        Backend.await(() -> home.pinnedAdapter.getItemCount() == 2);
    }

    @Test
    public void castersSeeAllListsTheCasters() {
        HomeFragment home = openHome();
        // bannersButton opens the see-all dialog, whose rv_movies_genres list fills
        // asynchronously, so only a non-empty adapter is awaited.
        home.binding.bannersButton.performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    private static HomeFragment openHome() {
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        return (HomeFragment) base.getSupportFragmentManager().findFragmentByTag("HomeFragment");
    }

    /**
     * A depth-first walk. A RecyclerView is treated as a leaf: it is added only when shown with a
     * non-empty adapter, and lists nested inside it are not visited. Any other ViewGroup recurses
     * into each child, and plain views are ignored.
     */
    private static void collect(View view, List<RecyclerView> filled) {
        if (view instanceof RecyclerView) {
            RecyclerView row = (RecyclerView) view;
            if (row.isShown() && row.getAdapter() != null && row.getAdapter().getItemCount() > 0) {
                filled.add(row);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), filled);
            }
        }
    }
}
