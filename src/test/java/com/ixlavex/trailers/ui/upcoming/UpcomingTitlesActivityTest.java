package com.ixlavex.trailers.ui.upcoming;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.ixlavex.trailers.data.model.upcoming.Upcoming;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.data.repository.MediaRepository2;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.viewmodels.UpcomingViewModel;
import com.ixlavex.trailers.viewmodel.ViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import stubserver.Catalog;
import stubserver.StubServer;

/**
 * U2: the upcoming details screen, opened with an upcoming title under "movie", loads that title
 * from the stand-in server and shows it. Until the app's component compiles, the test application
 * injects the activity's view-model factory as the component does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UpcomingTitlesActivityTest.InjectingApp.class)
public class UpcomingTitlesActivityTest {

    /** Application that injects activities through the injector a test hands it. */
    public static class InjectingApp extends Application implements HasAndroidInjector {
        AndroidInjector<Object> injector;

        @Override
        public AndroidInjector<Object> androidInjector() {
            return injector;
        }
    }

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(Catalog.load("stubserver/seed.json"));
        server.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void opensWithAnUpcomingTitleAndShowsItsDetails() throws Exception {
        InjectingApp app = (InjectingApp) RuntimeEnvironment.getApplication();
        SettingsPreferences settings = new SettingsPreferences(app.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
        Retrofit retrofit = new Retrofit.Builder().baseUrl(server.baseUrl() + "api/")
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build();
        ApiService api = retrofit.create(ApiService.class);
        MediaRepository2 repository = new MediaRepository2(null, null, api, api, null, null, null, null, null, null);
        Map<Class<? extends ViewModel>, Provider<ViewModel>> models = new HashMap<>();
        models.put(UpcomingViewModel.class, () -> new UpcomingViewModel(repository, settings));
        app.injector = instance -> {
            UpcomingTitlesActivity activity = (UpcomingTitlesActivity) instance;
            activity.viewModelFactory = new ViewModelFactory(models);
            activity.preferenceManager = settings;
        };

        Upcoming chosen = new Gson().fromJson("{\"id\": 2}", Upcoming.class);
        Intent intent = new Intent(app, UpcomingTitlesActivity.class).putExtra("movie", chosen);
        UpcomingTitlesActivity activity = Robolectric.buildActivity(UpcomingTitlesActivity.class, intent).setup().get();
        for (int i = 0; i < 500 && activity.binding.movieTitle.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("Last Relay", activity.binding.movieTitle.getText().toString());
        assertEquals("A coming thriller.", activity.binding.plot.getText().toString());
        assertEquals("2027-05-01", activity.binding.releaseDate.getText().toString());
    }
}
