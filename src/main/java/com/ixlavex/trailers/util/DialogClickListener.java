package com.ixlavex.trailers.util;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.ixlavex.trailers.ui.splash.SplashActivity;

/**
 * The buttons of the splash screen's sniffer warning: type 0 (close) leaves the app; type 1 opens
 * the flagged app's system page, where it can be removed, and leaves the app too.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final int type;

    public DialogClickListener(SplashActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 1 && activity.appInfo != null) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.appInfo.packageName, null));
            activity.startActivity(intent);
        }
        activity.finishAffinity();
    }
}
