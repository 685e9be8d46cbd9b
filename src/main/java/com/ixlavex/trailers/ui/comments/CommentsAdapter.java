/*
 * Lists comments in a RecyclerView, filling each row with the user's name, text, avatar and a
 * relative "time ago" label built from the comment's UTC creation timestamp and the device clock.
 * Nothing is shown until updateData supplies the list, context, preferences and repository,
 * because the item count stays zero while the list is null. DeleteCommentObserver uses the context
 * stored here for its toasts and calls deletedListener after a delete succeeds. Rows are inflated
 * through data binding into CommentViewHolder, and each row's more-options button gets a
 * SharedItemClickListener holding that row's holder and comment.
 */
package com.ixlavex.trailers.ui.comments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.my.target.SharedItemClickListener;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.comments.Comment;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.CommentItemBinding;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.ui.manager.UserPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class CommentsAdapter extends RecyclerView.Adapter {
    public List<Comment> comments;
    public Context context;
    public UserPreferences manager;

    public MediaDataRepository repository;
    public CommentDeletedListener deletedListener;

    /**
     * The new list reference replaces the old one and every row is redrawn, since no per-item
     * difference is worked out.
     */
    @SuppressLint("NotifyDataSetChanged")
    public  void updateData(List<Comment> comments, Context context, UserPreferences manager, MediaDataRepository movieRepository) {
        this.comments = comments;
        this.context = context;
        this.manager = manager;
        repository = movieRepository;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, which is the state before updateData runs, means zero rows, so
        // onBindViewHolder never reads a null list.
        return comments != null ? comments.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates CommentViewHolder.
        CommentViewHolder commentHolder = (CommentViewHolder) holder;
        Comment comment = comments.get(position);
        commentHolder.binding.name.setText(comment.getUserName());
        commentHolder.binding.content.setText(comment.getText());
        // The raw timestamp set here is replaced below by the relative label, or by empty text if
        // parsing fails.
        commentHolder.binding.time.setText(comment.getCreatedAt());

        // The avatar is decoded as a bitmap, centre-cropped, and both the source and the
        // transformed image are cached on disk.
        ImageLoader.with(context)
                .asBitmap()
                .load(comment.getUserImage())
               .centerCrop()
                .diskCacheStrategy( DiskCacheStrategy.ALL)

                .into(commentHolder.binding.avatar);

        TextView timeView = commentHolder.binding.time;
        String createdAt = comment.getCreatedAt();
        // The current time is read once, so every range test below measures against the same
        // instant.
        Date now = Calendar.getInstance().getTime();
        String timeAgo;
        try {
            // 'Z' is matched as literal text, so the parser's zone is set to UTC. A
            // null or badly formatted string throws, and the catch below leaves the time empty.
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            parser.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = parser.parse(createdAt);
            // Example: a raw gap of 118,000 ms gives 118 s, which shows as 1 minute.
            long seconds = (now.getTime() - date.getTime()) / 1000L;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int createdMonth = calendar.get(Calendar.MONTH);
            calendar.setTime(now);
            int parsedMonth = Integer.parseInt(new SimpleDateFormat("MM").format(date));
            // The timestamp is parsed as UTC, so no offset is removed
            long elapsed = seconds;
            // A negative gap, where the comment's time is ahead of the device clock, also lands
            // here and shows "just now".
            if (elapsed < 15L) {
                timeAgo = context.getResources().getString(R.string.lbl_justnow);
            } else if (elapsed < 60L) {
                timeAgo = elapsed + " " + context.getResources().getString(R.string.lbl_seconds_ago);
            } else if (elapsed < 3600L) {
                // Example: 150 s gives 2 minutes and the plural label, while 60 to 119 s gives 1
                // and the singular label.
                long minutes = elapsed / 60L;
                timeAgo = minutes == 1L ? minutes + " " + context.getResources().getString(R.string.lbl_min_ago)
                        : minutes + " " + context.getResources().getString(R.string.lbl_mins_ago);
            } else if (elapsed < 86400L) {
                // Example: 7,200 s gives 2 hours and 3,600 to 7,199 s gives 1 hour.
                long hours = elapsed / 3600L;
                System.out.println("hey temp3:" + hours);
                timeAgo = hours == 1L ? hours + " " + context.getResources().getString(R.string.lbl_hr_ago)
                        : hours + " " + context.getResources().getString(R.string.lbl_hrs_ago);
            } else if (elapsed < 604800L) {
                // Example: 172,800 s gives 2 days.
                long days = elapsed / 86400L;
                timeAgo = days == 1L ? days + " " + context.getResources().getString(R.string.lbl_day_ago)
                        : days + " " + context.getResources().getString(R.string.lbl_days_ago);
            } else if (elapsed < 2592000L) {
                // In this range of 7 to under 30 days, weeks runs from 1 to 4. Example: 1,300,000
                // s gives 2 weeks.
                long weeks = elapsed / 604800L;
                if (weeks <= 4L) {
                    timeAgo = weeks < 1L ? context.getResources().getString(R.string.lbl_lstweek_ago)
                            : weeks + " " + context.getResources().getString(R.string.lbl_week_ago);
                } else {
                    // Both month numbers come from the creation date, and this difference is used
                    // only in this branch.
                    int monthDiff = parsedMonth - createdMonth;
                    timber.log.Timber.d(String.valueOf(monthDiff));
                    timeAgo = monthDiff + " " + context.getResources().getString(R.string.lbl_month_ago);
                }
            } else if (elapsed < 31536000L) {
                // Months here are 30 days, so 30 days to under 365 days gives 1 to 12. Example:
                // 5,184,000 s gives 2 months.
                long months = elapsed / 2592000L;
                System.out.println("hey temp2:" + months);
                if (months <= 12L) {
                    timeAgo = months == 1L ? context.getResources().getString(R.string.lbl_onemonth_ago)
                            : months + " " + context.getResources().getString(R.string.lbl_month_ago);
                } else {
                    timeAgo = "";
                }
            } else if (elapsed > 31536000L) {
                // Years here are 360 days. Example: two 365-day years, 63,072,000 s, divide to 2.
                long years = elapsed / 31104000L;
                System.out.println("hey temp8:" + years);
                timeAgo = years == 1L ? context.getResources().getString(R.string.lbl_oneyear_ago)
                        : years + " " + context.getResources().getString(R.string.lbl_year_ago);
            } else {
                timeAgo = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            timeAgo = "";
        }
        timeView.setText(timeAgo);


        // A new listener is attached on every bind, so a recycled row's button acts on the comment
        // it now shows.
        commentHolder.binding.moreOptions.setOnClickListener(new SharedItemClickListener(commentHolder,comment));

    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The view is inflated without attaching it to the parent, because RecyclerView adds the
        // row view itself.
        CommentItemBinding binding = (CommentItemBinding) androidx.databinding.DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_comment, parent, false);
        return new CommentViewHolder(binding);
    }



    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType;
        public final CommentItemBinding binding;
        public final CommentsAdapter adapter = CommentsAdapter.this;

        static {
            viewType = 0;
        }

        public CommentViewHolder(CommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * DeleteCommentObserver calls this with true after a delete request succeeds.
     */
    public interface CommentDeletedListener {
        void onCommentDeleted(boolean status);
    }
}
