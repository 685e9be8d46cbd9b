/*
 * Reports whether the workaround applies: always while the static flag is set, otherwise only for
 * one manufacturer and device pair.
 */
package com.ixlavex.trailers.ui.player.utilities;

import com.google.android.exoplayer2.util.Util;

public class DeviceQuirks {

    public static boolean workaroundEnabled = true;
    public static boolean isWorkaroundNeeded() {
        return workaroundEnabled || ("Xiaomi".equals(Util.MANUFACTURER) && "once".equals(Util.DEVICE));
    }

}
