/*
 * Lists stream links in a RecyclerView, one row for each link, showing the link's quality and host
 * name. A click on a row goes to a MultiActionClickListener built from the row's holder and that
 * link. The public fields are not set here, so the code that creates the adapter must assign them.
 * Each holder keeps the adapter that created it, and binding reads the list through that
 * reference.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.databinding.SubtitleRowBinding;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.moviedetails.MultiActionClickListener;

import java.util.List;

public class MovieStreamListAdapter extends RecyclerView.Adapter {
    public MediaFactory media;
    public List<StreamLink> streamList;
    public Context context;
    public SettingsPreferences settingsPreferences;
    public AdMarker adMarker;


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before streamList is
        // assigned.
        return streamList != null ? streamList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StreamViewHolder viewHolder = (StreamViewHolder) holder;
        // this$0 is the adapter passed in onCreateViewHolder, so this reads this adapter's own
        // list at the bound position.
        final StreamLink subtitle = viewHolder.this$0.streamList.get(position);
        // Example: quality "720p" and host name "Host" give the row text "720p - Host".
        viewHolder.binding.subtitleText.setText(subtitle.getQuality() + " - " + subtitle.getHostName());
        viewHolder.binding.subtitleText.setOnClickListener(new MultiActionClickListener(viewHolder, subtitle));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        SubtitleRowBinding binding = SubtitleRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StreamViewHolder(this, binding);
    }

    public static class StreamViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public final SubtitleRowBinding binding;
        public final MovieStreamListAdapter adapter;
        /**
         * adapter and this$0 are both assigned the same constructor argument.
         */
        public final MovieStreamListAdapter this$0;

        public StreamViewHolder(MovieStreamListAdapter adapter, SubtitleRowBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.this$0 = adapter;
            this.binding = binding;
        }

    }

}
