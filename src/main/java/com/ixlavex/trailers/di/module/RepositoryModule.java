/*
 * Builds one dependency of the app's object graph per get() call, choosing it by providerId and
 * taking its input from the single provider passed in. get() casts that provider's result to
 * whatever the chosen id needs: the Application, the Room database, an ad or player state machine,
 * a state factory or token preferences. Every preference-backed id reads the file
 * AppModule.getPreferences opens for the Application, and every DAO id asks the database provider
 * again on each call. Two ids probe installed packages and return the first match or null. Pairing
 * an id with the wrong kind of provider fails with ClassCastException inside get().
 */
package com.ixlavex.trailers.di.module;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import androidx.room.Room;

import com.ixlavex.trailers.data.local.IxvaRiaDatabase;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.data.remote.AuthInterceptor;
import com.ixlavex.trailers.data.remote.RetrofitClient;
import com.ixlavex.trailers.ui.manager.AdPreferences;
import com.ixlavex.trailers.ui.manager.PreferencesEditorHolder;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.player.fsm.concrete.factory.StateFactory;
import com.ixlavex.trailers.ui.player.fsm.listener.PlayerEventListener;
import com.ixlavex.trailers.ui.player.fsm.state_machine.AdStateMachine;
import com.ixlavex.trailers.ui.player.fsm.state_machine.PlayerStateMachine;
import com.ixlavex.trailers.util.AppConstants;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Serves one binding of the app's module, picked by providerId, from the one provider it is
 * built with (the Application, the database, the session manager or the player state machine).
 * Caches nothing: the component wraps each one in DoubleCheck.
 */
public final class RepositoryModule implements Provider<Object> {

    /** Packages of traffic-capture apps; an installed one blocks the app at the splash. */
    private static final String[] SNIFFER_PACKAGES = {
            "com.guoshi.httpcanary", "com.guoshi.httpcanary.premium", "app.greyshirts.sslcapture",
            "com.minhui.networkcapture", "com.minhui.networkcapture.pro", "com.emanuelef.remote_capture",
            "com.evbadroid.wicap", "com.evbadroid.proxymon", "com.packagesniffer.frtparlak",
            "jp.co.taosoftware.android.packetcapture", "com.egorovandreyrm.pcapremote"
    };

    /** Packages of root managers; an installed one counts as a rooted device. */
    private static final String[] ROOT_PACKAGES = {
            "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su",
            "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su",
            "com.kingroot.kinguser", "com.kingo.root"
    };

    public final AppModule module;
    public final Provider provider;
    /**
     * Picks the branch of get() and so fixes what type provider must yield; for example, 4 needs
     * an IxvaRiaDatabase, while 7 and 9 never call provider at all.
     */
    public final int providerId;

    public RepositoryModule(AppModule module, Provider provider, int providerId) {
        this.module = module;
        this.provider = provider;
        this.providerId = providerId;
    }

    @Override
    public Object get() {
        switch (providerId) {
            case 0:
            case 1:
                // The stored licence flag ("LEGIT"), "0" until the purchase check has passed.
                return preferences().getString(module.getSecondaryConfigValue(), module.getPrimaryConfigValue());
            case 2:
                return new ListenerDelayModule(module, (AdStateMachine) provider.get());
            case 3:
                return new AdPreferences(preferences());
            case 4:
                return database().animeDao();
            case 5:
                return findInstalled(SNIFFER_PACKAGES);
            case 6:
                return new UserPreferences(preferences());
            case 7:
                return AppConstants.SERVER_BASE_URL;
            case 8:
                return new PlayerEventListener((PlayerStateMachine) provider.get());
            case 9:
                return AppConstants.TOKEN;
            case 10:
                // Each call builds a new Room instance; allowMainThreadQueries lets its DAOs be
                // queried from the UI thread without Room throwing.
                return Room.databaseBuilder(application(), IxvaRiaDatabase.class, "ixvaria.db").allowMainThreadQueries().build();
            case 11:
                return database().mediaDao();
            case 12:
                return new StateMachineModule(module, (StateFactory) provider.get());
            case 13:
                return database().episodeDao();
            case 14:
                return database().castDao();
            case 15:
                // The mask keeps only the size bits of screenLayout: normal (2) gives false, while
                // large (3) and xlarge (4) are at least LARGE and give true.
                return (application().getResources().getConfiguration().screenLayout
                        & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
            case 16:
                return database().genreDao();
            case 17:
                return findInstalled(ROOT_PACKAGES);
            case 18:
                return database().networkDao();
            case 19: {
                // The app's own backend, with the signed-in user's bearer token on every call.
                OkHttpClient client = RetrofitClient.httpClient.newBuilder()
                        .addInterceptor(new AuthInterceptor((TokenPreferences) provider.get()))
                        .build();
                // newBuilder copies the shared client and Retrofit settings and leaves the shared
                // instances without this interceptor; requireNonNull turns a null service into an
                // immediate exception.
                return Objects.requireNonNull(RetrofitClient.retrofit.newBuilder().client(client).build()
                        .create(ApiService.class), "Cannot return null from a non-@Nullable @Provides method");
            }
            case 20:
                return new SettingsPreferences(preferences());
            case 21:
                return module.getPreferences(application());
            case 22:
                return new PreferencesEditorHolder(preferences());
            case 23:
                return database().serieDao();
            case 24:
                return new TokenPreferences(preferences());
            default:
                // Reached by any id outside 0 to 24, so a misnumbered binding fails on its first
                // get().
                throw new AssertionError(providerId);
        }
    }

    private Application application() {
        // Valid only for ids whose provider yields the Application; any other provider gives
        // ClassCastException here.
        return (Application) provider.get();
    }

    private SharedPreferences preferences() {
        // Asks AppModule each time rather than keeping a reference, so the result is whatever
        // getPreferences returns at that call.
        return module.getPreferences(application());
    }

    private IxvaRiaDatabase database() {
        return (IxvaRiaDatabase) provider.get();
    }

    /** The first of the packages that is installed, or null. */
    private ApplicationInfo findInstalled(String[] packages) {
        PackageManager packageManager = application().getPackageManager();
        for (String packageName : packages) {
            try {
                // The first package that resolves ends the loop, so array order decides which
                // match is reported; flags 0 asks for no extra metadata.
                return packageManager.getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException notInstalled) {
                // next one
            }
        }
        // Reached only when every lookup threw NameNotFoundException, meaning none of the listed
        // packages is installed.
        return null;
    }
}
