/*
 * Binds a list of upcoming titles into cards for a RecyclerView. Each card shows a poster and a
 * backdrop loaded through Glide, the title, the overview text and a reformatted release date, and
 * card clicks go to a SharedItemExtraClickListener. The list lives in the public items field,
 * which callers set and which may be null until then. Every view holder wraps an
 * ItemUpcomingBinding inflated from item_upcoming.
 */
package com.ixlavex.trailers.ui.upcoming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.upcoming.Upcoming;
import com.ixlavex.trailers.databinding.ItemUpcomingBinding;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.util.UiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UpcomingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Null means no data yet; getItemCount then reports 0, so RecyclerView binds no rows while it
    * is null.
    */
   public List<Upcoming> items;
   public SettingsPreferences preferenceManager;

   @Override
   public int getItemCount() {
      List<Upcoming> items = this.items;
      int count;
      if (items != null) {
         count = items.size();
      } else {
         count = 0;
      }

      return count;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // The cast holds because onCreateViewHolder is the only place holders are made here, and it
      // always returns an UpcomingViewHolder.
      UpcomingAdapter.UpcomingViewHolder holder = (UpcomingAdapter.UpcomingViewHolder) viewHolder;
      Upcoming upcoming = this.items.get(position);
      // Only right-to-left locales change the label background; in other locales the background
      // from the layout stays.
      if (UiUtils.isRtl(Locale.getDefault())) {
         holder.binding.label.setBackgroundResource(R.drawable.bg_label_rtl);
      }

      Context posterContext = holder.binding.posterImage.getContext();
      Context backdropContext = holder.binding.backdropImage.getContext();
      // Poster and backdrop use the same settings: bitmap decoding, center crop, disk caching of
      // both source and transformed images (ALL) and a cross-fade in. Calling into() on a rebound
      // view replaces the request left by the previous item.
      com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> posterRequest = Glide.with(posterContext).asBitmap().load(upcoming.getPosterPath()).centerCrop();
      com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL;
      posterRequest.diskCacheStrategy(diskCacheStrategy).transition(BitmapTransitionOptions.withCrossFade()).into(holder.binding.posterImage);
      Glide.with(backdropContext).asBitmap().load(upcoming.getBackdropPath()).centerCrop().diskCacheStrategy(diskCacheStrategy).transition(BitmapTransitionOptions.withCrossFade()).into(holder.binding.backdropImage);

      holder.binding.titleText.setText(upcoming.getTitle());
      holder.binding.overviewText.setText(upcoming.getOverview());
      // A null, empty or whitespace-only date skips parsing and clears the text. Without that, a
      // recycled holder would keep the previous item's date.
      if (upcoming.getReleaseDate() != null && !upcoming.getReleaseDate().trim().isEmpty()) {
         // Both formats use the default locale. The input is read as year-month-day and written
         // back as day/month/year after the fixed prefix; parse stops at the end of the pattern,
         // so text after the day is ignored.
         SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
         SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");

         try {
            Date releaseDate = inputFormat.parse(upcoming.getReleaseDate());
            StringBuilder text = new StringBuilder();
            text.append("Disponível dia: ");
            text.append(outputFormat.format(releaseDate));
            holder.binding.releaseDateText.setText(text.toString());
         } catch (ParseException exception) {
            Object[] args = new Object[1];
            args[0] = Arrays.toString(exception.getStackTrace());
            timber.log.Timber.d("%s", args);
            holder.binding.releaseDateText.setText("");
         }
      } else {
         holder.binding.releaseDateText.setText("");
      }

      holder.binding.card.setOnClickListener(new com.paypal.pyplcheckout.utils.SharedItemExtraClickListener(holder, upcoming, posterContext));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToParent is false because RecyclerView adds the row itself; viewType is ignored
      // since every row uses the same layout.
      ItemUpcomingBinding binding = (ItemUpcomingBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_upcoming, parent, false);
      return new UpcomingAdapter.UpcomingViewHolder(binding);
   }

   public class UpcomingViewHolder extends RecyclerView.ViewHolder {
      public static final int ZERO = 0;
      public final ItemUpcomingBinding binding;

      public UpcomingViewHolder(ItemUpcomingBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
