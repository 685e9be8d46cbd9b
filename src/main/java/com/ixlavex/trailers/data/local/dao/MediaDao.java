package com.ixlavex.trailers.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixlavex.trailers.data.local.entity.Animes;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.local.entity.Series;

import java.util.List;

/**
 * Room access to the saved movies (the local favourites), with the history lookup and the anime
 * removal the detail screens reach through it.
 */
@Dao
public interface MediaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveMedia(Media media);

    @Delete
    void deleteMedia(Media media);

    @Delete
    void deleteAnime(Animes animes);

    @Query("DELETE FROM media")
    void deleteAll();

    @Query("SELECT EXISTS(SELECT 1 FROM media WHERE id = :id)")
    boolean hasMedia(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addToHistory(History history);

    @Delete
    void deleteHistory(History history);

    /** The history entry of a title (its own id or its series id) of the given type ("0" movie, "1" series, "anime"). */
    @Query("SELECT * FROM history WHERE (id = :id OR serieId = :id) AND type = :type LIMIT 1")
    LiveData<History> getMediaById(int id, String type);

    @Query("SELECT * FROM history")
    LiveData<List<History>> getAllHistory();

    @Query("SELECT * FROM media")
    LiveData<List<Media>> getFavoriteMovies();

    @Query("SELECT * FROM series")
    LiveData<List<Series>> getFavoriteSeries();

    @Query("SELECT * FROM animes")
    LiveData<List<Animes>> getFavoriteAnimes();
}
