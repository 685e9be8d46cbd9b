/*
 * Turns a click on a featured item into one of several actions, chosen by an action number fixed
 * when the listener is built. Most branches start an RxJava request on the io scheduler and hand
 * its result, on the Android main thread, to a small observer built around the same holder, which
 * reaches the fragment's repositories, preferences, context and views. Other branches open an
 * external link, toggle the item in a local or online list, or build a bottom-anchored preview
 * dialog. The two preview branches create new listeners of this class with action 16 or 17, so
 * actions can chain from one click to the next.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Animes;
import com.ixlavex.trailers.data.local.entity.Series;
import com.ixlavex.trailers.data.model.featureds.Featured;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.ui.library.ImageLoader;

/**
 * Each instance is tied to one featured item and one action. The same item can carry several
 * listeners, one per button, each with a different action number.
 */
public final class FeaturedClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick. Numbers 0 to 16 have their own case, and any other
     * value, such as the 17 used by the first preview dialog, runs the default branch.
     */
    public final int actionId;
    /**
     * Gives access to the fragment (repositories, preferences, context, disposables, list state)
     * and to the row's views, such as favoriteIcon.
     */
    public final MediaDetailsFragment.MediaActionListener holder;
    /**
     * Supplies the id used as the request key, plus the title, poster, overview, rating, runtime,
     * year and link shown or stored by some branches.
     */
    public final Featured featured;

    @Override
    public final void onClick(View view) {
        // Each case returns at once and never falls through. Reading the holder and featured
        // fields into locals only shortens the chains below.
        switch (actionId) {
            case 0:
                MediaDetailsFragment.MediaActionListener holder = this.holder;
                Featured featured = this.featured;
                MediaDataRepository mediaRepository2 = holder.fragment.mediaRepository;
                // The item id is sent as text. The same String.valueOf conversion is used for
                // every remote or repository key in this method.
                String id0 = String.valueOf(featured.getId());

                // The detail call runs on the io scheduler and its observer runs on the main
                // thread, so the observer may touch views and show toasts. cache() turns the
                // single request into one that replays its result to later subscribers, and only
                // one subscriber is attached here. The API key is read from the settings at click
                // time, so a changed key applies to the next click.
                mediaRepository2.remoteApi.getMediaDetailByTmdb(id0, holder.fragment.settingsPreferences.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new FeaturedMovieDetailsObserver(holder));
                return;
            case 1:
                MediaDetailsFragment.MediaActionListener holder3 = this.holder;
                Featured featured3 = this.featured;

                MediaDataRepository mediaRepository = holder3.fragment.mediaRepository;
                String id1 = String.valueOf(featured3.getId());

                // Same remote detail request as action 0, but the result goes to MediaObserver.
                // The default branch does the same.
                mediaRepository.remoteApi.getMediaDetailByTmdb(id1, holder3.fragment.settingsPreferences.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new MediaObserver(holder3));
                return;
            case 2:
                MediaDetailsFragment.MediaActionListener holder11 = this.holder;
                Featured featured11 = this.featured;
                // Looks the item up through the repository's getMediaByKey instead of the remote
                // API, and does not pass the settings API key.
                holder11.fragment.mediaRepository.getMediaByKey(String.valueOf(featured11.getId())).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new MediaPlaybackObserver(holder11));
                return;
            case 3:
                MediaDetailsFragment.MediaActionListener holder2 = this.holder;
                Featured featured2 = this.featured;

                // Same keyed lookup as action 2, but its result goes to the series-details toast
                // observer, which action 10 also uses after a remote series request.
                holder2.fragment.mediaRepository.getMediaByKey(String.valueOf(featured2.getId())).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new FeaturedSerieDetailsToastObserver(holder2));
                return;
            case 4:
                MediaDetailsFragment.MediaActionListener holder12 = this.holder;
                Featured featured12 = this.featured;
                // A null link or an empty string both count as missing, and either one opens the
                // fixed fallback page instead.
                if (featured12.getLink() == null || featured12.getLink().isEmpty()) {
                    holder12.fragment.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://marketplace.example/user/developer")));
                    return;
                } else {
                    // A non-empty link is parsed as it is. The VIEW intent is started from the
                    // fragment's context, and the system picks the app that handles it.
                    holder12.fragment.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(featured12.getLink())));
                    return;
                }
            case 5:
                MediaDetailsFragment.MediaActionListener holder13 = this.holder;
                Featured featured13 = this.featured;
                MediaDetailsFragment mediaDetailsFragment = holder13.fragment;
                String id5 = String.valueOf(featured13.getId());
                // Fetches through the anime repository rather than the media repository. Action 9
                // repeats this exact chain with the same observer.
                mediaDetailsFragment.animeRepository.fetchMedia(id5).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new AnimeNavigationObserver(holder13));
                return;
            case 6:
                MediaDetailsFragment.MediaActionListener holder14 = this.holder;
                Featured featured14 = this.featured;
                // The local list is used unless the online watchlist setting equals 1 and an
                // access token exists. Either condition failing is enough, so a signed-out user
                // with the online setting on still edits the local list.
                if (holder14.fragment.settingsPreferences.getSettings().getOnlineWatchlist() != 1 || holder14.fragment.tokenPreferences.getTokens().getAccessToken() == null) {
                    // Both the first and second constructor arguments get the id as text. The
                    // entity is stored on the fragment before the database action is built, and
                    // that action gets only the holder and a kind number.
                    Animes animes = new Animes(featured14.getId() + "", featured14.getId() + "", featured14.getPosterPath(), featured14.getTitle());
                    holder14.fragment.anime = animes;
                    // The current saved state decides the direction. If the item is already saved
                    // it is removed, otherwise it is added, so repeated clicks toggle it.
                    if (holder14.fragment.mediaRepository.isFavorite(Integer.parseInt(featured14.getId() + ""))) {
                        timber.log.Timber.d("Removido da Minha lista", new Object[0]);
                        // Kind 1 is the removal path for this anime entity. The completable runs
                        // on io, and its subscription goes into the fragment's disposables so it
                        // is disposed along with them.
                        holder14.fragment.disposables.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new MediaDatabaseAction(holder14, 1)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
                        // The icon and the toast change right away, without waiting for the
                        // database work started above to finish.
                        holder14.trailerHolder.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(holder14.fragment.context, "Removido da Minha lista", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        timber.log.Timber.d("Adicionado à Minha lista", new Object[0]);
                        // Kind 2 is the adding path, the counterpart of kind 1 above.
                        holder14.fragment.disposables.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new MediaDatabaseAction(holder14, 2)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
                        holder14.trailerHolder.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(holder14.fragment.context, "Adicionado à Minha lista", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (holder14.fragment.inMyList) {
                    // In online mode the fragment's inMyList flag, not the local database, decides
                    // whether to remove or add.
                    AuthRepository authRepository = holder14.fragment.authRepository;
                    String id6 = String.valueOf(featured14.getId());
                    authRepository.secondaryApi.removeAnimeFromFavorites(id6).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new WatchlistRemoveObserver(holder14));
                    // The icon switches as soon as the request is subscribed, before the server
                    // answers. The observer reports the outcome.
                    holder14.trailerHolder.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    return;
                } else {
                    timber.log.Timber.d("Adicionado à Minha lista", new Object[0]);
                    AuthRepository authRepository2 = holder14.fragment.authRepository;
                    String id6b = String.valueOf(featured14.getId());
                    // The add confirmation is left to FeaturedMyListAddObserver. Action 13 uses
                    // that observer for series too.
                    authRepository2.secondaryApi.addAnimeToFavorites(id6b).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new FeaturedMyListAddObserver(holder14));
                    holder14.trailerHolder.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
            case 7:
                MediaDetailsFragment.MediaActionListener holder15 = this.holder;
                Featured featured15 = this.featured;
                MediaDetailsFragment mediaDetailsFragment2 = holder15.fragment;
                String id7 = String.valueOf(featured15.getId());
                // Same anime fetch as action 5, but the result goes to a TrailerHolder built on
                // the holder.
                mediaDetailsFragment2.animeRepository.fetchMedia(id7).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new TrailerHolder(holder15));
                return;
            case 8:
                MediaDetailsFragment.MediaActionListener holder10 = this.holder;
                Featured featured10 = this.featured;
                MediaDetailsFragment mediaDetailsFragment5 = holder10.fragment;
                String id8 = String.valueOf(featured10.getId());
                // Unlike the sibling branches there is no cache() step here. The one observer
                // subscribes directly to the threaded request.
                mediaDetailsFragment5.animeRepository.fetchMedia(id8).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new TrailerClickObserver(holder10));
                return;
            case 9:
                MediaDetailsFragment.MediaActionListener holder17 = this.holder;
                Featured featured17 = this.featured;
                MediaDetailsFragment mediaDetailsFragment4 = holder17.fragment;
                String id9 = String.valueOf(featured17.getId());
                // Identical to action 5: same repository call, same threading, same observer type.
                mediaDetailsFragment4.animeRepository.fetchMedia(id9).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new AnimeNavigationObserver(holder17));
                return;
            case 10:
                MediaDetailsFragment.MediaActionListener holder4 = this.holder;
                Featured featured4 = this.featured;

                MediaDataRepository mediaRepository5 = holder4.fragment.mediaRepository;
                String id10 = String.valueOf(featured4.getId());

                // Requests series details, not movie details, with the same settings API key, and
                // reports the result through the series toast observer.
                mediaRepository5.remoteApi.getSeriesDetail(id10, holder4.fragment.settingsPreferences.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new FeaturedSerieDetailsToastObserver(holder4));
                return;
            case 11:
                MediaDetailsFragment.MediaActionListener holder6 = this.holder;
                Featured featured6 = this.featured;
                MediaDataRepository mediaRepository8 = holder6.fragment.mediaRepository;
                String id11 = String.valueOf(featured6.getId());

                // Same series request as action 10, but the result goes to MediaPlayObserver.
                mediaRepository8.remoteApi.getSeriesDetail(id11, holder6.fragment.settingsPreferences.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new MediaPlayObserver(holder6));
                return;
            case 12:
                MediaDetailsFragment.MediaActionListener holder7 = this.holder;
                Featured featured7 = this.featured;
                MediaDataRepository mediaRepository9 = holder7.fragment.mediaRepository;
                String id12 = String.valueOf(featured7.getId());

                // This observer gets the featured item as well as the holder, so it can read item
                // fields once the details arrive.
                mediaRepository9.remoteApi.getMediaDetailByTmdb(id12, holder7.fragment.settingsPreferences.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new FavoriteToggleObserver(holder7, featured7));
                return;
            case 13:
                MediaDetailsFragment.MediaActionListener holder16 = this.holder;
                Featured featured16 = this.featured;
                // Mirrors action 6 for series. The same local-or-online test applies, but the
                // entity stored on the fragment is a Series, and the list check and remote
                // endpoints are the series ones.
                if (holder16.fragment.settingsPreferences.getSettings().getOnlineWatchlist() != 1 || holder16.fragment.tokenPreferences.getTokens().getAccessToken() == null) {
                    Series series = new Series(featured16.getId() + "", featured16.getId() + "", featured16.getPosterPath(), featured16.getTitle());
                    holder16.fragment.series = series;
                    // Checked through isSeriesSaved, not isFavorite, so anime and series saved
                    // state are tracked separately.
                    if (holder16.fragment.mediaRepository.isSeriesSaved(Integer.parseInt(featured16.getId() + ""))) {
                        timber.log.Timber.d("Removido da Minha Lista", new Object[0]);
                        // Kinds 3 and 4 are the series removal and adding paths, matching kinds 1
                        // and 2 for anime.
                        holder16.fragment.disposables.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new MediaDatabaseAction(holder16, 3)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
                        holder16.trailerHolder.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(holder16.fragment.context, "Removido da Minha Lista", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        timber.log.Timber.d("Adicionado à Minha Lista", new Object[0]);
                        holder16.fragment.disposables.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new MediaDatabaseAction(holder16, 4)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
                        holder16.trailerHolder.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(holder16.fragment.context, "Adicionado à Minha Lista", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (holder16.fragment.inMyList) {
                    AuthRepository authRepository3 = holder16.fragment.authRepository;
                    String id13 = String.valueOf(featured16.getId());
                    // MyListRemoveObserver shows a success toast on each delivered value and an
                    // error toast on failure. The icon has already changed by then and is not put
                    // back on error.
                    authRepository3.secondaryApi.removeSeriesFromFavorites(id13).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new MyListRemoveObserver(holder16));
                    holder16.trailerHolder.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    return;
                } else {
                    timber.log.Timber.d("Adicionado à Minha Lista", new Object[0]);
                    AuthRepository authRepository4 = holder16.fragment.authRepository;
                    String id13b = String.valueOf(featured16.getId());
                    // Shares the add observer with action 6. Only the endpoint differs.
                    authRepository4.secondaryApi.addSeriesToFavorites(id13b).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new FeaturedMyListAddObserver(holder16));
                    holder16.trailerHolder.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
            case 14:
                MediaDetailsFragment.MediaActionListener holder8 = this.holder;
                Featured featured8 = this.featured;
                holder8.fragment.getItemCount();
                Dialog dialog2 = new Dialog(holder8.fragment.context);
                // Feature 1 is Window.FEATURE_NO_TITLE. Android requires window features to be
                // requested before setContentView, or it throws.
                dialog2.requestWindowFeature(1);
                dialog2.setContentView(R.layout.miniplay);
                dialog2.setCancelable(true);
                // A ColorDrawable of 0 is fully transparent, so only the layout's own background
                // shows around the content.
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog2.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                // The parameters are copied from the dialog's window and then changed: gravity 80
                // is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT. They take effect
                // only when applied after show() below.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog2.getWindow().getAttributes());
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                // Every lookup targets the miniplay layout set above. The runtime, rating, title,
                // year and overview views are filled below, while the genres and episode title
                // views are looked up but not written.
                TextView textView = (TextView) dialog2.findViewById(R.id.text_view_video_next_release_date);
                TextView textView2 = (TextView) dialog2.findViewById(R.id.text_overview_label);
                TextView textView3 = (TextView) dialog2.findViewById(R.id.view_movie_rating);
                ImageView imageView = (ImageView) dialog2.findViewById(R.id.next_cover_media);
                TextView textView4 = (TextView) dialog2.findViewById(R.id.epResumeTitle);
                TextView textView5 = (TextView) dialog2.findViewById(R.id.myear);
                TextView textView6 = (TextView) dialog2.findViewById(R.id.mtime);
                TextView textView7 = (TextView) dialog2.findViewById(R.id.mgenres);
                LinearLayout linearLayout = (LinearLayout) dialog2.findViewById(R.id.mostrarDownload);
                LinearLayout linearLayout2 = (LinearLayout) dialog2.findViewById(R.id.PlayButtonIcon2);

                LinearLayout linearLayout3 = (LinearLayout) dialog2.findViewById(R.id.mostrarBotaoMaisInformacao);
                // The play button gets action 17. It has no case of its own, so a click runs the
                // default branch, which fetches movie details into MediaObserver.
                linearLayout2.setOnClickListener(new FeaturedClickListener(holder8, featured8, 17));

                textView6.setVisibility(View.VISIBLE);
                // Hides the download and more-information rows, leaving play and the close buttons
                // as the dialog's actions.
                linearLayout3.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
                // Runtime and rating are concatenated to text, so a null value would show as the
                // word null. The rating is written twice, and the second, String.valueOf, write is
                // the one shown.
                textView6.setText("" + featured8.getRuntime());
                textView3.setText("" + featured8.getRating());
                textView.setText(featured8.getTitle());
                textView3.setText(String.valueOf(featured8.getRating()));
                textView5.setText(featured8.getYear());
                textView2.setText(featured8.getOverview());
                // Glide loads the poster path into the cover, center-cropped, and caches both the
                // original and transformed images on disk.
                ImageLoader.with(holder8.fragment.context).load(featured8.getPosterPath()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageView);
                // Both close buttons dismiss this dialog. The numbers 5 and 6 are the dismiss
                // listener's own selectors.
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog2, 5));
                dialog2.findViewById(R.id.bt_close2).setOnClickListener(new DialogDismissListener(dialog2, 6));
                dialog2.show();
                // Must follow show(). The prepared parameters replace the window's attributes, so
                // the dialog fills the screen anchored to the bottom.
                dialog2.getWindow().setAttributes(layoutParams);
                return;
            case 15:
                MediaDetailsFragment.MediaActionListener holder5 = this.holder;
                Featured featured5 = this.featured;
                holder5.fragment.getItemCount();
                // Builds the same bottom preview as action 14. Only the play button's action and
                // the close listeners' selector numbers differ.
                Dialog dialog3 = new Dialog(holder5.fragment.context);
                dialog3.requestWindowFeature(1);
                dialog3.setContentView(R.layout.miniplay);
                dialog3.setCancelable(true);
                dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog3.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                layoutParams2.copyFrom(dialog3.getWindow().getAttributes());
                layoutParams2.gravity = 80;
                layoutParams2.width = -1;
                layoutParams2.height = -1;
                TextView textView8 = (TextView) dialog3.findViewById(R.id.text_view_video_next_release_date);
                TextView textView9 = (TextView) dialog3.findViewById(R.id.text_overview_label);
                TextView textView10 = (TextView) dialog3.findViewById(R.id.view_movie_rating);
                ImageView imageView2 = (ImageView) dialog3.findViewById(R.id.next_cover_media);
                TextView textView11 = (TextView) dialog3.findViewById(R.id.epResumeTitle);
                TextView textView12 = (TextView) dialog3.findViewById(R.id.myear);
                TextView textView13 = (TextView) dialog3.findViewById(R.id.mtime);
                TextView textView14 = (TextView) dialog3.findViewById(R.id.mgenres);
                LinearLayout linearLayout4 = (LinearLayout) dialog3.findViewById(R.id.mostrarDownload);
                LinearLayout linearLayout5 = (LinearLayout) dialog3.findViewById(R.id.PlayButtonIcon2);

                LinearLayout linearLayout6 = (LinearLayout) dialog3.findViewById(R.id.mostrarBotaoMaisInformacao);
                // 16 is handled above: movie details passed to FeaturedSerieDetailsDialogObserver.
                linearLayout5.setOnClickListener(new FeaturedClickListener(holder5, featured5, 16));

                textView13.setVisibility(View.VISIBLE);
                linearLayout6.setVisibility(View.GONE);
                linearLayout4.setVisibility(View.GONE);
                textView13.setText("" + featured5.getRuntime());
                textView10.setText("" + featured5.getRating());
                textView8.setText(featured5.getTitle());
                textView10.setText(String.valueOf(featured5.getRating()));
                textView12.setText(featured5.getYear());
                textView9.setText(featured5.getOverview());
                ImageLoader.with(holder5.fragment.context).load(featured5.getPosterPath()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageView2);
                // Selectors 2 and 3 are used here where action 14 uses 5 and 6, and both buttons
                // still dismiss dialog3.
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog3, 2));
                dialog3.findViewById(R.id.bt_close2).setOnClickListener(new DialogDismissListener(dialog3, 3));
                dialog3.show();
                // As with action 14, the full-screen bottom parameters take effect only because
                // they are applied after show().
                dialog3.getWindow().setAttributes(layoutParams2);
                return;
            case 16:
                MediaDetailsFragment.MediaActionListener holder9 = this.holder;
                Featured featured9 = this.featured;
                MediaDataRepository mediaRepository12 = holder9.fragment.mediaRepository;
                String id16 = String.valueOf(featured9.getId());

                // Reached from the play button of the action 15 dialog. It repeats the action 0
                // request, with the result going to the dialog-style series observer.
                mediaRepository12.remoteApi.getMediaDetailByTmdb(id16, holder9.fragment.settingsPreferences.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new FeaturedSerieDetailsDialogObserver(holder9));
                return;
            default:
                MediaDetailsFragment.MediaActionListener holder18 = this.holder;
                Featured featured18 = this.featured;

                MediaDataRepository mediaRepository13 = holder18.fragment.mediaRepository;
                String id17 = String.valueOf(featured18.getId());

                // Any action number without a case, including 17 from the first preview dialog,
                // does the same as action 1.
                mediaRepository13.remoteApi.getMediaDetailByTmdb(id17, holder18.fragment.settingsPreferences.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new MediaObserver(holder18));
                return;
        }

    }

    /**
     * The argument order (holder, item, action) differs from the field order. Each embedded
     * listener above passes its action number last.
     */
    public FeaturedClickListener(MediaDetailsFragment.MediaActionListener mediaActionListener, Featured featured, int i) {
        this.actionId = i;
        this.holder = mediaActionListener;
        this.featured = featured;
    }
}
