/*
 * Appnext error callback with two shared variants chosen by type. LEFT_INSTANCE (0) returns at
 * once, while RIGHT_INSTANCE (1), like any other value, first reads UiUtils.adErrorFlag into a
 * local. Neither variant acts on the error message.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.appnext.core.callbacks.OnAdError;
import com.ixlavex.trailers.util.UiUtils;

public final class NoOpAppnextErrorListener implements OnAdError {
    public static final NoOpAppnextErrorListener LEFT_INSTANCE = new NoOpAppnextErrorListener(0);
    public static final NoOpAppnextErrorListener RIGHT_INSTANCE = new NoOpAppnextErrorListener(1);
    public final int type;

    public NoOpAppnextErrorListener(int restriction) {
        this.type = restriction;
    }

    @Override
    public final void adError(String it) {
        switch (this.type) {
            case 0: return;
            default: {
                int flag = UiUtils.adErrorFlag;
                return;
            }
        }
    }
}
