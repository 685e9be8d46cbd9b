/*
 * Runs once a subtitle file has been downloaded: kind picks the file extension, position picks the
 * chosen entry in the subtitle list, and run builds a path to that file under the app's external
 * data folder. Every other value passed to MediaFactory.create is read from the player's
 * PlayerBindings, so the new media keeps the current title, stream and artwork, progress, speed,
 * skip setting, show id, cover, backdrop and media index. The three cases differ only in the
 * extension.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.net.Uri;

import com.ixlavex.trailers.data.model.substitles.Subtitle;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.ixlavex.trailers.util.UiUtils;

import java.util.List;
import java.util.Objects;

// Rebuilds the current media with the downloaded subtitle file (kind 0: srt, 1: vtt, other: ssa) and hands it to the player
public final class SubtitleTask implements Runnable {
    /**
     * Index into subtitles of the entry whose label is shown; get throws if it is out of range.
     */
    public final int position;
    public final SubtitleLoadObserver loader;
    /**
     * Raw list whose elements must be Subtitle objects; each element read is cast.
     */
    public final List subtitles;
    /**
     * Values other than 0 and 1, including negatives, fall to the default branch.
     */
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                final SubtitleLoadObserver loader = this.loader;
                final List subtitleList = this.subtitles;
                final int n = this.position;
                // Fails fast with a NullPointerException if no loader was given, before any player
                // field is read.
                Objects.requireNonNull(loader);
                // The path is built from the app's package name, so it points into this app's own
                // external files folder; the file name is fixed, so every subtitle of this kind
                // uses the same path.
                final String subtitlePath = "file:///storage/emulated/0/Android/data/" + loader.player.getPackageName() + "/files/data/" + 1 + ".ssa";
                // The label comes from the chosen Subtitle and is used both as a media field and
                // as the on-screen subtitle text.
                final String label = ((Subtitle) subtitleList.get(n)).getLabel();
                // String.valueOf turns a null stream, artwork or resolved URI into the text "null"
                // rather than failing. The current progressValue, speedIndex, skipAfterSeconds and
                // mediaIndex are copied in, so the rebuilt media keeps these playback settings.
                loader.player.currentMedia = MediaFactory.create(((PlayerBindings) loader.player.getBindings()).getMediaPath(), label, ((PlayerBindings)loader.player.getBindings()).getSubtitleLabel(), ((PlayerBindings)loader.player.getBindings()).getMediaType(), ((PlayerBindings)loader.player.getBindings()).getTitle(), String.valueOf(((PlayerBindings)loader.player.getBindings()).getStreamUri()), String.valueOf(((PlayerBindings)loader.player.getBindings()).getArtworkUri()), String.valueOf(UiUtils.resolveUri(loader.player, Uri.parse(subtitlePath))), null, null, null, null, null, null, null, null, null, ((PlayerBindings)loader.player.getBindings()).progressValue.get(), "srt", ((PlayerBindings)loader.player.getBindings()).getShowId(), ((PlayerBindings)loader.player.getBindings()).getUpNextSubtitle(), ((PlayerBindings)loader.player.getBindings()).speedIndex.get(), ((PlayerBindings)loader.player.getBindings()).skipAfterSeconds.get(), ((PlayerBindings)loader.player.getBindings()).getDescription(), null, 0.0f, ((PlayerBindings)loader.player.getBindings()).getCoverUrl(), ((PlayerBindings)loader.player.getBindings()).getBackdropUrl(), ((PlayerBindings)loader.player.getBindings()).mediaIndex.get());
                // currentMedia must be assigned first, since the same object is passed on and
                // stays the player's current media.
                loader.player.preparePlayer(loader.player.currentMedia);
                // Throws if the bindings' subtitlesVisible field is null, which stops the run
                // before the label text is set.
                Objects.requireNonNull(((PlayerBindings)loader.player.getBindings()).subtitlesVisible);
                ((PlayerBindings)loader.player.getBindings()).setSubtitlesText(label);
                return;
            }
            // Same steps as the default branch, with a .vtt file.
            case 1: {
                final SubtitleLoadObserver loader2 = this.loader;
                final List subtitleList2 = this.subtitles;
                final int n2 = this.position;
                Objects.requireNonNull(loader2);
                final String subtitlePath2 = "file:///storage/emulated/0/Android/data/" + loader2.player.getPackageName() + "/files/data/" + 1 + ".vtt";
                final String label2 = ((Subtitle) subtitleList2.get(n2)).getLabel();
                loader2.player.currentMedia = MediaFactory.create(((PlayerBindings)loader2.player.getBindings()).getMediaPath(), label2, ((PlayerBindings)loader2.player.getBindings()).getSubtitleLabel(), ((PlayerBindings)loader2.player.getBindings()).getMediaType(), ((PlayerBindings)loader2.player.getBindings()).getTitle(), String.valueOf(((PlayerBindings)loader2.player.getBindings()).getStreamUri()), String.valueOf(((PlayerBindings)loader2.player.getBindings()).getArtworkUri()), String.valueOf(UiUtils.resolveUri(loader2.player, Uri.parse(subtitlePath2))), null, null, null, null, null, null, null, null, null, ((PlayerBindings)loader2.player.getBindings()).progressValue.get(), "srt", ((PlayerBindings)loader2.player.getBindings()).getShowId(), ((PlayerBindings)loader2.player.getBindings()).getUpNextSubtitle(), ((PlayerBindings)loader2.player.getBindings()).speedIndex.get(), ((PlayerBindings)loader2.player.getBindings()).skipAfterSeconds.get(), ((PlayerBindings)loader2.player.getBindings()).getDescription(), null, 0.0f, ((PlayerBindings)loader2.player.getBindings()).getCoverUrl(), ((PlayerBindings)loader2.player.getBindings()).getBackdropUrl(), ((PlayerBindings)loader2.player.getBindings()).mediaIndex.get());
                loader2.player.preparePlayer(loader2.player.currentMedia);
                Objects.requireNonNull(((PlayerBindings)loader2.player.getBindings()).subtitlesVisible);
                ((PlayerBindings)loader2.player.getBindings()).setSubtitlesText(label2);
                return;
            }
            // Same steps again with an .srt file; as the last case it needs no return.
            case 0: {
                final SubtitleLoadObserver loader3 = this.loader;
                final List subtitleList3 = this.subtitles;
                final int n3 = this.position;
                Objects.requireNonNull(loader3);
                final String subtitlePath3 = "file:///storage/emulated/0/Android/data/" + loader3.player.getPackageName() + "/files/data/" + 1 + ".srt";
                final String label3 = ((Subtitle) subtitleList3.get(n3)).getLabel();
                loader3.player.currentMedia = MediaFactory.create(((PlayerBindings)loader3.player.getBindings()).getMediaPath(), label3, ((PlayerBindings)loader3.player.getBindings()).getSubtitleLabel(), ((PlayerBindings)loader3.player.getBindings()).getMediaType(), ((PlayerBindings)loader3.player.getBindings()).getTitle(), String.valueOf(((PlayerBindings)loader3.player.getBindings()).getStreamUri()), String.valueOf(((PlayerBindings)loader3.player.getBindings()).getArtworkUri()), String.valueOf(UiUtils.resolveUri(loader3.player, Uri.parse(subtitlePath3))), null, null, null, null, null, null, null, null, null, ((PlayerBindings)loader3.player.getBindings()).progressValue.get(), "srt", ((PlayerBindings)loader3.player.getBindings()).getShowId(), ((PlayerBindings)loader3.player.getBindings()).getUpNextSubtitle(), ((PlayerBindings)loader3.player.getBindings()).speedIndex.get(), ((PlayerBindings)loader3.player.getBindings()).skipAfterSeconds.get(), ((PlayerBindings)loader3.player.getBindings()).getDescription(), null, 0.0f, ((PlayerBindings)loader3.player.getBindings()).getCoverUrl(), ((PlayerBindings)loader3.player.getBindings()).getBackdropUrl(), ((PlayerBindings)loader3.player.getBindings()).mediaIndex.get());
                loader3.player.preparePlayer(loader3.player.currentMedia);
                Objects.requireNonNull(((PlayerBindings)loader3.player.getBindings()).subtitlesVisible);
                ((PlayerBindings)loader3.player.getBindings()).setSubtitlesText(label3);

            }
        }
    }

    /**
     * Arguments come in the order loader, subtitles, position, kind; nothing is checked here, so a
     * null loader only fails when run executes.
     */
    public SubtitleTask(final SubtitleLoadObserver loader, final List subtitles, final int position, final int kind) {
        this.kind = kind;
        this.loader = loader;
        this.subtitles = subtitles;
        this.position = position;

    }
}
