package com.ixlavex.trailers.ui.trailer;

import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;

/**
 * The trailer preview's hosts callback whose quality pick opens the player and then closes the
 * preview (StreamChoiceClickListener type 4). activity is the preview activity it belongs to.
 */
public abstract class TrailerPreviewFinishTask implements SupportedHostsResolver.ResolveCallback {
    public final TrailerPreviewActivity activity;

    protected TrailerPreviewFinishTask(TrailerPreviewActivity activity) {
        this.activity = activity;
    }
}
