/*
 * Sends clicks from several dialogs and list rows to one handler. Each constructor stores a case
 * number and up to five objects, and onClick casts them back according to that number. Most cases
 * start playback through an activity, adapter or holder and then hide or dismiss the dialog that
 * was shown. One case loads a chosen subtitle into the running player, and one posts a series
 * comment. The slots are typed as Object, so each case relies on its constructor having stored the
 * right type in each slot, and a mismatch shows up only as a ClassCastException on click.
 */
package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.data.model.substitles.SubtitleTrack;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.ui.downloadmanager.ui.main.MainDispatchListener;
import com.ixlavex.trailers.ui.home.adapters.MediaDetailsFragment.MediaActionListener.ServerSelectionHolder;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.adapters.SubtitleListAdapter;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder.StreamSelectionHandler;
import com.ixlavex.trailers.ui.seriedetails.CommentSendObserver;
import com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;
import com.ixlavex.trailers.ui.streaming.StreamingetailsActivity;
import com.ixlavex.trailers.ui.watchhistory.QualityPickerCallback;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryHandler;
import com.ixlavex.trailers.util.UiUtils;
import com.ixlavex.trailers.util.ZipDownloader;

import java.util.ArrayList;
import java.util.Objects;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Constructors set values 0 to 10, and any value without its
     * own case, 10 included, runs the default branch.
     */
    public final int caseId;
    /**
     * The object the click calls into, such as a task, activity, adapter or view holder. Its type
     * depends on caseId.
     */
    public final Object target;
    /**
     * The four payload slots do not keep one meaning across cases. A StreamLink sits in second for
     * cases 2, 4 and 8, while the video list sits in first, second or third depending on the case,
     * so a new case has to be read against its own constructor.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Holds the dialog in every case except 3, where it carries the subtitle URL string instead.
     */
    public final Object fourth;

    /**
     * Case 0 plays an anime history entry through the task's activity and then hides the dialog.
     */
    public DialogClickListener(AnimeDetailsActivity.AnimeDetailsTask task, History history, HomeResponse homeResponse, Media media, Dialog dialog) {
        this.caseId = 0;
        this.target = task;
        this.first = history;
        this.second = homeResponse;
        this.third = media;
        this.fourth = dialog;
    }

    /**
     * Case 2 needs a videos list whose first element is a VideoSource, because onClick reads its
     * url through get(0).
     */
    public DialogClickListener(ServerSelectionHolder holder, ArrayList videos, Media tvObject, StreamLink stream, Dialog dialog) {
        this.caseId = 2;
        this.target = holder;
        this.first = videos;
        this.third = tvObject;
        this.second = stream;
        this.fourth = dialog;
    }

    /**
     * Case 7 follows the same flow as case 0, but through the series details screen.
     */
    public DialogClickListener(SerieDetailsActivity.SerieDetailsTask task, History history, HomeResponse homeResponse, Media filmObject, Dialog dialog) {
        this.caseId = 7;
        this.target = task;
        this.first = history;
        this.second = homeResponse;
        this.third = filmObject;
        this.fourth = dialog;
    }

    /**
     * Case 4 mirrors case 2 but reaches the context through the handler's owner adapter.
     */
    public DialogClickListener(StreamSelectionHandler holder, ArrayList videos, Media filmObject, StreamLink stream, Dialog dialog) {
        this.caseId = 4;
        this.target = holder;
        this.first = videos;
        this.third = filmObject;
        this.second = stream;
        this.fourth = dialog;
    }

    /**
     * Case 1 takes the EpisodeAdapter from this package, while case 5 takes the series details
     * adapter with the same simple name. Both call playEpisode and then dismiss.
     */
    public DialogClickListener(com.ixlavex.trailers.ui.animes.EpisodeAdapter adHelper, Episode episode, String value, EpisodeItem season, Dialog dialog) {
        this.caseId = 1;
        this.target = adHelper;
        this.first = episode;
        this.second = value;
        this.third = season;
        this.fourth = dialog;
    }

    /**
     * In case 8 the URL goes in first, the stream in second and the media in third.
     */
    public DialogClickListener(StreamingetailsActivity activity, Media movieObject, String url, StreamLink stream, Dialog dialog) {
        this.caseId = 8;
        this.target = activity;
        this.third = movieObject;
        this.first = url;
        this.second = stream;
        this.fourth = dialog;
    }

    public DialogClickListener(EpisodeAdapter episodeAdapter, Episode episode, String value, EpisodeItem season, Dialog dialog) {
        this.caseId = 5;
        this.target = episodeAdapter;
        this.first = episode;
        this.second = value;
        this.third = season;
        this.fourth = dialog;
    }

    /**
     * In case 9 the second slot must be a non-empty list whose first element is a VideoSource.
     */
    public DialogClickListener(WatchHistoryHandler holder, Media media, History history, ArrayList videos, Dialog dialog) {
        this.caseId = 9;
        this.target = holder;
        this.third = media;
        this.first = history;
        this.second = videos;
        this.fourth = dialog;
    }

    /**
     * The default branch handles this constructor, and here the video list sits in third rather
     * than second.
     */
    public DialogClickListener(QualityPickerCallback holder, HomeResponse homeResponse, History history, ArrayList videos, Dialog dialog) {
        this.caseId = 10;
        this.target = holder;
        this.second = homeResponse;
        this.first = history;
        this.third = videos;
        this.fourth = dialog;
    }

    /**
     * Case 3 has no dialog. The fourth slot holds the subtitle URL, which is resolved to a URI
     * only when the subtitle is not zipped.
     */
    public DialogClickListener(SubtitleListAdapter.SubtitleViewHolder holder, SubtitleTrack subtitle, String streamUrl, String subtitleName, String subtitleUrl) {
        this.caseId = 3;
        this.target = holder;
        this.first = subtitle;
        this.second = streamUrl;
        this.third = subtitleName;
        this.fourth = subtitleUrl;
    }

    /**
     * Case 6 uses v as the comment input. The activity, input, URL and recycler view are all
     * handed to the observer that receives the post result.
     */
    public DialogClickListener(SerieDetailsActivity activity, EditText v, String url, RecyclerView recyclerview, Dialog dialog) {
        this.caseId = 6;
        this.target = activity;
        this.first = v;
        this.second = url;
        this.third = recyclerview;
        this.fourth = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each branch first casts the slots back to the types its constructor stored and then
        // acts. Every branch returns, so no case falls through.
        switch (this.caseId) {
            case 0: {
                AnimeDetailsActivity.AnimeDetailsTask task = (AnimeDetailsActivity.AnimeDetailsTask) this.target;
                History history = (History) this.first;
                HomeResponse homeResponse = (HomeResponse) this.second;
                Media media = (Media) this.third;
                Dialog dialog = (Dialog) this.fourth;
                // Playback starts before the dialog is hidden. Dialog.hide keeps the dialog object
                // alive so the same instance can be shown again, unlike dismiss in cases 1 and 5.
                AnimeDetailsActivity.startPlayer(task.activity, history, homeResponse, media);
                dialog.hide();
                return;
            }
            case 1: {
                com.ixlavex.trailers.ui.animes.EpisodeAdapter adHelper = (com.ixlavex.trailers.ui.animes.EpisodeAdapter) this.target;
                Episode episode = (Episode) this.first;
                String value = (String) this.second;
                EpisodeItem season = (EpisodeItem) this.third;
                Dialog dialog = (Dialog) this.fourth;
                // Dismisses rather than hides, so the dialog is torn down after playEpisode
                // returns.
                adHelper.playEpisode(episode, value, season);
                dialog.dismiss();
                return;
            }
            case 2: {
                ServerSelectionHolder holder = (ServerSelectionHolder) this.target;
                ArrayList videos = (ArrayList) this.first;
                Media tvObject = (Media) this.third;
                StreamLink stream = (StreamLink) this.second;
                Dialog dialog = (Dialog) this.fourth;
                // Reaches the context through the listener's owner.
                Context context = holder.listener.owner.context;
                // Only the first source is played. An empty list throws IndexOutOfBoundsException
                // before playStream runs, and the dialog stays visible.
                String url = ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) videos.get(0)).url;
                SettingsPreferences settings = holder.listener.owner.settingsManager;
                UiUtils.playStream(context, url, tvObject, stream);
                dialog.hide();
                return;
            }
            case 3: {
                SubtitleListAdapter.SubtitleViewHolder holder = (SubtitleListAdapter.SubtitleViewHolder) this.target;
                SubtitleTrack subtitle = (SubtitleTrack) this.first;
                String streamUrl = (String) this.second;
                String subtitleName = (String) this.third;
                String subtitleUrl = (String) this.fourth;
                // The adapter comes from the holder's binding adapter, so the holder must still be
                // bound when it is clicked.
                SubtitleListAdapter adapter = (SubtitleListAdapter) holder.getBindingAdapter();
                // A zip flag of 1 selects the download path, and any other value loads the
                // subtitle URL directly.
                if (subtitle.getZip() == 1) {
                    // Zipped subtitles are downloaded first and loaded once the archive is ready
                    new ZipDownloader(adapter.context.getExternalFilesDir(Environment.getDataDirectory()
                            .getAbsolutePath()) + "/subs.zip",
                            file -> {
                                // Both steps run only once the download finishes. The dispatch
                                // listener handles the file first, and then the extracted subtitle
                                // loader runs with the stream URL and subtitle name.
                                new MainDispatchListener(holder, streamUrl).zipDownloaderCallback(file);
                                new ExtractedSubtitleLoader(holder, streamUrl, subtitleName).run();
                            })
                            .execute(new String[]{subtitle.getUrl()});
                    // The toast and the selected flag are set as soon as the download starts, so
                    // the flag is already true before the subtitle is loaded.
                    Toast.makeText(adapter.context, "The " + subtitle.getLang() + adapter.context.getString(R.string.ready_5sec), Toast.LENGTH_LONG)
                            .show();
                    ((IxvaRiaMainPlayer) adapter.callback).setSubtitleSelected(true);
                } else {
                    // The rebuilt Media takes its fields from the current controller, so it keeps
                    // progress, speed, volume, DRM data and media index and changes only the
                    // subtitle URI.
                    PlayerBindings controller = (PlayerBindings) ((IxvaRiaMainPlayer) adapter.context).getPlayerController();
                    // Media type "0" with a non-null stream URL builds a media with no episode
                    // fields and puts subtitleName in the second argument. Any other type, or a
                    // null stream URL, takes the episode branch, so type "0" with a null streamUrl
                    // still goes there.
                    if (controller.getMediaType().equals("0") && streamUrl != null) {
                        adapter.media = MediaFactory.create(controller.getVideoId(), subtitleName, controller.getMediaName(),
                                controller.getMediaType(), controller.getPosterUrl(),
                                String.valueOf(controller.getHlsType()), String.valueOf(controller.getPremiumType()),
                                String.valueOf(UiUtils.resolveUri(adapter.context, Uri.parse(subtitleUrl))), null, null,
                                null, null, null, null, null, null,
                                controller.getIntroSeconds(), controller.progressValue.get(), streamUrl,
                                controller.getDrmId(), controller.getDrmLicense(),
                                controller.speedIndex.get(), controller.skipAfterSeconds.get(),
                                controller.getVoteAverage(), null,
                                controller.volume.get(), controller.getImdbExternalId(),
                                controller.getReleaseDate(), controller.mediaIndex.get());
                    } else {
                        // This branch keeps the controller's current subtitle in the second
                        // argument and parses the episode id with Integer.parseInt. A non-numeric
                        // or null id throws before updateMedia is reached.
                        adapter.media = MediaFactory.create(controller.getVideoId(), controller.getCurrentSubtitle(),
                                controller.getMediaName(), controller.getMediaType(), controller.getPosterUrl(),
                                String.valueOf(controller.getHlsType()), String.valueOf(controller.getPremiumType()),
                                String.valueOf(UiUtils.resolveUri(adapter.context, Uri.parse(subtitleUrl))),
                                Integer.parseInt(controller.getEpisodeId()), null,
                                controller.getSeasonId(), controller.getEpisodeName(), controller.getSeasonNumber(),
                                controller.getEpisodeName(), controller.getEpisodeNumber(), controller.getSeasonId(),
                                controller.getIntroSeconds(), controller.progressValue.get(), streamUrl,
                                controller.getDrmId(), controller.getDrmLicense(),
                                controller.speedIndex.get(), controller.skipAfterSeconds.get(),
                                controller.getVoteAverage(), controller.getSerieTmdbId(),
                                controller.volume.get(), controller.getImdbExternalId(),
                                controller.getReleaseDate(), controller.mediaIndex.get());
                    }
                    ((IxvaRiaMainPlayer) adapter.context).updateMedia(adapter.media);
                    // The controller is fetched again after updateMedia, so the steps that follow
                    // act on whichever controller the player holds at that point.
                    PlayerBindings updatedController = (PlayerBindings) ((IxvaRiaMainPlayer) adapter.context).getPlayerController();
                    // Throws NullPointerException when the subtitle view is absent, before the
                    // selected flag and the language are set.
                    Objects.requireNonNull(updatedController.subtitleView);
                    ((IxvaRiaMainPlayer) adapter.callback).setSubtitleSelected(true);
                    // The language label is set last, after the player already holds the new
                    // media.
                    updatedController.subtitleLanguage.set(subtitleName);
                }
                return;
            }
            case 4: {
                StreamSelectionHandler holder = (StreamSelectionHandler) this.target;
                ArrayList videos = (ArrayList) this.first;
                Media filmObject = (Media) this.third;
                StreamLink stream = (StreamLink) this.second;
                Dialog dialog = (Dialog) this.fourth;
                // Works like case 2, except the context comes from the handler's owner adapter.
                // The first video must exist.
                Context context = holder.owner.adapter.context;
                String url = ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) videos.get(0)).url;
                SettingsPreferences settings = holder.owner.adapter.settingsManager;
                UiUtils.playStream(context, url, filmObject, stream);
                dialog.hide();
                return;
            }
            case 5: {
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) this.target;
                Episode episode = (Episode) this.first;
                String value = (String) this.second;
                EpisodeItem season = (EpisodeItem) this.third;
                Dialog dialog = (Dialog) this.fourth;
                // Calls the series details adapter and then dismisses the dialog.
                episodeAdapter.playEpisode(episode, value, season);
                dialog.dismiss();
                return;
            }
            case 6: {
                SerieDetailsActivity activity = (SerieDetailsActivity) this.target;
                EditText v = (EditText) this.first;
                String url = (String) this.second;
                RecyclerView recyclerview = (RecyclerView) this.third;
                Dialog dialog = (Dialog) this.fourth;
                int requestCode = SerieDetailsActivity.REQUEST_CODE;
                // Text made only of spaces is not empty to TextUtils.isEmpty, so it is posted as a
                // comment.
                if (!TextUtils.isEmpty(v.getText().toString())) {
                    MediaDataRepository repository = activity.mediaRepository;
                    String comment = v.getText().toString();
                    // The request runs on the I/O scheduler and its result arrives on the main
                    // thread. This branch does not close the dialog.
                    repository.mediaApi.addSeriesComment(comment, url).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new CommentSendObserver(activity, v, url, recyclerview));
                } else {
                    // An empty comment closes the dialog and shows a hint instead of posting
                    dialog.dismiss();
                    View toastView = activity.getLayoutInflater()
                            .inflate(R.layout.custom_toast, (ViewGroup) activity.findViewById(R.id.custom_toast_layout));
                    ((TextView) toastView.findViewById(R.id.txtvw)).setText(activity.getString(R.string.type_comment));
                    // Builds a toast with the inflated custom view and shows it at the bottom for
                    // a long duration, lifted by a vertical offset of 100.
                    Toast toast = new Toast(activity.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 100);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(toastView);
                    toast.show();
                }
                return;
            }
            case 7: {
                SerieDetailsActivity.SerieDetailsTask task = (SerieDetailsActivity.SerieDetailsTask) this.target;
                History history = (History) this.first;
                HomeResponse homeResponse = (HomeResponse) this.second;
                Media filmObject = (Media) this.third;
                Dialog dialog = (Dialog) this.fourth;
                // Works like case 0 but goes through the series details activity's static
                // startPlayer.
                SerieDetailsActivity.startPlayer(task.activity, history, homeResponse, filmObject);
                dialog.hide();
                return;
            }
            case 8: {
                StreamingetailsActivity activity = (StreamingetailsActivity) this.target;
                Media movieObject = (Media) this.third;
                String url = (String) this.first;
                StreamLink stream = (StreamLink) this.second;
                Dialog dialog = (Dialog) this.fourth;
                int requestCode = StreamingetailsActivity.ZERO_VALUE;
                // Launches the player with the stored URL and stream before hiding the dialog.
                activity.launchIxvaRiaPlayerWithLink(movieObject, url, stream);
                dialog.hide();
                return;
            }
            case 9: {
                WatchHistoryHandler holder = (WatchHistoryHandler) this.target;
                Media media = (Media) this.third;
                History history = (History) this.first;
                ArrayList videos = (ArrayList) this.second;
                Dialog dialog = (Dialog) this.fourth;
                // Passes 0 as the third argument along with the first video's URL, so the list
                // must not be empty.
                WatchHistoryAdapter.WatchHistoryViewHolder.playMedia(holder.holder, media, 0, history,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) videos.get(0)).url);
                dialog.hide();
                return;
            }
            default: {
                QualityPickerCallback holder = (QualityPickerCallback) this.target;
                HomeResponse homeResponse = (HomeResponse) this.second;
                History history = (History) this.first;
                ArrayList videos = (ArrayList) this.third;
                Dialog dialog = (Dialog) this.fourth;
                // Reaches the view holder through the callback's owner and passes 0 with the first
                // video's URL, taken from the third slot.
                WatchHistoryAdapter.WatchHistoryViewHolder.playHistory(holder.owner.holder, homeResponse, history, 0,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) videos.get(0)).url);
                dialog.hide();
                return;
            }
        }
    }
}
