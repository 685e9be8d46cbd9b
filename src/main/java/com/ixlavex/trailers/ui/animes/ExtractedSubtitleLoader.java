package com.ixlavex.trailers.ui.animes;

import android.os.Environment;

import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.adapters.SubtitleListAdapter;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;

/**
 * Runs once a zipped subtitle picked in the player's subtitle list was downloaded and unpacked:
 * rebuilds the playing media with the extracted file (1.&lt;format&gt; in the app's data folder)
 * as its subtitle, hands it to the player and shows the subtitle's language as selected.
 */
public final class ExtractedSubtitleLoader implements Runnable {
    public final SubtitleListAdapter.SubtitleViewHolder holder;
    public final String format;
    public final String language;

    public ExtractedSubtitleLoader(SubtitleListAdapter.SubtitleViewHolder holder, String format, String language) {
        this.holder = holder;
        this.format = format;
        this.language = language;
    }

    @Override
    public void run() {
        SubtitleListAdapter adapter = (SubtitleListAdapter) holder.getBindingAdapter();
        IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) adapter.context;
        PlayerBindings c = (PlayerBindings) player.getPlayerController();
        String subtitleUrl = "file://" + player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/1." + format;
        adapter.media = MediaFactory.create(c.getMediaPath(), c.getMediaId(), language, c.getMediaType(), c.getTitle(),
                c.getHlsType(), c.getPremiumType(), subtitleUrl, null, c.getPosterUrl(), c.getEpisodeId(), c.getExternalId(),
                c.getEpisodeName(), c.getSeasonNumber(), c.getEpisodeNumber(), c.getSeasonId(), c.getIntroSeconds(),
                c.progressValue.get(), c.getGenre(), c.getShowId(), c.getUpNextSubtitle(), c.speedIndex.get(),
                c.skipAfterSeconds.get(), c.getDescription(), c.getMediaTitle(), c.volume.get(), c.getCoverUrl(),
                c.getBackdropUrl(), c.mediaIndex.get());
        player.updateMedia(adapter.media);
        ((PlayerBindings) player.getPlayerController()).subtitleLanguage.set(language);
    }
}
