/*
 * Reacts to LiveData emissions for one player activity. The caseId fixed at construction chooses
 * how onChanged reads the value and which part of the screen it updates. Cases 0 and 12 fill the
 * seasons spinner from a Media, 1 to 3 rebuild the subtitle list, and 4 fills the genre spinner.
 * Cases 5 to 8 rebuild the stream list with one of three adapter types, and 9 to 11 seek the
 * player to a saved position. Any other id decides whether to start an up-next countdown or leave
 * the player. New adapters are stored on activity fields as well as attached to its views.
 */
package com.ixlavex.trailers.ui.player.activities;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.genres.GenresByID;
import com.ixlavex.trailers.data.model.media.Resume;
import com.ixlavex.trailers.data.model.serie.SerieSeason;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.data.model.substitles.SubtitleTrack;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.player.adapters.AdMarker;
import com.ixlavex.trailers.ui.player.adapters.StreamListAdapter;
import com.ixlavex.trailers.ui.player.adapters.MovieStreamListAdapter;
import com.ixlavex.trailers.ui.player.adapters.StreamingStreamListAdapter;
import com.ixlavex.trailers.ui.player.adapters.SubtitleListAdapter;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.ixlavex.trailers.util.UiUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Raw Observer: onChanged receives Object and each case casts it. The observed LiveData must
 * therefore emit the type its caseId expects, or a ClassCastException follows.
 */
public final class MediaObserver implements Observer {
    /**
     * Set once in the constructor. Values 0 to 12 select a case in onChanged, and any other value
     * selects the HomeResponse branch.
     */
    public final int caseId;
    public final IxvaRiaMainPlayer player;

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0 : {
                IxvaRiaMainPlayer activity = player;
                Media media = (Media) obj;
                int req_code = IxvaRiaMainPlayer.REQUEST_CODE;
                // Throws NullPointerException here if the observer was built without an activity,
                // before any view is touched.
                Objects.requireNonNull(activity);

                // Seasons named exactly "Specials" are removed through the iterator, which avoids
                // ConcurrentModificationException. For [Season 1, Specials, Season 2] the spinner
                // gets [Season 1, Season 2]. A season with a null name throws at equals.
                List<SerieSeason> list = media.getSeasons();
                Iterator<SerieSeason> i = list.iterator();
                while (i.hasNext()) {
                    if (i.next().getName().equals("Specials")) {
                        i.remove();
                    }
                }


                activity.binding.seasonsSpinner.setItem(list);

                // seasonPosition indexes the filtered list, so in the example above position 1
                // selects Season 2, not Specials.
                activity.binding.seasonsSpinner.setSelection(activity.seasonPosition);

                // The listener receives the same Media, so a season selection works from the
                // object that filled the spinner.
                activity.binding.seasonsSpinner.setOnItemSelectedListener(new EpisodeSpinnerListener(activity,media));

                break;
            }
            case 1 : {
                IxvaRiaMainPlayer activity = player;
                Media media = (Media) obj;
                int req_code = IxvaRiaMainPlayer.REQUEST_CODE;
                Objects.requireNonNull(activity);

                // Each emission sets a new layout manager and adapter, so the latest subtitle list
                // fully replaces the previous one in rvSubtitles.
                activity.binding.rvSubtitles.setLayoutManager(new LinearLayoutManager(activity));
                activity.binding.rvSubtitles.setHasFixedSize(true);
                SubtitleListAdapter subtitleListAdapter = new SubtitleListAdapter();
                // The new adapter is stored on the activity before it is attached, so
                // activity.subtitleListAdapter stays the one rvSubtitles shows.
                activity.subtitleListAdapter = subtitleListAdapter;
                SubtitleListAdapter adapter = subtitleListAdapter;
                List<SubtitleTrack> list = media.getSubtitles();
                AdMarker adMarker = activity;

                // The activity serves as both the AdMarker and the context for the subtitle rows.
                adapter.setSubtitles(list, adMarker, activity);
                activity.binding.rvSubtitles.setAdapter(activity.subtitleListAdapter);
                break;
            }
            // Cases 2 and 3 repeat case 1 but take the subtitles from an EpisodeItem instead of a
            // Media.
            case 2 : {
                IxvaRiaMainPlayer activity = player;
                EpisodeItem episodeItem = (EpisodeItem) obj;
                int req_code = IxvaRiaMainPlayer.REQUEST_CODE;
                Objects.requireNonNull(activity);
                activity.binding.rvSubtitles.setLayoutManager(new LinearLayoutManager(activity));
                activity.binding.rvSubtitles.setHasFixedSize(true);
                SubtitleListAdapter subtitleListAdapter = new SubtitleListAdapter();
                activity.subtitleListAdapter = subtitleListAdapter;
                SubtitleListAdapter adapter = subtitleListAdapter;
                List<SubtitleTrack> list = episodeItem.getSubtitles();
                AdMarker adMarker = activity;

                adapter.setSubtitles(list, adMarker, activity);
                activity.binding.rvSubtitles.setAdapter(activity.subtitleListAdapter);

                break;
            }
            case 3 : {
                IxvaRiaMainPlayer activity = player;
                EpisodeItem episodeItem = (EpisodeItem) obj;
                int req_code = IxvaRiaMainPlayer.REQUEST_CODE;
                Objects.requireNonNull(activity);
                activity.binding.rvSubtitles.setLayoutManager(new LinearLayoutManager(activity));
                activity.binding.rvSubtitles.setHasFixedSize(true);
                SubtitleListAdapter subtitleListAdapter = new SubtitleListAdapter();
                activity.subtitleListAdapter = subtitleListAdapter;
                SubtitleListAdapter adapter = subtitleListAdapter;
                List<SubtitleTrack> list = episodeItem.getSubtitles();
                AdMarker adMarker = activity;
                adapter.setSubtitles(list, adMarker, activity);
                activity.binding.rvSubtitles.setAdapter(activity.subtitleListAdapter);

                break;
            }
            case 4 : {
                IxvaRiaMainPlayer activity = player;
                GenresByID genresByID = (GenresByID) obj;
                int req_code = IxvaRiaMainPlayer.REQUEST_CODE;
                Objects.requireNonNull(activity);
                List<Genre> list = genresByID.getGenres();

                // An empty genre list leaves the spinner with its previous items, selection and
                // listener.
                if (!list.isEmpty())
                {
                    // genre spinner
                    activity.binding.genresSpinner.setItem(list);
                    // The first genre is preselected whenever a non-empty list arrives, discarding
                    // any earlier choice.
                    activity.binding.genresSpinner.setSelection(0);
                    activity.binding.genresSpinner.setOnItemSelectedListener(new GenreSelectedListener(activity)
                    );}
                break;
            }
            // Cases 5 to 8 all target rvStreams, so whichever emits last decides the adapter
            // shown. Case 5 uses MovieStreamListAdapter on a Media, 6 and 7 use StreamListAdapter
            // on a StreamLink, and 8 uses StreamingStreamListAdapter on a Media.
            case 5 : {
                IxvaRiaMainPlayer activity = player;
                Media media = (Media) obj;
                int req_code = IxvaRiaMainPlayer.REQUEST_CODE;
                activity.binding.rvStreams.setLayoutManager(new LinearLayoutManager(activity));
                activity.binding.rvStreams.setHasFixedSize(true);
                MovieStreamListAdapter streamListAdapter2 = new MovieStreamListAdapter();
                activity.streamListAdapter2 = streamListAdapter2;
                MovieStreamListAdapter adapter = streamListAdapter2;
                List<StreamLink> list = media.getStreams();
                AdMarker adMarker = activity;
                SettingsPreferences settingsPreferences = activity.settingsManager;
                // Fields are assigned directly, and adMarker is set after notifyDataSetChanged.
                // This order works because the adapter is not attached until setAdapter below, so
                // no row is bound before every field is filled.
                adapter.streamList = list;
                adapter.settingsPreferences = settingsPreferences;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                adapter.adMarker = adMarker;
                activity.binding.rvStreams.setAdapter(activity.streamListAdapter2);
                break;
            }
            case 6 : {
                IxvaRiaMainPlayer activity = player;
                StreamLink streamLink = (StreamLink) obj;
                int req_code = IxvaRiaMainPlayer.REQUEST_CODE;
                Objects.requireNonNull(activity);
                activity.binding.rvStreams.setLayoutManager(new LinearLayoutManager(activity));
                activity.binding.rvStreams.setHasFixedSize(true);
                StreamListAdapter streamListAdapter = new StreamListAdapter();
                // Each StreamLink emission builds a fresh StreamListAdapter and stores it in
                // activity.streamListAdapter, replacing the one from any earlier emission.
                activity.streamListAdapter = streamListAdapter;
                StreamListAdapter adapter = streamListAdapter;
                List<StreamLink> list = streamLink.getStreams();
                AdMarker adMarker = activity;
                SettingsPreferences settingsPreferences = activity.settingsManager;
                adapter.streamList = list;
                adapter.context = activity;
                adapter.settingsPreferences = settingsPreferences;
                adapter.notifyDataSetChanged();
                adapter.adMarker = adMarker;
                activity.binding.rvStreams.setAdapter(activity.streamListAdapter);

                break;
            }
            case 7 : {
                IxvaRiaMainPlayer activity = player;
                StreamLink streamLink = (StreamLink) obj;
                int req_code = IxvaRiaMainPlayer.REQUEST_CODE;
                Objects.requireNonNull(activity);
                activity.binding.rvStreams.setLayoutManager(new LinearLayoutManager(activity));
                activity.binding.rvStreams.setHasFixedSize(true);
                StreamListAdapter streamListAdapter = new StreamListAdapter();
                activity.streamListAdapter = streamListAdapter;
                StreamListAdapter adapter = streamListAdapter;
                List<StreamLink> list = streamLink.getStreams();
                AdMarker adMarker = activity;
                SettingsPreferences settingsPreferences = activity.settingsManager;
                adapter.streamList = list;
                adapter.context = activity;
                adapter.settingsPreferences = settingsPreferences;
                adapter.notifyDataSetChanged();
                adapter.adMarker = adMarker;
                activity.binding.rvStreams.setAdapter(activity.streamListAdapter);
                break;
            }
            case 8 : {
                IxvaRiaMainPlayer activity = player;
                Media media = (Media) obj;
                int req_code = IxvaRiaMainPlayer.REQUEST_CODE;
                activity.binding.rvStreams.setLayoutManager(new LinearLayoutManager(activity));
                activity.binding.rvStreams.setHasFixedSize(true);
                // Same as case 5, but the adapter goes to streamListAdapter3, leaving
                // streamListAdapter2 as it was.
                StreamingStreamListAdapter streamListAdapter3 = new StreamingStreamListAdapter();
                activity.streamListAdapter3 = streamListAdapter3;
                StreamingStreamListAdapter adapter = streamListAdapter3;
                List<StreamLink> list = media.getStreams();
                AdMarker adMarker = activity;
                SettingsPreferences settingsPreferences = activity.settingsManager;
                adapter.streamList = list;
                adapter.settingsPreferences = settingsPreferences;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                adapter.adMarker = adMarker;
                activity.binding.rvStreams.setAdapter(activity.streamListAdapter3);

                break;
            }
            // Cases 9 to 11 seek to a saved position only when the Resume belongs to what is
            // playing on this device. Case 9 matches its media id against the controller's media
            // path; 10 and 11 match it against the episode id.
            case 9 : {
                IxvaRiaMainPlayer activity = player;
                // A null Resume skips all seeking and leaves the player where it is.
                Resume resume = (Resume)obj;
                int req_code = IxvaRiaMainPlayer.REQUEST_CODE;
                Objects.requireNonNull(activity);
                // resume play from last position

                if (resume!=null) {

                    if (resume.getMediaId()!=null) {
                        // Both the id and the device id must match. With matching ids, a saved
                        // position of 90000 seeks to 90000; a Resume from another device starts at
                        // 0.
                        if (resume.getMediaId().equals(((PlayerBindings)  activity.getPlayerController()).getMediaPath()) && UiUtils.getDeviceId(activity).equals(resume.getDeviceId())) {
                            // A negative saved position is clamped to 0, so -1 seeks to the start.
                            if (resume.getPosition() < 0) {
                                activity.player.seekTo(0);
                            } else {
                                activity.player.seekTo(resume.getPosition());
                            }
                        } else {
                            activity.player.seekTo(0);
                        }
                    } else {
                        // A Resume with no media id cannot match anything and restarts playback at
                        // 0.
                        activity.player.seekTo(0);
                    }
                    break;
                }

                break;
            }
            case 10 : {
                IxvaRiaMainPlayer activity = player;
                Resume resume = (Resume)obj;
                int req_code = IxvaRiaMainPlayer.REQUEST_CODE;
                Objects.requireNonNull(activity);

                // resume play from last position

                if (resume!=null) {

                    if (resume.getMediaId()!=null) {
                        // Compared with the episode id rather than the media path, so a Resume
                        // whose id equals only the media path restarts this episode at 0.
                        if (resume.getMediaId().equals((((PlayerBindings)  activity.getPlayerController()).getEpisodeId())) && (UiUtils.getDeviceId(activity)).equals(resume.getDeviceId())) {
                            if (resume.getPosition() < 0) {
                                activity.player.seekTo(0);
                            } else {
                                activity.player.seekTo(resume.getPosition());
                            }
                        } else {
                            activity.player.seekTo(0);
                        }
                    } else {
                        activity.player.seekTo(0);
                    }
                    break;
                }


                break;
            }
            case 11 : {
                IxvaRiaMainPlayer activity = player;
                Resume resume = (Resume)obj;
                int req_code = IxvaRiaMainPlayer.REQUEST_CODE;
                Objects.requireNonNull(activity);

                // resume play from last position

                if (resume!=null) {

                    if (resume.getMediaId()!=null) {
                        // Identical to case 10; both handle Resume values matched by episode id.
                        if (resume.getMediaId().equals((((PlayerBindings)  activity.getPlayerController()).getEpisodeId())) && (UiUtils.getDeviceId(activity)).equals(resume.getDeviceId())) {
                            if (resume.getPosition() < 0) {
                                activity.player.seekTo(0);
                            } else {
                                activity.player.seekTo(resume.getPosition());
                            }
                        } else {
                            activity.player.seekTo(0);
                        }
                    } else {
                        activity.player.seekTo(0);
                    }
                    break;
                }

                break;
            }
            // Same season filtering as case 0, differing only in the listener attached below.
            case 12 : {
                IxvaRiaMainPlayer activity = player;
                Media media = (Media) obj;
                int req_code = IxvaRiaMainPlayer.REQUEST_CODE;
                Objects.requireNonNull(activity);

                    List<SerieSeason> list = media.getSeasons();
                    Iterator<SerieSeason> i = list.iterator();
                    while (i.hasNext()) {
                        if (i.next().getName().equals("Specials")) {
                            i.remove();
                        }
                    }


                    activity.binding.seasonsSpinner.setItem(list);

                    activity.binding.seasonsSpinner.setSelection(activity.seasonPosition);

                    // Uses SerieSpinnerListener in place of case 0's EpisodeSpinnerListener.
                    // seasonPosition again refers to the list after Specials is removed.
                    activity.binding.seasonsSpinner.setOnItemSelectedListener(new SerieSpinnerListener(activity,media));



                break;
            }
            default: {
                IxvaRiaMainPlayer activity = player;
                HomeResponse homeResponse = (HomeResponse) obj;
                // The outer test asks whether the controller's progress is the last index. With 5
                // episodes, progress 2 goes on and progress 4 closes the player. With an empty
                // list, size minus 1 is -1, so progress -1 closes and any other value does
                // nothing.
                int req_code = IxvaRiaMainPlayer.REQUEST_CODE;
                // check if have next episodes
                if (((PlayerBindings) activity.getPlayerController()).progress.get() != homeResponse.getEpisodes().size() - 1) {
                    // Reached with at least one episode and progress not at the last index. A
                    // single episode with such a progress still closes below, since the countdown
                    // needs more than one episode.
                    if ((homeResponse.getEpisodes().size() > 0)) {
                        // The countdown starts only when the current source URL equals the first
                        // episode's link. It lasts getNextEpisodeTimer() seconds × 1000 ms and
                        // ticks every second, so 10 gives 10000 ms and ten ticks.
                        // The answer holds the season from the playing episode on: with no next one, it closes.
                        if (homeResponse.getEpisodes().size() > 1 && (((PlayerBindings) activity.getPlayerController()).getSourceUrl()).equals(homeResponse.getEpisodes().get(0).getLink())) {
                            // start the up-next countdown before playing the next episode
                            activity.nextEpisodeTimer = new UpNextTimer(activity,activity.settingsManager.getSettings().getNextEpisodeTimer() * 1000L, 1000L,homeResponse,1).start();

                        } else {
                            // Any running countdown is cancelled and cleared before leaving, so
                            // the field holds no timer once the player is left.
                            if (activity.nextEpisodeTimer != null) {
                                activity.nextEpisodeTimer.cancel();
                                activity.nextEpisodeTimer = null;
                            }
                            activity.onBackPressed();
                        }
                    }
                } else {
                    if (activity.nextEpisodeTimer != null) {
                        activity.nextEpisodeTimer.cancel();
                        activity.nextEpisodeTimer = null;
                    }
                    // Same teardown when the playing episode is the last one in the response.
                    activity.onBackPressed();
                }
                break;
            }
        }
    }

    /**
     * The switch has only a default branch, so every caseId stores the activity the same way; the
     * id only matters in onChanged.
     */
    public MediaObserver(IxvaRiaMainPlayer ixvaRiaMainPlayer, int i) {
        this.caseId = i;
        switch (this.caseId) {
            default:
                this.player = ixvaRiaMainPlayer;
                return;
        }
    }
}
