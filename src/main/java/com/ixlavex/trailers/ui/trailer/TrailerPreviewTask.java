package com.ixlavex.trailers.ui.trailer;

import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;

/**
 * The trailer preview's hosts callback whose quality pick opens the player and keeps the preview
 * open (StreamChoiceClickListener type 3). activity is the preview activity it belongs to.
 */
public abstract class TrailerPreviewTask implements SupportedHostsResolver.ResolveCallback {
    public final TrailerPreviewActivity activity;

    protected TrailerPreviewTask(TrailerPreviewActivity activity) {
        this.activity = activity;
    }
}
