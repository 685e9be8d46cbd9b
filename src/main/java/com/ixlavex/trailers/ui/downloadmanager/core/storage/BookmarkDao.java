package com.ixlavex.trailers.ui.downloadmanager.core.storage;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;

/** Room access to the browser's bookmarks. */
@Dao
public interface BookmarkDao {

    /** Stores a new bookmark, or the changes of one already stored. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long add(BrowserBookmark bookmark);

    @Delete
    void delete(BrowserBookmark bookmark);

    @Query("SELECT * FROM BrowserBookmark ORDER BY dateAdded DESC")
    LiveData<List<BrowserBookmark>> observeAll();
}
