package com.ixlavex.trailers.ui.animes;

import android.view.View;
import android.widget.Toast;

public final class ToastHelper {
    /** Configure and show a Toast with duration and view. */
    public static void showToast(Toast toast, int duration, View view) {
        // Duration and view are set before show(), so the displayed toast uses both.
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();
    }
}
