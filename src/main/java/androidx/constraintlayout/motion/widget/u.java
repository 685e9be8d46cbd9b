/*
 * Packs many unrelated deferred actions into one Runnable type. Each constructor records a case
 * number and two arguments, and run() switches on that number, casts both arguments back to the
 * types that constructor took, and performs the matching work. Most cases forward to a static
 * helper on another class. The rest do their work inline: they report or throw a fragment
 * strict-mode violation, drop a route entry, schedule a delayed profile-installer task, post an
 * analytics payload over HTTPS, finish a job, replace the default download location, refresh
 * directory details for a URI, or build and play a media item with a subtitle.
 */
package androidx.constraintlayout.motion.widget;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.mediarouter.media.MediaRouteProviderService;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.criteo.publisher.advancednative.CriteoNativeAd;
import com.criteo.publisher.advancednative.CriteoNativeLoader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.my.target.a9;
import com.my.target.h5;
import com.my.target.k3;
import com.my.target.l0;
import com.my.target.l3;
import com.my.target.l5;
import com.my.target.l8;
import com.my.target.y4;
import com.ogury.ed.internal.cw;
import com.ogury.ed.internal.hl;
import com.ogury.ed.internal.mb;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.substitles.Subtitle;
import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.DownloadEntity;
import com.ixlavex.trailers.ui.downloadmanager.core.storage.AppDatabase;
import com.ixlavex.trailers.ui.downloadmanager.core.system.DownloadSystemFactory;
import com.ixlavex.trailers.ui.downloadmanager.core.system.DownloadSystemImpl;
import com.ixlavex.trailers.ui.downloadmanager.core.utils.DownloadUtils;
import com.ixlavex.trailers.ui.downloadmanager.ui.adddownload.AddDownloadDetails;
import com.ixlavex.trailers.ui.downloadmanager.ui.adddownload.AddDownloadViewModel;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.ixlavex.trailers.util.UiUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import javax.net.ssl.HttpsURLConnection;

/**
 * Runnable that performs one of several deferred actions, selected by {@code a_4},
 * on the two captured objects {@code c} and {@code d}.
 */
public final class u implements Runnable {
    /**
     * Case selector read by run(). It is fixed by whichever constructor built the instance, so
     * each object always carries exactly one action.
     */
    public final int a_4;
    /**
     * First captured argument. Its real type depends on a_4, and run() casts it back to the type
     * that the matching constructor accepted.
     */
    public final Object c;
    /**
     * Second captured argument, cast in run() just like c. A case would throw ClassCastException
     * only if the constructor and the case disagreed on types.
     */
    public final Object d;

    /**
     * Runs the single action chosen at construction. Running the same instance twice repeats the
     * action, because no case clears or changes the captured fields.
     */
    @Override
    public final void run() {
        // Constructors set the values 1 to 26, 28 and 29. Value 29 has no explicit case and is
        // handled by the default branch.
        switch (this.a_4) {
            // Hands the violation to the policy's b object and returns normally, unlike case 2.
            case 1: {
                androidx.fragment.app.strictmode.b.c policy = (androidx.fragment.app.strictmode.b.c) c;
                androidx.fragment.app.strictmode.l violation = (androidx.fragment.app.strictmode.l) d;
                androidx.fragment.app.strictmode.b strictMode = androidx.fragment.app.strictmode.b.a_4;
                policy.b.a(violation);
                return;
            }
            case 2: {
                String fragmentName = (String) c;
                androidx.fragment.app.strictmode.l violation = (androidx.fragment.app.strictmode.l) d;
                androidx.fragment.app.strictmode.b strictMode = androidx.fragment.app.strictmode.b.a_4;
                // The log names the fragment, for example "Policy violation with PENALTY_DEATH in
                // MyFragment", before the throw below ends run() abruptly.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                // Throwing from run() means the caller or the executing thread receives the
                // violation as an uncaught exception unless the caller catches it.
                throw violation;
            }
            case 3: {
                MediaRouteProviderService.b.a client = (MediaRouteProviderService.b.a) c;
                String routeId = (String) d;
                // The result of remove is compared with null, so client.h() runs only when routeId
                // actually had a non-null entry. Removing an absent route is a silent no-op.
                if (client.l.remove(routeId) != null) {
                    client.h();
                }
                return;
            }
            case 4: {
                Context context = (Context) d;
                // From API 28 the handler is obtained through ProfileInstallerInitializer.b.a on
                // the main looper. Older releases construct a plain main-looper Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28
                        ? ProfileInstallerInitializer.b.a(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // nextInt(1000) yields 0 to 999, so the total delay passed below is 5000 to 5999
                // ms, e.g. 5000 + 437 = 5437.
                int delay = new Random().nextInt(Math.max(1000, 1));
                // The task is posted rather than run directly, so it executes later on the main
                // thread, not on the thread that ran this case.
                handler.postDelayed(new androidx.profileinstaller.i(context, 0), delay + 5000);
                return;
            }
            case 5: {
                // Posts the analytics event and logs the server response.
                com.amazon.aps.shared.util.a sender = (com.amazon.aps.shared.util.a) c;
                com.amazon.aps.shared.analytics.a event = (com.amazon.aps.shared.analytics.a) d;
                com.amazon.aps.shared.util.a sharedSender = com.amazon.aps.shared.util.a.d;
                InputStream inputStream = null;
                OutputStream outputStream = null;
                HttpsURLConnection connection = null;
                try {
                    // The target URL is read from the static field d of com.amazon.aps.shared.a at
                    // run time.
                    connection = (HttpsURLConnection) new URL(com.amazon.aps.shared.a.d).openConnection();
                    // Nothing is written or read unless sender.b accepts the connection. When it
                    // refuses, only the finally block runs.
                    if (sender.b(connection)) {
                        outputStream = new BufferedOutputStream(connection.getOutputStream());
                        String eventData = event.b();
                        // The payload is event.b() encoded with the platform default charset,
                        // flushed before the response code is requested.
                        outputStream.write(eventData.getBytes());
                        outputStream.flush();
                        Log.d("a", "Sending the event data: " + eventData);
                        // getResponseCode() completes the request. An IOException thrown here or
                        // earlier skips the remaining logging and goes to the catch block.
                        int responseCode = connection.getResponseCode();
                        Log.d("a", "Response code received : " + responseCode);
                        // The response body is read only on HTTP 200. Other codes are logged above
                        // and then ignored.
                        if (responseCode == 200) {
                            byte[] buffer = new byte[1024];
                            inputStream = new BufferedInputStream(connection.getInputStream());
                            // A single read of at most 1024 bytes, so a longer response body is
                            // logged only in part.
                            inputStream.read(buffer);
                            Log.d("a", "Response received: " + new String(buffer));
                        }
                    }
                } catch (RuntimeException | IOException e) {
                    Log.e("a", "Error in sendData: ", e);
                } finally {
                    // Any of the three references may still be null here, depending on how far the
                    // try block got before returning or failing.
                    sender.a(inputStream, outputStream, connection);
                }
                return;
            }
            case 6:
                CriteoNativeLoader.a((CriteoNativeLoader) c, (CriteoNativeAd) d);
                return;
            case 7: {
                JobService service = (JobInfoSchedulerService) c;
                JobParameters parameters = (JobParameters) d;
                int schedulerValue = JobInfoSchedulerService.a;
                // Passing false tells JobScheduler that the job should not be rescheduled.
                service.jobFinished(parameters, false);
                return;
            }
            // Cases 6 through 24 only forward the two captured arguments to a static helper, in
            // the same order and types the matching constructor received them.
            case 8:
                AudioRendererEventListener.EventDispatcher.g((AudioRendererEventListener.EventDispatcher) c,
                        (String) d);
                return;
            case 9:
                NetworkTypeObserver.a((NetworkTypeObserver) c, (NetworkTypeObserver.Listener) d);
                return;
            case 10:
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) c,
                        (VideoSize) d);
                return;
            case 11:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) c,
                        (String) d);
                return;
            case 12:
                VideoRendererEventListener.EventDispatcher.c((VideoRendererEventListener.EventDispatcher) c,
                        (Exception) d);
                return;
            case 13:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) c, (SurfaceTexture) d);
                return;
            case 14:
                a9.a((a9) c, (String) d);
                return;
            case 15:
                a9.b((a9) c, (Context) d);
                return;
            case 16:
                h5.a((h5) c, (Context) d);
                return;
            case 17:
                k3.a((k3) c, (Context) d);
                return;
            case 18:
                l0.a((l0) c, (ProgressBar) d);
                return;
            case 19:
                l3.a((l3) c, (Context) d);
                return;
            case 20:
                l5.a((l5) c, (Context) d);
                return;
            case 21:
                l8.a((l8) c, (Context) d);
                return;
            case 22:
                ((y4.e) null).a((y4.e) c, (String) d);
                return;
            case 23:
                cw.c((cw) c, (mb) d);
                return;
            case 24:
                // The argument order is reversed compared with the cases above: the String is c
                // and the hl instance is d, matching the (String, hl) constructor.
                hl.d((String) c, (hl) d);
                return;
            case 25: {
                Context context = (Context) c;
                AppDatabase appDatabase = (AppDatabase) d;
                // The factory is created from the captured Context on whatever thread runs this,
                // and that thread also performs the database writes below.
                String downloadPath = DownloadSystemFactory.getInstance(context).getDownloadPath();
                DownloadEntity newDownload;
                // When no download path is available, the first predefined default entity is
                // reused instead of building a new one.
                if (downloadPath == null) {
                    newDownload = DownloadUtils.defaultEntities[0];
                } else {
                    newDownload = new DownloadEntity(downloadPath);
                }
                // The chosen entity is flagged as default before it is inserted, so the stored row
                // carries the flag.
                newDownload.isDefault = true;
                appDatabase.downloadDao().insert(newDownload);
                // Insertion happens before the predefined default entities are deleted, so the
                // database is never left without the new default row in between.
                appDatabase.downloadDao().delete(DownloadUtils.defaultEntities);
                return;
            }
            case 26: {
                AddDownloadViewModel.UriChangedCallback callback = (AddDownloadViewModel.UriChangedCallback) c;
                Uri uri = (Uri) d;
                // The callback's enclosing AddDownloadViewModel supplies both the details object
                // and the file system used below.
                AddDownloadViewModel viewModel = callback.this$0;
                AddDownloadDetails details = viewModel.details;
                details.dirName = ((DownloadSystemImpl) viewModel.fileSystem).getDirName(uri);
                // Each detail update is followed by its own h call, with 22 after dirName and 5
                // after freeSpace. The directory name is therefore set before free space is
                // resolved.
                details.h(22);
                AddDownloadViewModel sameViewModel = callback.this$0;
                AddDownloadDetails sameDetails = sameViewModel.details;
                // Free space is resolved through the file system's resolver for the same URI, so
                // it reflects the storage behind the chosen directory.
                sameDetails.freeSpace = ((DownloadSystemImpl) sameViewModel.fileSystem).fsResolver.resolve(uri)
                        .getFreeSpace(uri);
                sameDetails.h(5);
                return;
            }
            case 28: {
                IxvaRiaMainPlayer.PlayerSubsZipListener listener = (IxvaRiaMainPlayer.PlayerSubsZipListener) c;
                List subtitles = (List) d;
                String fileSubtitle = "file:///storage/emulated/0/Android/data/" + listener.this$0.getPackageName()
                        + "/files/data/1.srt";
                // Only the first subtitle is used, so an empty list throws
                // IndexOutOfBoundsException before any player state changes.
                String urlFileSubtitle = ((Subtitle) subtitles.get(0)).getUrl();
                String mediaType = ((PlayerBindings) listener.this$0.getBindings()).getMediaType();
                String mediaPath = ((PlayerBindings) listener.this$0.getBindings()).getMediaPath();
                String subtitleLabel = ((PlayerBindings) listener.this$0.getBindings()).getSubtitleLabel();
                String artworkUri = String.valueOf(((PlayerBindings) listener.this$0.getBindings()).getArtworkUri());
                String title = ((PlayerBindings) listener.this$0.getBindings()).getTitle();
                String streamUri = String.valueOf(((PlayerBindings) listener.this$0.getBindings()).getStreamUri());
                IxvaRiaMainPlayer player = listener.this$0;
                // In this case the eighth argument is the media duration computed from the local
                // subtitle file, converted to a string. The media title and volume-brightness
                // arguments are passed as null and 0.0F.
                player.mediaItem = MediaFactory.create(mediaType, urlFileSubtitle, subtitleLabel, mediaPath, title,
                        streamUri, artworkUri,
                        String.valueOf(UiUtils.getMediaDuration(player, Uri.parse(fileSubtitle))), null,
                        null, null, null, null, null, null, null, null,
                        ((PlayerBindings) listener.this$0.getBindings()).watchedTime.c, "srt",
                        ((PlayerBindings) listener.this$0.getBindings()).getShowId(),
                        ((PlayerBindings) listener.this$0.getBindings()).getUpNextSubtitle(),
                        ((PlayerBindings) listener.this$0.getBindings()).playbackSpeed.c,
                        ((PlayerBindings) listener.this$0.getBindings()).skipValue.c,
                        ((PlayerBindings) listener.this$0.getBindings()).getDescription(), null, 0.0F,
                        ((PlayerBindings) listener.this$0.getBindings()).getCoverUrl(),
                        ((PlayerBindings) listener.this$0.getBindings()).getBackdropUrl(),
                        ((PlayerBindings) listener.this$0.getBindings()).mediaIndex.c);
                IxvaRiaMainPlayer samePlayer = listener.this$0;
                // The item is stored on the player before playMedia runs, so the player's
                // mediaItem field and the playing item are the same object.
                samePlayer.playMedia(samePlayer.mediaItem);
                // Throws NullPointerException if subtitlesVisible is null. Playback has already
                // started at that point, but the subtitle text is not set.
                Objects.requireNonNull(((PlayerBindings) listener.this$0.getBindings()).subtitlesVisible);
                ((PlayerBindings) listener.this$0.getBindings()).setSubtitlesText(urlFileSubtitle);
                return;
            }
            // Reached by instances built with a PlayerSubsListListener (a_4 = 29). The steps match
            // case 28 except for some of the MediaFactory arguments.
            default: {
                IxvaRiaMainPlayer.PlayerSubsListListener listener = (IxvaRiaMainPlayer.PlayerSubsListListener) c;
                List subtitles = (List) d;
                // This path is the same one case 28 builds, but here it is passed straight to
                // MediaFactory rather than used to compute a duration.
                String fileSubtitle = "file:///storage/emulated/0/Android/data/" + listener.this$0.getPackageName()
                        + "/files/data/1.srt";
                String urlFileSubtitle = ((Subtitle) subtitles.get(0)).getUrl();
                String mediaType = ((PlayerBindings) listener.this$0.getBindings()).getMediaType();
                String mediaPath = ((PlayerBindings) listener.this$0.getBindings()).getMediaPath();
                String subtitleLabel = ((PlayerBindings) listener.this$0.getBindings()).getSubtitleLabel();
                String artworkUri = String.valueOf(((PlayerBindings) listener.this$0.getBindings()).getArtworkUri());
                String title = ((PlayerBindings) listener.this$0.getBindings()).getTitle();
                String streamUri = String.valueOf(((PlayerBindings) listener.this$0.getBindings()).getStreamUri());
                IxvaRiaMainPlayer player = listener.this$0;
                // Unlike case 28, the eighth argument is the local subtitle path itself. The media
                // title and volume-brightness level come from the bindings.
                player.mediaItem = MediaFactory.create(mediaType, urlFileSubtitle, subtitleLabel, mediaPath, title,
                        streamUri, artworkUri, fileSubtitle,
                        null, null, null, null, null, null, null, null, null,
                        ((PlayerBindings) player.getBindings()).watchedTime.c, "srt",
                        ((PlayerBindings) listener.this$0.getBindings()).getShowId(),
                        ((PlayerBindings) listener.this$0.getBindings()).getUpNextSubtitle(),
                        ((PlayerBindings) listener.this$0.getBindings()).playbackSpeed.c,
                        ((PlayerBindings) listener.this$0.getBindings()).skipValue.c,
                        ((PlayerBindings) listener.this$0.getBindings()).getDescription(),
                        ((PlayerBindings) listener.this$0.getBindings()).getMediaTitle(),
                        ((PlayerBindings) listener.this$0.getBindings()).volumeBrightnessLevel.c,
                        ((PlayerBindings) listener.this$0.getBindings()).getCoverUrl(),
                        ((PlayerBindings) listener.this$0.getBindings()).getBackdropUrl(),
                        ((PlayerBindings) listener.this$0.getBindings()).mediaIndex.c);
                IxvaRiaMainPlayer samePlayer = listener.this$0;
                // Playback starts before the subtitle text is set, so an empty or invalid subtitle
                // URL does not stop the item from playing.
                samePlayer.playMedia(samePlayer.mediaItem);
                Objects.requireNonNull(((PlayerBindings) listener.this$0.getBindings()).subtitlesVisible);
                ((PlayerBindings) listener.this$0.getBindings()).setSubtitlesText(urlFileSubtitle);
                return;
            }
        }
    }

    /**
     * Stores the context and database for case 25, the replacement of the default download
     * location.
     */
    public u(Context context, AppDatabase appDatabase) {
        a_4 = 25;
        c = context;
        d = appDatabase;
    }

    /**
     * Case 1 forwards the violation to the policy. Compare the (String, violation) constructor,
     * which selects the throwing case 2.
     */
    public u(androidx.fragment.app.strictmode.b.c policy, androidx.fragment.app.strictmode.l violation) {
        a_4 = 1;
        c = policy;
        d = violation;
    }

    /**
     * Case 3 removes the routeId entry from the client and calls h only if an entry was removed.
     */
    public u(MediaRouteProviderService.b.a client, String routeId) {
        a_4 = 3;
        c = client;
        d = routeId;
    }

    /**
     * The initializer is stored in c, but case 4 reads only the context from d.
     */
    public u(ProfileInstallerInitializer initializer, Context context) {
        a_4 = 4;
        c = initializer;
        d = context;
    }

    /**
     * Case 5 sends the event through the sender over HTTPS when run() executes, not at
     * construction.
     */
    public u(com.amazon.aps.shared.util.a sender, com.amazon.aps.shared.analytics.a event) {
        a_4 = 5;
        c = sender;
        d = event;
    }

    public u(CriteoNativeLoader loader, CriteoNativeAd nativeAd) {
        a_4 = 6;
        c = loader;
        d = nativeAd;
    }

    /**
     * Case 7 finishes the job for these parameters without rescheduling.
     */
    public u(JobInfoSchedulerService service, JobParameters parameters) {
        a_4 = 7;
        c = service;
        d = parameters;
    }

    public u(AudioRendererEventListener.EventDispatcher dispatcher, String value) {
        a_4 = 8;
        c = dispatcher;
        d = value;
    }

    public u(NetworkTypeObserver observer, NetworkTypeObserver.Listener listener) {
        a_4 = 9;
        c = observer;
        d = listener;
    }

    /**
     * The three EventDispatcher constructors differ only in the second parameter type (VideoSize
     * gives 10, Exception gives 12, String gives 11). Java picks one at compile time, so a bare
     * null second argument would be ambiguous and fail to compile.
     */
    public u(VideoRendererEventListener.EventDispatcher dispatcher, VideoSize videoSize) {
        a_4 = 10;
        c = dispatcher;
        d = videoSize;
    }

    public u(VideoRendererEventListener.EventDispatcher dispatcher, Exception exception) {
        a_4 = 12;
        c = dispatcher;
        d = exception;
    }

    public u(VideoRendererEventListener.EventDispatcher dispatcher, String value) {
        a_4 = 11;
        c = dispatcher;
        d = value;
    }

    public u(SphericalGLSurfaceView view, SurfaceTexture surfaceTexture) {
        a_4 = 13;
        c = view;
        d = surfaceTexture;
    }

    /**
     * The two a9 constructors are told apart by the second parameter: a Context selects case 15
     * and a String selects case 14.
     */
    public u(a9 target, Context context) {
        a_4 = 15;
        c = target;
        d = context;
    }

    public u(a9 target, String value) {
        a_4 = 14;
        c = target;
        d = value;
    }

    public u(h5 target, Context context) {
        a_4 = 16;
        c = target;
        d = context;
    }

    public u(k3 target, Context context) {
        a_4 = 17;
        c = target;
        d = context;
    }

    public u(l0 target, ProgressBar progressBar) {
        a_4 = 18;
        c = target;
        d = progressBar;
    }

    public u(l3 target, Context context) {
        a_4 = 19;
        c = target;
        d = context;
    }

    public u(l5 target, Context context) {
        a_4 = 20;
        c = target;
        d = context;
    }

    public u(l8 target, Context context) {
        a_4 = 21;
        c = target;
        d = context;
    }

    public u(y4.e target, String value) {
        a_4 = 22;
        c = target;
        d = value;
    }

    public u(cw target, mb value) {
        a_4 = 23;
        c = target;
        d = value;
    }

    /**
     * Case 26 updates the directory name and free space of the enclosing view model's details for
     * this URI.
     */
    public u(AddDownloadViewModel.UriChangedCallback callback, Uri uri) {
        a_4 = 26;
        c = callback;
        d = uri;
    }

    /**
     * Case 28 plays the current media with the first subtitle in the list, using the duration read
     * from the local subtitle file.
     */
    public u(IxvaRiaMainPlayer.PlayerSubsZipListener listener, List subtitles) {
        a_4 = 28;
        c = listener;
        d = subtitles;
    }

    /**
     * Value 29 is not matched by any explicit case, so these instances run the default branch.
     */
    public u(IxvaRiaMainPlayer.PlayerSubsListListener listener, List subtitles) {
        a_4 = 29;
        c = listener;
        d = subtitles;
    }

    /**
     * This constructor and the (String, hl) one below share a String first parameter. The second
     * parameter type decides between case 2 and case 24.
     */
    public u(String fragmentName, androidx.fragment.app.strictmode.l violation) {
        a_4 = 2;
        c = fragmentName;
        d = violation;
    }

    /**
     * Case 24 passes the String and the hl instance to hl.d in this same order.
     */
    public u(String value, hl target) {
        a_4 = 24;
        c = value;
        d = target;
    }
}
