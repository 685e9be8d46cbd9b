/*
 * Builds one shared Room database for the process and supplies the converters Room uses to store
 * UUID and Uri columns as text. The first getInstance call creates the database under a class lock
 * and later calls return the same instance. Room's onOpen callback then sets databaseCreated.
 * Callers reach the tables through the two DAO methods.
 */
package com.ixlavex.trailers.ui.downloadmanager.core.storage;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.UUID;

/**
 * The download manager's own Room database (file "downloads.db"), apart from the app's media
 * database: the downloads and the browser's bookmarks. databaseCreated turns true once the file
 * exists and is opened.
 */
@Database(entities = {DownloadInfo.class, BrowserBookmark.class}, version = 1, exportSchema = false)
@TypeConverters(AppDatabase.class)
public abstract class AppDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "downloads.db";

    // volatile makes a fully built instance visible to threads that read it without taking the
    // lock.
    private static volatile AppDatabase INSTANCE;

    public final MutableLiveData<Boolean> databaseCreated = new MutableLiveData<>();

    public abstract DownloadDao downloadDao();

    public abstract BookmarkDao bookmarkDao();

    public static AppDatabase getInstance(@NonNull Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                // Checked again inside the lock because another thread may have built the database
                // while this one waited.
                if (INSTANCE == null) {
                    // The application context is used so the singleton never keeps an activity
                    // alive.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .addCallback(new Callback() {
                                @Override
                                public void onOpen(@NonNull SupportSQLiteDatabase db) {
                                    // postValue rather than setValue, since Room may open the
                                    // database on a background thread.
                                    INSTANCE.databaseCreated.postValue(true);
                                }
                            })
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    @TypeConverter
    public static String fromUuid(UUID id) {
        // Null passes through in both directions, so optional id columns stay null.
        return id == null ? null : id.toString();
    }

    @TypeConverter
    public static UUID toUuid(String id) {
        // A stored string that is not a valid UUID makes UUID.fromString throw
        // IllegalArgumentException.
        return id == null ? null : UUID.fromString(id);
    }

    @TypeConverter
    public static String fromUri(Uri uri) {
        return uri == null ? null : uri.toString();
    }

    @TypeConverter
    public static Uri toUri(String uri) {
        return uri == null ? null : Uri.parse(uri);
    }
}
