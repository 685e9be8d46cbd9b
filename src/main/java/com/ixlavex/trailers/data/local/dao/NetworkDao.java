/*
 * Saves, removes and checks series in the local favourites table through Room, and both insert
 * methods replace any row with the same key.
 */
package com.ixlavex.trailers.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixlavex.trailers.data.local.entity.Series;

/**
 * Room access to the series saved to the local favourites.
 */
@Dao
public interface NetworkDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Series series);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveSeries(Series series);

    @Delete
    void deleteSeries(Series series);

    /**
     * Returns true once a row with this id exists. The call blocks, so by default Room rejects it
     * on the main thread.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM series WHERE id = :id)")
    boolean hasSeries(int id);
}
