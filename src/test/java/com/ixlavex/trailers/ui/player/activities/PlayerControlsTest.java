package com.ixlavex.trailers.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.databinding.PlayerControllerBinding;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.player.adapters.MediaAdapter;
import com.ixlavex.trailers.ui.player.views.UIControllerView;
import com.ixlavex.trailers.ui.settings.SettingsActivity;
import com.ixlavex.trailers.util.Tools;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The player's own controls over a served movie, opened as the movie's details screen starts it:
 * the lock hides the controls until they are unlocked, the speed picked is the one played, the
 * menu's servers panel lists the movie's servers, a free movie picked in the genres panel plays
 * under its name, and the subtitle size and background stored in Settings are the player's.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {

    private static String base;

    @BeforeClass
    public static void backend() throws Exception {
        base = Backend.start().baseUrl();
    }

    @Before
    public void licensed() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putString("LEGIT", "1").commit();
    }

    @Test
    public void lockHidesTheControlsUntilUnlocked() {
        IxvaRiaMainPlayer player = openMovie("1");
        View controls = player.binding.playerView.getControlView();
        showControls(controls);
        Backend.await(() -> shown(controls, "Lock") != null);
        View lock = (View) shown(controls, "Lock").getParent();

        shown(controls, "Lock").performClick();
        Backend.await(() -> shown(controls, "Controls locked") != null);
        assertEquals(View.GONE, lock.getVisibility());
        assertNull(shown(controls, "Normal"));

        shown(controls, "Controls locked").performClick();
        assertEquals(View.VISIBLE, controls.findViewById(R.id.unlock_btn_second).getVisibility());
        shown(controls, "Unlock").performClick();
        Backend.await(() -> lock.getVisibility() == View.VISIBLE);
        assertNull(shown(controls, "Controls locked"));
    }

    @Test
    public void speedPickedFromTheControlsIsPlayed() {
        IxvaRiaMainPlayer player = openMovie("1");
        View controls = player.binding.playerView.getControlView();
        showControls(controls);
        Backend.await(() -> shown(controls, "Normal") != null);
        TextView speed = shown(controls, "Normal");

        speed.performClick();
        ListView speeds = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("1.5x", speeds.getAdapter().getItem(5));
        shadowOf(speeds).performItemClick(5);

        assertEquals(1.5f, player.player.getPlaybackParameters().speed, 0f);
        Backend.await(() -> "1.5x".contentEquals(speed.getText()));
    }

    @Test
    public void serversPanelListsTheMovieServers() {
        IxvaRiaMainPlayer player = openMovie("1");
        View controls = player.binding.playerView.getControlView();
        showControls(controls);
        // The settings button of the top bar opens the menu sheet, whose "Servers" opens the panel.
        ((PlayerControllerBinding) ((UIControllerView) controls).binding).playStateText.performClick();
        assertNotNull(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Playback speed"));
        shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Servers").performClick();
        Backend.await(() -> player.binding.rvStreams.getAdapter() != null && player.binding.rvStreams.getAdapter().getItemCount() == 1);
        assertTrue(player.binding.rvStreams.isShown());
        // Its row reads the served video's quality and host name.
        Backend.await(() -> shown(player.binding.rvStreams, "720p - Trailers") != null);
    }

    @Test
    public void freeMoviePickedInTheGenresPanelPlays() {
        IxvaRiaMainPlayer player = openMovie("1");
        View controls = player.binding.playerView.getControlView();
        showControls(controls);
        // A movie's genres button opens the panel on the first served genre, Action.
        ((PlayerControllerBinding) ((UIControllerView) controls).binding).fullscreenLayout.performClick();
        RecyclerView movies = player.binding.genreRecyclerView;
        Backend.await(() -> movies.getAdapter() != null && movies.getAdapter().getItemCount() > 0);
        movies.measure(0, 0);
        movies.layout(0, 0, 1080, 1920);
        // Its first row, Steel Horizon, is free.
        ((MediaAdapter.MediaViewHolder) movies.findViewHolderForAdapterPosition(0)).binding.mediaLayout.performClick();
        // It is handed to the player (openPlayer, which loads it at once) with its video, under the
        // movie's name. What was handed is read: the stand-in's seconds of audio can end at once,
        // and the random title that the player starts after a movie's end replaces it.
        MediaAdapter adapter = (MediaAdapter) movies.getAdapter();
        Backend.await(() -> adapter.mediaDetails != null);
        assertEquals(base + "videos/102.mp4", adapter.mediaDetails.getStreamUrl());
        assertEquals("Steel Horizon", adapter.mediaDetails.getTitle());
    }

    @Test
    public void subtitleStyleStoredInSettingsIsApplied() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        pick(settings.binding.subsSizeRow, "20f");
        pick(settings.binding.subsBackgroundRow, "Yellow");

        SubtitleView subtitles = openMovie("1").binding.playerView.getSubtitleView();
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, subtitles.getResources().getDisplayMetrics());
        assertEquals(size, (float) ReflectionHelpers.getField(subtitles, "defaultTextSize"), 0f);
        assertEquals(Color.YELLOW, ((CaptionStyleCompat) ReflectionHelpers.getField(subtitles, "style")).backgroundColor);
    }

    /** Taps a settings row and picks the choice in the dialog it opens. */
    private static void pick(View row, String choice) {
        row.performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < choices.getCount(); i++) {
            if (choice.equals(choices.getAdapter().getItem(i))) {
                shadowOf(choices).performItemClick(i);
            }
        }
    }

    /** Taps the player once its controls have faded out after the start, which shows them. */
    public static void showControls(View controls) {
        View panel = controls.findViewById(R.id.controller_panel);
        Backend.await(() -> panel.getVisibility() == View.GONE);
        controls.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
    }

    /** Opens the movie's details, then the player as the details screen starts it on the first video. */
    private static IxvaRiaMainPlayer openMovie(String id) {
        Media stub = new Media();
        stub.setId(id);
        Intent details = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", stub);
        MovieDetailsActivity screen = Robolectric.buildActivity(MovieDetailsActivity.class, details).setup().get();
        Backend.await(() -> screen.movieViewModel.movieDetailLiveData.getValue() != null);
        Media movie = screen.movieViewModel.movieDetailLiveData.getValue();
        StreamLink video = movie.getVideos().get(0);
        Tools.startMoviePlayer(screen, movie, video.getLink(), video.getLabel(), null, video);
        Intent start = shadowOf(screen).getNextStartedActivity();
        assertNotNull(start);
        // Paused as it is made: the stand-in's seconds of silent audio play at once here, and the
        // title that follows the end would still be buffering when the controls are tapped (or
        // would replace a title picked in a panel).
        ActivityController<IxvaRiaMainPlayer> player = Robolectric.buildActivity(IxvaRiaMainPlayer.class, start).create();
        player.get().player.setPlayWhenReady(false);
        return player.start().postCreate(null).resume().visible().get();
    }

    /** The text view on screen (shown with all its parents) that reads the text, or null. */
    public static TextView shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
