/*
 * Drives the home screen under Robolectric against the stub server that backend() starts once for
 * the class, and checks two of its actions. One test writes a watch-history row through the
 * fragment's own repository DAO, waits for the continue-watching adapter to show it, then clears
 * it through the confirm dialog. The other signs in a freshly registered account by saving its
 * token, opens the plans dialog from the drawer and compares its row count with the server's seed.
 * Backend.await polls until each asynchronous load has settled.
 */
package com.ixlavex.trailers.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.model.auth.Token;
import com.ixlavex.trailers.ui.base.BaseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Home's own actions: clearing the watch history and the drawer's "Get premium". */
@RunWith(RobolectricTestRunner.class)
public class HomeActionsTest {

    /**
     * Kept from backend() so the tests can read the seeded catalog and register accounts on the
     * same server instance that Backend.start returned.
     */
    private static StubServer server;

    @BeforeClass
    public static void backend() throws Exception {
        server = Backend.start();
    }

    /**
     * setup() runs the activity through create, start and resume before the fragment is looked up
     * by its tag; nothing here waits for data, so callers await what they need.
     */
    private static HomeFragment home() {
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        return (HomeFragment) base.getSupportFragmentManager().findFragmentByTag("HomeFragment");
    }

    @Test
    public void clearHistoryEmptiesContinueWatching() throws Exception {
        HomeFragment home = home();
        JsonObject movie = server.catalog.find("movies", "1");
        History watched = new History(movie.get("id").getAsString(), movie.get("tmdb_id").getAsString(),
                movie.get("poster_path").getAsString(), movie.get("title").getAsString(), "", "");
        // The insert runs off the main thread and is joined before polling, so the row is already
        // stored when the adapter count is checked.
        Thread save = new Thread(() -> home.homeRepository.mediaDao.addToHistory(watched));
        save.start();
        save.join();
        Backend.await(() -> home.watchHistoryAdapter.getItemCount() == 1);

        // The clear button answers with a dialog, and its bt_getcode button is the one pressed to
        // confirm; only after that is the count polled down to zero.
        home.binding.getRoot().findViewById(R.id.clearHistory).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        Backend.await(() -> home.watchHistoryAdapter.getItemCount() == 0);
    }

    @Test
    public void getPremiumShowsTheServedPlans() {
        HomeFragment home = home();
        // nanoTime makes the email unique, so this registration does not collide with an account
        // made earlier on the same server.
        JsonObject account = server.accounts.register("Tester", "plans" + System.nanoTime() + "@example.com", "secret123");
        Token token = new Token();
        token.setAccessToken(account.get("access_token").getAsString());
        // Saving the token through the fragment's session manager signs the account in without the
        // login screen, so the subscribe button acts for a signed-in user.
        home.sessionManager.saveTokens(token);

        home.drawerHeaderBinding.subscribeButton.performClick();
        // The check also requires recycler_view_plans, because a dialog without that view is not
        // the plans dialog.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans) != null);
        Dialog plans = ShadowDialog.getLatestDialog();
        RecyclerView list = plans.findViewById(R.id.recycler_view_plans);
        assertNotNull(list.getAdapter());
        // The rows must match the seed's plans array, e.g. a seed with three plans expects three
        // rows.
        assertEquals(server.catalog.seed.getAsJsonArray("plans").size(), list.getAdapter().getItemCount());
    }
}
