package com.ixlavex.trailers.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.comments.CommentsAdapter;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Accounts;
import stubserver.StubServer;

/**
 * A signed-in subscriber: home stores the profile and checks the subscription's status, and the
 * user's own comment shows when it was written and offers its delete, which the server carries out.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedInUserTest {

    private static StubServer server;
    private static Accounts.User user;
    private static String access;

    private BaseActivity base;

    @BeforeClass
    public static void backend() throws Exception {
        server = Backend.start();
        JsonObject token = server.accounts.register("Member", "member" + System.nanoTime() + "@example.com", "secret123");
        access = token.get("access_token").getAsString();
        user = server.accounts.authenticate(access);
        server.accounts.markPaid(user.id, "Premium", 30);
    }

    /** Signed in as login leaves it (the token stored), then the main screen stores the profile. */
    @Before
    public void signedInHome() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
        preferences.edit().putString("ACCESS_TOKEN", access).commit();
        base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Backend.await(() -> preferences.getInt("id", 0) == user.id);
    }

    @Test
    public void homeChecksTheSubscriptionStatus() {
        HomeFragment home = (HomeFragment) base.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        Backend.await(() -> home.loginViewModel.paypalSubscription.getValue() != null);
        assertEquals("active", home.loginViewModel.paypalSubscription.getValue().getStatus());
    }

    @Test
    public void ownCommentOffersItsDelete() {
        server.feedback.addComment(user, "series", "2", "Worth a watch");
        // Series 2: SerieDetailsTest reads series 1's comments, which the app's cache keeps 60 s.
        Media media = new Media();
        media.setId("2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        Backend.await(() -> activity.binding.floatingCommentIcon.hasOnClickListeners());
        activity.binding.floatingCommentIcon.performClick();
        Backend.await(() -> activity.commentsAdapter.getItemCount() > 0);

        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_comments);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        CommentsAdapter.CommentViewHolder row = (CommentsAdapter.CommentViewHolder) list.findViewHolderForAdapterPosition(0);
        // The row tells when the comment was written.
        assertFalse(row.binding.time.getText().toString().isEmpty());
        row.binding.moreOptions.performClick();
        // The row's menu lists the delete action only on the user's own comment.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(1, menu.getAdapter().getCount());
        assertEquals(R.id.delete_menu, ((MenuItem) menu.getAdapter().getItem(0)).getItemId());
        // Tapping it sends the delete; the adapter reports the server's answer in a toast.
        shadowOf(menu).performItemClick(0);
        Backend.await(() -> activity.getString(R.string.comment_deleted).equals(ShadowToast.getTextOfLatestToast()));
    }
}
