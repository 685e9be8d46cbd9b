/*
 * Receives the resolved video sources for one episode item and starts playback through the
 * adapter's startPlaybackAlt. When the resolver allows quality selection, it lists each source's
 * label in a themed alert dialog. The choice then goes to DialogItemClickListener with the
 * episode, the sources and the item list. Otherwise it plays the first source's URL right away.
 * The item passed on for playback is episodes.get(index), so index must be within that list.
 */
package com.ixlavex.trailers.ui.animes;

import android.widget.Toast;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;

import java.util.ArrayList;
import java.util.List;

public class HostResolveAltCallback implements com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback {
    public final EpisodeAdapter owner;
    private final Episode episode;
    private final List<EpisodeItem> episodes;
    private final int index;

    public HostResolveAltCallback(
            EpisodeAdapter owner, Episode episode, List<EpisodeItem> episodes, int index) {
        this.owner = owner;
        this.episode = episode;
        this.episodes = episodes;
        this.index = index;
    }

    @Override
    public void onResult(ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> videoSources, boolean allowQualitySelction) {
        if (allowQualitySelction) {
            // Null check
            if (videoSources != null) {
                // Inflate AlertDialog Metadata
                CharSequence[] options = new CharSequence[videoSources.size()];
                for (int i = 0; i < videoSources.size(); i++) {
                    options[i] = videoSources.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                DialogItemClickListener listener =
                        new DialogItemClickListener(
                                this, episode, videoSources, this.episodes, this.index);
                builder.setItems(options,
                        listener);
                builder.show();
            } else {
                // A null list with quality selection on only shows a toast, and nothing plays.
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without quality selection, the first source is used directly, so videoSources must
            // be non-null and hold at least one entry here.
            owner.startPlaybackAlt(
                    episode,
                    videoSources.get(0).url,
                    episodes.get(index));
        }
    }

    @Override
    public void onError() {
        // A resolution failure only shows a toast; no playback starts.
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
