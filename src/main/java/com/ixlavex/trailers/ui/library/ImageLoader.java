package com.ixlavex.trailers.ui.library;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import dagger.android.AndroidInjection;

/**
 * Entry points the screens call at start: injects an activity or service from the app's
 * component, and hands out the Glide request manager for a context.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /** Injects an activity as it is created (called by AppInjector). */
    public static void attach(Activity activity) {
        AndroidInjection.inject(activity);
    }

    /** Injects an activity from its onCreate. */
    public static void inject(Activity activity) {
        AndroidInjection.inject(activity);
    }

    /** Injects an activity from its onCreate. */
    public static void init(Activity activity) {
        AndroidInjection.inject(activity);
    }

    /** Injects a service from its onCreate. */
    public static void init(Service service) {
        AndroidInjection.inject(service);
    }

    /** Injects an activity from its onCreate. */
    public static void prepare(Activity activity) {
        AndroidInjection.inject(activity);
    }

    /** Injects an activity from its onCreate. */
    public static void setup(Activity activity) {
        AndroidInjection.inject(activity);
    }

    /** The Glide request manager for a context. */
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
