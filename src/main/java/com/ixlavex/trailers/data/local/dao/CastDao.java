package com.ixlavex.trailers.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixlavex.trailers.data.local.entity.History;

/**
 * Room access to the watch history.
 */
@Dao
public interface CastDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(History history);

    @Delete
    void deleteHistory(History history);

    /** The history entry of a title (its own id or its series id) of the given type ("0" movie, "1" series, "anime"). */
    @Query("SELECT * FROM history WHERE (id = :id OR serieId = :id) AND type = :type LIMIT 1")
    LiveData<History> getHistory(int id, String type);
}
