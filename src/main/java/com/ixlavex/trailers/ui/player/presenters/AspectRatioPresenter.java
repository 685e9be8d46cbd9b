/*
 * Picks the video's aspect ratio and resize mode for the player bindings. The constructor reads
 * the saved preference and applies the matching mode at once. Later calls to setAspectMode switch
 * modes: each pushes a ratio into the bindings, sets the player view's resize mode if a view is
 * bound, and records the mode in currentMode.
 */
package com.ixlavex.trailers.ui.player.presenters;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ixlavex.trailers.IxvaRiaApp;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.ixlavex.trailers.ui.player.enums.PlayerMode;
import com.ixlavex.trailers.ui.player.views.IxvaRiaPlayerView;

public class AspectRatioPresenter {

    public PlayerMode currentMode = PlayerMode.MODE_DEFAULT;
    public final PlayerBindings bindings;
    public final Context context;

    public AspectRatioPresenter(Context context, @NonNull  PlayerBindings bindings){
        this.context = context;
        this.bindings = bindings;

        // A stored value matching no case falls through the switch, so no mode is applied and
        // currentMode stays MODE_DEFAULT.
        switch (IxvaRiaApp.appContext.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("player_aspect_ratio", "default"))
        {
            case "full screen": setAspectMode(PlayerMode.MODE_FULL_SCREEN); break;
            case "16:9": setAspectMode(PlayerMode.MODE_16_9); break;
            case "4:3" : setAspectMode(PlayerMode.MODE_4_3); break;
            case "Zoom": setAspectMode(PlayerMode.MODE_ZOOMED); break;
            case "default": setAspectMode(currentMode); break;
        }
    }

    /***
     * Set aspect ratio mode of video (16:9 , 4:3..)
     * @param playerMode
     */
    public void setAspectMode(@NonNull PlayerMode playerMode){
        switch (playerMode){
            case MODE_16_9 : bindings.setAspectRatio(1.777777778f);
                break;
            case MODE_DEFAULT:
                // When no video aspect is known yet (zero or below), the bindings keep whatever
                // ratio they had.
                if (bindings.videoAspect > 0)
                   bindings.setAspectRatio(bindings.videoAspect);
                break;
            case MODE_4_3 : bindings.setAspectRatio(1.33333333f);
                break;
            case MODE_FULL_SCREEN:
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                Point point = new Point();
                // Takes the display's full physical size, system bars included; in landscape, 2340
                // by 1080 pixels gives a ratio of about 2.17, and the same screen in portrait
                // gives about 0.46.
                display.getRealSize(point);
                int videoWidth = point.x;
                int videoHeight = point.y;
                bindings.setAspectRatio(((float)videoWidth/videoHeight));
                break;
            default:
                bindings.setAspectRatio(1.777777778f);
                break;
        }
        // The resize mode is applied even when the ratio was left unchanged, and currentMode is
        // recorded only after both steps.
        IxvaRiaPlayerView playerView = bindings.playerView;
        if (playerView != null) {
            playerView.setResizeMode(playerMode.getMode());
        }
        currentMode = playerMode;
    }
}
