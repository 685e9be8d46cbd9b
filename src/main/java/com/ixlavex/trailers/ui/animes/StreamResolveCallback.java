/*
 * Receives the result of resolving a hosted stream for one episode and starts playback through
 * AnimeDetailsActivity. When the resolver reports several qualities, it shows a cancelable dialog
 * listing each source's label, and StreamOptionClickListener handles the chosen row with this
 * callback's History, HomeResponse and Media. With a single quality, the first link goes straight
 * to startPlayerWithKey. Errors show only as a short toast.
 */
package com.ixlavex.trailers.ui.animes;

import android.widget.Toast;


import androidx.appcompat.app.AlertDialog;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.HomeResponse;

import java.util.ArrayList;

import timber.log.Timber;

public class StreamResolveCallback
        implements com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback {

    public final History history;

    public final Media media;

    /**
     * Lets the user pick a quality when several links were resolved, otherwise plays the single link.
     */
    @Override
    public void onResult(ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> temporary,
            boolean multipleQualities
    ) {
        // The multipleQualities flag decides the path, not the list size: a one-item list flagged
        // as multiple still gets the dialog.
        if (multipleQualities) {

            if (temporary != null) {

                //build AlertDialog to show availables qualities

                int count = temporary.size();
                int i;
                // Labels are copied in list order, so a tapped row's position matches the same
                // index in temporary.
                CharSequence s[] = new CharSequence[count];
                for (i = 0; i < temporary.size(); i++)
                    s[i] = temporary.get(i).label;

                AlertDialog.Builder ads = new
                        AlertDialog.Builder(owner.activity, R.style.MyAlertDialogTheme);
                ads.setTitle(owner.activity.getString(R.string.select_qualities));
                AlertDialog.Builder params = ads;
                params.setCancelable(true);

                StreamOptionClickListener listener = new StreamOptionClickListener(this, temporary, history,
                        details, media);
                params.setItems(s, listener);


                ads.show();
            } else {
                Toast.makeText(owner.activity, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The single-quality path plays the first link without a check, so the list must hold
            // at least one source.
            AnimeDetailsActivity.startPlayerWithKey(owner.activity, temporary.get(0).url, history,
                    details, media);
            Timber.Forest.d("URL IS :%s", temporary.get(0).url);

        }
    }


    @Override
    public void onError() {
        Toast.makeText(owner.activity, "Error", Toast.LENGTH_SHORT).show();
    }

    public StreamResolveCallback(AnimeDetailsActivity.AnimeDetailsTask owner, History history, HomeResponse details, Media media) {
        this.owner = owner;
        this.history = history;
        this.details = details;
        this.media = media;
    }

    public final HomeResponse details;

    public final AnimeDetailsActivity.AnimeDetailsTask owner;
}
