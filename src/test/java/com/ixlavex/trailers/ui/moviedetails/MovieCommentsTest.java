/*
 * Puts a comment on movie 5 straight through the backend's HTTP form endpoints, then checks that
 * the movie screen's comments dialog shows it. The test registers a user with a unique email, logs
 * in to get an access token and posts the comment with that token. It stores the token where the
 * app reads it before opening MovieDetailsActivity. post() is the raw-HTTP helper and builds its
 * URLs from the trailers.server.url system property.
 */
package com.ixlavex.trailers.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The movie screen's comments dialog lists the comments the backend holds for the movie. */
@RunWith(RobolectricTestRunner.class)
public class MovieCommentsTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void commentsDialogListsTheMoviesComments() throws Exception {
        // The nanoTime suffix gives each run a new address to register.
        String email = "comments" + System.nanoTime() + "@example.com";
        post("register", null, "name=Critic&email=" + URLEncoder.encode(email, "UTF-8") + "&password=secret123");
        // Logs in with the email as the username and pulls access_token out of the JSON answer.
        String token = JsonParser.parseString(post("login", null, "username=" + URLEncoder.encode(email, "UTF-8")
                + "&password=secret123")).getAsJsonObject().get("access_token").getAsString();
        // Form encoding turns each plus into a space, so the stored message reads as the row text
        // checked at the end.
        post("media/addcomment", token, "movie_id=5&comments_message=Lovely+kites");

        // What the login screen stores, and the licence flag that only a test sets.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .putString("ACCESS_TOKEN", token).putString("LEGIT", "1").commit();
        Media media = new Media();
        media.setId("5");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // contentEquals accepts the CharSequence that getText returns; the served title shows the
        // movie has loaded before the comment button is used.
        Backend.await(() -> "Paper Kites".contentEquals(activity.binding.textMovieTitle.getText()));
        assertFalse(activity.isFinishing());

        activity.binding.commentButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        // Exactly one item: the comment posted above.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The total label is the count, a space and the comments_size string.
        assertEquals("1 " + activity.getString(R.string.comments_size),
                ((TextView) dialog.findViewById(R.id.comment_total)).getText().toString());
        // The dialog's list is not laid out on its own, so it is measured and given a 1000 by 2000
        // box; only then does it have a child at position 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Lovely kites", ((TextView) list.getChildAt(0).findViewById(R.id.text_view_content_item_comment))
                .getText().toString());
    }

    /** Posts a form to the backend, with the bearer token when one is given, and returns the answer. */
    static String post(String path, String token, String form) throws Exception {
        String base = System.getProperty("trailers.server.url");
        // Adds a slash only when the base lacks one: a base ending in /api gives /api/login, and a
        // base ending in /api/ gives the same.
        HttpURLConnection c = (HttpURLConnection) new URL(base + (base.endsWith("/") ? "" : "/") + path).openConnection();
        c.setRequestMethod("POST");
        // Needed before getOutputStream, so the form can be sent as the POST body.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        // Closing the stream finishes the body before the response code is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the test at once, before the answer is read.
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
