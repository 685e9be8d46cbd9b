/*
 * One click listener class serves three actions on the anime details screen, picked by the kind
 * given at construction. Kind 0 opens the configured Android app URL. Kind 1 shares a text
 * invitation with the app name and that URL. Any other kind goes back with a fade transition.
 */
package com.ixlavex.trailers.ui.animes;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.ComponentActivity;

public final class ActivityButtonListener implements View.OnClickListener
{
    public final int kind;

    public final AnimeDetailsActivity activity;

    public ActivityButtonListener(
        final AnimeDetailsActivity activity,
        final int kind
    ) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View p1) {
        switch(this.kind){
            case 0:
                {
                    // This is an implicit VIEW intent. If no app can handle the URL, startActivity
                    // throws ActivityNotFoundException, which is not caught here.
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.activity.configManager.getSettings().getAppUrlAndroid())));
                    return;
                }
            case 1:
                {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", Uri.parse(this.activity.configManager.getSettings().getInstallUrl()));
                    // Extras are keyed by name, so this second TEXT extra replaces the install URL
                    // put just above, and only the invitation text is sent.
                    intent.putExtra("android.intent.extra.TEXT",
                            "Que tal o app " + this.activity.settingsManager.getSettings().getAppName()
                            + " voc\u00ea assiste aos melhores filmes e s\u00e9ries sem pagar nada. Baixe agora o app pelo link: "
                            + Uri.parse(this.activity.configManager.getSettings().getAppUrlAndroid()));
                    intent.setType("text/plain");
                    this.activity.startActivity(intent);
                    return;
                }
            default:
                {
                    ComponentActivity current = this.activity;
                    current.onBackPressed();
                    // This runs after onBackPressed so that the fade animations apply to the
                    // transition it starts.
                    current.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    return;
                }
        }
    }
}
