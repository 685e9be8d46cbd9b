/*
 * Updates a toolbar as its screen scrolls, choosing the screen by the kind the constructor sets.
 * Kinds 0 to 2 read the scroll view, toolbar and title from a details activity's binding, and kind
 * 3 is given the scroll view and toolbar directly. Each branch reads the current scroll offset
 * and, below 256, fades the dark background by masking its alpha byte with the offset; from 256 on
 * it uses the full color. Kind 0 also keeps the title hidden below 256, while kinds 1 and 2 always
 * show it.
 */
package com.ixlavex.trailers.ui.animes;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
	/**
	 * Set only by the constructors: 0 for AnimeDetailsActivity, 1 for MovieDetailsActivity, 2 for
	 * SerieDetailsActivity and 3 for a plain scroll view with a toolbar.
	 */
	public final int kind;
	public final Object target;
	public final Object data;

	@Override
	public final void onScrollChanged() {
		switch (kind) {
		case 0:
					AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) target;
					Media media = (Media) data;
					int scrollY = animeDetailsActivity.binding.scrollView.getScrollY();
					int parseColor = Color.parseColor("#E6000000");
					if (scrollY < 256) {
						// Keeps the RGB bits and ANDs alpha 0xE6 with the offset. Offset 0 gives a
						// transparent toolbar, 100 (0x64) gives alpha 0x64, and 255 gives 0xE6.
						// Shifting by 24 stays within the alpha byte only because the offset is
						// below 256 here.
						parseColor &= (scrollY << 24) | 16777215;
						// Below the threshold the title is cleared and taken out of the layout
						// with GONE, so it shows only once the toolbar reaches its full color.
						animeDetailsActivity.binding.titleText.setText("");
						animeDetailsActivity.binding.titleText.setVisibility(View.GONE);
					} else {
						animeDetailsActivity.binding.titleText.setText(media.getName());
						animeDetailsActivity.binding.titleText.setVisibility(View.VISIBLE);
					}
					animeDetailsActivity.binding.toolbar.setBackgroundColor(parseColor);
					return;

		case 1:
					MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
					Media movie = (Media) data;
					int movieScrollY = movieDetailsActivity.binding.scrollView.getScrollY();
					int movieColor = Color.parseColor("#E6000000");
					if (movieScrollY < 256) {
						movieColor &= (movieScrollY << 24) | 16777215;
						// Both branches set the title and make it visible; the offset changes only
						// the background color.
						movieDetailsActivity.binding.titleText.setText(movie.getTitle());
						movieDetailsActivity.binding.titleText.setVisibility(View.VISIBLE);
					} else {
						movieDetailsActivity.binding.titleText.setText(movie.getTitle());
						movieDetailsActivity.binding.titleText.setVisibility(View.VISIBLE);
						
					}
					movieDetailsActivity.binding.toolbar.setBackgroundColor(movieColor);
					return;

		case 2:
					SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) target;
					Media serie = (Media) data;
					int serieScrollY = serieDetailsActivity.binding.scrollView.getScrollY();
					int serieColor = Color.parseColor("#E6000000");
					if (serieScrollY < 256) {
						serieColor &= (serieScrollY << 24) | 16777215;
						// As for movies, the series name is shown at any offset, and only the
						// color fades.
						serieDetailsActivity.binding.titleText.setText(serie.getName());
						serieDetailsActivity.binding.titleText.setVisibility(View.VISIBLE);
					} else {
						serieDetailsActivity.binding.titleText.setText(serie.getName());
						serieDetailsActivity.binding.titleText.setVisibility(View.VISIBLE);
					}
					serieDetailsActivity.binding.toolbar.setBackgroundColor(serieColor);
					return;

		default:
					NestedScrollView nestedScrollView = (NestedScrollView) target;
					Toolbar toolbar = (Toolbar) data;
					int toolbarScrollY = nestedScrollView.getScrollY();
					// Uses the same fade with a different base color. This kind does not change
					// any title.
					int toolbarColor = Color.parseColor("#E6070707");
					if (toolbarScrollY < 256) {
						toolbarColor &= (toolbarScrollY << 24) | 16777215;
					}
					toolbar.setBackgroundColor(toolbarColor);
					return;

		}
	}

	/**
	 * Kind 3 has no case of its own and is handled by the default branch.
	 */
	public ScrollChangeListener(NestedScrollView nestedScrollView, Toolbar toolbar) {
		this.kind = 3;
		this.target = nestedScrollView;
		this.data = toolbar;
	}

	public ScrollChangeListener(AnimeDetailsActivity animeDetailsActivity, Media media) {
		this.kind = 0;
		this.target = animeDetailsActivity;
		this.data = media;
	}

	public ScrollChangeListener(MovieDetailsActivity movieDetailsActivity, Media media) {
		this.kind = 1;
		this.target = movieDetailsActivity;
		this.data = media;
	}

	public ScrollChangeListener(SerieDetailsActivity serieDetailsActivity, Media media) {
		this.kind = 2;
		this.target = serieDetailsActivity;
		this.data = media;
	}
}
