/*
 * Handles clicks on a MediaAdapter row in one of two modes. Mode 0 builds a bottom-anchored,
 * non-cancelable dialog that names the media and wires its delete, cancel and close views. Any
 * other mode fetches the media by id off the main thread and passes the result to
 * OpenAnimeDetailsObserver.
 */
package com.ixlavex.trailers.ui.mylist;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;

import java.util.Objects;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class MovieDeleteClickListener implements View.OnClickListener {
	public final int mode;
	public final Media media;
	public final MediaAdapter.MediaViewHolder holder;

	@Override
	public final void onClick(View view) {

		switch (mode) {
			case 0:
				// Throws NullPointerException right away if no holder was supplied, before any
				// dialog work starts.
				Objects.requireNonNull(holder);
				final Dialog dialog = new Dialog(holder.adapter.context);
				dialog.requestWindowFeature(1);
				dialog.setContentView(R.layout.dialog_remove_movie_from_history);
				// With cancel disabled, back presses and outside touches leave the dialog open, so
				// only its own views close it.
				dialog.setCancelable(false);
				(dialog.getWindow()).setBackgroundDrawable((Drawable) (new ColorDrawable(0)));
				WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
				lp.copyFrom(dialog.getWindow().getAttributes());
				lp.gravity = Gravity.BOTTOM;
				lp.width = -1;
				lp.height = -1;
				View movietitle = dialog.findViewById(R.id.movietitle);

				TextView textView = (TextView)movietitle;
				View textOverviewLabel = dialog.findViewById(R.id.text_overview_label);
				TextView txtView = (TextView)textOverviewLabel;
				textView.setText((CharSequence)media.getTitle());
				// The text is the prompt string, a space, the title, then the from_history string
				// with no space added; for a title Alien it reads prompt, " Alien", then the
				// suffix.
				txtView.setText((CharSequence)((holder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media.getTitle()) + holder.adapter.context.getString(R.string.from_history)));
				dialog.findViewById(R.id.view_delete_from_history).setOnClickListener((View.OnClickListener)(new com.paypal.pyplcheckout.utils.SharedItemExtraClickListener(holder, media, (Dialog)dialog)));
				dialog.findViewById(R.id.text_view_cancel).setOnClickListener((View.OnClickListener)(new DismissDialogClickListener(dialog, 1)));
				dialog.show();
				(dialog.getWindow()).setAttributes(lp);
				dialog.findViewById(R.id.bt_close).setOnClickListener(
						new DismissDialogClickListener(dialog, 2));
				dialog.show();
				(dialog.getWindow()).setAttributes(lp);
				return;

			default:
				// The fetch runs on the io scheduler and results arrive on the main thread,
				// because the observer shows a toast or starts an activity.
				holder.adapter.repository.fetchMedia(media.getId())
						.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new OpenAnimeDetailsObserver(holder));
		}
	}


	public MovieDeleteClickListener(MediaAdapter.MediaViewHolder holder, Media media, int mode) {
		this.mode = mode;
		this.holder = holder;
		this.media = media;
	}
}
