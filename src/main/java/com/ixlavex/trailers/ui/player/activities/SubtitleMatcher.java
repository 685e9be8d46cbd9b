/*
 * Predicate that filters subtitle tracks by an exact, case-sensitive language string. All three
 * branches make the same comparison, so caseId does not change the result.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.ixlavex.trailers.data.model.substitles.SubtitleTrack;

import java.util.function.Predicate;

public final class SubtitleMatcher implements Predicate {
    public final int caseId;
    public final String value;

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (caseId) {
            case 0 : {
                String str = this.value;
                // The track's language is the receiver, so a track with a null language throws
                // NullPointerException, while a null value just yields false.
                return (((SubtitleTrack) obj).getLanguage()).equals(str);
            }
            case 1 : {
                String str = this.value;
                return (((SubtitleTrack) obj).getLanguage()).equals(str);
            }
            default: {
                String str = this.value;
                return ((SubtitleTrack) obj).getLanguage().equals(str);
            }
        }
    }

    public SubtitleMatcher(String str, int i) {
        this.caseId = i;
        if (i != 1) {
            this.value = str;
        } else {
            this.value = str;
        }
    }
}
