/*
 * Declares the app's Room database: seven entity classes become its tables, and seven abstract
 * accessors hand out the DAOs that Room implements. Version 1 with exportSchema off means no
 * schema file is written. The shown DAOs overlap on tables: CastDao and EpisodeDao both read and
 * write history, and AnimeDao writes both animes and streams.
 */
package com.ixlavex.trailers.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ixlavex.trailers.data.local.dao.AnimeDao;
import com.ixlavex.trailers.data.local.dao.CastDao;
import com.ixlavex.trailers.data.local.dao.EpisodeDao;
import com.ixlavex.trailers.data.local.dao.GenreDao;
import com.ixlavex.trailers.data.local.dao.MediaDao;
import com.ixlavex.trailers.data.local.dao.NetworkDao;
import com.ixlavex.trailers.data.local.dao.SerieDao;
import com.ixlavex.trailers.data.local.entity.Animes;
import com.ixlavex.trailers.data.local.entity.Download;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.local.entity.Series;
import com.ixlavex.trailers.data.local.entity.Stream;
import com.ixlavex.trailers.data.model.media.Resume;

/**
 * The app's local store: saved favourites (movies, series, animes, streams), watch history,
 * downloads and playback positions.
 */
@Database(entities = {Media.class, Series.class, Animes.class, Stream.class, History.class, Download.class, Resume.class},
        version = 1, exportSchema = false)
public abstract class IxvaRiaDatabase extends RoomDatabase {

    // Room supplies these implementations in its generated subclass. Each DAO works only on tables
    // of the entities listed above.
    public abstract MediaDao mediaDao();

    public abstract AnimeDao animeDao();

    public abstract SerieDao serieDao();

    public abstract EpisodeDao episodeDao();

    public abstract GenreDao genreDao();

    public abstract CastDao castDao();

    public abstract NetworkDao networkDao();
}
