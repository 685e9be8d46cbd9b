/*
 * RecyclerView adapter for a list of Series, where each row is an ItemFavBinding showing the
 * poster. On each bind the row's delete button gets a removal-dialog listener and the row itself
 * gets an open-details listener. Both hold this row's holder, and through it the adapter's context
 * and repository. The series list and context are public fields filled in from outside, and
 * binding needs the context to be set.
 */
package com.ixlavex.trailers.ui.mylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.data.local.entity.Series;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.ItemFavBinding;
import com.ixlavex.trailers.util.UiUtils;

import java.util.List;

public class SeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public final MediaDataRepository seriesRepository;
    /**
     * Null counts as empty; getItemCount returns 0, so nothing is bound until a list is assigned.
     */
    public List<Series> series;
    /**
     * Must be set before rows are bound, since image loading and both click listeners read it
     * through the holder.
     */
    public Context context;

    public SeriesAdapter(MediaDataRepository seriesRepository) {
        this.seriesRepository = seriesRepository;
    }

    @Override
    public int getItemCount() {
        return series != null ? series.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates SeriesViewHolder.
        SeriesViewHolder seriesViewHolder = (SeriesViewHolder) holder;
        Series result = series.get(position);

        // New listeners on every bind, so a recycled row always acts on the series now at its
        // position.
        seriesViewHolder.binding.deleteFromHistory.setOnClickListener(new RemoveSeriesClickListener(seriesViewHolder, result, 0));

        seriesViewHolder.binding.rootLayout.setOnClickListener(new RemoveSeriesClickListener(seriesViewHolder, result, 1));

        UiUtils.loadImage(seriesViewHolder.adapter.context, seriesViewHolder.binding.itemMovieImage, result.getPosterPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself.
        ItemFavBinding movieBinding =
                ItemFavBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
        return new SeriesViewHolder(movieBinding);
    }

    /**
     * Inner (non-static) class, so each holder keeps a reference to the adapter that created it.
     */
    public class SeriesViewHolder extends RecyclerView.ViewHolder {

        public final ItemFavBinding binding;
        public static final int VIEW_TYPE = 0;
        // Owning adapter, reached by the click listeners and observers of this row
        public final SeriesAdapter adapter = SeriesAdapter.this;

        public SeriesViewHolder(final ItemFavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
