/*
 * Signs in a new account and lets the splash store the served settings with favourites kept
 * online. It then taps the favourite button on movie 1 and opens the movie again to see it marked.
 * open() builds a fresh MovieDetailsActivity each time and waits for its served title, so every
 * tap acts on a loaded screen.
 */
package com.ixlavex.trailers.ui.moviedetails;

import android.content.Context;
import android.content.Intent;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.SignIn;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.splash.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A signed-in user's favourites are kept on the server when the settings say so (favourites online). */
@RunWith(RobolectricTestRunner.class)
public class MovieFavouritesTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void addingAFavouriteIsKeptOnTheServer() throws Exception {
        SignIn.newAccount("Fav Tester");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The test opens the movie only after this stored setting reads 1.
        Backend.await(() -> splash.settingsPreferences.getSettings().getFavoriteOnline() == 1);
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .edit().putString("LEGIT", "1").commit();

        MovieDetailsActivity details = open();
        details.binding.favoriteButton.performClick();
        // The toast confirms that the movie was added.
        Backend.await(() -> "Adicionado à Minha lista".equals(ShadowToast.getTextOfLatestToast()));

        // Opened again, the screen asks the server whether the movie is a favourite.
        MovieDetailsActivity again = open();
        // A new instance, so isSubscribed comes from its own load, not from the first screen's
        // tap.
        Backend.await(() -> again.isSubscribed);
    }

    private static MovieDetailsActivity open() {
        Media media = new Media();
        media.setId("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        Backend.await(() -> "The Quiet Harbor".equals(activity.binding.textMovieTitle.getText().toString()));
        return activity;
    }
}
