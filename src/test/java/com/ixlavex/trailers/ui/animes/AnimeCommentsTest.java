package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.SignIn;
import com.ixlavex.trailers.data.local.entity.Media;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A signed-in user posts a comment from an anime's comments dialog and the screen reports the
 * server's answer. (The app keeps an answer for 60 s, so the list the dialog loaded shows the new
 * comment only later.)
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

    private static Dialog openComments(String id, String title) {
        Media anime = new Media();
        anime.setId(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class);
        intent.putExtra("movie", anime);
        AnimeDetailsActivity details = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
        Backend.await(() -> title.contentEquals(details.binding.titleText.getText()));
        // The comments button over the screen.
        details.binding.commentsButton.performClick();
        return ShadowDialog.getLatestDialog();
    }
}
