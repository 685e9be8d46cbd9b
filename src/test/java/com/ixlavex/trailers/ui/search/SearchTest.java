package com.ixlavex.trailers.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.ixlavex.trailers.Backend;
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
 * suggestions before typing and its matches, whose rows open the title's screen or play it.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void suggestionsShowBeforeTyping() {
        SearchFragment search = open(Robolectric.buildActivity(BaseActivity.class).setup().get());
        Backend.await(() -> search.adapter.getItemCount() > 0);
    }

    @Test
    public void typedQueryShowsTheMatchingTitle() {
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        SearchFragment search = open(base);
        Backend.await(() -> search.adapter.getItemCount() > 0);
        search.binding.searchInput.setText("Quiet Harbor");
        Backend.await(() -> search.binding.resultsList.getVisibility() == View.VISIBLE);
        assertTrue(search.mediaList.stream().anyMatch(m -> "The Quiet Harbor".equals(m.getTitle())));
        assertEquals(View.GONE, search.binding.noResultsLayout.getVisibility());

        Backend.await(() -> search.binding.resultsList.findViewHolderForAdapterPosition(0) != null);
        ((SuggestionAdapter.SuggestionViewHolder) search.binding.resultsList.findViewHolderForAdapterPosition(0))
                .binding.playButton.performClick();
        assertEquals(MovieDetailsActivity.class.getName(), shadowOf(base).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resultsPlayInTheAppsPlayer() {
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        SearchFragment search = open(base);
        for (String title : new String[] {"Quiet Harbor", "Moon Bakery"}) {
            search.binding.searchInput.setText(title);
            Backend.await(() -> search.binding.resultsList.findViewHolderForAdapterPosition(0) != null
                    && row(search).binding.titleText.getText().toString().endsWith(title));
            row(search).binding.rootLayout.performClick();
            Backend.await(() -> shadowOf(base).peekNextStartedActivity() != null);
            assertEquals(IxvaRiaMainPlayer.class.getName(), shadowOf(base).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static SuggestionAdapter.SuggestionViewHolder row(SearchFragment search) {
        return (SuggestionAdapter.SuggestionViewHolder) search.binding.resultsList.findViewHolderForAdapterPosition(0);
    }

    private static SearchFragment open(BaseActivity base) {
        base.loadFragment(new SearchFragment(), SearchFragment.class.getSimpleName());
        ShadowLooper.idleMainLooper();
        return (SearchFragment) base.getSupportFragmentManager().findFragmentByTag(SearchFragment.class.getSimpleName());
    }
}
