/*
 * Lists the stream links of one Media as download rows, and a row's button leads to a bottom
 * dialog with three download options. One option leads to startDownload, which opens the
 * add-download dialog prefilled from the media and stream, builds a Download record for the same
 * media, and starts a background completable. The public fields context, media and streams must be
 * set before rows are bound or tapped. The context must be a FragmentActivity because
 * startDownload casts it to reach its fragment manager and intent.
 */
package com.ixlavex.trailers.ui.moviedetails.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.my.target.SharedCallbackDispatcher;
import com.my.target.DialogSetupHelper;
import com.paypal.pyplcheckout.utils.AnimeDialogHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Download;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.ItemDownloadBinding;
import com.ixlavex.trailers.ui.animes.CompletableDisposer;
import com.ixlavex.trailers.ui.animes.PrefsHelper;
import com.ixlavex.trailers.ui.animes.RewardedAdClickListener;
import com.ixlavex.trailers.ui.animes.WindowHelper;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadComponents;
import com.ixlavex.trailers.ui.downloadmanager.core.settings.DownloadSettings;
import com.ixlavex.trailers.ui.downloadmanager.core.settings.DownloadSettingsPrefs;
import com.ixlavex.trailers.ui.downloadmanager.ui.adddownload.AddDownloadDialog;
import com.ixlavex.trailers.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.ixlavex.trailers.ui.home.adapters.DialogClickHelper;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;

import java.util.List;

public class MovieDownloadAdapter extends RecyclerView.Adapter {
    public Context context;

    public Media media;
    public List<StreamLink> streams;

    public AddDownloadDialog addDownloadDialog;
    public Download download;
    public SettingsPreferences uiManager;
    public MediaDataRepository repository;
    /**
     * Collects the subscription of each background completable that startDownload starts, so they
     * can be cancelled together.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public SupportedHostsResolver supportedHosts;
    /**
     * Written by startDownload's genre loop and copied into the Download record; it holds the last
     * genre's name and keeps its previous value when the media has no genres.
     */
    public String genreName;

    @Override
    public int getItemCount() {
        return streams != null ? streams.size() : 0;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int p) {
        DownloadViewHolder holder = (DownloadViewHolder) h;
        StreamLink link = streams.get(p);
        holder.binding.titleText.setText(link.getName());
        // Binds the listener to this row's own StreamLink, so the dialog and download that follow
        // use the link shown in the row.
        holder.binding.downloadButton.setOnClickListener(new DownloadOptionClickListener(holder, link, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int vt) {
        LayoutInflater inflater = LayoutInflater.from(p.getContext());
        ItemDownloadBinding  binding = ItemDownloadBinding.inflate(inflater, p, false);
        return new DownloadViewHolder(binding);
    }


    public class DownloadViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemDownloadBinding binding;

        public DownloadViewHolder(ItemDownloadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Captures the enclosing adapter so that the static showDownloadOptions can reach its
         * context through the holder argument.
         */
        public final MovieDownloadAdapter adapter = MovieDownloadAdapter.this;

        public static void showDownloadOptions(DownloadViewHolder holder, StreamLink streamLink, String url) {
            // The options dialog is built on the adapter's context, so that context must be set
            // before a row is tapped.
            Dialog mDialog = new Dialog(holder.adapter.context);
            WindowHelper.setBackgroundAndGetParams(0, DialogSetupHelper.setUpAndGetWindow(mDialog, 1, R.layout.dialog_download_options, false), mDialog).windowAnimations = R.style.AlertDialogStyle;
            // The fresh params receive a copy of the dialog window's attributes, then are
            // stretched to fill the screen and anchored to the bottom; they are applied only after
            // show().
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            WindowAttributesCopier.copyWindowAttributes(mDialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

            LinearLayout withApp = (LinearLayout) mDialog.findViewById(R.id.withApp);
            LinearLayout withDM = (LinearLayout) mDialog.findViewById(R.id.with1DM);
            LinearLayout withADM = (LinearLayout) mDialog.findViewById(R.id.withAdm);
            // Two of the three options use DialogClickListener with modes 0 and 1 for the same URL
            // and dialog; the in-app option goes through RewardedAdClickListener, which also
            // receives the StreamLink.
            withADM.setOnClickListener(new DialogClickListener(holder,  url, mDialog, 0));
            withDM.setOnClickListener(new DialogClickListener(holder, url, mDialog, 1));
            withApp.setOnClickListener(new RewardedAdClickListener(holder, streamLink, url, mDialog));
            mDialog.show();
            mDialog.getWindow().setAttributes(lp);
            View close = mDialog.findViewById(R.id.bt_close);
            AnimeDialogHelper.showAnimeDialogOnClick(mDialog, 28, DialogClickHelper.setClickAndFind(mDialog, 27, close, R.id.bt_close2), lp);
        }

        public final void  startDownload(StreamLink streamLink, String url) {
            // Overwrites genreName once per genre, so after the loop it holds the last name: with
            // Action then Drama, the Download gets Drama.
            for (Genre genre : media.getGenres()){
                genreName = genre.getName();
            }
            FragmentManager fragmentManager = ((FragmentActivity) context)
                    .getSupportFragmentManager();


            // Looks for an add-download dialog already shown under this tag so a second tap does
            // not stack another one; when one exists, the prefill below is skipped but the
            // Download record is still built.
            addDownloadDialog = (AddDownloadDialog) fragmentManager
                    .findFragmentByTag("add_download_dialog");

            if (addDownloadDialog == null) {
                AddInitParams addUpdateParams = null;
                // get params from intent
                Intent intent = ((FragmentActivity) context).getIntent();
                // Params passed to the activity under "init_params" take precedence, because every
                // field below is filled only while it is still null, so values from the intent are
                // never overwritten.
                if (intent != null) {
                    addUpdateParams = intent.getParcelableExtra("init_params");
                }
                // create params if none were passed
                if (addUpdateParams == null) {
                    addUpdateParams = new AddInitParams();
                }
                DownloadSettings settings = DownloadComponents.provideSettings(context);


                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);

                if (addUpdateParams.url == null) {
                    addUpdateParams.url = url;
                }
                // init general fields
                if (streamLink.getServerName() != null && !streamLink.getServerName().isEmpty()) {
                    if (addUpdateParams.title == null) {
                        addUpdateParams.title = streamLink.getServerName();
                    }
                }
                if (streamLink.getFileName() != null && !streamLink.getFileName().isEmpty()) {
                    if (addUpdateParams.fileName == null) {
                        addUpdateParams.fileName = streamLink.getFileName();
                    }
                }
                if (addUpdateParams.folderId == null) {
                    addUpdateParams.folderId =  "0";
                }
                if (addUpdateParams.mediaId == null) {
                    addUpdateParams.mediaId =  media.getId();
                }
                if (addUpdateParams.safeName == null) {
                    // Keeps only ASCII letters, digits, underscore and hyphen, so "Spider-Man: No
                    // Way Home" becomes "Spider-ManNoWayHome".
                    addUpdateParams.safeName =  media.getTitle().replaceAll("[^a-zA-Z0-9_-]", ""); }
                if (addUpdateParams.name == null) {
                    addUpdateParams.name =  media.getTitle();
                }
                if (addUpdateParams.description == null) {
                    addUpdateParams.description =  media.getDescription();
                }
                if (addUpdateParams.uri == null) {
                    // The settings are cast to DownloadSettingsPrefs, so provideSettings must
                    // return that implementation for the saved download path to be read.
                    addUpdateParams.uri = Uri.parse(((DownloadSettingsPrefs) settings).getDownloadPath());
                }

                // init default fields
                if (addUpdateParams.retry == null) {
                    // The three flags are read from the default shared preferences, with true
                    // passed for retry and false for replace-file and unmetered-only; numPieces
                    // uses getInt, so it is 1 when its key is unset.
                    addUpdateParams.retry =  PrefsHelper.readBooleanPreference(context,
                            R.string.add_download_retry_flag, sharedPrefs, true);
                }
                if (addUpdateParams.replaceFile == null) {
                    addUpdateParams.replaceFile =  PrefsHelper.readBooleanPreference(context,
                            R.string.add_download_replace_file_flag, sharedPrefs, false);
                }
                if (addUpdateParams.unmeteredOnly == null) {
                    addUpdateParams.unmeteredOnly =  PrefsHelper.readBooleanPreference(context,
                            R.string.add_download_unmetered_only_flag, sharedPrefs, false);
                }
                if (addUpdateParams.numPieces == null) {
                    addUpdateParams.numPieces = sharedPrefs.getInt(
                            context.getString(R.string.add_download_num_pieces), 1);
                }

                // The dialog is shown under the same tag that the lookup above searches for, which
                // lets that lookup find it on the next call.
                addDownloadDialog = AddDownloadDialog.newInstance(addUpdateParams);
                addDownloadDialog.show(fragmentManager, "add_download_dialog");
            }

            // The record uses the media id for both of its first two arguments and an empty string
            // last, and it is built on every call whether or not a new dialog was shown.
            download = new Download(media.getId(), media.getId(),
                    media.getDescription(),
                    media.getTitle(), "");
            // "0" matches the folderId default given to the dialog params above.
            download.folderId =  "0";
            // The movie type the player reads, as UiUtils.startPlayer hands it.
            download.type = "0";
            download.setYear(media.getReleaseYear());
            download.setDuration(media.getDuration());
            download.setSize(media.getSize());
            download.mimeType = media.getMimeType();
            download.setLink(streamLink.getLink());
            download.genre = genreName;
            download.setBackdropUrl(media.getBackdropUrl());
            // The SharedCallbackDispatcher action runs on the RxJava io scheduler, off the main
            // thread; subscribe() is called with no handlers, and the returned Disposable is kept
            // in disposables.
            disposables.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new SharedCallbackDispatcher(this))
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
        }
    }
}
