package com.ixlavex.trailers.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixlavex.trailers.data.local.entity.Animes;
import com.ixlavex.trailers.data.local.entity.Stream;

/**
 * Room access to the animes and streams saved to the local favourites, and the check whether a
 * title is among the favourites.
 */
@Dao
public interface AnimeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Animes animes);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAnime(Animes animes);

    @Delete
    void delete(Animes animes);

    @Delete
    void deleteAnime(Animes animes);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveStream(Stream stream);

    /** Whether the anime with this id is among the saved favourites. */
    @Query("SELECT EXISTS(SELECT 1 FROM animes WHERE id = :id)")
    boolean hasFavorite(int id);

    /** Whether the stream with this id is among the saved favourites. */
    @Query("SELECT EXISTS(SELECT 1 FROM streams WHERE id = :id)")
    boolean isFavorite(int id);
}
