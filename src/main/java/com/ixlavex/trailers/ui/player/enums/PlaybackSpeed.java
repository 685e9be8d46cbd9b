package com.ixlavex.trailers.ui.player.enums;

import android.content.Context;

import com.ixlavex.trailers.R;

import java.util.Arrays;
import java.util.List;

/**
 * The playback speeds the speed dialog offers, slowest first.
 */
public enum PlaybackSpeed {
    SPEED_0_25(0.25f),
    SPEED_0_5(0.5f),
    SPEED_0_75(0.75f),
    SPEED_NORMAL(1f),
    SPEED_1_25(1.25f),
    SPEED_1_5(1.5f),
    SPEED_2(2f);

    private final float speedValue;

    PlaybackSpeed(float speedValue) {
        this.speedValue = speedValue;
    }

    public static List<PlaybackSpeed> getAllPlaybackSpeedEnums() {
        return Arrays.asList(values());
    }

    /** The list position of the given speed; an unlisted speed counts as normal. */
    public static int getPlaybackSpeedPositionBySpeedValue(float speed) {
        for (PlaybackSpeed value : values()) {
            if (value.speedValue == speed) {
                return value.ordinal();
            }
        }
        return SPEED_NORMAL.ordinal();
    }

    public float getSpeedValue() {
        return speedValue;
    }

    /** The dialog label: "Normal" for 1x, else the factor, e.g. "1.5x". */
    public String getText(Context context) {
        if (this == SPEED_NORMAL) {
            return context.getString(R.string.speed_normal);
        }
        String factor = String.valueOf(speedValue);
        return (factor.endsWith(".0") ? factor.substring(0, factor.length() - 2) : factor) + "x";
    }
}
