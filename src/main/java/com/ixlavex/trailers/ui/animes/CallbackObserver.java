/*
 * Routes LiveData emissions to one of many UI or storage updates, picking the behaviour from the
 * constructor used to build the observer. Each constructor stores a case number, the owner object
 * the result acts on, and one extra value the handler needs: a Dialog, History, Media, Episode,
 * adapter, RecyclerView, Uri, AppDatabase or String. The numbered cases cover resume-progress bars
 * for anime, series and player episodes; report dialogs; comment list refreshes; paged network,
 * genre and filmography lists; favourites and upcoming lists; profile updates; and forwarding
 * download lists. The History handlers (cases 0 and 18) build a further CallbackObserver (case 1
 * or 19) for the matching Resume, so those cases run in a fixed order.
 */
package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.media.Resume;
import com.ixlavex.trailers.data.model.report.Report;
import com.ixlavex.trailers.data.model.upcoming.Upcoming;
import com.ixlavex.trailers.data.remote.Resource;
import com.ixlavex.trailers.databinding.FragmentFavouriteMoviesBinding;
import com.ixlavex.trailers.ui.casts.CastDetailsActivity;
import com.ixlavex.trailers.ui.casts.CastDetailsObserver;
import com.ixlavex.trailers.ui.casts.FilmographyAdapter;
import com.ixlavex.trailers.ui.downloadmanager.core.storage.AppDatabase;
import com.ixlavex.trailers.ui.downloadmanager.core.storage.DownloadStorage;
import com.ixlavex.trailers.ui.library.GenreSelectionListener;
import com.ixlavex.trailers.ui.library.SeriesGenresFragment;
import com.ixlavex.trailers.ui.library.NetworksAdapter;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.moviedetails.CommentSentObserver;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.mylist.AnimesAdapter;
import com.ixlavex.trailers.ui.mylist.FavouriteMoviesFragment;
import com.ixlavex.trailers.ui.networks.NetworkListAdapter;
import com.ixlavex.trailers.ui.player.adapters.PlayerEpisodesAdapter;
import com.ixlavex.trailers.ui.profile.EditProfileActivity;
import com.ixlavex.trailers.ui.seriedetails.CommentSendObserver;
import com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter;
import com.ixlavex.trailers.ui.seriedetails.ResumeProgressObserver;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;
import com.ixlavex.trailers.ui.streaming.GenreSpinnerListener;
import com.ixlavex.trailers.ui.streaming.StreamingetailsActivity;
import com.ixlavex.trailers.ui.upcoming.UpcomingAdapter;
import com.ixlavex.trailers.ui.upcoming.UpcomingListFragment;
import com.ixlavex.trailers.util.SpacingItemDecoration;
import com.ixlavex.trailers.util.UiUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.AbstractList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * One Observer class serves many unrelated screens. The emitted value arrives as an untyped Object
 * and is cast inside each case, so an observer must be attached to a LiveData whose value type
 * matches its case; any other type throws ClassCastException.
 */
public final class CallbackObserver implements Observer {
    // Selects which of the observer behaviours onChanged runs; set by the constructor used.
    public final int caseIndex;
    /**
     * The owner the handler updates, such as an activity, fragment, view holder, listener or
     * storage object. It is stored as Object and cast back to the type the case expects.
     */
    public final Object target;
    /**
     * The second value captured when the observer is built, for example the Dialog to dismiss, the
     * Episode whose resume row is shown, or the genre name shown when there are no results.
     */
    public final Object extra;

    /**
     * Each constructor fixes caseIndex. The three AnimeDetailsActivity overloads differ only by
     * the second argument's static type (Dialog gives 2, History gives 1, Media gives 0), so the
     * declared type of that argument decides which behaviour runs. The numbers do not follow
     * declaration order, and no constructor sets 16.
     */
    public CallbackObserver(AnimeDetailsActivity target, Dialog extra) {
        this.caseIndex = 2;
        this.target = target;
        this.extra = extra;
    }

    public CallbackObserver(AnimeDetailsActivity target, History extra) {
        this.caseIndex = 1;
        this.target = target;
        this.extra = extra;
    }

    public CallbackObserver(AnimeDetailsActivity target, Media extra) {
        this.caseIndex = 0;
        this.target = target;
        this.extra = extra;
    }

    public CallbackObserver(CommentPostObserver target, RecyclerView extra) {
        this.caseIndex = 3;
        this.target = target;
        this.extra = extra;
    }

    public CallbackObserver(com.ixlavex.trailers.ui.animes.EpisodeAdapter.AnimeDetailsActions target, Episode extra) {
        this.caseIndex = 4;
        this.target = target;
        this.extra = extra;
    }

    public CallbackObserver(CastDetailsActivity target, FilmographyAdapter extra) {
        this.caseIndex = 5;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Case 6 forwards a download list into DownloadStorage, but only once the database reports
     * that it has been created.
     */
    public CallbackObserver(DownloadStorage target, AppDatabase extra) {
        this.caseIndex = 6;
        this.target = target;
        this.extra = extra;
    }

    public CallbackObserver(NetworksAdapter.NetworkViewHolder target, RecyclerView extra) {
        this.caseIndex = 7;
        this.target = target;
        this.extra = extra;
    }

    public CallbackObserver(GenreSelectionListener target, String extra) {
        this.caseIndex = 8;
        this.target = target;
        this.extra = extra;
    }

    public CallbackObserver(MovieDetailsActivity target, Dialog extra) {
        this.caseIndex = 9;
        this.target = target;
        this.extra = extra;
    }

    public CallbackObserver(CommentSentObserver target, RecyclerView extra) {
        this.caseIndex = 10;
        this.target = target;
        this.extra = extra;
    }

    public CallbackObserver(FavouriteMoviesFragment target, AnimesAdapter extra) {
        this.caseIndex = 11;
        this.target = target;
        this.extra = extra;
    }

    public CallbackObserver(NetworkListAdapter.NetworkViewHolder target, RecyclerView extra) {
        this.caseIndex = 12;
        this.target = target;
        this.extra = extra;
    }

    /**
     * The parameter is any RecyclerView.ViewHolder, but case 13 casts it to
     * PlayerEpisodesAdapter.EpisodeViewHolder, so a holder of any other class fails with
     * ClassCastException when the first value arrives.
     */
    public CallbackObserver(RecyclerView.ViewHolder target, Episode extra) {
        this.caseIndex = 13;
        this.target = target;
        this.extra = extra;
    }

    public CallbackObserver(PlayerEpisodesAdapter.EpisodeViewHolder target, Episode extra) {
        this.caseIndex = 14;
        this.target = target;
        this.extra = extra;
    }

    public CallbackObserver(EditProfileActivity target, Uri extra) {
        this.caseIndex = 15;
        this.target = target;
        this.extra = extra;
    }

    public CallbackObserver(SerieDetailsActivity target, Dialog extra) {
        this.caseIndex = 20;
        this.target = target;
        this.extra = extra;
    }

    public CallbackObserver(SerieDetailsActivity target, History extra) {
        this.caseIndex = 19;
        this.target = target;
        this.extra = extra;
    }

    public CallbackObserver(SerieDetailsActivity target, Media extra) {
        this.caseIndex = 18;
        this.target = target;
        this.extra = extra;
    }

    public CallbackObserver(EpisodeAdapter.SerieDetailsActions target, Episode extra) {
        this.caseIndex = 17;
        this.target = target;
        this.extra = extra;
    }

    public CallbackObserver(CommentSendObserver target, RecyclerView extra) {
        this.caseIndex = 21;
        this.target = target;
        this.extra = extra;
    }

    public CallbackObserver(StreamingetailsActivity target, Dialog extra) {
        this.caseIndex = 23;
        this.target = target;
        this.extra = extra;
    }

    public CallbackObserver(GenreSpinnerListener target, String extra) {
        this.caseIndex = 22;
        this.target = target;
        this.extra = extra;
    }

    public CallbackObserver(UpcomingListFragment target, UpcomingAdapter extra) {
        this.caseIndex = 24;
        this.target = target;
        this.extra = extra;
    }






    /**
     * Dispatches on caseIndex. LiveData calls observers on the main thread, so every case can
     * touch views directly. Each case reads obj as its own type, and a null obj reaches the cases
     * that test for it (Resume, History, Report, PagedList). Cases that dereference obj without a
     * check (3, 10, 11, 15, 21, 24) expect a non-null value.
     */
    @Override
    public final void onChanged(Object obj) {
        // Cases 8, 13 and 14 are handled by the if chain before the switch, so the switch never
        // sees those values.
        int i = this.caseIndex;
        // Case 8 is the outermost else branch at the end of the method. Every other value enters
        // this block.
        if (i != 8) {
            // Case 13 shows a player episode's resume progress, using the holder's
            // resumeProgressBar and timeRemaining views.
            if (i == 13) {
                PlayerEpisodesAdapter.EpisodeViewHolder adHost = (PlayerEpisodesAdapter.EpisodeViewHolder) this.target;
                Episode episode = (Episode) this.extra;
                Resume resume = (Resume) obj;
                // A null Resume means there is no saved position, so the progress views are reset
                // and hidden as in the else branch below.
                if (resume != null) {
                    // Progress is shown only when all four checks pass. The media id and position
                    // must be present, the Resume's media id must equal the episode id as a string
                    // (episode 42 matches "42"), and the Resume's device id must equal this
                    // device's id. The null checks come first so that equals is never called on a
                    // null media id.
                    if (resume.getMediaId() != null && resume.getResumePosition() != null && resume.getMediaId().equals(String.valueOf(episode.getId())) && UiUtils.getDeviceId(adHost.adapter.context).equals(resume.getDeviceId())) {
                        // Multiplying by 100.0 makes the arithmetic double, so a large position
                        // cannot overflow int before dividing. For example, position 900 and
                        // duration 3600 give 90000.0 / 3600 = 25.0, and the cast stores 25. A zero
                        // duration would give Infinity or NaN, which the int cast turns into
                        // Integer.MAX_VALUE or 0.
                        double intValue = resume.getResumePosition().intValue() * 100.0 / resume.getMovieDuration().intValue();
                        adHost.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                        adHost.binding.resumeProgressBar.setProgress((int) intValue);
                        // The remaining time is duration minus position in the units the Resume
                        // stores, for example 3600 - 900 = 2700, formatted by UiUtils.formatTime.
                        adHost.binding.timeRemaining.setText(UiUtils.formatTime(resume.getMovieDuration().intValue() - resume.getResumePosition().intValue(), true));
                    } else {
                        // A Resume for another episode or another device resets the bar to 0
                        // before hiding it, so a recycled holder does not keep a previous
                        // episode's progress.
                        adHost.binding.resumeProgressBar.setProgress(0);
                        adHost.binding.resumeProgressBar.setVisibility(View.GONE);
                        adHost.binding.timeRemaining.setVisibility(View.GONE);
                    }
                } else {
                    // Same reset for a missing Resume.
                    adHost.binding.resumeProgressBar.setProgress(0);
                    adHost.binding.resumeProgressBar.setVisibility(View.GONE);
                    adHost.binding.timeRemaining.setVisibility(View.GONE);
                }
            } else if (i != 14) {
                {
                    // The switch has no default. Values 8, 13 and 14 never reach it, and every
                    // case present returns.
                    switch (i) {
                        // Case 0 receives the History of the anime shown in AnimeDetailsActivity
                        // and sets up the "continue watching" section. Media is the item that the
                        // resume button opens.
                        case 0:
                            AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.target;
                            Media media = (Media) this.extra;
                            History history = (History) obj;
                            // With no History the else path below hides resumeLayout. With a
                            // History the layout is shown and a resume lookup starts.
                            if (history != null) {
                                animeDetailsActivity.binding.resumeLayout.setVisibility(View.VISIBLE);
                                animeDetailsActivity.binding.resumeTitle.setText("Continue assistindo");
                                // When the resumeOffline setting is 1, the resume position comes
                                // from the local repository. Any other value fetches it from the
                                // remote API. Both sources then update the same progress views.
                                if (animeDetailsActivity.configManager.getSettings().getResumeOffline() == 1) {
                                    // Integer.parseInt requires History.mediaId to be numeric text
                                    // and throws NumberFormatException otherwise. The nested
                                    // observer is case 1 and is bound to this activity's
                                    // lifecycle.
                                    animeDetailsActivity.animeRepository.getResumeLive(Integer.parseInt(history.mediaId)).observe(animeDetailsActivity, new CallbackObserver(animeDetailsActivity, history));
                                } else {
                                    // The remote request runs on the RxJava io scheduler, and its
                                    // result is delivered on the Android main thread so that
                                    // HistoryResumeObserver can touch views. The API key comes
                                    // from the current settings.
                                    animeDetailsActivity.animeRepository.remoteApi.getMovieResume(String.valueOf(history.mediaId), animeDetailsActivity.configManager.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HistoryResumeObserver(animeDetailsActivity, history));
                                }
                                // The resume button's click handler captures the activity, media
                                // and history at this moment. A later History emission replaces
                                // it.
                                animeDetailsActivity.binding.resumePlay.setOnClickListener(new com.paypal.pyplcheckout.utils.SharedItemExtraClickListener(animeDetailsActivity, media, history));
                                return;
                            }
                            // With no History there is nothing to resume, so the section is
                            // hidden.
                            animeDetailsActivity.binding.resumeLayout.setVisibility(View.GONE);
                            return;
                        // Case 1 receives the Resume that case 0 looked up locally. It shows the
                        // progress row for the anime, matching against History.mediaId.
                        case 1:
                            AnimeDetailsActivity animeDetailsActivity2 = (AnimeDetailsActivity) this.target;
                            History history2 = (History) this.extra;
                            Resume resume2 = (Resume) obj;
                            if (resume2 != null) {
                                // Unlike case 4, the Resume's media id is compared with the
                                // History's mediaId string directly. The device id must also
                                // match, so positions saved on other devices are ignored.
                                if (resume2.getMediaId() != null && resume2.getResumePosition() != null && resume2.getMediaId().equals(history2.mediaId) && UiUtils.getDeviceId(animeDetailsActivity2).equals(resume2.getDeviceId())) {
                                    // The same percentage as in case 13. For example, position
                                    // 1800 and duration 2400 give 75.0, stored as 75.
                                    double intValue2 = resume2.getResumePosition().intValue() * 100.0 / resume2.getMovieDuration().intValue();
                                    animeDetailsActivity2.binding.resumeProgressLayout.setVisibility(View.VISIBLE);
                                    animeDetailsActivity2.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                                    animeDetailsActivity2.binding.resumeProgressBar.setProgress((int) intValue2);
                                    animeDetailsActivity2.binding.timeRemaining.setVisibility(View.VISIBLE);
                                    animeDetailsActivity2.binding.timeRemaining.setText(UiUtils.formatTime(resume2.getMovieDuration().intValue() - resume2.getResumePosition().intValue(), true));
                                    return;
                                }
                                // A non-matching Resume also hides resumeProgressLayout, the
                                // container the matching branch makes visible.
                                animeDetailsActivity2.binding.resumeProgressBar.setProgress(0);
                                animeDetailsActivity2.binding.resumeProgressBar.setVisibility(View.GONE);
                                animeDetailsActivity2.binding.timeRemaining.setVisibility(View.GONE);
                                animeDetailsActivity2.binding.resumeProgressLayout.setVisibility(View.GONE);
                                return;
                            }
                            // A null Resume takes the same full reset as a non-matching one.
                            animeDetailsActivity2.binding.resumeProgressBar.setProgress(0);
                            animeDetailsActivity2.binding.resumeProgressBar.setVisibility(View.GONE);
                            animeDetailsActivity2.binding.timeRemaining.setVisibility(View.GONE);
                            animeDetailsActivity2.binding.resumeProgressLayout.setVisibility(View.GONE);
                            return;
                        // Case 2 finishes an anime report. A non-null Report closes the dialog and
                        // shows a short toast. A null Report leaves the dialog open and shows
                        // nothing.
                        case 2:
                            AnimeDetailsActivity animeDetailsActivity3 = (AnimeDetailsActivity) this.target;
                            Dialog dialog = (Dialog) this.extra;
                            Report report = (Report) obj;
                            if (report != null) {
                                dialog.dismiss();
                                Toast.makeText(animeDetailsActivity3, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            return;
                        // Case 3 refreshes anime comments after a post. commentsManager is the
                        // comments adapter held by the activity that commentPostObserver
                        // references.
                        case 3:
                            CommentPostObserver commentPostObserver = (CommentPostObserver) this.target;
                            RecyclerView recyclerView = (RecyclerView) this.extra;
                            HomeResponse homeResponse = (HomeResponse) obj;
                            // updateData replaces the adapter's comments with those in the
                            // HomeResponse and passes along the activity's ad manager and
                            // repository.
                            commentPostObserver.activity.commentsManager.updateData(homeResponse.getComments(), commentPostObserver.activity, commentPostObserver.activity.adManager, commentPostObserver.activity.animeRepository);
                            // The scroll target is computed from whatever adapter the RecyclerView
                            // holds before the reset below. If that count is 0 the target becomes
                            // -1.
                            recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                            // Setting the adapter again and calling notifyDataSetChanged makes the
                            // list rebind fully from the updated data.
                            recyclerView.setAdapter(commentPostObserver.activity.commentsManager);
                            commentPostObserver.activity.commentsManager.notifyDataSetChanged();
                            return;
                        case 4:
                            com.ixlavex.trailers.ui.animes.EpisodeAdapter.AnimeDetailsActions adHost2 = (com.ixlavex.trailers.ui.animes.EpisodeAdapter.AnimeDetailsActions) this.target;
                            Episode episode2 = (Episode) this.extra;
                            Resume resume3 = (Resume) obj;
                            if (resume3 != null) {
                                if (resume3.getMediaId() != null && resume3.getResumePosition() != null && resume3.getMediaId().equals(String.valueOf(episode2.getId())) && UiUtils.getDeviceId(adHost2.adapter.context).equals(resume3.getDeviceId())) {
                                    double intValue3 = resume3.getResumePosition().intValue() * 100.0 / resume3.getMovieDuration().intValue();
                                    adHost2.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                                    adHost2.binding.resumeProgressBar.setProgress((int) intValue3);
                                    adHost2.binding.timeRemaining.setVisibility(View.VISIBLE);
                                    adHost2.binding.timeRemaining.setText(UiUtils.formatTime(resume3.getMovieDuration().intValue() - resume3.getResumePosition().intValue(), true));
                                    return;
                                }
                                adHost2.binding.resumeProgressBar.setProgress(0);
                                adHost2.binding.resumeProgressBar.setVisibility(View.GONE);
                                adHost2.binding.timeRemaining.setVisibility(View.GONE);
                                return;
                            }
                            adHost2.binding.resumeProgressBar.setProgress(0);
                            adHost2.binding.resumeProgressBar.setVisibility(View.GONE);
                            adHost2.binding.timeRemaining.setVisibility(View.GONE);
                            return;
                        // Case 5 handles each filmography page list for a cast member. Every
                        // emission registers another CastDetailsObserver (mode 2) on castDetails
                        // before the page list is submitted.
                        case 5:
                            CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.target;
                            FilmographyAdapter filmographyAdapter = (FilmographyAdapter) this.extra;
                            androidx.paging.PagedList pagedList = (androidx.paging.PagedList) obj;
                            castDetailsActivity.viewModel.castDetails.observe(castDetailsActivity, new CastDetailsObserver(castDetailsActivity, 2));
                            // submitList on the paged adapter diffs against the previous PagedList
                            // instead of rebinding every row.
                            filmographyAdapter.submitList(pagedList);
                            return;
                        // Case 6 forwards a download list from the database to
                        // DownloadStorage.downloads.
                        case 6:
                            DownloadStorage downloadStorage = (DownloadStorage) this.target;
                            AppDatabase appDatabase = (AppDatabase) this.extra;
                            List list = (List) obj;
                            // Lists that arrive before databaseCreated holds a value are dropped,
                            // not queued. Only later emissions reach the downloads LiveData.
                            // postValue hands the list to the main thread, so the order of calls
                            // across threads is not immediate.
                            if (appDatabase.databaseCreated.getValue() != null) {
                                downloadStorage.downloads.postValue(list);
                                return;
                            }
                            return;
                        // Case 7 fills a network row's nested RecyclerView with a paged list of
                        // titles in a 3-column grid.
                        case 7:
                            NetworksAdapter.NetworkViewHolder networkViewHolder = (NetworksAdapter.NetworkViewHolder) this.target;
                            RecyclerView recyclerView2 = (RecyclerView) this.extra;
                            androidx.paging.PagedList pagedList2 = (androidx.paging.PagedList) obj;
                            // The layout manager is set before the adapter so that the first
                            // layout uses the grid.
                            recyclerView2.setLayoutManager(new GridLayoutManager(networkViewHolder.adapter.context, 3));
                            // Spacing is 0 dp converted to pixels for 3 columns, with edges
                            // included. addItemDecoration adds to any decorations already present,
                            // so repeated emissions stack more of them on the same RecyclerView.
                            recyclerView2.addItemDecoration(new SpacingItemDecoration(3, UiUtils.dpToPx(networkViewHolder.adapter.context, 0), true));
                            // clickHandler is the adapter object in this code: it receives the
                            // page list and is then set as the RecyclerView's adapter.
                            networkViewHolder.adapter.clickHandler.submitList(pagedList2);
                            recyclerView2.setAdapter(networkViewHolder.adapter.clickHandler);
                            return;
                        // Case 9 finishes a movie report. Like case 2 it dismisses the dialog, but
                        // it confirms with a custom toast view instead of the text toast.
                        case 9:
                            MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                            Dialog dialog2 = (Dialog) this.extra;
                            Report report2 = (Report) obj;
                            if (report2 != null) {
                                dialog2.dismiss();
                                // The custom_toast layout is inflated with the activity's
                                // custom_toast_layout view as its root, and its txtvw text is set
                                // to the report_sent string.
                                View inflate = movieDetailsActivity.getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) movieDetailsActivity.findViewById(R.id.custom_toast_layout));
                                ((TextView) inflate.findViewById(R.id.txtvw)).setText(movieDetailsActivity.getString(R.string.report_sent));
                                Toast toast = new Toast(movieDetailsActivity.getApplicationContext());
                                // The toast sits at the bottom with a y offset of 100 pixels and
                                // uses the long duration.
                                toast.setGravity(Gravity.BOTTOM, 0, 100);
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.setView(inflate);
                                toast.show();
                                return;
                            }
                            return;
                        // Case 10 is the movie screen's counterpart of case 3. It uses
                        // commentsHelper, the user manager and mediaRepository in the same update,
                        // scroll, set-adapter and notify order.
                        case 10:
                            CommentSentObserver commentSentObserver = (CommentSentObserver) this.target;
                            RecyclerView recyclerView3 = (RecyclerView) this.extra;
                            HomeResponse homeResponse2 = (HomeResponse) obj;
                            commentSentObserver.activity.commentsHelper.updateData(homeResponse2.getComments(), commentSentObserver.activity, commentSentObserver.activity.userManager, commentSentObserver.activity.mediaRepository);
                            recyclerView3.scrollToPosition(recyclerView3.getAdapter().getItemCount() - 1);
                            recyclerView3.setAdapter(commentSentObserver.activity.commentsHelper);
                            commentSentObserver.activity.commentsHelper.notifyDataSetChanged();
                            return;
                        // Case 11 loads the favourites list into AnimesAdapter.
                        case 11:
                            FavouriteMoviesFragment favouriteMoviesFragment = (FavouriteMoviesFragment) this.target;
                            AnimesAdapter animesAdapter = (AnimesAdapter) this.extra;
                            List list2 = (List) obj;
                            FragmentActivity requireActivity = favouriteMoviesFragment.requireActivity();
                            // The list and context are assigned directly before
                            // notifyDataSetChanged, so the adapter uses whatever list instance the
                            // LiveData emitted.
                            animesAdapter.items = list2;
                            animesAdapter.context = requireActivity;
                            animesAdapter.notifyDataSetChanged();
                            favouriteMoviesFragment.binding.recyclerView.setAdapter(animesAdapter);
                            FragmentFavouriteMoviesBinding fragmentFavouriteMoviesBinding = favouriteMoviesFragment.binding;
                            // The empty view is registered after the adapter is set, so the
                            // RecyclerView can switch between the list and emptyView based on this
                            // adapter's count.
                            fragmentFavouriteMoviesBinding.recyclerView.setEmptyView(fragmentFavouriteMoviesBinding.emptyView);
                            return;
                        // Case 12 follows the same steps as case 7 for NetworkListAdapter rows: a
                        // 3-column grid, 0 dp spacing, then clickHandler receives the pages and
                        // becomes the adapter.
                        case 12:
                            NetworkListAdapter.NetworkViewHolder networkViewHolder2 = (NetworkListAdapter.NetworkViewHolder) this.target;
                            RecyclerView recyclerView4 = (RecyclerView) this.extra;
                            androidx.paging.PagedList pagedList3 = (androidx.paging.PagedList) obj;
                            recyclerView4.setLayoutManager(new GridLayoutManager(networkViewHolder2.adapter.context, 3));
                            recyclerView4.addItemDecoration(new SpacingItemDecoration(3, UiUtils.dpToPx(networkViewHolder2.adapter.context, 0), true));
                            networkViewHolder2.adapter.clickHandler.submitList(pagedList3);
                            recyclerView4.setAdapter(networkViewHolder2.adapter.clickHandler);
                            return;
                        // Case 15 reports the result of a profile update. Only
                        // Resource.Status.SUCCESS counts as success, and every other status shows
                        // the failure toast.
                        case 15:
                            EditProfileActivity editProfileActivity = (EditProfileActivity) this.target;
                            Uri uri = (Uri) this.extra;
                            Resource resource = (Resource) obj;
                            // On success the picked image Uri is written to the debug log through
                            // Timber before the success toast is shown.
                            if (resource.status == Resource.Status.SUCCESS) {
                                Timber.Forest.d("Image Url is : " + uri, new Object[0]);
                                Toast.makeText(editProfileActivity, "Your profile has been updated successfully ! ", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Toast.makeText(editProfileActivity, "Your profile is not  updated ! ", Toast.LENGTH_SHORT).show();
                            return;
                        // Case 17 is case 4's logic for series episodes: it matches the Resume to
                        // the episode id and this device, then shows or resets resumeProgressBar
                        // and timeRemaining.
                        case 17:
                            EpisodeAdapter.SerieDetailsActions serieDetailsActions = (EpisodeAdapter.SerieDetailsActions) this.target;
                            Episode episode3 = (Episode) this.extra;
                            Resume resume4 = (Resume) obj;
                            if (resume4 != null) {
                                if (resume4.getMediaId() != null && resume4.getResumePosition() != null && resume4.getMediaId().equals(String.valueOf(episode3.getId())) && UiUtils.getDeviceId(serieDetailsActions.adapter.context).equals(resume4.getDeviceId())) {
                                    double intValue4 = resume4.getResumePosition().intValue() * 100.0 / resume4.getMovieDuration().intValue();
                                    serieDetailsActions.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                                    serieDetailsActions.binding.resumeProgressBar.setProgress((int) intValue4);
                                    serieDetailsActions.binding.timeRemaining.setText(UiUtils.formatTime(resume4.getMovieDuration().intValue() - resume4.getResumePosition().intValue(), true));
                                    return;
                                }
                                serieDetailsActions.binding.resumeProgressBar.setProgress(0);
                                serieDetailsActions.binding.resumeProgressBar.setVisibility(View.GONE);
                                serieDetailsActions.binding.timeRemaining.setVisibility(View.GONE);
                                return;
                            }
                            serieDetailsActions.binding.resumeProgressBar.setProgress(0);
                            serieDetailsActions.binding.resumeProgressBar.setVisibility(View.GONE);
                            serieDetailsActions.binding.timeRemaining.setVisibility(View.GONE);
                            return;
                        // Case 18 is case 0 for series. The lookup key is the History's episodeId
                        // rather than its mediaId, because resume positions for series are stored
                        // per episode.
                        case 18:
                            SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
                            Media media2 = (Media) this.extra;
                            History history3 = (History) obj;
                            if (history3 != null) {
                                serieDetailsActivity.binding.resumeLayout.setVisibility(View.VISIBLE);
                                serieDetailsActivity.binding.resumeTitle.setText("Continue assistindo");
                                // The remote path runs when the resumeOffline setting is not 1 or
                                // when episodeId is null. Because of this, the local branch, which
                                // calls Integer.parseInt, never receives a null episodeId.
                                if (serieDetailsActivity.preferences.getSettings().getResumeOffline() != 1 || history3.episodeId == null) {
                                    serieDetailsActivity.repository.remoteApi.getMovieResume(String.valueOf(history3.episodeId), serieDetailsActivity.preferences.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResumeProgressObserver(serieDetailsActivity, history3));
                                } else {
                                    // The nested observer is case 19, bound to this activity's
                                    // lifecycle. It receives the local Resume for this episode.
                                    serieDetailsActivity.repository.getResumeLive(Integer.parseInt(history3.episodeId)).observe(serieDetailsActivity, new CallbackObserver(serieDetailsActivity, history3));
                                }
                                // As in case 0, the resume button captures the media and the
                                // latest History.
                                serieDetailsActivity.binding.resumePlay.setOnClickListener(new com.paypal.pyplcheckout.utils.SharedItemExtraClickListener(serieDetailsActivity, media2, history3));
                                return;
                            }
                            serieDetailsActivity.binding.resumeLayout.setVisibility(View.GONE);
                            return;
                        // Case 19 shows the series resume progress, the counterpart of case 1.
                        case 19:
                            SerieDetailsActivity serieDetailsActivity2 = (SerieDetailsActivity) this.target;
                            History history4 = (History) this.extra;
                            Resume resume5 = (Resume) obj;
                            if (resume5 != null) {
                                // onResumeLoaded runs for any non-null Resume before the match
                                // check, so it fires even when the Resume belongs to another
                                // episode or device.
                                serieDetailsActivity2.onResumeLoaded();
                                // The Resume is matched against the History's episodeId, the same
                                // id case 18 uses for the lookup.
                                if (resume5.getMediaId() != null && resume5.getResumePosition() != null && resume5.getMediaId().equals(history4.episodeId) && UiUtils.getDeviceId(serieDetailsActivity2).equals(resume5.getDeviceId())) {
                                    double intValue5 = resume5.getResumePosition().intValue() * 100.0 / resume5.getMovieDuration().intValue();
                                    serieDetailsActivity2.binding.resumeProgressLayout.setVisibility(View.VISIBLE);
                                    serieDetailsActivity2.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                                    serieDetailsActivity2.binding.resumeProgressBar.setProgress((int) intValue5);
                                    serieDetailsActivity2.binding.timeRemaining.setVisibility(View.VISIBLE);
                                    // Remaining time uses formatTimeLong here, where the other
                                    // resume cases use formatTime. For example, duration 3000 and
                                    // position 1000 pass 2000 to it.
                                    serieDetailsActivity2.binding.timeRemaining.setText(UiUtils.formatTimeLong(resume5.getMovieDuration().intValue() - resume5.getResumePosition().intValue(), true));
                                    return;
                                }
                                serieDetailsActivity2.binding.resumeProgressBar.setProgress(0);
                                serieDetailsActivity2.binding.resumeProgressBar.setVisibility(View.GONE);
                                serieDetailsActivity2.binding.timeRemaining.setVisibility(View.GONE);
                                serieDetailsActivity2.binding.resumeProgressLayout.setVisibility(View.GONE);
                                return;
                            }
                            serieDetailsActivity2.binding.resumeProgressBar.setProgress(0);
                            serieDetailsActivity2.binding.resumeProgressBar.setVisibility(View.GONE);
                            serieDetailsActivity2.binding.timeRemaining.setVisibility(View.GONE);
                            serieDetailsActivity2.binding.resumeProgressLayout.setVisibility(View.GONE);
                            return;
                        // Case 20 finishes a series report with the same dismissal and custom
                        // bottom toast as case 9.
                        case 20:
                            SerieDetailsActivity serieDetailsActivity3 = (SerieDetailsActivity) this.target;
                            Dialog dialog3 = (Dialog) this.extra;
                            Report report3 = (Report) obj;
                            if (report3 != null) {
                                dialog3.dismiss();
                                View inflate2 = serieDetailsActivity3.getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) serieDetailsActivity3.findViewById(R.id.custom_toast_layout));
                                ((TextView) inflate2.findViewById(R.id.txtvw)).setText(serieDetailsActivity3.getString(R.string.report_sent));
                                Toast toast2 = new Toast(serieDetailsActivity3.getApplicationContext());
                                toast2.setGravity(Gravity.BOTTOM, 0, 100);
                                toast2.setDuration(Toast.LENGTH_LONG);
                                toast2.setView(inflate2);
                                toast2.show();
                                return;
                            }
                            return;
                        // Case 21 is the series screen's counterpart of case 3, using
                        // commentsAdapter with the activity's manager and repository.
                        case 21:
                            CommentSendObserver commentSendObserver = (CommentSendObserver) this.target;
                            RecyclerView recyclerView5 = (RecyclerView) this.extra;
                            HomeResponse homeResponse3 = (HomeResponse) obj;
                            commentSendObserver.activity.commentsAdapter.updateData(homeResponse3.getComments(), commentSendObserver.activity, commentSendObserver.activity.manager, commentSendObserver.activity.repository);
                            recyclerView5.scrollToPosition(recyclerView5.getAdapter().getItemCount() - 1);
                            recyclerView5.setAdapter(commentSendObserver.activity.commentsAdapter);
                            commentSendObserver.activity.commentsAdapter.notifyDataSetChanged();
                            return;
                        // Case 22 shows the paged titles for the genre picked in a spinner. The
                        // extra value is the genre name used in the no-results message.
                        case 22:
                            GenreSpinnerListener genreSpinnerListener = (GenreSpinnerListener) this.target;
                            String str = (String) this.extra;
                            androidx.paging.PagedList pagedList4 = (androidx.paging.PagedList) obj;
                            // Only a null list counts as no results here. A non-null but empty
                            // PagedList still hides the no-results views, unlike case 8, which
                            // checks for emptiness.
                            if (pagedList4 != null) {
                                genreSpinnerListener.owner.adapter.submitList(pagedList4);
                                genreSpinnerListener.owner.binding.recyclerView.setAdapter(genreSpinnerListener.owner.adapter);
                                genreSpinnerListener.owner.binding.noResultsImage.setVisibility(View.GONE);
                                genreSpinnerListener.owner.binding.noResultsLayout.setVisibility(View.GONE);
                                genreSpinnerListener.owner.binding.noResultsText.setVisibility(View.GONE);
                                genreSpinnerListener.owner.binding.noResultsLayout.setVisibility(View.GONE);
                                genreSpinnerListener.owner.binding.noResultsText.setVisibility(View.GONE);
                                return;
                            }
                            // With a null list the adapter is left untouched, so the previous
                            // genre's items stay beneath the no-results views. The genre name is
                            // inserted into the format string; a genre "Drama", for example, gives
                            // "No Results found for Drama".
                            genreSpinnerListener.owner.binding.noResultsLayout.setVisibility(View.VISIBLE);
                            genreSpinnerListener.owner.binding.noResultsText.setVisibility(View.VISIBLE);
                            genreSpinnerListener.owner.binding.noResultsText.setText(String.format("No Results found for %s", str));
                            genreSpinnerListener.owner.binding.noResultsImage.setVisibility(View.VISIBLE);
                            return;
                        // Case 23 finishes a streaming report in the same way as case 2: it
                        // dismisses the dialog and shows a short text toast, and a null Report is
                        // ignored.
                        case 23:
                            StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                            Dialog dialog5 = (Dialog) this.extra;
                            Report report5 = (Report) obj;
                            if (report5 != null) {
                                dialog5.dismiss();
                                Toast.makeText(streamingetailsActivity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            return;
                        // Case 24 fills the upcoming list from the HomeResponse.
                        case 24:
                            UpcomingListFragment upcomingListFragment = (UpcomingListFragment) this.target;
                            UpcomingAdapter upcomingAdapter = (UpcomingAdapter) this.extra;
                            HomeResponse homeResponse5 = (HomeResponse) obj;
                            List<Upcoming> upcoming = homeResponse5.getUpcoming();
                            SettingsPreferences settingsPreferences = upcomingListFragment.preferenceManager;
                            // Items and preferences are assigned directly, then
                            // notifyDataSetChanged rebinds the list. The item count read below
                            // therefore reflects the new list.
                            upcomingAdapter.items = upcoming;
                            upcomingAdapter.preferenceManager = settingsPreferences;
                            upcomingAdapter.notifyDataSetChanged();
                            // A count of 0 shows emptyView and any other count hides it, so the
                            // empty state follows every emission, not only the first.
                            if (upcomingAdapter.getItemCount() == 0) {
                                upcomingListFragment.binding.emptyView.setVisibility(View.VISIBLE);
                            } else {
                                upcomingListFragment.binding.emptyView.setVisibility(View.GONE);
                            }
                            // The fragment is marked initialized and its progress bar hidden only
                            // after data arrives. These steps do not run before the first
                            // emission.
                            upcomingListFragment.initialized = true;
                            upcomingListFragment.binding.progressBar.setVisibility(View.GONE);
                            return;
                    }
                }
            } else {
                // Case 14 shows a player episode's resume progress through the holder's
                // progressBar and footerText views, using the same matching and percentage as case
                // 13.
                PlayerEpisodesAdapter.EpisodeViewHolder viewHolder = (PlayerEpisodesAdapter.EpisodeViewHolder) this.target;
                Episode episode4 = (Episode) this.extra;
                Resume resume6 = (Resume) obj;
                if (resume6 != null) {
                    if (resume6.getMediaId() != null && resume6.getResumePosition() != null && resume6.getMediaId().equals(String.valueOf(episode4.getId())) && UiUtils.getDeviceId(viewHolder.adapter.context).equals(resume6.getDeviceId())) {
                        double intValue6 = resume6.getResumePosition().intValue() * 100.0 / resume6.getMovieDuration().intValue();
                        viewHolder.binding.progressBar.setVisibility(View.VISIBLE);
                        viewHolder.binding.progressBar.setProgress((int) intValue6);
                        viewHolder.binding.footerText.setVisibility(View.VISIBLE);
                        viewHolder.binding.footerText.setText(UiUtils.formatTime(resume6.getMovieDuration().intValue() - resume6.getResumePosition().intValue(), true));
                    } else {
                        viewHolder.binding.progressBar.setProgress(0);
                        viewHolder.binding.progressBar.setVisibility(View.GONE);
                        viewHolder.binding.footerText.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.binding.progressBar.setProgress(0);
                    viewHolder.binding.progressBar.setVisibility(View.GONE);
                    viewHolder.binding.footerText.setVisibility(View.GONE);
                }
            }
        } else {
            // Case 8 shows the paged titles for a genre chosen in SeriesGenresFragment. The extra
            // value is the genre name shown when the list is empty.
            GenreSelectionListener genreSelectionListener = (GenreSelectionListener) this.target;
            String str2 = (String) this.extra;
            androidx.paging.PagedList pagedList5 = (androidx.paging.PagedList) obj;
            // A null list leaves the fragment unchanged. Only a non-null list rebuilds the grid
            // and updates the no-results state.
            if (pagedList5 != null) {
                SeriesGenresFragment genresFragment = genreSelectionListener.owner;
                // Each non-null emission installs a new 3-column GridLayoutManager and adds
                // another 0 dp SpacingItemDecoration on top of any added before.
                genresFragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(genresFragment.getActivity(), 3));
                genresFragment.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, UiUtils.dpToPx(genresFragment.requireActivity(), 0), true));
                // The object held in gridLayoutManager serves as the paged adapter: it receives
                // the list and is then set as the RecyclerView's adapter.
                genresFragment.gridLayoutManager.submitList(pagedList5);
                genresFragment.binding.recyclerView.setAdapter(genresFragment.gridLayoutManager);
                // The emptiness check reads the adapter's current list after submission.
                // requireNonNull makes a null current list throw NullPointerException rather than
                // count as empty.
                AbstractList list3 = genresFragment.gridLayoutManager.getCurrentList();
                Objects.requireNonNull(list3);
                // An empty list shows noResultsLayout with the genre name, for example "No Results
                // found for Action". A non-empty list hides it, so the message from a previous
                // genre is cleared.
                if (list3.isEmpty()) {
                    genresFragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
                    genresFragment.binding.noResultsText.setText(String.format("No Results found for %s", str2));
                    return;
                }
                genresFragment.binding.noResultsLayout.setVisibility(View.GONE);
            }
        }
    }
}
