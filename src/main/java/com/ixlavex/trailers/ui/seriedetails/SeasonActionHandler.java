/*
 * Receives resolved video sources from the supported-hosts resolver and either lets the user pick
 * a quality or opens the only source directly. It holds its own History and Media rather than
 * reading them from the task, and passes the stored HomeResponse to both paths. The task is used
 * only to reach its activity for the dialog, messages and openLink.
 */
package com.ixlavex.trailers.ui.seriedetails;

import androidx.appcompat.app.AlertDialog;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.ui.animes.StreamOptionClickListener;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

import timber.log.Timber;

public class SeasonActionHandler implements SupportedHostsResolver.ResolveCallback {
    public final SerieDetailsActivity.SerieDetailsTask actions;

    public final HomeResponse home;
    public final History history;
    public final Media media;

    public SeasonActionHandler(SerieDetailsActivity.SerieDetailsTask actions,
                               HomeResponse home,
                               History history,
                               Media media) {
        this.actions = actions;
        this.home = home;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onResult(ArrayList<VideoSource> urlList, boolean isMultipleLinks) {


        if (isMultipleLinks) {
            // A multiple-link result with a null list shows a short "NULL" message and no dialog;
            // otherwise each row index matches the index in urlList.
            if (urlList != null) {
                CharSequence[] charSequences = new CharSequence[urlList.size()];

                for (int i = 0; i < urlList.size(); i++) {
                    charSequences[i] = urlList.get(i).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(actions.getActivity(), R.style.MyAlertDialogTheme);
                builder.setTitle(actions.getActivity().getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(charSequences, new StreamOptionClickListener(
                        this,
                        home,
                        urlList,
                        history,
                        media));


                builder.show();
            } else {
                UiUtils.showMessage(actions.getActivity().getApplicationContext(), "NULL");
            }
        } else {
            // A single-link result opens only urlList.get(0), and that URL is then logged at debug
            // level through Timber.
            SerieDetailsActivity.openLink(actions.getActivity(), urlList.get(0).url,
                    history, home, media);
            Timber.Forest.d("URL IS :%s", urlList.get(0).url);
        }
    }

    @Override
    public void onError() {
        UiUtils.showMessage(actions.getActivity().getApplicationContext(), "Error");
    }
}
