/*
 * Reads and writes DownloadInfo rows, with both list queries ordered newest first by dateAdded.
 */
package com.ixlavex.trailers.ui.downloadmanager.core.storage;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.List;
import java.util.UUID;

/** Room access to the stored downloads. */
@Dao
public interface DownloadDao {

    /**
     * A row with the same primary key is replaced, so inserting again overwrites the stored
     * download.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DownloadInfo info);

    /**
     * Rows are matched by primary key, and a download with no stored row changes nothing.
     */
    @Update
    void update(DownloadInfo info);

    @Delete
    void delete(DownloadInfo... infos);

    @Query("SELECT * FROM DownloadInfo ORDER BY dateAdded DESC")
    LiveData<List<DownloadInfo>> observeAll();

    @Query("SELECT * FROM DownloadInfo ORDER BY dateAdded DESC")
    List<DownloadInfo> getAll();

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM DownloadInfo WHERE id = :id")
    DownloadInfo getById(UUID id);
}
