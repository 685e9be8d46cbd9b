/*
 * Receives the sources that a SupportedHostsResolver found for a stream and carries the in-app
 * download on. When the resolver asks for a quality picker, it lists each source's label in a
 * dialog and leaves the choice to StreamSelectListener; otherwise it downloads the first source's
 * URL through the view holder. A resolve error, or a null list when the picker is asked for, ends
 * in a short toast.
 */
package com.ixlavex.trailers.ui.moviedetails.adapters;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.ui.animes.StreamSelectListener;

import java.util.ArrayList;

public class HostLinkCallback implements com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback {
    
    public final MovieDownloadAdapter.DownloadViewHolder holder;
    public final StreamLink stream;
    
    public HostLinkCallback(MovieDownloadAdapter.DownloadViewHolder holder,StreamLink stream) {
        this.holder = holder;
        this.stream = stream;
    }
    
    @Override
    public void onResult(ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> videoSources, boolean showQualityPicker) {
        if (showQualityPicker){
            if (videoSources != null) {
                // Labels keep the list order, so item i in the dialog is videoSources.get(i) in
                // the list that StreamSelectListener receives.
                CharSequence[] quality = new CharSequence[videoSources.size()];
                for (int i = 0; i < videoSources.size(); i++) {
                    quality[i] = videoSources.get(i).label;
                }
                AlertDialog.Builder selectstream = new AlertDialog.Builder(holder.adapter.context,R.style.MyAlertDialogTheme);
                selectstream.setTitle(holder.adapter.context.getString(R.string.select_qualities));
                selectstream.setCancelable(true);
                selectstream.setItems(quality,new StreamSelectListener(this,stream,videoSources));
                selectstream.show();
            } else {
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without the picker only element 0 is used; with three sources, the other two are
            // ignored.
            holder.startDownload(stream,videoSources.get(0).url);
        }
    }
    
    @Override
    public void onError() {
        // Only a toast is shown; the stream is neither retried nor downloaded from its unresolved
        // link.
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
