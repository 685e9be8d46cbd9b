package com.ixlavex.trailers.ui.downloadmanager.ui.adddownload;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.my.target.u9;
import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.UserAgent;

/** The add-download form's user agents; a long tap on a row removes it. */
public class UserAgentAdapter extends ListAdapter<UserAgent, UserAgentAdapter.ViewHolder> {
    private static final DiffUtil.ItemCallback<UserAgent> DIFF = new DiffUtil.ItemCallback<UserAgent>() {
        @Override
        public boolean areItemsTheSame(@NonNull UserAgent oldItem, @NonNull UserAgent newItem) {
            return oldItem.userAgent.equals(newItem.userAgent);
        }

        @Override
        public boolean areContentsTheSame(@NonNull UserAgent oldItem, @NonNull UserAgent newItem) {
            return areItemsTheSame(oldItem, newItem);
        }
    };

    public final ClickListener listener;

    public UserAgentAdapter(ClickListener listener) {
        super(DIFF);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserAgent userAgent = getItem(position);
        holder.text.setText(userAgent.userAgent);
        holder.itemView.setOnLongClickListener(v -> {
            new u9(this, userAgent).onClick(v);
            return true;
        });
    }

    /** Gets the rows the user changes. */
    public interface ClickListener {
    }

    /** Views of one row. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(View row) {
            super(row);
            this.text = row.findViewById(android.R.id.text1);
        }
    }
}
