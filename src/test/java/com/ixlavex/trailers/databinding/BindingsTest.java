package com.ixlavex.trailers.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ixlavex.trailers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Binds the app's layouts the way its screens do, through DataBindingUtil and the mapper. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void latestEpisodeCardBindsItsViewsAndRebinds() {
        ItemLastestEpisodesBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.item_lastest_episodes, new FrameLayout(activity), false);
        View root = binding.getRoot();

        assertTrue(binding instanceof MovieItemBinding3);
        assertSame(root.findViewById(R.id.itemMovieImage), binding.movieImage);
        assertSame(root.findViewById(R.id.movietitle), binding.genresText);
        assertSame(root.findViewById(R.id.view_movie_rating), binding.ratingText);
        assertSame(root.findViewById(R.id.rating_bar), binding.ratingBar);
        assertSame(binding, DataBindingUtil.getBinding(root));
        // The binding clears the root's layout tag once it has taken its views.
        assertNull(root.getTag());

        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void upNextScreenIsBoundAsTheActivityContent() {
        NextEpisodeBinding binding = DataBindingUtil.setContentView(activity, R.layout.layout_episode_notifcation);

        assertTrue(binding instanceof NextEpisodeBindingImpl);
        assertSame(activity.findViewById(R.id.close_media_ended), binding.closeButton);
        assertSame(activity.findViewById(R.id.text_view_video_time_remaining), binding.upNextCountdown);
        assertSame(binding.getRoot(), binding.rootLayout);
    }
}
