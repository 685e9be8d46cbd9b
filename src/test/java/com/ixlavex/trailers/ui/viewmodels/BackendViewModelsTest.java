/*
 * Each test builds view models or repositories over one Retrofit client aimed at a StubServer
 * freshly loaded from the seed catalogue. It then starts a backend job and reads the answer from
 * LiveData or from an Rx blockingFirst. Retrofit callbacks are posted to the main looper, which
 * Robolectric runs only when it is idled, so await and settle drive that looper. Tests that expect
 * a value use await; tests that expect nothing to arrive wait with settle on the server's answered
 * count and then assert null. Calls that need a user only work after tokens.saveTokens has stored
 * a signed-in user's token.
 */
package com.ixlavex.trailers.ui.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.auth.Token;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.data.remote.AuthInterceptor;
import com.ixlavex.trailers.data.remote.Resource;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.data.repository.RemoteDataHolder;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixvaria.easyplexsupportedhosts.Utils.MarketService;

import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import stubserver.Catalog;
import stubserver.StubServer;

/**
 * The backend jobs through the app's view models and repositories, against the stand-in server
 * started here: settings, home rows, search suggestions, login and favourites, comments, resume
 * points and reports, and the error paths (refused licence, unknown title, wrong password, expired token).
 */
@RunWith(RobolectricTestRunner.class)
public class BackendViewModelsTest {

    /**
     * Replaced in every setUp and stopped in tearDown, so accounts, favourites and comments made
     * by one test never reach another.
     */
    private StubServer server;
    private ApiService api;
    private SettingsPreferences settings;
    private TokenPreferences tokens;
    private MediaDataRepository mediaRepository;
    private AuthRepository authRepository;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(Catalog.load("stubserver/seed.json"));
        server.start(0);
        Context context = RuntimeEnvironment.getApplication();
        // Settings and tokens share one "Preferences" file, because both wrappers are built over
        // the same SharedPreferences name.
        settings = new SettingsPreferences(context.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
        tokens = new TokenPreferences(context.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
        // As on a device, Retrofit callbacks run on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        // The base URL comes from the running server rather than a fixed port, and every
        // ApiService path resolves under its "api/" segment.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(server.baseUrl() + "api/")
                .client(new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(tokens)).build())
                .callbackExecutor(main::post)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build();
        api = retrofit.create(ApiService.class);
        // Fields the tests depend on are set directly after construction: the settings
        // preferences, a MarketService on the same Retrofit so its calls also reach the
        // StubServer, and "en" as the language.
        mediaRepository = new MediaDataRepository(null, null, api, api, null, null, null, null, null, null);
        mediaRepository.preferences = settings;
        mediaRepository.hostResolver = retrofit.create(MarketService.class);
        mediaRepository.language = "en";
        authRepository = new AuthRepository(api, tokens, api);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void settingsLoadFillsSettingsAdsAndPlansWhileTheLicenceIsRefused() throws Exception {
        RemoteDataHolder holder = new RemoteDataHolder(api);
        holder.settings = settings;
        SettingsViewModel viewModel = new SettingsViewModel(holder, mediaRepository);
        // Counting starts here so settle can wait for the four requests this load triggers,
        // whatever the server answered before.
        int before = server.answered.get();
        viewModel.loadSettings();

        assertEquals("Trailers", await(viewModel.settings).getAppName());
        assertTrue(await(viewModel.ads).getLink().endsWith("ads/vast.xml"));
        assertEquals(2, await(viewModel.settingsState).getPlans().size());
        // A LiveData that stays empty can't be awaited, so settle first waits for all four answers
        // to be delivered and only then is sites checked for absence.
        settle(before + 4);
        assertNull(viewModel.sites.getValue());
    }

    @Test
    public void homeUpcomingRowAndSearchSuggestionsLoad() throws Exception {
        UpcomingViewModel upcoming = new UpcomingViewModel(mediaRepository, settings);
        upcoming.loadUpcoming();
        assertEquals("Winter Tide", await(upcoming.mediaLiveData).getUpcoming().get(0).getTitle());

        SearchViewModel search = new SearchViewModel(mediaRepository);
        search.loadSearch();
        // Suggestions are the most viewed titles first.
        assertEquals("Far Signal", await(search.searchResults).getResults().get(0).getTitle());
    }

    @Test
    public void registerLoginThenFavouritesFollowTheSignedInUser() throws Exception {
        LoginViewModel login = new LoginViewModel(authRepository);
        assertEquals(Resource.Status.SUCCESS, await(login.registerUser("Ann", "secret1", "ann@example.org", "f", "1")).status);
        Resource<Token> signedIn = await(login.signInWithEmail("ann@example.org", "secret1"));
        assertEquals(Resource.Status.SUCCESS, signedIn.status);
        // Stored so the interceptor, built over the same TokenPreferences, sends Ann's token on
        // the favourite, guest-login and removal calls below.
        tokens.saveTokens(signedIn.data);

        // Called directly on the Rx API; "1" is the status the server gives for an accepted
        // change.
        assertEquals("1", authRepository.secondaryApi.addMovieToFavorites("3").blockingFirst().getStatus());
        login.requestGuestLogin();
        // The list holds only the one movie added just above.
        assertEquals(1, await(login.authResultA).getFavoritesMovies().size());

        // Removing through the repository works once; the second time the server answers 404.
        assertEquals("1", authRepository.fetchMediaList("3").blockingFirst().getStatus());
        // blockingFirst rethrows the unchecked HttpException. The AssertionError thrown inside the
        // try is not an HttpException, so it escapes and fails the test if the second removal
        // succeeds.
        try {
            authRepository.fetchMediaList("3").blockingFirst();
            throw new AssertionError("removing twice must fail");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }

    @Test
    public void wrongPasswordAndExpiredTokenAreReportedOrIgnored() throws Exception {
        LoginViewModel login = new LoginViewModel(authRepository);
        await(login.registerUser("Bob", "secret1", "bob@example.org", "m", "2"));
        assertEquals(Resource.Status.ERROR, await(login.signInWithEmail("bob@example.org", "wrong")).status);

        Token token = await(login.signInWithEmail("bob@example.org", "secret1")).data;
        tokens.saveTokens(token);
        // Expires the token on the server side only, so the client keeps sending it.
        server.accounts.expire(token.getAccessToken());
        int before = server.answered.get();
        // The server answers this call once; after settle, authResultA must still be empty, so the
        // expired token leads to nothing being posted.
        login.requestGuestLogin();
        settle(before + 1);
        assertNull(login.authResultA.getValue());
    }

    @Test
    public void postedCommentIsListedAndUnknownMovieStaysEmpty() throws Exception {
        MovieDetailViewModel movie = new MovieDetailViewModel(mediaRepository, settings);
        movie.getMovieComments(3);
        // The seed holds no comments for movie 3.
        assertTrue(await(movie.movieCommentsLiveData).getComments().isEmpty());

        LoginViewModel login = new LoginViewModel(authRepository);
        await(login.registerUser("Cy", "secret1", "cy@example.org", "m", "3"));
        tokens.saveTokens(await(login.signInWithEmail("cy@example.org", "secret1")).data);
        // Posted as Cy, whose token was saved above, which is where the listed user name comes
        // from.
        mediaRepository.remoteApi.addComment("Loved the ending", "3").blockingFirst();
        // Clears the earlier empty answer; otherwise the await below would return it at once
        // instead of waiting for the new listing.
        movie.movieCommentsLiveData.setValue(null);
        movie.getMovieComments(3);
        HomeResponse comments = await(movie.movieCommentsLiveData);
        assertEquals(1, comments.getComments().size());
        assertEquals("Loved the ending", comments.getComments().get(0).getText());
        assertEquals("Cy", comments.getComments().get(0).getUserName());

        int before = server.answered.get();
        // An id the seed has no movie for: one request is answered and nothing is posted.
        movie.loadMovie("999");
        settle(before + 1);
        assertNull(movie.movieDetailLiveData.getValue());
    }

    @Test
    public void resumePointIsReadBackAndReportsReachTheServer() throws Exception {
        LoginViewModel login = new LoginViewModel(authRepository);
        await(login.registerUser("Dee", "secret1", "dee@example.org", "f", "4"));
        tokens.saveTokens(await(login.signInWithEmail("dee@example.org", "secret1")).data);

        // Stores position 120 for stream "1001" under "code". blockingFirst returns only after the
        // server has answered, so the read below sees the stored value.
        mediaRepository.getStreamResume("code", 7, "1001", 0, 120, 5000, "device-1").blockingFirst();
        assertEquals(Integer.valueOf(120), mediaRepository.getResume("1001", "code").blockingFirst().getResumePosition());

        // The server records the second argument under "title" in its first report.
        mediaRepository.getReport("code", "No sound", "Steel Horizon").blockingFirst();
        assertEquals("No sound", server.feedback.reports.get(0).get("title").getAsString());
    }

    /** Runs the main looper until the LiveData holds a value. */
    private static <T> T await(LiveData<T> liveData) throws InterruptedException {
        // Runs at most 500 rounds of 10 ms, about five seconds, idling the main looper each round
        // because Retrofit posts its callbacks there. A LiveData that already holds a value
        // returns at once.
        for (int i = 0; i < 500 && liveData.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        T value = liveData.getValue();
        assertNotNull("no value arrived", value);
        return value;
    }

    /** Waits until the server has answered that many requests and their results are delivered. */
    private void settle(int answered) throws InterruptedException {
        // Waits up to about five seconds for the server's answered count to reach the target. The
        // count rises on the server before the client has read the response.
        for (int i = 0; i < 500 && server.answered.get() < answered; i++) Thread.sleep(10);
        // Twenty more rounds of sleep and idle give the response time to be parsed and its
        // callback to run, so a null checked afterwards means nothing was delivered.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
