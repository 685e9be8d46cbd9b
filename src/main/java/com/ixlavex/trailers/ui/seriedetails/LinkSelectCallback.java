/*
 * Receives resolved video sources from the supported-hosts resolver and routes them: several
 * sources open a cancelable quality dialog whose choices go to StreamOptionClickListener, and a
 * single source is opened directly through SerieDetailsActivity.openLink. The owner task supplies
 * the activity, history and media, while the stored HomeResponse is passed through unchanged. A
 * resolver error shows a short "Error" message.
 */
package com.ixlavex.trailers.ui.seriedetails;

import androidx.appcompat.app.AlertDialog;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.ui.animes.StreamOptionClickListener;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public class LinkSelectCallback implements com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback {
    public final SerieDetailsActivity.SerieDetailsTask owner;
    public final HomeResponse model;

    public LinkSelectCallback(SerieDetailsActivity.SerieDetailsTask owner, HomeResponse model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onResult(ArrayList<VideoSource> urlList, boolean isMultipleLinks) {

        // Each VideoSource label becomes one dialog row in list order, so the row index the click
        // listener receives is the index into urlList.
        if (isMultipleLinks) {

            if (urlList != null) {
                CharSequence[] charSequences = new CharSequence[urlList.size()];

                for (int i = 0; i < urlList.size(); i++) {
                    charSequences[i] = urlList.get(i).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(owner.getActivity(), R.style.MyAlertDialogTheme);
                builder.setTitle(owner.getActivity().getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(charSequences, new StreamOptionClickListener(
                        this,
                        model,
                        urlList,
                        owner.history,
                        owner.media));


                builder.show();
            } else {
                UiUtils.showMessage(owner.getActivity().getApplicationContext(), "NULL");
            }
        } else {
            // With a single link only the first entry is used; any further entries are ignored.
            SerieDetailsActivity.openLink(owner.getActivity(), urlList.get(0).url,
                    owner.history, model, owner.media);
        }

    }

    @Override
    public void onError() {
        UiUtils.showMessage(owner.getActivity().getApplicationContext(), "Error");
    }
}
