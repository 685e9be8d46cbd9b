package com.ixlavex.trailers.ui.downloadmanager.core.storage;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;

import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.List;
import java.util.UUID;

/**
 * The stored downloads: writes go to the download database, and downloads follows every change
 * of the stored list.
 */
public class DownloadStorage {
    private static volatile DownloadStorage INSTANCE;

    public final AppDatabase db;
    public final MediatorLiveData<List<DownloadInfo>> downloads = new MediatorLiveData<>();

    private DownloadStorage(AppDatabase db) {
        this.db = db;
        downloads.addSource(db.downloadDao().observeAll(), downloads::setValue);
    }

    public static DownloadStorage getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (DownloadStorage.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DownloadStorage(AppDatabase.getInstance(context));
                }
            }
        }
        return INSTANCE;
    }

    public void addInfo(DownloadInfo info) {
        db.downloadDao().insert(info);
    }

    /**
     * Writes the download's current state. The flags tell whether its file path and its pieces
     * changed; downloads here are kept as one piece in one file, so only the row is written.
     */
    public void updateInfo(DownloadInfo info, boolean filePathChanged, boolean rebuildPieces) {
        db.downloadDao().update(info);
    }

    public void deleteInfo(DownloadInfo info) {
        db.downloadDao().delete(info);
    }

    public DownloadInfo getInfoById(UUID id) {
        return db.downloadDao().getById(id);
    }

    public List<DownloadInfo> getAllInfo() {
        return db.downloadDao().getAll();
    }
}
