/*
 * Handles the two taps on a list cell. Action 0, from the delete button, builds a full-screen
 * confirmation dialog that names the title; its confirm button gets a ConfirmDeleteClickListener,
 * and its cancel and close buttons get DismissDialogClickListener. Any other action, from the cell
 * itself, fetches the media from remoteRepository in the settings language on the io scheduler and
 * passes it to OpenDetailsSubscriber on the main thread. All shared state is read through
 * holder.adapter.
 */
package com.ixlavex.trailers.ui.mylist;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class RemoveFromHistoryClickListener implements View.OnClickListener {
    public final int action;
    public final MovieListAdapter.MovieViewHolder holder;
    public final Media media;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Uses the same test as MyListMoviesFragment.loadMovies. The two branches build
                // the same dialog and differ only in the action codes passed to the listeners: 0,
                // 3 and 4 here, against 1, 5 and 6 below.
                if (holder.adapter.settings.getSettings().getRemoteMode() == 1 && this.holder.adapter.sessionManager.getTokens().getAccessToken() != null) {



                    Dialog detailDialog = new Dialog(holder.adapter.context);

                    // requestWindowFeature must come before setContentView, because Android
                    // refuses feature requests once content has been added.
                    detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    detailDialog.setContentView(R.layout.dialog_remove_movie_from_history);
                    // The dialog is not cancelable, so the back key and outside taps cannot close
                    // it; only its buttons can.
                    detailDialog.setCancelable(false);
                    // A transparent window background lets the layout's own background show
                    // instead of the default dialog frame.
                    detailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // Changes to this copy take effect only when setAttributes applies it after
                    // show.
                    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                    wmlp.copyFrom(detailDialog.getWindow().getAttributes());

                    wmlp.gravity = Gravity.BOTTOM;

                    wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    // MATCH_PARENT in both directions makes the dialog window fill the screen.
                    wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    TextView delete_dialog_title = detailDialog.findViewById(R.id.movietitle);
                    TextView delete_dialog_overview_label = detailDialog.findViewById(R.id.text_overview_label);
                    delete_dialog_title.setText(media.getTitle());
                    // The prompt is built from the first string, a space, the title, and the
                    // second string. For a title T it reads: first string, " ", T, second string.
                    delete_dialog_overview_label.setText(holder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)
                            + " " + media.getTitle() + holder.adapter.context.getString(R.string.from_your_lists));
                    // Action 0 makes ConfirmDeleteClickListener run the repository fetch and the
                    // delayed DeferredAction.
                    detailDialog.findViewById(R.id.view_delete_from_history).
                            setOnClickListener(new ConfirmDeleteClickListener(holder, media, detailDialog, 0));


                    detailDialog.findViewById(R.id.text_view_cancel).
                            setOnClickListener(new DismissDialogClickListener(detailDialog, 3));
                    detailDialog.show();
                    detailDialog.getWindow().setAttributes(wmlp);

                    (detailDialog.findViewById(R.id.bt_close)).setOnClickListener(new DismissDialogClickListener(detailDialog, 4));
                    detailDialog.show();
                    detailDialog.getWindow().setAttributes(wmlp);


                } else {



                    Dialog detailDialog = new Dialog(holder.adapter.context);

                    detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    detailDialog.setContentView(R.layout.dialog_remove_movie_from_history);
                    detailDialog.setCancelable(false);
                    detailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                    wmlp.copyFrom(detailDialog.getWindow().getAttributes());

                    wmlp.gravity = Gravity.BOTTOM;

                    wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    TextView delete_dialog_title = detailDialog.findViewById(R.id.movietitle);
                    TextView delete_dialog_overview_label = detailDialog.findViewById(R.id.text_overview_label);
                    delete_dialog_title.setText(media.getTitle());
                    delete_dialog_overview_label.setText(holder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)
                            + " " + media.getTitle() + holder.adapter.context.getString(R.string.from_your_lists));
                    // Action 1 makes ConfirmDeleteClickListener run a MainDispatchListener instead
                    // of the repository fetch.
                    detailDialog.findViewById(R.id.view_delete_from_history).
                            setOnClickListener(new ConfirmDeleteClickListener(holder, media, detailDialog, 1));


                    detailDialog.findViewById(R.id.text_view_cancel).
                            setOnClickListener(new DismissDialogClickListener(detailDialog, 5));
                    detailDialog.show();
                    detailDialog.getWindow().setAttributes(wmlp);


                    (detailDialog.findViewById(R.id.bt_close)).setOnClickListener(new DismissDialogClickListener(detailDialog, 6));
                    detailDialog.show();
                    detailDialog.getWindow().setAttributes(wmlp);

                }
                break;
            default:
                // The details screen receives the freshly fetched object, not the Media bound to
                // the cell.
                holder.adapter.remoteRepository.getMedia(this.media.getId(), holder.adapter.settings.getSettings().language)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OpenDetailsSubscriber(holder));
                break;
        }
    }

    public RemoveFromHistoryClickListener(MovieListAdapter.MovieViewHolder movieViewHolder, Media media, int action) {
        this.action = action;
        this.holder = movieViewHolder;
        this.media = media;
    }
}
