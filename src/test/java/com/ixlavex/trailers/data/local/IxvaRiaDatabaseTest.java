/*
 * Tests the local Room store through MediaDataRepository. Before each test, a fresh in-memory
 * database is built and the repository is wrapped around its DAOs; after the test, the database is
 * closed. Rows are written straight through the DAOs and read back through the repository's checks
 * and LiveData queries. The read helper turns a LiveData into a value by running the main looper.
 */
package com.ixlavex.trailers.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.ixlavex.trailers.data.local.entity.Animes;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.local.entity.Series;
import com.ixlavex.trailers.data.model.media.Resume;
import com.ixlavex.trailers.data.repository.MediaDataRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** The local store as the favourites, resume and history jobs read it back. */
@RunWith(RobolectricTestRunner.class)
public class IxvaRiaDatabaseTest {

    private IxvaRiaDatabase db;
    private MediaDataRepository repository;

    @Before
    public void open() {
        // In memory, so each test starts empty and nothing persists. Main-thread queries are
        // allowed because the DAOs are called on the test thread. The inline query executor makes
        // a LiveData's query run synchronously, so the value is posted before the looper is idled.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), IxvaRiaDatabase.class)
                .allowMainThreadQueries()
                .setQueryExecutor(Runnable::run)
                .build();
        // The four arguments with no DAO are left null; the calls in these tests use only the
        // DAO-backed ones.
        repository = new MediaDataRepository(db.mediaDao(), db.castDao(), null, null, db.episodeDao(), db.serieDao(),
                db.genreDao(), db.networkDao(), db.animeDao(), null);
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * observeForever makes the LiveData active, which starts its query. Idling the main looper
     * then delivers the posted value. The result is null if nothing was delivered or the row is
     * absent. The observer is never removed; the database is closed after each test.
     */
    private static <T> T read(LiveData<T> live) {
        AtomicReference<T> value = new AtomicReference<>();
        live.observeForever(value::set);
        shadowOf(Looper.getMainLooper()).idle();
        return value.get();
    }

    @Test
    public void favouritesAreFoundInTheirOwnTablesUntilRemoved() {
        Media movie = new Media();
        movie.setId("7");
        movie.setTitle("Movie");
        db.mediaDao().saveMedia(movie);
        db.networkDao().saveSeries(new Series("8", "8", "/p.jpg", "Serie"));
        Animes anime = new Animes("9", "9", "/a.jpg", "Anime");
        db.animeDao().saveAnime(anime);

        assertTrue(repository.isMediaSaved(7));
        assertTrue(repository.isSeriesSaved(8));
        // The anime screens' check reads the animes only.
        assertFalse(repository.isFavorite(7));
        assertFalse(repository.isFavorite(8));
        assertTrue(repository.isFavorite(9));
        assertFalse(repository.isFavorite(10));

        // Each removal touches only its own table, which is why series 8 is still saved at the
        // end.
        repository.removeMedia(movie);
        db.animeDao().deleteAnime(anime);
        assertFalse(repository.isMediaSaved(7));
        assertFalse(repository.isFavorite(7));
        assertFalse(repository.isFavorite(9));
        assertTrue(repository.isSeriesSaved(8));
    }

    @Test
    public void resumeIsReadBackByMediaIdAndASecondSaveReplacesIt() {
        Resume resume = new Resume();
        resume.setMediaId("42");
        resume.setResumePosition(1500);
        resume.setMovieDuration(6000);
        // The same row is saved twice under media id 42, with the position changed in between.
        // Reading back 3000 shows that the second save replaced the first rather than being
        // ignored.
        db.genreDao().saveResume(resume);
        resume.setResumePosition(3000);
        db.genreDao().saveResume(resume);

        Resume back = read(repository.getResumeLive(42));
        assertEquals("42", back.getMediaId());
        assertEquals(Integer.valueOf(3000), back.getResumePosition());
        // No resume exists for 43, so the LiveData delivers null.
        assertNull(read(repository.getResumeLive(43)));
    }

    @Test
    public void historyOfASeriesIsFoundByItsSeriesIdAndType() {
        // The serie id 55 differs from the episode id 101, so the lookup below can succeed only by
        // the serie id and type, not by the row's own id.
        History history = new History("101", "101", "/still.jpg", "S01E01", "", "");
        history.serieId = "55";
        history.episodeId = "101";
        history.type = "1";
        db.episodeDao().saveHistory(history);

        History back = read(repository.mediaDao.getMediaById(55, "1"));
        assertEquals("101", back.episodeId);
        assertEquals("S01E01", back.getTitle());
        // Same serie id but type "anime" rather than "1", so no row matches.
        assertNull(read(repository.historyDao.getHistory(55, "anime")));
    }
}
