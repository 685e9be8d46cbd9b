package com.my.target;

import com.ixlavex.trailers.ui.manager.UserPreferences;

/** App helper: the stored user's premium flag (1 premium, 0 not). */
public final class ga {

    private ga() {
    }

    public static int a(UserPreferences userPreferences) {
        return userPreferences.getUserProfile().getPremium();
    }
}
