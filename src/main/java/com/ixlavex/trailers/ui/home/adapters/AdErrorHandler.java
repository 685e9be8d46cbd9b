/*
 * Implements the ad library's error callback for several screens by showing the error message as a
 * short toast on the screen that created the handler. Each constructor stores its target with a
 * type code from 0 to 7. adError switches on that code to cast the target back and pick a context:
 * the outer context for the view holders and listener, the adapter's context for the suggestion
 * holder, the application context for the movie details activity, and the activity itself for the
 * rest.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieNotificationLaunchActivity;
import com.ixlavex.trailers.ui.search.SuggestionAdapter;
import com.ixlavex.trailers.ui.seriedetails.EpisodeDetailsActivity;
import com.ixlavex.trailers.ui.streaming.StreamingetailsActivity;
import com.ixlavex.trailers.util.UiUtils;

import java.util.Objects;

public final class AdErrorHandler implements OnAdError {
    public final Object target;
    /**
     * Set only by the constructor that was called. It must match the class of target, because
     * adError casts target by this value.
     */
    public final int type;

    public AdErrorHandler(LatestEpisodesAdapter.LatestEpisodesViewHolder listener) { this.type = 0; this.target = listener; }
    public AdErrorHandler(MediaDetailsFragment.MediaActionListener listener) { this.type = 1; this.target = listener; }
    public AdErrorHandler(LatestSerieEpisodesAdapter.LatestEpisodeViewHolder listener) { this.type = 2; this.target = listener; }
    public AdErrorHandler(MovieDetailsActivity activity) { this.type = 3; this.target = activity; }
    public AdErrorHandler(MovieNotificationLaunchActivity activity) { this.type = 4; this.target = activity; }
    public AdErrorHandler(SuggestionAdapter.SuggestionViewHolder holder) { this.type = 5; this.target = holder; }
    public AdErrorHandler(EpisodeDetailsActivity activity) { this.type = 6; this.target = activity; }
    public AdErrorHandler(StreamingetailsActivity activity) { this.type = 7; this.target = activity; }

    @Override public final void adError(String msg) {
        switch (type) {
            case 0: {
                LatestEpisodesAdapter.LatestEpisodesViewHolder listener = (LatestEpisodesAdapter.LatestEpisodesViewHolder) target;
                // Prefixing an empty string turns a null message into the text "null" rather than
                // passing null to makeText.
                Toast.makeText(listener.outer.context, "" + msg, Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                MediaDetailsFragment.MediaActionListener listener = (MediaDetailsFragment.MediaActionListener) target;
                Toast.makeText(listener.outer.context, "" + msg, Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: {
                LatestSerieEpisodesAdapter.LatestEpisodeViewHolder listener = (LatestSerieEpisodesAdapter.LatestEpisodeViewHolder) target;
                Toast.makeText(listener.outer.context, "" + msg, Toast.LENGTH_SHORT).show();
                break;
            }
            case 3: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                // Only this case goes through UiUtils.showToast with the application context, and
                // it passes msg without the empty-string prefix used elsewhere.
                UiUtils.showToast(activity.getApplicationContext(), msg);
                break;
            }
            case 4: {
                MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) target;
                // requireNonNull throws NullPointerException at once if the activity is null,
                // before the toast is built.
                Objects.requireNonNull(activity);
                Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
                break;
            }
            case 5: {
                SuggestionAdapter.SuggestionViewHolder holder = (SuggestionAdapter.SuggestionViewHolder) target;
                Toast.makeText(holder.adapter.context, "" + msg, Toast.LENGTH_SHORT).show();
                break;
            }
            case 6: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) target;
                Objects.requireNonNull(activity);
                Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
                break;
            }
            // Code 7, from the StreamingetailsActivity constructor, is the only code that reaches
            // this branch, since the constructors set nothing outside 0 to 7.
            default: {
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                Objects.requireNonNull(activity);
                Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
