/*
 * Handles clicks on a StreamMediaAdapter row in two modes. Mode 0 opens the same bottom-anchored,
 * non-cancelable removal dialog layout with a from_your_lists suffix, and wires its delete, cancel
 * and close views. Any other mode looks the media up by id together with the current settings
 * value, off the main thread, and passes the result to OpenStreamDetailsObserver.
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

public final class StreamDeleteClickListener implements View.OnClickListener {
	public final int mode;
	public final Media media;
	public final StreamMediaAdapter.StreamMediaViewHolder holder;

	@Override
	public final void onClick(View view) {
		switch (mode) {
			case 0:
				// Throws NullPointerException right away if no holder was supplied, before a
				// dialog is built.
				Objects.requireNonNull(holder);
				final Dialog dialog = new Dialog(holder.adapter.context);
				dialog.requestWindowFeature(1);
				dialog.setContentView(R.layout.dialog_remove_movie_from_history);
				// Back presses and outside touches are ignored, so the dialog closes only through
				// its own views.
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
				// Example: for a title Dune, the text is the prompt string, a space, Dune, then
				// the from_your_lists string appended directly.
				txtView.setText((CharSequence)((holder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media.getTitle()) + holder.adapter.context.getString(R.string.from_your_lists)));
				dialog.findViewById(R.id.view_delete_from_history).setOnClickListener((View.OnClickListener)(new com.paypal.pyplcheckout.utils.SharedItemExtraClickListener(holder, media, (Dialog)dialog)));
				dialog.findViewById(R.id.text_view_cancel).setOnClickListener((View.OnClickListener)(new DismissDialogClickListener(dialog, 13)));
				dialog.show();
				(dialog.getWindow()).setAttributes(lp);
				dialog.findViewById(R.id.bt_close).setOnClickListener((View.OnClickListener)(new DismissDialogClickListener(dialog, 14)));
				dialog.show();
				(dialog.getWindow()).setAttributes(lp);
				return;

			default:
				// The settings value is read at click time, so a changed setting applies to the
				// next lookup.
				holder.adapter.repository.getMediaByUrl(media.getId(),holder.adapter.manager.getSettings().value)
						.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new OpenStreamDetailsObserver(holder));
		}
	}


	public StreamDeleteClickListener(StreamMediaAdapter.StreamMediaViewHolder holder, Media media, int mode) {
		this.mode = mode;
		this.holder = holder;
		this.media = media;
	}
}
