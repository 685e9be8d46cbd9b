package com.ixlavex.trailers.data.local.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.InvalidationTracker;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import com.ixlavex.trailers.data.local.entity.Stream;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

import java.util.List;
import java.util.Set;

/**
 * Room access to the live streams saved to the local favourites.
 */
@Dao
public abstract class SerieDao {

    private final RoomDatabase database;

    public SerieDao(RoomDatabase database) {
        this.database = database;
    }

    @Delete
    public abstract void deleteStream(Stream stream);

    @Query("SELECT * FROM streams")
    public abstract List<Stream> loadAllStreams();

    /**
     * The saved streams, read when subscribed and again whenever the streams table changes, as
     * Room's RxJava adapter (not in the build) would deliver them.
     */
    public io.reactivex.Flowable<List<Stream>> getAllStreams() {
        return Flowable.create(emitter -> {
            FlowableEmitter<List<Stream>> out = emitter.serialize();
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer("streams") {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    out.onNext(loadAllStreams());
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            out.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            out.onNext(loadAllStreams());
        }, BackpressureStrategy.LATEST);
    }
}
