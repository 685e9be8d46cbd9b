/*
 * Lets callers save history entries and downloads, clear the history, and check or watch a
 * download by id.
 */
package com.ixlavex.trailers.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixlavex.trailers.data.local.entity.Download;
import com.ixlavex.trailers.data.local.entity.History;

/**
 * Room access to the downloads, and to the history entries the player and the episode lists save.
 */
@Dao
public interface EpisodeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(History history);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Download download);

    /**
     * Behaves like insert(History): under REPLACE, a row that conflicts with a stored one
     * overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveHistory(History history);

    /**
     * Removes every history row, not just those of one title or type.
     */
    @Query("DELETE FROM history")
    void deleteAll();

    @Query("SELECT EXISTS(SELECT 1 FROM downloads WHERE id = :id)")
    boolean hasDownload(int id);

    /**
     * The LiveData emits again whenever the downloads table changes, and its value is null when no
     * row has this id.
     */
    @Query("SELECT * FROM downloads WHERE id = :id LIMIT 1")
    LiveData<Download> getDownloadById(int id);
}
