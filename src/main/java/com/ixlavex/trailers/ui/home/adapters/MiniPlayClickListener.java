/*
 * Clicking a row builds and shows a new dialog each time. Each branch looks up the miniplay views
 * by id, fills them from the row's Media, loads the poster with full disk caching and wires the
 * play and close buttons. Only then does it show the dialog and apply bottom-anchored,
 * match-parent layout params. The play button hands the same adapter and media to
 * ListItemOpenListener, with its own mode number.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.library.ImageLoader;

/**
 * Builds the bottom mini-play dialog for a LatestMediaRowAdapter row. Mode 0 shows duration and
 * original title, 1 is labelled "Série", and any other value "Anime". Each branch inflates the
 * same miniplay layout.
 */
public final class MiniPlayClickListener implements View.OnClickListener {
   /**
    * The holder is only used to reach the adapter, whose context backs the dialog and the image
    * loader.
    */
   public final LatestMediaRowAdapter.MediaViewHolder holder;
   public final Media media;
   public final int mode;

   @Override
   public final void onClick(View v) {
	   // The same context, content view and window setup is repeated in every branch. A layout
	   // change to miniplay has to be checked against all three.
	   switch (mode){
		   case 0:
		      LatestMediaRowAdapter adapter = this.holder.outer;
		      Media data = this.media;
		      Dialog dialog = new Dialog(adapter.context);
		      // Feature 1 is Window.FEATURE_NO_TITLE, so no title bar sits above the sheet.
		      dialog.requestWindowFeature(1);
		      dialog.setContentView(R.layout.miniplay);
		      dialog.setCancelable(true);
		      // A ColorDrawable of 0 is fully transparent, so only the layout's own background
		      // shows.
		      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		      dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
		      WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		      // The copy is taken after windowAnimations is set on the live attributes, so the
		      // animation style survives when these params replace the window's attributes after
		      // show().
		      layoutParams.copyFrom(dialog.getWindow().getAttributes());
		      // Gravity 80 is Gravity.BOTTOM, and width and height of -1 are MATCH_PARENT.
		      layoutParams.gravity = 80;
		      layoutParams.width = -1;
		      layoutParams.height = -1;
		      View findViewById = dialog.findViewById(R.id.text_view_video_next_release_date);
		      TextView releaseDate = (TextView) findViewById;
		      View findViewById2 = dialog.findViewById(R.id.text_overview_label);
		      TextView overview = (TextView) findViewById2;
		      View findViewById3 = dialog.findViewById(R.id.view_movie_rating);
		      TextView rating = (TextView) findViewById3;
		      View findViewById4 = dialog.findViewById(R.id.next_cover_media);
		      ImageView coverImage = (ImageView) findViewById4;
		      View findViewById5 = dialog.findViewById(R.id.epResumeTitle);
		      TextView title = (TextView) findViewById5;
		      View findViewById6 = dialog.findViewById(R.id.myear);
		      TextView year = (TextView) findViewById6;
		      View findViewById7 = dialog.findViewById(R.id.mtime);
		      TextView minText = (TextView) findViewById7;
		      View findViewById8 = dialog.findViewById(R.id.mgenres);
		      TextView genres = (TextView) findViewById8;
		      View findViewById9 = dialog.findViewById(R.id.mostrarDownload);
		      LinearLayout mostrarDownload = (LinearLayout) findViewById9;
		      View findViewById10 = dialog.findViewById(R.id.PlayButtonIcon2);
		      LinearLayout playAction = (LinearLayout) findViewById10;
		      View findViewById11 = dialog.findViewById(R.id.mostrarBotaoMaisInformacao);
		      LinearLayout showMore = (LinearLayout) findViewById11;
		      // ListItemOpenListener's mode numbering differs from this listener's. The mode 0
		      // branch passes 1, mode 1 passes 0, and the default branch passes 2.
		      playAction.setOnClickListener(new ListItemOpenListener(adapter, data, 1));
		      // Only this branch shows the duration view and hides the more-info and download
		      // rows. The other branches leave those views as the layout defines them.
		      minText.setVisibility(View.VISIBLE);
		      showMore.setVisibility(View.GONE);
		      mostrarDownload.setVisibility(View.GONE);
		      // The duration is shown with a suffix, so a duration of 120 shows as "120 min".
		      minText.setText(data.getDuration()+" min");
		      rating.setText(""+data.getRating());
		      // The view with the release-date id shows the original title here, while the other
		      // branches put the plain title in it.
		      releaseDate.setText(data.getOriginalTitle());
		      rating.setText(""+data.getRating());
		      title.setText(data.getTitle());
		      // This branch reads getReleaseYear(), and the other branches read getYear().
		      year.setText(data.getReleaseYear());
		      overview.setText(data.getOverview());
		      ImageLoader.with(adapter.context).load(data.getPosterUrl()).centerCrop()
		              .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(coverImage);
		      // Each close button gets its own DismissClickListener tied to this dialog. The
		      // integer passed differs per branch and per button.
		      dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 24));
		      dialog.findViewById(R.id.bt_close2).setOnClickListener(new DismissClickListener(dialog, 25));
		      dialog.show();
		      dialog.getWindow().setAttributes(layoutParams);
		      return;
		      case 1:
			      LatestMediaRowAdapter.MediaViewHolder holder1 = holder;
			      adapter = holder1.outer;
			      data = media;
			      dialog = new Dialog(adapter.context);
			      dialog.requestWindowFeature(1);
			      dialog.setContentView(R.layout.miniplay);
			      dialog.setCancelable(true);
			      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			      dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
			      layoutParams = new WindowManager.LayoutParams();
			      layoutParams.copyFrom(dialog.getWindow().getAttributes());
			      layoutParams.gravity = 80;
			      layoutParams.width = -1;
			      layoutParams.height = -1;
			      findViewById = dialog.findViewById(R.id.text_view_video_next_release_date);
			      releaseDate = (TextView) findViewById;
			      findViewById2 = dialog.findViewById(R.id.text_overview_label);
			      overview = (TextView) findViewById2;
			      findViewById3 = dialog.findViewById(R.id.view_movie_rating);
			      rating = (TextView) findViewById3;
			      findViewById4 = dialog.findViewById(R.id.next_cover_media);
			      coverImage = (ImageView) findViewById4;
			      findViewById5 = dialog.findViewById(R.id.myear);
			      year = (TextView) findViewById5;
			      findViewById6 = dialog.findViewById(R.id.mtime);
			      minText = (TextView) findViewById6;
			      findViewById10 = dialog.findViewById(R.id.PlayButtonIcon2);
			      playAction = (LinearLayout) findViewById10;
			      playAction.setOnClickListener(new ListItemOpenListener(adapter, data, 0));
			      // For a series, the duration view holds the fixed label "Série" instead of a
			      // running time. The genres, download and more-info views are not looked up in
			      // this branch.
			      minText.setText("Série");
			      releaseDate.setText(data.getTitle());
			      rating.setText(""+data.getRating());
			      year.setText(data.getYear());
			      overview.setText(data.getOverview());
			      ImageLoader.with(adapter.context).load(data.getPosterUrl()).centerCrop()
			              .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(coverImage);
			      dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 22));
			      dialog.findViewById(R.id.bt_close2).setOnClickListener(new DismissClickListener(dialog, 23));
			      dialog.show();
			      dialog.getWindow().setAttributes(layoutParams);
			      return;
			   default:
				   LatestMediaRowAdapter.MediaViewHolder holder2 = holder;
				   adapter = holder2.outer;
				   data = media;
				   dialog = new Dialog(adapter.context);
				   dialog.requestWindowFeature(1);
				   dialog.setContentView(R.layout.miniplay);
				   dialog.setCancelable(true);
				   dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				   dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
				   layoutParams = new WindowManager.LayoutParams();
				   layoutParams.copyFrom(dialog.getWindow().getAttributes());
				   layoutParams.gravity = 80;
				   layoutParams.width = -1;
				   layoutParams.height = -1;
				   findViewById = dialog.findViewById(R.id.text_view_video_next_release_date);
				   releaseDate = (TextView) findViewById;
				   findViewById2 = dialog.findViewById(R.id.text_overview_label);
				   overview = (TextView) findViewById2;
				   findViewById3 = dialog.findViewById(R.id.view_movie_rating);
				   rating = (TextView) findViewById3;
				   findViewById4 = dialog.findViewById(R.id.next_cover_media);
				   coverImage = (ImageView) findViewById4;
				   findViewById5 = dialog.findViewById(R.id.myear);
				   year = (TextView) findViewById5;
				   findViewById6 = dialog.findViewById(R.id.mtime);
				   minText = (TextView) findViewById6;
				   findViewById10 = dialog.findViewById(R.id.PlayButtonIcon2);
				   playAction = (LinearLayout) findViewById10;
				   playAction.setOnClickListener(new ListItemOpenListener(adapter, data, 2));
				   // The default branch mirrors the series branch but labels the time view "Anime"
				   // and opens with mode 2.
				   minText.setText("Anime");
				   releaseDate.setText(data.getTitle());
				   rating.setText(""+data.getRating());
				   year.setText(data.getYear());
				   overview.setText(data.getOverview());
				   ImageLoader.with(adapter.context).load(data.getPosterUrl()).centerCrop()
				           .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(coverImage);
				   dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 26));
				   dialog.findViewById(R.id.bt_close2).setOnClickListener(new DismissClickListener(dialog, 27));
				   dialog.show();
				   dialog.getWindow().setAttributes(layoutParams);
				   return;
		   }
     
   }

   public MiniPlayClickListener(LatestMediaRowAdapter.MediaViewHolder holder, Media media, int position, int mode) {
	  this.mode = mode;
      this.holder = holder;
      this.media = media;
   }
}
