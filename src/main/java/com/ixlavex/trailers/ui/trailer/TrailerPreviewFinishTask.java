package com.ixlavex.trailers.ui.trailer;

import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;

/**
 * The trailer preview's hosts callback whose quality pick opens the player and then closes the
 * preview (StreamChoiceClickListener type 4). this$0 is the preview activity it belongs to.
 */
public abstract class TrailerPreviewFinishTask implements SupportedHostsResolver.ResolveCallback {
    public final TrailerPreviewActivity this$0;

    protected TrailerPreviewFinishTask(TrailerPreviewActivity activity) {
        this.this$0 = activity;
    }
}
