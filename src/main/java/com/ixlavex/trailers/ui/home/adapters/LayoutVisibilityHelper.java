/*
 * Sets the visibility of two LinearLayouts, then returns a new StringBuilder seeded with the given
 * string, so text building can be chained straight after the layout change.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.widget.LinearLayout;

public final class LayoutVisibilityHelper {
    public static StringBuilder setLayoutVisibilities(LinearLayout layoutBotaoMaisInfo, int visibility1, LinearLayout layout, int visibility2, String initialString) {
        layoutBotaoMaisInfo.setVisibility(visibility1);
        layout.setVisibility(visibility2);
        return new StringBuilder().append(initialString);
    }
}
