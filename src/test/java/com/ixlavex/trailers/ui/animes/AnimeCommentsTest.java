package com.ixlavex.trailers.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.SignIn;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.comments.CommentsAdapter;
import com.ixlavex.trailers.ui.home.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A signed-in user's comments on an anime: posted from the comments dialog, listed with their
 * time, deleted from the row's menu. The app keeps an answer for 60 s, so a list the dialog already
 * loaded shows a change only later: each case opens the comments of its own anime.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimeCommentsTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void postingACommentReachesTheServer() throws Exception {
        SignIn.newAccount("Commenter");
        Dialog dialog = openComments("1", "Sky Foxes");
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        Backend.await(() -> list.getAdapter() != null);

        ((EditText) dialog.findViewById(R.id.comment_message)).setText("Lovely foxes");
        dialog.findViewById(R.id.add_comment_btn).performClick();
        Backend.await(() -> "Comment added successfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void ownCommentShowsItsTimeAndIsDeleted() throws Exception {
        String token = SignIn.newAccount("Writer");
        assertEquals(200, SignIn.post("media/animes/addcomment", "comments_message=Bright+wings&movie_id=2", token));
        // Home loads the signed-in user and keeps the profile the comment rows compare with.
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = (HomeFragment) base.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        Backend.await(() -> "Writer".contentEquals(home.drawerHeaderBinding.userName.getText()));

        Dialog dialog = openComments("2", "Moon Bakery");
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        Backend.await(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        CommentsAdapter.CommentViewHolder row = (CommentsAdapter.CommentViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Bright wings", row.binding.content.getText().toString());
        assertFalse("time label", row.binding.time.getText().toString().isEmpty());

        // The row's menu lists "delete" only for the comment's writer.
        row.binding.moreOptions.performClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        int delete = -1;
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == R.id.delete_menu) delete = i;
        }
        assertTrue("delete offered", delete >= 0);
        menu.performItemClick(null, delete, menu.getAdapter().getItemId(delete));
        Backend.await(() -> "Comment deleted.".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Dialog openComments(String id, String title) {
        Media anime = new Media();
        anime.setId(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class);
        intent.putExtra("movie", anime);
        AnimeDetailsActivity details = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
        Backend.await(() -> title.contentEquals(details.binding.titleText.getText()));
        // The button the screen wires to the comments dialog.
        details.binding.playButton.performClick();
        return ShadowDialog.getLatestDialog();
    }
}
