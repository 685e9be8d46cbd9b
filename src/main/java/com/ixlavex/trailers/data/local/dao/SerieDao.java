package com.ixlavex.trailers.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;

import com.ixlavex.trailers.data.local.entity.Stream;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Room access to the live streams saved to the local favourites.
 */
@Dao
public abstract class SerieDao {

    @Delete
    public abstract void deleteStream(Stream stream);

    @Query("SELECT * FROM streams")
    public abstract List<Stream> loadAllStreams();

    /**
     * The saved streams, read when subscribed. Room's RxJava adapters are not in the build, so the
     * list is a one-shot read rather than a query that re-emits on change.
     */
    public io.reactivex.Flowable<List<Stream>> getAllStreams() {
        return Flowable.fromCallable(this::loadAllStreams);
    }
}
