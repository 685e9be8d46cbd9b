/*
 * Follows the same quality-selection flow as StreamResolveCallback, except that History and Media
 * are not stored here. They are read from the owning task when a result arrives, so they reflect
 * the task's fields at that moment.
 */
package com.ixlavex.trailers.ui.animes;

import android.widget.Toast;


import androidx.appcompat.app.AlertDialog;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.HomeResponse;

import java.util.ArrayList;

import timber.log.Timber;

public class StreamResolveCallbackSimple
        implements com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback {

    public final HomeResponse details;

    public final AnimeDetailsActivity.AnimeDetailsTask owner;

    /**
     * Lets the user pick a quality when several links were resolved, otherwise plays the single link.
     */
    @Override
    public void onResult(ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> temporary,
            boolean multipleQualities
    ) {
        if (multipleQualities) {

            if (temporary != null) {

                //build AlertDialog to show availables qualities

                int count = temporary.size();
                int i;
                CharSequence s[] = new CharSequence[count];
                // Label order mirrors the list, so a picked row's position indexes the same
                // VideoSource.
                for (i = 0; i < temporary.size(); i++)
                    s[i] = temporary.get(i).label;

                AlertDialog.Builder ads = new
                        AlertDialog.Builder(owner.activity, R.style.MyAlertDialogTheme);
                ads.setTitle(owner.activity.getString(R.string.select_qualities));
                AlertDialog.Builder params = ads;
                params.setCancelable(true);

                // owner.history and owner.media are read now, when the result arrives, not when
                // this callback was created.
                StreamOptionClickListener listener = new StreamOptionClickListener(this, temporary, owner.history,
                        details, owner.media);
                params.setItems(s, listener);


                ads.show();
            } else {
                Toast.makeText(owner.activity, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A non-multiple result must hold at least one link, since the first one is played
            // without a check.
            AnimeDetailsActivity.startPlayerWithKey(owner.activity, temporary.get(0).url, owner.history,
                    details, owner.media);
            Timber.Forest.d("URL IS :%s", temporary.get(0).url);

        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.activity, "Error", Toast.LENGTH_SHORT).show();
    }

    public StreamResolveCallbackSimple(AnimeDetailsActivity.AnimeDetailsTask owner, HomeResponse details) {
        this.owner = owner;
        this.details = details;
    }
}
