/*
 * RxJava Action that saves or removes one Series item for a series detail view model. Type 0
 * writes straight to seriesDao.saveSeries, and any other type goes through the repository's
 * removeSeries.
 */
package com.ixlavex.trailers.ui.viewmodels;

import com.ixlavex.trailers.data.local.entity.Series;

public final class SerieDetailAction implements io.reactivex.rxjava3.functions.Action {
    public final int type;
    public final SerieDetailViewModel viewModel;
    public final Series series;

    @Override
    public final void run() {
        // Any nonzero type, negatives included, removes the series.
        if (this.type != 0) {
            viewModel.mediaRepository.removeSeries(series);
        } else {
            viewModel.mediaRepository.seriesDao.saveSeries(series);
        }
    }

    public SerieDetailAction(SerieDetailViewModel viewModel2, Series item, int type2) {
        this.type = type2;

        switch (type2) {

            default:
                this.viewModel = viewModel2;

                this.series = item;
                return;
        }

    }

}
