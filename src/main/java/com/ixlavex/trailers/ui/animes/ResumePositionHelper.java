/*
 * Subtracts a resume's saved position from a given total.
 */
package com.ixlavex.trailers.ui.animes;

import com.ixlavex.trailers.data.model.media.Resume;

public final class ResumePositionHelper {
    public static int remainingTime(Resume resume, int i) {
        // For example, 120 minus position 45 gives 75.
        return i - resume.getPosition().intValue();
    }
}
