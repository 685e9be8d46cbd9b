/*
 * Drives the search fragment inside a real BaseActivity under Robolectric, against the test
 * backend brought up once per class. Each test attaches the fragment with open and waits with
 * Backend.await until the server's answer changes the adapter, a list or a layout's visibility. It
 * then acts on the first row's view holder and reads the activity the shadow recorded as started.
 * Text goes in either through setText, which hands over the whole query at once, or through type,
 * which sends key events one by one.
 */
package com.ixlavex.trailers.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.home.HomeFragment;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The search tab, opened in the main screen as its bottom navigation does, shows the server's
 * suggestions before typing and its matches, each once (none, and no results title, for an
 * unknown query; the clear button brings the suggestions back), whose rows open the title's
 * screen or play it.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @BeforeClass
    public static void backend() throws Exception {
        // The server stays up for every test in the class; later calls to Backend.start here only
        // read its baseUrl for the expected links.
        Backend.start();
    }

    @Test
    public void suggestionsShowBeforeTyping() {
        // The await is this test's whole check: it holds until the suggestions request fills the
        // adapter before anything is typed.
        SearchFragment search = open(Robolectric.buildActivity(BaseActivity.class).setup().get());
        Backend.await(() -> search.adapter.getItemCount() > 0);
    }

    @Test
    public void typedQueryShowsTheMatchingTitle() {
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        SearchFragment search = open(base);
        Backend.await(() -> search.adapter.getItemCount() > 0);
        // setText starts the search without key events; the results list turning visible marks
        // that the answer arrived.
        search.binding.searchInput.setText("Quiet Harbor");
        Backend.await(() -> search.binding.resultsList.getVisibility() == View.VISIBLE);
        // The query leaves out the leading "The", so the expected title matches on part of its
        // text.
        assertTrue(search.mediaList.stream().anyMatch(m -> "The Quiet Harbor".equals(m.getTitle())));
        assertEquals(View.GONE, search.binding.noResultsLayout.getVisibility());

        // A row has a view holder only once the list has laid it out, so the holder is awaited
        // before its button is used.
        Backend.await(() -> search.binding.resultsList.findViewHolderForAdapterPosition(0) != null);
        ((SuggestionAdapter.SuggestionViewHolder) search.binding.resultsList.findViewHolderForAdapterPosition(0))
                .binding.playButton.performClick();
        // The row's play button opens the details screen, not the player.
        assertEquals(MovieDetailsActivity.class.getName(), shadowOf(base).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resultsPlayInTheAppsPlayer() {
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        SearchFragment search = open(base);
        // Both queries run through the same fragment in turn; each round consumes its started
        // intent, so the next round's check sees only its own.
        for (String title : new String[] {"Quiet Harbor", "Moon Bakery"}) {
            search.binding.searchInput.setText(title);
            // The title check stops the await from accepting the previous query's row, which stays
            // at position 0 until the new results bind.
            Backend.await(() -> search.binding.resultsList.findViewHolderForAdapterPosition(0) != null
                    && row(search).binding.titleText.getText().toString().endsWith(title));
            // A tap on the row itself, unlike its play button, starts the player.
            row(search).binding.rootLayout.performClick();
            Backend.await(() -> shadowOf(base).peekNextStartedActivity() != null);
            assertEquals(IxvaRiaMainPlayer.class.getName(), shadowOf(base).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aSeriesPlayedFromItsResultIsResumedAsThatSeriesEpisode() throws Exception {
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        SearchFragment search = open(base);
        search.binding.searchInput.setText("Lantern Street");
        Backend.await(() -> search.binding.resultsList.findViewHolderForAdapterPosition(0) != null
                && row(search).binding.titleText.getText().toString().endsWith("Lantern Street"));
        row(search).binding.rootLayout.performClick();
        // The media parcel in the player intent must carry type "1" for this series result.
        assertEquals("1", media(started(base)).getMediaType());

        // Its continue-watching card on home plays the same episode (its first, id 1101) again.
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // A second BaseActivity attaches the home fragment under the tag "HomeFragment" at setup,
        // and its history list is read from there.
        RecyclerView cards = ((HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment")).binding.recyclerViewHistory;
        // Exactly one card is awaited: the series played just above.
        Backend.await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 1);
        // Robolectric does not lay lists out by itself; measuring and laying out with a fixed
        // frame creates the holder that findViewHolderForAdapterPosition returns.
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 600);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        MediaFactory played = media(started(home));
        // The expected stream is built from the running backend's baseUrl, so the check holds
        // whatever port the server got.
        assertEquals(Backend.start().baseUrl() + "videos/11010.m3u8", played.getStreamUrl());
        // The resumed title must join the season and episode number with the episode's name.
        assertEquals("S01E1 : Episode 1", played.getTitle());
    }

    @Test
    public void typedMatchesShowOnceAndAnUnknownQueryLeavesNone() {
        SearchFragment search = open(Robolectric.buildActivity(BaseActivity.class).setup().get());
        Backend.await(() -> search.adapter.getItemCount() > 0);
        // Typed key by key, so the field receives each character as it would from a keyboard; "an"
        // must yield three matches.
        type(search, "an");
        Backend.await(() -> search.mediaList != null);
        assertEquals(3, search.mediaList.size());
        // Rows shown must equal the match count, so a screen that drew the same matches in both
        // lists would count six and fail.
        assertEquals(3, rowsShown(search));

        // Selecting all first makes the next typed keys replace "an" instead of adding to it.
        search.binding.searchInput.selectAll();
        type(search, "qqqq");
        // isShown, unlike a visibility check, needs the layout and all of its parents visible.
        Backend.await(() -> search.binding.noResultsLayout.isShown());
        assertEquals(0, rowsShown(search));
        assertFalse(search.binding.resultsTitle.isShown());

        // Clearing must bring the suggestions back and hide the empty state.
        search.binding.clearButton.performClick();
        Backend.await(() -> search.adapter.getItemCount() > 0 && search.binding.suggestionsLayout.isShown());
        assertFalse(search.binding.noResultsLayout.isShown());
    }

    /** Types the text key by key into the search field, as the keyboard does. */
    private static void type(SearchFragment search, String text) {
        EditText field = search.binding.searchInput;
        // Focus is requested so the field handles the keys the way a focused input would.
        field.requestFocus();
        // The virtual keyboard map turns each character into its key down and up events, with
        // shift events around capitals.
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            field.dispatchKeyEvent(key);
        }
    }

    /** The rows the screen shows: each list on screen draws every row of the shared adapter. */
    private static int rowsShown(SearchFragment search) {
        int rows = 0;
        for (RecyclerView list : new RecyclerView[] {search.binding.resultsList, search.binding.secondRecyclerView}) {
            // A hidden list adds nothing; a shown one adds its adapter's full count, not only the
            // holders laid out.
            rows += list.isShown() ? list.getAdapter().getItemCount() : 0;
        }
        return rows;
    }

    /** The next activity the screen starts. */
    private static Intent started(BaseActivity base) {
        // peek waits without consuming; get then removes the intent, so a later call sees the next
        // start.
        Backend.await(() -> shadowOf(base).peekNextStartedActivity() != null);
        return shadowOf(base).getNextStartedActivity();
    }

    private static MediaFactory media(Intent play) {
        // Reads the media under the key the screens use for the player intent; the result is null
        // when the intent has no such extra.
        return play.getParcelableExtra("ixvaria_media_key");
    }

    private static SuggestionAdapter.SuggestionViewHolder row(SearchFragment search) {
        // Position 0 of the results list; null until the list has bound that row.
        return (SuggestionAdapter.SuggestionViewHolder) search.binding.resultsList.findViewHolderForAdapterPosition(0);
    }

    private static SearchFragment open(BaseActivity base) {
        // Loaded the way the bottom navigation does, with the simple class name as tag.
        base.loadFragment(new SearchFragment(), SearchFragment.class.getSimpleName());
        // Idling runs the pending fragment transaction, so the lookup below finds the fragment.
        ShadowLooper.idleMainLooper();
        return (SearchFragment) base.getSupportFragmentManager().findFragmentByTag(SearchFragment.class.getSimpleName());
    }
}
