package com.ixlavex.trailers.ui.trailer;

import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;

/**
 * The trailer preview's hosts callback whose quality pick opens the player and keeps the preview
 * open (StreamChoiceClickListener type 3). this$0 is the preview activity it belongs to.
 */
public abstract class TrailerPreviewTask implements SupportedHostsResolver.ResolveCallback {
    public final TrailerPreviewActivity this$0;

    protected TrailerPreviewTask(TrailerPreviewActivity activity) {
        this.this$0 = activity;
    }
}
