/*
 * Each click reads the activity's settingsManager afresh, so the URL and app name used are those
 * current at tap time, not at construction. The kind stored by the constructor picks the branch: 0
 * and 1 start an activity from an Intent, and any other value behaves as a back press.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.ComponentActivity;

import java.util.Objects;

/** Click actions of the serie details screen: open the link, share the app or go back. */
public final class SerieActionClickListener implements View.OnClickListener {

    public final SerieDetailsActivity activity;

    public final int kind;

    public SerieActionClickListener(SerieDetailsActivity serieDetailsActivity, int kind) {
        this.kind = kind;
        this.activity = serieDetailsActivity;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SerieDetailsActivity serieDetailsActivity = this.activity;
                int requestCode = SerieDetailsActivity.REQUEST_CODE;
                Objects.requireNonNull(serieDetailsActivity);
                // Uri.parse does not validate the URL, and if no installed app can handle the VIEW
                // intent, startActivity throws ActivityNotFoundException.
                serieDetailsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(serieDetailsActivity.settingsManager.getSettings().getAppUrlAndroid())));
                break;
            }
            case 1: {
                SerieDetailsActivity serieDetailsActivity = this.activity;
                int requestCode = SerieDetailsActivity.REQUEST_CODE;
                Objects.requireNonNull(serieDetailsActivity);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", Uri.parse(serieDetailsActivity.settingsManager.getSettings().getAppUrlAndroid()));
                StringBuilder message = new StringBuilder();
                message.append("Que tal o app ");
                message.append(serieDetailsActivity.settingsManager.getSettings().getAppName());
                message.append(" você assiste aos melhores filmes e séries sem pagar nada. Baixe agora o app pelo link: ");
                message.append(Uri.parse(serieDetailsActivity.settingsManager.getSettings().getAppUrlAndroid()));
                // Using the same extra key replaces the Uri put above, so the shared text is this
                // message, which already ends with the link.
                intent.putExtra("android.intent.extra.TEXT", message.toString());
                intent.setType("text/plain");
                serieDetailsActivity.startActivity(intent);
                break;
            }
            default: {
                ComponentActivity componentActivity = this.activity;
                int requestCode = SerieDetailsActivity.REQUEST_CODE;
                // The fade transition is applied right after the back press so that closing the
                // screen fades instead of using the default animation.
                componentActivity.onBackPressed();
                componentActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            }
        }
    }
}
