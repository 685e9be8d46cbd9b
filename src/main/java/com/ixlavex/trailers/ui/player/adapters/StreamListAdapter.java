/*
 * Shows one row per stream link with its server name and attaches a click listener that holds the
 * row and the link. HostSelectionCallback later reaches context, adMarker and selectedMedia
 * through the row's owner. All fields are public and assigned from outside; a null streamList
 * counts as zero rows.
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

/*
 * Lists the available stream links of the current media.
 */
public class StreamListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<StreamLink> streamList;
    public Context context;
    public AdMarker adMarker;
    /**
     * HostSelectionCallback replaces this with the media rebuilt for the chosen host before
     * playback.
     */
    public MediaFactory selectedMedia;
    public SettingsPreferences settingsPreferences;

    @Override
    public int getItemCount() {
        if (streamList != null) {
            return streamList.size();
        }
        return 0;
    }

    public class StreamViewHolder extends RecyclerView.ViewHolder {
        public final static int TYPE = 0;

        public final SubtitleRowBinding binding;
        /**
         * owner and adapter both point at this adapter; callbacks use owner to reach its fields.
         */
        public final StreamListAdapter owner;
        public final StreamListAdapter adapter = StreamListAdapter.this;

        public StreamViewHolder(SubtitleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.owner = StreamListAdapter.this;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StreamViewHolder streamViewHolder = (StreamViewHolder) holder;
        // streamList is non-null here, since rows exist only while getItemCount returned a
        // positive size.
        StreamLink stream = streamViewHolder.owner.streamList.get(position);
        streamViewHolder.binding.subtitleText.setText(stream.getServer());
        // The listener is set on every bind, so a recycled row acts on the stream it now shows.
        streamViewHolder.binding.subtitleText.setOnClickListener(new MultiActionClickListener(streamViewHolder, stream));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        LayoutInflater inflaterCat = LayoutInflater.from(viewGroup.getContext());
        SubtitleRowBinding listItemBinding = SubtitleRowBinding.inflate(inflaterCat, viewGroup, false);
        return new StreamViewHolder(listItemBinding);
    }

}
