/*
 * Makes a new SharedPreferences.Editor on each get() from the preferences AppModule opens for the
 * Application. Changes on that editor are written back only when apply or commit is called on it.
 */
package com.ixlavex.trailers.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

/**
 * Provides an editor of the app's "Preferences" file.
 */
public final class SharedPreferencesEditorProvider implements Provider<SharedPreferences.Editor> {

    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public SharedPreferencesEditorProvider(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences.Editor get() {
        return module.getPreferences(applicationProvider.get()).edit();
    }
}
