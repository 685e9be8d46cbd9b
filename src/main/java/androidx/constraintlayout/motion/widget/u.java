package androidx.constraintlayout.motion.widget;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.net.Uri;


import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.substitles.Subtitle;
import com.ixlavex.trailers.ui.downloadmanager.core.system.DownloadSystemFactory;
import com.ixlavex.trailers.ui.downloadmanager.core.system.DownloadSystemImpl;
import com.ixlavex.trailers.ui.downloadmanager.ui.adddownload.AddDownloadDetails;
import com.ixlavex.trailers.ui.downloadmanager.ui.adddownload.AddDownloadViewModel;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.ixlavex.trailers.util.UiUtils;

import java.util.List;
import java.util.Objects;


/**
 * Runnable that performs one of several deferred actions, selected by {@code a_4},
 * on the two captured objects {@code c} and {@code d}.
 */
public final class u implements Runnable {
    public final int a_4;
    public final Object c;
    public final Object d;

    @Override
    public final void run() {
        // The tag is fixed by the constructor that built this instance, and each case casts c and
        // d to the exact types that constructor accepted, so a tag and its pair of types must
        // always change together. Tag 29 and any tag without its own case fall through to the
        // default branch.
        switch (this.a_4) {
            // Cases 1 to 6 and 8 to 25 were library callbacks (fragment strict mode, media router, profile
            // installer, Amazon, Criteo, ExoPlayer, myTarget, Ogury) and the original download core's
            // default-folder row, which no code here builds.
            case 7: {
                JobService service = (JobInfoSchedulerService) c;
                JobParameters parameters = (JobParameters) d;
                // Passing false tells the scheduler not to reschedule this job.
                service.jobFinished(parameters, false);
                return;
            }
            case 26: {
                AddDownloadViewModel callback = (AddDownloadViewModel) c;
                Uri uri = (Uri) d;
                AddDownloadViewModel viewModel = callback;
                AddDownloadDetails details = viewModel.details;
                // Each field is assigned before the h call that follows it. Keep each assignment
                // ahead of its call so the new value is already set.
                details.dirName = ((DownloadSystemImpl) DownloadSystemFactory.getDownloadSystem(viewModel.getApplication())).getDirName(uri);
                details.notifyPropertyChanged(22);
                AddDownloadViewModel sameViewModel = callback;
                AddDownloadDetails sameDetails = sameViewModel.details;
                // Free space is looked up through the resolver for this specific uri, so it
                // reflects the storage the chosen directory lives on.
                sameDetails.freeSpace = new java.io.File(String.valueOf(uri.getPath()))
                        .getFreeSpace();
                sameDetails.notifyPropertyChanged(5);
                return;
            }
            case 28: {
                IxvaRiaMainPlayer.PlayerSubsZipListener listener = (IxvaRiaMainPlayer.PlayerSubsZipListener) c;
                List subtitles = (List) d;
                String fileSubtitle = "file:///storage/emulated/0/Android/data/" + listener.this$0.getPackageName()
                        + "/files/data/1.srt";
                // Only the first subtitle is used. An empty list throws IndexOutOfBoundsException
                // here, before any player state changes.
                String urlFileSubtitle = ((Subtitle) subtitles.get(0)).getUrl();
                String mediaType = ((PlayerBindings) listener.this$0.getBindings()).getMediaType();
                String mediaPath = ((PlayerBindings) listener.this$0.getBindings()).getMediaPath();
                String subtitleLabel = ((PlayerBindings) listener.this$0.getBindings()).getSubtitleLabel();
                String artworkUri = String.valueOf(((PlayerBindings) listener.this$0.getBindings()).getArtworkUri());
                String title = ((PlayerBindings) listener.this$0.getBindings()).getTitle();
                String streamUri = String.valueOf(((PlayerBindings) listener.this$0.getBindings()).getStreamUri());
                IxvaRiaMainPlayer player = listener.this$0;
                // Unlike the default branch, this passes the duration read from the local file
                // path in the eighth position instead of the path itself. It also passes null and
                // 0.0F where the default branch passes the media title and
                // volumeBrightnessLevel.c.
                player.mediaItem = MediaFactory.create(mediaType, urlFileSubtitle, subtitleLabel, mediaPath, title,
                        streamUri, artworkUri,
                        String.valueOf(UiUtils.getMediaDuration(player, Uri.parse(fileSubtitle))), null,
                        null, null, null, null, null, null, null, null,
                        ((PlayerBindings) listener.this$0.getBindings()).watchedTime.get(), "srt",
                        ((PlayerBindings) listener.this$0.getBindings()).getShowId(),
                        ((PlayerBindings) listener.this$0.getBindings()).getUpNextSubtitle(),
                        ((PlayerBindings) listener.this$0.getBindings()).playbackSpeed.get(),
                        ((PlayerBindings) listener.this$0.getBindings()).skipValue.get(),
                        ((PlayerBindings) listener.this$0.getBindings()).getDescription(), null, 0.0F,
                        ((PlayerBindings) listener.this$0.getBindings()).getCoverUrl(),
                        ((PlayerBindings) listener.this$0.getBindings()).getBackdropUrl(),
                        ((PlayerBindings) listener.this$0.getBindings()).mediaIndex.get());
                IxvaRiaMainPlayer samePlayer = listener.this$0;
                // playMedia receives the item just stored on the player, so the assignment above
                // must come first.
                samePlayer.playMedia(samePlayer.mediaItem);
                // This throws NullPointerException when subtitlesVisible is null. In that case the
                // subtitle text below is never set, although playback has already started.
                Objects.requireNonNull(((PlayerBindings) listener.this$0.getBindings()).subtitlesVisible);
                ((PlayerBindings) listener.this$0.getBindings()).setSubtitlesText(urlFileSubtitle);
                return;
            }
            default: {
                IxvaRiaMainPlayer.PlayerSubsListListener listener = (IxvaRiaMainPlayer.PlayerSubsListListener) c;
                List subtitles = (List) d;
                String fileSubtitle = "file:///storage/emulated/0/Android/data/" + listener.this$0.getPackageName()
                        + "/files/data/1.srt";
                // As in the zip branch, an empty list fails here before the player is touched.
                String urlFileSubtitle = ((Subtitle) subtitles.get(0)).getUrl();
                String mediaType = ((PlayerBindings) listener.this$0.getBindings()).getMediaType();
                String mediaPath = ((PlayerBindings) listener.this$0.getBindings()).getMediaPath();
                String subtitleLabel = ((PlayerBindings) listener.this$0.getBindings()).getSubtitleLabel();
                String artworkUri = String.valueOf(((PlayerBindings) listener.this$0.getBindings()).getArtworkUri());
                String title = ((PlayerBindings) listener.this$0.getBindings()).getTitle();
                String streamUri = String.valueOf(((PlayerBindings) listener.this$0.getBindings()).getStreamUri());
                IxvaRiaMainPlayer player = listener.this$0;
                // Here the local file path itself is passed in the eighth position, and the media
                // title and volume/brightness level fill the slots the zip branch leaves null or
                // 0.0F.
                player.mediaItem = MediaFactory.create(mediaType, urlFileSubtitle, subtitleLabel, mediaPath, title,
                        streamUri, artworkUri, fileSubtitle,
                        null, null, null, null, null, null, null, null, null,
                        ((PlayerBindings) player.getBindings()).watchedTime.get(), "srt",
                        ((PlayerBindings) listener.this$0.getBindings()).getShowId(),
                        ((PlayerBindings) listener.this$0.getBindings()).getUpNextSubtitle(),
                        ((PlayerBindings) listener.this$0.getBindings()).playbackSpeed.get(),
                        ((PlayerBindings) listener.this$0.getBindings()).skipValue.get(),
                        ((PlayerBindings) listener.this$0.getBindings()).getDescription(),
                        ((PlayerBindings) listener.this$0.getBindings()).getMediaTitle(),
                        ((PlayerBindings) listener.this$0.getBindings()).volumeBrightnessLevel.get(),
                        ((PlayerBindings) listener.this$0.getBindings()).getCoverUrl(),
                        ((PlayerBindings) listener.this$0.getBindings()).getBackdropUrl(),
                        ((PlayerBindings) listener.this$0.getBindings()).mediaIndex.get());
                IxvaRiaMainPlayer samePlayer = listener.this$0;
                // Playback starts with the newly built item before the subtitle text is updated.
                samePlayer.playMedia(samePlayer.mediaItem);
                Objects.requireNonNull(((PlayerBindings) listener.this$0.getBindings()).subtitlesVisible);
                ((PlayerBindings) listener.this$0.getBindings()).setSubtitlesText(urlFileSubtitle);
                return;
            }
        }
    }

    public u(JobInfoSchedulerService service, JobParameters parameters) {
        a_4 = 7;
        c = service;
        d = parameters;
    }

    public u(AddDownloadViewModel callback, Uri uri) {
        a_4 = 26;
        c = callback;
        d = uri;
    }

    public u(IxvaRiaMainPlayer.PlayerSubsZipListener listener, List subtitles) {
        a_4 = 28;
        c = listener;
        d = subtitles;
    }

    /**
     * Tag 29 has no case of its own and is handled by the default branch of run().
     */
    public u(IxvaRiaMainPlayer.PlayerSubsListListener listener, List subtitles) {
        a_4 = 29;
        c = listener;
        d = subtitles;
    }

}
