/*
 * Turns each click on the home screen into one of thirty branches, chosen by the integer given to
 * the constructor, so one listener class serves many buttons of HomeFragment. Most branches build
 * a full-screen dialog from one shared list layout, write a list type into one of the fragment's
 * view models, and observe the resulting paged data through observeWhileShown, which unhooks the
 * observer when the dialog closes. The other branches start or finish activities, swap in a genres
 * fragment, or open a configured web address, using a built-in address when the setting is empty.
 * All state comes from the fragment: its view models, session and config managers, and its view
 * lifecycle. Clicks must therefore arrive while the fragment is attached and its view exists.
 */
package com.ixlavex.trailers.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.animes.DismissDialogListener;
import com.ixlavex.trailers.ui.casts.CastAdapter;
import com.ixlavex.trailers.ui.library.MovieGenresFragment;
import com.ixlavex.trailers.ui.library.SeriesGenresFragment;
import com.ixlavex.trailers.ui.login.LoginActivity;
import com.ixlavex.trailers.ui.profile.EditProfileActivity;
import com.ixlavex.trailers.ui.splash.SplashActivity;
import com.ixlavex.trailers.ui.viewmodels.CastersViewModel;
import com.ixlavex.trailers.ui.viewmodels.StreamingGenresPagingFactory;
import com.ixlavex.trailers.ui.viewmodels.StreamingGenresViewModel;
import com.ixlavex.trailers.util.DialogDismissListener;
import com.ixlavex.trailers.util.UiUtils;

import java.util.Objects;

/**
 * Holds no mutable state: both fields are final, so an instance always runs the same branch, and
 * each button needs its own listener built with its own action code.
 */
public final class HomeClickListener implements View.OnClickListener{

    /**
     * Host fragment that every branch reads for its activity, view models, managers and view
     * lifecycle owner; onClick dereferences it with no null check.
     */
    public final HomeFragment fragment;
    /**
     * Picks the branch in onClick: codes 0 to 28 each have a case, and any other value, negative
     * ones included, falls to the default branch that opens the more-apps address.
     */
    public final int action;

    /**
     * Runs on the main thread as a view click, which the LiveData.setValue calls in the dialog
     * branches need, because setValue throws when called from any other thread.
     */
    @Override
    public final void onClick(View v) {
        // Arrow-form cases never fall through, so a return inside a case only ends onClick early
        // instead of running into the next case.
        switch (action) {
            case 0 -> {
                // A null access token is treated as signed out: the user sees a message and the
                // settings observer below is never registered.
                if (fragment.sessionManager.getTokens().getAccessToken() == null) {
                    UiUtils.showMessage(fragment.requireActivity(), fragment.requireActivity().getString(R.string.login_to_subscribe));
                    return;
                }
                // Each click adds a new HomeObserver on settingsState bound to the view lifecycle,
                // so it stays registered until the fragment's view is destroyed; if settingsState
                // already holds a value, LiveData delivers it to the new observer at once.
                fragment.settingsViewModel.settingsState.observe(fragment.getViewLifecycleOwner(), new HomeObserver(fragment, 3));
            }
            // finishAffinity closes this activity and every activity below it in the current task
            // that shares its affinity.
            case 1 -> fragment.requireActivity().finishAffinity();
            // Starts the splash screen on top of the current activity without finishing anything,
            // so back returns here.
            case 2 -> fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
            case 3 -> fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
            case 4 -> fragment.startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
            case 5 -> {
                // The dialog is built on the fragment's activity, since a dialog window needs an
                // Activity context; requireActivity throws IllegalStateException if the fragment
                // is detached at click time.
                Dialog dialog5 = new Dialog(fragment.requireActivity());
                // requestWindowFeature has to come before setContentView, because the platform
                // rejects window feature requests once content has been set.
                dialog5.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog5.setContentView(R.layout.dialog_movies_by_genres);
                // Cancelable means back and an outside touch close the dialog; both paths go
                // through dismiss, so the dismiss hook in observeWhileShown still runs.
                dialog5.setCancelable(true);
                // A ColorDrawable with color 0 is fully transparent, so only the layout's own
                // background is drawn behind the content.
                dialog5.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // The animation style is written into the live attributes object before the copy
                // below, so wlp inherits it rather than having to set it again.
                dialog5.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                final WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                // copyFrom seeds wlp from the window's current attributes, keeping flags and the
                // animation, and then only gravity, width and height are changed.
                wlp.copyFrom(dialog5.getWindow().getAttributes());
                wlp.gravity = Gravity.BOTTOM;
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Both sizes are MATCH_PARENT, so the dialog covers the screen; these values reach
                // the window only when setAttributes runs after show.
                wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                // findViewById on a dialog only finds views after setContentView; these ids belong
                // to dialog_movies_by_genres, which every list dialog here shares.
                RecyclerView rv = dialog5.findViewById(R.id.rv_movies_genres);
                TextView tittle = dialog5.findViewById(R.id.movietitle);
                tittle.setText(fragment.requireActivity().getString(R.string.latest_episodes));
                // The type goes into the shared view model before the switchMap is observed, so
                // when the mapped LiveData becomes active its first input is "seriesEpisodesAll";
                // the value stays in the view model after this dialog closes.
                fragment.streamingGenresViewModel.streamingType.setValue("seriesEpisodesAll");
                StreamingGenresViewModel streamingModel = fragment.streamingGenresViewModel;
                // switchMap makes a new LiveData on each click, which follows streamingType only
                // while it has an active observer; each type value is mapped to paged data by
                // StreamingGenresPagingFactory built with argument 1.
                observeWhileShown(dialog5, Transformations.switchMap(streamingModel.streamingType, new StreamingGenresPagingFactory(streamingModel, 1)),
                        new PagingListObserver(fragment, rv, 11));
                // Attributes are applied after show so they reach a window that is already created
                // and attached.
                dialog5.show();
                Objects.requireNonNull(dialog5.getWindow()).setAttributes(wlp);
                dialog5.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog5, 7));
                // This second show runs on a dialog that is already showing, so no second window
                // appears, and the following setAttributes reapplies the same wlp.
                dialog5.show();
                Objects.requireNonNull(dialog5.getWindow()).setAttributes(wlp);
            }
            // Same dialog recipe as case 5, but the list comes from genresViewModel: listType is
            // set to "trending" and getMediaList is observed for this dialog only.
            case 6 -> {
                Dialog dialog6 = new Dialog(fragment.requireActivity());
                dialog6.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog6.setContentView(R.layout.dialog_movies_by_genres);
                dialog6.setCancelable(true);
                dialog6.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog6.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                final WindowManager.LayoutParams wlp6 = new WindowManager.LayoutParams();
                wlp6.copyFrom(dialog6.getWindow().getAttributes());
                wlp6.gravity = Gravity.BOTTOM;
                wlp6.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp6.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv6 = dialog6.findViewById(R.id.rv_movies_genres);
                TextView tittle6 = dialog6.findViewById(R.id.movietitle);
                tittle6.setText(fragment.requireActivity().getString(R.string.trending_now));
                // listType is a field on the fragment's shared view model, so the value written
                // here remains for anything that reads it after this dialog closes.
                fragment.genresViewModel.listType.setValue("trending");
                // Passing the dialog lets observeWhileShown remove this observer on dismiss;
                // without that, it would keep receiving pages until the fragment's view is
                // destroyed.
                observeWhileShown(dialog6, fragment.genresViewModel.getMediaList(), new PagingListObserver(fragment, rv6, 14));
                dialog6.show();
                Objects.requireNonNull(dialog6.getWindow()).setAttributes(wlp6);
                // The close button's listener is set after the first show; the dialog content
                // already exists from setContentView, so the lookup works either way.
                dialog6.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog6, 10));
                dialog6.show();
                Objects.requireNonNull(dialog6.getWindow()).setAttributes(wlp6);
            }
            // Shows the same "trending" list and title as cases 6 and 23; only the numbers passed
            // to PagingListObserver and CloseDialogListener differ.
            case 7 -> {
                Dialog dialog8 = new Dialog(fragment.requireActivity());
                dialog8.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog8.setContentView(R.layout.dialog_movies_by_genres);
                dialog8.setCancelable(true);
                dialog8.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog8.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                final WindowManager.LayoutParams wlp8 = new WindowManager.LayoutParams();
                wlp8.copyFrom(dialog8.getWindow().getAttributes());
                wlp8.gravity = Gravity.BOTTOM;
                wlp8.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp8.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv8 = dialog8.findViewById(R.id.rv_movies_genres);
                TextView tittle8 = dialog8.findViewById(R.id.movietitle);
                tittle8.setText(fragment.requireActivity().getString(R.string.trending_now));
                fragment.genresViewModel.listType.setValue("trending");
                // Observer code 8 pairs this RecyclerView with its own PagingListObserver; the
                // same getMediaList source is shared with the other trending dialogs.
                observeWhileShown(dialog8, fragment.genresViewModel.getMediaList(), new PagingListObserver(fragment, rv8, 8));
                dialog8.show();
                Objects.requireNonNull(dialog8.getWindow()).setAttributes(wlp8);
                dialog8.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog8, 4));
                dialog8.show();
                Objects.requireNonNull(dialog8.getWindow()).setAttributes(wlp8);
            }
            // Lists the "new" type under the new releases title, using the same genresViewModel
            // path as case 6.
            case 8 -> {
                Dialog dialog9 = new Dialog(fragment.requireActivity());
                dialog9.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog9.setContentView(R.layout.dialog_movies_by_genres);
                dialog9.setCancelable(true);
                dialog9.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog9.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                final WindowManager.LayoutParams wlp9 = new WindowManager.LayoutParams();
                wlp9.copyFrom(dialog9.getWindow().getAttributes());
                wlp9.gravity = Gravity.BOTTOM;
                wlp9.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp9.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv9 = dialog9.findViewById(R.id.rv_movies_genres);
                TextView tittle9 = dialog9.findViewById(R.id.movietitle);
                tittle9.setText(fragment.requireActivity().getString(R.string.new_releases));
                // Written before observing, like every genresViewModel branch, so the list
                // observed next is requested after the type is already "new".
                fragment.genresViewModel.listType.setValue("new");
                observeWhileShown(dialog9, fragment.genresViewModel.getMediaList(), new PagingListObserver(fragment, rv9, 5));
                dialog9.show();
                Objects.requireNonNull(dialog9.getWindow()).setAttributes(wlp9);
                dialog9.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog9, 1));
                dialog9.show();
                Objects.requireNonNull(dialog9.getWindow()).setAttributes(wlp9);
            }
            // Lists the "popularseries" type under the popular series title.
            case 9 -> {
                Dialog dialog10 = new Dialog(fragment.requireActivity());
                dialog10.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog10.setContentView(R.layout.dialog_movies_by_genres);
                dialog10.setCancelable(true);
                dialog10.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog10.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                final WindowManager.LayoutParams wlp10 = new WindowManager.LayoutParams();
                wlp10.copyFrom(dialog10.getWindow().getAttributes());
                wlp10.gravity = Gravity.BOTTOM;
                wlp10.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp10.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv10 = dialog10.findViewById(R.id.rv_movies_genres);
                TextView tittle10 = dialog10.findViewById(R.id.movietitle);
                tittle10.setText(fragment.requireActivity().getString(R.string.popular_series));
                fragment.genresViewModel.listType.setValue("popularseries");
                observeWhileShown(dialog10, fragment.genresViewModel.getMediaList(), new PagingListObserver(fragment, rv10, 4));
                dialog10.show();
                Objects.requireNonNull(dialog10.getWindow()).setAttributes(wlp10);
                // CloseDialogListener is given the dialog it closes plus a numeric code; dismissal
                // through it also fires the observer cleanup set in observeWhileShown.
                dialog10.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog10, 0));
                dialog10.show();
                Objects.requireNonNull(dialog10.getWindow()).setAttributes(wlp10);
            }
            // Lists the "popularmovies" type; unlike most list dialogs, its close button uses
            // DismissDialogListener from the animes package, with code 28.
            case 10 -> {
                Dialog dialog11 = new Dialog(fragment.requireActivity());
                dialog11.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog11.setContentView(R.layout.dialog_movies_by_genres);
                dialog11.setCancelable(true);
                dialog11.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog11.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                final WindowManager.LayoutParams wlp11 = new WindowManager.LayoutParams();
                wlp11.copyFrom(dialog11.getWindow().getAttributes());
                wlp11.gravity = Gravity.BOTTOM;
                wlp11.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp11.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv11 = dialog11.findViewById(R.id.rv_movies_genres);
                TextView tittle11 = dialog11.findViewById(R.id.movietitle);
                tittle11.setText(fragment.requireActivity().getString(R.string.most_popular));
                fragment.genresViewModel.listType.setValue("popularmovies");
                observeWhileShown(dialog11, fragment.genresViewModel.getMediaList(), new PagingListObserver(fragment, rv11, 2));
                dialog11.show();
                Objects.requireNonNull(dialog11.getWindow()).setAttributes(wlp11);
                // Whichever listener closes the dialog, the dismiss hook from observeWhileShown
                // removes the list observer.
                dialog11.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog11, 28));
                dialog11.show();
                Objects.requireNonNull(dialog11.getWindow()).setAttributes(wlp11);
            }
            // Lists the "latestseries" type under the latest series title.
            case 11 -> {
                Dialog dialog12 = new Dialog(fragment.requireActivity());
                dialog12.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog12.setContentView(R.layout.dialog_movies_by_genres);
                dialog12.setCancelable(true);
                dialog12.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog12.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                final WindowManager.LayoutParams wlp12 = new WindowManager.LayoutParams();
                wlp12.copyFrom(dialog12.getWindow().getAttributes());
                wlp12.gravity = Gravity.BOTTOM;
                wlp12.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp12.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv12 = dialog12.findViewById(R.id.rv_movies_genres);
                TextView tittle12 = dialog12.findViewById(R.id.movietitle);
                tittle12.setText(fragment.requireActivity().getString(R.string.latest_series));
                fragment.genresViewModel.listType.setValue("latestseries");
                observeWhileShown(dialog12, fragment.genresViewModel.getMediaList(), new PagingListObserver(fragment, rv12, 7));
                dialog12.show();
                Objects.requireNonNull(dialog12.getWindow()).setAttributes(wlp12);
                dialog12.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog12, 3));
                dialog12.show();
                Objects.requireNonNull(dialog12.getWindow()).setAttributes(wlp12);
            }
            // Lists the "universo3" type; its title is a fixed literal rather than a string
            // resource, so it does not follow the app's language.
            case 12 -> {
                Dialog dialog3 = new Dialog(fragment.requireActivity());
                dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog3.setContentView(R.layout.dialog_movies_by_genres);
                dialog3.setCancelable(true);
                dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog3.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                final WindowManager.LayoutParams wlp3 = new WindowManager.LayoutParams();
                wlp3.copyFrom(dialog3.getWindow().getAttributes());
                wlp3.gravity = Gravity.BOTTOM;
                wlp3.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp3.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv3 = dialog3.findViewById(R.id.rv_movies_genres);
                TextView tittle3 = dialog3.findViewById(R.id.movietitle);
                tittle3.setText("Universo Marvel");
                fragment.genresViewModel.listType.setValue("universo3");
                observeWhileShown(dialog3, fragment.genresViewModel.getMediaList(), new PagingListObserver(fragment, rv3, 0));
                dialog3.show();
                Objects.requireNonNull(dialog3.getWindow()).setAttributes(wlp3);
                // Another dialog closed through DismissDialogListener, here with code 21.
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog3, 21));
                dialog3.show();
                Objects.requireNonNull(dialog3.getWindow()).setAttributes(wlp3);
            }
            // Lists the "thisweek" type under the new this week title.
            case 13 -> {
                Dialog dialog14 = new Dialog(fragment.requireActivity());
                dialog14.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog14.setContentView(R.layout.dialog_movies_by_genres);
                dialog14.setCancelable(true);
                dialog14.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog14.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                final WindowManager.LayoutParams wlp14 = new WindowManager.LayoutParams();
                wlp14.copyFrom(dialog14.getWindow().getAttributes());
                wlp14.gravity = Gravity.BOTTOM;
                wlp14.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp14.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv14 = dialog14.findViewById(R.id.rv_movies_genres);
                TextView tittle14 = dialog14.findViewById(R.id.movietitle);
                tittle14.setText(fragment.requireActivity().getString(R.string.new_this_week));
                fragment.genresViewModel.listType.setValue("thisweek");
                observeWhileShown(dialog14, fragment.genresViewModel.getMediaList(), new PagingListObserver(fragment, rv14, 6));
                dialog14.show();
                Objects.requireNonNull(dialog14.getWindow()).setAttributes(wlp14);
                dialog14.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog14, 2));
                dialog14.show();
                Objects.requireNonNull(dialog14.getWindow()).setAttributes(wlp14);
            }
            // Lists the "latestanimes" type from genresViewModel under the latest animes title.
            case 14 -> {
                Dialog dialog15 = new Dialog(fragment.requireActivity());
                dialog15.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog15.setContentView(R.layout.dialog_movies_by_genres);
                dialog15.setCancelable(true);
                dialog15.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog15.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                final WindowManager.LayoutParams wlp15 = new WindowManager.LayoutParams();
                wlp15.copyFrom(dialog15.getWindow().getAttributes());
                wlp15.gravity = Gravity.BOTTOM;
                wlp15.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp15.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv15 = dialog15.findViewById(R.id.rv_movies_genres);
                TextView tittle15 = dialog15.findViewById(R.id.movietitle);
                tittle15.setText(fragment.requireActivity().getString(R.string.latest_animes));
                fragment.genresViewModel.listType.setValue("latestanimes");
                observeWhileShown(dialog15, fragment.genresViewModel.getMediaList(), new PagingListObserver(fragment, rv15, 12));
                dialog15.show();
                Objects.requireNonNull(dialog15.getWindow()).setAttributes(wlp15);
                dialog15.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog15, 8));
                dialog15.show();
                Objects.requireNonNull(dialog15.getWindow()).setAttributes(wlp15);
            }
            // Shares case 14's title but reads from streamingGenresViewModel with type
            // "animesEpisodesAll", going through the same switchMap path and factory argument as
            // case 5.
            case 15 -> {
                Dialog dialog16 = new Dialog(fragment.requireActivity());
                dialog16.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog16.setContentView(R.layout.dialog_movies_by_genres);
                dialog16.setCancelable(true);
                dialog16.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog16.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                final WindowManager.LayoutParams wlp16 = new WindowManager.LayoutParams();
                wlp16.copyFrom(dialog16.getWindow().getAttributes());
                wlp16.gravity = Gravity.BOTTOM;
                wlp16.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp16.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv16 = dialog16.findViewById(R.id.rv_movies_genres);
                TextView tittle16 = dialog16.findViewById(R.id.movietitle);
                tittle16.setText(fragment.requireActivity().getString(R.string.latest_animes));
                // Overwrites whatever type case 5 or 16 left in the shared streamingType; an
                // earlier dialog's switchMap is unhooked on dismiss and so does not receive this
                // value.
                fragment.streamingGenresViewModel.streamingType.setValue("animesEpisodesAll");
                StreamingGenresViewModel streamingModel16 = fragment.streamingGenresViewModel;
                observeWhileShown(dialog16, Transformations.switchMap(streamingModel16.streamingType, new StreamingGenresPagingFactory(streamingModel16, 1)),
                        new PagingListObserver(fragment, rv16, 15));
                dialog16.show();
                Objects.requireNonNull(dialog16.getWindow()).setAttributes(wlp16);
                dialog16.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog16, 11));
                dialog16.show();
                Objects.requireNonNull(dialog16.getWindow()).setAttributes(wlp16);
            }
            // Streaming list: type "streaming" with StreamingGenresPagingFactory built with
            // argument 0 instead of 1, under the streaming home title.
            case 16 -> {
                Dialog dialog17 = new Dialog(fragment.requireActivity());
                dialog17.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog17.setContentView(R.layout.dialog_movies_by_genres);
                dialog17.setCancelable(true);
                dialog17.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog17.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                final WindowManager.LayoutParams wlp17 = new WindowManager.LayoutParams();
                wlp17.copyFrom(dialog17.getWindow().getAttributes());
                wlp17.gravity = Gravity.BOTTOM;
                wlp17.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp17.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv17 = dialog17.findViewById(R.id.rv_movies_genres);
                TextView tittle17 = dialog17.findViewById(R.id.movietitle);
                tittle17.setText(fragment.requireActivity().getString(R.string.streaming_home));
                fragment.streamingGenresViewModel.streamingType.setValue("streaming");
                StreamingGenresViewModel streamingModel17 = fragment.streamingGenresViewModel;
                observeWhileShown(dialog17, Transformations.switchMap(streamingModel17.streamingType, new StreamingGenresPagingFactory(streamingModel17, 0)),
                        new PagingListObserver(fragment, rv17, 9));
                dialog17.show();
                Objects.requireNonNull(dialog17.getWindow()).setAttributes(wlp17);
                dialog17.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog17, 5));
                dialog17.show();
                Objects.requireNonNull(dialog17.getWindow()).setAttributes(wlp17);
            }
            // Casters list: it uses castersViewModel, a CastAdapter and HomeLiveDataObserver in
            // place of the PagingListObserver used by the other list dialogs.
            case 17 -> {
                Dialog dialog18 = new Dialog(fragment.requireActivity());
                dialog18.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog18.setContentView(R.layout.dialog_movies_by_genres);
                dialog18.setCancelable(true);
                dialog18.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog18.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                final WindowManager.LayoutParams wlp18 = new WindowManager.LayoutParams();
                wlp18.copyFrom(dialog18.getWindow().getAttributes());
                wlp18.gravity = Gravity.BOTTOM;
                wlp18.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp18.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv18 = dialog18.findViewById(R.id.rv_movies_genres);
                TextView tittle18 = dialog18.findViewById(R.id.movietitle);
                // A new adapter is built on each click from the fragment's spanCount, and this one
                // instance receives every emission delivered to this dialog's observer.
                CastAdapter adapterCast = new CastAdapter(fragment.requireActivity(), fragment.spanCount);
                tittle18.setText(R.string.casters);
                // The query is set before the switchMap below is observed, so the mapper's first
                // input is "allCasters".
                fragment.castersViewModel.queryLiveData.setValue("allCasters");
                CastersViewModel castersModel = fragment.castersViewModel;
                // CastersPagingMapper turns each query value into paged caster data; a new
                // switchMap is built per click, as in the streaming branches.
                observeWhileShown(dialog18, Transformations.switchMap(castersModel.queryLiveData, new CastersPagingMapper(castersModel)),
                        new HomeLiveDataObserver(fragment, rv18, adapterCast));
                dialog18.show();
                Objects.requireNonNull(dialog18.getWindow()).setAttributes(wlp18);
                dialog18.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog18, 12));
                dialog18.show();
                Objects.requireNonNull(dialog18.getWindow()).setAttributes(wlp18);
            }
            // Lists the "topteen" type under the latest movies and series title.
            case 18 -> {
                Dialog dialog1 = new Dialog(fragment.requireActivity());
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog1.setContentView(R.layout.dialog_movies_by_genres);
                dialog1.setCancelable(true);
                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog1.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                final WindowManager.LayoutParams wlp1 = new WindowManager.LayoutParams();
                wlp1.copyFrom(dialog1.getWindow().getAttributes());
                wlp1.gravity = Gravity.BOTTOM;
                wlp1.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp1.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv1 = dialog1.findViewById(R.id.rv_movies_genres);
                TextView tittle1 = dialog1.findViewById(R.id.movietitle);
                tittle1.setText(fragment.requireActivity().getString(R.string.latest_movies_amp_series));
                fragment.genresViewModel.listType.setValue("topteen");
                observeWhileShown(dialog1, fragment.genresViewModel.getMediaList(), new PagingListObserver(fragment, rv1, 3));
                dialog1.show();
                Objects.requireNonNull(dialog1.getWindow()).setAttributes(wlp1);
                dialog1.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog1, 1));
                dialog1.show();
                Objects.requireNonNull(dialog1.getWindow()).setAttributes(wlp1);
            }
            // Lists the "choosed" type under the recommended for you title, closed through
            // DismissDialogListener with code 27.
            case 19 -> {
                Dialog dialog2 = new Dialog(fragment.requireActivity());
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setContentView(R.layout.dialog_movies_by_genres);
                dialog2.setCancelable(true);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog2.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                final WindowManager.LayoutParams wlp2 = new WindowManager.LayoutParams();
                wlp2.copyFrom(dialog2.getWindow().getAttributes());
                wlp2.gravity = Gravity.BOTTOM;
                wlp2.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp2.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv2 = dialog2.findViewById(R.id.rv_movies_genres);
                TextView tittle2 = dialog2.findViewById(R.id.movietitle);
                tittle2.setText(fragment.requireActivity().getString(R.string.recommended_for_you));
                fragment.genresViewModel.listType.setValue("choosed");
                observeWhileShown(dialog2, fragment.genresViewModel.getMediaList(), new PagingListObserver(fragment, rv2, 1));
                dialog2.show();
                Objects.requireNonNull(dialog2.getWindow()).setAttributes(wlp2);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog2, 27));
                dialog2.show();
                Objects.requireNonNull(dialog2.getWindow()).setAttributes(wlp2);
            }
            // Same title as case 19 but a different list type, "recommended", and a
            // CloseDialogListener with code 9.
            case 20 -> {
                Dialog dialog = new Dialog(fragment.requireActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                final WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                wlp.copyFrom(dialog.getWindow().getAttributes());
                wlp.gravity = Gravity.BOTTOM;
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv = dialog.findViewById(R.id.rv_movies_genres);
                TextView tittle = dialog.findViewById(R.id.movietitle);
                tittle.setText(fragment.requireActivity().getString(R.string.recommended_for_you));
                fragment.genresViewModel.listType.setValue("recommended");
                observeWhileShown(dialog, fragment.genresViewModel.getMediaList(), new PagingListObserver(fragment, rv, 13));
                dialog.show();
                Objects.requireNonNull(dialog.getWindow()).setAttributes(wlp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 9));
                dialog.show();
                Objects.requireNonNull(dialog.getWindow()).setAttributes(wlp);
            }
            // A new MovieGenresFragment is made on each click, tagged with its simple class name
            // when passed to the fragment's showFragment.
            case 21 -> fragment.showFragment(new MovieGenresFragment(), MovieGenresFragment.class.getSimpleName());

            // Same as case 21 for SeriesGenresFragment.
            case 22 -> fragment.showFragment(new SeriesGenresFragment(), SeriesGenresFragment.class.getSimpleName());

            // Third trending dialog, matching cases 6 and 7 apart from observer code 10 and close
            // code 6.
            case 23 -> {
                Dialog dialog13 = new Dialog(fragment.requireActivity());
                dialog13.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog13.setContentView(R.layout.dialog_movies_by_genres);
                dialog13.setCancelable(true);
                dialog13.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog13.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                final WindowManager.LayoutParams wlp13 = new WindowManager.LayoutParams();
                wlp13.copyFrom(dialog13.getWindow().getAttributes());
                wlp13.gravity = Gravity.BOTTOM;
                wlp13.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp13.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv13 = dialog13.findViewById(R.id.rv_movies_genres);
                TextView tittle13 = dialog13.findViewById(R.id.movietitle);
                tittle13.setText(fragment.requireActivity().getString(R.string.trending_now));
                fragment.genresViewModel.listType.setValue("trending");
                observeWhileShown(dialog13, fragment.genresViewModel.getMediaList(), new PagingListObserver(fragment, rv13, 10));
                dialog13.show();
                Objects.requireNonNull(dialog13.getWindow()).setAttributes(wlp13);
                dialog13.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog13, 6));
                dialog13.show();
                Objects.requireNonNull(dialog13.getWindow()).setAttributes(wlp13);
            }
            // Case 24 uses the R.string.yobex link only when the website URL is null or the empty string.
            // Any other value, including spaces, is handed to Uri.parse.
            case 24 -> {
                if(fragment.configManager.getSettings().getWebsiteUrl() == null || fragment.configManager.getSettings().getWebsiteUrl().isEmpty()) {
                    // Uri.parse does no validation; if no installed app handles ACTION_VIEW for
                    // the result, startActivity throws ActivityNotFoundException, and this branch
                    // does not catch it.
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.yobex))));
                    return;
                }
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.configManager.getSettings().getWebsiteUrl())));
            }
            // Same as case 24, except the trim makes a whitespace-only address fall back too; any
            // other value is passed to Uri.parse untrimmed.
            case 25 -> {
                if(fragment.configManager.getSettings().getWebsiteUrl() == null || fragment.configManager.getSettings().getWebsiteUrl().trim().isEmpty()) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.yobex))));
                    return;
                }
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.configManager.getSettings().getWebsiteUrl())));
            }
            // finish closes only this activity, unlike case 1, which also closes the matching
            // activities below it.
            case 26 -> fragment.requireActivity().finish();
            // Opens the configured contact address, or the built-in address when it is null or
            // blank after trimming; getSettings is called again for each read.
            case 27 -> {
                if (fragment.configManager.getSettings().getContactUrl() == null || fragment.configManager.getSettings().getContactUrl().trim().isEmpty()) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://market.example/user/app-author")));
                    return;
                }
                // The configured address is started through the activity, while the fallback above
                // is started through the fragment.
                fragment.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.configManager.getSettings().getContactUrl())));
            }
            // Same pattern as case 27 for the support address.
            case 28 -> {
                if (fragment.configManager.getSettings().getSupportUrl() == null || fragment.configManager.getSettings().getSupportUrl().trim().isEmpty()) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://market.example/user/app-author")));
                    return;
                }
                fragment.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.configManager.getSettings().getSupportUrl())));
            }
            // Catches every action code without a case and opens the more-apps address, with the
            // same blank check and fallback as cases 27 and 28.
            default -> {
                if (fragment.configManager.getSettings().getMoreAppsUrl() == null || fragment.configManager.getSettings().getMoreAppsUrl().trim().isEmpty()) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://market.example/user/app-author")));
                    return;
                }
                fragment.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.configManager.getSettings().getMoreAppsUrl())));
            }
        }
    }

    /**
     * The switch has only a default label, so fragment is set for every action value; neither
     * argument is checked, and action's range matters only in onClick.
     */
    public HomeClickListener(HomeFragment fragment, int action) {
        this.action = action;
        switch (action) {
            default:
                this.fragment = fragment;
        }
    }

    /** Observes a dialog's list for the fragment's view until the dialog is dismissed. */
    private <T> void observeWhileShown(Dialog dialog, LiveData<T> data, Observer<? super T> observer) {
        // Bound to the view lifecycle owner, so the observer also goes away if the fragment's view
        // is destroyed before the dialog closes; getViewLifecycleOwner throws when the fragment
        // has no view.
        data.observe(fragment.getViewLifecycleOwner(), observer);
        // Replaces any dismiss listener set earlier on this dialog; since back, outside touch and
        // the close buttons all end in dismiss, every way of closing removes the observer.
        dialog.setOnDismissListener(d -> data.removeObserver(observer));
    }
}
