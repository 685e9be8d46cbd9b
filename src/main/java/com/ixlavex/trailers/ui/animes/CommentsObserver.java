/*
 * Observes a HomeResponse that carries comments and renders them for either an anime or a movie
 * details screen, depending on which constructor built the observer. Each change pushes the
 * comments into the host's comments adapter and sets that adapter on the RecyclerView. It then
 * toggles the empty-state layout, writes the comment count, and rebinds the floating action button
 * to a new RewardedAdClickListener carrying the input field, comment key and list.
 */
package com.ixlavex.trailers.ui.animes;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;

public final class CommentsObserver implements Observer {

    /**
     * Held as Object because it can be either activity type; kind says which one it is.
     */
    public final Object host;
    public final String commentKey;
    public final FloatingActionButton fab;
    public final LinearLayout emptyLayout;
    public final EditText commentInput;
    public final TextView countText;
    public final RecyclerView recyclerView;
    /**
     * 0 when built for AnimeDetailsActivity and 1 for MovieDetailsActivity. onChanged casts host
     * by this value, so it must match the host's real type.
     */
    public final int kind;

    public CommentsObserver(AnimeDetailsActivity host, RecyclerView recyclerView, LinearLayout emptyLayout, TextView countText,
                     FloatingActionButton fab, EditText commentInput, String commentKey) {
        this.kind = 0;
        this.host = host;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.countText = countText;
        this.fab = fab;
        this.commentInput = commentInput;
        this.commentKey = commentKey;
    }

    public CommentsObserver(MovieDetailsActivity host, RecyclerView recyclerView, LinearLayout emptyLayout, TextView countText,
                     FloatingActionButton fab, EditText commentInput, String commentKey) {
        this.kind = 1;
        this.host = host;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.countText = countText;
        this.fab = fab;
        this.commentInput = commentInput;
        this.commentKey = commentKey;
    }

    @Override
    public void onChanged(Object value) {
        // Any kind other than 0 falls to the movie branch.
        switch (kind) {
            case 0: {
        AnimeDetailsActivity host = (AnimeDetailsActivity) this.host;
        RecyclerView recyclerView = this.recyclerView;
        LinearLayout emptyLayout = this.emptyLayout;
        TextView countText = this.countText;
        FloatingActionButton fab = this.fab;
        EditText commentInput = this.commentInput;
        String commentKey = this.commentKey;
        // The LiveData value must be a HomeResponse; anything else fails this cast with a
        // ClassCastException.
        HomeResponse movieDetailsResponse1 = (HomeResponse) value;
        //Comments
        host.commentsManager.updateData(movieDetailsResponse1.getComments(), host, host.adManager,
                host.animeRepository);
        // The adapter is set again on every change, after updateData, so the list shows the new
        // data even if the RecyclerView had no adapter yet.
        recyclerView.setAdapter(host.commentsManager);
        // Emptiness is judged by the adapter's item count, not by the response list size that the
        // label below uses.
        if (host.commentsManager.getItemCount() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        // For example, 3 comments give "3 " followed by the comments_size string. getComments()
        // must return a list here, since size() is called on it directly.
        countText.setText(movieDetailsResponse1.getComments().size() + " " + host.getString(
                R.string.comments_size));

        // Each change replaces the previous listener, and every new listener receives the same
        // input, key and list given at construction.
        fab.setOnClickListener(new RewardedAdClickListener(host, commentInput, commentKey,
                recyclerView));
                return;
            }
            default: {
        MovieDetailsActivity host = (MovieDetailsActivity) this.host;
        RecyclerView recyclerView = this.recyclerView;
        LinearLayout emptyLayout = this.emptyLayout;
        TextView countText = this.countText;
        FloatingActionButton fab = this.fab;
        EditText commentInput = this.commentInput;
        String commentKey = this.commentKey;
        HomeResponse response = (HomeResponse) value;
        // Same steps as the anime branch, using the movie screen's commentsHelper, userManager and
        // mediaRepository.
        host.commentsHelper.updateData(response.getComments(), host, host.userManager,
                  host.mediaRepository);
        recyclerView.setAdapter(host.commentsHelper);
        if (host.commentsHelper.getItemCount() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        countText.setText(response.getComments().size() + " " + host.getString(
                R.string.comments_size));
        fab.setOnClickListener(new RewardedAdClickListener(host, commentInput, commentKey,
                  recyclerView));
                return;
            }
        }
    }

}
