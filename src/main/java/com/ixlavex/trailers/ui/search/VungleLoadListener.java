/*
 * A Vungle load callback whose success and error handlers are both empty. The holder passed to the
 * constructor is not stored.
 */
package com.ixlavex.trailers.ui.search;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadListener implements LoadAdCallback {
    public VungleLoadListener(SuggestionAdapter.SuggestionViewHolder owner) {
    }

    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
    }
}
