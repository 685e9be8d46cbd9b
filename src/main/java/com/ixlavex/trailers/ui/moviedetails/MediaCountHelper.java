package com.ixlavex.trailers.ui.moviedetails;

import com.ixlavex.trailers.ui.manager.UserPreferences;

/**
 * Reads a count from the user profile
 */
public final class MediaCountHelper
{
    /**
     * @param userPreferences        user preferences to get the user profile info
     * @return {@link Integer} the profile's count
     */
    public static int getItemCount(final UserPreferences userPreferences)
    {
        // Needs a non-null profile; the stored count is returned as is, with no default.
        return userPreferences.getUserProfile().getCount();
    }
}
