/*
 * Click listener that closes the Dialog it was built with. The index given to the constructor
 * picks a branch of the switch, but every branch, from 0 through 28 and the default for any other
 * value, ends in dismiss(), so a click has the same effect whatever the index. Among the shown
 * callers, index 0 serves the close button of the anime removal dialog, and 11 and 12 serve the
 * cancel and close buttons of the stream removal dialog.
 */
package com.ixlavex.trailers.ui.mylist;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.ui.networks.NetworkListAdapter;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.adapters.PlayerEpisodesAdapter;
import com.ixlavex.trailers.ui.search.SuggestionAdapter;

public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Branch selector, set once in the constructor; negative or large values fall to default,
     * which still dismisses.
     */
    public final int index;
    /**
     * The dialog closed on click. The listener keeps a reference to it for as long as the view it
     * is attached to keeps the listener.
     */
    public final Dialog dialog;

    public DismissDialogClickListener(
            final Dialog dialog , int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // Cases 1 to 28 copy the dialog field into a local and read a static int from a holder or
        // player class before making the same dismiss() call.
        switch (index) {
            // Index 0 comes from the close button of the anime removal dialog.
            case 0:
                this.dialog.dismiss();
                return;
            case 1: {
                final Dialog dialog = this.dialog;
                final int value = MediaAdapter.MediaViewHolder.DEFAULT_ZERO;
                dialog.dismiss();
                return;
            }
            case 2: {
                final Dialog dialog = this.dialog;
                final int value = MediaAdapter.MediaViewHolder.DEFAULT_ZERO;
                dialog.dismiss();
                return;
            }
            case 3: {
                final Dialog dialog = this.dialog;
                final int value = MovieListAdapter.MovieViewHolder.ITEM_TYPE;
                dialog.dismiss();
                return;
            }
            case 4: {
                final Dialog dialog = this.dialog;
                final int value = MovieListAdapter.MovieViewHolder.ITEM_TYPE;
                dialog.dismiss();
                return;
            }
            case 5: {
                final Dialog dialog = this.dialog;
                final int value = MovieListAdapter.MovieViewHolder.ITEM_TYPE;
                dialog.dismiss();
                return;
            }
            case 6: {
                final Dialog dialog = this.dialog;
                final int value = MovieListAdapter.MovieViewHolder.ITEM_TYPE;
                dialog.dismiss();
                return;
            }
            case 7: {
                final Dialog dialog = this.dialog;
                final int value = SeriesAdapter.SeriesViewHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            }
            case 8: {
                final Dialog dialog = this.dialog;
                final int value = SeriesAdapter.SeriesViewHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            }
            case 9: {
                final Dialog dialog = this.dialog;
                final int value = MoviesAdapter.MoviesViewHolder.DEFAULT_ZERO;
                dialog.dismiss();
                return;
            }
            case 10: {
                final Dialog dialog = this.dialog;
                final int value = MoviesAdapter.MoviesViewHolder.DEFAULT_ZERO;
                dialog.dismiss();
                return;
            }
            // Indexes 11 and 12 come from the cancel and close buttons of the stream removal
            // dialog.
            case 11: {
                final Dialog dialog = this.dialog;
                final int value = StreamAdapter.StreamViewHolder.DEFAULT_ZERO;
                dialog.dismiss();
                return;
            }
            case 12: {
                final Dialog dialog = this.dialog;
                final int value = StreamAdapter.StreamViewHolder.DEFAULT_ZERO;
                dialog.dismiss();
                return;
            }
            case 13: {
                final Dialog dialog = this.dialog;
                final int value = StreamMediaAdapter.StreamMediaViewHolder.DEFAULT_VIEW_TYPE;
                dialog.dismiss();
                return;
            }
            case 14: {
                final Dialog dialog = this.dialog;
                final int value = StreamMediaAdapter.StreamMediaViewHolder.DEFAULT_VIEW_TYPE;
                dialog.dismiss();
                return;
            }
            case 15: {
                final Dialog dialog = this.dialog;
                final int value = NetworkListAdapter.NetworkViewHolder.VIEW_TYPE_ITEM;
                dialog.dismiss();
                return;
            }
            case 16: {
                final Dialog dialog = this.dialog;
                final int value = IxvaRiaMainPlayer.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            }
            case 17: {
                final Dialog dialog = this.dialog;
                final int value = IxvaRiaMainPlayer.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            }
            case 18: {
                final Dialog dialog = this.dialog;
                final int value = PlayerEpisodesAdapter.EpisodeViewHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            }
            case 19: {
                final Dialog dialog = this.dialog;
                final int value = com.ixlavex.trailers.ui.player.adapters.MediaAdapter.MediaViewHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            }
            case 20: {
                final Dialog dialog = this.dialog;
                final int value = PlayerEpisodesAdapter.EpisodeViewHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            }
            case 21: {
                final Dialog dialog = this.dialog;
                final int value = com.ixlavex.trailers.ui.player.adapters.MediaAdapter.MediaViewHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            }
            case 22: {
                final Dialog dialog = this.dialog;
                final int value = com.ixlavex.trailers.ui.player.adapters.MediaAdapter.MediaViewHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            }
            case 23: {
                final Dialog dialog = this.dialog;
                final int value = com.ixlavex.trailers.ui.player.adapters.MediaAdapter.MediaViewHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            }
            case 24: {
                final Dialog dialog = this.dialog;
                final int value = SuggestionAdapter.SuggestionViewHolder.viewType;
                dialog.dismiss();
                return;
            }
            case 25: {
                final Dialog dialog = this.dialog;
                final int value = SuggestionAdapter.SuggestionViewHolder.viewType;
                dialog.dismiss();
                return;
            }
            case 26: {
                final Dialog dialog = this.dialog;
                final int value = SuggestionAdapter.SuggestionViewHolder.viewType;
                dialog.dismiss();
                return;
            }
            case 27: {
                final Dialog dialog = this.dialog;
                final int value = SuggestionAdapter.SuggestionViewHolder.viewType;
                dialog.dismiss();
                return;
            }
            case 28: {
                final Dialog dialog = this.dialog;
                final int value = SuggestionAdapter.SuggestionViewHolder.viewType;
                dialog.dismiss();
                return;
            }
            // Any index outside 0 to 28 lands here and still closes the dialog, so an unknown
            // index never leaves it open.
            default:
                this.dialog.dismiss();
        }
    }
}
