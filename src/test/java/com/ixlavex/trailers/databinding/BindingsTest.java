/*
 * Inflates the app's layouts through DataBindingUtil inside a Robolectric activity and checks the
 * generated bindings. One test checks that the latest-episode card's fields hold the views found
 * by id, that the root leads back to its binding, and that pending bindings flush. Another walks a
 * fixed array of layout ids, inflating each and running its pending bindings. A third binds a
 * layout as the activity's content view. JUnit builds a new test instance per test, so each test
 * gets its own activity from the field initializer.
 */
package com.ixlavex.trailers.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Binds the app's layouts the way its screens do, through DataBindingUtil and the mapper. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * setup() drives the activity through create, start and resume to a visible state, so its
     * inflater and resources are ready for every test.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void latestEpisodeCardBindsItsViewsAndRebinds() {
        // The FrameLayout only supplies layout params: with attachToParent false the root is
        // returned unattached.
        ItemLastestEpisodesBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.item_lastest_episodes, new FrameLayout(activity), false);
        View root = binding.getRoot();

        // The declared type is the abstract binding, while the instance is its Impl subclass,
        // which shows the mapper resolved this layout to its generated class.
        assertTrue(binding instanceof ItemLastestEpisodesBindingImpl);
        assertSame(root.findViewById(R.id.itemMovieImage), binding.movieImage);
        // Field names need not match view ids: genresText is the view with id movietitle, and this
        // assertion pins that mapping.
        assertSame(root.findViewById(R.id.movietitle), binding.genresText);
        assertSame(root.findViewById(R.id.view_movie_rating), binding.ratingText);
        assertSame(root.findViewById(R.id.rating_bar), binding.ratingBar);
        // getBinding finds the binding from the root alone, so the binding must have registered
        // itself on the root view.
        assertSame(binding, DataBindingUtil.getBinding(root));
        // The binding clears the root's layout tag once it has taken its views.
        assertNull(root.getTag());

        // A freshly inflated binding still holds unapplied bindings until executePendingBindings
        // runs.
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void everyBindingLayoutBindsToItsBindingClass() {
        int[] layouts = {
            R.layout.activity_embed, R.layout.activity_splash, R.layout.browse_fragment,
            R.layout.fragment_favourite_movies, R.layout.fragment_home, R.layout.fragment_streaming,
            R.layout.fragment_search, R.layout.fragment_upcoming, R.layout.include_drawer_header,
            R.layout.item_anime_detail, R.layout.item_cast_detail, R.layout.item_coming_soon, R.layout.item_comment,
            R.layout.item_download, R.layout.item_fav, R.layout.item_filmographie, R.layout.item_media,
            R.layout.item_movie, R.layout.item_movie_detail, R.layout.item_network, R.layout.item_network_personalizado,
            R.layout.item_pinned, R.layout.item_plans, R.layout.item_player_media, R.layout.item_popular_casters,
            R.layout.item_show_streaming, R.layout.item_stream, R.layout.item_stream_detail,
            R.layout.item_streaming_twolines, R.layout.item_suggest2, R.layout.item_top10, R.layout.item_upcoming,
            R.layout.layout_episodes_fragment, R.layout.layout_genres, R.layout.layout_networks, R.layout.list_item_cast,
            R.layout.main_toolbar, R.layout.media_item, R.layout.row_player_episodes, R.layout.row_player_livetv,
            R.layout.registration_sucess, R.layout.row_item_category, R.layout.row_substitle,
            R.layout.streaming_grid_item, R.layout.upcoming_titles_overview,
        };
        for (int layout : layouts) {
            // The name is read before inflating so that any failure can say which layout broke.
            String name = activity.getResources().getResourceEntryName(layout);
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), layout,
                        new FrameLayout(activity), false);
                // A null result means DataBindingUtil found no binding class for this layout.
                assertNotNull(name, binding);
                binding.executePendingBindings();
            } catch (RuntimeException e) {
                // Only RuntimeExceptions are wrapped; the AssertionError from assertNotNull is an
                // Error, so it passes through unchanged.
                throw new AssertionError("layout " + name + " does not bind", e);
            }
        }
    }

    @Test
    public void upNextScreenIsBoundAsTheActivityContent() {
        // The binding type here is NextEpisodeBinding, not a name taken from the layout file.
        NextEpisodeBinding binding = DataBindingUtil.setContentView(activity, R.layout.layout_episode_notifcation);

        assertTrue(binding instanceof NextEpisodeBindingImpl);
        // activity.findViewById searches the content view that setContentView just installed.
        assertSame(activity.findViewById(R.id.close_media_ended), binding.closeButton);
        assertSame(activity.findViewById(R.id.text_view_video_time_remaining), binding.upNextCountdown);
        // rootLayout is the root view itself, not a child of it.
        assertSame(binding.getRoot(), binding.rootLayout);
    }
}
