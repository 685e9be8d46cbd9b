package com.ixlavex.trailers.ui.player.adapters;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.ui.animes.StreamSelectListener;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;

import java.util.ArrayList;

/**
 * Receives the video sources resolved for a chosen stream link. Several qualities open a picker; a
 * single quality plays at once.
 */
public class HostSelectionCallback implements SupportedHostsResolver.ResolveCallback {
    public final StreamListAdapter.StreamViewHolder outerAdapter;
    public final StreamLink stream;

    public HostSelectionCallback(StreamListAdapter.StreamViewHolder streamViewHolder, StreamLink stream) {
        this.outerAdapter = streamViewHolder;
        this.stream = stream;
    }

    @Override
    public void onResult(ArrayList<VideoSource> videoSource, boolean multiple_quality) {
        if (multiple_quality) {
            if (videoSource != null) {

                // Picker labels come from VideoSource.label in list order. The listener gets the
                // same list, so the picked index maps back to a source.
                CharSequence[] list2 = new CharSequence[videoSource.size()];
                for (int j = 0; j < videoSource.size(); j++) {
                    list2[j] = videoSource.get(j).label;
                }
                StreamLink finalStream = stream;
                StreamSelectListener sourceQualityListener = new StreamSelectListener(this,videoSource, finalStream);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(outerAdapter.owner.context, R.style.MyAlertDialogTheme);
                alertDialog.setTitle(outerAdapter.owner.context.getString(R.string.select_qualities));
                                alertDialog.setCancelable(true);
                alertDialog.setItems(list2, sourceQualityListener);
               alertDialog.show();
            } else {
                // A null list with multiple_quality set shows only a toast.
                Toast toast = Toast.makeText(outerAdapter.owner.context,
                        "NULL", Toast.LENGTH_SHORT);
                toast.show();
            }
        } else {
            // The current media is rebuilt from the player bindings, swapping in the first
            // resolved URL and this stream's host type. Local names do not match the getters:
            // movieName holds the media id and vidUrl the media name. Only the argument order
            // passed to MediaFactory.create matters.
            String movieName = ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getMediaId();
            String movieBanner = ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getSubtitleUrl();
            String duration = ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getMediaType();
            String status = ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getSubtitleType();
            String subUrl = String.valueOf(((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getEpisodeNumber());
            String vidUrl = ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getMediaName();
            // videoSource must be non-null and non-empty here, because get(0) throws otherwise.
            outerAdapter.owner.selectedMedia =  MediaFactory.create(movieName, movieBanner, status, duration, vidUrl, videoSource.get(0).url, subUrl, null, null, null, ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getSeasonId(), ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getEpisodeId(), ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getEpisodeName(), null, ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).currentSeasonNumber.get(), ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getSeasonId(), ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getSerieName(), stream.getHostType(), null, ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getBackdropPath(), ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getTvShowId(), ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).mediaPremium.get(), ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).episodeRecap.get(), ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getImdbId(), ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getMediaGenre(), ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).voteAverage.get(), ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getHeader(), ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getUserAgent(),((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).streamType.get());
            ((IxvaRiaMainPlayer) outerAdapter.owner.context).playStream(outerAdapter.owner.selectedMedia);
            ((IxvaRiaMainPlayer) outerAdapter.owner.listener).setStreamSelected(true);
        }
    }

    @Override
    public void onError() {
        // Any resolution failure only shows a generic toast.
        Toast.makeText(outerAdapter.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
