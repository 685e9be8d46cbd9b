package com.ixlavex.trailers;

import android.app.Application;
import android.content.Context;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.ixlavex.trailers.di.AppInjector;
import com.ixlavex.trailers.ui.downloadmanager.ui.errorreport.ErrorReportActivity;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import org.acra.ACRA;
import org.acra.config.CoreConfigurationBuilder;
import org.acra.config.DialogConfigurationBuilder;

/**
 * The application: keeps itself and its context in static fields for code without a context,
 * wires the object graph on start, and serves as the injector of last resort for activities,
 * services and fragments whose hosts have none.
 */
public class IxvaRiaApp extends Application implements HasAndroidInjector {

    public static IxvaRiaApp INSTANCE;
    public static Context context;
    public static Context appContext;

    /** Set by AppInjector; dispatches to the injector of each screen class. */
    public DispatchingAndroidInjector<Object> activityInjector;
    /** The app settings store, set by AppInjector. */
    public SettingsPreferences connectionManager;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        context = this;
        appContext = getApplicationContext();
        FirebaseApp.initializeApp(this);
        FacebookSdk.sdkInitialize(this);
        // A crash report is offered to the user in the error report dialog.
        ACRA.init(this, new CoreConfigurationBuilder().withPluginConfigurations(
                new DialogConfigurationBuilder().withReportDialogClass(ErrorReportActivity.class).build()));
        AppInjector.inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return activityInjector;
    }
}
