/*
 * Lists subtitle tracks by language and attaches to each row a DialogClickListener that carries
 * the row holder and the track's name, language and source path. setSubtitles must run before the
 * rows are used, since it also stores the callback and the context that the holders expose through
 * getAdapterContext.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.substitles.SubtitleTrack;
import com.ixlavex.trailers.databinding.SubtitleRowBinding;
import com.ixlavex.trailers.ui.animes.DialogClickListener;

import java.util.List;

public class SubtitleListAdapter extends RecyclerView.Adapter {


    /**
     * Null until setSubtitles is called; getItemCount then reports 0, so no row is bound.
     */
    public List<SubtitleTrack> subtitles;
    public Context context;
    public MediaFactory media;

    @Override
    public int getItemCount() {
        return subtitles != null ? subtitles.size() : 0;
    }
    public AdMarker callback;
    /** callback under the name the subtitle row listener reads. */
    public AdMarker playerListener;
    public String language;

    /**
     * Replaces the list and requests a full rebind, then stores the callback under both field
     * names and saves the context.
     */
    public void setSubtitles(List<SubtitleTrack> subtitles, AdMarker callback, Context context) {
        this.subtitles = subtitles;
        this.notifyDataSetChanged();
        this.callback = callback;
        this.playerListener = callback;
        this.context =context;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubtitleViewHolder viewHolder = (SubtitleViewHolder) holder;
        SubtitleTrack subtitle = subtitles.get(position);

        // Track values are read once per bind and handed to the listener as separate arguments
        // alongside the track itself.
        final String SourcePath = subtitle.getSourcePath();
        final String Language = subtitle.getLanguage();
        final String subtitleName = subtitle.getName();
        viewHolder.binding.subtitleText.setText(subtitle.getLanguage());
        viewHolder.binding.subtitleText.setOnClickListener(new DialogClickListener(viewHolder,subtitle,subtitleName,Language,SourcePath));

    }





    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SubtitleRowBinding binding = SubtitleRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SubtitleViewHolder(binding);
    }

    /**
     * An inner class, so each holder reaches the adapter that created it through
     * SubtitleListAdapter.this.
     */
    public class SubtitleViewHolder extends RecyclerView.ViewHolder{
        public static final int VIEW_TYPE = 0;
        public final SubtitleRowBinding binding;
        public final SubtitleListAdapter adapter = SubtitleListAdapter.this;


        public SubtitleViewHolder(@NonNull SubtitleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Context of the enclosing adapter, used when extracting subtitle archives
        Context getAdapterContext() {
            // Reads the adapter's current context field, so it returns null before setSubtitles
            // has run.
            return context;
        }
    }

}
