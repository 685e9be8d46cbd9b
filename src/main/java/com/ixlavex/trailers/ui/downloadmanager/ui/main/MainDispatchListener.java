/*
 * Routes six unrelated callback interfaces (popup menu, preference click, rewarded ad, comment
 * deletion, RxJava Action and zip download) through one class. Each constructor records a target,
 * a payload and its own kind tag, all final, so an instance's behaviour is fixed when it is built.
 * When a callback fires it switches on kind, casts target and payload back to the types that
 * constructor took, and forwards to them; onPreferenceClick is the one callback that skips the
 * switch. Nothing checks that a kind fits the callback it reaches, and each default branch casts
 * to one fixed type, so an instance must only be registered where its kind is handled.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.preference.Preference;

import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Animes;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.local.entity.Series;
import com.ixlavex.trailers.data.local.entity.Stream;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.data.model.substitles.Subtitle;
import com.ixlavex.trailers.data.model.substitles.SubtitleTrack;
import com.ixlavex.trailers.data.repository.MediaRepository;
import com.ixlavex.trailers.ui.comments.CommentsAdapter;
import com.ixlavex.trailers.ui.downloadmanager.core.settings.DownloadSettings;
import com.ixlavex.trailers.ui.downloadmanager.core.settings.DownloadSettingsPrefs;
import com.ixlavex.trailers.ui.downloadmanager.ui.settings.sections.DownloadSettingsSection;
import com.ixlavex.trailers.ui.home.adapters.LatestEpisodesAdapter;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsObserver;
import com.ixlavex.trailers.ui.mylist.AnimesAdapter;
import com.ixlavex.trailers.ui.mylist.MovieListAdapter;
import com.ixlavex.trailers.ui.mylist.SeriesAdapter;
import com.ixlavex.trailers.ui.mylist.StreamAdapter;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.activities.SubtitleUnzipTask;
import com.ixlavex.trailers.ui.player.adapters.SubtitleListAdapter;
import com.ixlavex.trailers.ui.player.adapters.SubtitleUnzipConsumer;
import com.ixlavex.trailers.ui.seriedetails.EpisodeDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsObserver;
import com.ixlavex.trailers.ui.viewmodels.MovieDetailViewModel;
import com.ixlavex.trailers.util.ZipDownloader;

import io.reactivex.rxjava3.functions.Action;

import java.io.File;
import java.util.List;


import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;


import timber.log.Timber;

/**
 * Shared listener: every callback forwards to the target chosen by {@code kind} at construction.
 */
public final class MainDispatchListener implements PopupMenu.OnMenuItemClickListener, Preference.OnPreferenceClickListener, OnUserEarnedRewardListener, CommentsAdapter.CommentDeletedListener, Action, ZipDownloader.Callback {
    /**
     * Receiver of every forwarded call, typed only as Object; its real type is fixed by the
     * constructor that ran, and each callback recovers it by a cast chosen from kind.
     */
    public final Object target;
    /**
     * Set once per constructor, from 0 to 18 (19 to 21 were library callbacks no app code builds). Each callback switches on it and sends every value
     * it does not list to its default branch, so no two constructors may share a number.
     */
    public final int kind;
    /**
     * Data handed on with the call: a DownloadItem, settings, an entity to delete or save, a
     * subtitle track or list, or a String that some branches parse as an integer id and one
     * compares to a format tag.
     */
    public final Object payload;

    /**
     * Kind 0 is read only by onMenuItemClick, which passes the clicked menu item id and this item
     * to callback A.
     */
    public MainDispatchListener(final DownloadMainMenu.DownloadMenuCallbackA callback, final DownloadItem item) {
        this.kind = 0;
        this.target = callback;
        this.payload = item;
    }

    /**
     * Kind 1 has no case of its own; it reaches the default branch of onMenuItemClick, which
     * forwards to callback B.
     */
    public MainDispatchListener(final DownloadMainMenu.DownloadMenuCallbackB callback, final DownloadItem item) {
        this.kind = 1;
        this.target = callback;
        this.payload = item;
    }

    /**
     * Kind 2 is never switched on; onPreferenceClick uses this pair directly, reading the
     * notification sound from settings.
     */
    public MainDispatchListener(final DownloadSettingsSection section, final DownloadSettings settings) {
        this.kind = 2;
        this.target = section;
        this.payload = settings;
    }

    /**
     * Kind 3 is handled by onUserEarnedReward, which makes the holder sync this episode's
     * progress.
     */
    public MainDispatchListener(final LatestEpisodesAdapter.LatestEpisodesViewHolder optional, final LatestEpisodes streams) {
        this.kind = 3;
        this.target = optional;
        this.payload = streams;
    }

    /**
     * Kind 4 is handled by onCommentDeleted; msg must be a decimal integer string such as "42", or
     * Integer.parseInt throws NumberFormatException.
     */
    public MainDispatchListener(final MovieDetailsActivity optional, final String msg) {
        this.kind = 4;
        this.target = optional;
        this.payload = msg;
    }

    /**
     * Kind 5 is handled by run(), which deletes this anime through the repository of the adapter
     * that bound the holder.
     */
    public MainDispatchListener(final AnimesAdapter.AnimesViewHolder optional, final Animes dataBases) {
        this.kind = 5;
        this.target = optional;
        this.payload = dataBases;
    }

    /**
     * Stream takes kind 8 even though it is declared before the kinds 6 and 7 constructors; run()
     * switches on the number, so order of declaration does not matter.
     */
    public MainDispatchListener(final StreamAdapter.StreamViewHolder holder, final Stream stream) {
        this.kind = 8;
        this.target = holder;
        this.payload = stream;
    }

    /**
     * Kind 6 is handled by run(), which removes this media through the holder's adapter.
     */
    public MainDispatchListener(final MovieListAdapter.MovieViewHolder holder, final Media media) {
        this.kind = 6;
        this.target = holder;
        this.payload = media;
    }

    /**
     * Kind 7 is handled by run(), which removes this series through the holder's adapter.
     */
    public MainDispatchListener(final SeriesAdapter.SeriesViewHolder holder, final Series series) {
        this.kind = 7;
        this.target = holder;
        this.payload = series;
    }

    /**
     * Kind 9 is handled by zipDownloaderCallback; the list must be non-empty and its first element
     * a Subtitle, whose file name picks the archive entry to extract.
     */
    public MainDispatchListener(final IxvaRiaMainPlayer.PlayerSubsZipListener listener, final List subtitles) {
        this.kind = 9;
        this.target = listener;
        this.payload = subtitles;
    }

    /**
     * Kind 10 takes the same path as kind 9, differing only in the listener type whose player
     * field is read.
     */
    public MainDispatchListener(final IxvaRiaMainPlayer.PlayerSubsListListener listener, final List subtitles) {
        this.kind = 10;
        this.target = listener;
        this.payload = subtitles;
    }

    /**
     * Kind 11 chooses the extraction mode from this one track's type: 3, 4 or 5 for vtt, ass or
     * srt.
     */
    public MainDispatchListener(final IxvaRiaMainPlayer.PlayerHolder holder, final SubtitleTrack track) {
        this.kind = 11;
        this.target = holder;
        this.payload = track;
    }

    /**
     * Kind 12 shares PlayerHolder with kind 11 and is told apart by overload on the second
     * argument; only the first track's type is read, giving modes 0, 1 or 2.
     */
    public MainDispatchListener(final IxvaRiaMainPlayer.PlayerHolder holder, final List tracks) {
        this.kind = 12;
        this.target = holder;
        this.payload = tracks;
    }

    /**
     * Kind 13 runs one consumer from the player activities package over every header of the
     * subtitle archive.
     */
    public MainDispatchListener(final IxvaRiaMainPlayer.PlayerSubsForEachListener listener, final SubtitleTrack track) {
        this.kind = 13;
        this.target = listener;
        this.payload = track;
    }

    /**
     * Kind 14 mirrors kind 13 but applies a SubtitleUnzipTask to each header.
     */
    public MainDispatchListener(final IxvaRiaMainPlayer.PlayerSubsForEachAltListener listener, final SubtitleTrack track) {
        this.kind = 14;
        this.target = listener;
        this.payload = track;
    }

    /**
     * Kind 15 has no explicit case and lands in each callback's default; in zipDownloaderCallback
     * the string is compared to the tags "vtt", "ass" and "srt".
     */
    public MainDispatchListener(final SubtitleListAdapter.SubtitleViewHolder holder, final String type) {
        this.kind = 15;
        this.target = holder;
        this.payload = type;
    }

    /**
     * Kind 16 is the default of onUserEarnedReward, which starts playback of this episode.
     */
    public MainDispatchListener(final EpisodeDetailsActivity activity, final LatestEpisodes episode) {
        this.kind = 16;
        this.target = activity;
        this.payload = episode;
    }

    /**
     * Kind 17 is the default of onCommentDeleted; id is parsed with Integer.parseInt, so it must
     * be numeric.
     */
    public MainDispatchListener(final SerieDetailsActivity activity, final String id) {
        this.kind = 17;
        this.target = activity;
        this.payload = id;
    }

    /**
     * Kind 18 is the default of run(), which stores this history row through the media DAO.
     */
    public MainDispatchListener(final MovieDetailViewModel viewModel, final History history) {
        this.kind = 18;
        this.target = viewModel;
        this.payload = history;
    }

    @Override
    public final void zipDownloaderCallback(File file) throws ZipException {
        // Kinds 9 to 14 have explicit cases; any other kind falls to default, which assumes kind
        // 15's SubtitleViewHolder and String payload.
        switch (this.kind) {
            case 9: {
                IxvaRiaMainPlayer.PlayerSubsZipListener listener = (IxvaRiaMainPlayer.PlayerSubsZipListener) this.target;
                List subtitles = (List) this.payload;
                Log.i("IxvaRiaMainPlayer", "file download completed");
                // The archive is opened by the relative name "subs.zip", while the header is
                // looked up by an absolute path under the player's external files directory; when
                // the lookup finds an entry, that entry is removed and nothing is extracted.
                ZipFile zipFile = new ZipFile("subs.zip");
                StringBuilder builder = new StringBuilder();
                // Environment.getDataDirectory() supplies the subdirectory name passed to
                // getExternalFilesDir, and "/subs.zip" is appended; the same expression recurs in
                // every case, so they all name one archive path.
                FileHeader fileHeader = zipFile.getFileHeader(listener.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                if (fileHeader != null) {
                    zipFile.removeFile(fileHeader);
                } else {
                    // The downloaded file is opened with a null password, then the entry named by
                    // the first Subtitle is extracted into the external files directory under the
                    // fixed name "1.srt".
                    ZipFile downloadedZip = new ZipFile(file, null);
                    // get(0) throws IndexOutOfBoundsException on an empty list, and the cast fails
                    // unless the first element is a Subtitle.
                    String fileName = ((Subtitle) subtitles.get(0)).getFileName();
                    downloadedZip.extractFile(fileName, String.valueOf(listener.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                    Log.i("IxvaRiaMainPlayer", "file unzip completed");
                }
                break;
            }
            // Same steps as kind 9, reading the player from a PlayerSubsListListener instead.
            case 10: {
                IxvaRiaMainPlayer.PlayerSubsListListener listener = (IxvaRiaMainPlayer.PlayerSubsListListener) this.target;
                List subtitles = (List) this.payload;
                Log.i("IxvaRiaMainPlayer", "file download completed");
                ZipFile zipFile = new ZipFile("subs.zip");
                StringBuilder builder = new StringBuilder();
                FileHeader fileHeader = zipFile.getFileHeader(listener.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                if (fileHeader != null) {
                    zipFile.removeFile(fileHeader);
                } else {
                    ZipFile downloadedZip = new ZipFile(file, null);
                    String fileName = ((Subtitle) subtitles.get(0)).getFileName();
                    downloadedZip.extractFile(fileName, String.valueOf(listener.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                    Log.i("IxvaRiaMainPlayer", "file unzip completed");
                }
                break;
            }
            // A single track decides the branch: its type must equal exactly "vtt", "ass" or "srt"
            // (equals is case-sensitive, so "SRT" fails); a null type stops at the null check and,
            // like any other value, shows the cannot_load_subs toast.
            case 11: {
                IxvaRiaMainPlayer.PlayerHolder holder = (IxvaRiaMainPlayer.PlayerHolder) this.target;
                SubtitleTrack track = (SubtitleTrack) this.payload;
                Log.i("TAG", "file download completed");
                ZipFile zipFile = new ZipFile("subs.zip");
                StringBuilder builder = new StringBuilder();
                FileHeader fileHeader = zipFile.getFileHeader(holder.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                if (fileHeader != null) {
                    zipFile.removeFile(fileHeader);
                } else if (track.getType() != null && !track.getType().isEmpty() && track.getType().equals("vtt")) {
                    final String extractFile = holder.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                    // SubtitleUnzipHelper receives the holder, the downloaded file, a mode number
                    // and the header list read from the subs.zip at the external path; the mode
                    // numbers 3 to 5 keep this path apart from kind 12's 0 to 2.
                    SubtitleUnzipHelper.extractSubtitles(holder, file, 3, new ZipFile(extractFile).getFileHeaders());
                } else if (track.getType() != null && !track.getType().isEmpty() && track.getType().equals("ass")) {
                    final String extractFile = holder.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                    SubtitleUnzipHelper.extractSubtitles(holder, file, 4, new ZipFile(extractFile).getFileHeaders());
                } else if (track.getType() != null && !track.getType().isEmpty() && track.getType().equals("srt")) {
                    final String extractFile = holder.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                    SubtitleUnzipHelper.extractSubtitles(holder, file, 5, new ZipFile(extractFile).getFileHeaders());
                } else {
                    Toast.makeText(holder.player, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Every type check reads tracks.get(0) again, so only the first track matters and an
            // empty list throws before any branch is chosen.
            case 12: {
                IxvaRiaMainPlayer.PlayerHolder holder = (IxvaRiaMainPlayer.PlayerHolder) this.target;
                List tracks = (List) this.payload;
                Log.i("TAG", "file download completed");
                ZipFile zipFile = new ZipFile("subs.zip");
                StringBuilder builder = new StringBuilder();
                FileHeader fileHeader = zipFile.getFileHeader(holder.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                if (fileHeader != null) {
                    zipFile.removeFile(fileHeader);
                } else if (((SubtitleTrack) tracks.get(0)).getType() != null && !((SubtitleTrack) tracks.get(0)).getType().isEmpty() && ((SubtitleTrack) tracks.get(0)).getType().equals("vtt")) {
                    final String extractFile = holder.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                    SubtitleUnzipHelper.extractSubtitles(holder, file, 0, new ZipFile(extractFile).getFileHeaders());
                } else if (((SubtitleTrack) tracks.get(0)).getType() != null && !((SubtitleTrack) tracks.get(0)).getType().isEmpty() && ((SubtitleTrack) tracks.get(0)).getType().equals("ass")) {
                    final String extractFile = holder.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                    SubtitleUnzipHelper.extractSubtitles(holder, file, 1, new ZipFile(extractFile).getFileHeaders());
                } else if (((SubtitleTrack) tracks.get(0)).getType() != null && !((SubtitleTrack) tracks.get(0)).getType().isEmpty() && ((SubtitleTrack) tracks.get(0)).getType().equals("srt")) {
                    final String extractFile = holder.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                    SubtitleUnzipHelper.extractSubtitles(holder, file, 2, new ZipFile(extractFile).getFileHeaders());
                } else {
                    Toast.makeText(holder.player, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // The simple name SubtitleUnzipConsumer is bound by import to the adapters class, so
            // the player activities class used here must be written with its full name.
            case 13: {
                IxvaRiaMainPlayer.PlayerSubsForEachListener listener = (IxvaRiaMainPlayer.PlayerSubsForEachListener) this.target;
                SubtitleTrack track = (SubtitleTrack) this.payload;
                Log.i("TAG", "file download completed");
                ZipFile zipFile = new ZipFile("subs.zip");
                StringBuilder builder = new StringBuilder();
                FileHeader fileHeader = zipFile.getFileHeader(listener.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                if (fileHeader != null) {
                    zipFile.removeFile(fileHeader);
                } else if (track.getType() != null && !track.getType().isEmpty() && track.getType().equals("vtt")) {
                    final String extractFile = listener.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                    // forEach hands every header of the archive to one consumer instance, which
                    // carries the listener, the downloaded file and mode 0 for vtt.
                    new ZipFile(extractFile).getFileHeaders()
                            .forEach(new com.ixlavex.trailers.ui.player.activities.SubtitleUnzipConsumer(listener, file, 0));
                } else if (track.getType() != null && !track.getType().isEmpty() && track.getType().equals("ass")) {
                    final String extractFile = listener.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                    new ZipFile(extractFile).getFileHeaders()
                            .forEach(new com.ixlavex.trailers.ui.player.activities.SubtitleUnzipConsumer(listener, file, 1));
                } else if (track.getType() != null && !track.getType().isEmpty() && track.getType().equals("srt")) {
                    final String extractFile = listener.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                    new ZipFile(extractFile).getFileHeaders()
                            .forEach(new com.ixlavex.trailers.ui.player.activities.SubtitleUnzipConsumer(listener, file, 2));
                } else {
                    Toast.makeText(listener.player, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Same layout as kind 13, except that one SubtitleUnzipTask instance receives each
            // header in turn.
            case 14: {
                IxvaRiaMainPlayer.PlayerSubsForEachAltListener listener = (IxvaRiaMainPlayer.PlayerSubsForEachAltListener) this.target;
                SubtitleTrack track = (SubtitleTrack) this.payload;
                Log.i("TAG", "file download completed");
                ZipFile zipFile = new ZipFile("subs.zip");
                StringBuilder builder = new StringBuilder();
                FileHeader fileHeader = zipFile.getFileHeader(listener.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                if (fileHeader != null) {
                    zipFile.removeFile(fileHeader);
                } else if (track.getType() != null && !track.getType().isEmpty() && track.getType().equals("vtt")) {
                    final String extractFile = listener.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                    new ZipFile(extractFile).getFileHeaders()
                            .forEach(new SubtitleUnzipTask(listener, file, 0));
                } else if (track.getType() != null && !track.getType().isEmpty() && track.getType().equals("ass")) {
                    final String extractFile = listener.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                    new ZipFile(extractFile).getFileHeaders()
                            .forEach(new SubtitleUnzipTask(listener, file, 1));
                } else if (track.getType() != null && !track.getType().isEmpty() && track.getType().equals("srt")) {
                    final String extractFile = listener.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                    new ZipFile(extractFile).getFileHeaders()
                            .forEach(new SubtitleUnzipTask(listener, file, 2));
                } else {
                    Toast.makeText(listener.player, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // The default has no player field to read, so the directory comes from the view
            // holder's context, and the String payload is the format tag itself rather than a
            // track.
            default:
                SubtitleListAdapter.SubtitleViewHolder holder = (SubtitleListAdapter.SubtitleViewHolder) this.target;
                String url = ((String) this.payload);
                Log.i("TAG", "file download completed");
                ZipFile zipFile = new ZipFile("subs.zip");
                // As in the other cases, an existing entry at this path is removed and ends the
                // call without extraction.
                FileHeader fileHeader = zipFile.getFileHeader(holder.itemView.getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                if (fileHeader != null) {
                    zipFile.removeFile(fileHeader);
                } else {
                    // A null payload fails the first check of each condition and ends at the
                    // toast, as does any tag other than the three lowercase formats.
                    if (url != null && !url.isEmpty() && url.equals("vtt")) {

                        final String extractFile = holder.itemView.getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";

                        // The adapters consumer gets the holder, the downloaded file and a mode of
                        // 0, 1 or 2, matching the numbering of kinds 12 to 14.
                        new ZipFile(extractFile).getFileHeaders()
                                .forEach(new SubtitleUnzipConsumer(holder, file, 0));
                    } else if (url != null && !url.isEmpty() && (url).equals("ass")) {

                        final String extractFile = holder.itemView.getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";

                        new ZipFile(extractFile).getFileHeaders()
                                .forEach(new SubtitleUnzipConsumer(holder, file, 1));
                    } else if (url != null && !url.isEmpty() && url.equals("srt")) {
                        final String extractFile = holder.itemView.getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";

                        new ZipFile(extractFile).getFileHeaders()
                                .forEach(new SubtitleUnzipConsumer(holder, file, 2));
                    } else {
                        Toast.makeText(holder.itemView.getContext(), R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    public final void onUserEarnedReward(final RewardItem rewardItem) {
        // Only kind 3 has a case; any other kind is treated as kind 16 and its target cast to
        // EpisodeDetailsActivity.
        switch (this.kind) {
            default:
                ((EpisodeDetailsActivity) this.target).playEpisode((LatestEpisodes) this.payload);
                break;
            case 3:
                ((LatestEpisodesAdapter.LatestEpisodesViewHolder) this.target).syncEpisodeProgress((LatestEpisodes) this.payload);
                break;
        }
    }

    @Override
    public final void onCommentDeleted(final boolean b) {
        // A false argument does nothing in either branch; only a confirmed deletion reloads the
        // list.
        switch (this.kind) {
            default:
                final SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
                final String cmt = (String) this.payload;
                if (b) {
                    // The id string is parsed each time, so "42" requests comments for 42; the
                    // observer is then attached to the view model's comments LiveData with the
                    // activity as lifecycle owner.
                    serieDetailsActivity.serieDetailViewModel.getSerieComments(Integer.parseInt(cmt));
                    // Mode 4 is the value SerieDetailsObserver receives for the comments list; its
                    // handling sits in that class.
                    serieDetailsActivity.serieDetailViewModel.serieCommentsLiveData.observe(serieDetailsActivity, new SerieDetailsObserver(serieDetailsActivity, 4));
                    break;
                }
                break;
            case 4:
                final MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                final String msg = (String) this.payload;
                if (b) {
                    movieDetailsActivity.movieViewModel.getMovieComments(Integer.parseInt(msg));
                    // Movie counterpart of the series branch, passing mode 6 to
                    // MovieDetailsObserver.
                    movieDetailsActivity.movieViewModel.movieCommentsLiveData.observe(movieDetailsActivity, new MovieDetailsObserver(movieDetailsActivity, 6));
                    break;
                }
                break;
        }
    }

    @Override
    public final void run() {
        // Kinds 5 to 8 each delete one entity through their own repository; every other kind is
        // treated as kind 18 and saves a history row.
        switch (this.kind) {
            default:
                ((MovieDetailViewModel) this.target).mediaRepository.mediaDao.addToHistory((History) this.payload);
                break;
            case 8:
                ((StreamAdapter.StreamViewHolder) this.target).adapter.repository.removeStream((Stream) this.payload);
                break;
            case 5:
                AnimesAdapter.AnimesViewHolder animesHolder = (AnimesAdapter.AnimesViewHolder) this.target;
                Animes animes = (Animes) this.payload;
                // getBindingAdapter returns null once the holder is no longer bound to an adapter,
                // so this branch relies on the holder still being bound when run() executes; the
                // result is cast to AnimesAdapter to reach its repository.
                MediaRepository repository = ((AnimesAdapter) animesHolder.getBindingAdapter()).animeRepository;
                // Timber takes its format arguments as an Object array; the anime name fills the
                // %s.
                Object[] os = {animes.getName()};
                Timber.Forest.d("Removing %s to database", os);
                repository.mediaDao.deleteAnime(animes);
                break;
            case 6:
                ((MovieListAdapter.MovieViewHolder) this.target).adapter.remoteRepository.removeMedia((Media) this.payload);
                break;
            case 7:
                ((SeriesAdapter.SeriesViewHolder) this.target).adapter.seriesRepository.removeSeries((Series) this.payload);
                break;
        }
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        // Kind 0 has its own case; every other kind is treated as kind 1, with the target cast to
        // callback B.
        switch (this.kind) {
            default:
                DownloadMainMenu.DownloadMenuCallbackB downloadMenuCallbackB = (DownloadMainMenu.DownloadMenuCallbackB)this.target;
                DownloadItem o = (DownloadItem)this.payload;
                // A null callback is skipped, but the click still counts as handled because the
                // method returns true.
                if (downloadMenuCallbackB != null) {
                    downloadMenuCallbackB.onItemMenuClicked(menuItem.getItemId(), o);
                }
                return true;
            case 0:
                DownloadMainMenu.DownloadMenuCallbackA downloadMenuCallbackA = (DownloadMainMenu.DownloadMenuCallbackA)this.target;
                DownloadItem o2 = (DownloadItem)this.payload;
                if (downloadMenuCallbackA != null) {
                    downloadMenuCallbackA.onItemMenuClicked(menuItem.getItemId(), o2);
                    break;
                }
                break;
        }
        // Returning true tells PopupMenu the click was consumed, whichever branch ran.
        return true;
    }

    @Override
    public final boolean onPreferenceClick(final Preference preference) {
        // No switch on kind here: any instance receiving a preference click casts its target and
        // payload as kind 2 does.
        final DownloadSettingsSection downloadSettingsSection = (DownloadSettingsSection) this.target;
        final DownloadSettings downloadSettings = (DownloadSettings) this.payload;
        // The action string is the platform ringtone picker; type 2 is the notification ringtone
        // type, with default and silent entries shown and the system default notification sound
        // offered as the default choice.
        Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
        intent.putExtra("android.intent.extra.ringtone.TYPE", 2);
        intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
        intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", true);
        intent.putExtra("android.intent.extra.ringtone.DEFAULT_URI", Settings.System.DEFAULT_NOTIFICATION_URI);
        // The cast means the payload must be a DownloadSettingsPrefs, not just any
        // DownloadSettings.
        final String notifySound = ((DownloadSettingsPrefs) downloadSettings).getNotifySound();
        // Three outcomes fix the preselected entry: null preselects the system default sound, an
        // empty string sends a null existing URI, and any other string is parsed as a URI such as
        // a content ringtone path.
        if (notifySound != null) {
            // An empty value stands for "silent"
            if (notifySound.length() == 0) {
                intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", (Parcelable)null);
            } else {
                intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Uri.parse(notifySound));
            }
        } else {
            intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Settings.System.DEFAULT_NOTIFICATION_URI);
        }
        // The chosen sound comes back through the result callback registered with
        // ringtoneLauncher; null options launch with default settings.
        downloadSettingsSection.ringtoneLauncher.launch(intent, null);
        // Returning true marks the click as handled, so the preference's own click handling does
        // not run.
        return true;
    }
}
