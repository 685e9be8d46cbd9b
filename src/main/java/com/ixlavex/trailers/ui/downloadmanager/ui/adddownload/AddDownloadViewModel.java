package com.ixlavex.trailers.ui.downloadmanager.ui.adddownload;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ixlavex.trailers.ui.downloadmanager.core.DownloadComponents;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadEngine;
import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.UserAgent;
import com.ixlavex.trailers.ui.downloadmanager.core.settings.DownloadSettings;
import com.ixlavex.trailers.ui.downloadmanager.core.settings.DownloadSettingsPrefs;
import com.ixlavex.trailers.ui.downloadmanager.core.system.DownloadSystem;
import com.ixlavex.trailers.ui.downloadmanager.core.system.DownloadSystemFactory;
import com.ixlavex.trailers.ui.downloadmanager.core.system.DownloadSystemImpl;
import com.ixlavex.trailers.ui.downloadmanager.core.system.SystemFacade;
import com.ixlavex.trailers.ui.downloadmanager.core.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * State of the add-download dialog: takes the start values, holds what the user edits in
 * details, and on start turns them into a new download for the engine.
 */
public class AddDownloadViewModel extends AndroidViewModel {
    /** Most pieces the form lets the user pick. */
    private static final int MAX_PIECES = 16;

    public final AddDownloadDetails details = new AddDownloadDetails();
    public final ObservableInt seekMax = new ObservableInt(MAX_PIECES);
    public final ObservableBoolean showButtons = new ObservableBoolean(false);
    public final DownloadSettings pref;
    public final DownloadEngine engine;
    public AddInitParams params;
    public final SystemFacade systemFacade = new SystemFacade();
    /** The user agents the form offers: the settings' default and the system's own. */
    public final MutableLiveData<List<UserAgent>> userAgents = new MutableLiveData<>(new ArrayList<>());
    public final DownloadSystem fileSystem;
    /** Shows the name and free space of each folder the form is set to. */
    public final UriChangedCallback uriChangedCallback = new UriChangedCallback();

    public AddDownloadViewModel(@NonNull Application application) {
        super(application);
        this.fileSystem = DownloadSystemFactory.create(application);
        this.pref = DownloadComponents.provideSettings(application);
        this.engine = DownloadEngine.getInstance(application);
        List<UserAgent> agents = new ArrayList<>();
        agents.add(new UserAgent(pref.defaultUserAgent()));
        if (systemFacade.getSystemUserAgent() != null) {
            agents.add(new UserAgent(systemFacade.getSystemUserAgent()));
        }
        userAgents.setValue(agents);
    }

    /** Fills the form from the start values; missing ones come from the settings. */
    public void init(AddInitParams params) {
        this.params = params;
        if (params.userAgent == null) {
            params.userAgent = pref.defaultUserAgent();
        }
        details.setUrl(params.url);
        details.setName(params.fileName != null ? params.fileName : fileNameOf(params.url));
        details.title = params.title;
        details.description = params.description;
        Uri dir = params.uri != null ? params.uri : Uri.parse(((DownloadSettingsPrefs) pref).getDownloadPath());
        details.savePath = dir.toString();
        uriChangedCallback.onUriChanged(dir);
        details.pieces = params.numPieces != null ? params.numPieces : 1;
        details.firstChecked = params.retry != null && params.retry;
        details.secondChecked = params.replaceFile != null && params.replaceFile;
        details.thirdChecked = params.unmeteredOnly != null && params.unmeteredOnly;
        details.notifyChange();
        showButtons.set(params.url != null);
    }

    /**
     * Adds the download as the form describes it and returns it, or returns null when the link
     * is not an http(s) link. Without replace-file a file of the same name is kept and the new
     * one gets a numbered name.
     */
    public DownloadInfo start() {
        if (details.url == null || !Utils.PATTERN.matcher(details.url).matches()) {
            return null;
        }
        String name = details.name != null && !details.name.isEmpty() ? details.name : fileNameOf(details.url);
        Uri dir = Uri.parse(details.savePath);
        DownloadInfo info = new DownloadInfo(UUID.randomUUID(), dir, details.url, name);
        if (!details.secondChecked) {
            info.fileName = freeName(DownloadEngine.getFile(info).getParentFile(), name);
        }
        info.description = details.description;
        info.mediaName = details.title;
        info.referer = details.referer;
        info.userAgent = params != null ? params.userAgent : pref.defaultUserAgent();
        info.retry = details.firstChecked;
        info.unmeteredConnectionsOnly = details.thirdChecked;
        if (params != null) {
            info.mediaType = params.folderId;
            info.mediaId = params.mediaId;
        }
        engine.addDownload(info);
        return info;
    }

    /** Sets the form's folder name and the free space of its storage for the folder given. */
    public final class UriChangedCallback {

        public void onUriChanged(Uri uri) {
            AddDownloadViewModel viewModel = AddDownloadViewModel.this;
            AddDownloadDetails details = viewModel.details;
            // Each field is assigned before the notifyPropertyChanged call that follows it. Keep
            // each assignment ahead of its call so the new value is already set.
            details.dirName = ((DownloadSystemImpl) viewModel.fileSystem).getDirName(uri);
            details.notifyPropertyChanged(22);
            AddDownloadViewModel sameViewModel = AddDownloadViewModel.this;
            AddDownloadDetails sameDetails = sameViewModel.details;
            // Free space is looked up through the resolver for this specific uri, so it
            // reflects the storage the chosen directory lives on.
            sameDetails.freeSpace = ((DownloadSystemImpl) sameViewModel.fileSystem).fsResolver.resolve(uri)
                    .getFreeSpace(uri);
            sameDetails.notifyPropertyChanged(5);
        }
    }

    /** The last path segment of the link, without its query. */
    private static String fileNameOf(String url) {
        if (url == null) {
            return null;
        }
        String segment = Uri.parse(url).getLastPathSegment();
        return segment == null || segment.isEmpty() ? "download" : segment;
    }

    /** name itself when no such file is in dir, else "name (1).ext", "name (2).ext", ... */
    private static String freeName(File dir, String name) {
        if (dir == null || !new File(dir, name).exists()) {
            return name;
        }
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        int n = 1;
        while (new File(dir, base + " (" + n + ")" + ext).exists()) {
            n++;
        }
        return base + " (" + n + ")" + ext;
    }
}
