/*
 * Lists the stream links in streamList as rows that show "server - label". Premium links are
 * marked by showing a second text view. Each row's text gets a MultiActionClickListener built from
 * the row's holder and its link.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.databinding.SubtitleRowBinding;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.moviedetails.MultiActionClickListener;

import java.util.List;

public class StreamingStreamListAdapter extends RecyclerView.Adapter {


    /**
     * Assigned from outside; after changing it, a caller has to notify the adapter, because
     * nothing here does.
     */
    public List<StreamLink> streamList;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is not reached while streamList is
        // null.
        return streamList != null ? streamList.size() : 0;
    }

    public AdMarker adMarker;
    public SettingsPreferences settingsPreferences;
    public Context context;
    public MediaFactory media;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StreamViewHolder viewHolder = (StreamViewHolder) holder;

        StreamLink link = streamList.get(position);
        viewHolder.binding.subtitleText.setText(link.getServer()+" - "+link.getLabel());
        // Only a premium value of exactly 1 shows timeText; any other value hides it, which also
        // resets recycled rows.
        if(link.getPremium() == 1) {
            viewHolder.binding.timeText.setVisibility(View.VISIBLE);

        }else {
            viewHolder.binding.timeText.setVisibility(View.GONE);

        }



        // The listener gets the holder, through which it can reach this adapter, and the link of
        // this row.
        viewHolder.binding.subtitleText.setOnClickListener(new MultiActionClickListener(viewHolder,link));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SubtitleRowBinding binding = SubtitleRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StreamViewHolder(this, binding);
    }

    public static class StreamViewHolder extends RecyclerView.ViewHolder{
        public static final int VIEW_TYPE = 0;
        public final SubtitleRowBinding binding;
        public final StreamingStreamListAdapter adapter;
        /**
         * Same adapter reference as the adapter field, kept under this name as well.
         */
        public final StreamingStreamListAdapter this$0;

        public StreamViewHolder(StreamingStreamListAdapter adapter, @NonNull SubtitleRowBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.this$0 = adapter;
            this.binding = binding;
        }
    }

}
