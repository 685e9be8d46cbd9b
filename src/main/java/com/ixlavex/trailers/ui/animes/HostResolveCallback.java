/*
 * Receives the resolved video sources for one episode item and starts playback through the
 * adapter's startPlayback. If the resolver allows quality selection, each source's label becomes
 * an entry in a themed alert dialog. DialogItemClickListener then gets the episode, the sources
 * and the item list to act on the pick. Otherwise the first source's URL plays at once. The item
 * handed to playback is episodes.get(index), so index must fall within that list.
 */
package com.ixlavex.trailers.ui.animes;

import android.widget.Toast;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;

import java.util.ArrayList;
import java.util.List;

public class HostResolveCallback implements com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback {
    public final EpisodeAdapter owner;
    private final Episode episode;
    private final List<EpisodeItem> episodes;
    private final int index;

    public HostResolveCallback(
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
            // With no quality choice, the first source plays directly, so videoSources must be
            // non-null and non-empty on this path.
            owner.startPlayback(
                    episode,
                    videoSources.get(0).url,
                    episodes.get(index));
        }
    }

    @Override
    public void onError() {
        // A resolution failure only shows a toast, and playback is not started.
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
