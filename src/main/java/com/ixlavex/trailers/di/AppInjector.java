/*
 * Wires dependency injection into the application at startup. It builds one AppComponent, copies
 * the activity injector and connection manager from it onto the application, and registers
 * activity lifecycle callbacks. Each newly created activity then passes through handleActivity.
 * That method attaches ImageLoader to activities that implement HasAndroidInjector, and hooks
 * FragmentInjectionCallbacks into the fragment manager of every FragmentActivity.
 */
package com.ixlavex.trailers.di;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.ixlavex.trailers.IxvaRiaApp;
import com.ixlavex.trailers.di.component.AppComponent;
import com.ixlavex.trailers.di.module.AppModule;
import com.ixlavex.trailers.ui.library.ImageLoader;

import dagger.android.HasAndroidInjector;

import org.jetbrains.annotations.NotNull;

/**
 * Helper class to automatically inject fragments if they implement {@link Injectable}.
 */

public class AppInjector {
    /**
     * The private constructor blocks instances, so the class is used only through its static
     * methods.
     */
    private AppInjector() {
    }

    public static void inject(IxvaRiaApp application) {

        // Each call builds a fresh component. Calling inject twice would build a second graph and
        // register a second set of activity callbacks.
        AppComponent appComponent = new AppComponent(new AppModule(), application, null);
        SharedPreferences sharedPreferences = appComponent.provideSharedPreferencesProvider.get();
        application.activityInjector = appComponent.dispatchingAndroidInjector();

        application.connectionManager = appComponent.connectionManagerProvider.get();
        // These callbacks only see activities created after registration, so inject must run
        // before the first activity is created. Only onActivityCreated does any work.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NotNull Activity activity, Bundle savedInstanceState) {
                handleActivity(activity);
            }

            @Override
            public void onActivityStarted(@NotNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NotNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NotNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NotNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NotNull Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NotNull Activity activity) {
            }

        });
    }

    private static void handleActivity(Activity activity) {
        android.app.FragmentManager fragmentManager = activity.getFragmentManager();
        if (activity instanceof androidx.fragment.app.FragmentActivity) {

            androidx.fragment.app.FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        }

        if (activity instanceof HasAndroidInjector) {
            ImageLoader.attach(activity);
        }
        if (activity instanceof androidx.fragment.app.FragmentActivity) {
                androidx.fragment.app.FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            // Passing true registers the callbacks recursively, so fragments nested inside other
            // fragments are reported too. Each activity gets its own callbacks instance.
            supportFragmentManager.registerFragmentLifecycleCallbacks(
                    new FragmentInjectionCallbacks(), true);}

    }
}
