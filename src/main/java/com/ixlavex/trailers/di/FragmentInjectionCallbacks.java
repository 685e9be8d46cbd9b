/*
 * Injects dependencies into fragments marked Injectable as soon as their fragment manager reports
 * them created. It finds the nearest HasAndroidInjector, asks it for its AndroidInjector and
 * injects the fragment's members. Fragments that are not Injectable are left untouched.
 */
package com.ixlavex.trailers.di;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Preconditions;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * A {@link FragmentManager.FragmentLifecycleCallbacks} that injects fragments implementing
 * {@link Injectable} when they are created.
 */
public class FragmentInjectionCallbacks
        extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public void onFragmentCreated(@NotNull FragmentManager fm, @NotNull Fragment f, Bundle savedInstanceState) {
        if (f instanceof Injectable) {
            Objects.requireNonNull(f, "fragment");
            // The loop moves to the parent before testing it, so the fragment itself is never used
            // as its own injector.
            Fragment parentFragment = f;
            HasAndroidInjector fragmentInjector;
            // Walk up the chain of parent fragments, then fall back to the activity and its application.
            while (true) {
                parentFragment = parentFragment.getParentFragment();
                if (parentFragment == null) {
                    Activity activity = f.getActivity();
                    if (activity instanceof HasAndroidInjector) {
                        fragmentInjector = (HasAndroidInjector) activity;
                    } else {
                        if (!(activity.getApplication() instanceof HasAndroidInjector)) {
                            // Reached when no parent fragment, the activity or the application
                            // supplies an injector. The exception propagates out of the lifecycle
                            // callback, and the fragment is not injected.
                            throw new IllegalArgumentException(String.format("No injector was found for %s", f.getClass().getCanonicalName()));
                        }

                        fragmentInjector = (HasAndroidInjector) activity.getApplication();
                    }
                    break;
                }
                // The nearest ancestor wins. For fragment F inside P inside G, with both P and G
                // implementing HasAndroidInjector, P is chosen and G is never checked.
                if (parentFragment instanceof HasAndroidInjector) {
                    fragmentInjector = (HasAndroidInjector) parentFragment;
                    break;
                }
            }

            // Level 3 is Log.DEBUG, so the message is only built when debug logging is enabled for
            // this tag.
            if (Log.isLoggable("dagger.android.support", 3)) {
                Log.d("dagger.android.support", String.format("An injector for %s was found in %s", f.getClass().getCanonicalName(), fragmentInjector.getClass().getCanonicalName()));
            }

            AndroidInjector<Object> androidInjector = fragmentInjector.androidInjector();
            Preconditions.checkNotNull(androidInjector, "%s.androidInjector() returned null", fragmentInjector.getClass());
            androidInjector.inject(f);
        }

    }
}
