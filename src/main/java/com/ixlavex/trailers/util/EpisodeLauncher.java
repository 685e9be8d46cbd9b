/*
 * Each method passes the episode's URL, name and poster path, plus the User-Agent taken from the
 * settings, to UiUtils.openWith. The three methods differ only in the player constant they name:
 * VLC, MX_PLAYER or WEB_VIDEO_CAST.
 */
package com.ixlavex.trailers.util;

import android.content.Context;

import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

/** Opens a latest episode in the first, second or third outside player of the source dialog. */
public final class EpisodeLauncher {

    private EpisodeLauncher() {
    }

    /**
     * The episode must be non-null, because getName and getPosterPath are read before the call.
     */
    public static void openPrimary(Context context, String url, LatestEpisodes episode, SettingsPreferences settings) {
        UiUtils.openWith(context, UiUtils.VLC, url, episode.getName(), episode.getPosterPath(), UiUtils.userAgent(settings));
    }

    public static void openSecondary(Context context, String url, LatestEpisodes episode, SettingsPreferences settings) {
        UiUtils.openWith(context, UiUtils.MX_PLAYER, url, episode.getName(), episode.getPosterPath(), UiUtils.userAgent(settings));
    }

    public static void openTertiary(Context context, String url, LatestEpisodes episode, SettingsPreferences settings) {
        UiUtils.openWith(context, UiUtils.WEB_VIDEO_CAST, url, episode.getName(), episode.getPosterPath(), UiUtils.userAgent(settings));
    }
}
