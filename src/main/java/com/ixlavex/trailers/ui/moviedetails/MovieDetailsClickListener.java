/*
 * One click handler serves several buttons of the movie details screen, and the int given at
 * construction picks the action. 0 opens the app's link, 1 shares a text invitation, 2 forwards
 * the click to the main action button, and any other value goes back with a fade.
 */
package com.ixlavex.trailers.ui.moviedetails;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class MovieDetailsClickListener implements View.OnClickListener {

    public final int arg;
    public final MovieDetailsActivity activity;

    public MovieDetailsClickListener(MovieDetailsActivity activity, int arg) {
        this.arg = arg;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.arg) {
            case 0: {
                // The URL comes from the current settings; startActivity throws
                // ActivityNotFoundException if no installed app can handle it.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity
                        .settingsManager.getSettings().getAppUrlAndroid())));
                break;
            }

            case 1: {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, Uri.parse(this.activity.settingsManager
                        .getSettings().getAppUrlAndroid()));
                // Builds a Portuguese invitation holding the app name and link, which apps that
                // accept text/plain receive because of the type set below.
                intent.putExtra(Intent.EXTRA_TEXT, "Que tal o app " + this.activity
                        .settingsManager.getSettings().getAppName() + " você assiste aos melhores filmes e séries sem pagar nada. " +
                        "Baixe agora o app pelo link: "
                        + Uri.parse(this.activity.settingsManager.getSettings().getAppUrlAndroid()));
                intent.setType("text/plain");
                this.activity.startActivity(intent);
                break;
            }

            case 2: {
                this.activity.binding.actionButton.performClick();
                break;
            }

            default: {
                activity.onBackPressed();
                // Comes right after onBackPressed, so the closing transition uses the platform
                // fade animations instead of the default ones.
                this.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            }
        }
    }
}
