/*
 * A single View.OnClickListener shared by many screens. Each constructor stores a host (an
 * activity, fragment, adapter, view holder or dialog listener), a payload and a fixed action code.
 * onClick switches on that code, casts host and payload back to the types that constructor
 * accepted, and runs that screen's behaviour. Most branches open a details, settings or login
 * screen, with the payload as an intent extra or after dismissing a dialog or snackbar. Others
 * show popup menus, start RxJava work whose observers handle the result, move through a file
 * picker or build dialogs. The three final fields are set once in a constructor and only read by
 * onClick, so instances share no state.
 */
package com.my.target;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.auth.UserAuthInfo;
import com.ixlavex.trailers.data.model.comments.Comment;
import com.ixlavex.trailers.data.model.credits.Cast;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.data.model.networks.Network;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.ui.animes.MediaAdapter;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.ui.animes.AnimeListAdapter;
import com.ixlavex.trailers.ui.animes.CallbackObserver;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.casts.CastAdapter;
import com.ixlavex.trailers.ui.casts.CastDetailsActivity;
import com.ixlavex.trailers.ui.casts.FilmographyAdapter;
import com.ixlavex.trailers.ui.comments.CommentsAdapter;
import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.UserAgent;
import com.ixlavex.trailers.ui.downloadmanager.core.settings.DownloadSettings;
import com.ixlavex.trailers.ui.downloadmanager.ui.adddownload.AddDownloadDialog;
import com.ixlavex.trailers.ui.downloadmanager.ui.adddownload.AddDownloadViewModel;
import com.ixlavex.trailers.ui.downloadmanager.ui.adddownload.UserAgentAction;
import com.ixlavex.trailers.ui.downloadmanager.ui.adddownload.UserAgentAdapter;
import com.ixlavex.trailers.ui.downloadmanager.ui.adddownload.UserAgentClickHandler;
import com.ixlavex.trailers.ui.downloadmanager.ui.browser.BrowserActivity;
import com.ixlavex.trailers.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.ixlavex.trailers.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksAdapter;
import com.ixlavex.trailers.ui.downloadmanager.ui.filemanager.FileManagerAdapter;
import com.ixlavex.trailers.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.ixlavex.trailers.ui.downloadmanager.ui.filemanager.FileManagerItem;
import com.ixlavex.trailers.ui.downloadmanager.ui.filemanager.FileManagerNode;
import com.ixlavex.trailers.ui.downloadmanager.ui.main.DownloadItem;
import com.ixlavex.trailers.ui.downloadmanager.ui.main.DownloadListAdapter;
import com.ixlavex.trailers.ui.downloadmanager.ui.main.MainDispatchListener;
import com.ixlavex.trailers.ui.home.HomeFragment;
import com.ixlavex.trailers.ui.home.adapters.PopularCastersAdapter;
import com.ixlavex.trailers.ui.home.adapters.EpisodeSerieObserver;
import com.ixlavex.trailers.ui.home.adapters.HomeItemAdapter;
import com.ixlavex.trailers.ui.home.adapters.ThisWeekRowAdapter;
import com.ixlavex.trailers.ui.home.adapters.HomeMediaAdapter;
import com.ixlavex.trailers.ui.home.adapters.LatestAnimeObserver;
import com.ixlavex.trailers.ui.home.adapters.LatestSerieEpisodesAdapter;
import com.ixlavex.trailers.ui.home.adapters.SerieDetailsObserver;
import com.ixlavex.trailers.ui.home.adapters.MovieAdapter;
import com.ixlavex.trailers.ui.home.adapters.LatestEpisodesAdapter;
import com.ixlavex.trailers.ui.home.adapters.SerieAdapter;
import com.ixlavex.trailers.ui.home.adapters.AnimeAdapter;
import com.ixlavex.trailers.ui.library.NetworksAdapter;
import com.ixlavex.trailers.ui.login.LoginActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;
import com.ixlavex.trailers.ui.settings.SettingsActivity;
import com.ixlavex.trailers.ui.viewmodels.MoviesListViewModel;
import com.ixlavex.trailers.ui.viewmodels.RepositoryRefreshAction;

import java.io.File;
import java.io.IOException;

// Click listener shared by several screens; the action code picks which behaviour runs.
public final class SharedItemClickListener
        implements View.OnClickListener {

    /**
     * The object that owns the clicked view. Each case casts it to the type its constructor took,
     * so a code and host that don't match would throw ClassCastException.
     */
    public final Object host;
    /**
     * The data or UI object for the action, such as a media item, cast entry, comment, episode,
     * dialog or snackbar. Each case casts it the same way as host.
     */
    public final Object payload;
    /**
     * Only the constructors set this, to a value from 2 to 28, and it picks the switch branch.
     * Code 28 has no case of its own and runs in the default branch.
     */
    public final int action;

    /**
     * Runs on the main thread when the view is tapped. Only the popup branches (8, 11 and 13) use
     * v, as anchor and context; the rest act on host and payload alone.
     */
    @Override
    public final void onClick(View v) {
        switch (action) {
            // Actions 0 and 1 were library click handlers (myTarget) that no app code builds.
            case 2: {
                // Login redirect from the anime details screen. The snackbar is dismissed first,
                // and the details activity is finished after starting login, so it is not left on
                // the back stack.
                AnimeDetailsActivity host = (AnimeDetailsActivity) this.host;
                BaseTransientBottomBar payload = (Snackbar) this.payload;
                payload.dismiss();
                host.startActivity(new Intent(host, LoginActivity.class));
                host.finish();
                break;
            }
            case 3: {
                // Opens settings from the anime details screen. The dialog is dismissed after the
                // start call, so it is already closed when the user comes back.
                AnimeDetailsActivity host = (AnimeDetailsActivity) this.host;
                Dialog payload = (Dialog) this.payload;
                host.startActivity(new Intent(host, SettingsActivity.class));
                payload.dismiss();
                break;
            }
            case 4: {
                MediaAdapter.MediaViewHolder host = (MediaAdapter.MediaViewHolder) this.host;
                Media payload = (Media) this.payload;
                // The context comes from getBindingAdapter, so the holder must still be bound to a
                // MediaAdapter when it is clicked.
                Intent intent = new Intent(((MediaAdapter) host.getBindingAdapter()).context, AnimeDetailsActivity.class);
                // The media travels under the "movie" key. Cases 7, 20, 22 and 23 use the same key
                // for the series, anime and movie detail screens.
                intent.putExtra("movie", payload);
                ((MediaAdapter) host.getBindingAdapter()).context.startActivity(intent);
                break;
            }
            case 5: {
                AnimeListAdapter.ViewHolder holder = (AnimeListAdapter.ViewHolder) this.host;
                Dialog dialog = (Dialog) payload;
                // Settings is started before the dialog is dismissed. Cases 16, 18, 19 and 25 use
                // the same order for their settings shortcuts.
                holder.adapter.context.startActivity(new Intent(holder.adapter.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            case 6: {
                CastAdapter host_ = (CastAdapter) this.host;
                Cast payload_ = (Cast) payload;
                // Cast entries open the cast details screen under the "cast" key, as in case 21.
                Intent i = new Intent(host_.context, CastDetailsActivity.class);
                i.putExtra("cast", payload_);
                host_.context.startActivity(i);
                break;
            }
            case 7: {
                FilmographyAdapter.FilmographyViewHolder holder = (FilmographyAdapter.FilmographyViewHolder) host;
                FilmographyAdapter adapter = (FilmographyAdapter) holder.getBindingAdapter();
                Media payload__ = (Media) payload;
                // Routes by media type. "serie" opens series details, "anime" opens anime details,
                // and any other value, including unknown types, opens movie details. For example,
                // an entry of type "movie" fails both checks and opens MovieDetailsActivity.
                // getType must not be null, or equals throws.
                if (payload__.getType().equals("serie")) {
                    Intent intent_ = new Intent(adapter.context, SerieDetailsActivity.class);
                    intent_.putExtra("movie", payload__);
                    adapter.context.startActivity(intent_);
                } else if (payload__.getType().equals("anime")) {
                    Intent intent_ = new Intent(adapter.context, AnimeDetailsActivity.class);
                    intent_.putExtra("movie", payload__);
                    adapter.context.startActivity(intent_);
                } else {
                    Intent intent_ = new Intent(adapter.context, MovieDetailsActivity.class);
                    intent_.putExtra("movie", payload__);
                    adapter.context.startActivity(intent_);
                }
                break;
            }
            case 8: {
                CommentsAdapter.CommentViewHolder holder = (CommentsAdapter.CommentViewHolder) host;
                Comment comment = (Comment) payload;
                // A new popup is built on each click, anchored to the tapped view and using its
                // context.
                PopupMenu popup = new PopupMenu(v.getContext(), v);
                popup.inflate(R.menu.comment_item_popup);
                // Only the author of the comment may delete it
                MenuItem itemDelete = popup.getMenu().findItem(R.id.delete_menu);
                // The delete item is visible only when the signed-in profile's id equals the
                // comment's user id. equals is called on the profile id, so the profile and its id
                // must not be null here.
                itemDelete.setVisible(((CommentsAdapter) holder.getBindingAdapter()).manager.getUserProfile().getId().equals(comment.getUserId()));

                // The lambda captures holder and comment. The bound adapter is looked up again at
                // the moment the item is chosen, not when the popup opens.
                popup.setOnMenuItemClickListener(item -> {
                    // Delete asks the server to remove the comment; the adapter's observer reports the outcome.
                    if (item.getItemId() == R.id.delete_menu) {
                        CommentsAdapter commentsAdapter = (CommentsAdapter) holder.getBindingAdapter();
                        // The request is subscribed on the RxJava io scheduler and observed on the
                        // Android main thread. That lets the observer update the adapter safely
                        // from the UI thread.
                        commentsAdapter.repository.mediaApi.deleteComment(comment.getId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new com.ixlavex.trailers.ui.comments.DeleteCommentObserver(commentsAdapter));
                        // Returning true marks the delete click as consumed.
                        return true;
                    }
                    // Any other menu item is left unhandled by returning false.
                    return false;
                });
                popup.show();
                break;
            }
            case 9: {
                UserAgentAdapter adapter = (UserAgentAdapter) host;
                UserAgent userAgent = (UserAgent) payload;
                // A null listener makes the click do nothing. Otherwise the listener must be a
                // UserAgentClickHandler, whose dialog holds the view model used below.
                UserAgentAdapter.ClickListener listener = adapter.listener;
                if (listener != null) {
                    AddDownloadDialog dialog = ((UserAgentClickHandler) listener).dialog;
                    AddDownloadViewModel viewModel = dialog.viewModel;
                    // Fall back to a default value when the removed entry is the one in use
                    if (userAgent.userAgent.equals(viewModel.params.userAgent)) {
                        // The system user agent is preferred. The settings default is used only
                        // when the system facade returns null.
                        String path = viewModel.systemFacade.getSystemUserAgent();
                        if (path == null) {
                            path = ((DownloadSettings) viewModel.pref).defaultUserAgent();
                        }
                        viewModel.params.userAgent = path;
                    }
                    // The change to the stored entry runs in a UserAgentAction on the io
                    // scheduler, and its subscription is kept in the dialog's disposables. This
                    // branch uses the io.reactivex classes, while cases 8, 15, 17 and 24 use the
                    // rxjava3 ones.
                    io.reactivex.internal.operators.completable.CompletableFromAction completable = new io.reactivex.internal.operators.completable.CompletableFromAction(new UserAgentAction(viewModel, userAgent, 1));
                    dialog.disposables.add(completable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                }
                break;
            }
            case 10: {
                BrowserActivity activity = (BrowserActivity) host;
                BrowserBookmark browserBookmark = (BrowserBookmark) payload;
                // Opening the bookmark is left entirely to the browser activity.
                activity.openBookmark(browserBookmark);
                break;
            }
            case 11: {
                BrowserBookmarksAdapter.ViewHolder holder = (BrowserBookmarksAdapter.ViewHolder) host;
                BrowserBookmarkItem bi = (BrowserBookmarkItem) payload;
                // A new popup on each click. Menu choices go to a listener that holds both the
                // row's holder and its bookmark item.
                PopupMenu pp = new PopupMenu(v.getContext(), v);
                pp.inflate(R.menu.browser_bookmark_popup);
                pp.setOnMenuItemClickListener(new com.ixlavex.trailers.ui.downloadmanager.ui.browser.bookmarks.BookmarkMenuClickListener(holder, bi));
                pp.show();
                break;
            }
            case 12: {
                // host is the holder's click listener and may be null, in which case the click
                // does nothing.
                FileManagerAdapter.ViewHolder.ClickListener listener = (FileManagerAdapter.ViewHolder.ClickListener) host;

                FileManagerNode node = (FileManagerNode) payload;

                if (listener != null) {
                    // A non-null listener must be a FileManagerDialog, because its file manager,
                    // result and error methods are used below.
                    FileManagerDialog f = (FileManagerDialog) listener;
                    // The ".." entry moves up one level. For example, from
                    // /storage/emulated/0/Movies the dialog jumps to /storage/emulated/0 if that
                    // directory is readable. If not, a SecurityException routes to
                    // permissionDenied.
                    if (node.name.equals("..")) {
                        try {
                            FileManagerItem fileManager = f.fileManager;
                            String path = fileManager.currentDir.path;
                            // When the current directory has no path, the dialog stays where it
                            // is.
                            if (path != null) {
                                File file = new File(path);
                                // At a filesystem root getParentFile is null, so this check needs
                                // a current directory that has a parent.
                                if (file.getParentFile().canRead()) {
                                    fileManager.jumpToDirectory(file.getParent());
                                } else {
                                    // The unreadable-parent case is thrown so it ends in the same
                                    // catch, and the same permissionDenied call, as any
                                    // SecurityException from the calls above.
                                    throw new SecurityException("Permission denied");
                                }
                            }
                        } catch (SecurityException e) {
                            f.permissionDenied();
                        }
                    } else if (node.type == 0) {
                        try {
                            f.fileManager.openDirectory(node.name);
                        } catch (SecurityException e) {
                            f.permissionDenied();
                        } catch (IOException e) {
                            // I/O failures are logged with the full stack trace under the
                            // FileManagerDialog tag, then passed to showError.
                            final String stackTrace = Log.getStackTraceString(e);
                            Log.e("FileManagerDialog", stackTrace);
                            f.showError(e);
                        }
                    } else if (node.type == 1) {
                        // A file tap returns a selection only when show mode is 0. In any other
                        // mode, tapping a file does nothing here.
                        if (f.fileManager.config.showMode == 0) {
                            // onFileSelected runs before the result is built, so it runs even if
                            // the readability check below then fails.
                            f.onFileSelected();
                            String name = node.name;
                            Intent intent = new Intent();
                            try {
                                String path = f.fileManager.currentDir.path;
                                Uri uri = null;
                                // With a null current path the result is still returned, carrying
                                // a null data URI.
                                if (path != null) {
                                    File file = new File(path, name);
                                    // An unreadable file throws, so permissionDenied runs and the
                                    // return exits onClick. That skips both setResult and finish.
                                    if (file.canRead()) {
                                        uri = Uri.fromFile(file);
                                    } else {
                                        throw new SecurityException("Permission denied");
                                    }
                                }
                                intent.setData(uri);
                            } catch (SecurityException e) {
                                f.permissionDenied();
                                return;
                            }
                            f.setResult(Activity.RESULT_OK, intent);
                            f.finish();
                        }
                    }
                }
                break;
            }
            case 13: {
                DownloadListAdapter.ViewHolder holder = (DownloadListAdapter.ViewHolder) host;
                DownloadItem item = (DownloadItem) payload;

                PopupMenu p = new PopupMenu(v.getContext(), v);
                p.inflate(R.menu.download_item_popup);

                p.setOnMenuItemClickListener(new MainDispatchListener(holder, item));
                p.show();
                break;
            }
            case 14: {
                HomeFragment fragment = (HomeFragment) host;
                UserAuthInfo user = (UserAuthInfo) payload;
                // Builds a new confirmation dialog on every click, owned by the fragment's
                // activity. requireActivity throws if the fragment is not attached.
                Dialog dialog = new Dialog(fragment.requireActivity());
                // The title feature must be removed before setContentView, because Android rejects
                // requestWindowFeature once content has been added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_confirm_cancel_subscription);

                dialog.setCancelable(true);
                // A transparent window background leaves only the layout's own shape visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                // The params copy the window's current attributes, with width and height switched
                // to wrap content. They are applied only after show at the end of this branch.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // The confirm button's listener receives the fragment, the user info and this
                // dialog. The close button gets its own listener holding the dialog.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new com.paypal.pyplcheckout.utils.SharedItemExtraClickListener(fragment, user, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new com.ixlavex.trailers.ui.home.DialogDismissListener(dialog,
                        14));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
            }
            case 15: {
                HomeFragment fragment = (HomeFragment) this.host;
                Dialog dialog = (Dialog) this.payload;
                // Clears history through the view model first. A second step then queues a
                // RepositoryRefreshAction on the io scheduler, with its subscription kept in the
                // view model's composite disposable.
                fragment.moviesListViewModel.clearHistory();
                MoviesListViewModel model = fragment.moviesListViewModel;
                Object[] args = new Object[0];
                // A Timber debug line with an empty argument array.
                timber.log.Timber.Forest.d("Resume has been cleared...", args);
                io.reactivex.rxjava3.disposables.CompositeDisposable disp = model.compositeDisposable;
                MediaDataRepository repository = model.repository;
                RepositoryRefreshAction clearAction = new RepositoryRefreshAction(repository, 2);
                io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction comp = new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(clearAction);
                disp.add(comp.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
                LayoutInflater inflater = fragment.getLayoutInflater();
                // The confirmation toast uses the custom_toast layout, looked up against the
                // dialog's custom_toast_layout view, and its txtvw text view.
                View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) dialog.findViewById(R.id.custom_toast_layout));

                // set a message
                TextView text = layout.findViewById(R.id.txtvw);
                text.setText(fragment.getString(R.string.history_cleared));

                Toast toast = new Toast(fragment.getContext());
                // Placed at the bottom, offset 100 pixels upward, with the long duration.
                toast.setGravity(Gravity.BOTTOM, 0, 100);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                toast.show();

                // The dialog is dismissed last, after the toast layout has been looked up against
                // it.
                dialog.dismiss();
                break;
            }
            case 16: {
                // The same settings shortcut as case 5, reached from a home media row. The context
                // comes from the bound HomeMediaAdapter, so the holder must be bound.
                HomeMediaAdapter.MediaViewHolder holder = (HomeMediaAdapter.MediaViewHolder) host;
                Dialog dialog = (Dialog) this.payload;
                ((HomeMediaAdapter) holder.getBindingAdapter()).context.startActivity(new Intent(((HomeMediaAdapter) holder.getBindingAdapter()).context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            case 17: {
                LatestSerieEpisodesAdapter.LatestEpisodeViewHolder holder = (LatestSerieEpisodesAdapter.LatestEpisodeViewHolder) this.host;
                LatestEpisodes episode = (LatestEpisodes) payload;
                // Anime episodes fetch the anime detail from the remote API, passing the id as a
                // string and the settings' extra value. Series episodes load the media by key from
                // the repository. Any other type does nothing. Both requests run on io and report
                // on the main thread to observers holding this holder.
                if (episode.getType().equals("anime")) {
                    ((LatestSerieEpisodesAdapter) holder.getBindingAdapter()).repository.remoteApi.getAnimeDetail(String.valueOf(episode.getId()), ((LatestSerieEpisodesAdapter) holder.getBindingAdapter()).repository.preferences.getSettings().extra).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LatestAnimeObserver(holder));
                } else if (episode.getType().equals("serie")) {
                    ((LatestSerieEpisodesAdapter) holder.getBindingAdapter()).repository.getMediaByKey(String.valueOf(episode.getId())).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SerieDetailsObserver(holder));
                }
                break;
            }
            case 18: {
                // Settings shortcut from the latest-series-episodes row, using the same holder
                // type as case 17 but with a Dialog payload.
                LatestSerieEpisodesAdapter.LatestEpisodeViewHolder holder = (LatestSerieEpisodesAdapter.LatestEpisodeViewHolder) this.host;
                Dialog dialog = (Dialog) payload;
                ((LatestSerieEpisodesAdapter) holder.getBindingAdapter()).context.startActivity(new Intent(((LatestSerieEpisodesAdapter) holder.getBindingAdapter()).context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            case 19: {
                // Settings shortcut from the this-week row. The context is reached through the
                // holder's adapter field rather than getBindingAdapter.
                ThisWeekRowAdapter.MediaViewHolder holder = (ThisWeekRowAdapter.MediaViewHolder) this.host;
                Dialog dialog = (Dialog) payload;
                holder.adapter.context.startActivity(new Intent(holder.adapter.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            case 20: {
                SerieAdapter adapter = (SerieAdapter) host;
                Media media = (Media) payload;
                // Items from SerieAdapter always open series details, with no type check.
                Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
                break;
            }
            case 21: {
                PopularCastersAdapter.CastViewHolder holder = (PopularCastersAdapter.CastViewHolder) host;
                // The same cast navigation as case 6. Here the adapter comes from
                // getBindingAdapter, so the holder must be bound when clicked.
                PopularCastersAdapter adapter = (PopularCastersAdapter) holder.getBindingAdapter();
                Cast cast = (Cast) payload;
                Intent intent = new Intent(adapter.context, CastDetailsActivity.class);
                intent.putExtra("cast", cast);
                adapter.context.startActivity(intent);
                break;
            }
            case 22: {
                MovieAdapter adapter = (MovieAdapter) host;
                Media media = (Media) payload;
                // Items from MovieAdapter always open movie details, whatever their type.
                Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
                break;
            }
            case 23: {
                AnimeAdapter adapter = (AnimeAdapter) host;
                Media media = (Media) payload;
                // Items from AnimeAdapter open SerieDetailsActivity, while cases 4 and 7 send
                // anime to AnimeDetailsActivity.
                Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
                break;
            }
            case 24: {
                LatestEpisodesAdapter.LatestEpisodesViewHolder holder = (LatestEpisodesAdapter.LatestEpisodesViewHolder) host;
                LatestEpisodes episode = (LatestEpisodes) payload;
                // Unlike case 17, every episode is looked up by key whatever its type. An id of
                // 42, for example, becomes the key "42". EpisodeSerieObserver receives the result
                // on the main thread.
                holder.adapter.repository.getMediaByKey(String.valueOf(episode.getId())).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new EpisodeSerieObserver(holder));
                break;
            }
            case 25: {
                LatestEpisodesAdapter.LatestEpisodesViewHolder holder = (LatestEpisodesAdapter.LatestEpisodesViewHolder) host;
                Dialog dialog = (Dialog) payload;
                // Settings shortcut from the latest-episodes row. Its adapter is reached through
                // the holder's field.
                holder.adapter.context.startActivity(new Intent(holder.adapter.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            case 26: {
                NetworksAdapter.NetworkViewHolder holder = (NetworksAdapter.NetworkViewHolder) host;
                NetworksAdapter adapter = (NetworksAdapter) holder.getBindingAdapter();
                Network network = (Network) payload;
                // Each click replaces the adapter's click handler with a new HomeItemAdapter that
                // shares the adapter's context.
                adapter.clickHandler = new HomeItemAdapter(); adapter.clickHandler.context = adapter.context;
                Dialog dialog = new Dialog(adapter.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                // Not cancelable, so Back and outside taps leave the dialog open. The close
                // button's listener is set further down.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                // Anchored to the bottom and filling the screen in both directions.
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                final RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                final TextView title = dialog.findViewById(R.id.movietitle);
                title.setText(network.getName());
                // Posting the network id to selectedLabel drives the switchMap below. Each new id
                // builds a fresh paged list from a NetworkMediaSourceFactory for that id, so
                // network 213 is queried as "213".
                adapter.selectedLabel.setValue(String.valueOf(network.getId()));
                // observe needs the adapter's context to be a BaseActivity. Any other context
                // fails the cast. Each click adds another observer, removed when its dialog is
                // dismissed.
                final androidx.lifecycle.LiveData pagedList = androidx.lifecycle.Transformations.switchMap(adapter.selectedLabel, (String networkId) -> new androidx.paging.LivePagedListBuilder<>(new com.ixlavex.trailers.data.datasource.networks.NetworkMediaSourceFactory(networkId, adapter.repository.preferences), adapter.pagingConfig).build());
                // CallbackObserver receives the holder and this dialog's recycler view.
                pagedList.observe((BaseActivity) adapter.context, new CallbackObserver(holder, recyclerView));
                // Dismissing removes every observer the activity has on this LiveData. Each click
                // builds a new LiveData, so this affects only the current dialog's list.
                dialog.setOnDismissListener(d -> pagedList.removeObservers((BaseActivity) adapter.context));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new com.ixlavex.trailers.ui.home.adapters.DialogDismissListener(dialog, 14));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
            }
            case 27: {
                // The same login redirect as case 2, from the movie details screen.
                MovieDetailsActivity host_g = (MovieDetailsActivity) this.host;
                BaseTransientBottomBar payload_g = (Snackbar) payload;
                payload_g.dismiss();
                host_g.startActivity(new Intent(host_g, LoginActivity.class));
                host_g.finish();
                break;
            }
            default: {
                // Runs only for action 28, the code of the last constructor. It opens settings
                // from movie details, as case 3 does for anime details.
                MovieDetailsActivity host_g = (MovieDetailsActivity) host;
                Dialog payload_g_ = (Dialog) payload;
                host_g.startActivity(new Intent(host_g, SettingsActivity.class));
                payload_g_.dismiss();
            }
        }

    }



    /**
     * Each constructor fixes one action code and the host and payload types its case casts back
     * to. Where host types repeat, the payload type picks the code: an AnimeDetailsActivity with a
     * Snackbar gives 2, and with a Dialog gives 3.
     */
    public SharedItemClickListener(AnimeDetailsActivity host,
              Snackbar payload) {
        this.action = 2;
        this.host = host;
        this.payload = payload;
    }

    public SharedItemClickListener(AnimeDetailsActivity host,
              Dialog payload) {
        this.action = 3;
        this.host = host;
        this.payload = payload;
    }

    /**
     * Code 4 needs a holder bound to a MediaAdapter by the time it is clicked.
     */
    public SharedItemClickListener(MediaAdapter.MediaViewHolder host,
              Media payload) {
        this.action = 4;
        this.host = host;
        this.payload = payload;
    }

    public SharedItemClickListener(AnimeListAdapter.ViewHolder host,
              Dialog payload) {
        this.action = 5;
        this.host = host;
        this.payload = payload;
    }

    public SharedItemClickListener(CastAdapter host,
              Cast payload) {
        this.action = 6;
        this.host = host;
        this.payload = payload;
    }

    /**
     * Code 7 routes by the media's type, so the payload's type should be set.
     */
    public SharedItemClickListener(FilmographyAdapter.FilmographyViewHolder host,
              Media payload) {
        this.action = 7;
        this.host = host;
        this.payload = payload;
    }

    /**
     * Code 8 compares the signed-in profile id with this comment's user id each time the popup
     * opens.
     */
    public SharedItemClickListener(CommentsAdapter.CommentViewHolder host,
              Comment payload) {
        this.action = 8;
        this.host = host;
        this.payload = payload;
    }

    /**
     * Code 9 ignores the click when the adapter's listener is null.
     */
    public SharedItemClickListener(UserAgentAdapter host,
              UserAgent payload) {
        this.action = 9;
        this.host = host;
        this.payload = payload;
    }

    public SharedItemClickListener(BrowserActivity host,
              BrowserBookmark payload) {
        this.action = 10;
        this.host = host;
        this.payload = payload;
    }

    public SharedItemClickListener(BrowserBookmarksAdapter.ViewHolder host,
              BrowserBookmarkItem payload) {
        this.action = 11;
        this.host = host;
        this.payload = payload;
    }

    /**
     * host may be null here; case 12 then ignores the click.
     */
    public SharedItemClickListener(FileManagerAdapter.ViewHolder.ClickListener host,
              FileManagerNode payload) {
        this.action = 12;
        this.host = host;
        this.payload = payload;
    }

    public SharedItemClickListener(DownloadListAdapter.ViewHolder host,
              DownloadItem payload) {
        this.action = 13;
        this.host = host;
        this.payload = payload;
    }

    /**
     * A HomeFragment with user info gives code 14, the confirmation dialog. With a Dialog it gives
     * code 15, clearing history.
     */
    public SharedItemClickListener(HomeFragment host,
              UserAuthInfo payload) {
        this.action = 14;
        this.host = host;
        this.payload = payload;
    }

    public SharedItemClickListener(HomeFragment host,
              Dialog payload) {
        this.action = 15;
        this.host = host;
        this.payload = payload;
    }
    
    public SharedItemClickListener(HomeMediaAdapter.MediaViewHolder host,
              Dialog payload) {
        this.action = 16;
        this.host = host;
        this.payload = payload;
    }

    /**
     * This shares its holder type with code 18; an episode payload selects 17.
     */
    public SharedItemClickListener(LatestSerieEpisodesAdapter.LatestEpisodeViewHolder host,
              LatestEpisodes payload) {
        this.action = 17;
        this.host = host;
        this.payload = payload;
    }

    public SharedItemClickListener(LatestSerieEpisodesAdapter.LatestEpisodeViewHolder host,
              Dialog payload) {
        this.action = 18;
        this.host = host;
        this.payload = payload;
    }

    public SharedItemClickListener(ThisWeekRowAdapter.MediaViewHolder host,
              Dialog payload) {
        this.action = 19;
        this.host = host;
        this.payload = payload;
    }

    public SharedItemClickListener(SerieAdapter host,
              Media payload) {
        this.action = 20;
        this.host = host;
        this.payload = payload;
    }

    public SharedItemClickListener(PopularCastersAdapter.CastViewHolder host,
              Cast payload) {
        this.action = 21;
        this.host = host;
        this.payload = payload;
    }

    public SharedItemClickListener(MovieAdapter host,
              Media payload) {
        this.action = 22;
        this.host = host;
        this.payload = payload;
    }

    public SharedItemClickListener(AnimeAdapter host,
              Media payload) {
        this.action = 23;
        this.host = host;
        this.payload = payload;
    }

    /**
     * An episode payload selects 24, and a Dialog selects 25.
     */
    public SharedItemClickListener(LatestEpisodesAdapter.LatestEpisodesViewHolder host,
              LatestEpisodes payload) {
        this.action = 24;
        this.host = host;
        this.payload = payload;
    }

    public SharedItemClickListener(LatestEpisodesAdapter.LatestEpisodesViewHolder host,
              Dialog payload) {
        this.action = 25;
        this.host = host;
        this.payload = payload;
    }

    /**
     * Code 26 needs the adapter's context to be a BaseActivity at click time.
     */
    public SharedItemClickListener(NetworksAdapter.NetworkViewHolder host,
              Network payload) {
        this.action = 26;
        this.host = host;
        this.payload = payload;
    }


    /**
     * With MovieDetailsActivity, a Snackbar selects 27, and a Dialog selects 28, which is handled
     * by the default branch.
     */
    public SharedItemClickListener(MovieDetailsActivity host,
              Snackbar payload) {
        this.action = 27;
        this.host = host;
        this.payload = payload;
    }

    public SharedItemClickListener(MovieDetailsActivity host,
              Dialog payload) {
        this.action = 28;
        this.host = host;
        this.payload = payload;
    }
}
