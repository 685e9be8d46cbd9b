/*
 * Click listener for anime rows, whose index picks the action. Index 0 builds a full-screen,
 * bottom-anchored confirmation dialog that names the anime and has listeners on its delete, cancel
 * and close views. Any other index fetches the full media for the anime's id on the io scheduler
 * and passes it, on the main thread, to AnimeDetailsObserver, which opens the details screen. The
 * adapter's context must already be set, since both the dialog and the details screen use it.
 */
package com.ixlavex.trailers.ui.mylist;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Animes;
import com.ixlavex.trailers.ui.home.adapters.DialogDismissListener;

public final class RemoveAnimeFromHistoryClickListener implements View.OnClickListener {
    public final int index;
    public final Animes anime;
    public final AnimesAdapter.AnimesViewHolder holder;

    public RemoveAnimeFromHistoryClickListener(
            final AnimesAdapter.AnimesViewHolder animesAdapterAnimesViewHolder, final Animes animes , int index) {
        this.index = index;
        this.holder = animesAdapterAnimesViewHolder;
        this.anime = animes;
    }

    @Override
    public final void onClick(final View view) {
        switch (index) {
            case 0:
                final AnimesAdapter.AnimesViewHolder anime = this.holder;
                final Animes vi = this.anime;
                final Dialog dialog3 = new Dialog(anime.getAdapter().context);
                // 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView.
                dialog3.requestWindowFeature(1);
                dialog3.setContentView(R.layout.dialog_remove_movie_from_history);
                // Back presses and taps outside do not close it; only its own buttons do.
                dialog3.setCancelable(false);
                // Transparent window background, so only the layout's own drawing shows.
                dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                final WindowManager.LayoutParams attributes2 = new WindowManager.LayoutParams();
                attributes2.copyFrom(dialog3.getWindow().getAttributes());
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window fills the screen
                // anchored at the bottom; the values take effect once they are set on the window
                // after show().
                attributes2.gravity = 80;
                attributes2.width = -1;
                attributes2.height = -1;
                final TextView textView6 = (TextView)dialog3.findViewById(R.id.movietitle);
                final TextView textView7 = (TextView)dialog3.findViewById(R.id.text_overview_label);
                textView6.setText(vi.getName());
                textView7.setText(anime.getAdapter().context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + vi.getName() + anime.getAdapter().context.getString(R.string.from_your_history));
                // Delete gets a listener holding the holder, the anime and the dialog; cancel gets
                // DialogDismissListener with 29, and close gets DismissDialogClickListener with 0.
                dialog3.findViewById(R.id.view_delete_from_history).setOnClickListener(new com.paypal.pyplcheckout.utils.SharedItemExtraClickListener(anime, vi, dialog3));
                dialog3.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener(dialog3, 29));
                dialog3.show();
                dialog3.getWindow().setAttributes(attributes2);
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog3 ,0));
                dialog3.show();
                dialog3.getWindow().setAttributes(attributes2);
                return;
            default:
                final AnimesAdapter.AnimesViewHolder animesAdapterAnimesViewHolder2 = this.holder;
                final Animes animes2 = this.anime;

                // The fetch runs on the io scheduler, and its result is delivered on the main
                // thread, where the observer starts an activity.
                animesAdapterAnimesViewHolder2.getAdapter().animeRepository.fetchMedia(animes2.getId())
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new AnimeDetailsObserver(animesAdapterAnimesViewHolder2));
        }
    }
}
