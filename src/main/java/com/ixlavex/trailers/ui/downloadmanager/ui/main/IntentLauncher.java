/*
 * Static helper that sets the parsed uri as installIntent's data and starts it from context, the
 * same store fallback the listeners perform inline.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class IntentLauncher
{
    public static void launchWithUri(String uri, Intent intent, Context context, Intent installIntent)
    {
        installIntent.setData(Uri.parse(uri));
        context.startActivity(installIntent);
    }
}
