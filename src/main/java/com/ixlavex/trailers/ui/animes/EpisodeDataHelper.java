/*
 * Looks up the repository's resume LiveData for one episode, keyed by its id; the episode must not
 * be null.
 */
package com.ixlavex.trailers.ui.animes;

import androidx.lifecycle.LiveData;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.repository.MediaDataRepository;

public final class EpisodeDataHelper {

    public static LiveData episodeLiveData(Episode episode, MediaDataRepository mediaRepository) {
        LiveData data = mediaRepository.getResumeLive(episode.getId());
        return data;
    }
}
