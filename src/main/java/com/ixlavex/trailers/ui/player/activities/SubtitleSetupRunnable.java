/*
 * Rebuilds the player's media item so that it carries a subtitle track, then reloads it. Mode 0
 * points the player's subtitleUri at a fixed local file, 1.ass, 1.vtt or 1.srt depending on the
 * track format, and measures that file's size. Any other mode leaves subtitleUri alone and
 * measures the size of the track's own URL instead. Both paths then read the current playback
 * state from the PlayerBindings controller, pass it with the subtitle format to
 * MediaFactory.create, store the result in player.mediaItem, load it, switch subtitles on and set
 * the subtitle text.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.net.Uri;

import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.ixlavex.trailers.util.UiUtils;

import java.util.Objects;

public final class SubtitleSetupRunnable implements Runnable {
    /**
     * 0 selects the locally extracted subtitle file; every other value selects the track's URL.
     */
    public final int mode;
    public final IxvaRiaMainPlayer.PlayerSubsForEachListener owner;
    public final com.ixlavex.trailers.data.model.substitles.SubtitleTrack subtitle;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                IxvaRiaMainPlayer.PlayerSubsForEachListener playerSubsForEachListener = this.owner;
                com.ixlavex.trailers.data.model.substitles.SubtitleTrack subtitleTrack = this.subtitle;
                Objects.requireNonNull(playerSubsForEachListener);
                // Null and empty formats fall through to .srt, as does any other string. The
                // checks are case-sensitive, so "ASS" also yields .srt, while "vtt" yields a path
                // ending in /files/data/1.vtt.
                if (subtitleTrack.getFormat() != null && !subtitleTrack.getFormat().isEmpty() && subtitleTrack.getFormat().equals("ass")) {
                    // The name 1 with extensions .ass, .vtt and .srt matches the fixed names the
                    // unzip consumers extract to, in the app's external files folder named after
                    // the data directory.
                    playerSubsForEachListener.player.subtitleUri = String.valueOf("file:///storage/emulated/0/Android/data/" + playerSubsForEachListener.player.getPackageName() + "/files/data" + "/1" + ".ass");
                } else if (subtitleTrack.getFormat() != null && !subtitleTrack.getFormat().isEmpty() && subtitleTrack.getFormat().equals("vtt")) {
                    playerSubsForEachListener.player.subtitleUri = String.valueOf("file:///storage/emulated/0/Android/data/" + playerSubsForEachListener.player.getPackageName() + "/files/data" + "/1" + ".vtt");
                } else {
                    playerSubsForEachListener.player.subtitleUri = String.valueOf("file:///storage/emulated/0/Android/data/" + playerSubsForEachListener.player.getPackageName() + "/files/data" + "/1" + ".srt");
                }
                // Every value below is read through a new PlayerBindings cast of the controller.
                // If the controller is another type, the first cast fails and nothing is rebuilt.
                PlayerBindings pathBindings = (PlayerBindings) playerSubsForEachListener.player.getPlayerController();
                String mediaDir = pathBindings.getMediaPath();
                PlayerBindings idBindings = (PlayerBindings) playerSubsForEachListener.player.getPlayerController();
                String mediaId = idBindings.getMediaId();
                PlayerBindings typeBindings = (PlayerBindings) playerSubsForEachListener.player.getPlayerController();
                String mediaType = typeBindings.getMediaType();
                PlayerBindings labelBindings = (PlayerBindings) playerSubsForEachListener.player.getPlayerController();
                String subtitleLabel = labelBindings.getSubtitleLabel();
                PlayerBindings artworkBindings = (PlayerBindings) playerSubsForEachListener.player.getPlayerController();
                // String.valueOf turns a null artwork Uri into the text "null" rather than
                // throwing. The stream Uri below is handled the same way.
                String artworkUri = String.valueOf(artworkBindings.getArtworkUri());
                PlayerBindings titleBindings = (PlayerBindings) playerSubsForEachListener.player.getPlayerController();
                String title = titleBindings.getTitle();
                PlayerBindings streamBindings = (PlayerBindings) playerSubsForEachListener.player.getPlayerController();
                String streamUrl = String.valueOf(streamBindings.getStreamUri());
                String subtitleUrl = playerSubsForEachListener.player.subtitleUri;
                // The size is taken from the local file that subtitleUri was just set to, and is
                // passed on as a string.
                String fileSize = String.valueOf(UiUtils.getFileSize(playerSubsForEachListener.player, Uri.parse(subtitleUrl)));
                PlayerBindings ratioBindings = (PlayerBindings) playerSubsForEachListener.player.getPlayerController();
                String aspectRatioLabel = ratioBindings.getAspectRatioLabel();
                // The aspect ratio label must be a plain decimal integer such as "3". A label like
                // "16:9", or null, throws NumberFormatException here, before mediaItem is
                // replaced.
                int ratio = Integer.parseInt(aspectRatioLabel);
                PlayerBindings posterBindings = (PlayerBindings) playerSubsForEachListener.player.getPlayerController();
                String posterUrl = posterBindings.getPosterUrl();
                PlayerBindings episodeBindings = (PlayerBindings) playerSubsForEachListener.player.getPlayerController();
                String episodeId = episodeBindings.getEpisodeId();
                PlayerBindings tagBindings = (PlayerBindings) playerSubsForEachListener.player.getPlayerController();
                String playerTag = tagBindings.getPlayerTag();
                PlayerBindings sourceBindings = (PlayerBindings) playerSubsForEachListener.player.getPlayerController();
                String sourceUrl = sourceBindings.getSourceUrl();
                PlayerBindings externalBindings = (PlayerBindings) playerSubsForEachListener.player.getPlayerController();
                String externalId = externalBindings.getExternalId();
                PlayerBindings progressBindings = (PlayerBindings) playerSubsForEachListener.player.getPlayerController();
                // The 29 arguments are positional, so they must follow the factory's parameter
                // order. Note that subtitleLabel goes third and mediaType fourth, and the episode
                // id is passed twice. Only the subtitle format comes from the track; everything
                // else is the controller's current state.
                playerSubsForEachListener.player.mediaItem = com.ixlavex.trailers.data.model.media.MediaFactory.create(mediaDir, mediaId, subtitleLabel, mediaType, title, streamUrl, artworkUri, fileSize, ratio, posterUrl, episodeId, playerTag, sourceUrl, externalId, progressBindings.progress.get(), ((PlayerBindings) playerSubsForEachListener.player.getPlayerController()).getEpisodeId(), ((PlayerBindings) playerSubsForEachListener.player.getPlayerController()).getIntroSeconds(), ((PlayerBindings) playerSubsForEachListener.player.getPlayerController()).progressValue.get(), subtitleTrack.getFormat(), ((PlayerBindings) playerSubsForEachListener.player.getPlayerController()).getShowId(), ((PlayerBindings) playerSubsForEachListener.player.getPlayerController()).getUpNextSubtitle(), ((PlayerBindings) playerSubsForEachListener.player.getPlayerController()).speedIndex.get(), ((PlayerBindings) playerSubsForEachListener.player.getPlayerController()).skipAfterSeconds.get(), ((PlayerBindings) playerSubsForEachListener.player.getPlayerController()).getDescription(), ((PlayerBindings) playerSubsForEachListener.player.getPlayerController()).getMediaTitle(), ((PlayerBindings) playerSubsForEachListener.player.getPlayerController()).volume.get(), ((PlayerBindings) playerSubsForEachListener.player.getPlayerController()).getCoverUrl(), ((PlayerBindings) playerSubsForEachListener.player.getPlayerController()).getBackdropUrl(), ((PlayerBindings) playerSubsForEachListener.player.getPlayerController()).mediaIndex.get());
                // mediaItem is assigned before it is loaded, so the player and any later reader of
                // the field see the same rebuilt item.
                playerSubsForEachListener.player.loadMedia(playerSubsForEachListener.player.mediaItem);
                PlayerBindings visibilityBindings = (PlayerBindings) playerSubsForEachListener.player.getPlayerController();
                // This only fails if the subtitlesVisible field itself is null. Visibility is
                // actually switched on by the player call below.
                Objects.requireNonNull(visibilityBindings.subtitlesVisible);
                playerSubsForEachListener.player.setSubtitleVisible(true);
                PlayerBindings textBindings = (PlayerBindings) playerSubsForEachListener.player.getPlayerController();
                // The text is set after the media reload, so it is applied to the newly loaded
                // item.
                String subTitle = subtitleTrack.getText();
                textBindings.setSubtitlesText(subTitle);
                return;
            // Every mode other than 0 ends up here. The player's subtitleUri is not touched.
            default:
                IxvaRiaMainPlayer.PlayerSubsForEachListener playerSubsForEachListener2 = this.owner;
                com.ixlavex.trailers.data.model.substitles.SubtitleTrack subtitleTrack2 = this.subtitle;
                PlayerBindings pathBindings2 = (PlayerBindings) playerSubsForEachListener2.player.getPlayerController();
                String mediaDir2 = pathBindings2.getMediaPath();
                PlayerBindings idBindings2 = (PlayerBindings) playerSubsForEachListener2.player.getPlayerController();
                String mediaId2 = idBindings2.getMediaId();
                PlayerBindings typeBindings2 = (PlayerBindings) playerSubsForEachListener2.player.getPlayerController();
                String mediaType2 = typeBindings2.getMediaType();
                PlayerBindings labelBindings2 = (PlayerBindings) playerSubsForEachListener2.player.getPlayerController();
                String subtitleLabel2 = labelBindings2.getSubtitleLabel();
                PlayerBindings artworkBindings2 = (PlayerBindings) playerSubsForEachListener2.player.getPlayerController();
                String artworkUri2 = String.valueOf(artworkBindings2.getArtworkUri());
                PlayerBindings titleBindings2 = (PlayerBindings) playerSubsForEachListener2.player.getPlayerController();
                String title2 = titleBindings2.getTitle();
                PlayerBindings streamBindings2 = (PlayerBindings) playerSubsForEachListener2.player.getPlayerController();
                String streamUrl2 = String.valueOf(streamBindings2.getStreamUri());
                IxvaRiaMainPlayer mainPlayer = playerSubsForEachListener2.player;
                // The size comes from the subtitle's own URL rather than a local extracted file.
                // From here on the steps match mode 0.
                String fileSize2 = String.valueOf(UiUtils.getFileSize(mainPlayer, Uri.parse(subtitleTrack2.getUrl())));
                PlayerBindings ratioBindings2 = (PlayerBindings) playerSubsForEachListener2.player.getPlayerController();
                String aspectRatioLabel2 = ratioBindings2.getAspectRatioLabel();
                // The same parse applies as in mode 0. A non-numeric label aborts before the media
                // item is rebuilt.
                int ratio2 = Integer.parseInt(aspectRatioLabel2);
                PlayerBindings posterBindings2 = (PlayerBindings) playerSubsForEachListener2.player.getPlayerController();
                String posterUrl2 = posterBindings2.getPosterUrl();
                PlayerBindings episodeBindings2 = (PlayerBindings) playerSubsForEachListener2.player.getPlayerController();
                String episodeId2 = episodeBindings2.getEpisodeId();
                PlayerBindings tagBindings2 = (PlayerBindings) playerSubsForEachListener2.player.getPlayerController();
                String playerTag2 = tagBindings2.getPlayerTag();
                PlayerBindings sourceBindings2 = (PlayerBindings) playerSubsForEachListener2.player.getPlayerController();
                String sourceUrl2 = sourceBindings2.getSourceUrl();
                PlayerBindings externalBindings2 = (PlayerBindings) playerSubsForEachListener2.player.getPlayerController();
                String externalId2 = externalBindings2.getExternalId();
                PlayerBindings progressBindings2 = (PlayerBindings) playerSubsForEachListener2.player.getPlayerController();
                playerSubsForEachListener2.player.mediaItem = com.ixlavex.trailers.data.model.media.MediaFactory.create(mediaDir2, mediaId2, subtitleLabel2, mediaType2, title2, streamUrl2, artworkUri2, fileSize2, ratio2, posterUrl2, episodeId2, playerTag2, sourceUrl2, externalId2, progressBindings2.progress.get(), ((PlayerBindings) playerSubsForEachListener2.player.getPlayerController()).getEpisodeId(), ((PlayerBindings) playerSubsForEachListener2.player.getPlayerController()).getIntroSeconds(), ((PlayerBindings) playerSubsForEachListener2.player.getPlayerController()).progressValue.get(), subtitleTrack2.getFormat(), ((PlayerBindings) playerSubsForEachListener2.player.getPlayerController()).getShowId(), ((PlayerBindings) playerSubsForEachListener2.player.getPlayerController()).getUpNextSubtitle(), ((PlayerBindings) playerSubsForEachListener2.player.getPlayerController()).speedIndex.get(), ((PlayerBindings) playerSubsForEachListener2.player.getPlayerController()).skipAfterSeconds.get(), ((PlayerBindings) playerSubsForEachListener2.player.getPlayerController()).getDescription(), ((PlayerBindings) playerSubsForEachListener2.player.getPlayerController()).getMediaTitle(), ((PlayerBindings) playerSubsForEachListener2.player.getPlayerController()).volume.get(), ((PlayerBindings) playerSubsForEachListener2.player.getPlayerController()).getCoverUrl(), ((PlayerBindings) playerSubsForEachListener2.player.getPlayerController()).getBackdropUrl(), ((PlayerBindings) playerSubsForEachListener2.player.getPlayerController()).mediaIndex.get());
                // The order matches mode 0: build the item, store it, load it, then show subtitles
                // and set the text.
                playerSubsForEachListener2.player.loadMedia(playerSubsForEachListener2.player.mediaItem);
                PlayerBindings visibilityBindings2 = (PlayerBindings) playerSubsForEachListener2.player.getPlayerController();
                Objects.requireNonNull(visibilityBindings2.subtitlesVisible);
                playerSubsForEachListener2.player.setSubtitleVisible(true);
                PlayerBindings textBindings2 = (PlayerBindings) playerSubsForEachListener2.player.getPlayerController();
                String subTitle2 = subtitleTrack2.getText();
                textBindings2.setSubtitlesText(subTitle2);
                return;
        }
    }

    /**
     * registrar is stored as mode: 0 means the local file, anything else means the track URL.
     */
    public SubtitleSetupRunnable(IxvaRiaMainPlayer.PlayerSubsForEachListener subsListener, com.ixlavex.trailers.data.model.substitles.SubtitleTrack item, int registrar) {
        this.mode = registrar;
        this.owner = subsListener;
        this.subtitle = item;
    }
}
