package com.ixlavex.trailers.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixlavex.trailers.data.model.media.Resume;

/**
 * Room access to the playback positions saved on this device.
 */
@Dao
public interface GenreDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveResume(Resume resume);

    /** The saved position of a movie or episode, by its media id. */
    @Query("SELECT * FROM resume WHERE mediaId = :id LIMIT 1")
    LiveData<Resume> getResume(int id);

    @Query("DELETE FROM resume")
    void deleteAll();
}
